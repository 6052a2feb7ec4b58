/*
 * Holds one point, each Variable mapped to its value there.
 */
package model;

import java.util.HashMap;

public class Solution {

    public final HashMap<Variable, Double> values = new HashMap<>(); //The value of each Variable at this point.
}

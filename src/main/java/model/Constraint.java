/*
 * Tests whether a Solution point meets a condition, and which type strings it accepts.
 */
package model;

public interface Constraint {

    boolean isSatisfiedBy(Solution point);

    boolean isValidType(String type);
}

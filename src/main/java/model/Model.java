/*
 * Abstract base for optimization models that keeps a sorted set of variables, a set of constraints
 * and a type of MAXIMIZE or MINIMIZE; subclasses create the collections and define objective
 * evaluation, constraint admission and file loading.
 */
package model;

import java.util.Set;
import java.util.SortedSet;

public abstract class Model {

    public static final String MAXIMIZE = "MAXIMIZE";
    public static final String MINIMIZE = "MINIMIZE";

    protected SortedSet<Variable> variables;
    protected String type;
    protected Set<Constraint> constraints;

    protected boolean isValidType(String type) {
        return type.equals(MAXIMIZE) || type.equals(MINIMIZE);
    }

    /**
     * Relies on a subclass constructor having assigned variables, which Model itself leaves null.
     */
    public void addVariable(String name, double value, boolean isDecisionVariable) {
        Variable v = new Variable(name, value, isDecisionVariable);
        variables.add(v);
    }

    public abstract double calculateObjectiveFunction();

    public abstract void addConstraint(Constraint c);

    public abstract void loadModelFromFile(String path);
}

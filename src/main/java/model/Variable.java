/*
 * An immutable variable whose value and decision flag are fixed at construction. Because
 * compareTo, equals and hashCode all use only the name, two instances with the same name are
 * interchangeable as map keys and sort by name alone.
 */
package model;

public class Variable implements Comparable<Variable> {

    private final String name; //A Variable is identified by its name: its order and equality go by it.
    private final double value;
    private final boolean isDecisionVariable;

    public Variable(String name, double value, boolean isDecisionVariable) {
        this.name = name;
        this.value = value;
        this.isDecisionVariable = isDecisionVariable;
    }

    public double getValue() {
        return value;
    }

    @Override
    public int compareTo(Variable o) {
        return name.compareTo(o.name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Variable && name.equals(((Variable) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}

package model;

import java.util.HashMap;

public class LPConstraint implements Constraint {

    private final HashMap<Variable, Double> variables; //A constraint specifies some Variables and its respective coefficients.
    private final String type;
    private final double rightSideValue;
    /**
     * Defaults to 0.001. The setter accepts any value, including negative ones.
     */
    private double tolerance = 0.001;

    /**
     * The created instance represents a Constraint of the type <b>
     * Σ<sub>i=1,...,n</sub> 0 × x<sub>i</sub>
     * &nbsp;&nbsp;&nbsp;type &nbsp;0 </b>
     *
     * @param variables
     * @param type
     */
    public LPConstraint(Variable[] variables, String type) {
        if (isValidType(type)) {
            this.variables = new HashMap<>();
            // All coefficients are zero, so the sum is always 0 and only the type decides the
            // result against a right side of 0.
            for (Variable v : variables) this.variables.put(v, 0.0);
            this.type = type;
            this.rightSideValue = 0;
        } else throw new IllegalArgumentException("Specified type is not recognized.");
    }

    /**
     * The length of variables and coefficients must be equal. Otherwise an exception will be thrown. The created instance represents a Constraint of the type <b>
     * Σ<sub>i=1,...,n</sub> coefficient<sub>i</sub> × x<sub>i</sub>
     * &nbsp;&nbsp;&nbsp;type &nbsp;rightSideValue </b>
     *
     * @param variables
     * @param coefficients
     * @param type
     * @param rightSideValue
     */
    public LPConstraint(Variable[] variables, double[] coefficients, String type, double rightSideValue) {
        if (variables.length == coefficients.length) {
            if (isValidType(type)) {
                this.variables = new HashMap<>();
                // A variable equal to an earlier one in the array keeps only the later
                // coefficient.
                for (int i = 0; i < variables.length; i++) this.variables.put(variables[i], coefficients[i]);
                this.type = type;
                this.rightSideValue = rightSideValue;
            } else throw new IllegalArgumentException("Specified type is not recognized.");
        } else throw new IllegalArgumentException("The number of variables and coefficients has to be the same.");
    }

    public double getTolerance() {
        return tolerance;
    }

    public void setTolerance(double tolerance) {
        this.tolerance = tolerance;
    }

    @Override
    public boolean isSatisfiedBy(Solution point) {
        double leftSideValue = 0;
        for (Variable v : this.variables.keySet()) {
            // Every variable of the constraint must have a value in the solution, or the check
            // throws. Extra entries in the solution are ignored.
            if (point.values.containsKey(v)) {
                leftSideValue += variables.get(v) * point.values.get(v);
            } else
                throw new IllegalArgumentException("This Constraint contains at least one Variable not present in the provided Solution");
        }
        if (type.equals(">=")) {
            return leftSideValue >= rightSideValue - tolerance;
        } else if (type.equals("<=")) {
            return leftSideValue <= rightSideValue + tolerance;
        } else {
            // Equality uses a band of total width tolerance centred on the right side, while >=
            // and <= each allow the full tolerance on one side. With rightSideValue 5 and
            // tolerance 0.001, "=" accepts 4.9995 to 5.0005.
            double lowerLimit = rightSideValue - tolerance / 2;
            double upperLimit = rightSideValue + tolerance / 2;
            return leftSideValue >= lowerLimit && leftSideValue <= upperLimit;
        }
    }

    @Override
    public boolean isValidType(String type) {
        // Only ">=", "<=" and "=" are accepted. A null type throws NullPointerException.
        return type.equals(">=") || type.equals("<=") || type.equals("=");
    }
}

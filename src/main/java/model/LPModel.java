package model;

import java.util.HashMap;
import java.util.HashSet;
import java.util.TreeSet;

public class LPModel extends Model {

    private HashMap<Variable, Double> objectivePonderations;

    public LPModel(String type) {
        if (super.isValidType(type)) {
            this.variables = new TreeSet<>();
            this.type = type;
            this.constraints = new HashSet<>();
            this.objectivePonderations = new HashMap<>();
        } else throw new IllegalArgumentException("Specified type is not recognized, must be a Model class constant.");
    }

    public void addVariable(Variable v, double ponderation) {
        this.variables.add(v);
        // Adding the same variable again replaces its previous ponderation.
        this.objectivePonderations.put(v, ponderation);
    }

    @Override
    public double calculateObjectiveFunction() {
        double value = 0;
        // Only variables added with a ponderation count. Those added through the inherited
        // name/value overload are stored but contribute nothing to the objective.
        for (Variable v : objectivePonderations.keySet())
            value += v.getValue() * objectivePonderations.get(v);
        return value;
    }

    @Override
    public void addConstraint(Constraint c) {
        /*Ensures that a linear model only contains linear constraints.*/
        if (c instanceof LPConstraint) constraints.add(c);
        else throw new IllegalArgumentException("Specified constraint is not linear.");
    }

    @Override
    public void loadModelFromFile(String path) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

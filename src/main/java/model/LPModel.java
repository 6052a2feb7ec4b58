package model;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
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

    /**
     * Adds the Variables and Constraints of a plain text file to this model. Fields are separated by
     * whitespace and blank lines are skipped. Line 1 holds the variable names, line 2 their values and
     * line 3 their objective ponderations, in the same order. Each further line is a Constraint: a
     * coefficient for each variable in the order of line 1, then its type (>=, <= or =), then its right
     * side value. A file that cannot be read throws UncheckedIOException.
     *
     * @param path
     */
    @Override
    public void loadModelFromFile(String path) {
        List<String[]> lines = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(Paths.get(path)))
                if (!line.isBlank()) lines.add(line.trim().split("\\s+"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Variable[] vars = new Variable[lines.get(0).length];
        for (int i = 0; i < vars.length; i++) {
            vars[i] = new Variable(lines.get(0)[i], Double.parseDouble(lines.get(1)[i]), true);
            addVariable(vars[i], Double.parseDouble(lines.get(2)[i]));
        }
        for (String[] c : lines.subList(3, lines.size())) {
            double[] coefficients = Arrays.stream(c, 0, vars.length).mapToDouble(Double::parseDouble).toArray();
            addConstraint(new LPConstraint(vars, coefficients, c[vars.length], Double.parseDouble(c[vars.length + 1])));
        }
    }
}

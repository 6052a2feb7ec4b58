/*
 * Checks LPModel end to end. It covers which model types it accepts, how the objective sums each
 * variable's value times its ponderation, that only LPConstraint is accepted, and loading
 * variables and constraints from a text file.
 */
package model;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class LPModelTest {

    @Test
    public void acceptsOnlyModelTypes() {
        assertEquals(Model.MINIMIZE, new LPModel(Model.MINIMIZE).type);
        assertThrows(IllegalArgumentException.class, () -> new LPModel("MAX"));
    }

    @Test
    public void objectiveSumsValueTimesPonderation() {
        LPModel model = new LPModel(Model.MAXIMIZE);
        model.addVariable(new Variable("x", 2, true), 4);
        // The second "x" equals the first by name, so the model keeps three variables.
        model.addVariable(new Variable("x", 2, true), 3); // same name: replaces the ponderation
        model.addVariable(new Variable("y", 1, true), 5);
        model.addVariable("z", 7, false);
        // The objective is 2*3 + 1*5 = 11, so z adds nothing to it.
        assertEquals(11, model.calculateObjectiveFunction(), 1e-9);
        assertEquals(3, model.variables.size());
    }

    @Test
    public void takesOnlyLinearConstraints() {
        LPModel model = new LPModel(Model.MAXIMIZE);
        // An LPConstraint with no variables is still accepted.
        model.addConstraint(new LPConstraint(new Variable[0], "="));
        assertEquals(1, model.constraints.size());
        Constraint other = new Constraint() {
            public boolean isSatisfiedBy(Solution point) {
                return true;
            }

            public boolean isValidType(String type) {
                return true;
            }
        };
        // Any other Constraint implementation is refused, even one that is always satisfied.
        assertThrows(IllegalArgumentException.class, () -> model.addConstraint(other));
    }

    /**
     * Writes the text to a temporary file that is deleted when the JVM exits, then loads it into a
     * fresh MAXIMIZE model.
     */
    private static LPModel load(String text) throws Exception {
        Path file = Files.createTempFile("model", ".txt");
        file.toFile().deleteOnExit();
        Files.writeString(file, text);
        LPModel model = new LPModel(Model.MAXIMIZE);
        model.loadModelFromFile(file.toString());
        return model;
    }

    @Test
    public void loadsVariablesAndConstraintsFromFile() throws Exception {
        // The expected objective 2*3 + 1*5 = 11 fits a first line of names, a line of values and,
        // after the blank, a line of ponderations. Each later line gives coefficients, then a
        // type, then the right-hand side.
        LPModel model = load("x y\n2 1\n\n3 5\n1 1 <= 4\n1 0 >= 3\n");
        assertEquals(11, model.calculateObjectiveFunction(), 1e-9);
        Solution point = new Solution();
        point.values.put(new Variable("x", 0, true), 2.0);
        point.values.put(new Variable("y", 0, true), 1.0);
        assertEquals(2, model.constraints.size());
        // At x=2, y=1, the sum 3 <= 4 holds but 2 >= 3 fails, so exactly one constraint is met.
        assertEquals(1, model.constraints.stream().filter(c -> c.isSatisfiedBy(point)).count());
    }

    @Test
    public void loadRefusesUnknownConstraintType() {
        // The type "<" in a constraint line makes loading throw.
        assertThrows(IllegalArgumentException.class, () -> load("x\n1\n1\n1 < 4\n"));
    }
}

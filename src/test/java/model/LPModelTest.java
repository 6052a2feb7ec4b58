package model;

import static org.junit.Assert.*;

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
        model.addVariable(new Variable("x", 2, true), 3); // same name: replaces the ponderation
        model.addVariable(new Variable("y", 1, true), 5);
        model.addVariable("z", 7, false);
        assertEquals(11, model.calculateObjectiveFunction(), 1e-9);
        assertEquals(3, model.variables.size());
    }

    @Test
    public void takesOnlyLinearConstraints() {
        LPModel model = new LPModel(Model.MAXIMIZE);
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
        assertThrows(IllegalArgumentException.class, () -> model.addConstraint(other));
    }
}

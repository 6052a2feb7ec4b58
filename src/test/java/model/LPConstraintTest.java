/*
 * Checks how LPConstraint compares its left-hand sum with the right-hand side. It covers a
 * tolerance band for each comparison type, the two-argument constructor, a variable absent from
 * the point, and the rejection of bad types or mismatched array lengths.
 */
package model;

import static org.junit.Assert.*;

import org.junit.Test;

public class LPConstraintTest {

    private final Variable x = new Variable("x", 0, true);
    private final Variable y = new Variable("y", 0, true);

    /**
     * With coefficients 1 and 2 and y fixed at 1, the sum is xValue + 2 against 7, so xValue 5
     * sits exactly on the bound.
     */
    private boolean check(String type, double xValue) {
        Solution point = new Solution();
        point.values.put(new Variable("x", 0, true), xValue); // found by name, not by instance
        point.values.put(y, 1.0);
        return new LPConstraint(new Variable[]{x, y}, new double[]{1, 2}, type, 7).isSatisfiedBy(point);
    }

    @Test
    public void toleranceBandOfEachType() {
        // For ">=", 4.9991 gives 6.9991, which is 0.0009 short and accepted, while 4.998 is 0.002
        // short and refused.
        assertTrue(check(">=", 4.9991));
        assertFalse(check(">=", 4.998));
        assertTrue(check("<=", 5.0009));
        assertFalse(check("<=", 5.002));
        // Equality is tighter: 0.0004 off either way passes, 0.0006 off fails.
        assertTrue(check("=", 4.9996));
        assertTrue(check("=", 5.0004));
        assertFalse(check("=", 4.9994));
        assertFalse(check("=", 5.0006));
    }

    @Test
    public void zeroCoefficientsCompareZeroWithZero() {
        Solution point = new Solution();
        point.values.put(x, 3.0);
        // The two-argument constructor still accepts "=" here with x at 3.
        assertTrue(new LPConstraint(new Variable[]{x}, "=").isSatisfiedBy(point));
    }

    @Test
    public void missingVariableThrows() {
        Solution point = new Solution();
        point.values.put(x, 5.0);
        LPConstraint c = new LPConstraint(new Variable[]{x, y}, new double[]{1, 1}, "<=", 7);
        // y is absent from the point, so the check throws rather than treating y as zero.
        assertThrows(IllegalArgumentException.class, () -> c.isSatisfiedBy(point));
    }

    @Test
    public void refusesUnknownTypeAndUnequalLengths() {
        // "<" and the reversed "=<" are refused, as is one variable given two coefficients.
        assertThrows(IllegalArgumentException.class, () -> new LPConstraint(new Variable[]{x}, "<"));
        assertThrows(IllegalArgumentException.class, () -> new LPConstraint(new Variable[]{x}, new double[]{1}, "=<", 1));
        assertThrows(IllegalArgumentException.class, () -> new LPConstraint(new Variable[]{x}, new double[]{1, 2}, "=", 1));
    }
}

/*
 * Splits equations at the first "=" and joins two sides with " = ". The sides keep their
 * whitespace: "x = 1" gives "x " and " 1".
 */
package com.evdalio.symbolicmath;

public class SymbSolverUtil {

    public static String joinEquation(String leftHandSide, String righthandSide) {
        return leftHandSide + " = " + righthandSide;
    }

    public static String getRightHandSide(String equation) {
        final int idx = equation.indexOf("=");
        // With assertions off and no "=", idx is -1: getRightHandSide returns the whole string,
        // while getLeftHandSide throws StringIndexOutOfBoundsException.
        assert idx != -1;
        return equation.substring(idx + 1);
    }

    public static String getLeftHandSide(String equation) {
        final int idx = equation.indexOf("=");
        assert idx != -1;
        return equation.substring(0,idx);
    }
}

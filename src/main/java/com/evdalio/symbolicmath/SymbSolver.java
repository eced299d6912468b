/*
 * Contract for solving an equation string for a named unknown, returning the result as a string.
 */
package com.evdalio.symbolicmath;

public interface SymbSolver {
    public abstract String solve(String algebraicEquation, String solvand) throws InsolubleEquationException;
}

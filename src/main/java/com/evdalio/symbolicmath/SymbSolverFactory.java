/*
 * Hands out the one shared SymbSolverImpl, created at class load; the private constructor blocks
 * instantiation.
 */
package com.evdalio.symbolicmath;

public class SymbSolverFactory {
    private static SymbSolver fInstance = new SymbSolverImpl();

    public static SymbSolver getSymbSolver() {
        return fInstance;
    }

    private SymbSolverFactory() { }
}

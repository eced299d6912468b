/*
 * An exception raised when an equation cannot be solved for a given unknown. It keeps the
 * equation, the unknown and a free-form detail string. Its message key is the class name followed
 * by one of three error ids. The constructor rejects any other id with IllegalArgumentException.
 */
package com.evdalio.symbolicmath;

import com.evdalio.util.ExtendedException;

public class InsolubleEquationException extends ExtendedException {
    private String fSolvand;
    private String fEquation;
    private String fExtraErrInfo;

    public InsolubleEquationException(String eq, String solvand, String errorId, String extraInfo) {
        this(eq,solvand,errorId,extraInfo,null);
    }

    public InsolubleEquationException(String eq, String solvand, String errorId, String extraErrInfo,
            Exception cause) {
        // The key is built before the id is checked, so for "nonlinear" it is the fully qualified
        // class name plus ".nonlinear"; a null errorId fails on the equals call in the next line
        // with NullPointerException.
        super(InsolubleEquationException.class.getName() + "." + errorId,null,cause);
        if (!(errorId.equals(NON_LINEAR) || errorId.equals(CANNOT_SOLVE) || errorId.equals(MALFORMED_INPUT))) throw new IllegalArgumentException("" + errorId);
        fEquation = eq;
        fSolvand = solvand;
        fExtraErrInfo = extraErrInfo;
    }

    public static final String NON_LINEAR  = "nonlinear" ;
    public static final String CANNOT_SOLVE = "cannotsolve";
    public static final String MALFORMED_INPUT = "malformed" ;

    public String getSolvand() {
        return fSolvand;
    }

    public String getEquation() {
        return fEquation;
    }

    public String getErrorInfo() {
        return getMessage();
    }

    public String getExtraErrorInfo() {
        return fExtraErrInfo;
    }
}

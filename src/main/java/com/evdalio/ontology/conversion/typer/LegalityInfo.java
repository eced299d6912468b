package com.evdalio.ontology.conversion.typer;

import com.evdalio.ontology.datatypes.Datatype;

/**
 * Captures type information about an expression by the conversion engine.
 *
 */
public interface LegalityInfo
{
    /**
     * Returns <CODE>true</CODE> if the indicated <CODE>expr</CODE> was 
     *  syntactically legal.<br>
     * (This flag is set before doing any type analysis).
     * 
     * @return boolean
     */
    boolean isSyntacticallyFullLegalExpr();

    /**
     * Returns <CODE>true</CODE> if the indicated <CODE>expr</CODE> was 
     * syntactically legal up to the point reached by the latest parsing. 
     * <br>
     * Note that full legal expression implies legal prefix. (The prefix may be the expression).
     * <br/>
     * (This flag is set before doing any type analysis).
     * 
     * @return boolean 
     */
    boolean isSyntacticallyLegalPfx();

    /**
     * Returns <CODE>true</CODE> if the <CODE>expr</CODE> may be evaluated safely.
     * 
     * @return boolean
     */
    boolean isLegallyTyped();
    
    /**
     * Returns <CODE>true</CODE> if the expression type is of the expected type, with short-circuit
     * behavior if isLegallyTyped() returns false.
     * 
     * @param expectedType -- non-dangling class
     * @return boolean
     */
    boolean isExpectedType(Datatype expectedType);

    /**
     * Returns the instance of a <CODE>Datatype</CODE> determined when parsing.
     * 
     * @return Datatype
     */
    Datatype getExprType();

    /**
     * Start of the first recorded type error; ConvLegalityInfo returns -1 when there is none.
     */
    int getBeginIndex();

    /**
     * Begin index plus length, exclusive.
     */
    int getEndIndex();

    /**
     * Text of the first recorded type error, or null if none was recorded.
     */
    String getMessage();
}

package com.evdalio.ontology.conversion.typer;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.specialtypes.Any;
import com.evdalio.ontology.datatypes.specialtypes.Invalid;

/**
 * Implementation of <CODE>LegalityInfo</CODE>.
 * 
 */
public class ConvLegalityInfo implements LegalityInfo
{
    /**
     * Overwritten by reset() in every constructor.
     */
    private Datatype fExpectedType = Any.TYPE; //the expected type
    private Datatype fRootType; //the type determined for the expression
    private String fExpr; //the expression string under consideration

    // legal, or if not, 
    //the location and a message of the error
    //Only the first illegal type location is kept.
    private int fBegin = -1;
    private int fLen = 0;
    private String fMessage;
    private boolean fLegallyTyped = true;

    //is the prefix legal?
    //(treat each expression as an infinite "stream" of characters,  this metric asks if the stream constructed thus-far is OK)
    private boolean fSyntacticallyLegalPfx;

    //is the complete stream OK?
    private boolean fSyntacticallyFullLegalExpr = true;

    /**
     * Create an instance of ConvLegalityInfo with default values.
     * 
     * Default values are: expr="", expected type Any, not legal prefix, expression type Invalid
     *  
     */
    public ConvLegalityInfo()
    {
        this("");
    }

    /**
     * Creates a new instance destined for analysis of the indicated <CODE>expr</CODE>.  As
     * such, it has an expected type == <CODE>Any</CODE>.
     * 
     * @param expr The expression under analysis
     */
    private ConvLegalityInfo(String expr)
    {
        this(expr, Any.TYPE);
    }

    /**
     * Creates a new instance destined for analysis of the indicated <CODE>expr</CODE>, with the
     * given <CODE>expectedType</CODE>.
     * 
     * @param expr 
     * @param expectedType 
     */
    public ConvLegalityInfo(String expr, Datatype expectedType)
    {
        reset(expr, expectedType);
    }

    /**
     * Puts an instance of this class into the state ready for analysis of <CODE>expr</CODE>,
     * with the <CODE>expectedType</CODE>.
     * 
     * @param expr 
     * @param expectedType 
     */
    public void reset(String expr, Datatype expectedType)
    {
        // After reset() the info is neither a legal prefix nor a full legal expression.
        // isLegallyTyped() therefore stays false until the parser marks the expression fully
        // legal.
        setExprType(Invalid.TYPE);

        setSyntacticallyLegalPfx(false);
        setSyntacticallyFullLegalExpr(false);
        fBegin = -1;
        fLen = 0;
        fMessage = null;
        // True only means no type error has been recorded yet; syntax is checked separately.
        fLegallyTyped = true;
        fExpr = expr;
        setExpectedType(expectedType);
    }

    /**
     * Puts an instance of this class into a state destined for analysis of <CODE>expr</CODE>.
     * 
     * @param expr 
     */
    public void reset(String expr)
    {
        reset(expr, Any.TYPE);
    }

    /**
     * Returns the expected type.
     * 
     * @return Datatype 
     */
    public Datatype getExpectedType()
    {
        return fExpectedType;
    }

    /**
     * Sets the expected type.
     * 
     * @param expectedType 
     */
    public void setExpectedType(Datatype expectedType)
    {
        fExpectedType = expectedType;
    }

    /**
     * Only the first type error with a non-null message is kept; later calls are ignored until
     * reset(). A call with a null message does not lock, so the next call replaces it.
     */
    public void setIllegalTypeLocation(int beginIdx, int len, String message)
    {
        //for now only take first one
        if (fMessage != null) return;

        fLegallyTyped = false;
        fBegin = beginIdx;
        fLen = len;
        fMessage = message;
    }

    /**
     * @see com.evdalio.ontology.conversion.typer.LegalityInfo#isLegallyTyped()
     */
    public boolean isLegallyTyped()
    {
        // A syntactically incomplete expression is never legally typed, whatever was recorded.
        if (!isSyntacticallyFullLegalExpr()) return false;

        return fLegallyTyped;
    }

    /**
     * @see com.evdalio.ontology.conversion.typer.LegalityInfo#isExpectedType(
     *      com.evdalio.ontology.datatypes.Datatype)
     */ 
    public boolean isExpectedType(Datatype expectedType)
    {
        if (!isLegallyTyped()) return false;

        Datatype exprType = getExprType();

        // The expected type must be the wider one, e.g. an expected Any accepts any expression
        // type.
        return expectedType.isAssignableFrom(exprType);
    }

    public void setExprType(Datatype type)
    {
        fRootType = type;
    }

    /**
     * Returns the instance of a <CODE>Datatype</CODE> determined when parsing
     * 
     * @return Datatype
     */
    public Datatype getExprType()
    {
        return fRootType;
    }

    public boolean isSyntacticallyFullLegalExpr()
    {
        return fSyntacticallyFullLegalExpr;
    }

    /**
     * Keeps the rule that full legal implies legal prefix. The two setters call each other only in
     * the direction that cannot call back, so there is no loop.
     */
    public void setSyntacticallyFullLegalExpr(boolean fullLegal)
    {
        fSyntacticallyFullLegalExpr = fullLegal;

        if (fullLegal) setSyntacticallyLegalPfx(true);
    }

    public boolean isSyntacticallyLegalPfx()
    {
        //a fully legal expression is always a legal prefix
        assert (!fSyntacticallyFullLegalExpr || fSyntacticallyLegalPfx);

        return fSyntacticallyLegalPfx;
    }

    /**
     * Clearing the prefix flag also clears full legality.
     */
    public void setSyntacticallyLegalPfx(boolean legalPfx)
    {
        fSyntacticallyLegalPfx = legalPfx;

        if (!legalPfx) setSyntacticallyFullLegalExpr(false);
    }

    public String toString()
    {
        String s = "" + (isSyntacticallyLegalPfx() ? "S" : "not s") + "yntactically legal prefix. "
                + (isSyntacticallyFullLegalExpr() ? "S" : "Not s") + "yntactically full legal expression. "
                + "Illegal type locations: ";

        if (isLegallyTyped()) s += "none";
        else
            s += getBeginIndex() + "," + getEndIndex() + "; message '" + getMessage() + "'";

        return s;
    }

    public int getBeginIndex()
    {
        return fBegin;
    }

    public int getEndIndex()
    {
        // Exclusive end: begin 3 with length 4 gives 7. With no error recorded it is -1 + 0 = -1.
        return fBegin + fLen;
    }

    public int getLength()
    {
        return fLen;
    }

    public String getMessage()
    {
        return fMessage;
    }
}

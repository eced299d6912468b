package com.evdalio.ontology.conversion;

import com.evdalio.ontology.conversion.generatedparser.Node;
import com.evdalio.ontology.conversion.typer.LegalityInfo;
import com.evdalio.ontology.conversion.typer.PropertyTyper;
import com.evdalio.ontology.datatypes.Datatype;

import java.util.List;
import java.util.Set;

/**
 * Facade of the parsing mechanisms.
 * Can be configured to behave in various modes.
 * Also provides a singleton.
 * 
 * <br><b>Serializable:</b> not allowed.</br>
 * <br><b>Mutable:</b> yes.</br>
 */
public class ConversionChecker {

    /**
     * False from reInit until parse() completes; every accessor throws while it is false.
     */
    private boolean fParsed;
    /**
     * One Conversion is reused for every call, so each parse overwrites the results of the
     * previous one.
     */
    private Conversion fConversion =
        new Conversion();

    /**
     * Internal, for the singleton.
     */
    protected ConversionChecker() {
    }

    /**
     * Singleton.
     */
    private static ConversionChecker fInstance =
        new ConversionChecker();

    /**
     * @return singleton
     */
    public static ConversionChecker getInstance() {
        // All callers share one instance and therefore one Conversion's parse state.
        return fInstance;
    }

    /**
     * @return conversion
     */
    public Conversion getConversion() {
        return fConversion;
    }

    /**
     * Checks the correctness of a conversion expr given property types.
     * @param expression conversion expression
     * @param allowExpressionList allow multiple expressions
     * @param pt provides information about property types
     * @param assertCorrectness whether we want a correct expression
     */
    public void parse(String expression, boolean allowExpressionList, PropertyTyper pt, boolean assertCorrectness) {
        // reInit clears fParsed first, so the accessors reject stale results until the new parse
        // is done.
        reInit(expression, allowExpressionList, pt, assertCorrectness);
        parse();
    }

    /**
     * Checks the correctness of a conversion expr given property types.
     * @param expression conversion expression
     * @param allowExpressionList allow multiple expressions
     * @param pt provides information about property types
     */
    public void parse(String expression, boolean allowExpressionList, PropertyTyper pt) {
        // Defaults to partial mode: incomplete expressions are accepted.
        parse(expression, allowExpressionList, pt, false);
    }

    /**
     * Checks the correctness of a conversion expr given property types.
     * @param expression conversion expression
     * @param pt provides information about property types
     */
    public void parse(String expression, PropertyTyper pt) {
        parse(expression, false, pt, false);
    }

    protected void reInit(String expression, boolean allowExpressionList, PropertyTyper pt, boolean assertCorrectness) {
        // reinitialize the fields:
        fParsed = false;
        fConversion.setExpr(expression);
        fConversion.setExpressionListAllowed(allowExpressionList);
        fConversion.setTyper(pt);
        // assertCorrectness selects full-expression mode, where Conversion asserts that the result
        // is complete and typed.
        fConversion.setPartialExpressionAllowed(!assertCorrectness);
    }

    protected void parse() {
        fConversion.parse();
        // Syntax errors are recorded in the legality info rather than thrown, so this is set for
        // illegal expressions too.
        fParsed = true;
    }

    /**
     * @return current legal supertype
     */
    public Datatype getCurrentLegalSuperType() {
       if (!fParsed) throw new IllegalStateException();
       return fConversion.getCurrentLegalSuperType();
    }

    /**
     * @return legality info
     */
    public LegalityInfo getLegalityInfo() {
        if (!fParsed) throw new IllegalStateException();
        return fConversion.getLegalityInfo();
    }

    /**
     * @return root node
     */
    public Node getRoot() {
        if (!fParsed) throw new IllegalStateException();
        return fConversion.getRootNode();
    }

    /**
     * @return tokens
     */
    public List getTokens() {
        if (!fParsed) throw new IllegalStateException();
        // Includes comments and other special tokens, unlike Conversion.getTokens().
        return fConversion.getTokensIncludingSpecial();
    }

    /**
     * @return legal operators
     */
    public Set getCurrentLegalOperators() {
        if (!fParsed) throw new IllegalStateException();
        return fConversion.getCurrentLegalOperators();
    }
}

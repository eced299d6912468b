package com.evdalio.ontology.conversion;

import com.evdalio.ontology.conversion.function.FunctionCall;
import com.evdalio.ontology.conversion.function.Operator;
import com.evdalio.ontology.conversion.function.OperatorStore;
import com.evdalio.ontology.conversion.function.Signature;
import com.evdalio.ontology.conversion.generatedparser.ASTAbstractOperation;
import com.evdalio.ontology.conversion.generatedparser.ASTExpressionList;
import com.evdalio.ontology.conversion.generatedparser.ASTNoTree;
import com.evdalio.ontology.conversion.generatedparser.ConversionParser;
import com.evdalio.ontology.conversion.generatedparser.ConversionParserConstants;
import com.evdalio.ontology.conversion.generatedparser.Node;
import com.evdalio.ontology.conversion.generatedparser.ParseException;
import com.evdalio.ontology.conversion.generatedparser.SimpleNode;
import com.evdalio.ontology.conversion.generatedparser.Token;
import com.evdalio.ontology.conversion.generatedparser.TokenMgrError;
import com.evdalio.ontology.conversion.typer.ConvLegalityInfo;
import com.evdalio.ontology.conversion.typer.LegalityInfo;
import com.evdalio.ontology.conversion.typer.PropertyTyper;
import com.evdalio.ontology.conversion.visitor.SerialPrinter;
import com.evdalio.ontology.conversion.visitor.TreePrinter;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.datatypes.UBeing;
import com.evdalio.ontology.datatypes.specialtypes.Generic;
import com.evdalio.ontology.datatypes.specialtypes.Invalid;
import com.evdalio.util.ManyParamsMessageFormat;
import com.evdalio.util.StringUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * An arbitrary expression to be parsed, typed, visualized, etc.
 * 
 * <br><b>Serializable:</b> Not allowed.</br>
 * 
 */
public class Conversion implements ConversionParserConstants {

    // ensures the datatypes are initialized before any Conversion is used
    static private boolean INIT_DUMMY = DatatypeManager.init();

    
    /**
     * Never null: setExpr maps null to "". The "" default means the constructor's setExpr("")
     * changes nothing, but the object starts dirty anyway.
     */
    private String fExpr = "";
    private PropertyTyper fTyper;

    /**
     * Every constructor sets this, and setExpectedResultType asserts non-null, so after
     * construction it is always non-null.
     */
    private Datatype fExpectedResultType;
	
    /**
     * Starts true, so getLegalityInfo and the getCurrent* methods throw until parse() has run. Any
     * setter that changes input sets it again. parse() clears it in its finally block, even when
     * parsing fails.
     */
    private boolean fIsDirty = true;

    /**
     * Built on the first parse() and rewound with reset() afterwards. readTokens() also resets it
     * to the expression, so lexing tokens moves this parser's input back to the start.
     */
    private ConversionParser fParser = null;

    private boolean fIsPartialExpressionAllowed = false;
    private boolean fIsExpressionListAllowed = false;

    /**
     * These three are written by the parser during a parse through the setCaller(this) link.
     */
    private Node fSuddenEndNode = null;
    private Node fClosedNodeAtSuddenEnd = null;
    private String fMissingToken = null;

    /**
     * Null before the first parse(). After any parse() it is non-null: ASTNoTree marks "no tree
     * built".
     */
    private Node fRootNode;
    private ASTExpressionList fRootNodeList = null;
    /**
     * Serialized expressions are built lazily from fRootNodeList and dropped by every parse().
     */
    private List fExpressionList = null;

    /**
     * A single instance reused across parses; parse() calls reset(expr) before parsing.
     */
    private ConvLegalityInfo fLegalityInfo = new ConvLegalityInfo();

    /**
     * Both token caches are cleared by parse() and filled on first request.
     */
    private List fTokens = null;
    private List fAllTokens = null;

    private FunctionCall fCurrentFunctionCall = null;

    /**
     * Caught rather than thrown so parse() can finish; check() reads them to pick and place the
     * error message.
     */
    private ParseException fParseException = null;
    private TokenMgrError fTokenMgrError = null;

    /**
     * Simplistic constructor. Creates an empty Conversion.
     */
    public Conversion() {
        // Empty expression, no typer, expected type UBeing, full-expression mode.
        this("", null, UBeing.TYPE, false);
    }

    /**
     * Complete constructor.
     * 
     * @param expr an expression to parse
     * @param typer provides type information about the properties referred to in the expr
     */
    public Conversion(String expr, PropertyTyper typer) {
        this(expr, typer, UBeing.TYPE, false);
    }

    /**
     * Complete constructor.
     * 
     * @param expr an expression to parse
     * @param typer provides type information about the properties referred to in the expr
     * @param expectedResultType the type we expect the parser to infer, that the expression will evaluate to.
     */
    public Conversion(String expr, PropertyTyper typer, Datatype expectedResultType) {
        this(expr, typer, expectedResultType, false);
    }

    /**
     * Complete constructor.
     * 
     * @param expr an expression to parse
     * @param typer provides type information about the properties referred to in the expr
     * @param expectedResultType the type we expect the parser to infer, that the expression will evaluate to.
     * @param isPartialExpressionAllowed whether partial expressions are syntactically correct
     */
    public Conversion(final String expr, final PropertyTyper typer, final Datatype expectedResultType, final boolean isPartialExpressionAllowed) {
        setExpr(expr);
        setTyper(typer);
        setExpectedResultType(expectedResultType);
        setPartialExpressionAllowed(isPartialExpressionAllowed);
    }

    /**
     * Get the conversion expression that this Conversion represents.
     * 
     * @return expr
     */
    public String getExpr() {
        return fExpr;
    }

    /**
     * Set the conversion expression that this Conversion represents.
     * 
     * @param expr
     */
    public void setExpr(String expr) {
        // Setting the same text again leaves the dirty flag and caches untouched.
        if (expr == null) expr = "";
        if (!(expr.equals(fExpr))) {
            fExpr = expr;
            setDirty(true);
        }
    }

    /**
     * Get the PropertyTyper that allows this Conversion to determine information about non-literal properties in the conversion expr.
     * 
     * @return prop typer
     */
    public PropertyTyper getTyper() {
        return fTyper;
    }

    /**
     * Set the PropertyTyper that allows this Conversion to determine information about non-literal properties in the conversion expr.
     * 
     * @param typer
     */
    public void setTyper(PropertyTyper typer) {
        // Compared by identity, so a different but equal typer still forces a reparse.
        if (typer != fTyper) {
            fTyper = typer;
            setDirty(true);
        }
    }

    /**
     * Get the expected result type of this Conversion.
     * 
     * @return expected result type
     */
    public Datatype getExpectedResultType() {
        return fExpectedResultType;
    }

    /**
     * Set the expected result type of the Conversion expression.
     * 
     * @param expectedResultType
     */
    public void setExpectedResultType(Datatype expectedResultType) {
        assert null != expectedResultType;
        // Identity comparison, as with the typer.
        if (fExpectedResultType != expectedResultType) {
            fExpectedResultType = expectedResultType;
            setDirty(true);
        }
    }

    /**
     * Returns whether this parsing rules allow partial expressions.
     * 
     * @return isPartialExpressionAllowed
     */
    public boolean isPartialExpressionAllowed() {
        return fIsPartialExpressionAllowed;
    }

    /**
     * Sets whether this parsing rules allow partial expressions.
     * 
     * @param b isPartialExpressionAllowed
     */
    public void setPartialExpressionAllowed(boolean b) {
        if (b != fIsPartialExpressionAllowed) {
            fIsPartialExpressionAllowed = b;
            setDirty(true);
        }
    }

    /**
     * Returns whether this parsing rules allow multiple expressions (seperated by ; )
     *
     * @return isExpressionListAllowed
     */
    public boolean isExpressionListAllowed() {
        return fIsExpressionListAllowed;
    }

    /**
     * Sets whether this parsing rules allow multiple expressions (seperated by ; ).
     *
     * @param b isExpressionListAllowed
     */
    public void setExpressionListAllowed(boolean b) {
        // Unlike the other setters this does not mark the conversion dirty; the flag is only read
        // by the next parse().
        fIsExpressionListAllowed = b;
    }

    /**
     * During parsing if the parsing engine consumes all the tokens when building an operation, the 
     * operation is marked incomplete. The last node for which the engine expects a subsequent node is 
     * the sudden end node.
     * 
     * @return the last node for which the engine expects a subsequent node
     */
    public Node getSuddenEndNode() {
        return fSuddenEndNode;
    }

    /**
     * @param node
     */
    public void setSuddenEndNode(Node node) {
        fSuddenEndNode = node;
    }

    /**
     * During parsing if the parsing engine consumes all the tokens when building an operation, the 
     * operand is marked as incomplete. The child's parent is the sudden end node. The last child
     * could have been an operator, an operand, a selector, etc. The field indicates that at this 
     * point in the parse the parent was ready to close.
     * 
     * @return the last node for which the engine expects a subsequent node
     */
    public Node getClosedNodeAtSuddenEnd() {
        return fClosedNodeAtSuddenEnd;
    }

    /**
     * @param closedNodeAtSuddenEnd
     */
    public void setClosedNodeAtSuddenEnd(Node closedNodeAtSuddenEnd) {
        // SuddenEnd is only set for the first "problem" during the parse.
        // This is to ensure that only the first occurance of a partial opeartor
        // is registered as the position when suddenEnd happened.
        if (fClosedNodeAtSuddenEnd == null) {
           // Later calls are ignored while a value is held, so parse() clears the field directly
           // instead of through this setter.
           fClosedNodeAtSuddenEnd = closedNodeAtSuddenEnd;
        }
    }

    /**
     * If the parse is in error, it could have been because a particular token was missing.
     * This field captures what that missing token was to help in determing the valid list of
     * operations that can follow.
     * 
     * @return the missing operator if available.
     */
    public String getMissingToken() {
        return fMissingToken;
    }

    /**
     * @param s
     */
    public void setMissingToken(String s) {
        fMissingToken = s;
    }

    private boolean isDirty() {
        return fIsDirty;
    }

    private void setDirty(boolean b) {
        fIsDirty = b;
    }

    /**
     * Get the root node of the parse tree representation of this Conversion.
     * 
     * @return root node
     */
    public Node getRootNode() {
        return fRootNode;
    }

    /**
     * Get the expression list root node of the parse tree representation of this Conversion.
     * 
     * @return root node list
     */
    public ASTExpressionList getRootNodeList() {
        return fRootNodeList;
    }

    /**
     * Get the multiple expressions for this Conversion.
     * 
     * @return list of the serialized expressions.
     */
    public List getExpressionList() {
        assert isExpressionListAllowed() : "Expression list is not accepted in this parser run.";
        // Only the assertion guards this. After a non-list parse fRootNodeList is null and an
        // immutable empty list is returned.
        if (fExpressionList == null)
            fExpressionList = extractExpressions(getRootNodeList());
        return fExpressionList;
    }

    /**
     * Hack to allow clients to set if the expression is fully legal, even if it does not have a root node.
     */
    public void setSyntacticallyFullLegalExpr(boolean b) {
        // Overrides the flag check() computed; the next parse() resets it through
        // fLegalityInfo.reset.
        fLegalityInfo.setSyntacticallyFullLegalExpr(b);
    }

    /**
     * Parses the conversion's expression.
     * The result of the parse is obtained through Conversion's accessors.
     */
    public void parse() {
        String parseableExpr = getExpr();

        // Replace all tabs by spaces to make column counts work
        parseableExpr = parseableExpr.replace('\t', ' ');

        // The tab replacement above is char-for-char, so the text keeps its length and token
        // positions still index the original expression.
        java.io.Reader exprReader = new java.io.StringReader(parseableExpr);

        // Parser created once; later parses rewind it instead of allocating a new one.
        if (fParser == null) {
            fParser = new ConversionParser(exprReader);
        } else {
            fParser.reset(exprReader);
        }

        try {
            // We reset the state of fields handled by nodes to build
            fRootNodeList = null;
            fExpressionList = null;

            setSuddenEndNode(null);
            // Assigned directly because setClosedNodeAtSuddenEnd ignores new values while one is
            // held, so null would never clear it.
            fClosedNodeAtSuddenEnd = null;
            fTokens = null;
            fAllTokens = null;

            setCurrentFunctionCall(null);
            fLegalityInfo.reset(getExpr());

            // Placeholder so a failed parse still leaves a non-null root, which check() recognizes
            // as "no tree".
            fRootNode = ASTNoTree.getInstance();

            // Lets the parser record sudden-end nodes and missing tokens back into this object.
            fParser.setCaller(this);
            fParseException = null;
            fTokenMgrError = null;

            if(isExpressionListAllowed()) {
                // This is a list expression, call the expression list parser method in ConversionParser
                fParser.single_expression_list();
                fRootNodeList = (ASTExpressionList) fParser.getRootNode();

                // Root node is the last expression node
                int numExpr = fRootNodeList.jjtGetNumChildren();
                // An empty list keeps the ASTNoTree placeholder. With "a;b;c" the root becomes the
                // node for c, so typing and operator suggestions follow the last expression.
                if(numExpr > 0) {
                    fRootNode = fRootNodeList.jjtGetChild(numExpr - 1);
                }

            } else {
                // This is a single expression, call the single expression parser method in ConversionParser
                fParser.single_expression();
                fRootNode = fParser.getRootNode();
            }

        } catch (ParseException pe) { // Remember, but handle later.
            // Not rethrown; check() turns both errors into a located message in fLegalityInfo.
            fParseException = pe;

        } catch (TokenMgrError t) { // Remember, but handle later.
            fTokenMgrError = t;
        } catch (Throwable e) {
            // Any other failure is only printed; the finally block still runs check().
            e.printStackTrace();

        } finally {
            // Must come before check(): checkFullExpression calls getLegalityInfo(), which throws
            // while dirty.
            setDirty(false);
            check();
            // Active only with assertions enabled.
            assertSanity();
        }
    }

    /**
     * All three checks hold only in full-expression mode; partial mode asserts nothing. The type
     * check is also skipped without a typer, since no typing is done then.
     */
    private void assertSanity() {
        // assert that either partial expressions are allowed or we have fully legal expressions:
        assert isPartialExpressionAllowed() || fLegalityInfo.isSyntacticallyLegalPfx() : "Parsing in full-expression parsing mode, but the expression is syntactically wrong: " +
                getExpr() + "\n" + fLegalityInfo;
        assert isPartialExpressionAllowed() || fLegalityInfo.isSyntacticallyFullLegalExpr() : "Parsing in full-expression parsing mode, but the expression is partial: " +
                getExpr() + "\n" + fLegalityInfo;
        assert isPartialExpressionAllowed() || getTyper() == null || getRootNode().getType() != null : "Parsing in full-expression parsing mode, but the expression does not have a valid type: " +
                getExpr() + "\n" + fLegalityInfo;
        
    }

    /**
     * Each expression is rebuilt with SerialPrinter rather than cut out of the source text. A null
     * node yields an immutable empty list.
     */
    private List extractExpressions(ASTExpressionList node)
    {
        if (node == null) {
            return Collections.EMPTY_LIST;
        }
        int numExpr = node.jjtGetNumChildren();
        List result = new ArrayList(numExpr);
        for (int i = 0; i < numExpr; i++) {
            Node exprNode = node.jjtGetChild(i);
            StringBuffer buf = new StringBuffer();
            exprNode.jjtAccept(new SerialPrinter(buf), null);
            result.add("" + buf);
        }
        return result;
    }

    /**
     * Lexes the whole expression again from the start on the shared parser. The loop adds the
     * terminating token of kind 0 before stopping, so it is the last element.
     */
    private List /*ConversionToken*/ readTokens() {
        assert null != fParser;
        java.io.Reader exprReader = new java.io.StringReader(getExpr().replace('\t', ' '));
        fParser.reset(exprReader);
        List result = new ArrayList();
        ConversionToken prevToken = null;
        ConversionToken token;
        try {
            do {
                token = (ConversionToken)fParser.getNextToken();
                // adjust the kind of the token if it is a MINUS sign:
                adjustCurrentTokenKindByContext(prevToken, token);
                result.add(token);
                prevToken = token;
            } while (token != null && token.kind != 0);
        } catch (TokenMgrError e) {
            // A lexical error ends the list early; this is expected only when the expression is
            // already known to be syntactically illegal.
            assert !fLegalityInfo.isSyntacticallyLegalPfx() : e;
        }
        return result;
    }

    /**
     * Determine if the currentToken should have a new kind based on its context. For example,
     * the kind of token '-' could be MINUS or VMINUS(Unary minus), depending on the surrounding tokens.
     *
     * @param prevToken
     * @param currentToken
     */
    private void adjustCurrentTokenKindByContext(final ConversionToken prevToken, final ConversionToken currentToken) {
        // Needs a previous token, so the first token is never rewritten. The kind is changed in
        // place on the token, which stays in the cached list.
        if (prevToken != null && currentToken.kind == 48 &&
                (prevToken.kind == 34 || prevToken.kind == 20 || prevToken.kind == 30)) {
            // if the previous token was a comma, or a starting round or square brace,
            // then this minus stands for "unary minus":
            currentToken.kind = 50;
        }
    }

    /**
     * List of ConversionToken.
     * 
     * @return list of ConversionToken
     */
    public List /*ConversionToken*/ getTokens() {
        // Cached until the next parse(). The first call resets the parser's input.
        if (fTokens == null) {
            fTokens = readTokens();
        }
        return fTokens;
    }

    /**
     * List of Token, including special ones.
     * 
     * @return list of Token, incl. special ones
     */
    public List /*ConversionToken*/ getTokensIncludingSpecial() {
        // Special tokens hang off each token as a backward chain through specialToken. The walk
        // goes to the earliest one, then forward through next, so they come out in source order
        // just before their token.
        if (fAllTokens != null) {
            return fAllTokens;
        }
        List /*ConversionToken*/ regularTokens = getTokens();
        // The +5 is only an initial capacity hint.
        fAllTokens = new ArrayList(regularTokens.size()+5);
        Iterator iterator = regularTokens.iterator();
        while (iterator.hasNext()) {
            Token token = (Token) iterator.next();
            Token tmp_t = token.specialToken;
            if (tmp_t != null) {
                while (tmp_t.specialToken != null) {
                    tmp_t = tmp_t.specialToken;
                }
                while (tmp_t != null) {
                    fAllTokens.add(tmp_t);
                    tmp_t = tmp_t.next;
                }
            }
            fAllTokens.add(token);
        }
        return fAllTokens;
    }

    /**
     * Get the function call object representing the function call at which this Conversion ran into problems. 
     * 
     * @return current function call
     */
    public FunctionCall getCurrentFunctionCall() {
        return fCurrentFunctionCall;
    }

    /**
     * Set the function call object representing the function call at which this Conversion ran into problems. 
     * 
     * @param callObject
     */
    public void setCurrentFunctionCall(FunctionCall callObject) {
        fCurrentFunctionCall = callObject;
    }

    /**
     * Checks the parsed representation of the conversion's expression.
     */
    private void check() {
        // refresh fLegalityInfo.fIsSyntacticallyLegal
        if (!(fRootNode instanceof ASTNoTree)) {
            // rootNode is determined anyway (i.e. parser finished without a syntax error message popping up)
            fLegalityInfo.setSyntacticallyLegalPfx(true);
            checkPartialExpression();
            if (fLegalityInfo.isSyntacticallyFullLegalExpr()) {
                checkFullExpression();
            }
        } else {
            // Checked first, so a line break inside a token wins over any ParseException.
            if (fParser.getHardLineBreak() != null) {
                // There was a line break inside a token
                ConversionToken newLineToken = fParser.getHardLineBreak();
                String errMsgPattern = CoherenceConstants.ontology_conversion_Message_badlinebreak;
                String msg = ManyParamsMessageFormat.format(errMsgPattern,
                  new String[]{"" + newLineToken.beginLine});

                fLegalityInfo.setIllegalTypeLocation(newLineToken.getPosition(), 1, msg);
            } else if (fParseException != null) {
                // Token mismatch
                Token t = fParseException.currentToken;

                if ((t != null) && (t instanceof ConversionToken)) {
                    //fParseException.currentToken is the one before the bad token.
                    ConversionToken token = (ConversionToken) (t.next == null ? t : t.next);
                    String image = token.image;
                    // Tokens without text fall back to the parser's image table for their kind.
                    if ((image == null) || (image.length() == 0)) {
                        image = fParseException.tokenImage[token.kind];
                    }
                    String errMsgPattern = CoherenceConstants.ontology_conversion_Message_badtoken;
                    String msg = ManyParamsMessageFormat.format(errMsgPattern, new String[]{image});
                    fLegalityInfo.setIllegalTypeLocation(token.getPosition(), token.length(), msg);
                } else {
                    // No bad token known, report a syntax error at the end of the expression.
                    int end = StringUtil.normalizeLineBreaks(getExpr()).length();
                    String msg = CoherenceConstants.ontology_conversion_Message_syntaxerror;
                    fLegalityInfo.setIllegalTypeLocation(end - 1, 0, msg);
                }
            } else {
                // With no tree, no hard line break and no ParseException, only a lexical error is
                // left.
                assert null != fTokenMgrError :
                        "No tree and no parsing exceptions; \n\texpression: " + fExpr + "\n\tinfo: " + fLegalityInfo;
                ConversionToken token = fTokenMgrError.getIllegalToken();
                String errMsgPattern = CoherenceConstants.ontology_conversion_Message_badchar;
                String msg = ManyParamsMessageFormat.format(errMsgPattern, new String[]{token.image});
                fLegalityInfo.setIllegalTypeLocation(token.getPosition(), token.length(), msg);
            }
        }
    }

    /**
     * Typing runs only with a typer; otherwise the expression type stays as reset() left it.
     */
    private void checkFullExpression() {
        // refresh fLegalityInfo.fExprType
        if (getLegalityInfo().isSyntacticallyFullLegalExpr()) {
            if (getTyper() != null) {
                if (getRootNodeList() != null) {
                    getRootNodeList().determineType(fLegalityInfo);
                }
                else {
                    ((SimpleNode) getRootNode()).determineType(fLegalityInfo);
                }
                // In list mode the root node is the last expression, so its type becomes the
                // expression type.
                fLegalityInfo.setExprType(getRootNode().getType());
            }
        }
    }

    /**
     * Three outcomes: an operand missing inside an operation, a closing token missing, or a full
     * legal expression. Only the last sets full legality.
     */
    private void checkPartialExpression() {
        if (getSuddenEndNode() != null) {
            // If the sudden-end node's parent is an operation, an operand is missing; otherwise
            // nothing usable was parsed.
            Node funcNode = getSuddenEndNode().jjtGetParent();
            if (funcNode != null &&
                funcNode instanceof ASTAbstractOperation) {

                // this is a legal pfx expression, we can determine the str type:
                if (((ASTAbstractOperation)funcNode).getToken() == null) {
                    // debug: missing token error:
                    dump();
                }
                ConvLegalityInfo dummyInfo = new ConvLegalityInfo();
                String operName = ((ASTAbstractOperation)funcNode).getOperatorName();
                FunctionCall func =
                    new FunctionCall(operName);
                int numChildren = funcNode.jjtGetNumChildren();
                // The last child is skipped; only the children before it contribute argument types
                // to the call used for suggestions.
                for (int i = 0; i < numChildren-1; i++) {
                    SimpleNode child = (SimpleNode) funcNode.jjtGetChild(i);
                    // hack to get something in the child's fType:
                    child.determineType(dummyInfo);
                    func.addArgInstanceType(child.getType());
                }
                setCurrentFunctionCall(func);
                // getToken(0) is the last consumed token. The error goes one past its position
                // with length 0: a token at position 9 gives location 10.
                ConversionToken token = (ConversionToken) fParser.getToken(0);
                fLegalityInfo.setIllegalTypeLocation(token.getPosition()+1, 0, "Missing operand.");
            }
            else {
                // Any '#' in the text picks the comment message, e.g. for "# note" alone.
                if (getExpr().indexOf("#") > -1) {
                    String msg = CoherenceConstants.ontology_conversion_Message_commentwithoutexpression;
                    fLegalityInfo.setIllegalTypeLocation(0, 0, msg);
                }
                else {
                    String msg = CoherenceConstants.ontology_conversion_Message_emptyexpression;
                    fLegalityInfo.setIllegalTypeLocation(0, 0, msg);
                }
            }
        }
        else if (getClosedNodeAtSuddenEnd() != null) {
            // this is a legal pfx expression, we can determine the str type:
            Node node =
                getClosedNodeAtSuddenEnd();
            ConvLegalityInfo dummyInfo = new ConvLegalityInfo();
            SimpleNode simpleNode = (SimpleNode) node;
            // hack to get something in the fType fields:
            simpleNode.determineType(dummyInfo);
            // Same placement as above: one past the last consumed token.
            ConversionToken token = (ConversionToken) fParser.getToken(0);
            fLegalityInfo.setIllegalTypeLocation(token.getPosition()+1, 0, "Missing \"" + getMissingToken() + "\".");

        }
        else if(fRootNode != ASTNoTree.getInstance()) {
            fLegalityInfo.setSyntacticallyFullLegalExpr(true);
        }
    }

    /**
     * Returns the Set of the current legal super types if the cursor is at a position where an operand is
     * expected.
     * This method may return an empty Set, if no operands are currently expected in the expression.
     * @return Set of the current legal super types if the cursor is at a position where an operand is expected.
     */
    public Set /*Datatype*/ getCurrentLegalSuperTypes() {
        // Root equal to the sudden-end node marks the empty expression: the expected result type
        // is then the only legal type. Otherwise the set is empty unless a function call is
        // pending.
        if (isDirty()) throw new IllegalStateException();
        Set result = Collections.EMPTY_SET;
        if (getCurrentFunctionCall() != null) {
            result = getCurrentFunctionCall().getCurrentLegalSuperTypes();
        } else if (getRootNode() == getSuddenEndNode()) {
            // expression is the empty string
            result = Collections.singleton(getExpectedResultType());
        }
        return result;
    }

    public Datatype getCurrentLegalSuperType() {
        // Throws while dirty, like the other getCurrent* methods.
        if (isDirty()) throw new IllegalStateException();
        Datatype result = Invalid.TYPE;
        Set legalTypes = getCurrentLegalSuperTypes();
        if (legalTypes != null) {
            result = DatatypeManager.getNarrowestCommonSuperType(legalTypes);
        }
        return result;
    }

    /**
     * Unions operators whose result fits the expected type with those returning Generic, since
     * Generic results cannot be ruled out.
     */
    private Set getLegalOperatorsForResultType() {
        // the current expression will result in getExpectedResultType, so let's know
        // what functions this function can be the subtype of and use them
        // as the legal operators
        Set result = new HashSet();
        Datatype type = getExpectedResultType();
        Set opersWithThisRetType = OperatorStore.getInstance().getOpersWithTypeSubtypeOf(type, 8);
        result.addAll(opersWithThisRetType);
        opersWithThisRetType = OperatorStore.getInstance().getOpersWithTypeSubtypeOf(type, 2);
        result.addAll(opersWithThisRetType);
        // account for functions returning <Generic> type:
        result.addAll(OperatorStore.getInstance().getOpersWithTypeSubtypeOf(Generic.TYPE, 8));
        result.addAll(OperatorStore.getInstance().getOpersWithTypeSubtypeOf(Generic.TYPE, 2));
        return result;
    }

    /**
     * Empty when the recent node has no type or an Invalid one.
     */
    private Set getLegalOperatorsForRecentNode() {
        // there has been an OT parsed, Operators that once can follow
        // the recentNode is the last finished parser tree node (ASTxxx.class);
        // this is either the node before suddenEndNode, or rootNode if there is no suddenEnd
        SimpleNode recentNode = (SimpleNode) getClosedNodeAtSuddenEnd();
        if (recentNode == null) {
            recentNode = (SimpleNode) getRootNode();
        }
        if (recentNode.getType() == null) {
            // type might not have been determined yet:
            recentNode.determineType(new ConvLegalityInfo());
        }
        // recency might really reflect the syntactically complete OT, but might be
        // a semantically illegal chain
        Set result = Collections.EMPTY_SET;

		if (recentNode.getType() != null &&
            !recentNode.getType().isA(Invalid.TYPE)) {

			List allOpNames = OperatorStore.getInstance().getFunctionNames();
			result = new HashSet(allOpNames.size());
			Iterator iterOp = allOpNames.iterator();
			while (iterOp.hasNext()) {
                String opName = (String) iterOp.next();
                Operator op = OperatorStore.getInstance().getOperator(opName);
                // Prefix operators are skipped: the recent node can only be the first argument of
                // an infix or suffix one.
                if (!op.isInfix() && !op.isSuffix()) {
                    continue;
                }
                // infix and suffix operators are legal, if recentOT is arg1:
                Iterator iterSig = op.getPossibleSigs().iterator();
                while (iterSig.hasNext()) {
                    Signature sig = (Signature) iterSig.next();
                    // Only the first argument type is tested. An operator matching through several
                    // signatures is still added once, since result is a set.
                    Datatype firstArgType = sig.getArgTypes()[0];
                    if (recentNode.getType().isA(firstArgType) ||
                        firstArgType.isA(Generic.TYPE)) {
                        // accept function if:
                        // 1. the last node issued is a sub-type of the function's first arg
                        // 2. the function's first arg is <Generic>, i.e. we cannot discriminate
                        result.add(op);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Precedence: a pending function call first, then the empty expression, then the most recently
     * closed node.
     */
    public Set getCurrentLegalOperators() {
        if (isDirty()) throw new IllegalStateException();
        Set result;
        // if we are at the start of an expression, then the user is likely to want
        // to start with a function with which he can get the expected result type:
        if (getCurrentFunctionCall() != null) {
            result = getCurrentFunctionCall().getCurrentLegalOperators();
        } else if (getRootNode() == getSuddenEndNode()) {
            result = getLegalOperatorsForResultType();
        } else { // the recent node is either the suddenEnd node, or has just closed:
            // there has been an OT parsed, Operators that once can follow
            result = getLegalOperatorsForRecentNode();
        }
        return result;
    }

	/**
	 * @return info about the legality of this expr
	 */
	public LegalityInfo getLegalityInfo() {
		// Throws until parse() has run, and again after any input change.
		if (isDirty()) throw new IllegalStateException();
		return fLegalityInfo;
	}

    public String toStructuredString() {
        String result = "" + getRootNode().jjtAccept(new SerialPrinter(), null);
        return result;
    }

    // for internal debugging purposes, dumps detailed report about the conversion parser's state
    public void dump(String expr) {
        System.out.println("expr = " + expr);
        setExpr(expr);
        parse();

        dump();
    }

    public void dump() {
        ((SimpleNode)getRootNode()).dump("  ");
        System.out.println("fLegalityInfo = " + fLegalityInfo);
        System.out.println("getSuddenEndNode() = " + getSuddenEndNode());
        if (getSuddenEndNode() != null) {
            System.out.println("getSuddenEndNode().jjtGetParent() = " + getSuddenEndNode().jjtGetParent());
        }
        StringBuffer buf = new StringBuffer();
        Iterator iter = getTokens().iterator();
        while (iter.hasNext()) {
            Token token = (Token) iter.next();
            buf.append(token.image + ":" + tokenImage[token.kind]);
            if (iter.hasNext()) {
                buf.append(", ");
            }
        }
        System.out.println("getTokens() = " + buf);

        System.out.println("type = " + getRootNode().getType());

        System.out.println("SerialPrinter: " + getRootNode().jjtAccept(new SerialPrinter(), null));
        System.out.println("TreePrinter: " + getRootNode().jjtAccept(new TreePrinter(), null));
    }

    public static void main(String[] args) {
        DatatypeManager.init();
        Conversion conv = new Conversion();
        // Partial mode keeps assertSanity quiet on the incomplete sample expressions.
        conv.setPartialExpressionAllowed(true);
        conv.dump("[7,8][0]");
        conv.dump("[7,8][0");
        conv.dump("[7,8][");
    }
}

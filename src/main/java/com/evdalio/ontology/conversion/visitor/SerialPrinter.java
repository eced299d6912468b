/*
 * Serializes a parsed expression tree back into text by walking it depth first and appending to
 * one StringBuffer, which every visit and handle method returns. Most node types print their
 * leading tokens before their own text and their trailing tokens after it. Operators are placed
 * according to the position their OperatorStore entry gives. The padding flag is false unless set,
 * and adds spaces around operators and after commas. Subclasses change the output by overriding
 * print(Token, String), handle or visit.
 */
package com.evdalio.ontology.conversion.visitor;

import com.evdalio.ontology.conversion.function.Operator;
import com.evdalio.ontology.conversion.function.OperatorStore;
import com.evdalio.ontology.conversion.generatedparser.ASTAbstractLiteral;
import com.evdalio.ontology.conversion.generatedparser.ASTAbstractOperation;
import com.evdalio.ontology.conversion.generatedparser.ASTExpressionList;
import com.evdalio.ontology.conversion.generatedparser.ASTFunctionCall;
import com.evdalio.ontology.conversion.generatedparser.ASTList;
import com.evdalio.ontology.conversion.generatedparser.ASTNoTree;
import com.evdalio.ontology.conversion.generatedparser.ASTProperty;
import com.evdalio.ontology.conversion.generatedparser.ASTStringConst;
import com.evdalio.ontology.conversion.generatedparser.ASTSubscript;
import com.evdalio.ontology.conversion.generatedparser.ASTSuddenEnd;
import com.evdalio.ontology.conversion.generatedparser.Node;
import com.evdalio.ontology.conversion.generatedparser.SimpleNode;
import com.evdalio.ontology.conversion.generatedparser.Token;
import com.evdalio.ontology.datatypes.UInstance;

import java.util.Iterator;

/**
 * Prints an AST to a String Buffer.
 * Caller can print multiple ASTs into the buffer.
 */
public class SerialPrinter extends DepthFirstVisitor
{

    /**
     * Output target; when passed in, it is shared with the caller, so several ASTs or printers can
     * append to the same buffer in turn.
     */
    private StringBuffer fBuf;
    private boolean fIsPadding;

    public SerialPrinter()
    {
        // Starts with a capacity of 20 characters; the StringBuffer grows as needed.
        this(20);
    }

    /**
     *
     * @param bufferSize buffer size to start with
     */
    public SerialPrinter(int bufferSize)
    {
        super();
        fBuf = new StringBuffer(bufferSize);
    }

    public SerialPrinter(StringBuffer buf)
    {
        super();
        // The buffer is kept as given, so text already in it stays ahead of the new output, and
        // padding checks look at its last character.
        fBuf = buf;
    }

    protected StringBuffer getBuffer()
    {
        return fBuf;
    }

    /**
     * @return Returns the fIsPadding.
     */
    public boolean isPadding()
    {
        return fIsPadding;
    }

    /**
     * @param padding The fIsPadding to set.
     */
    public void setPadding(boolean padding)
    {
        fIsPadding = padding;
    }

    private void pad()
    {
        print(" ");
    }

    protected void beginNestingIfNeeded(Node node)
    {
        // A null list means the node has no such tokens; otherwise they are printed in list order
        // before any of the node's own text.
        if (node.getLeadingTokens() != null)
        {
            for (Iterator iterator = node.getLeadingTokens().iterator(); iterator.hasNext();)
            {
                Token token = (Token)iterator.next();
                print(token);
            }
        }
    }

    protected void endNestingIfNeeded(Node node)
    {
        // Counterpart of beginNestingIfNeeded, called after the node's own text and children have
        // been printed.
        if (node.getTrailingTokens() != null)
        {
            for (Iterator iterator = node.getTrailingTokens().iterator(); iterator.hasNext();)
            {
                Token token = (Token)iterator.next();
                print(token);
            }
        }
    }

    private boolean isLastCharSpace()
    {
        int len = getBuffer().length();
        // An empty buffer counts as not ending in a space, so ensurePadding on an empty buffer
        // writes a leading space.
        return len > 0 && getBuffer().charAt(len - 1) == ' ';
    }

    /**
     * Adds a space if the previous char was not a space.
     */
    private void ensurePadding()
    {
        if (!isLastCharSpace())
            pad();
    }

    protected void print(Token token)
    {
        print(token, token.image);
    }

    protected void print(Token token, String image)
    {
        // The token is ignored here; every token-backed piece of output passes through this
        // method, so a subclass overriding it can see which token produced each piece.
        print(image);
    }

    protected void print(String text)
    {
        getBuffer().append(text);
    }

    private void printOperator(Token token, Operator op,
                               boolean padBefore, boolean padAfter)
    {
        String opName = op.getName();
        // Read as (padding on and padBefore) or first letter: an operator whose name starts with a
        // letter always gets a space before it, even with padding off, and ensurePadding avoids a
        // double space.
        if (isPadding() && padBefore || Character.isLetter(opName.charAt(0)))
            ensurePadding();

        print(token, op.getPrintableName());

        // The space after is added unconditionally. For an operator whose name and printable name
        // are both and, with padding off, this gives a and b, while + gives a+b, or a + b with
        // padding on. The letter checks use getName, not the printable name that is written.
        if (isPadding() && padAfter || Character.isLetter(opName.charAt(opName.length() - 1)))
            pad();
    }

    protected Object printChildren(Node node, String prefix,
                                   String suffix, String separator)
    {
        beginNestingIfNeeded(node);
        print(prefix);

        for (int i = 0; i < node.jjtGetNumChildren(); i++)
        {
            Node child = node.jjtGetChild(i);
            child.jjtAccept(this, null);
            // No separator goes before an ASTSuddenEnd child, which prints nothing, so a list with
            // children a, b and a sudden end prints as [a, b] and not [a, b, ].
            if (i < node.jjtGetNumChildren() - 1 &&
                !(node.jjtGetChild(i + 1) instanceof ASTSuddenEnd))
            {
                print(separator);
            }
        }

        print(suffix);
        endNestingIfNeeded(node);
        return getBuffer();
    }

    /**
     * Print value of literal.
     */
    @Override
    protected Object handle(ASTAbstractLiteral node, Object data)
    {
        beginNestingIfNeeded(node);
        UInstance value = node.getValue();
        // A literal without a value falls back to its raw token image; otherwise the value's
        // string form is printed, still through print(Token, String).
        print(node.getToken(), value == null ? node.getToken().image : "" + value);
        endNestingIfNeeded(node);
        return getBuffer();
    }

    /**
     * Prints the operator together with its operands, according to
     * the operator's position.
     */
    @Override
    protected Object handle(ASTAbstractOperation node, Object data)
    {
        beginNestingIfNeeded(node);

        Operator op = OperatorStore.getInstance().getOperator(node.getOperatorName());
        // Only positions 1, 4 and 2 are handled; any other position prints just the node's nesting
        // tokens, with neither operator nor operands.
        switch (op.getPosition())
        {
        case 1: // infix
            // The first child is always visited; the second is optional, so a one-child infix node
            // prints its operand followed by the operator.
            node.jjtGetChild(0).jjtAccept(this, data);
            printOperator(node.getToken(), op, true, true);
            if (node.jjtGetNumChildren() > 1)
                node.jjtGetChild(1).jjtAccept(this, data);
            break;

        case 4: // postfix
            if (node.jjtGetNumChildren() > 0)
                node.jjtGetChild(0).jjtAccept(this, data);
            // A postfix operator pads only after itself when padding is on, keeping it attached to
            // its operand.
            printOperator(node.getToken(), op, false, true);
            break;

        case 2: // prefix
            // A prefix operator pads only before itself when padding is on, keeping it attached to
            // its operand.
            printOperator(node.getToken(), op, true, false);
            if (node.jjtGetNumChildren() > 0)
                node.jjtGetChild(0).jjtAccept(this, data);
            break;
        }

        endNestingIfNeeded(node);
        return getBuffer();
    }

    /**
     * Simply print the corresponding token.
     */
    @Override
    protected Object handle(SimpleNode node, Object data)
    {
        // Unlike the other handlers, this prints no nesting tokens, only the node's own token.
        print(node.getToken());

        return getBuffer();
    }

    /**
     * @see com.evdalio.ontology.conversion.visitor.DepthFirstVisitor#visit(
     *      com.evdalio.ontology.conversion.generatedparser.ASTExpressionList, java.lang.Object)
     */
    public Object visit(ASTExpressionList node, Object data)
    {
        for (int i = 0; i < node.jjtGetNumChildren(); i++)
        {
            Node child = node.jjtGetChild(i);
            child.jjtAccept(this, data);
            // A comma goes between every pair of children, with no ASTSuddenEnd check, plus a
            // space when padding is on.
            if (i < node.jjtGetNumChildren() - 1)
            {
                print(",");
                if (isPadding()) { pad(); }
            }
        }

        return getBuffer();
    }

    /**
     * @see com.evdalio.ontology.conversion.visitor.DepthFirstVisitor#visit(
     *      com.evdalio.ontology.conversion.generatedparser.ASTFunctionCall, java.lang.Object)
     */
    public Object visit(ASTFunctionCall node, Object data)
    {
        beginNestingIfNeeded(node);

        String opName = node.getOperatorName();
        Operator op = OperatorStore.getInstance().getOperator(opName);
        // Names not found in the operator registry are printed as written; registered ones use
        // their printable name.
        if (op != null)
            opName = op.getPrintableName();

        // The name and the opening parenthesis go out together, e.g. f(a, b) with padding on and
        // f(a,b) without.
        print(node.getToken(), opName + "(");

        for (int i = 0; i < node.jjtGetNumChildren(); i++)
        {
            Node child = node.jjtGetChild(i);
            child.jjtAccept(this, data);
            if (i < node.jjtGetNumChildren() - 1 &&
                !(node.jjtGetChild(i + 1) instanceof ASTSuddenEnd))
            {
                print(",");
                if (isPadding()) { pad(); }
            }
        }

        print(")");
        endNestingIfNeeded(node);

        return getBuffer();
    }


    /**
     * @see com.evdalio.ontology.conversion.visitor.DepthFirstVisitor#visit(
     *      com.evdalio.ontology.conversion.generatedparser.ASTProperty, java.lang.Object)
     */
    public Object visit(ASTProperty node, Object data)
    {
        beginNestingIfNeeded(node);
        print(node.getToken());
        endNestingIfNeeded(node);

        return getBuffer();
    }


    public Object visit(ASTStringConst node, Object data)
    {
        beginNestingIfNeeded(node);
        print(node.getToken());
        endNestingIfNeeded(node);

        return getBuffer();
    }
    
    /**
     * Do not do anything for this class.
     * @see com.evdalio.ontology.conversion.visitor.TreeVisitor#visit(com.evdalio.ontology.conversion.generatedparser.ASTSuddenEnd, java.lang.Object)
     * 
     */
    public Object visit(ASTSuddenEnd node, Object data)
    {
        return getBuffer();
    }

    /**
     * Do not do anything for this class.
     * @see com.evdalio.ontology.conversion.visitor.TreeVisitor#visit(com.evdalio.ontology.conversion.generatedparser.ASTNoTree, java.lang.Object)
     */
    public Object visit(ASTNoTree node, Object data)
    {
        return getBuffer();
    }

    public Object visit(ASTList node, Object data)
    {
        // Lists print as [a, b, c]; the separator always includes a space, whatever the padding
        // setting.
        return printChildren(node, "[", "]", ", ");
    }

    /**
     * @param node a subscript
     */
    public Object visit(ASTSubscript node, Object data)
    {
        // With an empty prefix and [ as separator, children x and i print as x[i].
        return printChildren(node, "", "]", "[");
    }
}

/*
 * Renders an expression tree in a structural prefix form instead of source syntax. Operations
 * become their operator name followed by bracketed, comma-separated children: an operation with
 * children 1 and 2 prints as name[1, 2], and nesting gives name[1, other[2, 3]]. Literals print
 * the string form of their token. Node types not overridden here, such as properties, are printed
 * by SerialPrinter, nesting tokens included.
 */
package com.evdalio.ontology.conversion.visitor;

import com.evdalio.ontology.conversion.generatedparser.ASTAbstractLiteral;
import com.evdalio.ontology.conversion.generatedparser.ASTAbstractOperation;
import com.evdalio.ontology.conversion.generatedparser.ASTFunctionCall;
import com.evdalio.ontology.conversion.generatedparser.ASTStringConst;
import com.evdalio.ontology.conversion.generatedparser.ASTSuddenEnd;
import com.evdalio.ontology.conversion.generatedparser.Node;

/**
 * Prints an AST to a string.
 */
public class TreePrinter extends SerialPrinter
{
    public TreePrinter()
    {
        super();
    }

    public TreePrinter(int bufferSize)
    {
        super(bufferSize);
    }

    /**
     * Print token of literal.
     */
    @Override
    protected Object handle(ASTAbstractLiteral node, Object data)
    {
        // Uses the token's string form, not the literal's value, and prints no leading or trailing
        // tokens.
        getBuffer().append("" + node.getToken());
        return getBuffer();
    }

    /**
     * Prints the operator name followed by its arguments surrounded by
     * brackets.
     */
    @Override
    protected Object handle(ASTAbstractOperation node, Object data)
    {
        getBuffer().append(node.getOperatorName() + "[");

        for (int i = 0; i < node.jjtGetNumChildren() ; i++)
        {
            Node child = node.jjtGetChild(i);
            child.jjtAccept(this, data);
            // The separator is skipped before an ASTSuddenEnd child, which prints nothing, so no
            // trailing comma appears.
            if (i < node.jjtGetNumChildren() - 1 &&
                !(node.jjtGetChild(i + 1) instanceof ASTSuddenEnd))
            {
                getBuffer().append(", ");
            }
        }

        getBuffer().append("]");

        return getBuffer();
    }

    /**
     * @see com.evdalio.ontology.conversion.visitor.DepthFirstVisitor#visit(com.evdalio.ontology.conversion.generatedparser.ASTFunctionCall, java.lang.Object)
     */
    public Object visit(ASTFunctionCall node, Object data)
    {
        // Delegates to the handle overload chosen for the node's type, replacing SerialPrinter's
        // name-and-parentheses output.
        return handle(node, data);
    }

    public Object visit(ASTStringConst node, Object data)
    {
        // The same applies to string constants: the handle overload for their type prints them
        // instead of SerialPrinter's token and nesting output.
        return handle(node, data);
    }
}

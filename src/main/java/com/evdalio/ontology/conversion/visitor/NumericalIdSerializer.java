package com.evdalio.ontology.conversion.visitor;

import com.evdalio.ontology.conversion.SyntaxUtil;
import com.evdalio.ontology.conversion.generatedparser.ASTProperty;
import com.evdalio.ontology.conversion.generatedparser.ASTStringConst;
import com.evdalio.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A printer that replaces property names with "{i}" where i is a counter.
 * <p>In the end, you get a template string that contains all the string
 * constants of the input (with message format characters escaped) and with
 * {i} instead of property names.
 * Plus a list of names where the ith item is the property name for {i}. 
 */
public class NumericalIdSerializer extends SerialPrinter
{

    private List fNames;


    /**
     * The list is shared with the caller. Indices continue from its current size, so several
     * expressions can number into one list.
     */
    public NumericalIdSerializer(StringBuffer buf, List names)
    {
        super(buf);
        fNames = names;
    }

    public NumericalIdSerializer()
    {
        super();
        fNames = new ArrayList();
    }

    public List getNames()
    {
        return fNames;
    }

    /**
     * Remove prefix and use replacement text
     *
     * @see com.evdalio.ontology.conversion.visitor.DepthFirstVisitor#visit(
     *      com.evdalio.ontology.conversion.generatedparser.ASTProperty, java.lang.Object)
     */
    public Object visit(ASTProperty node, Object data)
    {
        beginNestingIfNeeded(node);
        String name = node.getToken().image;
        name = SyntaxUtil.cutDollarPrefixIfExists(name);
        fNames.add(name);
        // The index is the list size after the add, so the first property gets {0}. A repeated
        // name is not merged: a, b, a gives {0} {1} {2} and names [a, b, a].
        getBuffer().append("{" + (fNames.size() - 1) + "}");
        endNestingIfNeeded(node);

        return getBuffer();
    }

    @Override
    public Object visit(ASTStringConst node, Object data) {
        beginNestingIfNeeded(node);
        // Escaping keeps format characters inside string constants from being read as {i}
        // placeholders when the template is formatted.
        print(StringUtil.escapeAllMessageFormatCharacters(node.getToken().image));
        endNestingIfNeeded(node);
        return getBuffer();
    }
}

/*
 * Gathers every ASTProperty node reached during a depth-first walk into a list, in visit order.
 * The list can be supplied by the caller, so several walks can add to the same list. The result is
 * then read through getPropertyNodes.
 */
package com.evdalio.ontology.conversion.visitor;

import com.evdalio.ontology.conversion.generatedparser.ASTProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects property nodes in a string.
 */
public class PropertyNodeCollector extends DepthFirstVisitor
{

    /**
     * PropertyNodes found
     */
    private List fPropertyNodes;

    /**
     * Constructor.
     */
    public PropertyNodeCollector(List propNodes)
    {
        super();

        fPropertyNodes = propNodes;
    }

    public PropertyNodeCollector()
    {
        this(new ArrayList());
    }

    /**
     * @return Returns the fPropertyNodes.
     */
    public List getPropertyNodes()
    {
        return fPropertyNodes;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.evdalio.ontology.conversion.visitor.DepthFirstVisitor#visit(com.evdalio.ontology.conversion.generatedparser.ASTProperty,
     *      java.lang.Object)
     */
    public Object visit(ASTProperty node, Object data)
    {
        // No super call, so the walk does not descend into the children of a property node.
        fPropertyNodes.add(node);
        return fPropertyNodes;
    }
}

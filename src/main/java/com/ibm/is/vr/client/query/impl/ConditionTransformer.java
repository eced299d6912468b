/*
 * Rewrites the WHERE clause of a QueryPlot's parse tree in place, pushing negation toward the
 * leaves. perform runs an inner depth-first visitor whose data is a Boolean that is true in a
 * negated context. Infix operators with a known opposite swap their token, AND and OR pass their
 * own not-flag down to their children, and other condition nodes toggle their not-flag.
 */
package com.ibm.is.vr.client.query.impl;

import com.ibm.is.vr.vrql.VRQLDepthFirstVisitor;
import com.ibm.is.vr.vrql.gen.SimpleNode;
import com.ibm.is.vr.vrql.gen.VRQLInfixOperation;
import com.ibm.is.vr.vrql.gen.VRQL_AND;
import com.ibm.is.vr.vrql.gen.VRQL_BETWEEN;
import com.ibm.is.vr.vrql.gen.VRQL_IN;
import com.ibm.is.vr.vrql.gen.VRQL_ISEMPTY;
import com.ibm.is.vr.vrql.gen.VRQL_ISNULL;
import com.ibm.is.vr.vrql.gen.VRQL_LIKE;
import com.ibm.is.vr.vrql.gen.VRQL_MEMBEROF;
import com.ibm.is.vr.vrql.gen.VRQL_NOT;
import com.ibm.is.vr.vrql.gen.VRQL_OR;
import com.ibm.is.vr.vrql.gen.VRQL_WHERE;
import com.evdalio.util.collections.CollectionUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This transformer converts the parse tree by 'pushing' negations down
 * as far as possible.
 */
public class ConditionTransformer extends AbstractAspectAnalyzer
{
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp. © Copyright Example Corp. 2006, 2008  All Rights Reserved.";
    
    /**
     * Keys are lowercase tokens, because handle lowercases the node's image before the lookup;
     * operators not found here are negated through the SimpleNode handler instead.
     */
    private static final Map OP_TO_NEGATED_OP_MAP = new HashMap(21);
    
    static
    {
        OP_TO_NEGATED_OP_MAP.put("and", "or");
        OP_TO_NEGATED_OP_MAP.put("=", "<>");
        OP_TO_NEGATED_OP_MAP.put("<", ">=");
        OP_TO_NEGATED_OP_MAP.put(">", "<=");
        
        CollectionUtil.mirror(OP_TO_NEGATED_OP_MAP, OP_TO_NEGATED_OP_MAP);
    }
    
    
    /**
     * Matched by exact class, so subclasses do not count; any other node reached in a negated
     * context fails the assertion in handle.
     */
    private static final Set NEGATABLE_NODE_TYPES = new HashSet(11);
    
    
    static
    {
        NEGATABLE_NODE_TYPES.add(VRQL_BETWEEN.class);
        NEGATABLE_NODE_TYPES.add(VRQL_IN.class);
        NEGATABLE_NODE_TYPES.add(VRQL_ISEMPTY.class);
        NEGATABLE_NODE_TYPES.add(VRQL_ISNULL.class);
        
        NEGATABLE_NODE_TYPES.add(VRQL_LIKE.class);
        NEGATABLE_NODE_TYPES.add(VRQL_MEMBEROF.class);
    }

    public ConditionTransformer(QueryPlot queryPlot)
    {
        super(queryPlot);
    }

    /**
     * Call this to perform the transformation.
     */
    public void perform()
    {
        VRQL_WHERE whereNode = this.getQueryPlot().getVrqlTree().getWhereNode();
                
        if (whereNode != null)
        {
            whereNode.jjtAccept(new TransformerVisitor(), null);
        }
    }
    
    private class TransformerVisitor extends VRQLDepthFirstVisitor
    {
        public Object visit(VRQL_WHERE node, Object data)
        {
            node.childrenAccept(this, Boolean.FALSE);

            return null;
        }

        /**
         * Trace: in a negated context, a node with its flag set is toggled off, then set back on,
         * and its children are visited negated. In a plain context with the flag already set, the
         * children are not visited.
         */
        public Object visit(VRQL_NOT node, Object data)
        {
            if (isNegated(data))
            {
                node.toggleNot();
            }

            if (!node.isNot())
            {
                node.setNot(true);
                // ugly. If the "not" wasn't set, the very formerly not was
                // set.
                node.childrenAccept(this, toNegated(true));
            }

            return null;
        }

        /**
         * Children are never visited here; an unlisted type is left unchanged when assertions are
         * disabled.
         */
        protected Object handle(SimpleNode node, Object data)
        {
            if (isNegated(data))
            {
                if (NEGATABLE_NODE_TYPES.contains(node.getClass()))
                {
                    node.toggleNot();
                }
                else
                {
                    // programming error: let's find out
                    assert false : node.getTokenImage();
                }
            }

            return null;
        }

        /**
         * Example: a negated 'a < 1' becomes 'a >= 1' with its flag toggled. A negated VRQL_AND
         * keeps its class but takes the token 'or', and its toggled flag negates its children.
         */
        protected Object handle(VRQLInfixOperation node, Object data)
        {
            if (isNegated(data))
            {
            	String op = node.getTokenImage();
            	op = op.toLowerCase();
            	
                String negatedOp = (String) OP_TO_NEGATED_OP_MAP.get(op);

                if (negatedOp != null)
                {
                    // easy case: toggle operator
                    node.toggleNot();
                    node.setTokenImage(negatedOp);
                }
                else
                {
                    // otherwise negate the node itself
                    handle((SimpleNode) node, data);
                }
            }

            if (node instanceof VRQL_AND || node instanceof VRQL_OR)
            {
                // can be fancy cases
                // in which negatedness propagates down
                node.childrenAccept(this, toNegated(node.isNot()));
            }

            return null;
        }

        private Object toNegated(boolean b)
        {
            return b;
        }

        /**
         * The visitor data must be a Boolean; a null value would fail on unboxing.
         */
        private boolean isNegated(Object data)
        {
            return (Boolean) data;
        }

    }
}

package com.evdalio.ontology.conversion.visitor;

import com.evdalio.ontology.conversion.generatedparser.ASTAbstractLiteral;
import com.evdalio.ontology.conversion.generatedparser.ASTAbstractOperation;
import com.evdalio.ontology.conversion.generatedparser.ASTAdd;
import com.evdalio.ontology.conversion.generatedparser.ASTCondAnd;
import com.evdalio.ontology.conversion.generatedparser.ASTCondNot;
import com.evdalio.ontology.conversion.generatedparser.ASTCondOr;
import com.evdalio.ontology.conversion.generatedparser.ASTDirectProperty;
import com.evdalio.ontology.conversion.generatedparser.ASTDivide;
import com.evdalio.ontology.conversion.generatedparser.ASTEmpty;
import com.evdalio.ontology.conversion.generatedparser.ASTEqual;
import com.evdalio.ontology.conversion.generatedparser.ASTExpressionList;
import com.evdalio.ontology.conversion.generatedparser.ASTFalse;
import com.evdalio.ontology.conversion.generatedparser.ASTFunctionCall;
import com.evdalio.ontology.conversion.generatedparser.ASTGreater;
import com.evdalio.ontology.conversion.generatedparser.ASTGreaterOrEqual;
import com.evdalio.ontology.conversion.generatedparser.ASTIn;
import com.evdalio.ontology.conversion.generatedparser.ASTIntConst;
import com.evdalio.ontology.conversion.generatedparser.ASTLess;
import com.evdalio.ontology.conversion.generatedparser.ASTLessOrEqual;
import com.evdalio.ontology.conversion.generatedparser.ASTList;
import com.evdalio.ontology.conversion.generatedparser.ASTModulo;
import com.evdalio.ontology.conversion.generatedparser.ASTMultiply;
import com.evdalio.ontology.conversion.generatedparser.ASTNegate;
import com.evdalio.ontology.conversion.generatedparser.ASTNoTree;
import com.evdalio.ontology.conversion.generatedparser.ASTNotEqual;
import com.evdalio.ontology.conversion.generatedparser.ASTProperty;
import com.evdalio.ontology.conversion.generatedparser.ASTPropertyIndex;
import com.evdalio.ontology.conversion.generatedparser.ASTRealConst;
import com.evdalio.ontology.conversion.generatedparser.ASTSchemaAtom;
import com.evdalio.ontology.conversion.generatedparser.ASTStringConst;
import com.evdalio.ontology.conversion.generatedparser.ASTSubscript;
import com.evdalio.ontology.conversion.generatedparser.ASTSubtract;
import com.evdalio.ontology.conversion.generatedparser.ASTSuddenEnd;
import com.evdalio.ontology.conversion.generatedparser.ASTTrue;
import com.evdalio.ontology.conversion.generatedparser.ASTUnknown;
import com.evdalio.ontology.conversion.generatedparser.ConversionParserVisitor;
import com.evdalio.ontology.conversion.generatedparser.SimpleNode;

/**
 * All visit methods delegate either the <code>handle(SimpleNode node, Object data)</code> method or, if leaf nodes
 * are involved, the versions for the different leafs.
 * 
 * All visit methods from {@link ConversionParserVisitor} are implemented. This forces programmers who implement
 * subclasses of this visitor to first check for the use of the <code>handle(Node node, Object data)</code> method
 * for correctness and subsequent redirect by the use of <code>super.visit(ASTXY node, Object data)</code>. After
 * the subsequent invocation of the super method, the result of the parent is available and thus the implementation of
 * the visit can be completed.
 * 
 */
public class DepthFirstVisitor implements ConversionParserVisitor {

    /**
     * Default method called by all visit-methods that are not implemente by a subclass. This implementation will cause
     * a descent into the children
     */
    protected Object handle(SimpleNode node, Object data) {
        // Default: visits every child with the same data and returns what childrenAccept returns.
        // AbstractInterpreter overrides this overload to assert, so this descent only happens in
        // other subclasses.
        return node.childrenAccept(this, data);
    }

    /**
     * Default method called by all visit-methods that are not implemente by a subclass. This implementation will cause
     * a descent into the children and return the mailed result
     */
    protected Object handle(ASTAbstractLiteral node, Object data) {
        // A single override of this overload covers every literal node type at once.
        return node.childrenAccept(this, data);
    }

    /**
     * Default method called by all visit-methods that are not implemente by a subclass. This implementation will cause
     * a descent into the children and return the mailed result
     */
    protected Object handle(ASTAbstractOperation node, Object data) {
        // A single override of this overload covers every operation node type, which is how
        // AbstractInterpreter splits lazy from eager evaluation.
        return node.childrenAccept(this, data);
    }

    /**
     * Fallback for nodes typed only as SimpleNode; it always reaches the most general handle
     * overload.
     */
    public Object visit(SimpleNode node, Object data) {
        return handle(node, data);
    }

    /**
     * Java picks the handle overload at compile time from the declared parameter type. Which
     * handle a node reaches therefore depends on its class hierarchy, and an override of a more
     * general handle does not catch it.
     */
    public Object visit(ASTAdd node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTCondAnd node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTCondNot node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTCondOr node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTDirectProperty node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTDivide node, Object data) {
        return handle(node, data);
    }

    /**
     * AbstractInterpreter overrides equality visits without calling super, so this default is
     * bypassed there.
     */
    public Object visit(ASTEqual node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTExpressionList node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTFalse node, Object data) {
        return handle(node, data);
    }

    /**
     * AbstractInterpreter calls this for every function it does not handle itself, so those calls
     * reach the handle overload matching ASTFunctionCall.
     */
    public Object visit(ASTFunctionCall node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTGreater node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTGreaterOrEqual node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTIntConst node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTLess node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTLessOrEqual node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTModulo node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTMultiply node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTNegate node, Object data) {
        return handle(node, data);
    }

    /**
     * Like visit(ASTEqual), this is replaced in AbstractInterpreter by its own equality handling.
     */
    public Object visit(ASTNotEqual node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTProperty node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTRealConst node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTStringConst node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTSubtract node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTSuddenEnd node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTTrue node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTSubscript node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTEmpty node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTList node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTUnknown node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTIn node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTNoTree node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTPropertyIndex node, Object data) {
        return handle(node, data);
    }

    public Object visit(ASTSchemaAtom node, Object data) {
        return handle(node, data);
    }

}

package com.evdalio.ontology.conversion.generatedparser;

import com.evdalio.ontology.datatypes.specialtypes.Invalid;

/**
 * Indicates that no tree could be built from the input (thus the {@link #toString()}
 * method provides a reasonable implementation).  This object is immutable.
 */
public class ASTNoTree extends SimpleNode {

    /**
     * One shared instance with a null parser, id -5 and type Invalid stands for every failed
     * parse.
     */
    private static ASTNoTree fInstance = new ASTNoTree(-5);

    public static ASTNoTree getInstance() {
        return fInstance;
    }

    private ASTNoTree(int i) {
        super(null, i);
        setType(Invalid.TYPE);
    }

    public Object jjtAccept(ConversionParserVisitor visitor, Object data)
    { return visitor.visit(this, data); }

    public String toString() {
        return "Could not build a tree.";
    }
}

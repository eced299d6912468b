/*
 * Visitor contract with one visit overload per ClassMappingType variant. Each overload receives
 * the variant, the OMSimpleClass it applies to and a caller-supplied data object, and may return
 * any result or null. The compiler picks the overload from the static type of the first argument.
 */
package com.evdalio.ontology.model;

/**
 * Contract for visitors over the concrete subclasses of <code>ClassMappingType</code>.
 */
public interface ClassMappingVisitor {
    /**
     * Because it is declared in an interface, this field is implicitly public static final and is
     * visible to every implementation.
     */
    String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp "
            + "© Copyright Example Corp. 2006, 2008 "
            + " All Rights Reserved.";

    /**
     * @return any data, or <code>null</code>
     */
    Object visit(ClassMappingType.Direct type, OMSimpleClass cls, Object data);

    Object visit(ClassMappingType.SubclassByAttrValue type, OMSimpleClass cls, Object data);

    Object visit(ClassMappingType.SubclassByNonNullProperty type, OMSimpleClass cls, Object data);

    Object visit(ClassMappingType.View type, OMSimpleClass cls, Object data);

    Object visit(ClassMappingType.UnionSuperclass type, OMSimpleClass cls, Object data);

    Object visit(ClassMappingType.GuiDefHolder type, OMSimpleClass cls, Object data);

    Object visit(ClassMappingType.AnalysisFlavor type, OMSimpleClass cls, Object data);

    Object visit(ClassMappingType.None type, OMSimpleClass cls, Object data);
}

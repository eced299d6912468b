/*
 * Reports whether a usage node refers to the used object by name. It visits the node's usage
 * object with a stateless visitor that answers per kind. Only functions, Java constants and
 * embedded components can answer true; every other kind, classes included, returns false.
 */
package com.evdalio.ontology.model.usage;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.EmbeddingComponent;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;

/**
 * Indicates whether a usage node depends on the name of the used object.
 */
public class UsedNameDependency {

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00A9 Copyright Example Vendor Inc. 2006, 2008  All Rights Reserved.";

    private static UsedNameVisitor fUsedNameVisitor = new UsedNameVisitor();

    /**
     * @param usageNode tree node that represents certain usage of the object
     * @return {@code true} if this usage refers to the used object by its name.
     */
    public static boolean isReferringToUsedByName(OMUsageNode usageNode) {
        // The node is passed as visitor data, but no visit method reads it.
        Boolean hardUsage = (Boolean)usageNode.getUsageObject().accept(fUsedNameVisitor, usageNode);
        return hardUsage;
    }

    private static class UsedNameVisitor implements OMUsageObjectVisitor {

        public Object visit(OMSimpleClass simpleClass, Object data) {
            return Boolean.FALSE;
        }

        public Object visit(OMFunction func, Object data) {
            // Only CUSTOM-mapped functions refer to the used object by name.
            return func.getMappingType() == PropMappingType.CUSTOM;
        }

        public Object visit(ConversionConstraint constraint, Object data) {
            return Boolean.FALSE;
        }

        public Object visit(LookupTableConstraint constraint, Object data) {
            return Boolean.FALSE;
        }

        public Object visit(SubPropertyConstraint constraint, Object data) {
            return Boolean.FALSE;
        }

        public Object visit(PropertyMDGUIDef propertyMDGUIDef, Object data) {
            return Boolean.FALSE;
        }

        public Object visit(ClassMDGUIDef classMDGUIDef, Object data) {
            return Boolean.FALSE;
        }

        public Object visit(UsageByJavaConstant usageByJavaConstant, Object data) {
            // True unless the constant's value parses as a long: a value of 42 is not name
            // dependent, while Customer is. The answer is cached on the constant object after the
            // first call.
            return usageByJavaConstant.isNameDependent();
        }

        public Object visit(EmbeddingComponent embeddedClassMDGuiComponent, Object data) {
            boolean isMainGuidef = embeddedClassMDGuiComponent.getEmbeddedClassGuidef().isMainGuidef();
            // Embedded components depend on the name unless the embedded class GUI definition is
            // the main one.
            return !isMainGuidef;
        }
    }

}

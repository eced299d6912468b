/*
 * Decides whether a usage node's object binds the used object hard. It visits the node's usage
 * object with a stateless visitor that returns a Boolean for each kind. OMUsageReport calls
 * isHardUser on each tree root to decide whether that root is weakly used.
 */
package com.evdalio.ontology.model.usage;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.EmbeddingComponent;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;

/**
 * Classifies usage tree nodes as hard or soft usages.
 */

public class UsageTyping {

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00A9 Copyright Example Vendor Inc. 2006, 2008  All Rights Reserved.";

    private static TypingVisitor fTypingVisitor = new TypingVisitor();

    /**
     * @param usageNode tree node that represents certain usage of the object
     * @return {@code true} if this usage represents hard binding of the used object to
     * the class or property of this tree node.
     */
    static boolean isHardUser(OMUsageNode usageNode) {
        // The node is passed as visitor data, but no visit method reads it.
        Boolean hardUsage = (Boolean)usageNode.getUsageObject().accept(fTypingVisitor, usageNode);
        return hardUsage;
    }

    private static class TypingVisitor implements OMUsageObjectVisitor {

        public Object visit(OMSimpleClass simpleClass, Object data) {
            ClassMappingType mappingType = simpleClass.getMappingType();
            // A class is hard when it is DIRECT, searchable or an entry point. GUIDEF_HOLDER
            // classes that are none of these stay soft without the superclass check.
            boolean isHardUser = mappingType == ClassMappingType.DIRECT;
            isHardUser |= simpleClass.isSearchable() || simpleClass.isEntryPoint();
            if(!isHardUser && mappingType != ClassMappingType.GUIDEF_HOLDER) {
                // A class without a primary superclass (NONE, ANALYSIS_FLAVOR) is compared with
                // no context and no representation property.
                OMSimpleClass supercls = simpleClass.getPrimarySuperclass();
                // These are reference comparisons: a class whose context or representation
                // property is a different object from its primary superclass's counts as hard. For
                // example, a class with no primary superclass and a non-null context is hard.
                isHardUser |= ((supercls == null ? null : supercls.getContext()) != simpleClass.getContext());
                isHardUser |= ((supercls == null ? null : supercls.getRepresentationProperty()) != simpleClass.getRepresentationProperty());
            }
            return isHardUser;
        }

        public Object visit(OMFunction func, Object data) {
            // Only DIRECT functions are hard; every other mapping type is soft.
            return func.getMappingType() == PropMappingType.DIRECT;
        }

        public Object visit(ConversionConstraint constraint, Object data) {
            return Boolean.FALSE;
        }

        /**
         * Lookup tables and Java constants are always hard; conversion formulas and embedded
         * components are always soft.
         */
        public Object visit(LookupTableConstraint constraint, Object data) {
            return Boolean.TRUE;
        }

        public Object visit(SubPropertyConstraint constraint, Object data) {
            // Membership inclusions are hard; other sub-property constraints are soft.
            return LineageUtil.isMembershipInclusion(constraint);
        }

        public Object visit(PropertyMDGUIDef propertyMDGUIDef, Object data) {
            // gui definitions of GUIDEF_HOLDER classes are soft usages
            ClassMappingType mappingType = propertyMDGUIDef.getGraphicallyDefinedClass().getMappingType();
            return mappingType != ClassMappingType.GUIDEF_HOLDER;
        }

        public Object visit(ClassMDGUIDef classMDGUIDef, Object data) {
            ClassMappingType mappingType = classMDGUIDef.getGraphicallyDefinedClass().getMappingType();
            // Same rule as property GUI definitions: hard unless the defined class is a
            // GUIDEF_HOLDER.
            return mappingType != ClassMappingType.GUIDEF_HOLDER;
        }

        public Object visit(UsageByJavaConstant usageByJavaConstant, Object data) {
            return Boolean.TRUE;
        }

        public Object visit(EmbeddingComponent embeddedClassMDGuiComponent, Object data) {
            return Boolean.FALSE;
        }
    }

}

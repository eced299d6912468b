/*
 * Builds short type labels for usage objects, adding the object's local name in single quotes
 * where the kind has one. One stateless visitor handles every kind. The usage object is passed as
 * visitor data, but no visit method reads it.
 */
package com.evdalio.ontology.model.usage;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.EmbeddingComponent;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;

/**
 * Allows to get label(name) and information based on it.
 */
public class UsageObjectInfo {

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00A9 Copyright Example Vendor Inc. 2006, 2008  All Rights Reserved.";

    private static LabelAndNameVisitor fLabelAndNameVisitor = new LabelAndNameVisitor();

    /**
     * @param usageObject the object to build the label for.
     * @return the type-label followed by the quoted object name, if the usageObject has a name.
     * Or just the label, if it doesn't.
     */
    public static String getLabelAndNameIfApplicable(OMUsageObject usageObject) {
        // For a class whose local name is Customer this returns Class 'Customer'. Constraints and
        // embedded components return a fixed label with no name.
        return (String) usageObject.accept(fLabelAndNameVisitor, usageObject);
    }
    
    private static class LabelAndNameVisitor implements OMUsageObjectVisitor {

        public Object visit(OMSimpleClass simpleClass, Object data) {
            // Class and property labels use the local name only, so they carry no owner or path.
            return "Class '" + simpleClass.getLocalName() + "'";
        }

        public Object visit(OMFunction func, Object data) {
            return "Property '" + func.getLocalName() + "'";
        }

        public Object visit(ConversionConstraint constraint, Object data) {
            return "Conversion Formula";
        }

        public Object visit(LookupTableConstraint constraint, Object data) {
            return "Subclass Lookup by Attrubute Value";
        }

        public Object visit(SubPropertyConstraint constraint, Object data) {
            return "Analysis Membership";
        }

        public Object visit(PropertyMDGUIDef propertyMDGUIDef, Object data) {
            // Names the property the GUI definition displays, not the section or class holding it.
            return "GUI definition for Property '" + propertyMDGUIDef.getPropertyToDisplay().getLocalName() + "'";
        }

        public Object visit(ClassMDGUIDef classMDGUIDef, Object data) {
            return "GUI Definition for Class '" + classMDGUIDef.getGraphicallyDefinedClass().getLocalName() + "'";
        }

        public Object visit(UsageByJavaConstant usageByJavaConstant, Object data) {
            // Uses the Java field's name, not the constant's value.
            return "Constant '" + usageByJavaConstant.getConstant().getName() + "'";
        }

        public Object visit(EmbeddingComponent embeddedClassMDGuiComponent, Object data) {
            return "Embedded Class GUI Component";
        }
    }

}

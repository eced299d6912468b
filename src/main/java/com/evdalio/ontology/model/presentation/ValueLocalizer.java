/*
 * Turns a property value into display text by the first case that matches. Dates are formatted for
 * the property. Booleans, and string values of a boolean-typed property, map to the project
 * presentation's display names. Values of an enum-typed EMF feature map to that enum literal's
 * display name. Anything else falls back to toString.
 */
package com.evdalio.ontology.model.presentation;

import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.Presentation;
import com.evdalio.ontology.model.util.DateFormatType;
import com.evdalio.persistence.hib.PersistenceUtil;

import java.util.Date;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Utility class for determining the presented value
 * of an arbitrary property value.
 */
public class ValueLocalizer {
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp. © Copyright Example Corp. 2006  All Rights Reserved.";

    public static String localize(Object value, OMFunction prop) {
        if(value instanceof Date)
            return DateFormatType.format(value, prop);

        if(value instanceof Boolean) {
            Boolean aBoolean = (Boolean)value;
            return getPresentation().getDisplayName(aBoolean.booleanValue());
        }
        // Reached only for non-Boolean values, so the value is cast as a String.
        // Boolean.parseBoolean ignores case: "TRUE" gives true, while "yes" or null give false.
        if(prop.getSimpleTargetOf().getDatatype() == UBoolean.TYPE) {
            String boolStr = (String) value;
            boolean boolVal = Boolean.parseBoolean(boolStr);
            return getPresentation().getDisplayName(boolVal);
        }

        // The cast assumes the property's logical concept is an EStructuralFeature or null; with
        // null the value falls through to plain text.
        EStructuralFeature feat = (EStructuralFeature) prop.getLogicalEConcept();
        if(feat != null) {
            EClassifier eType = feat.getEType();
            if(eType instanceof EEnum) {
                return getPresentation().getDisplayNameOfEnumLiteral(""+value, prop);
            }
        }
        // A null value yields the text "null", not an empty string.
        return value == null ? ""+value : value.toString();
    }

    private static Presentation getPresentation() {
        return PersistenceUtil.getProjectModel().getPresentation();
    }
}

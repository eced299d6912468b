package com.evdalio.ontology.model.usage;

import java.lang.reflect.Field;

/**
 * Usage of an ontology object by the value of a Java constant.
 */
public class UsageByJavaConstant implements OMUsageObject {

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00A9 Copyright Example Vendor Inc. 2006, 2008  All Rights Reserved.";

    private Field fConstant;
    private String fValue;
    /**
     * Cached answer of isNameDependent. It stays null until the first call, and toString shows it
     * as null until then.
     */
    private Boolean fNameDependent;

    public UsageByJavaConstant(Field constant, String value) {
        fConstant = constant;
        fValue = value;
    }

    public Object accept(OMUsageObjectVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

    public Field getConstant() {
        return fConstant;
    }

    /**
     * Declared as Object, but it always holds the String given to the constructor.
     */
    public Object getValue() {
        return fValue;
    }

    /**
     * @return {@code true} unless the value of the constant parses as a long.
     * Long values are assumed to be independent of the name of the concept.
     */
    public boolean isNameDependent() {
        // Computed once. "42" gives false; "4.2", "42L", "abc", a null value and numbers outside
        // the long range all fail to parse and give true.
        if(fNameDependent == null) {
            try {
                Long.parseLong(fValue);
                fNameDependent = Boolean.FALSE;
            } catch (NumberFormatException e) {
                fNameDependent = Boolean.TRUE;
            }
        }
        return fNameDependent;
    }

    @Override
    public String toString() {
        return new StringBuilder()
        .append("UsageByJavaConstant{")
        .append("fConstant=").append(fConstant)
        .append(" in class ").append(fConstant.getDeclaringClass().getName())
        .append(", fValue=").append("'").append(fValue).append("'")
        .append(", fNameDependent=").append(fNameDependent)
        .append("}").toString();
    }

}

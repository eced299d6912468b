/*
 * Names a class that a derivation refers to, either by name alone with no model class, or by an
 * existing model class whose name it copies and which can later be renamed in the spec without
 * touching the class.
 */
package com.evdalio.ontology.model.derivation;

import com.evdalio.ontology.model.OMSimpleClass;

public class ClassSpec {
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00a9 Copyright Example Vendor Inc. 2006, 2008  All Rights Reserved.";

    private final OMSimpleClass fClazz;
    private String fName;

    public ClassSpec(String name) {
        fName = name;
        fClazz = null;
    }


    public ClassSpec(OMSimpleClass clazz) {
        fClazz = clazz;
        fName = fClazz.getName();
    }
    public OMSimpleClass getClazz() {
        return fClazz;
    }
    public String getName() {
        return fName;
    }

    public void setName(String name) {
        fName = name;
    }
}

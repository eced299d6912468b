/*
 * Contract for providers that turn a class, one of its features, a parameter string and a
 * VRQL_PATH into a QLRecord; the alias argument is for naming the target in error messages.
 */
package com.ibm.is.vr.server.customproviders;

import com.ibm.is.vr.server.query.QLRecord;
import com.ibm.is.vr.vrql.gen.VRQL_PATH;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public interface ConditionQLProvider {
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";

    public QLRecord getQL(EClass eClass, EStructuralFeature feature, String param, VRQL_PATH path, String aliasForErrMsg);
}

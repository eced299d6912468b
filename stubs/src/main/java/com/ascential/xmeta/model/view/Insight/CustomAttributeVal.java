/* Stand-in for the metadata repository's model Insight (CustomAttributeVal): typed API generated over the .ecore definition. */
package com.ascential.xmeta.model.view.Insight;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The CustomAttributeVal class of the Insight model. */
public interface CustomAttributeVal extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default com.ascential.xmeta.model.view.Insight.CustomAttributeDef getOf_CustomAttributeDef() {
		// Looks the reference up by name and casts it unchecked, where generated EMF code keeps
		// the reference in a typed field.
		return (com.ascential.xmeta.model.view.Insight.CustomAttributeDef) eGet(eClass().getEStructuralFeature("of_CustomAttributeDef"));
	}

	default void setOf_CustomAttributeDef(com.ascential.xmeta.model.view.Insight.CustomAttributeDef value) {
		eSet(eClass().getEStructuralFeature("of_CustomAttributeDef"), value);
	}

	default ASCLModel.MainObject getOf_MainObject() {
		return (ASCLModel.MainObject) eGet(eClass().getEStructuralFeature("of_MainObject"));
	}

	default void setOf_MainObject(ASCLModel.MainObject value) {
		eSet(eClass().getEStructuralFeature("of_MainObject"), value);
	}

	default String getValue() {
		return (String) eGet(eClass().getEStructuralFeature("value"));
	}

	default void setValue(String value) {
		eSet(eClass().getEStructuralFeature("value"), value);
	}
}

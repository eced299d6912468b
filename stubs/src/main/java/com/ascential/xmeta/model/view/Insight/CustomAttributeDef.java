/* Stand-in for the metadata repository's model Insight (CustomAttributeDef): typed API generated over the .ecore definition. */
package com.ascential.xmeta.model.view.Insight;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The CustomAttributeDef class of the Insight model. */
public interface CustomAttributeDef extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default String getDataType() {
		// Finds the feature by name on every call, so if the loaded class has no "dataType"
		// feature, eGet is passed null; generated EMF accessors read a field of the object
		// instead.
		return (String) eGet(eClass().getEStructuralFeature("dataType"));
	}

	default void setDataType(String value) {
		eSet(eClass().getEStructuralFeature("dataType"), value);
	}

	default String getDescription() {
		return (String) eGet(eClass().getEStructuralFeature("description"));
	}

	default void setDescription(String value) {
		eSet(eClass().getEStructuralFeature("description"), value);
	}

	default EList getHas_CustomAttributeVal() {
		return (EList) eGet(eClass().getEStructuralFeature("has_CustomAttributeVal"));
	}

	default com.ascential.xmeta.model.view.Insight.ValidValues getHas_ValidValues() {
		return (com.ascential.xmeta.model.view.Insight.ValidValues) eGet(eClass().getEStructuralFeature("has_ValidValues"));
	}

	default void setHas_ValidValues(com.ascential.xmeta.model.view.Insight.ValidValues value) {
		eSet(eClass().getEStructuralFeature("has_ValidValues"), value);
	}

	default String getName() {
		return (String) eGet(eClass().getEStructuralFeature("name"));
	}

	default void setName(String value) {
		eSet(eClass().getEStructuralFeature("name"), value);
	}

	default com.ascential.xmeta.model.view.Insight.ClassDescriptor getOf_ClassDescriptor() {
		return (com.ascential.xmeta.model.view.Insight.ClassDescriptor) eGet(eClass().getEStructuralFeature("of_ClassDescriptor"));
	}

	default void setOf_ClassDescriptor(com.ascential.xmeta.model.view.Insight.ClassDescriptor value) {
		eSet(eClass().getEStructuralFeature("of_ClassDescriptor"), value);
	}
}

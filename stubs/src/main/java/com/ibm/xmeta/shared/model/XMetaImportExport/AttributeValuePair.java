/* Stand-in for the metadata repository's model XMetaImportExport (AttributeValuePair): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The AttributeValuePair class of the XMetaImportExport model. */
public interface AttributeValuePair extends EObject {
	default String getCurrentValue() {
		return (String) eGet(eClass().getEStructuralFeature("currentValue"));
	}

	default void setCurrentValue(String value) {
		eSet(eClass().getEStructuralFeature("currentValue"), value);
	}

	default String getNewValue() {
		return (String) eGet(eClass().getEStructuralFeature("newValue"));
	}

	default void setNewValue(String value) {
		eSet(eClass().getEStructuralFeature("newValue"), value);
	}

	default org.eclipse.emf.ecore.EAttribute getEAttribute() {
		return (org.eclipse.emf.ecore.EAttribute) eGet(eClass().getEStructuralFeature("eAttribute"));
	}

	default void setEAttribute(org.eclipse.emf.ecore.EAttribute value) {
		eSet(eClass().getEStructuralFeature("eAttribute"), value);
	}

	/**
	 * An unset value reads as false; an EMF-generated boolean attribute has only this is-form
	 * getter, not also getCaseSensitive.
	 */
	default boolean isCaseSensitive() {
		Object v = eGet(eClass().getEStructuralFeature("caseSensitive"));
		return v == null ? false : ((Boolean) v).booleanValue();
	}

	default boolean getCaseSensitive() {
		Object v = eGet(eClass().getEStructuralFeature("caseSensitive"));
		return v == null ? false : ((Boolean) v).booleanValue();
	}

	default void setCaseSensitive(boolean value) {
		eSet(eClass().getEStructuralFeature("caseSensitive"), value);
	}
}

/* Stand-in for the metadata repository's model XMetaImportExport (AttributeValueMap): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The AttributeValueMap class of the XMetaImportExport model. */
public interface AttributeValueMap extends EObject {
	default EList getAttributeValuePairs() {
		return (EList) eGet(eClass().getEStructuralFeature("attributeValuePairs"));
	}

	/**
	 * Adds a rule of the import preprocessing: a value {@code currentValue} of {@code attribute} in
	 * the imported data is replaced by {@code newValue}; without {@code caseSensitive} the current
	 * value matches regardless of case.
	 */
	default void addAttributeValuePair(String currentValue, String newValue, org.eclipse.emf.ecore.EAttribute attribute, boolean caseSensitive) {
		AttributeValuePair pair = XMetaImportExportFactory.eINSTANCE.createAttributeValuePair();
		pair.setCurrentValue(currentValue);
		pair.setNewValue(newValue);
		pair.setEAttribute(attribute);
		pair.setCaseSensitive(caseSensitive);
		getAttributeValuePairs().add(pair);
	}

	/**
	 * The value that replaces {@code value} of {@code attribute} by the first matching pair, or
	 * null when no pair applies.
	 */
	default String getMappedValue(org.eclipse.emf.ecore.EAttribute attribute, String value) {
		if (value == null) {
			return null;
		}
		for (Object element : getAttributeValuePairs()) {
			AttributeValuePair pair = (AttributeValuePair) element;
			if (pair.getEAttribute() != attribute || pair.getCurrentValue() == null) {
				continue;
			}
			if (pair.isCaseSensitive() ? pair.getCurrentValue().equals(value) : pair.getCurrentValue().equalsIgnoreCase(value)) {
				return pair.getNewValue();
			}
		}
		return null;
	}
}

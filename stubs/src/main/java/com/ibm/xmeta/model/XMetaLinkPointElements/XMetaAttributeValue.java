/* Stand-in for the metadata repository's model XMetaLinkPointElements (XMetaAttributeValue): typed API generated over the .ecore definition. */
package com.ibm.xmeta.model.XMetaLinkPointElements;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The XMetaAttributeValue class of the XMetaLinkPointElements model. */
public interface XMetaAttributeValue extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default String getAttributeName() {
		return (String) eGet(eClass().getEStructuralFeature("attributeName"));
	}

	default void setAttributeName(String value) {
		eSet(eClass().getEStructuralFeature("attributeName"), value);
	}

	default String getStringValue() {
		return (String) eGet(eClass().getEStructuralFeature("stringValue"));
	}

	default void setStringValue(String value) {
		eSet(eClass().getEStructuralFeature("stringValue"), value);
	}
}

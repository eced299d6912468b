/* Stand-in for the metadata repository's model XMetaLinkPointElements (XMetaReferenceToLinkPoint): typed API generated over the .ecore definition. */
package com.ibm.xmeta.model.XMetaLinkPointElements;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The XMetaReferenceToLinkPoint class of the XMetaLinkPointElements model. */
public interface XMetaReferenceToLinkPoint extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	/**
	 * As in XMetaLinkPoint, these accessors are default methods over eGet and eSet that look up
	 * the feature name each call, not abstract methods backed by fields.
	 */
	default String getOwnerClassName() {
		return (String) eGet(eClass().getEStructuralFeature("ownerClassName"));
	}

	default void setOwnerClassName(String value) {
		eSet(eClass().getEStructuralFeature("ownerClassName"), value);
	}

	default String getOwnerPackageNsUri() {
		return (String) eGet(eClass().getEStructuralFeature("ownerPackageNsUri"));
	}

	default void setOwnerPackageNsUri(String value) {
		eSet(eClass().getEStructuralFeature("ownerPackageNsUri"), value);
	}

	default String getOwnerRid() {
		return (String) eGet(eClass().getEStructuralFeature("ownerRid"));
	}

	default void setOwnerRid(String value) {
		eSet(eClass().getEStructuralFeature("ownerRid"), value);
	}

	default String getReferenceName() {
		return (String) eGet(eClass().getEStructuralFeature("referenceName"));
	}

	default void setReferenceName(String value) {
		eSet(eClass().getEStructuralFeature("referenceName"), value);
	}

	default EList getReferenceValueLinkPoints() {
		return (EList) eGet(eClass().getEStructuralFeature("referenceValueLinkPoints"));
	}
}

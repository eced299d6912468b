/* Stand-in for the metadata repository's model XMetaLinkPointElements (XMetaLinkPoint): typed API generated over the .ecore definition. */
package com.ibm.xmeta.model.XMetaLinkPointElements;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The XMetaLinkPoint class of the XMetaLinkPointElements model. */
public interface XMetaLinkPoint extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	/**
	 * Each accessor finds its feature by name on the object's EClass at every call and goes
	 * through the reflective eGet and eSet, where EMF-generated code reaches stored fields through
	 * compiled feature IDs.
	 */
	default String getClassName() {
		return (String) eGet(eClass().getEStructuralFeature("className"));
	}

	default void setClassName(String value) {
		eSet(eClass().getEStructuralFeature("className"), value);
	}

	default EList getIdentityAttributeValues() {
		return (EList) eGet(eClass().getEStructuralFeature("identityAttributeValues"));
	}

	default String getObjectRid() {
		return (String) eGet(eClass().getEStructuralFeature("objectRid"));
	}

	default void setObjectRid(String value) {
		eSet(eClass().getEStructuralFeature("objectRid"), value);
	}

	default String getPackageNsUri() {
		return (String) eGet(eClass().getEStructuralFeature("packageNsUri"));
	}

	default void setPackageNsUri(String value) {
		eSet(eClass().getEStructuralFeature("packageNsUri"), value);
	}

	default EList getReferencedIdentities() {
		return (EList) eGet(eClass().getEStructuralFeature("referencedIdentities"));
	}

	default EList getReferencesToLinkPoint() {
		return (EList) eGet(eClass().getEStructuralFeature("referencesToLinkPoint"));
	}
}

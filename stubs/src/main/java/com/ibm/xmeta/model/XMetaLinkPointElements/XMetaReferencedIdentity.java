/* Stand-in for the metadata repository's model XMetaLinkPointElements (XMetaReferencedIdentity): typed API generated over the .ecore definition. */
package com.ibm.xmeta.model.XMetaLinkPointElements;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The XMetaReferencedIdentity class of the XMetaLinkPointElements model. */
public interface XMetaReferencedIdentity extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default String getReferenceName() {
		return (String) eGet(eClass().getEStructuralFeature("referenceName"));
	}

	default void setReferenceName(String value) {
		eSet(eClass().getEStructuralFeature("referenceName"), value);
	}

	default String getReferencedRid() {
		return (String) eGet(eClass().getEStructuralFeature("referencedRid"));
	}

	default void setReferencedRid(String value) {
		eSet(eClass().getEStructuralFeature("referencedRid"), value);
	}
}

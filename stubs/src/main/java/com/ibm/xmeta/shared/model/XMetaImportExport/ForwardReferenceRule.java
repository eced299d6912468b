/* Stand-in for the metadata repository's model XMetaImportExport (ForwardReferenceRule): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ForwardReferenceRule class of the XMetaImportExport model. */
public interface ForwardReferenceRule extends EObject {
	default org.eclipse.emf.ecore.EReference getEReference() {
		return (org.eclipse.emf.ecore.EReference) eGet(eClass().getEStructuralFeature("eReference"));
	}

	default void setEReference(org.eclipse.emf.ecore.EReference value) {
		eSet(eClass().getEStructuralFeature("eReference"), value);
	}

	default void setTargetObjectAction(com.ibm.xmeta.shared.model.XMetaImportExport.ClosureAction value) {
		eSet(eClass().getEStructuralFeature("targetObjectAction"), value);
	}
}

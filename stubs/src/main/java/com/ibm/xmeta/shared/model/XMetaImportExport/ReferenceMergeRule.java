/* Stand-in for the metadata repository's model XMetaImportExport (ReferenceMergeRule): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ReferenceMergeRule class of the XMetaImportExport model. */
public interface ReferenceMergeRule extends EObject {
	default org.eclipse.emf.ecore.EClass getEClass() {
		return (org.eclipse.emf.ecore.EClass) eGet(eClass().getEStructuralFeature("eClass"));
	}

	default void setEClass(org.eclipse.emf.ecore.EClass value) {
		eSet(eClass().getEStructuralFeature("eClass"), value);
	}

	default org.eclipse.emf.ecore.EReference getEReference() {
		return (org.eclipse.emf.ecore.EReference) eGet(eClass().getEStructuralFeature("eReference"));
	}

	default void setEReference(org.eclipse.emf.ecore.EReference value) {
		eSet(eClass().getEStructuralFeature("eReference"), value);
	}

	default void setMergeAction(com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction value) {
		eSet(eClass().getEStructuralFeature("mergeAction"), value);
	}
}

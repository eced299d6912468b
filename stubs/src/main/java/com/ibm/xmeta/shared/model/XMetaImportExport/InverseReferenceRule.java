/* Stand-in for the metadata repository's model XMetaImportExport (InverseReferenceRule): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The InverseReferenceRule class of the XMetaImportExport model. */
public interface InverseReferenceRule extends EObject {
	default org.eclipse.emf.ecore.EReference getEReference() {
		return (org.eclipse.emf.ecore.EReference) eGet(eClass().getEStructuralFeature("eReference"));
	}

	default void setEReference(org.eclipse.emf.ecore.EReference value) {
		eSet(eClass().getEStructuralFeature("eReference"), value);
	}

	default void setSourceObjectAction(com.ibm.xmeta.shared.model.XMetaImportExport.ClosureAction value) {
		eSet(eClass().getEStructuralFeature("sourceObjectAction"), value);
	}
}

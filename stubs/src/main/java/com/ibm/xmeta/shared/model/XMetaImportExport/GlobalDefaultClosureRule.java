/* Stand-in for the metadata repository's model XMetaImportExport (GlobalDefaultClosureRule): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The GlobalDefaultClosureRule class of the XMetaImportExport model. */
public interface GlobalDefaultClosureRule extends EObject {
	default void setContainedObjectDefault(com.ibm.xmeta.shared.model.XMetaImportExport.ClosureAction value) {
		eSet(eClass().getEStructuralFeature("containedObjectDefault"), value);
	}

	default void setMandatoryObjectDefault(com.ibm.xmeta.shared.model.XMetaImportExport.ClosureAction value) {
		eSet(eClass().getEStructuralFeature("mandatoryObjectDefault"), value);
	}

	default void setReferencedObjectDefault(com.ibm.xmeta.shared.model.XMetaImportExport.ClosureAction value) {
		eSet(eClass().getEStructuralFeature("referencedObjectDefault"), value);
	}
}

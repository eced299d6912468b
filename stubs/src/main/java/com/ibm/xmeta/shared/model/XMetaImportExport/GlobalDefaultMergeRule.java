/* Stand-in for the metadata repository's model XMetaImportExport (GlobalDefaultMergeRule): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The GlobalDefaultMergeRule class of the XMetaImportExport model. */
public interface GlobalDefaultMergeRule extends EObject {
	/**
	 * Only setters exist for these six defaults, while an EMF-generated interface also declares a
	 * getter for each feature; here they can be read back only through eGet.
	 */
	default void setPluralAttributeDefault(com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction value) {
		eSet(eClass().getEStructuralFeature("pluralAttributeDefault"), value);
	}

	default void setPluralContainmentRefDefault(com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction value) {
		eSet(eClass().getEStructuralFeature("pluralContainmentRefDefault"), value);
	}

	default void setPluralNonContainmentRefDefault(com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction value) {
		eSet(eClass().getEStructuralFeature("pluralNonContainmentRefDefault"), value);
	}

	default void setSingularAttributeDefault(com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction value) {
		eSet(eClass().getEStructuralFeature("singularAttributeDefault"), value);
	}

	default void setSingularContainmentRefDefault(com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction value) {
		eSet(eClass().getEStructuralFeature("singularContainmentRefDefault"), value);
	}

	default void setSingularNonContainmentRefDefault(com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction value) {
		eSet(eClass().getEStructuralFeature("singularNonContainmentRefDefault"), value);
	}
}

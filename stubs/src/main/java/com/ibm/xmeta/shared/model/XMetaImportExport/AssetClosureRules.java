/* Stand-in for the metadata repository's model XMetaImportExport (AssetClosureRules): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The AssetClosureRules class of the XMetaImportExport model. */
public interface AssetClosureRules extends EObject {
	default EList getForwardReferenceRules() {
		return (EList) eGet(eClass().getEStructuralFeature("forwardReferenceRules"));
	}

	default void setGlobalDefaultRule(com.ibm.xmeta.shared.model.XMetaImportExport.GlobalDefaultClosureRule value) {
		eSet(eClass().getEStructuralFeature("globalDefaultRule"), value);
	}
}

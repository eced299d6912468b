/* Stand-in for the metadata repository's model XMetaImportExport (AssetMergeRules): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The AssetMergeRules class of the XMetaImportExport model. */
public interface AssetMergeRules extends EObject {
	default void setGlobalDefaultRule(com.ibm.xmeta.shared.model.XMetaImportExport.GlobalDefaultMergeRule value) {
		eSet(eClass().getEStructuralFeature("globalDefaultRule"), value);
	}
}

/* Stand-in for the metadata repository's model XMetaImportExport (AssetMergeRules implementation): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.xmeta.shared.model.XMetaImportExport.AssetMergeRules;

public class AssetMergeRulesImpl extends DynamicEObjectImpl implements AssetMergeRules {

	public AssetMergeRulesImpl(EClass eClass) {
		super(eClass);
	}
}

/* Stand-in for the metadata repository's model XMetaImportExport (AssetClosureRules implementation): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.xmeta.shared.model.XMetaImportExport.AssetClosureRules;

public class AssetClosureRulesImpl extends DynamicEObjectImpl implements AssetClosureRules {

	public AssetClosureRulesImpl(EClass eClass) {
		super(eClass);
	}
}

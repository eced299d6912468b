/* Stand-in for the metadata repository's model XMetaImportExport (GlobalDefaultMergeRule implementation): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.xmeta.shared.model.XMetaImportExport.GlobalDefaultMergeRule;

public class GlobalDefaultMergeRuleImpl extends DynamicEObjectImpl implements GlobalDefaultMergeRule {

	public GlobalDefaultMergeRuleImpl(EClass eClass) {
		super(eClass);
	}
}

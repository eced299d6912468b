/* Stand-in for the metadata repository's model XMetaImportExport (ReferenceMergeRule implementation): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.xmeta.shared.model.XMetaImportExport.ReferenceMergeRule;

public class ReferenceMergeRuleImpl extends DynamicEObjectImpl implements ReferenceMergeRule {

	public ReferenceMergeRuleImpl(EClass eClass) {
		super(eClass);
	}
}

/* Stand-in for the metadata repository's model XMetaImportExport (ForwardReferenceRule implementation): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.xmeta.shared.model.XMetaImportExport.ForwardReferenceRule;

public class ForwardReferenceRuleImpl extends DynamicEObjectImpl implements ForwardReferenceRule {

	public ForwardReferenceRuleImpl(EClass eClass) {
		super(eClass);
	}
}

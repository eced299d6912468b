/* Stand-in for the metadata repository's model XMetaImportExport (InverseReferenceRule implementation): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.xmeta.shared.model.XMetaImportExport.InverseReferenceRule;

public class InverseReferenceRuleImpl extends DynamicEObjectImpl implements InverseReferenceRule {

	public InverseReferenceRuleImpl(EClass eClass) {
		super(eClass);
	}
}

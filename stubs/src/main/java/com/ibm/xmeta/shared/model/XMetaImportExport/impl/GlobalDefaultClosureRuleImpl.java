/* Stand-in for the metadata repository's model XMetaImportExport (GlobalDefaultClosureRule implementation): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.xmeta.shared.model.XMetaImportExport.GlobalDefaultClosureRule;

public class GlobalDefaultClosureRuleImpl extends DynamicEObjectImpl implements GlobalDefaultClosureRule {

	public GlobalDefaultClosureRuleImpl(EClass eClass) {
		super(eClass);
	}
}

/* Stand-in for the metadata repository's model Insight (ValidValueRule implementation): typed API generated over the .ecore definition. */
package com.ascential.xmeta.model.view.Insight.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ascential.xmeta.model.view.Insight.ValidValueRule;

public class ValidValueRuleImpl extends DynamicEObjectImpl implements ValidValueRule {

	public ValidValueRuleImpl(EClass eClass) {
		super(eClass);
	}
}

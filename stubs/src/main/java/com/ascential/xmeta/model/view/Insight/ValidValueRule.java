/* Stand-in for the metadata repository's model Insight (ValidValueRule): typed API generated over the .ecore definition. */
package com.ascential.xmeta.model.view.Insight;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ValidValueRule class of the Insight model. */
public interface ValidValueRule extends com.ascential.xmeta.model.view.Insight.ValidValues {
	default String getRuleCode() {
		return (String) eGet(eClass().getEStructuralFeature("ruleCode"));
	}

	default void setRuleCode(String value) {
		eSet(eClass().getEStructuralFeature("ruleCode"), value);
	}

	default String getRuleType() {
		return (String) eGet(eClass().getEStructuralFeature("ruleType"));
	}

	default void setRuleType(String value) {
		eSet(eClass().getEStructuralFeature("ruleType"), value);
	}
}

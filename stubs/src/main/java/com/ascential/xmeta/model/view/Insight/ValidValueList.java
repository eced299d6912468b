/* Stand-in for the metadata repository's model Insight (ValidValueList): typed API generated over the .ecore definition. */
package com.ascential.xmeta.model.view.Insight;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ValidValueList class of the Insight model. */
public interface ValidValueList extends com.ascential.xmeta.model.view.Insight.ValidValues {
	default EList getContains_ValidValues() {
		return (EList) eGet(eClass().getEStructuralFeature("contains_ValidValues"));
	}
}

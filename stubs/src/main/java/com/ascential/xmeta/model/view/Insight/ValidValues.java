/* Stand-in for the metadata repository's model Insight (ValidValues): typed API generated over the .ecore definition. */
package com.ascential.xmeta.model.view.Insight;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ValidValues class of the Insight model. */
public interface ValidValues extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default int getSequence() {
		Object v = eGet(eClass().getEStructuralFeature("sequence"));
		return v == null ? 0 : ((Integer) v).intValue();
	}

	default void setSequence(int value) {
		eSet(eClass().getEStructuralFeature("sequence"), value);
	}
}

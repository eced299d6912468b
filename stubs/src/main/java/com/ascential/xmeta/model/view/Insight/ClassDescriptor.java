/* Stand-in for the metadata repository's model Insight (ClassDescriptor): typed API generated over the .ecore definition. */
package com.ascential.xmeta.model.view.Insight;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ClassDescriptor class of the Insight model. */
public interface ClassDescriptor extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default String getClassName() {
		return (String) eGet(eClass().getEStructuralFeature("className"));
	}

	default void setClassName(String value) {
		eSet(eClass().getEStructuralFeature("className"), value);
	}

	default String getModelName() {
		return (String) eGet(eClass().getEStructuralFeature("modelName"));
	}

	default void setModelName(String value) {
		eSet(eClass().getEStructuralFeature("modelName"), value);
	}

	default void setModelURI(String value) {
		eSet(eClass().getEStructuralFeature("modelURI"), value);
	}
}

/* Stand-in for the metadata repository's model GlossaryExtensions (ChangeRequest): typed API generated over the .ecore definition. */
package GlossaryExtensions;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ChangeRequest class of the GlossaryExtensions model. */
public interface ChangeRequest extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default String getDescription() {
		return (String) eGet(eClass().getEStructuralFeature("description"));
	}

	default void setDescription(String value) {
		eSet(eClass().getEStructuralFeature("description"), value);
	}

	default EList getItems() {
		return (EList) eGet(eClass().getEStructuralFeature("items"));
	}

	default String getLabel() {
		return (String) eGet(eClass().getEStructuralFeature("label"));
	}

	default void setLabel(String value) {
		eSet(eClass().getEStructuralFeature("label"), value);
	}
}

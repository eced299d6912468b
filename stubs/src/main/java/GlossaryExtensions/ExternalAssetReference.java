/* Stand-in for the metadata repository's model GlossaryExtensions (ExternalAssetReference): typed API generated over the .ecore definition. */
package GlossaryExtensions;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ExternalAssetReference class of the GlossaryExtensions model. */
public interface ExternalAssetReference extends ASCLModel.MainObject {
	default String getContext() {
		return (String) eGet(eClass().getEStructuralFeature("context"));
	}

	default void setContext(String value) {
		eSet(eClass().getEStructuralFeature("context"), value);
	}

	default String getExternalIdentifier() {
		return (String) eGet(eClass().getEStructuralFeature("externalIdentifier"));
	}

	default void setExternalIdentifier(String value) {
		eSet(eClass().getEStructuralFeature("externalIdentifier"), value);
	}

	default String getLocation() {
		return (String) eGet(eClass().getEStructuralFeature("location"));
	}

	default void setLocation(String value) {
		eSet(eClass().getEStructuralFeature("location"), value);
	}

	default ASCLModel.BusinessTerm getOf_BusinessTerm() {
		return (ASCLModel.BusinessTerm) eGet(eClass().getEStructuralFeature("of_BusinessTerm"));
	}

	default void setOf_Classification(GlossaryExtensions.Classification value) {
		eSet(eClass().getEStructuralFeature("of_Classification"), value);
	}

	default String getUrl() {
		return (String) eGet(eClass().getEStructuralFeature("url"));
	}

	default void setUrl(String value) {
		eSet(eClass().getEStructuralFeature("url"), value);
	}
}

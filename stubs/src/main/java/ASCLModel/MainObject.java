/* Stand-in for the metadata repository's model ASCLModel (MainObject): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The MainObject class of the ASCLModel model. */
public interface MainObject extends ASCLModel.CommonObject {
	default EList getHas_Alias() {
		return (EList) eGet(eClass().getEStructuralFeature("has_Alias"));
	}

	default void setIsSystem(boolean value) {
		eSet(eClass().getEStructuralFeature("isSystem"), value);
	}

	default String getLongDescription() {
		return (String) eGet(eClass().getEStructuralFeature("longDescription"));
	}

	default void setLongDescription(String value) {
		eSet(eClass().getEStructuralFeature("longDescription"), value);
	}

	default String getName() {
		return (String) eGet(eClass().getEStructuralFeature("name"));
	}

	default void setName(String value) {
		eSet(eClass().getEStructuralFeature("name"), value);
	}

	default String getShortDescription() {
		return (String) eGet(eClass().getEStructuralFeature("shortDescription"));
	}

	default void setShortDescription(String value) {
		eSet(eClass().getEStructuralFeature("shortDescription"), value);
	}

	default String getSubtype() {
		return (String) eGet(eClass().getEStructuralFeature("subtype"));
	}

	default void setSubtype(String value) {
		eSet(eClass().getEStructuralFeature("subtype"), value);
	}
}

/* Stand-in for the metadata repository's model ASCLModel (StageType): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The StageType class of the ASCLModel model. */
public interface StageType extends ASCLModel.MainObject {
	default String getAuthor() {
		return (String) eGet(eClass().getEStructuralFeature("author"));
	}

	default EList getHas_ParameterDef() {
		return (EList) eGet(eClass().getEStructuralFeature("has_ParameterDef"));
	}

	default String getVersion() {
		return (String) eGet(eClass().getEStructuralFeature("version"));
	}

	default void setVersion(String value) {
		eSet(eClass().getEStructuralFeature("version"), value);
	}
}

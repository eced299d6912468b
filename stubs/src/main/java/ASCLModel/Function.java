/* Stand-in for the metadata repository's model ASCLModel (Function): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Function class of the ASCLModel model. */
public interface Function extends ASCLModel.MainObject {
	/**
	 * As in the other stub interfaces, these accessors resolve features by name and use reflective
	 * eGet/eSet instead of generated EMF implementation fields.
	 */
	default String getAuthor() {
		return (String) eGet(eClass().getEStructuralFeature("author"));
	}

	default EList getHas_FunctionCall() {
		return (EList) eGet(eClass().getEStructuralFeature("has_FunctionCall"));
	}

	default EList getHas_ParameterDef() {
		return (EList) eGet(eClass().getEStructuralFeature("has_ParameterDef"));
	}

	default String getLanguage() {
		return (String) eGet(eClass().getEStructuralFeature("language"));
	}

	default String getPlatformType() {
		return (String) eGet(eClass().getEStructuralFeature("platformType"));
	}

	default void setPlatformType(String value) {
		eSet(eClass().getEStructuralFeature("platformType"), value);
	}

	default ASCLModel.ParameterDef getReturns_ParameterDef() {
		return (ASCLModel.ParameterDef) eGet(eClass().getEStructuralFeature("returns_ParameterDef"));
	}

	default void setReturns_ParameterDef(ASCLModel.ParameterDef value) {
		eSet(eClass().getEStructuralFeature("returns_ParameterDef"), value);
	}

	default String getVersion() {
		return (String) eGet(eClass().getEStructuralFeature("version"));
	}

	default void setVersion(String value) {
		eSet(eClass().getEStructuralFeature("version"), value);
	}
}

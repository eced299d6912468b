/* Stand-in for the metadata repository's model ASCLModel (Derivation): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Derivation class of the ASCLModel model. */
public interface Derivation extends ASCLModel.MainObject {
	default String getExpression() {
		return (String) eGet(eClass().getEStructuralFeature("expression"));
	}

	default EList getHas_FunctionCall() {
		return (EList) eGet(eClass().getEStructuralFeature("has_FunctionCall"));
	}
}

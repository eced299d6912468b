/* Stand-in for the metadata repository's model ASCLModel (CandidateKey): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The CandidateKey class of the ASCLModel model. */
public interface CandidateKey extends ASCLModel.Key {
	default boolean getIsPrimary() {
		Object v = eGet(eClass().getEStructuralFeature("isPrimary"));
		return v == null ? false : ((Boolean) v).booleanValue();
	}

	default void setIsPrimary(boolean value) {
		eSet(eClass().getEStructuralFeature("isPrimary"), value);
	}
}

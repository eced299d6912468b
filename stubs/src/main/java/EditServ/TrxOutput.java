/* Stand-in for the metadata repository's model EditServ (TrxOutput): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The TrxOutput class of the EditServ model. */
public interface TrxOutput extends EditServ.StageOutputPin {
	default String getConstraint() {
		return (String) eGet(eClass().getEStructuralFeature("Constraint"));
	}

	default void setConstraint(String value) {
		eSet(eClass().getEStructuralFeature("Constraint"), value);
	}
}

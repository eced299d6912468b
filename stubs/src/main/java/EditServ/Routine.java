/* Stand-in for the metadata repository's model EditServ (Routine): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Routine class of the EditServ model. */
public interface Routine extends EditServ.ProjectObject {
	default EList getArguments() {
		return (EList) eGet(eClass().getEStructuralFeature("Arguments"));
	}

	default EList getDependencies() {
		return (EList) eGet(eClass().getEStructuralFeature("Dependencies"));
	}
}

/* Stand-in for the metadata repository's model EditServ (ContainerView): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ContainerView class of the EditServ model. */
public interface ContainerView extends EditServ.JobObject {
	default EList getHasStages() {
		return (EList) eGet(eClass().getEStructuralFeature("HasStages"));
	}

	default String getName() {
		return (String) eGet(eClass().getEStructuralFeature("Name"));
	}

	default void setName(String value) {
		eSet(eClass().getEStructuralFeature("Name"), value);
	}

	default String getStageTypes() {
		return (String) eGet(eClass().getEStructuralFeature("StageTypes"));
	}

	default void setStageTypes(String value) {
		eSet(eClass().getEStructuralFeature("StageTypes"), value);
	}
}

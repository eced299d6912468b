/* Stand-in for the metadata repository's model EditServ (ContainerStage): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ContainerStage class of the EditServ model. */
public interface ContainerStage extends EditServ.JobStage {
	default Integer getContainerType() {
		return (Integer) eGet(eClass().getEStructuralFeature("ContainerType"));
	}

	default void setContainerType(Integer value) {
		eSet(eClass().getEStructuralFeature("ContainerType"), value);
	}

	default EditServ.ContainerView getHasView() {
		return (EditServ.ContainerView) eGet(eClass().getEStructuralFeature("HasView"));
	}

	default void setHasView(EditServ.ContainerView value) {
		eSet(eClass().getEStructuralFeature("HasView"), value);
	}
}

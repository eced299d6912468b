/* Stand-in for the metadata repository's model EditServ (CustomStage): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The CustomStage class of the EditServ model. */
public interface CustomStage extends EditServ.JobStage {
	default String getStageType() {
		return (String) eGet(eClass().getEStructuralFeature("StageType"));
	}

	default void setStageType(String value) {
		eSet(eClass().getEStructuralFeature("StageType"), value);
	}
}

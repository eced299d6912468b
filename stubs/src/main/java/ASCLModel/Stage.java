/* Stand-in for the metadata repository's model ASCLModel (Stage): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Stage class of the ASCLModel model. */
public interface Stage extends ASCLModel.JobComponent {
	default ASCLModel.ContainerDef getHas_ContainerDef() {
		return (ASCLModel.ContainerDef) eGet(eClass().getEStructuralFeature("has_ContainerDef"));
	}

	default void setHas_ContainerDef(ASCLModel.ContainerDef value) {
		eSet(eClass().getEStructuralFeature("has_ContainerDef"), value);
	}

	default ASCLModel.StageType getOf_StageType() {
		return (ASCLModel.StageType) eGet(eClass().getEStructuralFeature("of_StageType"));
	}
}

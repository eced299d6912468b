/* Stand-in for the metadata repository's model ASCLModel (ParameterDef): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ParameterDef class of the ASCLModel model. */
public interface ParameterDef extends ASCLModel.MainObject {
	default ASCLModel.ContainerDef getOf_ContainerDef() {
		return (ASCLModel.ContainerDef) eGet(eClass().getEStructuralFeature("of_ContainerDef"));
	}

	default ASCLModel.JobDef getOf_JobDef() {
		return (ASCLModel.JobDef) eGet(eClass().getEStructuralFeature("of_JobDef"));
	}

	default ASCLModel.StageType getOf_StageType() {
		return (ASCLModel.StageType) eGet(eClass().getEStructuralFeature("of_StageType"));
	}

	default ASCLModel.ParamUsageEnum getUsage() {
		return (ASCLModel.ParamUsageEnum) eGet(eClass().getEStructuralFeature("usage"));
	}

	default void setUsage(ASCLModel.ParamUsageEnum value) {
		eSet(eClass().getEStructuralFeature("usage"), value);
	}
}

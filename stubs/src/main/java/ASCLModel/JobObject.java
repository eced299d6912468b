/* Stand-in for the metadata repository's model ASCLModel (JobObject): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The JobObject class of the ASCLModel model. */
public interface JobObject extends ASCLModel.MainObject {
	default EList getContains_FlowVariable() {
		return (EList) eGet(eClass().getEStructuralFeature("contains_FlowVariable"));
	}

	default EList getHas_ParameterVal() {
		return (EList) eGet(eClass().getEStructuralFeature("has_ParameterVal"));
	}

	default ASCLModel.ContainerDef getOf_ContainerDef() {
		return (ASCLModel.ContainerDef) eGet(eClass().getEStructuralFeature("of_ContainerDef"));
	}

	default ASCLModel.JobDef getOf_JobDef() {
		return (ASCLModel.JobDef) eGet(eClass().getEStructuralFeature("of_JobDef"));
	}
}

/* Stand-in for the metadata repository's model ASCLModel (ContainerDef): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ContainerDef class of the ASCLModel model. */
public interface ContainerDef extends ASCLModel.JobComponent {
	default EList getContains_JobObject() {
		return (EList) eGet(eClass().getEStructuralFeature("contains_JobObject"));
	}

	default EList getDefines_Stage() {
		return (EList) eGet(eClass().getEStructuralFeature("defines_Stage"));
	}

	default EList getHas_ParameterDef() {
		return (EList) eGet(eClass().getEStructuralFeature("has_ParameterDef"));
	}

	default ASCLModel.JobTypeEnum getJobType() {
		return (ASCLModel.JobTypeEnum) eGet(eClass().getEStructuralFeature("jobType"));
	}

	default String getVersion() {
		return (String) eGet(eClass().getEStructuralFeature("version"));
	}

	default void setVersion(String value) {
		eSet(eClass().getEStructuralFeature("version"), value);
	}
}

/* Stand-in for the metadata repository's model ASCLModel (JobDef): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The JobDef class of the ASCLModel model. */
public interface JobDef extends ASCLModel.MainObject {
	default String getBusinessName() {
		return (String) eGet(eClass().getEStructuralFeature("businessName"));
	}

	default EList getContains_JobObject() {
		return (EList) eGet(eClass().getEStructuralFeature("contains_JobObject"));
	}

	default EList getHas_FunctionCall() {
		return (EList) eGet(eClass().getEStructuralFeature("has_FunctionCall"));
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

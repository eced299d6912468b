/* Stand-in for the metadata repository's model DataStageX (DSStage): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSStage class of the DataStageX model. */
public interface DSStage extends ASCLModel.Stage {
	default String getContainerName() {
		return (String) eGet(eClass().getEStructuralFeature("ContainerName"));
	}

	default void setContainerName(String value) {
		eSet(eClass().getEStructuralFeature("ContainerName"), value);
	}

	default String getDataConnection() {
		return (String) eGet(eClass().getEStructuralFeature("DataConnection"));
	}

	default void setDataConnection(String value) {
		eSet(eClass().getEStructuralFeature("DataConnection"), value);
	}

	default EList getHas_DSMFColumnInfo() {
		return (EList) eGet(eClass().getEStructuralFeature("has_DSMFColumnInfo"));
	}

	default EList getHas_DSStageRecord() {
		return (EList) eGet(eClass().getEStructuralFeature("has_DSStageRecord"));
	}

	default String getInputPins() {
		return (String) eGet(eClass().getEStructuralFeature("InputPins"));
	}

	default void setInputPins(String value) {
		eSet(eClass().getEStructuralFeature("InputPins"), value);
	}

	default String getInternalID() {
		return (String) eGet(eClass().getEStructuralFeature("InternalID"));
	}

	default void setInternalID(String value) {
		eSet(eClass().getEStructuralFeature("InternalID"), value);
	}

	default String getJobname() {
		return (String) eGet(eClass().getEStructuralFeature("Jobname"));
	}

	default String getMachineProfile() {
		return (String) eGet(eClass().getEStructuralFeature("MachineProfile"));
	}

	default DataStageX.DSMetaBag getOf_DSMetaBag() {
		return (DataStageX.DSMetaBag) eGet(eClass().getEStructuralFeature("of_DSMetaBag"));
	}

	default void setOf_DSMetaBag(DataStageX.DSMetaBag value) {
		eSet(eClass().getEStructuralFeature("of_DSMetaBag"), value);
	}

	default String getOutputPins() {
		return (String) eGet(eClass().getEStructuralFeature("OutputPins"));
	}

	default void setOutputPins(String value) {
		eSet(eClass().getEStructuralFeature("OutputPins"), value);
	}

	default String getQSRuleAssemblies() {
		return (String) eGet(eClass().getEStructuralFeature("QSRuleAssemblies"));
	}

	default String getRecordSet() {
		return (String) eGet(eClass().getEStructuralFeature("RecordSet"));
	}

	default String getStageType() {
		return (String) eGet(eClass().getEStructuralFeature("StageType"));
	}

	default void setStageType(String value) {
		eSet(eClass().getEStructuralFeature("StageType"), value);
	}

	default String getStageTypeClassName() {
		return (String) eGet(eClass().getEStructuralFeature("StageTypeClassName"));
	}

	default void setStageTypeClassName(String value) {
		eSet(eClass().getEStructuralFeature("StageTypeClassName"), value);
	}

	default Boolean getStageTypeIsActive() {
		return (Boolean) eGet(eClass().getEStructuralFeature("StageTypeIsActive"));
	}

	default void setStageTypeIsActive(Boolean value) {
		eSet(eClass().getEStructuralFeature("StageTypeIsActive"), value);
	}

	default String getVersion() {
		return (String) eGet(eClass().getEStructuralFeature("Version"));
	}

	default void setVersion(String value) {
		eSet(eClass().getEStructuralFeature("Version"), value);
	}

	default String getViewset() {
		return (String) eGet(eClass().getEStructuralFeature("Viewset"));
	}
}

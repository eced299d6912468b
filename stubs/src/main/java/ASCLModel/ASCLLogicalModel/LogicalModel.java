/* Stand-in for the metadata repository's model ASCLLogicalModel (LogicalModel): typed API generated over the .ecore definition. */
package ASCLModel.ASCLLogicalModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The LogicalModel class of the ASCLLogicalModel model. */
public interface LogicalModel extends ASCLModel.ASCLLogicalModel.LogicalObject {
	default String getAuthor() {
		return (String) eGet(eClass().getEStructuralFeature("author"));
	}

	default EList getContains_LogicalConstruct() {
		return (EList) eGet(eClass().getEStructuralFeature("contains_LogicalConstruct"));
	}

	default String getDesignTool() {
		return (String) eGet(eClass().getEStructuralFeature("designTool"));
	}

	default EList getHas_SubjectArea() {
		return (EList) eGet(eClass().getEStructuralFeature("has_SubjectArea"));
	}

	default EList getHasSub_LogicalModel() {
		return (EList) eGet(eClass().getEStructuralFeature("hasSub_LogicalModel"));
	}

	default EList getImplementedBy_DataSchema() {
		return (EList) eGet(eClass().getEStructuralFeature("implementedBy_DataSchema"));
	}

	default EList getImplementedBy_PhysicalModel() {
		return (EList) eGet(eClass().getEStructuralFeature("implementedBy_PhysicalModel"));
	}

	default ASCLModel.ASCLLogicalModel.LogicalModel getIsSubOf_LogicalModel() {
		return (ASCLModel.ASCLLogicalModel.LogicalModel) eGet(eClass().getEStructuralFeature("isSubOf_LogicalModel"));
	}

	default String getModelParadigm() {
		return (String) eGet(eClass().getEStructuralFeature("modelParadigm"));
	}

	default String getNamespace() {
		return (String) eGet(eClass().getEStructuralFeature("namespace"));
	}

	default void setNamespace(String value) {
		eSet(eClass().getEStructuralFeature("namespace"), value);
	}

	default String getVersion() {
		return (String) eGet(eClass().getEStructuralFeature("version"));
	}

	default void setVersion(String value) {
		eSet(eClass().getEStructuralFeature("version"), value);
	}
}

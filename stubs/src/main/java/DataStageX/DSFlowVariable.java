/* Stand-in for the metadata repository's model DataStageX (DSFlowVariable): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSFlowVariable class of the DataStageX model. */
public interface DSFlowVariable extends ASCLModel.FlowVariable {
	default String getColumnReference() {
		return (String) eGet(eClass().getEStructuralFeature("ColumnReference"));
	}

	default String getDataElementName() {
		return (String) eGet(eClass().getEStructuralFeature("DataElementName"));
	}

	default Integer getGroup() {
		return (Integer) eGet(eClass().getEStructuralFeature("Group"));
	}

	default void setGroup(Integer value) {
		eSet(eClass().getEStructuralFeature("Group"), value);
	}

	default DataStageX.DSDataItemProps getHas_DSDataItemProps() {
		return (DataStageX.DSDataItemProps) eGet(eClass().getEStructuralFeature("has_DSDataItemProps"));
	}

	default void setHas_DSDataItemProps(DataStageX.DSDataItemProps value) {
		eSet(eClass().getEStructuralFeature("has_DSDataItemProps"), value);
	}

	default boolean getIsKey() {
		Object v = eGet(eClass().getEStructuralFeature("IsKey"));
		return v == null ? false : ((Boolean) v).booleanValue();
	}

	default void setIsKey(boolean value) {
		eSet(eClass().getEStructuralFeature("IsKey"), value);
	}

	default DataStageX.DSStageRecord getOf_DSStageRecord() {
		return (DataStageX.DSStageRecord) eGet(eClass().getEStructuralFeature("of_DSStageRecord"));
	}

	default void setSortingOrder(String value) {
		eSet(eClass().getEStructuralFeature("SortingOrder"), value);
	}

	default String getSortKey() {
		return (String) eGet(eClass().getEStructuralFeature("SortKey"));
	}

	default String getSortType() {
		return (String) eGet(eClass().getEStructuralFeature("SortType"));
	}

	default String getSourceColumnID() {
		return (String) eGet(eClass().getEStructuralFeature("SourceColumnID"));
	}

	default void setSourceColumnID(String value) {
		eSet(eClass().getEStructuralFeature("SourceColumnID"), value);
	}

	default String getTableDef() {
		return (String) eGet(eClass().getEStructuralFeature("TableDef"));
	}

	default EList getHas_Dimension() {
		return (EList) eGet(eClass().getEStructuralFeature("Has_Dimension"));
	}
}

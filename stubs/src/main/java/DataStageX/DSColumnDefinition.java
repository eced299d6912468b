/* Stand-in for the metadata repository's model DataStageX (DSColumnDefinition): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSColumnDefinition class of the DataStageX model. */
public interface DSColumnDefinition extends ASCLModel.DataField {
	default String getDataElementName() {
		return (String) eGet(eClass().getEStructuralFeature("DataElementName"));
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
}

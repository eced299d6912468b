/* Stand-in for the metadata repository's model DataStageX (DSParameterDef): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSParameterDef class of the DataStageX model. */
public interface DSParameterDef extends ASCLModel.ParameterDef {
	default String getDataElementName() {
		return (String) eGet(eClass().getEStructuralFeature("DataElementName"));
	}

	default DataStageX.DSExtendedParamTypeEnum getExtendedType() {
		return (DataStageX.DSExtendedParamTypeEnum) eGet(eClass().getEStructuralFeature("ExtendedType"));
	}

	default EList getHas_DSDataItemProps() {
		return (EList) eGet(eClass().getEStructuralFeature("has_DSDataItemProps"));
	}

	default boolean getIsKey() {
		Object v = eGet(eClass().getEStructuralFeature("IsKey"));
		return v == null ? false : ((Boolean) v).booleanValue();
	}

	default void setIsKey(boolean value) {
		eSet(eClass().getEStructuralFeature("IsKey"), value);
	}
}

/* Stand-in for the metadata repository's model DataStageX (DSDataItemProps): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSDataItemProps class of the DataStageX model. */
public interface DSDataItemProps extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default String getFieldType() {
		return (String) eGet(eClass().getEStructuralFeature("FieldType"));
	}

	default String getRedefinedField() {
		return (String) eGet(eClass().getEStructuralFeature("RedefinedField"));
	}

	default void setRedefinedField(String value) {
		eSet(eClass().getEStructuralFeature("RedefinedField"), value);
	}

	default ASCLModel.ParamUsageEnum getUsage() {
		return (ASCLModel.ParamUsageEnum) eGet(eClass().getEStructuralFeature("Usage"));
	}

	default void setUsage(ASCLModel.ParamUsageEnum value) {
		eSet(eClass().getEStructuralFeature("Usage"), value);
	}
}

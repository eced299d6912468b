/* Stand-in for the metadata repository's model ASCLCustomAttribute (CustomAttributeDef): typed API generated over the .ecore definition. */
package ASCLCustomAttribute;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The CustomAttributeDef class of the ASCLCustomAttribute model. */
public interface CustomAttributeDef extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default ASCLCustomAttribute.DataTypeEnum getDataType() {
		return (ASCLCustomAttribute.DataTypeEnum) eGet(eClass().getEStructuralFeature("dataType"));
	}

	default void setDataType(ASCLCustomAttribute.DataTypeEnum value) {
		eSet(eClass().getEStructuralFeature("dataType"), value);
	}

	default String getDescription() {
		return (String) eGet(eClass().getEStructuralFeature("description"));
	}

	default void setDescription(String value) {
		eSet(eClass().getEStructuralFeature("description"), value);
	}

	default ASCLCustomAttribute.ValueValidation getHas_ValidValues() {
		return (ASCLCustomAttribute.ValueValidation) eGet(eClass().getEStructuralFeature("has_ValidValues"));
	}

	default void setHas_ValidValues(ASCLCustomAttribute.ValueValidation value) {
		eSet(eClass().getEStructuralFeature("has_ValidValues"), value);
	}

	default Boolean getIsMultiValued() {
		return (Boolean) eGet(eClass().getEStructuralFeature("isMultiValued"));
	}

	default String getName() {
		return (String) eGet(eClass().getEStructuralFeature("name"));
	}

	default void setName(String value) {
		eSet(eClass().getEStructuralFeature("name"), value);
	}

	default Boolean getVisibleInContainedObject() {
		return (Boolean) eGet(eClass().getEStructuralFeature("visibleInContainedObject"));
	}
}

/* Stand-in for the metadata repository's model ASCLCustomAttribute (CustomAttributeVal): typed API generated over the .ecore definition. */
package ASCLCustomAttribute;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The CustomAttributeVal class of the ASCLCustomAttribute model. */
public interface CustomAttributeVal extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default String getObjectRid() {
		return (String) eGet(eClass().getEStructuralFeature("objectRid"));
	}

	default void setObjectRid(String value) {
		eSet(eClass().getEStructuralFeature("objectRid"), value);
	}

	default void setOf_CustomAttribute(ASCLCustomAttribute.CustomAttribute value) {
		eSet(eClass().getEStructuralFeature("of_CustomAttribute"), value);
	}

	default void setOf_CustomAttributeValSet(ASCLCustomAttribute.CustomAttributeValSet value) {
		eSet(eClass().getEStructuralFeature("of_CustomAttributeValSet"), value);
	}

	default void setOf_Object(com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject value) {
		eSet(eClass().getEStructuralFeature("of_Object"), value);
	}
}

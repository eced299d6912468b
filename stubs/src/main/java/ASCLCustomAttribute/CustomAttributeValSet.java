/* Stand-in for the metadata repository's model ASCLCustomAttribute (CustomAttributeValSet): typed API generated over the .ecore definition. */
package ASCLCustomAttribute;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The CustomAttributeValSet class of the ASCLCustomAttribute model. */
public interface CustomAttributeValSet extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default EList getHas_CustomAttributeVal() {
		return (EList) eGet(eClass().getEStructuralFeature("has_CustomAttributeVal"));
	}

	default void setOf_Object(com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject value) {
		eSet(eClass().getEStructuralFeature("of_Object"), value);
	}
}

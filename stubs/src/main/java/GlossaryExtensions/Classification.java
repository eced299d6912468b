/* Stand-in for the metadata repository's model GlossaryExtensions (Classification): typed API generated over the .ecore definition. */
package GlossaryExtensions;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Classification class of the GlossaryExtensions model. */
public interface Classification extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default void setClassifiedBy_BusinessTerm(GlossaryExtensions.BusinessTerm value) {
		eSet(eClass().getEStructuralFeature("classifiedBy_BusinessTerm"), value);
	}

	default com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject getClassifies_Object() {
		return (com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject) eGet(eClass().getEStructuralFeature("classifies_Object"));
	}

	default void setClassifies_Object(com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject value) {
		eSet(eClass().getEStructuralFeature("classifies_Object"), value);
	}
}

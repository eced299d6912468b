/* Stand-in for the metadata repository's model GlossaryExtensions (CommonObjectRef): typed API generated over the .ecore definition. */
package GlossaryExtensions;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The CommonObjectRef class of the GlossaryExtensions model. */
public interface CommonObjectRef extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default GlossaryExtensions.BusinessDomain getReferencedBy_BusinessDomain() {
		return (GlossaryExtensions.BusinessDomain) eGet(eClass().getEStructuralFeature("referencedBy_BusinessDomain"));
	}

	default ASCLModel.CommonObject getReferences_CommonObject() {
		return (ASCLModel.CommonObject) eGet(eClass().getEStructuralFeature("references_CommonObject"));
	}
}

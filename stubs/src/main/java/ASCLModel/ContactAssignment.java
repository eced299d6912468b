/* Stand-in for the metadata repository's model ASCLModel (ContactAssignment): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ContactAssignment class of the ASCLModel model. */
public interface ContactAssignment extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default void setAssignedFor_CommonObject(ASCLModel.CommonObject value) {
		eSet(eClass().getEStructuralFeature("assignedFor_CommonObject"), value);
	}

	default ASCLModel.Principal getAssigns_Principal() {
		return (ASCLModel.Principal) eGet(eClass().getEStructuralFeature("assigns_Principal"));
	}

	default void setAssigns_Principal(ASCLModel.Principal value) {
		eSet(eClass().getEStructuralFeature("assigns_Principal"), value);
	}

	default void setDefinedBy_ContactRole(ASCLModel.ContactRole value) {
		eSet(eClass().getEStructuralFeature("definedBy_ContactRole"), value);
	}
}

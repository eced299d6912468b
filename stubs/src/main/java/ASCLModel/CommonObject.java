/* Stand-in for the metadata repository's model ASCLModel (CommonObject): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The CommonObject class of the ASCLModel model. */
public interface CommonObject extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default EList getHas_Annotation() {
		return (EList) eGet(eClass().getEStructuralFeature("has_Annotation"));
	}

	default EList getHas_ContactAssignment() {
		return (EList) eGet(eClass().getEStructuralFeature("has_ContactAssignment"));
	}
}

/* Stand-in for the metadata repository's model ASCLModel (Alias): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Alias class of the ASCLModel model. */
public interface Alias extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default ASCLModel.MainObject getOf_MainObject() {
		return (ASCLModel.MainObject) eGet(eClass().getEStructuralFeature("of_MainObject"));
	}

	default void setOf_MainObject(ASCLModel.MainObject value) {
		eSet(eClass().getEStructuralFeature("of_MainObject"), value);
	}
}

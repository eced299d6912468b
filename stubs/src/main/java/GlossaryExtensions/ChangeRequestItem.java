/* Stand-in for the metadata repository's model GlossaryExtensions (ChangeRequestItem): typed API generated over the .ecore definition. */
package GlossaryExtensions;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ChangeRequestItem class of the GlossaryExtensions model. */
public interface ChangeRequestItem extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default void setOf_Object(ASCLModel.MainObject value) {
		eSet(eClass().getEStructuralFeature("of_Object"), value);
	}
}

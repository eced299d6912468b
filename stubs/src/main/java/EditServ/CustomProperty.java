/* Stand-in for the metadata repository's model EditServ (CustomProperty): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The CustomProperty class of the EditServ model. */
public interface CustomProperty extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default String getName() {
		return (String) eGet(eClass().getEStructuralFeature("Name"));
	}

	default void setName(String value) {
		eSet(eClass().getEStructuralFeature("Name"), value);
	}
}

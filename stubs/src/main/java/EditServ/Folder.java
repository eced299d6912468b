/* Stand-in for the metadata repository's model EditServ (Folder): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Folder class of the EditServ model. */
public interface Folder extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default EList getFolder() {
		return (EList) eGet(eClass().getEStructuralFeature("Folder"));
	}

	default EList getItem() {
		return (EList) eGet(eClass().getEStructuralFeature("Item"));
	}

	default String getName() {
		return (String) eGet(eClass().getEStructuralFeature("Name"));
	}

	default void setName(String value) {
		eSet(eClass().getEStructuralFeature("Name"), value);
	}
}

/* Stand-in for the metadata repository's model EditServ (Project): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Project class of the EditServ model. */
public interface Project extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default EList getFolder() {
		return (EList) eGet(eClass().getEStructuralFeature("Folder"));
	}

	default String getHostName() {
		return (String) eGet(eClass().getEStructuralFeature("HostName"));
	}

	default String getName() {
		return (String) eGet(eClass().getEStructuralFeature("Name"));
	}

	default void setName(String value) {
		eSet(eClass().getEStructuralFeature("Name"), value);
	}
}

/* Stand-in for the metadata repository's model DataStageX (DSProject): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSProject class of the DataStageX model. */
public interface DSProject extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default String getHostName() {
		return (String) eGet(eClass().getEStructuralFeature("HostName"));
	}

	default String getName() {
		return (String) eGet(eClass().getEStructuralFeature("Name"));
	}

	default void setName(String value) {
		eSet(eClass().getEStructuralFeature("Name"), value);
	}

	default EList getContains_DSFolder() {
		return (EList) eGet(eClass().getEStructuralFeature("Contains_DSFolder"));
	}
}

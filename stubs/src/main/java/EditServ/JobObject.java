/* Stand-in for the metadata repository's model EditServ (JobObject): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The JobObject class of the EditServ model. */
public interface JobObject extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default String getID() {
		return (String) eGet(eClass().getEStructuralFeature("ID"));
	}

	default void setID(String value) {
		eSet(eClass().getEStructuralFeature("ID"), value);
	}

	default EList getMetaBag() {
		return (EList) eGet(eClass().getEStructuralFeature("MetaBag"));
	}
}

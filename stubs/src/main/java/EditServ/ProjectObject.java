/* Stand-in for the metadata repository's model EditServ (ProjectObject): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ProjectObject class of the EditServ model. */
public interface ProjectObject extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default String getDSNameSpace() {
		return (String) eGet(eClass().getEStructuralFeature("DSNameSpace"));
	}

	default void setDSNameSpace(String value) {
		eSet(eClass().getEStructuralFeature("DSNameSpace"), value);
	}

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

/* Stand-in for the metadata repository's model UserData (Query): typed API generated over the .ecore definition. */
package UserData;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Query class of the UserData model. */
public interface Query extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default String getColumnNameOverrides() {
		return (String) eGet(eClass().getEStructuralFeature("columnNameOverrides"));
	}

	default void setColumnNameOverrides(String value) {
		eSet(eClass().getEStructuralFeature("columnNameOverrides"), value);
	}

	default String getDescription() {
		return (String) eGet(eClass().getEStructuralFeature("description"));
	}

	default void setDescription(String value) {
		eSet(eClass().getEStructuralFeature("description"), value);
	}

	default String getName() {
		return (String) eGet(eClass().getEStructuralFeature("name"));
	}

	default void setName(String value) {
		eSet(eClass().getEStructuralFeature("name"), value);
	}

	default String getUserId() {
		return (String) eGet(eClass().getEStructuralFeature("userId"));
	}

	default void setUserId(String value) {
		eSet(eClass().getEStructuralFeature("userId"), value);
	}

	default String getVrql() {
		return (String) eGet(eClass().getEStructuralFeature("vrql"));
	}

	default void setVrql(String value) {
		eSet(eClass().getEStructuralFeature("vrql"), value);
	}
}

/* Stand-in for the metadata repository's model ASCLModel (Database): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Database class of the ASCLModel model. */
public interface Database extends ASCLModel.DataStore {
	default String getDBMS() {
		return (String) eGet(eClass().getEStructuralFeature("DBMS"));
	}

	default void setDBMS(String value) {
		eSet(eClass().getEStructuralFeature("DBMS"), value);
	}

	default String getServer() {
		return (String) eGet(eClass().getEStructuralFeature("server"));
	}

	default String getVersion() {
		return (String) eGet(eClass().getEStructuralFeature("version"));
	}

	default void setVersion(String value) {
		eSet(eClass().getEStructuralFeature("version"), value);
	}
}

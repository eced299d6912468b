/* Stand-in for the metadata repository's model EditServ (MetaTable): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The MetaTable class of the EditServ model. */
public interface MetaTable extends EditServ.ProjectObject {
	default String getCategory() {
		return (String) eGet(eClass().getEStructuralFeature("Category"));
	}

	default void setCategory(String value) {
		eSet(eClass().getEStructuralFeature("Category"), value);
	}

	default EList getColumns() {
		return (EList) eGet(eClass().getEStructuralFeature("Columns"));
	}

	default String getDataConnection() {
		return (String) eGet(eClass().getEStructuralFeature("DataConnection"));
	}

	default void setDataConnection(String value) {
		eSet(eClass().getEStructuralFeature("DataConnection"), value);
	}

	default EList getForeignKey() {
		return (EList) eGet(eClass().getEStructuralFeature("ForeignKey"));
	}

	default EList getSPparameters() {
		return (EList) eGet(eClass().getEStructuralFeature("SPparameters"));
	}
}

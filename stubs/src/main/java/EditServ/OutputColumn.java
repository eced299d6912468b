/* Stand-in for the metadata repository's model EditServ (OutputColumn): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The OutputColumn class of the EditServ model. */
public interface OutputColumn extends EditServ.BaseColumn {
	default EditServ.StageOutputFlowPin getInverseOf_StageOutputFlowPin_Columns() {
		return (EditServ.StageOutputFlowPin) eGet(eClass().getEStructuralFeature("InverseOf_StageOutputFlowPin_Columns"));
	}

	default int getKeyPosition() {
		Object v = eGet(eClass().getEStructuralFeature("KeyPosition"));
		return v == null ? 0 : ((Integer) v).intValue();
	}

	default void setKeyPosition(int value) {
		eSet(eClass().getEStructuralFeature("KeyPosition"), value);
	}

	default String getName() {
		return (String) eGet(eClass().getEStructuralFeature("Name"));
	}

	default void setName(String value) {
		eSet(eClass().getEStructuralFeature("Name"), value);
	}
}

/* Stand-in for the metadata repository's model EditServ (MetaColumn): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The MetaColumn class of the EditServ model. */
public interface MetaColumn extends EditServ.BaseColumn {
	default int getKeyPosition() {
		Object v = eGet(eClass().getEStructuralFeature("KeyPosition"));
		return v == null ? 0 : ((Integer) v).intValue();
	}

	default void setKeyPosition(int value) {
		eSet(eClass().getEStructuralFeature("KeyPosition"), value);
	}
}

/* Stand-in for the metadata repository's model EditServ (TrxInput implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.TrxInput;

public class TrxInputImpl extends DynamicEObjectImpl implements TrxInput {

	public TrxInputImpl(EClass eClass) {
		super(eClass);
	}
}

/* Stand-in for the metadata repository's model EditServ (TrxOutput implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.TrxOutput;

public class TrxOutputImpl extends DynamicEObjectImpl implements TrxOutput {

	public TrxOutputImpl(EClass eClass) {
		super(eClass);
	}
}

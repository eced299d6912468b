/* Stand-in for the metadata repository's model EditServ (JSActivityInput implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.JSActivityInput;

public class JSActivityInputImpl extends DynamicEObjectImpl implements JSActivityInput {

	public JSActivityInputImpl(EClass eClass) {
		super(eClass);
	}
}

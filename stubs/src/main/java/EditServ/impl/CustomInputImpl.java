/* Stand-in for the metadata repository's model EditServ (CustomInput implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.CustomInput;

public class CustomInputImpl extends DynamicEObjectImpl implements CustomInput {

	public CustomInputImpl(EClass eClass) {
		super(eClass);
	}
}

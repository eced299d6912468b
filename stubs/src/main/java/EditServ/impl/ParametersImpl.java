/* Stand-in for the metadata repository's model EditServ (Parameters implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.Parameters;

public class ParametersImpl extends DynamicEObjectImpl implements Parameters {

	public ParametersImpl(EClass eClass) {
		super(eClass);
	}
}

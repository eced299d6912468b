/* Stand-in for the metadata repository's model EditServ (ParameterSet implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.ParameterSet;

public class ParameterSetImpl extends DynamicEObjectImpl implements ParameterSet {

	public ParameterSetImpl(EClass eClass) {
		super(eClass);
	}
}

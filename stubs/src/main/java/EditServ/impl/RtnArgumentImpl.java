/* Stand-in for the metadata repository's model EditServ (RtnArgument implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.RtnArgument;

public class RtnArgumentImpl extends DynamicEObjectImpl implements RtnArgument {

	public RtnArgumentImpl(EClass eClass) {
		super(eClass);
	}
}

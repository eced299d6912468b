/* Stand-in for the metadata repository's model EditServ (RtnDepend implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.RtnDepend;

public class RtnDependImpl extends DynamicEObjectImpl implements RtnDepend {

	public RtnDependImpl(EClass eClass) {
		super(eClass);
	}
}

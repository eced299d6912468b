/* Stand-in for the metadata repository's model EditServ (StageProxy implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.StageProxy;

public class StageProxyImpl extends DynamicEObjectImpl implements StageProxy {

	public StageProxyImpl(EClass eClass) {
		super(eClass);
	}
}

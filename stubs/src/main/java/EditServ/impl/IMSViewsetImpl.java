/* Stand-in for the metadata repository's model EditServ (IMSViewset implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.IMSViewset;

public class IMSViewsetImpl extends DynamicEObjectImpl implements IMSViewset {

	public IMSViewsetImpl(EClass eClass) {
		super(eClass);
	}
}

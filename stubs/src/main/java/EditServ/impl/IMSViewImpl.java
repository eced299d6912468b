/* Stand-in for the metadata repository's model EditServ (IMSView implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.IMSView;

public class IMSViewImpl extends DynamicEObjectImpl implements IMSView {

	public IMSViewImpl(EClass eClass) {
		super(eClass);
	}
}

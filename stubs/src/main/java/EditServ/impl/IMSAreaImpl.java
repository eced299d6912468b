/* Stand-in for the metadata repository's model EditServ (IMSArea implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.IMSArea;

public class IMSAreaImpl extends DynamicEObjectImpl implements IMSArea {

	public IMSAreaImpl(EClass eClass) {
		super(eClass);
	}
}

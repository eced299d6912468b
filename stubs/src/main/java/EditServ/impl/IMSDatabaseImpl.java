/* Stand-in for the metadata repository's model EditServ (IMSDatabase implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.IMSDatabase;

public class IMSDatabaseImpl extends DynamicEObjectImpl implements IMSDatabase {

	public IMSDatabaseImpl(EClass eClass) {
		super(eClass);
	}
}

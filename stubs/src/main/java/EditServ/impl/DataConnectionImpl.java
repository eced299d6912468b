/* Stand-in for the metadata repository's model EditServ (DataConnection implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.DataConnection;

public class DataConnectionImpl extends DynamicEObjectImpl implements DataConnection {

	public DataConnectionImpl(EClass eClass) {
		super(eClass);
	}
}

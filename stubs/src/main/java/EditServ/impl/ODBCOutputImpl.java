/* Stand-in for the metadata repository's model EditServ (ODBCOutput implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.ODBCOutput;

public class ODBCOutputImpl extends DynamicEObjectImpl implements ODBCOutput {

	public ODBCOutputImpl(EClass eClass) {
		super(eClass);
	}
}

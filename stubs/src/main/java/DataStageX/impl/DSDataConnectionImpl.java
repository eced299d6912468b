/* Stand-in for the metadata repository's model DataStageX (DSDataConnection implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSDataConnection;

public class DSDataConnectionImpl extends DynamicEObjectImpl implements DSDataConnection {

	public DSDataConnectionImpl(EClass eClass) {
		super(eClass);
	}
}

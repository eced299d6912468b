/* Stand-in for the metadata repository's model ASCLModel (DataConnection implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.DataConnection;

public class DataConnectionImpl extends DynamicEObjectImpl implements DataConnection {

	public DataConnectionImpl(EClass eClass) {
		super(eClass);
	}
}

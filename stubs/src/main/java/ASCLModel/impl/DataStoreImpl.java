/* Stand-in for the metadata repository's model ASCLModel (DataStore implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.DataStore;

public class DataStoreImpl extends DynamicEObjectImpl implements DataStore {

	public DataStoreImpl(EClass eClass) {
		super(eClass);
	}
}

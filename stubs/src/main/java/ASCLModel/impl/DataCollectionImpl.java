/* Stand-in for the metadata repository's model ASCLModel (DataCollection implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.DataCollection;

public class DataCollectionImpl extends DynamicEObjectImpl implements DataCollection {

	public DataCollectionImpl(EClass eClass) {
		super(eClass);
	}
}

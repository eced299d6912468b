/* Stand-in for the metadata repository's model ASCLModel (DataGroup implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.DataGroup;

public class DataGroupImpl extends DynamicEObjectImpl implements DataGroup {

	public DataGroupImpl(EClass eClass) {
		super(eClass);
	}
}

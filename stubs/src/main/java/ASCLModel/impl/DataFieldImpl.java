/* Stand-in for the metadata repository's model ASCLModel (DataField implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.DataField;

public class DataFieldImpl extends DynamicEObjectImpl implements DataField {

	public DataFieldImpl(EClass eClass) {
		super(eClass);
	}
}

/* Stand-in for the metadata repository's model ASCLModel (DataItemDef implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.DataItemDef;

public class DataItemDefImpl extends DynamicEObjectImpl implements DataItemDef {

	public DataItemDefImpl(EClass eClass) {
		super(eClass);
	}
}

/* Stand-in for the metadata repository's model ASCLModel (DataItemBase implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.DataItemBase;

public class DataItemBaseImpl extends DynamicEObjectImpl implements DataItemBase {

	public DataItemBaseImpl(EClass eClass) {
		super(eClass);
	}
}

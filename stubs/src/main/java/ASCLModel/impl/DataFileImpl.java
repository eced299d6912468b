/* Stand-in for the metadata repository's model ASCLModel (DataFile implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.DataFile;

public class DataFileImpl extends DynamicEObjectImpl implements DataFile {

	public DataFileImpl(EClass eClass) {
		super(eClass);
	}
}

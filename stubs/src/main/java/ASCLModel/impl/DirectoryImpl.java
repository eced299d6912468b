/* Stand-in for the metadata repository's model ASCLModel (Directory implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.Directory;

public class DirectoryImpl extends DynamicEObjectImpl implements Directory {

	public DirectoryImpl(EClass eClass) {
		super(eClass);
	}
}

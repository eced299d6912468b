/* Stand-in for the metadata repository's model ASCLModel (MainObject implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.MainObject;

public class MainObjectImpl extends DynamicEObjectImpl implements MainObject {

	public MainObjectImpl(EClass eClass) {
		super(eClass);
	}
}

/* Stand-in for the metadata repository's model ASCLModel (Key implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.Key;

public class KeyImpl extends DynamicEObjectImpl implements Key {

	public KeyImpl(EClass eClass) {
		super(eClass);
	}
}

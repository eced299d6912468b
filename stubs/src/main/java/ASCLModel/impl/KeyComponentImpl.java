/* Stand-in for the metadata repository's model ASCLModel (KeyComponent implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.KeyComponent;

public class KeyComponentImpl extends DynamicEObjectImpl implements KeyComponent {

	public KeyComponentImpl(EClass eClass) {
		super(eClass);
	}
}

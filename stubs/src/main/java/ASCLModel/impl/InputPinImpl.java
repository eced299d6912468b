/* Stand-in for the metadata repository's model ASCLModel (InputPin implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.InputPin;

public class InputPinImpl extends DynamicEObjectImpl implements InputPin {

	public InputPinImpl(EClass eClass) {
		super(eClass);
	}
}

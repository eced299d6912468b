/* Stand-in for the metadata repository's model ASCLModel (OutputPin implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.OutputPin;

public class OutputPinImpl extends DynamicEObjectImpl implements OutputPin {

	public OutputPinImpl(EClass eClass) {
		super(eClass);
	}
}

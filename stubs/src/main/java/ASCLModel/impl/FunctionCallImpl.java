/* Stand-in for the metadata repository's model ASCLModel (FunctionCall implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.FunctionCall;

public class FunctionCallImpl extends DynamicEObjectImpl implements FunctionCall {

	public FunctionCallImpl(EClass eClass) {
		super(eClass);
	}
}

/* Stand-in for the metadata repository's model ASCLModel (Function implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.Function;

public class FunctionImpl extends DynamicEObjectImpl implements Function {

	public FunctionImpl(EClass eClass) {
		super(eClass);
	}
}

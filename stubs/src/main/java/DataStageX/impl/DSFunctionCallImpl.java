/* Stand-in for the metadata repository's model DataStageX (DSFunctionCall implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSFunctionCall;

public class DSFunctionCallImpl extends DynamicEObjectImpl implements DSFunctionCall {

	public DSFunctionCallImpl(EClass eClass) {
		super(eClass);
	}
}

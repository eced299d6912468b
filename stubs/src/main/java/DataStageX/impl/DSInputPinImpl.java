/* Stand-in for the metadata repository's model DataStageX (DSInputPin implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSInputPin;

public class DSInputPinImpl extends DynamicEObjectImpl implements DSInputPin {

	public DSInputPinImpl(EClass eClass) {
		super(eClass);
	}
}

/* Stand-in for the metadata repository's model DataStageX (DSOutputPin implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSOutputPin;

public class DSOutputPinImpl extends DynamicEObjectImpl implements DSOutputPin {

	public DSOutputPinImpl(EClass eClass) {
		super(eClass);
	}
}

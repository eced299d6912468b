/* Stand-in for the metadata repository's model DataStageX (DSParameterVal implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSParameterVal;

public class DSParameterValImpl extends DynamicEObjectImpl implements DSParameterVal {

	public DSParameterValImpl(EClass eClass) {
		super(eClass);
	}
}

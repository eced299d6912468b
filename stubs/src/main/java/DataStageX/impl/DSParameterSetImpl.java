/* Stand-in for the metadata repository's model DataStageX (DSParameterSet implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSParameterSet;

public class DSParameterSetImpl extends DynamicEObjectImpl implements DSParameterSet {

	public DSParameterSetImpl(EClass eClass) {
		super(eClass);
	}
}

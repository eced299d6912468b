/* Stand-in for the metadata repository's model DataStageX (DSArgumentMap implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSArgumentMap;

public class DSArgumentMapImpl extends DynamicEObjectImpl implements DSArgumentMap {

	public DSArgumentMapImpl(EClass eClass) {
		super(eClass);
	}
}

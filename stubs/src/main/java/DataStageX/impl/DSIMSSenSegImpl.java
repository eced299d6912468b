/* Stand-in for the metadata repository's model DataStageX (DSIMSSenSeg implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSIMSSenSeg;

public class DSIMSSenSegImpl extends DynamicEObjectImpl implements DSIMSSenSeg {

	public DSIMSSenSegImpl(EClass eClass) {
		super(eClass);
	}
}

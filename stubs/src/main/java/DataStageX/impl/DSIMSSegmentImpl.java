/* Stand-in for the metadata repository's model DataStageX (DSIMSSegment implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSIMSSegment;

public class DSIMSSegmentImpl extends DynamicEObjectImpl implements DSIMSSegment {

	public DSIMSSegmentImpl(EClass eClass) {
		super(eClass);
	}
}

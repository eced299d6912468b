/* Stand-in for the metadata repository's model EditServ (IMSSegment implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.IMSSegment;

public class IMSSegmentImpl extends DynamicEObjectImpl implements IMSSegment {

	public IMSSegmentImpl(EClass eClass) {
		super(eClass);
	}
}

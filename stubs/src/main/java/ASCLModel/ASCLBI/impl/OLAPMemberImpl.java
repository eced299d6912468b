/* Stand-in for the metadata repository's model ASCLBI (OLAPMember implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLBI.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ASCLBI.OLAPMember;

public class OLAPMemberImpl extends DynamicEObjectImpl implements OLAPMember {

	public OLAPMemberImpl(EClass eClass) {
		super(eClass);
	}
}

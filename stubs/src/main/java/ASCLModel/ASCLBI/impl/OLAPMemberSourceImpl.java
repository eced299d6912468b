/* Stand-in for the metadata repository's model ASCLBI (OLAPMemberSource implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLBI.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ASCLBI.OLAPMemberSource;

public class OLAPMemberSourceImpl extends DynamicEObjectImpl implements OLAPMemberSource {

	public OLAPMemberSourceImpl(EClass eClass) {
		super(eClass);
	}
}

/* Stand-in for the metadata repository's model ASCLBI (OLAPObject implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLBI.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ASCLBI.OLAPObject;

public class OLAPObjectImpl extends DynamicEObjectImpl implements OLAPObject {

	public OLAPObjectImpl(EClass eClass) {
		super(eClass);
	}
}

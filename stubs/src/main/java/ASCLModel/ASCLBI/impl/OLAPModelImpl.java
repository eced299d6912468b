/* Stand-in for the metadata repository's model ASCLBI (OLAPModel implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLBI.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ASCLBI.OLAPModel;

public class OLAPModelImpl extends DynamicEObjectImpl implements OLAPModel {

	public OLAPModelImpl(EClass eClass) {
		super(eClass);
	}
}

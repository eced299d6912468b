/* Stand-in for the metadata repository's model ASCLBI (OLAPCollection implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLBI.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ASCLBI.OLAPCollection;

public class OLAPCollectionImpl extends DynamicEObjectImpl implements OLAPCollection {

	public OLAPCollectionImpl(EClass eClass) {
		super(eClass);
	}
}

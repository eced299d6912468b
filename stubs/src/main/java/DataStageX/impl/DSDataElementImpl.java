/* Stand-in for the metadata repository's model DataStageX (DSDataElement implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSDataElement;

public class DSDataElementImpl extends DynamicEObjectImpl implements DSDataElement {

	public DSDataElementImpl(EClass eClass) {
		super(eClass);
	}
}

/* Stand-in for the metadata repository's model DataStageX (DSItem implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSItem;

public class DSItemImpl extends DynamicEObjectImpl implements DSItem {

	public DSItemImpl(EClass eClass) {
		super(eClass);
	}
}

/* Stand-in for the metadata repository's model DataStageX (DSSharedContainerDef implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSSharedContainerDef;

public class DSSharedContainerDefImpl extends DynamicEObjectImpl implements DSSharedContainerDef {

	public DSSharedContainerDefImpl(EClass eClass) {
		super(eClass);
	}
}

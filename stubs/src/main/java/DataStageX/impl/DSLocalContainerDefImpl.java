/* Stand-in for the metadata repository's model DataStageX (DSLocalContainerDef implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSLocalContainerDef;

public class DSLocalContainerDefImpl extends DynamicEObjectImpl implements DSLocalContainerDef {

	public DSLocalContainerDefImpl(EClass eClass) {
		super(eClass);
	}
}

/* Stand-in for the metadata repository's model DataStageX (DSStageType implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSStageType;

public class DSStageTypeImpl extends DynamicEObjectImpl implements DSStageType {

	public DSStageTypeImpl(EClass eClass) {
		super(eClass);
	}
}

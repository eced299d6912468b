/* Stand-in for the metadata repository's model DataStageX (DSFilterConstraint implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSFilterConstraint;

public class DSFilterConstraintImpl extends DynamicEObjectImpl implements DSFilterConstraint {

	public DSFilterConstraintImpl(EClass eClass) {
		super(eClass);
	}
}

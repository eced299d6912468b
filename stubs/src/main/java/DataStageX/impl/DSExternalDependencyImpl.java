/* Stand-in for the metadata repository's model DataStageX (DSExternalDependency implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSExternalDependency;

public class DSExternalDependencyImpl extends DynamicEObjectImpl implements DSExternalDependency {

	public DSExternalDependencyImpl(EClass eClass) {
		super(eClass);
	}
}

/* Stand-in for the metadata repository's model DataStageX (DSTransform implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSTransform;

public class DSTransformImpl extends DynamicEObjectImpl implements DSTransform {

	public DSTransformImpl(EClass eClass) {
		super(eClass);
	}
}

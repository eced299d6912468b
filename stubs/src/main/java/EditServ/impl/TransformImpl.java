/* Stand-in for the metadata repository's model EditServ (Transform implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.Transform;

public class TransformImpl extends DynamicEObjectImpl implements Transform {

	public TransformImpl(EClass eClass) {
		super(eClass);
	}
}

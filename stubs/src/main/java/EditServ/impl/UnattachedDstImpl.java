/* Stand-in for the metadata repository's model EditServ (UnattachedDst implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.UnattachedDst;

public class UnattachedDstImpl extends DynamicEObjectImpl implements UnattachedDst {

	public UnattachedDstImpl(EClass eClass) {
		super(eClass);
	}
}

/* Stand-in for the metadata repository's model EditServ (UnattachedSrc implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.UnattachedSrc;

public class UnattachedSrcImpl extends DynamicEObjectImpl implements UnattachedSrc {

	public UnattachedSrcImpl(EClass eClass) {
		super(eClass);
	}
}

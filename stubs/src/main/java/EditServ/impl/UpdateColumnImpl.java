/* Stand-in for the metadata repository's model EditServ (UpdateColumn implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.UpdateColumn;

public class UpdateColumnImpl extends DynamicEObjectImpl implements UpdateColumn {

	public UpdateColumnImpl(EClass eClass) {
		super(eClass);
	}
}

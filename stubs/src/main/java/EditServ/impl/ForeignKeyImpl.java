/* Stand-in for the metadata repository's model EditServ (ForeignKey implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.ForeignKey;

public class ForeignKeyImpl extends DynamicEObjectImpl implements ForeignKey {

	public ForeignKeyImpl(EClass eClass) {
		super(eClass);
	}
}

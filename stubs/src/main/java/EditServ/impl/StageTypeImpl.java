/* Stand-in for the metadata repository's model EditServ (StageType implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.StageType;

public class StageTypeImpl extends DynamicEObjectImpl implements StageType {

	public StageTypeImpl(EClass eClass) {
		super(eClass);
	}
}

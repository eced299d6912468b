/* Stand-in for the metadata repository's model EditServ (StagePropType implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.StagePropType;

public class StagePropTypeImpl extends DynamicEObjectImpl implements StagePropType {

	public StagePropTypeImpl(EClass eClass) {
		super(eClass);
	}
}

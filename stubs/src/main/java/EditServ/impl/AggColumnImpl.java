/* Stand-in for the metadata repository's model EditServ (AggColumn implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.AggColumn;

public class AggColumnImpl extends DynamicEObjectImpl implements AggColumn {

	public AggColumnImpl(EClass eClass) {
		super(eClass);
	}
}

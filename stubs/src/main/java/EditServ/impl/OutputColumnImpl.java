/* Stand-in for the metadata repository's model EditServ (OutputColumn implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.OutputColumn;

public class OutputColumnImpl extends DynamicEObjectImpl implements OutputColumn {

	public OutputColumnImpl(EClass eClass) {
		super(eClass);
	}
}

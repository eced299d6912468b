/* Stand-in for the metadata repository's model EditServ (BaseColumn implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.BaseColumn;

public class BaseColumnImpl extends DynamicEObjectImpl implements BaseColumn {

	public BaseColumnImpl(EClass eClass) {
		super(eClass);
	}
}

/* Stand-in for the metadata repository's model EditServ (SortColumn implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.SortColumn;

public class SortColumnImpl extends DynamicEObjectImpl implements SortColumn {

	public SortColumnImpl(EClass eClass) {
		super(eClass);
	}
}

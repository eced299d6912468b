/* Stand-in for the metadata repository's model EditServ (MetaTable implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.MetaTable;

public class MetaTableImpl extends DynamicEObjectImpl implements MetaTable {

	public MetaTableImpl(EClass eClass) {
		super(eClass);
	}
}

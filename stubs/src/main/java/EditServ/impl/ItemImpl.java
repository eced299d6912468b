/* Stand-in for the metadata repository's model EditServ (Item implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.Item;

public class ItemImpl extends DynamicEObjectImpl implements Item {

	public ItemImpl(EClass eClass) {
		super(eClass);
	}
}

/* Stand-in for the metadata repository's model EditServ (Record implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.Record;

public class RecordImpl extends DynamicEObjectImpl implements Record {

	public RecordImpl(EClass eClass) {
		super(eClass);
	}
}

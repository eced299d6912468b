/* Stand-in for the metadata repository's model EditServ (MetaColumn implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.MetaColumn;

public class MetaColumnImpl extends DynamicEObjectImpl implements MetaColumn {

	public MetaColumnImpl(EClass eClass) {
		super(eClass);
	}
}

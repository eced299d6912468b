/* Stand-in for the metadata repository's model EditServ (MetaProperty implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.MetaProperty;

public class MetaPropertyImpl extends DynamicEObjectImpl implements MetaProperty {

	public MetaPropertyImpl(EClass eClass) {
		super(eClass);
	}
}

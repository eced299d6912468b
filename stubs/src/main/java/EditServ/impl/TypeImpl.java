/* Stand-in for the metadata repository's model EditServ (Type implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.Type;

public class TypeImpl extends DynamicEObjectImpl implements Type {

	public TypeImpl(EClass eClass) {
		super(eClass);
	}
}

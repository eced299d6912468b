/* Stand-in for the metadata repository's model EditServ (NameType implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.NameType;

public class NameTypeImpl extends DynamicEObjectImpl implements NameType {

	public NameTypeImpl(EClass eClass) {
		super(eClass);
	}
}

/* Stand-in for the metadata repository's model EditServ (CustomProperty implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.CustomProperty;

public class CustomPropertyImpl extends DynamicEObjectImpl implements CustomProperty {

	public CustomPropertyImpl(EClass eClass) {
		super(eClass);
	}
}

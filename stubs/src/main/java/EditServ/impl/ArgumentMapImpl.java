/* Stand-in for the metadata repository's model EditServ (ArgumentMap implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.ArgumentMap;

public class ArgumentMapImpl extends DynamicEObjectImpl implements ArgumentMap {

	public ArgumentMapImpl(EClass eClass) {
		super(eClass);
	}
}

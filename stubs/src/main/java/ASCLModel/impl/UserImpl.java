/* Stand-in for the metadata repository's model ASCLModel (User implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.User;

public class UserImpl extends DynamicEObjectImpl implements User {

	public UserImpl(EClass eClass) {
		super(eClass);
	}
}

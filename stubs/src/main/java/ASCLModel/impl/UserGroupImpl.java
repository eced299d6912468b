/* Stand-in for the metadata repository's model ASCLModel (UserGroup implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.UserGroup;

public class UserGroupImpl extends DynamicEObjectImpl implements UserGroup {

	public UserGroupImpl(EClass eClass) {
		super(eClass);
	}
}

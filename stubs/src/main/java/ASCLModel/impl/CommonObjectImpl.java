/* Stand-in for the metadata repository's model ASCLModel (CommonObject implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.CommonObject;

public class CommonObjectImpl extends DynamicEObjectImpl implements CommonObject {

	public CommonObjectImpl(EClass eClass) {
		super(eClass);
	}
}

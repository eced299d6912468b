/* Stand-in for the metadata repository's model GlossaryExtensions (CommonObjectRef implementation): typed API generated over the .ecore definition. */
package GlossaryExtensions.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import GlossaryExtensions.CommonObjectRef;

public class CommonObjectRefImpl extends DynamicEObjectImpl implements CommonObjectRef {

	public CommonObjectRefImpl(EClass eClass) {
		super(eClass);
	}
}

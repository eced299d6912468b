/* Stand-in for the metadata repository's model GlossaryExtensions (BusinessContainer implementation): typed API generated over the .ecore definition. */
package GlossaryExtensions.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import GlossaryExtensions.BusinessContainer;

public class BusinessContainerImpl extends DynamicEObjectImpl implements BusinessContainer {

	public BusinessContainerImpl(EClass eClass) {
		super(eClass);
	}
}

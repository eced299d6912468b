/* Stand-in for the metadata repository's model ASCLCustomAttribute (ClassDescriptor implementation): typed API generated over the .ecore definition. */
package ASCLCustomAttribute.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLCustomAttribute.ClassDescriptor;

public class ClassDescriptorImpl extends DynamicEObjectImpl implements ClassDescriptor {

	public ClassDescriptorImpl(EClass eClass) {
		super(eClass);
	}
}

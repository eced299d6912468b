/* Stand-in for the metadata repository's model Insight (ClassDescriptor implementation): typed API generated over the .ecore definition. */
package com.ascential.xmeta.model.view.Insight.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ascential.xmeta.model.view.Insight.ClassDescriptor;

public class ClassDescriptorImpl extends DynamicEObjectImpl implements ClassDescriptor {

	public ClassDescriptorImpl(EClass eClass) {
		super(eClass);
	}
}

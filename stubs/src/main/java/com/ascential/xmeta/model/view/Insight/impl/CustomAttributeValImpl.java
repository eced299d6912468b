/* Stand-in for the metadata repository's model Insight (CustomAttributeVal implementation): typed API generated over the .ecore definition. */
package com.ascential.xmeta.model.view.Insight.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ascential.xmeta.model.view.Insight.CustomAttributeVal;

public class CustomAttributeValImpl extends DynamicEObjectImpl implements CustomAttributeVal {

	public CustomAttributeValImpl(EClass eClass) {
		super(eClass);
	}
}

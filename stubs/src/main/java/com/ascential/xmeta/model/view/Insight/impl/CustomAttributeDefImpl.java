/* Stand-in for the metadata repository's model Insight (CustomAttributeDef implementation): typed API generated over the .ecore definition. */
package com.ascential.xmeta.model.view.Insight.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ascential.xmeta.model.view.Insight.CustomAttributeDef;

public class CustomAttributeDefImpl extends DynamicEObjectImpl implements CustomAttributeDef {

	public CustomAttributeDefImpl(EClass eClass) {
		super(eClass);
	}
}

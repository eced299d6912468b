/* Stand-in for the metadata repository's model Insight (ValidValues implementation): typed API generated over the .ecore definition. */
package com.ascential.xmeta.model.view.Insight.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ascential.xmeta.model.view.Insight.ValidValues;

public class ValidValuesImpl extends DynamicEObjectImpl implements ValidValues {

	public ValidValuesImpl(EClass eClass) {
		super(eClass);
	}
}

/* Stand-in for the metadata repository's model Insight (ValidValueList implementation): typed API generated over the .ecore definition. */
package com.ascential.xmeta.model.view.Insight.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ascential.xmeta.model.view.Insight.ValidValueList;

public class ValidValueListImpl extends DynamicEObjectImpl implements ValidValueList {

	public ValidValueListImpl(EClass eClass) {
		super(eClass);
	}
}

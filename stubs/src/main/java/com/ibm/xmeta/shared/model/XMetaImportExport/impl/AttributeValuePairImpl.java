/* Stand-in for the metadata repository's model XMetaImportExport (AttributeValuePair implementation): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.xmeta.shared.model.XMetaImportExport.AttributeValuePair;

public class AttributeValuePairImpl extends DynamicEObjectImpl implements AttributeValuePair {

	public AttributeValuePairImpl(EClass eClass) {
		super(eClass);
	}
}

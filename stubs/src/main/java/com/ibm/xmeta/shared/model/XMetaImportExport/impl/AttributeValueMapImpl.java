/* Stand-in for the metadata repository's model XMetaImportExport (AttributeValueMap implementation): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.xmeta.shared.model.XMetaImportExport.AttributeValueMap;

public class AttributeValueMapImpl extends DynamicEObjectImpl implements AttributeValueMap {

	public AttributeValueMapImpl(EClass eClass) {
		super(eClass);
	}
}

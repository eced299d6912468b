/* Stand-in for the metadata repository's model XMetaLinkPointElements (XMetaAttributeValue implementation): typed API generated over the .ecore definition. */
package com.ibm.xmeta.model.XMetaLinkPointElements.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaAttributeValue;

public class XMetaAttributeValueImpl extends DynamicEObjectImpl implements XMetaAttributeValue {

	public XMetaAttributeValueImpl(EClass eClass) {
		super(eClass);
	}
}

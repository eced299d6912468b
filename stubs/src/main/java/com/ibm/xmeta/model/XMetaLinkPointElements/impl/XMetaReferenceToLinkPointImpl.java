/* Stand-in for the metadata repository's model XMetaLinkPointElements (XMetaReferenceToLinkPoint implementation): typed API generated over the .ecore definition. */
package com.ibm.xmeta.model.XMetaLinkPointElements.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceToLinkPoint;

public class XMetaReferenceToLinkPointImpl extends DynamicEObjectImpl implements XMetaReferenceToLinkPoint {

	public XMetaReferenceToLinkPointImpl(EClass eClass) {
		super(eClass);
	}
}

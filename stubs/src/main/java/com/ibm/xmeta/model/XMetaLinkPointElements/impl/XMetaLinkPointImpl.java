/* Stand-in for the metadata repository's model XMetaLinkPointElements (XMetaLinkPoint implementation): typed API generated over the .ecore definition. */
package com.ibm.xmeta.model.XMetaLinkPointElements.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;

public class XMetaLinkPointImpl extends DynamicEObjectImpl implements XMetaLinkPoint {

	public XMetaLinkPointImpl(EClass eClass) {
		super(eClass);
	}
}

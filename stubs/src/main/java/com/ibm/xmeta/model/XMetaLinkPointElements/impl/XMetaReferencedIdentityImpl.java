/* Stand-in for the metadata repository's model XMetaLinkPointElements (XMetaReferencedIdentity implementation): typed API generated over the .ecore definition. */
package com.ibm.xmeta.model.XMetaLinkPointElements.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferencedIdentity;

public class XMetaReferencedIdentityImpl extends DynamicEObjectImpl implements XMetaReferencedIdentity {

	public XMetaReferencedIdentityImpl(EClass eClass) {
		super(eClass);
	}
}

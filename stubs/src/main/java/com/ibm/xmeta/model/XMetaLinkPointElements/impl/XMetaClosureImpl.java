/* Stand-in for the metadata repository's model XMetaLinkPointElements (XMetaClosure implementation): typed API generated over the .ecore definition. */
package com.ibm.xmeta.model.XMetaLinkPointElements.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaClosure;

public class XMetaClosureImpl extends DynamicEObjectImpl implements XMetaClosure {

	public XMetaClosureImpl(EClass eClass) {
		super(eClass);
	}
}

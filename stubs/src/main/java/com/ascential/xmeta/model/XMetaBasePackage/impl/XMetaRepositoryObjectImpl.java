/* Stand-in for the metadata repository's model XMetaBasePackage (XMetaRepositoryObject implementation): typed API generated over the .ecore definition. */
package com.ascential.xmeta.model.XMetaBasePackage.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

public class XMetaRepositoryObjectImpl extends DynamicEObjectImpl implements XMetaRepositoryObject {

	public XMetaRepositoryObjectImpl(EClass eClass) {
		super(eClass);
	}
}

/* Stand-in for the metadata repository's model XMetaImportExport (AssetDataDescriptor implementation): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.xmeta.shared.model.XMetaImportExport.AssetDataDescriptor;

public class AssetDataDescriptorImpl extends DynamicEObjectImpl implements AssetDataDescriptor {

	public AssetDataDescriptorImpl(EClass eClass) {
		super(eClass);
	}
}

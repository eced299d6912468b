/* Stand-in for the metadata repository's model XMetaImportExport (AssetDataDescriptor): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The AssetDataDescriptor class of the XMetaImportExport model. */
public interface AssetDataDescriptor extends EObject {
	default EList getLinkPointRids() {
		return (EList) eGet(eClass().getEStructuralFeature("linkPointRids"));
	}

	default EList getSeedObjectRids() {
		return (EList) eGet(eClass().getEStructuralFeature("seedObjectRids"));
	}
}

/* Stand-in for the metadata repository's model XMetaImportExport (package): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/** The XMetaImportExport package: loaded from its .ecore definition and registered by nsURI. */
public interface XMetaImportExportPackage extends EPackage {
	String eNAME = "XMetaImportExport";
	String eNS_URI = "http:///com/ibm/xmeta/shared/model/XMetaImportExport.ecore";
	String eNS_PREFIX = "XMetaImportExport";

	XMetaImportExportPackage eINSTANCE = com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl.init();

	XMetaImportExportFactory getXMetaImportExportFactory();

	EClass getAssetClosureRules();
	EReference getAssetClosureRules_ForwardReferenceRules();
	EReference getAssetClosureRules_InverseReferenceRules();
	EClass getAssetDataDescriptor();
	EAttribute getAssetDataDescriptor_LinkPointRids();
	EAttribute getAssetDataDescriptor_SeedObjectRids();
	EReference getAssetMergeRules_ReferenceRules();
}

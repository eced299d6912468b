/* Stand-in for the metadata repository's model XMetaImportExport (package implementation): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

import com.ascential.xmeta.model.XMetaModels;

import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportFactory;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

/** The XMetaImportExport package, filled from XMetaImportExport.ecore by {@link XMetaModels}. */
public class XMetaImportExportPackageImpl extends XMetaModels.ModelPackage implements XMetaImportExportPackage {

	public static XMetaImportExportPackage init() {
		return (XMetaImportExportPackage) XMetaModels.getPackage(XMetaImportExportPackage.eNS_URI);
	}

	public XMetaImportExportPackageImpl() {
		super(new XMetaImportExportFactoryImpl());
	}

	public XMetaImportExportFactory getXMetaImportExportFactory() {
		return (XMetaImportExportFactory) getEFactoryInstance();
	}

	public EClass getAssetClosureRules() { return classNamed("AssetClosureRules"); }
	public EReference getAssetClosureRules_ForwardReferenceRules() { return (EReference) feature("AssetClosureRules", "forwardReferenceRules"); }
	public EReference getAssetClosureRules_InverseReferenceRules() { return (EReference) feature("AssetClosureRules", "inverseReferenceRules"); }
	public EClass getAssetDataDescriptor() { return classNamed("AssetDataDescriptor"); }
	public EAttribute getAssetDataDescriptor_LinkPointRids() { return (EAttribute) feature("AssetDataDescriptor", "linkPointRids"); }
	public EAttribute getAssetDataDescriptor_SeedObjectRids() { return (EAttribute) feature("AssetDataDescriptor", "seedObjectRids"); }
	public EReference getAssetMergeRules_ReferenceRules() { return (EReference) feature("AssetMergeRules", "referenceRules"); }
}

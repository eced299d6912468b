/* Stand-in for the metadata repository's model XMetaImportExport (factory): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.ecore.EFactory;

/** Creates the objects of the XMetaImportExport model. */
public interface XMetaImportExportFactory extends EFactory {
	XMetaImportExportFactory eINSTANCE = com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportFactoryImpl.init();

	XMetaImportExportPackage getXMetaImportExportPackage();

	AssetClosureRules createAssetClosureRules();
	AssetMergeRules createAssetMergeRules();
	AttributeValueMap createAttributeValueMap();
	ForwardReferenceRule createForwardReferenceRule();
	GlobalDefaultClosureRule createGlobalDefaultClosureRule();
	GlobalDefaultMergeRule createGlobalDefaultMergeRule();
	InverseReferenceRule createInverseReferenceRule();
	ReferenceMergeRule createReferenceMergeRule();
	AttributeValuePair createAttributeValuePair();
}

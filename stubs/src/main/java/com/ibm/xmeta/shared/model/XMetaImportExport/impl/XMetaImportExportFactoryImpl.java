/* Stand-in for the metadata repository's model XMetaImportExport (factory implementation): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import org.eclipse.emf.ecore.EClass;

import com.ascential.xmeta.model.XMetaModels;

import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportFactory;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetClosureRules;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetMergeRules;
import com.ibm.xmeta.shared.model.XMetaImportExport.AttributeValueMap;
import com.ibm.xmeta.shared.model.XMetaImportExport.ForwardReferenceRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.GlobalDefaultClosureRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.GlobalDefaultMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.InverseReferenceRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.ReferenceMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.AttributeValuePair;

/** Factory of the XMetaImportExport package: typed objects for the classes with a Java type. */
public class XMetaImportExportFactoryImpl extends XMetaModels.ModelFactory implements XMetaImportExportFactory {

	public static XMetaImportExportFactory init() {
		return (XMetaImportExportFactory) XMetaImportExportPackage.eINSTANCE.getEFactoryInstance();
	}

	public XMetaImportExportFactoryImpl() {
		register("AssetClosureRules", com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetClosureRulesImpl::new);
		register("AssetDataDescriptor", com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetDataDescriptorImpl::new);
		register("AssetMergeRules", com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetMergeRulesImpl::new);
		register("AttributeValueMap", com.ibm.xmeta.shared.model.XMetaImportExport.impl.AttributeValueMapImpl::new);
		register("ForwardReferenceRule", com.ibm.xmeta.shared.model.XMetaImportExport.impl.ForwardReferenceRuleImpl::new);
		register("GlobalDefaultClosureRule", com.ibm.xmeta.shared.model.XMetaImportExport.impl.GlobalDefaultClosureRuleImpl::new);
		register("GlobalDefaultMergeRule", com.ibm.xmeta.shared.model.XMetaImportExport.impl.GlobalDefaultMergeRuleImpl::new);
		register("InverseReferenceRule", com.ibm.xmeta.shared.model.XMetaImportExport.impl.InverseReferenceRuleImpl::new);
		register("ReferenceMergeRule", com.ibm.xmeta.shared.model.XMetaImportExport.impl.ReferenceMergeRuleImpl::new);
		register("AttributeValuePair", com.ibm.xmeta.shared.model.XMetaImportExport.impl.AttributeValuePairImpl::new);
	}

	public XMetaImportExportPackage getXMetaImportExportPackage() {
		return (XMetaImportExportPackage) getEPackage();
	}

	public AssetClosureRules createAssetClosureRules() {
		return (AssetClosureRules) create((EClass) getEPackage().getEClassifier("AssetClosureRules"));
	}

	public AssetMergeRules createAssetMergeRules() {
		return (AssetMergeRules) create((EClass) getEPackage().getEClassifier("AssetMergeRules"));
	}

	public AttributeValueMap createAttributeValueMap() {
		return (AttributeValueMap) create((EClass) getEPackage().getEClassifier("AttributeValueMap"));
	}

	public ForwardReferenceRule createForwardReferenceRule() {
		return (ForwardReferenceRule) create((EClass) getEPackage().getEClassifier("ForwardReferenceRule"));
	}

	public GlobalDefaultClosureRule createGlobalDefaultClosureRule() {
		return (GlobalDefaultClosureRule) create((EClass) getEPackage().getEClassifier("GlobalDefaultClosureRule"));
	}

	public GlobalDefaultMergeRule createGlobalDefaultMergeRule() {
		return (GlobalDefaultMergeRule) create((EClass) getEPackage().getEClassifier("GlobalDefaultMergeRule"));
	}

	public InverseReferenceRule createInverseReferenceRule() {
		return (InverseReferenceRule) create((EClass) getEPackage().getEClassifier("InverseReferenceRule"));
	}

	public ReferenceMergeRule createReferenceMergeRule() {
		return (ReferenceMergeRule) create((EClass) getEPackage().getEClassifier("ReferenceMergeRule"));
	}

	public AttributeValuePair createAttributeValuePair() {
		return (AttributeValuePair) create((EClass) getEPackage().getEClassifier("AttributeValuePair"));
	}
}

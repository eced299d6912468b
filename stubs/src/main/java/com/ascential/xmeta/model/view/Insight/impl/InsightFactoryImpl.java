/* Stand-in for the metadata repository's model Insight (factory implementation): typed API generated over the .ecore definition. */
package com.ascential.xmeta.model.view.Insight.impl;

import org.eclipse.emf.ecore.EClass;

import com.ascential.xmeta.model.XMetaModels;

import com.ascential.xmeta.model.view.Insight.InsightFactory;
import com.ascential.xmeta.model.view.Insight.InsightPackage;
import com.ascential.xmeta.model.view.Insight.ClassDescriptor;
import com.ascential.xmeta.model.view.Insight.CustomAttributeDef;
import com.ascential.xmeta.model.view.Insight.CustomAttributeVal;
import com.ascential.xmeta.model.view.Insight.ValidValueList;
import com.ascential.xmeta.model.view.Insight.ValidValueRule;

/** Factory of the Insight package: typed objects for the classes with a Java type. */
public class InsightFactoryImpl extends XMetaModels.ModelFactory implements InsightFactory {

	/**
	 * Only reads the factory of InsightPackage.eINSTANCE, whereas a generated EMF factory's init
	 * asks the package registry and builds a new factory when none is found there.
	 */
	public static InsightFactory init() {
		return (InsightFactory) InsightPackage.eINSTANCE.getEFactoryInstance();
	}

	public InsightFactoryImpl() {
		register("ClassDescriptor", com.ascential.xmeta.model.view.Insight.impl.ClassDescriptorImpl::new);
		register("CustomAttributeDef", com.ascential.xmeta.model.view.Insight.impl.CustomAttributeDefImpl::new);
		register("CustomAttributeVal", com.ascential.xmeta.model.view.Insight.impl.CustomAttributeValImpl::new);
		register("ValidValueList", com.ascential.xmeta.model.view.Insight.impl.ValidValueListImpl::new);
		register("ValidValueRule", com.ascential.xmeta.model.view.Insight.impl.ValidValueRuleImpl::new);
		register("ValidValues", com.ascential.xmeta.model.view.Insight.impl.ValidValuesImpl::new);
	}

	public InsightPackage getInsightPackage() {
		return (InsightPackage) getEPackage();
	}

	public ClassDescriptor createClassDescriptor() {
		// Passes the class found by name to create, where a generated EMF factory constructs the
		// implementation class directly.
		return (ClassDescriptor) create((EClass) getEPackage().getEClassifier("ClassDescriptor"));
	}

	public CustomAttributeDef createCustomAttributeDef() {
		return (CustomAttributeDef) create((EClass) getEPackage().getEClassifier("CustomAttributeDef"));
	}

	public CustomAttributeVal createCustomAttributeVal() {
		return (CustomAttributeVal) create((EClass) getEPackage().getEClassifier("CustomAttributeVal"));
	}

	public ValidValueList createValidValueList() {
		return (ValidValueList) create((EClass) getEPackage().getEClassifier("ValidValueList"));
	}

	public ValidValueRule createValidValueRule() {
		return (ValidValueRule) create((EClass) getEPackage().getEClassifier("ValidValueRule"));
	}
}

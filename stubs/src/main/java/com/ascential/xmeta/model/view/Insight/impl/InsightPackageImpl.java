/* Stand-in for the metadata repository's model Insight (package implementation): typed API generated over the .ecore definition. */
package com.ascential.xmeta.model.view.Insight.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

import com.ascential.xmeta.model.XMetaModels;

import com.ascential.xmeta.model.view.Insight.InsightFactory;
import com.ascential.xmeta.model.view.Insight.InsightPackage;

/** The Insight package, filled from Insight.ecore by {@link XMetaModels}. */
public class InsightPackageImpl extends XMetaModels.ModelPackage implements InsightPackage {

	public static InsightPackage init() {
		return (InsightPackage) XMetaModels.getPackage(InsightPackage.eNS_URI);
	}

	public InsightPackageImpl() {
		// Builds a fresh factory for each package, while a generated EMF package is handed its
		// factory's shared eINSTANCE.
		super(new InsightFactoryImpl());
	}

	public InsightFactory getInsightFactory() {
		return (InsightFactory) getEFactoryInstance();
	}

	/**
	 * Each getter looks its class or feature up by name on every call; generated EMF packages
	 * return classes and features set up once, with no name lookup.
	 */
	public EClass getActionDescriptor() { return classNamed("ActionDescriptor"); }
	public EClass getApplicationFunction() { return classNamed("ApplicationFunction"); }
	public EClass getApplicationSetting() { return classNamed("ApplicationSetting"); }
	public EClass getClassDescriptor() { return classNamed("ClassDescriptor"); }
	public EAttribute getClassDescriptor_ClassName() { return (EAttribute) feature("ClassDescriptor", "className"); }
	public EAttribute getClassDescriptor_ModelName() { return (EAttribute) feature("ClassDescriptor", "modelName"); }
	public EClass getCustomAttributeDef() { return classNamed("CustomAttributeDef"); }
	public EReference getCustomAttributeDef_Has_CustomAttributeVal() { return (EReference) feature("CustomAttributeDef", "has_CustomAttributeVal"); }
	public EReference getCustomAttributeDef_Has_ValidValues() { return (EReference) feature("CustomAttributeDef", "has_ValidValues"); }
	public EAttribute getCustomAttributeDef_Name() { return (EAttribute) feature("CustomAttributeDef", "name"); }
	public EReference getCustomAttributeDef_Of_ClassDescriptor() { return (EReference) feature("CustomAttributeDef", "of_ClassDescriptor"); }
	public EClass getCustomAttributeVal() { return classNamed("CustomAttributeVal"); }
	public EReference getCustomAttributeVal_Of_CustomAttributeDef() { return (EReference) feature("CustomAttributeVal", "of_CustomAttributeDef"); }
	public EReference getCustomAttributeVal_Of_MainObject() { return (EReference) feature("CustomAttributeVal", "of_MainObject"); }
	public EAttribute getCustomAttributeVal_Value() { return (EAttribute) feature("CustomAttributeVal", "value"); }
	public EClass getNavigationDescriptor() { return classNamed("NavigationDescriptor"); }
	public EClass getPrimaryCategory() { return classNamed("PrimaryCategory"); }
	public EClass getPropDescriptor() { return classNamed("PropDescriptor"); }
	public EClass getValidValueList() { return classNamed("ValidValueList"); }
	public EReference getValidValueList_Contains_ValidValues() { return (EReference) feature("ValidValueList", "contains_ValidValues"); }
	public EClass getValidValueRange() { return classNamed("ValidValueRange"); }
	public EClass getValidValueRule() { return classNamed("ValidValueRule"); }
	public EClass getValidValues() { return classNamed("ValidValues"); }
}

/* Stand-in for the metadata repository's model Insight (package): typed API generated over the .ecore definition. */
package com.ascential.xmeta.model.view.Insight;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/** The Insight package: loaded from its .ecore definition and registered by nsURI. */
public interface InsightPackage extends EPackage {
	String eNAME = "Insight";
	String eNS_URI = "http:///com/ascential/xmeta/model/view/1/Insight.ecore";
	String eNS_PREFIX = "Insight";

	InsightPackage eINSTANCE = com.ascential.xmeta.model.view.Insight.impl.InsightPackageImpl.init();

	InsightFactory getInsightFactory();

	EClass getActionDescriptor();
	EClass getApplicationFunction();
	EClass getApplicationSetting();
	EClass getClassDescriptor();
	EAttribute getClassDescriptor_ClassName();
	EAttribute getClassDescriptor_ModelName();
	EClass getCustomAttributeDef();
	EReference getCustomAttributeDef_Has_CustomAttributeVal();
	EReference getCustomAttributeDef_Has_ValidValues();
	EAttribute getCustomAttributeDef_Name();
	EReference getCustomAttributeDef_Of_ClassDescriptor();
	EClass getCustomAttributeVal();
	EReference getCustomAttributeVal_Of_CustomAttributeDef();
	EReference getCustomAttributeVal_Of_MainObject();
	EAttribute getCustomAttributeVal_Value();
	EClass getNavigationDescriptor();
	EClass getPrimaryCategory();
	EClass getPropDescriptor();
	EClass getValidValueList();
	EReference getValidValueList_Contains_ValidValues();
	EClass getValidValueRange();
	EClass getValidValueRule();
	EClass getValidValues();
}

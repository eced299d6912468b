/* Stand-in for the metadata repository's model GlossaryExtensions (package implementation): typed API generated over the .ecore definition. */
package GlossaryExtensions.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

import com.ascential.xmeta.model.XMetaModels;

import GlossaryExtensions.GlossaryExtensionsFactory;
import GlossaryExtensions.GlossaryExtensionsPackage;

/** The GlossaryExtensions package, filled from GlossaryExtensions.ecore by {@link XMetaModels}. */
public class GlossaryExtensionsPackageImpl extends XMetaModels.ModelPackage implements GlossaryExtensionsPackage {

	public static GlossaryExtensionsPackage init() {
		return (GlossaryExtensionsPackage) XMetaModels.getPackage(GlossaryExtensionsPackage.eNS_URI);
	}

	public GlossaryExtensionsPackageImpl() {
		super(new GlossaryExtensionsFactoryImpl());
	}

	public GlossaryExtensionsFactory getGlossaryExtensionsFactory() {
		return (GlossaryExtensionsFactory) getEFactoryInstance();
	}

	public EClass getBusinessCategory() { return classNamed("BusinessCategory"); }
	public EReference getBusinessCategory_Contains_BusinessTerm() { return (EReference) feature("BusinessCategory", "contains_BusinessTerm"); }
	public EAttribute getBusinessCategory_GlossaryType() { return (EAttribute) feature("BusinessCategory", "glossaryType"); }
	public EReference getBusinessCategory_References_BusinessTerm() { return (EReference) feature("BusinessCategory", "references_BusinessTerm"); }
	public EClass getBusinessContainer() { return classNamed("BusinessContainer"); }
	public EReference getBusinessContainer_Sub_BusinessContainer() { return (EReference) feature("BusinessContainer", "sub_BusinessContainer"); }
	public EReference getBusinessContainer_Super_BusinessContainer() { return (EReference) feature("BusinessContainer", "super_BusinessContainer"); }
	public EClass getBusinessDomain() { return classNamed("BusinessDomain"); }
	public EClass getBusinessTerm() { return classNamed("BusinessTerm"); }
	public EAttribute getBusinessTerm_Abbreviation() { return (EAttribute) feature("BusinessTerm", "abbreviation"); }
	public EAttribute getBusinessTerm_AlternateAbbreviation() { return (EAttribute) feature("BusinessTerm", "alternateAbbreviation"); }
	public EAttribute getBusinessTerm_Example() { return (EAttribute) feature("BusinessTerm", "example"); }
	public EReference getBusinessTerm_Has_Classification() { return (EReference) feature("BusinessTerm", "has_Classification"); }
	public EReference getBusinessTerm_HasRelated_BusinessTerm() { return (EReference) feature("BusinessTerm", "hasRelated_BusinessTerm"); }
	public EReference getBusinessTerm_IsPreferredIn_SynonymSet() { return (EReference) feature("BusinessTerm", "isPreferredIn_SynonymSet"); }
	public EReference getBusinessTerm_Of_BusinessCategory() { return (EReference) feature("BusinessTerm", "of_BusinessCategory"); }
	public EReference getBusinessTerm_Of_SynonymSet() { return (EReference) feature("BusinessTerm", "of_SynonymSet"); }
	public EReference getBusinessTerm_ReferencedBy_BusinessCategory() { return (EReference) feature("BusinessTerm", "referencedBy_BusinessCategory"); }
	public EReference getBusinessTerm_RelatesTo_BusinessTerm() { return (EReference) feature("BusinessTerm", "relatesTo_BusinessTerm"); }
	public EReference getBusinessTerm_ReplacedBy_BusinessTerm() { return (EReference) feature("BusinessTerm", "replacedBy_BusinessTerm"); }
	public EAttribute getBusinessTerm_Status() { return (EAttribute) feature("BusinessTerm", "status"); }
	public EAttribute getBusinessTerm_Usage() { return (EAttribute) feature("BusinessTerm", "usage"); }
	public EClass getChangeRequest() { return classNamed("ChangeRequest"); }
	public EClass getChangeRequestItem() { return classNamed("ChangeRequestItem"); }
	public EClass getClassficationType() { return classNamed("ClassficationType"); }
	public EClass getClassification() { return classNamed("Classification"); }
	public EReference getClassification_ClassificationType() { return (EReference) feature("Classification", "classificationType"); }
	public EReference getClassification_ClassifiedBy_BusinessTerm() { return (EReference) feature("Classification", "classifiedBy_BusinessTerm"); }
	public EReference getClassification_Classifies_Object() { return (EReference) feature("Classification", "classifies_Object"); }
	public EClass getCommonObjectRef() { return classNamed("CommonObjectRef"); }
	public EReference getCommonObjectRef_ReferencedBy_BusinessDomain() { return (EReference) feature("CommonObjectRef", "referencedBy_BusinessDomain"); }
	public EReference getCommonObjectRef_References_CommonObject() { return (EReference) feature("CommonObjectRef", "references_CommonObject"); }
	public EClass getExternalAssetReference() { return classNamed("ExternalAssetReference"); }
	public EReference getExternalAssetReference_Of_Classification() { return (EReference) feature("ExternalAssetReference", "of_Classification"); }
	public EClass getObjectConnector() { return classNamed("ObjectConnector"); }
	public EClass getOSLCLink() { return classNamed("OSLCLink"); }
	public EClass getSynonymSet() { return classNamed("SynonymSet"); }
	public EReference getSynonymSet_Has_BusinessTerm() { return (EReference) feature("SynonymSet", "has_BusinessTerm"); }
	public EReference getSynonymSet_HasPreferred_BusinessTerm() { return (EReference) feature("SynonymSet", "hasPreferred_BusinessTerm"); }
	public EClass getWorkflowRole() { return classNamed("WorkflowRole"); }
	public EClass getWorkflowRoleAssignment() { return classNamed("WorkflowRoleAssignment"); }
	public EEnum getGlossaryTypeEnum() {
		return (EEnum) getEClassifier("GlossaryTypeEnum");
	}
	public EEnum getTermStatusEnum() {
		return (EEnum) getEClassifier("TermStatusEnum");
	}
	public EEnum getTermClassEnum() {
		return (EEnum) getEClassifier("TermClassEnum");
	}
	public EEnum getTermStateEnum() {
		return (EEnum) getEClassifier("TermStateEnum");
	}
	public EEnum getItemTypeEnum() {
		return (EEnum) getEClassifier("ItemTypeEnum");
	}
	public EEnum getClassificationTypeStatusEnum() {
		return (EEnum) getEClassifier("ClassificationTypeStatusEnum");
	}
}

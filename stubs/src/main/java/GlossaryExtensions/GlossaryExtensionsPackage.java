/* Stand-in for the metadata repository's model GlossaryExtensions (package): typed API generated over the .ecore definition. */
package GlossaryExtensions;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/** The GlossaryExtensions package: loaded from its .ecore definition and registered by nsURI. */
public interface GlossaryExtensionsPackage extends EPackage {
	String eNAME = "GlossaryExtensions";
	String eNS_URI = "http:///2.0/GlossaryExtensions.ecore";
	String eNS_PREFIX = "GlossaryExtensions";

	GlossaryExtensionsPackage eINSTANCE = GlossaryExtensions.impl.GlossaryExtensionsPackageImpl.init();

	GlossaryExtensionsFactory getGlossaryExtensionsFactory();

	EClass getBusinessCategory();
	EReference getBusinessCategory_Contains_BusinessTerm();
	EAttribute getBusinessCategory_GlossaryType();
	EReference getBusinessCategory_References_BusinessTerm();
	EClass getBusinessContainer();
	EReference getBusinessContainer_Sub_BusinessContainer();
	EReference getBusinessContainer_Super_BusinessContainer();
	EClass getBusinessDomain();
	EClass getBusinessTerm();
	EAttribute getBusinessTerm_Abbreviation();
	EAttribute getBusinessTerm_AlternateAbbreviation();
	EAttribute getBusinessTerm_Example();
	EReference getBusinessTerm_Has_Classification();
	EReference getBusinessTerm_HasRelated_BusinessTerm();
	EReference getBusinessTerm_IsPreferredIn_SynonymSet();
	EReference getBusinessTerm_Of_BusinessCategory();
	EReference getBusinessTerm_Of_SynonymSet();
	EReference getBusinessTerm_ReferencedBy_BusinessCategory();
	EReference getBusinessTerm_RelatesTo_BusinessTerm();
	EReference getBusinessTerm_ReplacedBy_BusinessTerm();
	EAttribute getBusinessTerm_Status();
	EAttribute getBusinessTerm_Usage();
	EClass getChangeRequest();
	EClass getChangeRequestItem();
	EClass getClassficationType();
	EClass getClassification();
	EReference getClassification_ClassificationType();
	EReference getClassification_ClassifiedBy_BusinessTerm();
	EReference getClassification_Classifies_Object();
	EClass getCommonObjectRef();
	EReference getCommonObjectRef_ReferencedBy_BusinessDomain();
	EReference getCommonObjectRef_References_CommonObject();
	EClass getExternalAssetReference();
	EReference getExternalAssetReference_Of_Classification();
	EClass getObjectConnector();
	EClass getOSLCLink();
	EClass getSynonymSet();
	EReference getSynonymSet_Has_BusinessTerm();
	EReference getSynonymSet_HasPreferred_BusinessTerm();
	EClass getWorkflowRole();
	EClass getWorkflowRoleAssignment();
	EEnum getGlossaryTypeEnum();
	EEnum getTermStatusEnum();
	EEnum getTermClassEnum();
	EEnum getTermStateEnum();
	EEnum getItemTypeEnum();
	EEnum getClassificationTypeStatusEnum();
}

/* Stand-in for the metadata repository's model ASCLModel (package implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

import com.ascential.xmeta.model.XMetaModels;

import ASCLModel.ASCLModelFactory;
import ASCLModel.ASCLModelPackage;

/** The ASCLModel package, filled from ASCLModel.ecore by {@link XMetaModels}. */
public class ASCLModelPackageImpl extends XMetaModels.ModelPackage implements ASCLModelPackage {

	/**
	 * init here only returns what XMetaModels.getPackage gives for eNS_URI and does not build,
	 * fill or register the package itself as an EMF-generated init does.
	 */
	public static ASCLModelPackage init() {
		return (ASCLModelPackage) XMetaModels.getPackage(ASCLModelPackage.eNS_URI);
	}

	public ASCLModelPackageImpl() {
		super(new ASCLModelFactoryImpl());
	}

	public ASCLModelFactory getASCLModelFactory() {
		return (ASCLModelFactory) getEFactoryInstance();
	}

	/**
	 * Class and feature getters here resolve by name on each call through classNamed and feature,
	 * not by position in the package's classifier and feature lists as EMF-generated getters do,
	 * and nothing here checks that a name exists in the loaded .ecore.
	 */
	public EClass getAcl() { return classNamed("Acl"); }
	public EReference getAcl_Of_CommonObject() { return (EReference) feature("Acl", "of_CommonObject"); }
	public EClass getAclEntry() { return classNamed("AclEntry"); }
	public EClass getAlias() { return classNamed("Alias"); }
	public EClass getAnalysisSummaryObject() { return classNamed("AnalysisSummaryObject"); }
	public EClass getAnnotation() { return classNamed("Annotation"); }
	public EReference getAnnotation_Of_CommonObject() { return (EReference) feature("Annotation", "of_CommonObject"); }
	public EClass getApplicationInstall() { return classNamed("ApplicationInstall"); }
	public EClass getAssociativeObject() { return classNamed("AssociativeObject"); }
	public EClass getBusinessCategory() { return classNamed("BusinessCategory"); }
	public EReference getBusinessCategory_Contains_BusinessTerm() { return (EReference) feature("BusinessCategory", "contains_BusinessTerm"); }
	public EReference getBusinessCategory_References_BusinessTerm() { return (EReference) feature("BusinessCategory", "references_BusinessTerm"); }
	public EClass getBusinessTerm() { return classNamed("BusinessTerm"); }
	public EAttribute getBusinessTerm_Abbreviation() { return (EAttribute) feature("BusinessTerm", "abbreviation"); }
	public EAttribute getBusinessTerm_AlternateAbbreviation() { return (EAttribute) feature("BusinessTerm", "alternateAbbreviation"); }
	public EReference getBusinessTerm_Classifies_MainObject() { return (EReference) feature("BusinessTerm", "classifies_MainObject"); }
	public EAttribute getBusinessTerm_Example() { return (EAttribute) feature("BusinessTerm", "example"); }
	public EReference getBusinessTerm_HasRelated_BusinessTerm() { return (EReference) feature("BusinessTerm", "hasRelated_BusinessTerm"); }
	public EReference getBusinessTerm_Of_BusinessCategory() { return (EReference) feature("BusinessTerm", "of_BusinessCategory"); }
	public EReference getBusinessTerm_ReferencedBy_BusinessCategory() { return (EReference) feature("BusinessTerm", "referencedBy_BusinessCategory"); }
	public EReference getBusinessTerm_RelatesTo_BusinessTerm() { return (EReference) feature("BusinessTerm", "relatesTo_BusinessTerm"); }
	public EReference getBusinessTerm_ReplacedBy_BusinessTerm() { return (EReference) feature("BusinessTerm", "replacedBy_BusinessTerm"); }
	public EAttribute getBusinessTerm_Status() { return (EAttribute) feature("BusinessTerm", "status"); }
	public EAttribute getBusinessTerm_Usage() { return (EAttribute) feature("BusinessTerm", "usage"); }
	public EClass getCandidateKey() { return classNamed("CandidateKey"); }
	public EClass getCommonObject() { return classNamed("CommonObject"); }
	public EReference getCommonObject_CreatedBy_Principal() { return (EReference) feature("CommonObject", "createdBy_Principal"); }
	public EReference getCommonObject_Has_Acl() { return (EReference) feature("CommonObject", "has_Acl"); }
	public EReference getCommonObject_Has_Annotation() { return (EReference) feature("CommonObject", "has_Annotation"); }
	public EReference getCommonObject_Has_ContactAssignment() { return (EReference) feature("CommonObject", "has_ContactAssignment"); }
	public EReference getCommonObject_UpdatedBy_Principal() { return (EReference) feature("CommonObject", "updatedBy_Principal"); }
	public EClass getConnector() { return classNamed("Connector"); }
	public EClass getContactAssignment() { return classNamed("ContactAssignment"); }
	public EReference getContactAssignment_AssignedFor_CommonObject() { return (EReference) feature("ContactAssignment", "assignedFor_CommonObject"); }
	public EReference getContactAssignment_Assigns_Principal() { return (EReference) feature("ContactAssignment", "assigns_Principal"); }
	public EReference getContactAssignment_DefinedBy_ContactRole() { return (EReference) feature("ContactAssignment", "definedBy_ContactRole"); }
	public EClass getContactRole() { return classNamed("ContactRole"); }
	public EAttribute getContactRole_IsUserDefined() { return (EAttribute) feature("ContactRole", "isUserDefined"); }
	public EClass getContainerDef() { return classNamed("ContainerDef"); }
	public EReference getContainerDef_Contains_JobObject() { return (EReference) feature("ContainerDef", "contains_JobObject"); }
	public EClass getCredential() { return classNamed("Credential"); }
	public EClass getDatabase() { return classNamed("Database"); }
	public EAttribute getDatabase_DBMS() { return (EAttribute) feature("Database", "DBMS"); }
	public EAttribute getDatabase_Server() { return (EAttribute) feature("Database", "server"); }
	public EClass getDataClass() { return classNamed("DataClass"); }
	public EClass getDataCollection() { return classNamed("DataCollection"); }
	public EReference getDataCollection_Of_DataFile() { return (EReference) feature("DataCollection", "of_DataFile"); }
	public EClass getDataConnection() { return classNamed("DataConnection"); }
	public EClass getDataField() { return classNamed("DataField"); }
	public EReference getDataField_CreatedFrom_DataField() { return (EReference) feature("DataField", "createdFrom_DataField"); }
	public EReference getDataField_Of_DataCollection() { return (EReference) feature("DataField", "of_DataCollection"); }
	public EReference getDataField_Of_DataItemDef() { return (EReference) feature("DataField", "of_DataItemDef"); }
	public EReference getDataField_UsedAs_FlowVariable() { return (EReference) feature("DataField", "usedAs_FlowVariable"); }
	public EClass getDCAnalysisSummary() { return classNamed("DCAnalysisSummary"); }
	public EAttribute getDCAnalysisSummary_FKViolationCount() { return (EAttribute) feature("DCAnalysisSummary", "FKViolationCount"); }
	public EAttribute getDCAnalysisSummary_PKDuplicateCount() { return (EAttribute) feature("DCAnalysisSummary", "PKDuplicateCount"); }
	public EClass getDerivation() { return classNamed("Derivation"); }
	public EReference getDerivation_Has_FunctionCall() { return (EReference) feature("Derivation", "has_FunctionCall"); }
	public EClass getDFAnalysisSummary() { return classNamed("DFAnalysisSummary"); }
	public EClass getDimension() { return classNamed("Dimension"); }
	public EClass getDirectory() { return classNamed("Directory"); }
	public EClass getDirectoryProviderConfiguration() { return classNamed("DirectoryProviderConfiguration"); }
	public EClass getDirectoryProviderProperty() { return classNamed("DirectoryProviderProperty"); }
	public EClass getFilterConstraint() { return classNamed("FilterConstraint"); }
	public EReference getFilterConstraint_Uses_FlowVariable() { return (EReference) feature("FilterConstraint", "uses_FlowVariable"); }
	public EClass getFlowVariable() { return classNamed("FlowVariable"); }
	public EReference getFlowVariable_CreatedFrom_DataField() { return (EReference) feature("FlowVariable", "createdFrom_DataField"); }
	public EReference getFlowVariable_HasLookup_Derivation() { return (EReference) feature("FlowVariable", "hasLookup_Derivation"); }
	public EReference getFlowVariable_HasValue_Derivation() { return (EReference) feature("FlowVariable", "hasValue_Derivation"); }
	public EClass getForeignKey() { return classNamed("ForeignKey"); }
	public EClass getFunction() { return classNamed("Function"); }
	public EReference getFunction_Has_FunctionCall() { return (EReference) feature("Function", "has_FunctionCall"); }
	public EReference getFunction_Has_ParameterDef() { return (EReference) feature("Function", "has_ParameterDef"); }
	public EReference getFunction_Returns_ParameterDef() { return (EReference) feature("Function", "returns_ParameterDef"); }
	public EClass getFunctionCall() { return classNamed("FunctionCall"); }
	public EReference getFunctionCall_Executes_Function() { return (EReference) feature("FunctionCall", "executes_Function"); }
	public EReference getFunctionCall_Has_ParameterVal() { return (EReference) feature("FunctionCall", "has_ParameterVal"); }
	public EClass getHostSystem() { return classNamed("HostSystem"); }
	public EClass getIndex() { return classNamed("Index"); }
	public EClass getIndexMember() { return classNamed("IndexMember"); }
	public EClass getInputPin() { return classNamed("InputPin"); }
	public EClass getJob() { return classNamed("Job"); }
	public EClass getJobComponent() { return classNamed("JobComponent"); }
	public EReference getJobComponent_Has_FunctionCall() { return (EReference) feature("JobComponent", "has_FunctionCall"); }
	public EClass getJobDef() { return classNamed("JobDef"); }
	public EReference getJobDef_Contains_JobObject() { return (EReference) feature("JobDef", "contains_JobObject"); }
	public EReference getJobDef_Has_FunctionCall() { return (EReference) feature("JobDef", "has_FunctionCall"); }
	public EReference getJobDef_Has_ParameterDef() { return (EReference) feature("JobDef", "has_ParameterDef"); }
	public EClass getJobObject() { return classNamed("JobObject"); }
	public EReference getJobObject_Contains_FlowVariable() { return (EReference) feature("JobObject", "contains_FlowVariable"); }
	public EClass getKey() { return classNamed("Key"); }
	public EClass getKeyComponent() { return classNamed("KeyComponent"); }
	public EClass getLink() { return classNamed("Link"); }
	public EReference getLink_Has_FilterConstraint() { return (EReference) feature("Link", "has_FilterConstraint"); }
	public EClass getMainObject() { return classNamed("MainObject"); }
	public EAttribute getMainObject_LongDescription() { return (EAttribute) feature("MainObject", "longDescription"); }
	public EAttribute getMainObject_Name() { return (EAttribute) feature("MainObject", "name"); }
	public EAttribute getMainObject_ShortDescription() { return (EAttribute) feature("MainObject", "shortDescription"); }
	public EClass getOutputPin() { return classNamed("OutputPin"); }
	public EClass getParameterDef() { return classNamed("ParameterDef"); }
	public EReference getParameterDef_Is_ParameterSet() { return (EReference) feature("ParameterDef", "is_ParameterSet"); }
	public EClass getParameterSet() { return classNamed("ParameterSet"); }
	public EClass getParameterVal() { return classNamed("ParameterVal"); }
	public EReference getParameterVal_Has_FunctionCall() { return (EReference) feature("ParameterVal", "has_FunctionCall"); }
	public EClass getPhysicalModel() { return classNamed("PhysicalModel"); }
	public EAttribute getPhysicalModel_Namespace() { return (EAttribute) feature("PhysicalModel", "namespace"); }
	public EClass getPolicy() { return classNamed("Policy"); }
	public EClass getPrincipal() { return classNamed("Principal"); }
	public EReference getPrincipal_AssignedBy_ContactAssignment() { return (EReference) feature("Principal", "assignedBy_ContactAssignment"); }
	public EReference getPrincipal_Has_ContactRole() { return (EReference) feature("Principal", "has_ContactRole"); }
	public EReference getPrincipal_Of_Directory() { return (EReference) feature("Principal", "of_Directory"); }
	public EAttribute getPrincipal_PrincipalId() { return (EAttribute) feature("Principal", "principalId"); }
	public EClass getProviderPropertyInfo() { return classNamed("ProviderPropertyInfo"); }
	public EClass getProviderPropertyInfoExtended() { return classNamed("ProviderPropertyInfoExtended"); }
	public EClass getProviderPropertyType() { return classNamed("ProviderPropertyType"); }
	public EClass getRoleAssignment() { return classNamed("RoleAssignment"); }
	public EClass getRoleContext() { return classNamed("RoleContext"); }
	public EClass getSessionConfiguration() { return classNamed("SessionConfiguration"); }
	public EClass getStage() { return classNamed("Stage"); }
	public EReference getStage_Has_ContainerDef() { return (EReference) feature("Stage", "has_ContainerDef"); }
	public EReference getStage_Of_StageType() { return (EReference) feature("Stage", "of_StageType"); }
	public EReference getStage_Uses_DataQualitySpec() { return (EReference) feature("Stage", "uses_DataQualitySpec"); }
	public EClass getStageType() { return classNamed("StageType"); }
	public EAttribute getStageType_DLLName() { return (EAttribute) feature("StageType", "DLLName"); }
	public EClass getStoredProcedure() { return classNamed("StoredProcedure"); }
	public EClass getSynonymGroup() { return classNamed("SynonymGroup"); }
	public EReference getSynonymGroup_Has_BusinessTerm() { return (EReference) feature("SynonymGroup", "has_BusinessTerm"); }
	public EReference getSynonymGroup_HasPreferred_BusinessTerm() { return (EReference) feature("SynonymGroup", "hasPreferred_BusinessTerm"); }
	public EClass getSystemRole() { return classNamed("SystemRole"); }
	public EClass getUser() { return classNamed("User"); }
	public EClass getUserCredentials() { return classNamed("UserCredentials"); }
	public EClass getUserGroup() { return classNamed("UserGroup"); }
	public EClass getValueList() { return classNamed("ValueList"); }
	public EClass getValueRange() { return classNamed("ValueRange"); }
	public EClass getValueRule() { return classNamed("ValueRule"); }
	public EClass getDataFile() { return classNamed("DataFile"); }
	public EClass getDataGroup() { return classNamed("DataGroup"); }
	public EReference getDataGroup_Of_DataSchema() { return (EReference) feature("DataGroup", "of_DataSchema"); }
	public EReference getDataGroup_Of_PhysicalModel() { return (EReference) feature("DataGroup", "of_PhysicalModel"); }
	public EClass getDataItemBase() { return classNamed("DataItemBase"); }
	public EReference getDataItemBase_BasedOn_DataItemDef() { return (EReference) feature("DataItemBase", "basedOn_DataItemDef"); }
	public EAttribute getDataItemDef_NameQualifier() { return (EAttribute) feature("DataItemDef", "nameQualifier"); }
	public EReference getDataItemDef_Contains_DataField() { return (EReference) feature("DataItemDef", "contains_DataField"); }
	public EClass getDataSchema() { return classNamed("DataSchema"); }
	public EReference getDataSchema_Of_Database() { return (EReference) feature("DataSchema", "of_Database"); }
	public EClass getDataStore() { return classNamed("DataStore"); }
	public EReference getDataStore_HostedBy_HostSystem() { return (EReference) feature("DataStore", "hostedBy_HostSystem"); }
	public EAttribute getDataStore_Path() { return (EAttribute) feature("DataStore", "path"); }
	public EReference getDataQualitySpec_Includes_DataQualitySpec() { return (EReference) feature("DataQualitySpec", "includes_DataQualitySpec"); }
	/**
	 * Enum getters cast getEClassifier's result straight to EEnum; EMF's getEClassifier gives null
	 * for an unknown name, and the cast lets that null through to the caller.
	 */
	public EEnum getTermStatusEnum() {
		return (EEnum) getEClassifier("TermStatusEnum");
	}
	public EEnum getTermClassEnum() {
		return (EEnum) getEClassifier("TermClassEnum");
	}
	public EEnum getCallContextEnum() {
		return (EEnum) getEClassifier("CallContextEnum");
	}
	public EEnum getConstraintUsageEnum() {
		return (EEnum) getEClassifier("ConstraintUsageEnum");
	}
	public EEnum getConnectionPropertyEnum() {
		return (EEnum) getEClassifier("ConnectionPropertyEnum");
	}
}

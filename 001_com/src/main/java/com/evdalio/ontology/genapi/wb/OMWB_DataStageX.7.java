package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Typed accessors for DataStageX metamodel elements. Each getter looks up one fixed ID and casts
 * the result. Class getters come first, then property getters grouped by owning class and sorted
 * by feature name ignoring case. For example, "containedIn_Holder" sorts before "ContainerName"
 * because 'd' precedes 'r'. Keep that order when adding entries so a getter is easy to locate.
 */
public class OMWB_DataStageX {
	
	///////////////////////////////////////////////////////////
	// Classes - Begin
	///////////////////////////////////////////////////////////
	
	public OMSimpleClass getDSProject() {
		// The cast runs before the null check. In Java, casting null succeeds, so an element that
		// is not found reaches the assert as null. An element of a different kind fails here with
		// a ClassCastException instead.
		OMSimpleClass omClass = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSProject"));
		// The assert only runs when assertions are enabled (-ea). Without it, a missing element is
		// returned to the caller as null and fails later at first use.
		assert (omClass != null);
		return omClass;
	}
	
	/**
	 * Class IDs follow the pattern "eclass:DataStageX*<ClassName>". The method name is never
	 * checked against the ID, so the string alone decides which element is returned.
	 */
	public OMSimpleClass getDSRoutine() {
		OMSimpleClass omClass = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSRoutine"));
		assert (omClass != null);
		return omClass;
	}
	
	public OMSimpleClass getDSSharedContainerDef() {
		OMSimpleClass omClass = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSSharedContainerDef"));
		assert (omClass != null);
		return omClass;
	}
	
	public OMSimpleClass getDSStage() {
		OMSimpleClass omClass = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSStage"));
		assert (omClass != null);
		return omClass;
	}
	
	///////////////////////////////////////////////////////////
	// Proeprties - Begin
	///////////////////////////////////////////////////////////
	
	public OMFunction getDSProject_contains_DSDataConnection() {
		// Property IDs come in two forms: readable "efeat:DataStageX*<Class>*<feature>" strings,
		// and bare numeric strings like this one. A numeric ID carries no name, so the method name
		// is the only hint to what it resolves to. Renaming the method does not change the
		// element.
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060032303"));
		assert (dbProp != null);
		return dbProp;
	}
	
	/**
	 * Nothing is cached. Every call deserializes the ID and repeats the lookup, so a caller that
	 * needs the element many times can keep the returned value.
	 */
	public OMFunction getDSProject_contains_DSDataElement() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060032663"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_contains_DSDataQualitySpec() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060033023"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_contains_DSDataQualitySpec_Set() {
		// Numeric IDs may be negative. The string, including its leading minus sign, is passed to
		// UniqueID.deserialize unchanged and must be kept exactly as written.
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-1102173643697583681"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_contains_DSFolder() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060037101"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_contains_DSIMSDatabase() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-3697003455347276070"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_contains_DSIMSRootObject() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060033383"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_contains_DSItem() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060037472"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_contains_DSJCLTemplate() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060033743"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_contains_DSJobDef() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060034102"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_contains_DSMachineProfile() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060034483"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_contains_DSParameterSet() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060034842"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_contains_DSRoutine() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060035223"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_contains_DSSharedContainerDef() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060035604"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_contains_DSStageType() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060035985"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_contains_DSTableDefinition() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060036359"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_contains_DSTransform() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060036741"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_contains_RootDSFolders() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-1403022777506304505"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_HostName() {
		// Readable feature IDs map to getter names as <Class>_<feature>. Here "DSProject*HostName"
		// becomes getDSProject_HostName.
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSProject*HostName"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_InstanceTag() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSProject*InstanceTag"));
		assert (dbProp != null);
		return dbProp;
	}
	
	/**
	 * An "_inv" getter resolves to its own ID, separate from any forward property with a similar
	 * name. The two are distinct elements and are not interchangeable.
	 */
	public OMFunction getDSProject_is_ParameterSetProject_inv() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2428488928104317550"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_lastStitchedDate() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2425717849566006203"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_Name() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSProject*Name"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_PortNumber() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSProject*PortNumber"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_x_dsProject_inv() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("1189072563758864388"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_x_hostedBy_HostSystem() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-2021512921986676553"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_x_hostedBy_HostSystemEngine() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("3377334513591430924"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSRoutine_ArgCount() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*ArgCount"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSRoutine_Built() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*Built"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSRoutine_calledBy_DSExternalDependency() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*calledBy_DSExternalDependency"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSRoutine_Category() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*Category"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSRoutine_containedIn_DSFolder() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060042597"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSRoutine_Copyright() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*Copyright"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSRoutine_DSNameSpace() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*DSNameSpace"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSRoutine_has_DSExternalDependency() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*has_DSExternalDependency"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSRoutine_has_DSMetaBag() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*has_DSMetaBag"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSRoutine_has_ParameterDefDSRoutine() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2359814267236324904"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSRoutine_InvocationMethod() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*InvocationMethod"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSRoutine_JobType() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*JobType"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSRoutine_of_DSProject() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060035213"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSRoutine_of_FunctionDSRoutine_inv() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-3834930660637361421"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSRoutine_ReturnType() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*ReturnType"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSRoutine_RoutineJCL() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*RoutineJCL"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSRoutine_RoutineType() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*RoutineType"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSRoutine_SkipOnNull() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*SkipOnNull"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSRoutine_SourceFlag() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*SourceFlag"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSRoutine_TestValues() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*TestValues"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSSharedContainerDef_A_xmeta_lockingRoot() {
		// The feature name "_xmeta_lockingRoot" starts with an underscore. The method name
		// prefixes it with "A", while the ID string keeps the underscore exactly. Changing either
		// side independently breaks the lookup or the naming pattern.
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*_xmeta_lockingRoot"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSSharedContainerDef_Category() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*Category"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSSharedContainerDef_containedIn_DSFolder() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060043124"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSSharedContainerDef_defines_DSStage() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-1937415456620224521"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSSharedContainerDef_defines_JobDef() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-3533523211144911482"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSSharedContainerDef_DSJobType() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*DSJobType"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSSharedContainerDef_DSNameSpace() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*DSNameSpace"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSSharedContainerDef_has_DSDesignView() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*has_DSDesignView"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSSharedContainerDef_has_ParameterDef_Container() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-3533523211145110468"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSSharedContainerDef_has_ParameterSet() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-3533523211145100503"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSSharedContainerDef_InternalID() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*InternalID"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSSharedContainerDef_NextID() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*NextID"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSSharedContainerDef_NLSLocale() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*NLSLocale"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSSharedContainerDef_NLSMapName() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*NLSMapName"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSSharedContainerDef_of_DSProject() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060035594"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSSharedContainerDef_references_ContainerDef() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-1659395261536802307"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSSharedContainerDef_RuntimeColumnPropagation() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*RuntimeColumnPropagation"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSSharedContainerDef_View() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*View"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSSharedContainerDef_x_AnnotationText() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("3820814812539418378"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSSharedContainerDef_x_CanvasAnnotation() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("3820814812539402195"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSSharedContainerDef_x_Principal() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139257647"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_A_xmeta_lockingRoot() {
		// Same naming rule as the shared-container variant: an "A" prefix in the method name, the
		// raw "_xmeta_lockingRoot" in the ID.
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*_xmeta_lockingRoot"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_AllowColumnMapping() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*AllowColumnMapping"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_containedIn_Holder() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("3397419320403803240"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_ContainerName() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*ContainerName"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_DataConnection() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*DataConnection"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_from_DSFlowVariable() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-1420846138009285779"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_FullDescription() {
		// The name reads like a plain attribute, yet this getter uses a numeric ID, not an
		// "efeat:" string. Which ID form a feature uses cannot be inferred from its name and has
		// to be copied as it stands.
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-2730244821849634640"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_has_ComponentLocator() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("4164275929632474140"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_has_Constraints() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-1470778545153522067"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_has_DSMFColumnInfo() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*has_DSMFColumnInfo"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_has_DSStageRecord() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*has_DSStageRecord"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_has_WriteDataDataCollection() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("193732372471582123"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_hasReadStage_inv() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("877668350256943999"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_hasWriteDSStage() {
		// This ID and the one in getDSStage_hasWriteDSStage_inv differ only in their last digits.
		// Mixing them up still returns an OMFunction and passes the null assert, so the mistake
		// would go unnoticed here.
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-1439623634086556788"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_hasWriteDSStage_inv() {
		// Counterpart of getDSStage_hasWriteDSStage, with a separate ID. Both lookups succeed, so
		// a swap between them would raise no error.
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-1439623634086556762"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_hasWriteStage_inv() {
		// Distinct from getDSStage_hasWriteDSStage_inv despite the similar name. Each resolves to
		// its own numeric ID.
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("877668350256920558"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_includes_DSDataQualitySpec() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-4415116253121475807"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_includes_DSLinks() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-1470778545153791993"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_InputPins() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*InputPins"));
		assert (dbProp != null);
		return dbProp;
	}
	
}

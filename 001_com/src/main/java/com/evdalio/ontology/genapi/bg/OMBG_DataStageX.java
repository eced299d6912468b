package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/*
 * Singleton with lookups that fetch the DataStageX metamodel classes and their
 * features by ID from the project's meta model.
 */
public class OMBG_DataStageX
{
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Examplesoft © Copyright Examplesoft Ltd. 2009  All Rights Reserved.";

    /**
     * The constructor is private, so this is the only instance and callers reach the getters
     * through INSTANCE. The getters keep no per-call state, so any caller can use the shared
     * instance.
     */
    public static OMBG_DataStageX INSTANCE = new OMBG_DataStageX();

	/**
	 * Matches the package segment written into every ID string below. The IDs spell that segment
	 * out literally instead of reading this field, so assigning a new value here changes no
	 * lookup.
	 */
	public String eNAME = "DataStageX";

    private OMBG_DataStageX()
    {
        // singleton
    }

	/**
	 * Resolves the meta model anew on every call instead of holding it in a field, so each getter
	 * reads whatever PersistenceUtil reports as the project model at that moment. Nothing fetched
	 * here is cached, and repeated calls repeat the lookup.
	 */
	private static OntologyImpl getM2() {
        return PersistenceUtil.getProjectModel().getMetaModel();
	}
	
	/**
	 * Every class getter follows one pattern. It builds a UniqueID from an
	 * "eclass:<package>*<class>" string, looks it up in the meta model and casts the hit to
	 * OMSimpleClass. If the entry exists but has another type, the cast throws ClassCastException
	 * rather than returning null.
	 */
	public OMSimpleClass getDSArgumentMap()	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSArgumentMap"));
		// The assert only fires when assertions are enabled with -ea. Without that flag, a null
		// from getByID is handed to the caller unchanged, and the failure surfaces later, wherever
		// the result is first used.
		assert cls != null;
		return cls;
	}
	
	/**
	 * Where a feature name starts with an underscore, the method name puts "A" before it. This
	 * method looks up "_xmeta_lockingRoot" on DSArgumentMap, not "A_xmeta_lockingRoot", so the ID
	 * string and the method name differ by that letter.
	 */
	public OMFunction getDSArgumentMap_A_xmeta_lockingRoot() {
		// Feature IDs place the owning class between package and feature, as
		// "efeat:<package>*<class>*<feature>". Features that share a name on different classes
		// therefore resolve to different entries.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSArgumentMap*_xmeta_lockingRoot"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSArgumentMap_ArgumentMap() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSArgumentMap*ArgumentMap"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSArgumentMap_of_DSOutputPin() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSArgumentMap*of_DSOutputPin"));
		assert prop != null;
		return prop;
	}
	
	public OMSimpleClass getDSCanvasAnnotation()	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSCanvasAnnotation"));
		assert cls != null;
		return cls;
	}
	
	public OMFunction getDSCanvasAnnotation_A_xmeta_lockingRoot() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*_xmeta_lockingRoot"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSCanvasAnnotation_AnnotationText() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*AnnotationText"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSCanvasAnnotation_AnnotationType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*AnnotationType"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSCanvasAnnotation_BackgroundColor() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*BackgroundColor"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSCanvasAnnotation_BackgroundTransparent() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*BackgroundTransparent"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSCanvasAnnotation_BorderVisible() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*BorderVisible"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSCanvasAnnotation_InternalID() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*InternalID"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSCanvasAnnotation_of_DSDesignView() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*of_DSDesignView"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSCanvasAnnotation_TextColor() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*TextColor"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSCanvasAnnotation_TextFont() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*TextFont"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSCanvasAnnotation_TextHorizontalJustification() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*TextHorizontalJustification"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSCanvasAnnotation_TextVerticalJustification() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*TextVerticalJustification"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSCanvasAnnotation_x_LocalContainer_Annotation() {
		// Getters whose names carry "x_" look their feature up by a numeric ID string instead of a
		// name-based one. The ID cannot be rebuilt from the method name, so the string must be
		// kept exactly as it stands when renaming or moving the method.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3820814812539398945"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSCanvasAnnotation_x_SharedContainer_Annotation() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3820814812539402164"));
		assert prop != null;
		return prop;
	}
	
	public OMSimpleClass getDSColumnDefinition()	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSColumnDefinition"));
		assert cls != null;
		return cls;
	}
	
	public OMFunction getDSColumnDefinition_A_xmeta_lockingRoot() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSColumnDefinition*_xmeta_lockingRoot"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSColumnDefinition_APTFieldProperties() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSColumnDefinition*APTFieldProperties"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSColumnDefinition_DataElementName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSColumnDefinition*DataElementName"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSColumnDefinition_has_DSDataItemProps() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSColumnDefinition*has_DSDataItemProps"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSColumnDefinition_IsKey() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSColumnDefinition*IsKey"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSColumnDefinition_IsUString() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSColumnDefinition*IsUString"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSColumnDefinition_x_contains_DataField_DSColumnDef_inv() {
		// Numeric IDs can be negative. The minus sign is part of the string passed to
		// UniqueID.deserialize and belongs to the ID.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2175883751011442452"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSColumnDefinition_x_TableDef_PK_DSColumnDef_inv() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2175883751011405633"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSColumnDefinition_x_TableDefinition_Sequence() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3602975703475667643"));
		assert prop != null;
		return prop;
	}
	
	public OMSimpleClass getDSDataConnection()	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSDataConnection"));
		assert cls != null;
		return cls;
	}
	
	public OMFunction getDSDataConnection_Category() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*Category"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataConnection_ConnectionHostSystem() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*ConnectionHostSystem"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataConnection_ConnectorHostSystem() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*ConnectorHostSystem"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataConnection_ConnectorId() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*ConnectorId"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataConnection_DataStoreHostSystem() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*DataStoreHostSystem"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataConnection_DataStoreId() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*DataStoreId"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataConnection_DSNameSpace() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*DSNameSpace"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataConnection_has_DSMetaBag() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*has_DSMetaBag"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataConnection_implementedBy_DSStageType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*implementedBy_DSStageType"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataConnection_imports_DSTableDefinition() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*imports_DSTableDefinition"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataConnection_ParameterSet() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*ParameterSet"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataConnection_StageType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*StageType"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataConnection_usedBy_DSStage() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*usedBy_DSStage"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataConnection_uses_DSParameterSet() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*uses_DSParameterSet"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataConnection_x_of_Database() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2923016081572549420"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataConnection_x_of_DatabaseCollection() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2875641771980880975"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataConnection_x_of_HostSystem() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2875641771980877705"));
		assert prop != null;
		return prop;
	}
	
	public OMSimpleClass getDSDataElement()	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSDataElement"));
		assert cls != null;
		return cls;
	}
	
	public OMFunction getDSDataElement_Category() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataElement*Category"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataElement_DSNameSpace() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataElement*DSNameSpace"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataElement_has_DSMetaBag() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataElement*has_DSMetaBag"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataElement_Scale() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataElement*Scale"));
		assert prop != null;
		return prop;
	}
	
	public OMSimpleClass getDSDataItemProps()	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSDataItemProps"));
		assert cls != null;
		return cls;
	}
	
	public OMFunction getDSDataItemProps_A_xmeta_lockingRoot() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*_xmeta_lockingRoot"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataItemProps_APTFieldProp() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*APTFieldProp"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataItemProps_Association() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*Association"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataItemProps_DateMask() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*DateMask"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataItemProps_DependField() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*DependField"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataItemProps_FieldType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*FieldType"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataItemProps_FillerParents() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*FillerParents"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataItemProps_HasSignIndicator() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*HasSignIndicator"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataItemProps_InitialValue() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*InitialValue"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * DSDataItemProps has its own IsUString feature with its own ID, separate from
	 * getDSColumnDefinition_IsUString. Swapping the two getters returns a feature of the wrong
	 * class.
	 */
	public OMFunction getDSDataItemProps_IsUString() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*IsUString"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataItemProps_NLSMap() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*NLSMap"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataItemProps_of_DSColumnDefinition() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*of_DSColumnDefinition"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataItemProps_of_DSFlowVariable() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*of_DSFlowVariable"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataItemProps_of_DSParameterDef() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*of_DSParameterDef"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataItemProps_PadChar() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*PadChar"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataItemProps_RedefinedField() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*RedefinedField"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Separate from getDSDataElement_Scale; each resolves to the Scale feature of its own class.
	 */
	public OMFunction getDSDataItemProps_Scale() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*Scale"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataItemProps_SCDPurpose() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*SCDPurpose"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataItemProps_SignOption() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*SignOption"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataItemProps_SyncIndicator() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*SyncIndicator"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataItemProps_Usage() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*Usage"));
		assert prop != null;
		return prop;
	}
	
	public OMSimpleClass getDSDataQualitySpec()	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSDataQualitySpec"));
		assert cls != null;
		return cls;
	}
	
	public OMFunction getDSDataQualitySpec_Category() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataQualitySpec*Category"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataQualitySpec_DSNameSpace() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataQualitySpec*DSNameSpace"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataQualitySpec_has_DSMetaBag() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataQualitySpec*has_DSMetaBag"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDataQualitySpec_QSRuleAssemblies() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataQualitySpec*QSRuleAssemblies"));
		assert prop != null;
		return prop;
	}
	
	public OMSimpleClass getDSDerivation()	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSDerivation"));
		assert cls != null;
		return cls;
	}
	
	public OMFunction getDSDerivation_A_xmeta_lockingRoot() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDerivation*_xmeta_lockingRoot"));
		assert prop != null;
		return prop;
	}
	
	public OMFunction getDSDerivation_ParsedExpression() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDerivation*ParsedExpression"));
		assert prop != null;
		return prop;
	}
	
}

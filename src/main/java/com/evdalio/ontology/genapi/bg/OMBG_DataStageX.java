/*
 * Resolves elements of the DataStageX metamodel, classes as OMSimpleClass and features as
 * OMFunction, by ID from the meta model of the current project. Each public getter turns a fixed
 * string into a UniqueID, asks the OntologyImpl returned by getM2 for that element, casts it to
 * the expected type and asserts that something was found. Most IDs follow the readable
 * eclass:DataStageX*Class or efeat:DataStageX*Class*Feature patterns, while others are plain
 * numeric strings. The shared INSTANCE caches nothing, so each call reflects the project model
 * current at that moment and the getters can be called in any order.
 */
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
     * Created once when the class initializes. It holds no lookup results, so two calls for the
     * same element repeat the full parse and lookup, and each call resolves against whatever
     * project model is current at that time.
     */
    public static OMBG_DataStageX INSTANCE = new OMBG_DataStageX();

	/**
	 * Holds the same text as the domain segment inside the ID strings, as in
	 * eclass:DataStageX*DSFolder, but the getters spell their IDs out as literals and none of them
	 * reads this field, so changing it does not change what any getter fetches.
	 */
	public String eNAME = "DataStageX";

    /**
     * Private, so the only object of this class is INSTANCE, which the class creates itself.
     */
    private OMBG_DataStageX()
    {
        // singleton
    }

	/**
	 * Fetches the meta model afresh on every call instead of keeping a reference, so a getter
	 * always resolves against the project model that PersistenceUtil reports at that moment; an
	 * element a caller keeps belongs to the model that was current when it was fetched.
	 */
	private static OntologyImpl getM2() {
        // If getProjectModel returns null, the chained getMetaModel call throws
        // NullPointerException, and every getter in this class fails the same way because each one
        // starts here.
        return PersistenceUtil.getProjectModel().getMetaModel();
	}
	
	/**
	 * The model for every class getter. For DSArgumentMap the string
	 * eclass:DataStageX*DSArgumentMap is parsed by UniqueID.deserialize, passed to getByID on the
	 * meta model, and the result is cast to OMSimpleClass; the other class getters repeat these
	 * steps with their own ID string.
	 */
	public OMSimpleClass getDSArgumentMap()	{
		// A cast of null succeeds, so a missing class reaches the assert below; an element of
		// another type stored under this ID would raise ClassCastException here instead.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSArgumentMap"));
		// The assert only runs when the JVM starts with assertions enabled (-ea). Without it a
		// missing class is returned to the caller as null, so callers cannot count on a non-null
		// result in runs without -ea.
		assert cls != null;
		return cls;
	}
	
	/**
	 * The method name spells the feature A_xmeta_lockingRoot while the ID uses _xmeta_lockingRoot
	 * with a leading underscore. Each class that has this feature gets its own getter whose ID
	 * carries that class's segment, here efeat:DataStageX*DSArgumentMap*_xmeta_lockingRoot.
	 */
	public OMFunction getDSArgumentMap_A_xmeta_lockingRoot() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSArgumentMap*_xmeta_lockingRoot"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Feature getters follow the class-getter steps but cast to OMFunction. The ID has three
	 * segments after efeat:, here domain DataStageX, class DSArgumentMap and feature ArgumentMap,
	 * so the same feature name under another class is a different element.
	 */
	public OMFunction getDSArgumentMap_ArgumentMap() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSArgumentMap*ArgumentMap"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Matched by name to getDSOutputPin_has_DSArgumentMap; the two are fetched by separate ID
	 * strings and nothing here checks that they belong together.
	 */
	public OMFunction getDSArgumentMap_of_DSOutputPin() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSArgumentMap*of_DSOutputPin"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Resolves eclass:DataStageX*DSCanvasAnnotation. The DSCanvasAnnotation feature getters below
	 * write the same class segment into each of their own strings, so a typo in any one of them
	 * affects only that getter.
	 */
	public OMSimpleClass getDSCanvasAnnotation()	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSCanvasAnnotation"));
		assert cls != null;
		return cls;
	}
	
	/**
	 * Same _xmeta_lockingRoot feature name as on DSArgumentMap, but a separate element because the
	 * class segment is DSCanvasAnnotation; calling the DSArgumentMap getter instead returns the
	 * other feature without any error.
	 */
	public OMFunction getDSCanvasAnnotation_A_xmeta_lockingRoot() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*_xmeta_lockingRoot"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * AnnotationText and the next getter's AnnotationType differ by one word in both the method
	 * name and the ID, and each resolves its own element.
	 */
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
	
	/**
	 * BackgroundColor and BackgroundTransparent are two separate features of DSCanvasAnnotation,
	 * fetched by IDs that share everything up to the final word.
	 */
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
	
	/**
	 * InternalID also appears under DSDesignView, DSOutputPin, DSIMSRootObject,
	 * DSSharedContainerDef and DSStage; each of those getters resolves its own class-qualified ID,
	 * so the results are not interchangeable.
	 */
	public OMFunction getDSCanvasAnnotation_InternalID() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*InternalID"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Matched by name to getDSDesignView_has_DSCanvasAnnotation; both are fetched independently by
	 * their own efeat strings.
	 */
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
	
	/**
	 * Horizontal and vertical justification are separate features whose IDs differ only in the
	 * middle word, TextHorizontalJustification here and TextVerticalJustification in the next
	 * getter.
	 */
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
	
	/**
	 * Unlike the getters above, this one looks up a bare numeric ID string instead of an efeat:
	 * path, so the method name is the only readable hint to what is fetched; the digits must match
	 * the element's ID exactly for the lookup to find it.
	 */
	public OMFunction getDSCanvasAnnotation_x_LocalContainer_Annotation() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3820814812539398945"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Another numeric ID. Its digits share a long prefix with the one in
	 * getDSCanvasAnnotation_x_LocalContainer_Annotation, so a slip in the trailing digits is easy
	 * to miss when editing either string.
	 */
	public OMFunction getDSCanvasAnnotation_x_SharedContainer_Annotation() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3820814812539402164"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Resolves eclass:DataStageX*DSColumnDefinition. Its feature getters mix efeat: path IDs with
	 * three numeric IDs, one for each of the x_ getters.
	 */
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
	
	/**
	 * APTFieldProperties also exists on DSFlowVariable, while DSDataItemProps has the singular
	 * APTFieldProp; the three getters resolve three different IDs.
	 */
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
	
	/**
	 * Matched by name to getDSDataItemProps_of_DSColumnDefinition. The feature name
	 * has_DSDataItemProps also exists on DSFlowVariable and DSParameterDef, each under its own ID.
	 */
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
	
	/**
	 * IsUString is repeated on DSDataItemProps and DSFlowVariable; the class segment
	 * DSColumnDefinition is what makes this ID distinct.
	 */
	public OMFunction getDSColumnDefinition_IsUString() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSColumnDefinition*IsUString"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Numeric ID for a getter whose name ends in _inv.
	 * getDSTableDefinition_x_contains_DataField_DSColumnDef carries the same name without the
	 * suffix and a numeric ID that differs only in its last digits; the two are fetched
	 * independently.
	 */
	public OMFunction getDSColumnDefinition_x_contains_DataField_DSColumnDef_inv() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2175883751011442452"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Same arrangement as the getter above: getDSTableDefinition_x_TableDef_PK_DSColumnDef has the
	 * matching name without _inv and a nearby numeric ID, while getDSTableDefinition_x_TableDef_PK
	 * is yet another separate lookup.
	 */
	public OMFunction getDSColumnDefinition_x_TableDef_PK_DSColumnDef_inv() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2175883751011405633"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Numeric ID whose digits share their prefix with the one in
	 * getDSTableDefinition_x_ColumnDefinition_Sequence; the method names mirror each other, but
	 * each fetches only its own element.
	 */
	public OMFunction getDSColumnDefinition_x_TableDefinition_Sequence() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3602975703475667643"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Resolves eclass:DataStageX*DSDataConnection, followed by fourteen efeat feature getters and
	 * three numeric x_of_ getters for this class.
	 */
	public OMSimpleClass getDSDataConnection()	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSDataConnection"));
		assert cls != null;
		return cls;
	}
	
	/**
	 * Category is a feature on several classes in this set, including DSDataElement,
	 * DSDataQualitySpec, DSFolder, DSIMSRootObject, DSParameterSet, DSRoutine,
	 * DSSharedContainerDef, DSTableDefinition and DSTransform; each is a distinct ID keyed by its
	 * class segment.
	 */
	public OMFunction getDSDataConnection_Category() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*Category"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * ConnectionHostSystem here and ConnectorHostSystem in the next getter differ by only a few
	 * letters in both method name and ID, and DataStoreHostSystem further down is a third separate
	 * feature.
	 */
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
	
	/**
	 * ConnectorId and DataStoreId are two separate features with their own IDs, each paired by
	 * name with a HostSystem feature of the same prefix.
	 */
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
	
	/**
	 * Matched by name to getDSMetaBag_of_DSDataConnection. The feature has_DSMetaBag is repeated
	 * on many classes in this set, each under its own class segment.
	 */
	public OMFunction getDSDataConnection_has_DSMetaBag() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*has_DSMetaBag"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * implementedBy_DSStageType and the plain StageType feature further down are two separate
	 * DSDataConnection features.
	 */
	public OMFunction getDSDataConnection_implementedBy_DSStageType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*implementedBy_DSStageType"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Matched by name to getDSTableDefinition_importedBy_DSDataConnection; the two IDs are
	 * independent strings.
	 */
	public OMFunction getDSDataConnection_imports_DSTableDefinition() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*imports_DSTableDefinition"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * ParameterSet and uses_DSParameterSet are two different feature IDs on DSDataConnection, and
	 * getDSParameterSet_createdFrom_DSDataConnection is a third, separate one on the other class.
	 */
	public OMFunction getDSDataConnection_ParameterSet() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*ParameterSet"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * StageType on DSDataConnection, on DSParameterSet and on DSStage are three separate IDs.
	 */
	public OMFunction getDSDataConnection_StageType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*StageType"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Matched by name to getDSStage_uses_DSDataConnection; getDSStage_DataConnection is a
	 * different DSStage feature with its own ID.
	 */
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
	
	/**
	 * First of three numeric lookups for x_of_ features of DSDataConnection. The three strings all
	 * differ, and the ones in x_of_DatabaseCollection and x_of_HostSystem share a longer digit
	 * prefix with each other than with this one.
	 */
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
	
	/**
	 * Resolves eclass:DataStageX*DSDataElement; four feature getters for this class follow.
	 */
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
	
	/**
	 * Matched by name to getDSMetaBag_of_DSDataElement; both IDs are independent literals.
	 */
	public OMFunction getDSDataElement_has_DSMetaBag() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataElement*has_DSMetaBag"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Scale here and getDSDataItemProps_Scale resolve different IDs because the class segment
	 * differs; choosing between them is up to the caller.
	 */
	public OMFunction getDSDataElement_Scale() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataElement*Scale"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Resolves eclass:DataStageX*DSDataItemProps. Three of its features name a class with of_,
	 * namely DSColumnDefinition, DSFlowVariable and DSParameterDef, and each of those classes has
	 * a has_DSDataItemProps getter matched to it by name.
	 */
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
	
	/**
	 * APTFieldProp is singular here, unlike APTFieldProperties on DSColumnDefinition and
	 * DSFlowVariable; the getter name and ID must keep that spelling to reach this element.
	 */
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
	 * IsUString also exists on DSColumnDefinition and DSFlowVariable; only the DSDataItemProps
	 * segment keeps this ID apart from those two.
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
	
	/**
	 * Matched by name to getDSColumnDefinition_has_DSDataItemProps; the two getters are fetched by
	 * unrelated strings.
	 */
	public OMFunction getDSDataItemProps_of_DSColumnDefinition() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*of_DSColumnDefinition"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Matched by name to getDSFlowVariable_has_DSDataItemProps.
	 */
	public OMFunction getDSDataItemProps_of_DSFlowVariable() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*of_DSFlowVariable"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Matched by name to getDSParameterDef_has_DSDataItemProps.
	 */
	public OMFunction getDSDataItemProps_of_DSParameterDef() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*of_DSParameterDef"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * PadChar is repeated on DSFlowVariable and DSTableDefProps; the three getters resolve three
	 * separate IDs.
	 */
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
	
	/**
	 * Resolves eclass:DataStageX*DSDataQualitySpec, followed by its four feature getters.
	 */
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
	
	/**
	 * QSRuleAssemblies here and getDSStage_QSRuleAssemblies are separate IDs despite the shared
	 * feature name.
	 */
	public OMFunction getDSDataQualitySpec_QSRuleAssemblies() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataQualitySpec*QSRuleAssemblies"));
		assert prop != null;
		return prop;
	}
	
	/**
	 * Resolves eclass:DataStageX*DSDerivation. DSFilterConstraint further down has a parallel set
	 * of features, ParsedConstraint, SourceColumns and StageVars, each under its own IDs.
	 */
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
	
	/**
	 * ParsedExpression here and ParsedConstraint on DSFilterConstraint are different features with
	 * different IDs.
	 */
	public OMFunction getDSDerivation_ParsedExpression() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDerivation*ParsedExpression"));
		assert prop != null;
		return prop;
	}


	/**
	 * From here the getters use a local named method and a parenthesised assert; only the layout
	 * differs, and the lookup, cast and assert work as in the getters above.
	 */
	public OMFunction getDSDerivation_SourceColumn()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDerivation*SourceColumn"));
		assert (method != null);
		return method;
	}

	/**
	 * StageVars also exists on DSFilterConstraint with its own ID.
	 */
	public OMFunction getDSDerivation_StageVars()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDerivation*StageVars"));
		assert (method != null);
		return method;
	}

	/**
	 * Resolves eclass:DataStageX*DSDesignView; its feature getters run from _xmeta_lockingRoot
	 * through ZoomValue.
	 */
	public OMSimpleClass getDSDesignView()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSDesignView"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getDSDesignView_A_xmeta_lockingRoot()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*_xmeta_lockingRoot"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_ContainerViewSizing()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*ContainerViewSizing"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_GridLines()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*GridLines"));
		assert (method != null);
		return method;
	}

	/**
	 * Matched by name to getDSCanvasAnnotation_of_DSDesignView; nothing here checks that the two
	 * elements relate to each other.
	 */
	public OMFunction getDSDesignView_has_DSCanvasAnnotation()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*has_DSCanvasAnnotation"));
		assert (method != null);
		return method;
	}

	/**
	 * Matched by name to getDSMetaBag_of_DSDesignView.
	 */
	public OMFunction getDSDesignView_has_DSMetaBag()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*has_DSMetaBag"));
		assert (method != null);
		return method;
	}

	/**
	 * InputPins and OutputPins also exist on DSStage; the DSDesignView segment keeps these IDs
	 * apart from those.
	 */
	public OMFunction getDSDesignView_InputPins()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*InputPins"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_InternalID()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*InternalID"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_IsTopLevel()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*IsTopLevel"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_LazyLoadInfo()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*LazyLoadInfo"));
		assert (method != null);
		return method;
	}

	/**
	 * NextID and the next getter's NextStageID are separate features; NextID also exists on
	 * DSIMSRootObject, DSSharedContainerDef and DSStage, each with its own ID.
	 */
	public OMFunction getDSDesignView_NextID()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*NextID"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_NextStageID()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*NextStageID"));
		assert (method != null);
		return method;
	}

	/**
	 * of_DSJobDef is also a feature name on DSExternalDependency and DSMetaBag; this ID carries
	 * the DSDesignView segment.
	 */
	public OMFunction getDSDesignView_of_DSJobDef()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*of_DSJobDef"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_of_DSLocalContainerDef()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*of_DSLocalContainerDef"));
		assert (method != null);
		return method;
	}

	/**
	 * Matched by name to getDSSharedContainerDef_has_DSDesignView; getDSSharedContainerDef_View is
	 * a further, separate feature on that class.
	 */
	public OMFunction getDSDesignView_of_DSSharedContainerDef()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*of_DSSharedContainerDef"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_OutputPins()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*OutputPins"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_SnapToGrid()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*SnapToGrid"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_StageList()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*StageList"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_StageTypes()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*StageTypes"));
		assert (method != null);
		return method;
	}

	/**
	 * StageXPos, StageXSize, StageYPos and StageYSize are four separate features whose IDs differ
	 * by one letter or one word, so a slip between X and Y still finds an element, just the wrong
	 * one.
	 */
	public OMFunction getDSDesignView_StageXPos()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*StageXPos"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_StageXSize()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*StageXSize"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_StageYPos()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*StageYPos"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_StageYSize()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*StageYSize"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_ZoomValue()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*ZoomValue"));
		assert (method != null);
		return method;
	}

	/**
	 * Resolves eclass:DataStageX*DSExternalDependency; its features link by name to DSRoutine,
	 * DSJobDef and DSJob.
	 */
	public OMSimpleClass getDSExternalDependency()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSExternalDependency"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getDSExternalDependency_A_xmeta_lockingRoot()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSExternalDependency*_xmeta_lockingRoot"));
		assert (method != null);
		return method;
	}

	/**
	 * Matched by name to getDSRoutine_calledBy_DSExternalDependency.
	 */
	public OMFunction getDSExternalDependency_calls_DSRoutine()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSExternalDependency*calls_DSRoutine"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSExternalDependency_Location()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSExternalDependency*Location"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSExternalDependency_Name()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSExternalDependency*Name"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSExternalDependency_of_DSJobDef()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSExternalDependency*of_DSJobDef"));
		assert (method != null);
		return method;
	}

	/**
	 * Matched by name to getDSRoutine_has_DSExternalDependency; calls_DSRoutine above is a
	 * different feature on this class.
	 */
	public OMFunction getDSExternalDependency_of_DSRoutine()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSExternalDependency*of_DSRoutine"));
		assert (method != null);
		return method;
	}

	/**
	 * The target in this name is DSJob, while getDSStage_runs_DSJobDef names DSJobDef; the two are
	 * separate features on different classes.
	 */
	public OMFunction getDSExternalDependency_runs_DSJob()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSExternalDependency*runs_DSJob"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSExternalDependency_Type()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSExternalDependency*Type"));
		assert (method != null);
		return method;
	}

	/**
	 * Resolves eclass:DataStageX*DSFilterConstraint.
	 */
	public OMSimpleClass getDSFilterConstraint()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSFilterConstraint"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getDSFilterConstraint_A_xmeta_lockingRoot()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFilterConstraint*_xmeta_lockingRoot"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFilterConstraint_ParsedConstraint()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFilterConstraint*ParsedConstraint"));
		assert (method != null);
		return method;
	}

	/**
	 * Plural SourceColumns here, singular SourceColumn on DSDerivation; they are different
	 * features with different IDs.
	 */
	public OMFunction getDSFilterConstraint_SourceColumns()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFilterConstraint*SourceColumns"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFilterConstraint_StageVars()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFilterConstraint*StageVars"));
		assert (method != null);
		return method;
	}

	/**
	 * Resolves eclass:DataStageX*DSFlowVariable, the start of the longest run of feature getters
	 * for a single class in this set.
	 */
	public OMSimpleClass getDSFlowVariable()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSFlowVariable"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getDSFlowVariable_A_xmeta_lockingRoot()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*_xmeta_lockingRoot"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_AllowCRLF()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*AllowCRLF"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_APTFieldProperties()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*APTFieldProperties"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_ArrayHandling()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*ArrayHandling"));
		assert (method != null);
		return method;
	}

	/**
	 * ColNull and PadNulls further down are separate features, each fetched by its own efeat
	 * string.
	 */
	public OMFunction getDSFlowVariable_ColNull()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*ColNull"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_ColumnReference()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*ColumnReference"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_DataElementName()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*DataElementName"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_FlattenDependingField()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*FlattenDependingField"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_Group()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*Group"));
		assert (method != null);
		return method;
	}

	/**
	 * Matched by name to getDSDataItemProps_of_DSFlowVariable.
	 */
	public OMFunction getDSFlowVariable_has_DSDataItemProps()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*has_DSDataItemProps"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_IsKey()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*IsKey"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_IsUString()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*IsUString"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_MFUpdateValue()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*MFUpdateValue"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_of_DSStageRecord()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*of_DSStageRecord"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_PadChar()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*PadChar"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_PadNulls()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*PadNulls"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_PKeyIsCaseless()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*PKeyIsCaseless"));
		assert (method != null);
		return method;
	}

	/**
	 * SortingOrder, SortKey and SortType are three separate features; DSMFColumnInfo has its own
	 * SortOrder, which is yet another ID.
	 */
	public OMFunction getDSFlowVariable_SortingOrder()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SortingOrder"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_SortKey()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SortKey"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_SortType()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SortType"));
		assert (method != null);
		return method;
	}

	/**
	 * SourceColumnID is a DSFlowVariable feature distinct from the SourceColumn feature of
	 * DSDerivation.
	 */
	public OMFunction getDSFlowVariable_SourceColumnID()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SourceColumnID"));
		assert (method != null);
		return method;
	}

	/**
	 * SPParameterType and SPValue are two separate features sharing the SP prefix; each has its
	 * own ID.
	 */
	public OMFunction getDSFlowVariable_SPParameterType()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SPParameterType"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_SPValue()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SPValue"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_SqlName()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SqlName"));
		assert (method != null);
		return method;
	}

	/**
	 * TableDef is a feature name here and is unrelated by ID to the DSTableDefinition class
	 * getter.
	 */
	public OMFunction getDSFlowVariable_TableDef()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*TableDef"));
		assert (method != null);
		return method;
	}

	/**
	 * Resolves eclass:DataStageX*DSFolder; its features end with two numeric x_ lookups.
	 */
	public OMSimpleClass getDSFolder()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSFolder"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getDSFolder_Category()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFolder*Category"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFolder_Name()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFolder*Name"));
		assert (method != null);
		return method;
	}

	/**
	 * ParentRID is an efeat feature, whereas the x_ParentFolder getters below use numeric IDs; all
	 * three are fetched separately.
	 */
	public OMFunction getDSFolder_ParentRID()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFolder*ParentRID"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFolder_ProjectNameSpace()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFolder*ProjectNameSpace"));
		assert (method != null);
		return method;
	}

	/**
	 * Numeric ID; the _inv getter that follows uses a numeric ID differing only in the last two
	 * digits, so the two are easy to swap when editing.
	 */
	public OMFunction getDSFolder_x_ParentFolder()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("-867089124256646784"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFolder_x_ParentFolder_inv()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("-867089124256646769"));
		assert (method != null);
		return method;
	}

	/**
	 * Resolves eclass:DataStageX*DSForeignKeyDef.
	 */
	public OMSimpleClass getDSForeignKeyDef()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSForeignKeyDef"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getDSForeignKeyDef_A_xmeta_lockingRoot()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*_xmeta_lockingRoot"));
		assert (method != null);
		return method;
	}

	/**
	 * Column and ReferencedColumn are separate features of DSForeignKeyDef with their own IDs.
	 */
	public OMFunction getDSForeignKeyDef_Column()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*Column"));
		assert (method != null);
		return method;
	}

	/**
	 * Both the method name and the ID spell DSTabledefinition with a lower-case d, unlike
	 * getDSTableDefinition; the string is handed to UniqueID.deserialize exactly as written.
	 */
	public OMFunction getDSForeignKeyDef_of_DSTabledefinition()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*of_DSTabledefinition"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSForeignKeyDef_ReferencedColumn()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*ReferencedColumn"));
		assert (method != null);
		return method;
	}

	/**
	 * ReferencedTable and the next getter's references_DSTableDefinition are two separate features
	 * of DSForeignKeyDef.
	 */
	public OMFunction getDSForeignKeyDef_ReferencedTable()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*ReferencedTable"));
		assert (method != null);
		return method;
	}

	/**
	 * Matched by name to getDSTableDefinition_referencedBy_DSForeignKeyDef.
	 */
	public OMFunction getDSForeignKeyDef_references_DSTableDefinition()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*references_DSTableDefinition"));
		assert (method != null);
		return method;
	}

	/**
	 * Resolves eclass:DataStageX*DSFunctionCall.
	 */
	public OMSimpleClass getDSFunctionCall()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSFunctionCall"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getDSFunctionCall_A_xmeta_lockingRoot()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFunctionCall*_xmeta_lockingRoot"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFunctionCall_FunctionName()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFunctionCall*FunctionName"));
		assert (method != null);
		return method;
	}

	/**
	 * IsForTransform and IsStageTrigger are separate boolean-named features, each fetched by its
	 * own ID.
	 */
	public OMFunction getDSFunctionCall_IsForTransform()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFunctionCall*IsForTransform"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFunctionCall_IsStageTrigger()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFunctionCall*IsStageTrigger"));
		assert (method != null);
		return method;
	}

	/**
	 * Resolves eclass:DataStageX*DSIMSArea, the first of the DSIMS classes.
	 */
	public OMSimpleClass getDSIMSArea()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSArea"));
		assert (cls != null);
		return cls;
	}


	/**
	 * Getters from here name their local res; lookup, cast and assert are unchanged.
	 */
	public OMFunction getDSIMSArea_A_xmeta_lockingRoot()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSArea*_xmeta_lockingRoot"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSArea_DDName()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSArea*DDName"));
		assert res != null;
		return res;
	}

	/**
	 * Matched by name to getDSIMSDatabase_has_DSIMSArea.
	 */
	public OMFunction getDSIMSArea_of_DSIMSDatabase()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSArea*of_DSIMSDatabase"));
		assert res != null;
		return res;
	}

	/**
	 * Resolves eclass:DataStageX*DSIMSDatabase. Several of its features come in pairs, such as
	 * Areas and has_DSIMSArea, whose IDs differ and are fetched separately.
	 */
	public OMSimpleClass getDSIMSDatabase()
	{
		OMSimpleClass res = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSDatabase"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDatabase_AccessType()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*AccessType"));
		assert res != null;
		return res;
	}

	/**
	 * Areas here and has_DSIMSArea further down are two different feature IDs on DSIMSDatabase.
	 */
	public OMFunction getDSIMSDatabase_Areas()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*Areas"));
		assert res != null;
		return res;
	}

	/**
	 * Datasets and has_DSIMSDataset are separate features; getDSIMSDataset_of_DSIMSDatabase is
	 * matched by name to the latter.
	 */
	public OMFunction getDSIMSDatabase_Datasets()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*Datasets"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDatabase_DBDName()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*DBDName"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDatabase_has_DSIMSArea()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*has_DSIMSArea"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDatabase_has_DSIMSDataset()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*has_DSIMSDataset"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDatabase_has_DSIMSSegment()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*has_DSIMSSegment"));
		assert res != null;
		return res;
	}

	/**
	 * ImportLocation also exists on DSTableDefProps with its own ID.
	 */
	public OMFunction getDSIMSDatabase_ImportLocation()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*ImportLocation"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDatabase_Org()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*Org"));
		assert res != null;
		return res;
	}

	/**
	 * referencedBy_DSIMSView names DSIMSView, a class with no getter in this set; the feature
	 * itself resolves like any other.
	 */
	public OMFunction getDSIMSDatabase_referencedBy_DSIMSView()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*referencedBy_DSIMSView"));
		assert res != null;
		return res;
	}

	/**
	 * Segments and has_DSIMSSegment are two separate features; getDSIMSSegment_of_DSIMSDatabase is
	 * matched by name to the latter.
	 */
	public OMFunction getDSIMSDatabase_Segments()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*Segments"));
		assert res != null;
		return res;
	}

	/**
	 * Resolves eclass:DataStageX*DSIMSDataset.
	 */
	public OMSimpleClass getDSIMSDataset()
	{
		OMSimpleClass res = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSDataset"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDataset_A_xmeta_lockingRoot()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDataset*_xmeta_lockingRoot"));
		assert res != null;
		return res;
	}

	/**
	 * DDName1, DDName2 and OvflwDDName are three separate features of DSIMSDataset, and DDName on
	 * DSIMSArea is a fourth, unrelated ID.
	 */
	public OMFunction getDSIMSDataset_DDName1()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDataset*DDName1"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDataset_DDName2()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDataset*DDName2"));
		assert res != null;
		return res;
	}

	/**
	 * Matched by name to getDSIMSDatabase_has_DSIMSDataset.
	 */
	public OMFunction getDSIMSDataset_of_DSIMSDatabase()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDataset*of_DSIMSDatabase"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDataset_OvflwDDName()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDataset*OvflwDDName"));
		assert res != null;
		return res;
	}

	/**
	 * Resolves eclass:DataStageX*DSIMSField.
	 */
	public OMSimpleClass getDSIMSField()
	{
		OMSimpleClass res = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSField"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSField_A_xmeta_lockingRoot()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*_xmeta_lockingRoot"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSField_Bytes()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*Bytes"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSField_DataType()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*DataType"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSField_KeyType()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*KeyType"));
		assert res != null;
		return res;
	}

	/**
	 * Matched by name to getDSIMSSegment_has_DSIMSField.
	 */
	public OMFunction getDSIMSField_of_DSIMSSegment()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*of_DSIMSSegment"));
		assert res != null;
		return res;
	}

	/**
	 * Start also exists on DSIMSSenFld; the two getters resolve different IDs.
	 */
	public OMFunction getDSIMSField_Start()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*Start"));
		assert res != null;
		return res;
	}

	/**
	 * Resolves eclass:DataStageX*DSIMSLChild.
	 */
	public OMSimpleClass getDSIMSLChild()
	{
		OMSimpleClass res = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSLChild"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSLChild_A_xmeta_lockingRoot()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*_xmeta_lockingRoot"));
		assert res != null;
		return res;
	}

	/**
	 * DBName also exists on DSIMSSegmentSource with its own ID.
	 */
	public OMFunction getDSIMSLChild_DBName()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*DBName"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSLChild_Index()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*Index"));
		assert res != null;
		return res;
	}

	/**
	 * Matched by name to getDSIMSSegment_has_DSIMSLChild; getDSIMSSegment_LChildren is a further
	 * separate feature.
	 */
	public OMFunction getDSIMSLChild_of_DSIMSSegment()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*of_DSIMSSegment"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSLChild_Pair()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*Pair"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSLChild_Pointer()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*Pointer"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSLChild_RKSize()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*RKSize"));
		assert res != null;
		return res;
	}

	/**
	 * Rules and Pointer also exist on DSIMSSegment; the DSIMSLChild segment keeps these IDs apart.
	 */
	public OMFunction getDSIMSLChild_Rules()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*Rules"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSLChild_SegName()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*SegName"));
		assert res != null;
		return res;
	}

	/**
	 * Resolves eclass:DataStageX*DSIMSRootObject.
	 */
	public OMSimpleClass getDSIMSRootObject()
	{
		OMSimpleClass res = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSRootObject"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSRootObject_Category()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*Category"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSRootObject_DSNameSpace()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*DSNameSpace"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSRootObject_InternalID()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*InternalID"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSRootObject_NextID()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*NextID"));
		assert res != null;
		return res;
	}

	/**
	 * PlatformType also exists on DSStageType and DSTableDefProps, each under its own class
	 * segment.
	 */
	public OMFunction getDSIMSRootObject_PlatformType()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*PlatformType"));
		assert res != null;
		return res;
	}

	/**
	 * Version is repeated on DSMachineProfile, DSStage and DSTableDefProps; each getter resolves a
	 * different ID.
	 */
	public OMFunction getDSIMSRootObject_Version()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*Version"));
		assert res != null;
		return res;
	}

	/**
	 * Resolves eclass:DataStageX*DSIMSSegment, which has the most DSIMS feature getters.
	 */
	public OMSimpleClass getDSIMSSegment()
	{
		OMSimpleClass res = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSSegment"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_A_xmeta_lockingRoot()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*_xmeta_lockingRoot"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_DataSet()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*DataSet"));
		assert res != null;
		return res;
	}

	/**
	 * Fields and has_DSIMSField are separate features; the latter is the one matched by name to
	 * getDSIMSField_of_DSIMSSegment.
	 */
	public OMFunction getDSIMSSegment_Fields()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Fields"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_has_DSIMSField()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*has_DSIMSField"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_has_DSIMSLChild()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*has_DSIMSLChild"));
		assert res != null;
		return res;
	}

	/**
	 * Matched by name to getDSIMSSegmentSource_of_DSIMSSegment; Sources further down is a separate
	 * feature.
	 */
	public OMFunction getDSIMSSegment_has_DSIMSSegmentSource()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*has_DSIMSSegmentSource"));
		assert res != null;
		return res;
	}

	/**
	 * has_DSIMSXDField and XDFields further down are two separate features with their own IDs.
	 */
	public OMFunction getDSIMSSegment_has_DSIMSXDField()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*has_DSIMSXDField"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_LChildren()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*LChildren"));
		assert res != null;
		return res;
	}

	/**
	 * MaxBytes and MinBytes are separate features fetched by IDs that differ in one word.
	 */
	public OMFunction getDSIMSSegment_MaxBytes()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*MaxBytes"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_MinBytes()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*MinBytes"));
		assert res != null;
		return res;
	}

	/**
	 * Matched by name to getDSIMSDatabase_has_DSIMSSegment.
	 */
	public OMFunction getDSIMSSegment_of_DSIMSDatabase()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*of_DSIMSDatabase"));
		assert res != null;
		return res;
	}

	/**
	 * Parent also exists on DSIMSSenSeg with its own ID.
	 */
	public OMFunction getDSIMSSegment_Parent()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Parent"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_Pointer()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Pointer"));
		assert res != null;
		return res;
	}

	/**
	 * Matched by name to getDSTableDefinition_referencedBy_DSIMSSegment; getDSIMSSegment_Table is
	 * a separate feature.
	 */
	public OMFunction getDSIMSSegment_references_DSTableDefinition()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*references_DSTableDefinition"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_Rules()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Rules"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_Sources()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Sources"));
		assert res != null;
		return res;
	}

	/**
	 * Table also exists on DSIMSSenSeg; each getter resolves its class-qualified ID.
	 */
	public OMFunction getDSIMSSegment_Table()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Table"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_XDFields()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*XDFields"));
		assert res != null;
		return res;
	}

	/**
	 * Resolves eclass:DataStageX*DSIMSSegmentSource.
	 */
	public OMSimpleClass getDSIMSSegmentSource()
	{
		OMSimpleClass res = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSSegmentSource"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegmentSource_A_xmeta_lockingRoot()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegmentSource*_xmeta_lockingRoot"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegmentSource_DBName()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegmentSource*DBName"));
		assert res != null;
		return res;
	}

	/**
	 * Matched by name to getDSIMSSegment_has_DSIMSSegmentSource.
	 */
	public OMFunction getDSIMSSegmentSource_of_DSIMSSegment()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegmentSource*of_DSIMSSegment"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegmentSource_SourceType()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegmentSource*SourceType"));
		assert res != null;
		return res;
	}

	/**
	 * Resolves eclass:DataStageX*DSIMSSenFld.
	 */
	public OMSimpleClass getDSIMSSenFld()
	{
		OMSimpleClass res = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSSenFld"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSenFld_A_xmeta_lockingRoot()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenFld*_xmeta_lockingRoot"));
		assert res != null;
		return res;
	}

	/**
	 * Matched by name to getDSIMSSenSeg_has_DSIMSSenFld; getDSIMSSenSeg_SenFlds is a separate
	 * feature.
	 */
	public OMFunction getDSIMSSenFld_of_DSIMSSenSeg()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenFld*of_DSIMSSenSeg"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSenFld_Repl()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenFld*Repl"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSenFld_Start()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenFld*Start"));
		assert res != null;
		return res;
	}

	/**
	 * Resolves eclass:DataStageX*DSIMSSenSeg.
	 */
	public OMSimpleClass getDSIMSSenSeg()
	{
		OMSimpleClass res = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSSenSeg"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSenSeg_A_xmeta_lockingRoot()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*_xmeta_lockingRoot"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSenSeg_has_DSIMSSenFld()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*has_DSIMSSenFld"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSenSeg_Indices()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*Indices"));
		assert res != null;
		return res;
	}

	/**
	 * of_DSIMSView names DSIMSView, which DSIMSDatabase also names in referencedBy_DSIMSView; the
	 * two features have unrelated IDs.
	 */
	public OMFunction getDSIMSSenSeg_of_DSIMSView()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*of_DSIMSView"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSenSeg_Parent()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*Parent"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSenSeg_ProcOpt()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*ProcOpt"));
		assert res != null;
		return res;
	}

	/**
	 * Matched by name to getDSTableDefinition_referencedBy_DSIMSSenSeg.
	 */
	public OMFunction getDSIMSSenSeg_references_DSTableDefinition()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*references_DSTableDefinition"));
		assert res != null;
		return res;
	}

	/**
	 * SenFlds and has_DSIMSSenFld are two separate DSIMSSenSeg features.
	 */
	public OMFunction getDSIMSSenSeg_SenFlds()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*SenFlds"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSenSeg_Table()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*Table"));
		assert res != null;
		return res;
	}

    /**
     * Getters from here use four-space indentation and a local named p; the lookup, cast and
     * assert are the same as above.
     */
    public OMFunction getDSMachineProfile_PMDXMLLocation() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMachineProfile*PMDXMLLocation"));
        assert p != null;
        return p;
    }
    public OMFunction getDSMachineProfile_RunJCLLocation() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMachineProfile*RunJCLLocation"));
        assert p != null;
        return p;
    }
    /**
     * Matched by name to getDSStage_uses_DSMachineProfile; getDSStage_MachineProfile is a
     * different DSStage feature.
     */
    public OMFunction getDSMachineProfile_usedBy_DSStage() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMachineProfile*usedBy_DSStage"));
        assert p != null;
        return p;
    }
    public OMFunction getDSMachineProfile_UserName() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMachineProfile*UserName"));
        assert p != null;
        return p;
    }
    public OMFunction getDSMachineProfile_Version() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMachineProfile*Version"));
        assert p != null;
        return p;
    }
    /**
     * Here p is an OMSimpleClass, since this getter resolves the DSMetaBag class rather than a
     * feature.
     */
    public OMSimpleClass getDSMetaBag() {
        OMSimpleClass p = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSMetaBag"));
        assert p != null;
        return p;
    }
    public OMFunction getDSMetaBag_A_xmeta_lockingRoot() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*_xmeta_lockingRoot"));
        assert p != null;
        return p;
    }
    /**
     * Conditions, Names, Owners and Values are four separate DSMetaBag features, each fetched by
     * its own efeat string.
     */
    public OMFunction getDSMetaBag_Conditions() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*Conditions"));
        assert p != null;
        return p;
    }
    public OMFunction getDSMetaBag_Names() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*Names"));
        assert p != null;
        return p;
    }
    /**
     * First of the of_ features on DSMetaBag. Each is matched by name to a has_DSMetaBag getter on
     * the named class, but the pairs are separate lookups and nothing here enforces that they
     * agree.
     */
    public OMFunction getDSMetaBag_of_DSDataConnection() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*of_DSDataConnection"));
        assert p != null;
        return p;
    }
    public OMFunction getDSMetaBag_of_DSDataElement() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*of_DSDataElement"));
        assert p != null;
        return p;
    }
    public OMFunction getDSMetaBag_of_DSDataQualitySpec() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*of_DSDataQualitySpec"));
        assert p != null;
        return p;
    }
    public OMFunction getDSMetaBag_of_DSDesignView() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*of_DSDesignView"));
        assert p != null;
        return p;
    }
    public OMFunction getDSMetaBag_of_DSInputPin() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*of_DSInputPin"));
        assert p != null;
        return p;
    }
    public OMFunction getDSMetaBag_of_DSJobDef() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*of_DSJobDef"));
        assert p != null;
        return p;
    }
    public OMFunction getDSMetaBag_of_DSOutputPin() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*of_DSOutputPin"));
        assert p != null;
        return p;
    }
    public OMFunction getDSMetaBag_of_DSRoutine() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*of_DSRoutine"));
        assert p != null;
        return p;
    }
    /**
     * The DSStage side of this pair is named getDSStage_of_DSMetaBag rather than has_DSMetaBag as
     * on the other classes; both names resolve their own IDs as written.
     */
    public OMFunction getDSMetaBag_of_DSStage() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*of_DSStage"));
        assert p != null;
        return p;
    }
    public OMFunction getDSMetaBag_of_DSStageType() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*of_DSStageType"));
        assert p != null;
        return p;
    }
    public OMFunction getDSMetaBag_of_DSTableDefinition() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*of_DSTableDefinition"));
        assert p != null;
        return p;
    }
    /**
     * Matched by name to getDSTransform_has_DSMetaBag.
     */
    public OMFunction getDSMetaBag_of_DSTransform() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*of_DSTransform"));
        assert p != null;
        return p;
    }
    public OMFunction getDSMetaBag_Owners() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*Owners"));
        assert p != null;
        return p;
    }
    public OMFunction getDSMetaBag_Values() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*Values"));
        assert p != null;
        return p;
    }
    /**
     * Resolves eclass:DataStageX*DSMFColumnInfo.
     */
    public OMSimpleClass getDSMFColumnInfo() {
        OMSimpleClass p = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSMFColumnInfo"));
        assert p != null;
        return p;
    }
    public OMFunction getDSMFColumnInfo_A_xmeta_lockingRoot() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*_xmeta_lockingRoot"));
        assert p != null;
        return p;
    }
    public OMFunction getDSMFColumnInfo_Aggregation() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*Aggregation"));
        assert p != null;
        return p;
    }
    public OMFunction getDSMFColumnInfo_ColumnValue() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*ColumnValue"));
        assert p != null;
        return p;
    }
    public OMFunction getDSMFColumnInfo_Name() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*Name"));
        assert p != null;
        return p;
    }
    public OMFunction getDSMFColumnInfo_of_DSInputPin() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*of_DSInputPin"));
        assert p != null;
        return p;
    }
    /**
     * Matched by name to getDSStage_has_DSMFColumnInfo.
     */
    public OMFunction getDSMFColumnInfo_of_DSStage() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*of_DSStage"));
        assert p != null;
        return p;
    }
    public OMFunction getDSMFColumnInfo_SortLink() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*SortLink"));
        assert p != null;
        return p;
    }
    /**
     * SortOrder here is separate from SortingOrder on DSFlowVariable; the wording differs in both
     * method and ID.
     */
    public OMFunction getDSMFColumnInfo_SortOrder() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*SortOrder"));
        assert p != null;
        return p;
    }
    public OMFunction getDSMFColumnInfo_UsageClass() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*UsageClass"));
        assert p != null;
        return p;
    }
    /**
     * Resolves eclass:DataStageX*DSOutputPin.
     */
    public OMSimpleClass getDSOutputPin() {
        OMSimpleClass p = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSOutputPin"));
        assert p != null;
        return p;
    }
    public OMFunction getDSOutputPin_A_xmeta_lockingRoot() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*_xmeta_lockingRoot"));
        assert p != null;
        return p;
    }
    /**
     * Matched by name to getDSArgumentMap_of_DSOutputPin.
     */
    public OMFunction getDSOutputPin_has_DSArgumentMap() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*has_DSArgumentMap"));
        assert p != null;
        return p;
    }
    public OMFunction getDSOutputPin_has_DSMetaBag() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*has_DSMetaBag"));
        assert p != null;
        return p;
    }
    public OMFunction getDSOutputPin_InternalID() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*InternalID"));
        assert p != null;
        return p;
    }
    /**
     * LeftTextPos and TopTextPos are separate features, fetched by their own IDs.
     */
    public OMFunction getDSOutputPin_LeftTextPos() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*LeftTextPos"));
        assert p != null;
        return p;
    }
    public OMFunction getDSOutputPin_Partner() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*Partner"));
        assert p != null;
        return p;
    }
    public OMFunction getDSOutputPin_PinType() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*PinType"));
        assert p != null;
        return p;
    }
    public OMFunction getDSOutputPin_TopTextPos() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*TopTextPos"));
        assert p != null;
        return p;
    }
    /**
     * Resolves eclass:DataStageX*DSParameterDef.
     */
    public OMSimpleClass getDSParameterDef() {
        OMSimpleClass p = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSParameterDef"));
        assert p != null;
        return p;
    }
    public OMFunction getDSParameterDef_A_xmeta_lockingRoot() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*_xmeta_lockingRoot"));
        assert p != null;
        return p;
    }
    public OMFunction getDSParameterDef_DataElementName() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*DataElementName"));
        assert p != null;
        return p;
    }
    public OMFunction getDSParameterDef_DisplayCaption() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*DisplayCaption"));
        assert p != null;
        return p;
    }
    public OMFunction getDSParameterDef_ExtendedType() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*ExtendedType"));
        assert p != null;
        return p;
    }
    public OMFunction getDSParameterDef_has_DSDataItemProps() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*has_DSDataItemProps"));
        assert p != null;
        return p;
    }
    /**
     * has_DSStageParamProps names DSStageParamProps, which has no getter in this set; the feature
     * resolves like any other.
     */
    public OMFunction getDSParameterDef_has_DSStageParamProps() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*has_DSStageParamProps"));
        assert p != null;
        return p;
    }
    public OMFunction getDSParameterDef_IsKey() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*IsKey"));
        assert p != null;
        return p;
    }
    public OMFunction getDSParameterDef_IsRepeating() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*IsRepeating"));
        assert p != null;
        return p;
    }
    /**
     * Matched by name to getDSTableDefinition_has_DSParameterDef.
     */
    public OMFunction getDSParameterDef_of_DSTableDefinition() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*of_DSTableDefinition"));
        assert p != null;
        return p;
    }
    public OMFunction getDSParameterDef_ValidList() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*ValidList"));
        assert p != null;
        return p;
    }
    /**
     * Resolves eclass:DataStageX*DSParameterSet.
     */
    public OMSimpleClass getDSParameterSet() {
        OMSimpleClass p = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSParameterSet"));
        assert p != null;
        return p;
    }
    public OMFunction getDSParameterSet_Category() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterSet*Category"));
        assert p != null;
        return p;
    }
    public OMFunction getDSParameterSet_createdFrom_DSDataConnection() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterSet*createdFrom_DSDataConnection"));
        assert p != null;
        return p;
    }
    public OMFunction getDSParameterSet_DSNameSpace() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterSet*DSNameSpace"));
        assert p != null;
        return p;
    }
    /**
     * ParamValues is a DSParameterSet feature; DSParameterVal is a separate class with its own
     * getter below.
     */
    public OMFunction getDSParameterSet_ParamValues() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterSet*ParamValues"));
        assert p != null;
        return p;
    }
    public OMFunction getDSParameterSet_StageType() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterSet*StageType"));
        assert p != null;
        return p;
    }
    /**
     * Resolves eclass:DataStageX*DSParameterVal.
     */
    public OMSimpleClass getDSParameterVal() {
        OMSimpleClass p = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSParameterVal"));
        assert p != null;
        return p;
    }
    public OMFunction getDSParameterVal_A_xmeta_lockingRoot() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterVal*_xmeta_lockingRoot"));
        assert p != null;
        return p;
    }
    public OMFunction getDSParameterVal_customizes_DSJobDef() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterVal*customizes_DSJobDef"));
        assert p != null;
        return p;
    }
    /**
     * ParamType and ValueType are separate features with their own IDs.
     */
    public OMFunction getDSParameterVal_ParamType() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterVal*ParamType"));
        assert p != null;
        return p;
    }
    public OMFunction getDSParameterVal_ValueType() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterVal*ValueType"));
        assert p != null;
        return p;
    }
    /**
     * Resolves eclass:DataStageX*DSProject.
     */
    public OMSimpleClass getDSProject() {
        OMSimpleClass p = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSProject"));
        assert p != null;
        return p;
    }
    /**
     * HostName and PortNumber are separate DSProject features.
     */
    public OMFunction getDSProject_HostName() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSProject*HostName"));
        assert p != null;
        return p;
    }
    public OMFunction getDSProject_InstanceTag() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSProject*InstanceTag"));
        assert p != null;
        return p;
    }
    public OMFunction getDSProject_Name() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSProject*Name"));
        assert p != null;
        return p;
    }
    public OMFunction getDSProject_PortNumber() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSProject*PortNumber"));
        assert p != null;
        return p;
    }
    /**
     * Resolves eclass:DataStageX*DSRoutine.
     */
    public OMSimpleClass getDSRoutine() {
        OMSimpleClass p = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSRoutine"));
        assert p != null;
        return p;
    }
    /**
     * ArgCount also exists on DSTransform; each getter resolves its class-qualified ID.
     */
    public OMFunction getDSRoutine_ArgCount() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*ArgCount"));
        assert p != null;
        return p;
    }
    public OMFunction getDSRoutine_Built() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*Built"));
        assert p != null;
        return p;
    }
    /**
     * Matched by name to getDSExternalDependency_calls_DSRoutine.
     */
    public OMFunction getDSRoutine_calledBy_DSExternalDependency() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*calledBy_DSExternalDependency"));
        assert p != null;
        return p;
    }
    public OMFunction getDSRoutine_Category() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*Category"));
        assert p != null;
        return p;
    }
    public OMFunction getDSRoutine_Copyright() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*Copyright"));
        assert p != null;
        return p;
    }
    public OMFunction getDSRoutine_DSNameSpace() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*DSNameSpace"));
        assert p != null;
        return p;
    }
    /**
     * Matched by name to getDSExternalDependency_of_DSRoutine.
     */
    public OMFunction getDSRoutine_has_DSExternalDependency() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*has_DSExternalDependency"));
        assert p != null;
        return p;
    }
    /**
     * Matched by name to getDSMetaBag_of_DSRoutine.
     */
    public OMFunction getDSRoutine_has_DSMetaBag() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*has_DSMetaBag"));
        assert p != null;
        return p;
    }
    public OMFunction getDSRoutine_InvocationMethod() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*InvocationMethod"));
        assert p != null;
        return p;
    }
    public OMFunction getDSRoutine_JobType() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*JobType"));
        assert p != null;
        return p;
    }
    public OMFunction getDSRoutine_ReturnType() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*ReturnType"));
        assert p != null;
        return p;
    }
    public OMFunction getDSRoutine_RoutineJCL() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*RoutineJCL"));
        assert p != null;
        return p;
    }
    public OMFunction getDSRoutine_RoutineType() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*RoutineType"));
        assert p != null;
        return p;
    }
    public OMFunction getDSRoutine_SkipOnNull() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*SkipOnNull"));
        assert p != null;
        return p;
    }
    public OMFunction getDSRoutine_SourceFlag() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*SourceFlag"));
        assert p != null;
        return p;
    }
    public OMFunction getDSRoutine_TestValues() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*TestValues"));
        assert p != null;
        return p;
    }


/**
 * Getters from here start at column zero and use longer local names; the lookup, cast and assert
 * are unchanged.
 */
public OMSimpleClass getDSSharedContainerDef()
{
  OMSimpleClass cls_base_DSSharedContainerDef = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSSharedContainerDef"));
  assert(cls_base_DSSharedContainerDef != null);
  return cls_base_DSSharedContainerDef;
}

public OMFunction getDSSharedContainerDef_A_xmeta_lockingRoot()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*_xmeta_lockingRoot"));
    assert(func != null);
     return func;
  }

public OMFunction getDSSharedContainerDef_Category()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*Category"));
    assert(func != null);
     return func;
  }

/**
 * Numeric ID rather than an efeat path; the method name is the only readable hint to the element.
 */
public OMFunction getDSSharedContainerDef_defines_JobDef()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("-2930479884325358006"));
    assert(func != null);
     return func;
  }

/**
 * DSJobType is an efeat feature, whereas translatedJobType below uses a numeric ID; the two are
 * fetched separately.
 */
public OMFunction getDSSharedContainerDef_DSJobType()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*DSJobType"));
    assert(func != null);
     return func;
  }

public OMFunction getDSSharedContainerDef_DSNameSpace()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*DSNameSpace"));
    assert(func != null);
     return func;
  }

/**
 * Matched by name to getDSDesignView_of_DSSharedContainerDef; View further down is a separate
 * feature.
 */
public OMFunction getDSSharedContainerDef_has_DSDesignView()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*has_DSDesignView"));
    assert(func != null);
     return func;
  }

public OMFunction getDSSharedContainerDef_InternalID()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*InternalID"));
    assert(func != null);
     return func;
  }

public OMFunction getDSSharedContainerDef_NextID()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*NextID"));
    assert(func != null);
     return func;
  }

/**
 * NLSLocale and NLSMapName are separate features; NLSMapName also exists on DSStage and
 * DSTableDefProps with their own IDs.
 */
public OMFunction getDSSharedContainerDef_NLSLocale()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*NLSLocale"));
    assert(func != null);
     return func;
  }

public OMFunction getDSSharedContainerDef_NLSMapName()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*NLSMapName"));
    assert(func != null);
     return func;
  }

public OMFunction getDSSharedContainerDef_RuntimeColumnPropagation()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*RuntimeColumnPropagation"));
    assert(func != null);
     return func;
  }

/**
 * Numeric ID; its digits bear no shown relation to the efeat form of DSJobType.
 */
public OMFunction getDSSharedContainerDef_translatedJobType()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("3070501781672411085"));
    assert(func != null);
     return func;
  }

public OMFunction getDSSharedContainerDef_View()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSSharedContainerDef*View"));
    assert(func != null);
     return func;
  }

/**
 * First of three numeric x_ lookups on DSSharedContainerDef; x_AnnotationText and
 * x_CanvasAnnotation share a long digit prefix with each other and with the DSCanvasAnnotation x_
 * getters.
 */
public OMFunction getDSSharedContainerDef_x_AnnotationText()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("3820814812539418378"));
    assert(func != null);
     return func;
  }

public OMFunction getDSSharedContainerDef_x_CanvasAnnotation()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("3820814812539402195"));
    assert(func != null);
     return func;
  }

public OMFunction getDSSharedContainerDef_x_Principal()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139257647"));
    assert(func != null);
     return func;
  }

/**
 * Resolves eclass:DataStageX*DSStage; the stage subclass getters further down use numeric IDs
 * instead.
 */
public OMSimpleClass getDSStage()
{
  OMSimpleClass cls_base_DSStage = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSStage"));
  assert(cls_base_DSStage != null);
  return cls_base_DSStage;
}

public OMFunction getDSStage_A_xmeta_lockingRoot()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*_xmeta_lockingRoot"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_AllowColumnMapping()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*AllowColumnMapping"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_ContainerName()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*ContainerName"));
    assert(func != null);
     return func;
  }

/**
 * DataConnection and uses_DSDataConnection are two separate DSStage features with their own IDs.
 */
public OMFunction getDSStage_DataConnection()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*DataConnection"));
    assert(func != null);
     return func;
  }

/**
 * Matched by name to getDSMFColumnInfo_of_DSStage.
 */
public OMFunction getDSStage_has_DSMFColumnInfo()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*has_DSMFColumnInfo"));
    assert(func != null);
     return func;
  }

/**
 * has_DSStageRecord names DSStageRecord, which DSFlowVariable names in of_DSStageRecord; the
 * features are separate lookups.
 */
public OMFunction getDSStage_has_DSStageRecord()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*has_DSStageRecord"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_InputPins()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*InputPins"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_InternalID()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*InternalID"));
    assert(func != null);
     return func;
  }

/**
 * Jobname with a lower-case n is the efeat feature; x_of_DSJobName further down is a separate
 * numeric lookup.
 */
public OMFunction getDSStage_Jobname()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*Jobname"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_MachineProfile()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*MachineProfile"));
    assert(func != null);
     return func;
  }

/**
 * NextID and NextRecordID are separate features of DSStage.
 */
public OMFunction getDSStage_NextID()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*NextID"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_NextRecordID()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*NextRecordID"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_NLSMapName()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*NLSMapName"));
    assert(func != null);
     return func;
  }

/**
 * The name reads of_DSMetaBag where other classes use has_DSMetaBag; it is matched by name to
 * getDSMetaBag_of_DSStage.
 */
public OMFunction getDSStage_of_DSMetaBag()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*of_DSMetaBag"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_OutputPins()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*OutputPins"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_QSRuleAssemblies()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*QSRuleAssemblies"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_RecordSet()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*RecordSet"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_runs_DSJobDef()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*runs_DSJobDef"));
    assert(func != null);
     return func;
  }

/**
 * StageType, StageTypeClassName and StageTypeIsActive are three separate DSStage features that
 * share a prefix.
 */
public OMFunction getDSStage_StageType()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*StageType"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_StageTypeClassName()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*StageTypeClassName"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_StageTypeIsActive()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*StageTypeIsActive"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_uses_DSDataConnection()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*uses_DSDataConnection"));
    assert(func != null);
     return func;
  }

/**
 * uses_DSIMSViewset and Viewset further down are separate features of DSStage.
 */
public OMFunction getDSStage_uses_DSIMSViewset()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*uses_DSIMSViewset"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_uses_DSMachineProfile()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*uses_DSMachineProfile"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_Version()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*Version"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_Viewset()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*Viewset"));
    assert(func != null);
     return func;
  }

/**
 * Numeric ID for the x_of_DSJobDef feature; the x_of_DSJobName getter next uses an unrelated
 * numeric string.
 */
public OMFunction getDSStage_x_of_DSJobDef()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("3909021880854144983"));
    assert(func != null);
     return func;
  }

public OMFunction getDSStage_x_of_DSJobName()
  {
     OMFunction func = (OMFunction) getM2().getByID(UniqueID.deserialize("-2928274373522735932"));
    assert(func != null);
     return func;
  }

/**
 * Class lookup by numeric ID. The method name spells DSSTAGE in capitals; Java names are
 * case-sensitive, so callers must use it as written.
 */
public OMSimpleClass getDSSTAGE_Aggregator()
{
  OMSimpleClass cls_base_DSSTAGE_Aggregator = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-4251611787452685317"));
  assert(cls_base_DSSTAGE_Aggregator != null);
  return cls_base_DSSTAGE_Aggregator;
}

/**
 * Spelled DSSTage with two capitals in the name; resolved from a numeric ID like the other
 * stage-class getters here.
 */
public OMSimpleClass getDSSTage_BusinessRule()
{
  OMSimpleClass cls_base_DSSTage_BusinessRule = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("2608897435855614812"));
  assert(cls_base_DSSTage_BusinessRule != null);
  return cls_base_DSSTage_BusinessRule;
}

/**
 * Numeric class ID. Several stage-class getters here share this long digit prefix, so the trailing
 * digits alone decide which class is fetched.
 */
public OMSimpleClass getDSStage_CEndLoopActivity()
{
  OMSimpleClass cls_base_DSStage_CEndLoopActivity = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366460869434"));
  assert(cls_base_DSStage_CEndLoopActivity != null);
  return cls_base_DSStage_CEndLoopActivity;
}

public OMSimpleClass getDSStage_CExecCommandActivity()
{
  OMSimpleClass cls_base_DSStage_CExecCommandActivity = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366460840607"));
  assert(cls_base_DSStage_CExecCommandActivity != null);
  return cls_base_DSStage_CExecCommandActivity;
}

/**
 * CFF and ComplexFlatFile further down are separate class getters with unrelated numeric IDs.
 */
public OMSimpleClass getDSStage_CFF()
{
  OMSimpleClass cls_base_DSStage_CFF = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461336444"));
  assert(cls_base_DSStage_CFF != null);
  return cls_base_DSStage_CFF;
}

public OMSimpleClass getDSStage_ChangeApply()
{
  OMSimpleClass cls_base_DSStage_ChangeApply = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650433039"));
  assert(cls_base_DSStage_ChangeApply != null);
  return cls_base_DSStage_ChangeApply;
}

public OMSimpleClass getDSStage_ChangeCap()
{
  OMSimpleClass cls_base_DSStage_ChangeCap = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650314797"));
  assert(cls_base_DSStage_ChangeCap != null);
  return cls_base_DSStage_ChangeCap;
}

/**
 * Numeric class ID; the prefix differs from the loop-activity getters above.
 */
public OMSimpleClass getDSStage_CHashedFileStage()
{
  OMSimpleClass cls_base_DSStage_CHashedFileStage = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1540156028027163737"));
  assert(cls_base_DSStage_CHashedFileStage != null);
  return cls_base_DSStage_CHashedFileStage;
}

public OMSimpleClass getDSStage_CInterProc()
{
  OMSimpleClass cls_base_DSStage_CInterProc = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759257225"));
  assert(cls_base_DSStage_CInterProc != null);
  return cls_base_DSStage_CInterProc;
}

public OMSimpleClass getDSStage_CNotificationActivity()
{
  OMSimpleClass cls_base_DSStage_CNotificationActivity = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366460817618"));
  assert(cls_base_DSStage_CNotificationActivity != null);
  return cls_base_DSStage_CNotificationActivity;
}

public OMSimpleClass getDSStage_CODBCStage()
{
  OMSimpleClass cls_base_DSStage_CODBCStage = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1950319438894653930"));
  assert(cls_base_DSStage_CODBCStage != null);
  return cls_base_DSStage_CODBCStage;
}

/**
 * Numeric class ID sharing its prefix with CInterProc and ComplexFlatFile.
 */
public OMSimpleClass getDSStage_Collector()
{
  OMSimpleClass cls_base_DSStage_Collector = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759213334"));
  assert(cls_base_DSStage_Collector != null);
  return cls_base_DSStage_Collector;
}

public OMSimpleClass getDSStage_Command()
{
  OMSimpleClass cls_base_DSStage_Command = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-4251611787452587435"));
  assert(cls_base_DSStage_Command != null);
  return cls_base_DSStage_Command;
}

public OMSimpleClass getDSStage_Compare()
{
  OMSimpleClass cls_base_DSStage_Compare = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650286064"));
  assert(cls_base_DSStage_Compare != null);
  return cls_base_DSStage_Compare;
}

public OMSimpleClass getDSStage_ComplexFlatFile()
{
  OMSimpleClass cls_base_DSStage_ComplexFlatFile = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759785682"));
  assert(cls_base_DSStage_ComplexFlatFile != null);
  return cls_base_DSStage_ComplexFlatFile;
}

public OMSimpleClass getDSStage_Compress()
{
  OMSimpleClass cls_base_DSStage_Compress = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650265434"));
  assert(cls_base_DSStage_Compress != null);
  return cls_base_DSStage_Compress;
}

public OMSimpleClass getDSStage_Copy()
{
  OMSimpleClass cls_base_DSStage_Copy = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650236685"));
  assert(cls_base_DSStage_Copy != null);
  return cls_base_DSStage_Copy;
}

/**
 * Numeric class ID; CTransformerStage further down shares its prefix.
 */
public OMSimpleClass getDSStage_CSeqFileStage()
{
  OMSimpleClass cls_base_DSStage_CSeqFileStage = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1507199135515009100"));
  assert(cls_base_DSStage_CSeqFileStage != null);
  return cls_base_DSStage_CSeqFileStage;
}

public OMSimpleClass getDSStage_CSequencer()
{
  OMSimpleClass cls_base_DSStage_CSequencer = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366460788787"));
  assert(cls_base_DSStage_CSequencer != null);
  return cls_base_DSStage_CSequencer;
}

public OMSimpleClass getDSStage_CStartLoopActivity()
{
  OMSimpleClass cls_base_DSStage_CStartLoopActivity = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366460765202"));
  assert(cls_base_DSStage_CStartLoopActivity != null);
  return cls_base_DSStage_CStartLoopActivity;
}

public OMSimpleClass getDSStage_CTerminatorActivity()
{
  OMSimpleClass cls_base_DSStage_CTerminatorActivity = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366460742207"));
  assert(cls_base_DSStage_CTerminatorActivity != null);
  return cls_base_DSStage_CTerminatorActivity;
}

/**
 * CTransformerStage here and JTransformerPX further down are separate classes with unrelated
 * numeric IDs.
 */
public OMSimpleClass getDSStage_CTransformerStage()
{
  OMSimpleClass cls_base_DSStage_CTransformerStage = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1507199135515189597"));
  assert(cls_base_DSStage_CTransformerStage != null);
  return cls_base_DSStage_CTransformerStage;
}

public OMSimpleClass getDSStage_CUDT()
{
  OMSimpleClass cls_base_DSStage_CUDT = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419758737265"));
  assert(cls_base_DSStage_CUDT != null);
  return cls_base_DSStage_CUDT;
}

public OMSimpleClass getDSStage_DataSet()
{
  OMSimpleClass cls_base_DSStage_DataSet = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461307647"));
  assert(cls_base_DSStage_DataSet != null);
  return cls_base_DSStage_DataSet;
}

/**
 * DB2UDB here and getDStage_DBDB2PX further down are separate classes with different numeric IDs.
 */
public OMSimpleClass getDSStage_DB2UDB()
{
  OMSimpleClass cls_base_DSStage_DB2UDB = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759586828"));
  assert(cls_base_DSStage_DB2UDB != null);
  return cls_base_DSStage_DB2UDB;
}

public OMSimpleClass getDSStage_Decode()
{
  OMSimpleClass cls_base_DSStage_Decode = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650213786"));
  assert(cls_base_DSStage_Decode != null);
  return cls_base_DSStage_Decode;
}

public OMSimpleClass getDSStage_Difference()
{
  OMSimpleClass cls_base_DSStage_Difference = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650193150"));
  assert(cls_base_DSStage_Difference != null);
  return cls_base_DSStage_Difference;
}

/**
 * Dimmension is spelled as it stands in the method name; callers must match it exactly.
 */
public OMSimpleClass getDSStage_Dimmension()
{
  OMSimpleClass cls_base_DSStage_Dimmension = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650109502"));
  assert(cls_base_DSStage_Dimmension != null);
  return cls_base_DSStage_Dimmension;
}

public OMSimpleClass getDSStage_DRSPX()
{
  OMSimpleClass cls_base_DSStage_DRSPX = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650007733"));
  assert(cls_base_DSStage_DRSPX != null);
  return cls_base_DSStage_DRSPX;
}

public OMSimpleClass getDSStage_DSTX()
{
  OMSimpleClass cls_base_DSStage_DSTX = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419758702711"));
  assert(cls_base_DSStage_DSTX != null);
  return cls_base_DSStage_DSTX;
}

public OMSimpleClass getDSStage_DynamicDRDBBMS()
{
  OMSimpleClass cls_base_DSStage_DynamicDRDBBMS = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759585587"));
  assert(cls_base_DSStage_DynamicDRDBBMS != null);
  return cls_base_DSStage_DynamicDRDBBMS;
}

public OMSimpleClass getDSStage_Encode()
{
  OMSimpleClass cls_base_DSStage_Encode = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650170247"));
  assert(cls_base_DSStage_Encode != null);
  return cls_base_DSStage_Encode;
}

/**
 * Spelled DSSTage in the name, like getDSSTage_BusinessRule; resolved from a numeric ID.
 */
public OMSimpleClass getDSSTage_Expand()
{
  OMSimpleClass cls_base_DSSTage_Expand = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650140924"));
  assert(cls_base_DSSTage_Expand != null);
  return cls_base_DSSTage_Expand;
}

/**
 * External and ExternalTarget are separate classes with nearby numeric IDs.
 */
public OMSimpleClass getDSStage_External()
{
  OMSimpleClass cls_base_DSStage_External = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461305494"));
  assert(cls_base_DSStage_External != null);
  return cls_base_DSStage_External;
}

public OMSimpleClass getDSStage_ExternalTarget()
{
  OMSimpleClass cls_base_DSStage_ExternalTarget = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461276648"));
  assert(cls_base_DSStage_ExternalTarget != null);
  return cls_base_DSStage_ExternalTarget;
}

public OMSimpleClass getDSStage_Federation()
{
  OMSimpleClass cls_base_DSStage_Federation = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650029304"));
  assert(cls_base_DSStage_Federation != null);
  return cls_base_DSStage_Federation;
}

public OMSimpleClass getDSStage_FileSet()
{
  OMSimpleClass cls_base_DSStage_FileSet = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461247836"));
  assert(cls_base_DSStage_FileSet != null);
  return cls_base_DSStage_FileSet;
}

public OMSimpleClass getDSStage_Folder()
{
  OMSimpleClass cls_base_DSStage_Folder = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759432818"));
  assert(cls_base_DSStage_Folder != null);
  return cls_base_DSStage_Folder;
}

public OMSimpleClass getDSStage_FTP()
{
  OMSimpleClass cls_base_DSStage_FTP = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759332353"));
  assert(cls_base_DSStage_FTP != null);
  return cls_base_DSStage_FTP;
}

public OMSimpleClass getDSStage_Generic()
{
  OMSimpleClass cls_base_DSStage_Generic = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650111308"));
  assert(cls_base_DSStage_Generic != null);
  return cls_base_DSStage_Generic;
}

public OMSimpleClass getDSStage_Informix()
{
  OMSimpleClass cls_base_DSStage_Informix = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759285766"));
  assert(cls_base_DSStage_Informix != null);
  return cls_base_DSStage_Informix;
}

public OMSimpleClass getDSStage_Investigate()
{
  OMSimpleClass cls_base_DSStage_Investigate = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461195222"));
  assert(cls_base_DSStage_Investigate != null);
  return cls_base_DSStage_Investigate;
}

/**
 * Spelled DSSTage in the name; numeric class ID.
 */
public OMSimpleClass getDSSTage_IWay()
{
  OMSimpleClass cls_base_DSSTage_IWay = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495649982457"));
  assert(cls_base_DSSTage_IWay != null);
  return cls_base_DSSTage_IWay;
}

public OMSimpleClass getDSStage_JClientPX()
{
  OMSimpleClass cls_base_DSStage_JClientPX = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("2608897435855616224"));
  assert(cls_base_DSStage_JClientPX != null);
  return cls_base_DSStage_JClientPX;
}

/**
 * Join here and getDStage_CJoinStage further down are separate classes with unrelated numeric IDs.
 */
public OMSimpleClass getDSStage_Join()
{
  OMSimpleClass cls_base_DSStage_Join = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650110474"));
  assert(cls_base_DSStage_Join != null);
  return cls_base_DSStage_Join;
}

public OMSimpleClass getDSStage_JTransformerPX()
{
  OMSimpleClass cls_base_DSStage_JTransformerPX = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("2608897435855617229"));
  assert(cls_base_DSStage_JTransformerPX != null);
  return cls_base_DSStage_JTransformerPX;
}

public OMSimpleClass getDSStage_KeyGen()
{
  OMSimpleClass cls_base_DSStage_KeyGen = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650088603"));
  assert(cls_base_DSStage_KeyGen != null);
  return cls_base_DSStage_KeyGen;
}

/**
 * Lookup here and getDStage_PxLookup further down are separate classes; each getter resolves only
 * its own numeric ID.
 */
public OMSimpleClass getDSStage_Lookup()
{
  OMSimpleClass cls_base_DSStage_Lookup = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461224871"));
  assert(cls_base_DSStage_Lookup != null);
  return cls_base_DSStage_Lookup;
}

    // ---------------------------------------------------------------------
    // Property/Attribute Accessors
    // Domain: DataStageX
    // ---------------------------------------------------------------------

    public OMFunction getDSStageType_PlatformType()
    {
        // Feature getters for DSStageType; no class getter for DSStageType appears in this set,
        // but the efeat strings carry the class segment directly.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*PlatformType"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSStageType_PutProg()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*PutProg"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSStageType_RunProg()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*RunProg"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSStageType_Signature()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*Signature"));
        assert prop != null;
        return prop;
    }

    /**
     * SmallBitmap, SmallBitmapChanged and SmallBitmapData are three separate features whose IDs
     * share the SmallBitmap prefix.
     */
    public OMFunction getDSStageType_SmallBitmap()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SmallBitmap"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSStageType_SmallBitmapChanged()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SmallBitmapChanged"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSStageType_SmallBitmapData()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SmallBitmapData"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSStageType_StageName()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*StageName"));
        assert prop != null;
        return prop;
    }

    /**
     * StageOLEType and StageSubr are separate DSStageType features.
     */
    public OMFunction getDSStageType_StageOLEType()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*StageOLEType"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSStageType_StageSubr()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*StageSubr"));
        assert prop != null;
        return prop;
    }

    /**
     * SuperIconDefaultPriority and SuperIconName are separate features with their own IDs.
     */
    public OMFunction getDSStageType_SuperIconDefaultPriority()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SuperIconDefaultPriority"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSStageType_SuperIconName()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SuperIconName"));
        assert prop != null;
        return prop;
    }

    /**
     * SupportsBrowsing, SupportsColumnMapping, SupportsRef and SupportsTxnGrouping are four
     * separate features sharing the Supports prefix.
     */
    public OMFunction getDSStageType_SupportsBrowsing()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SupportsBrowsing"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSStageType_SupportsColumnMapping()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SupportsColumnMapping"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSStageType_SupportsRef()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SupportsRef"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSStageType_SupportsTxnGrouping()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SupportsTxnGrouping"));
        assert prop != null;
        return prop;
    }

    /**
     * TableDefNames and uses_DSTableDefinition are separate features of DSStageType.
     */
    public OMFunction getDSStageType_TableDefNames()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*TableDefNames"));
        assert prop != null;
        return prop;
    }

    /**
     * Matched by name to getDSTableDefinition_usedBy_DSStageType.
     */
    public OMFunction getDSStageType_uses_DSTableDefinition()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*uses_DSTableDefinition"));
        assert prop != null;
        return prop;
    }

    // ---------------------------------------------------------------------
    // Property/Attribute Accessors
    // Domain: DataStageX
    // ---------------------------------------------------------------------

    public OMFunction getDSTableDefinition_Category()
    {
        // Feature getters for DSTableDefinition; the class getter itself appears further down,
        // which makes no difference since every lookup is independent.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*Category"));
        assert prop != null;
        return prop;
    }

    /**
     * DataConnection here and importedBy_DSDataConnection further down are separate
     * DSTableDefinition features.
     */
    public OMFunction getDSTableDefinition_DataConnection()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*DataConnection"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefinition_DSNameSpace()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*DSNameSpace"));
        assert prop != null;
        return prop;
    }

    /**
     * Matched by name to getDSForeignKeyDef_of_DSTabledefinition.
     */
    public OMFunction getDSTableDefinition_has_DSForeignKeyDef()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*has_DSForeignKeyDef"));
        assert prop != null;
        return prop;
    }

    /**
     * Matched by name to getDSMetaBag_of_DSTableDefinition.
     */
    public OMFunction getDSTableDefinition_has_DSMetaBag()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*has_DSMetaBag"));
        assert prop != null;
        return prop;
    }

    /**
     * Matched by name to getDSParameterDef_of_DSTableDefinition.
     */
    public OMFunction getDSTableDefinition_has_DSParameterDef()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*has_DSParameterDef"));
        assert prop != null;
        return prop;
    }

    /**
     * Matched by name to getDSTableDefProps_of_DSTableDefinition.
     */
    public OMFunction getDSTableDefinition_has_DSTableDefProps()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*has_DSTableDefProps"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefinition_importedBy_DSDataConnection()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*importedBy_DSDataConnection"));
        assert prop != null;
        return prop;
    }

    /**
     * Name_1, Name_1A, Name_2 and Name_3 are four numeric lookups whose strings share a long
     * prefix and differ in the last digits, so each one fetches only its own element.
     */
    public OMFunction getDSTableDefinition_Name_1()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3275890237964940219"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefinition_Name_1A()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3275890237964939972"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefinition_Name_2()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3275890237964939695"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefinition_Name_3()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3275890237964939652"));
        assert prop != null;
        return prop;
    }

    /**
     * Matched by name to getDSForeignKeyDef_references_DSTableDefinition.
     */
    public OMFunction getDSTableDefinition_referencedBy_DSForeignKeyDef()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*referencedBy_DSForeignKeyDef"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefinition_referencedBy_DSIMSSegment()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*referencedBy_DSIMSSegment"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefinition_referencedBy_DSIMSSenSeg()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*referencedBy_DSIMSSenSeg"));
        assert prop != null;
        return prop;
    }

    /**
     * Matched by name to getDSStageType_uses_DSTableDefinition.
     */
    public OMFunction getDSTableDefinition_usedBy_DSStageType()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*usedBy_DSStageType"));
        assert prop != null;
        return prop;
    }

    /**
     * Numeric ID matched by name to getDSColumnDefinition_x_TableDefinition_Sequence, whose digits
     * share this prefix.
     */
    public OMFunction getDSTableDefinition_x_ColumnDefinition_Sequence()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3602975703475667601"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefinition_x_contains_DataField_DSColumnDef()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2175883751011442475"));
        assert prop != null;
        return prop;
    }

    /**
     * Numeric lookup; the efeat feature Locator on DSTableDefProps is a separate element.
     */
    public OMFunction getDSTableDefinition_x_of_Locator()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-881172446567779913"));
        assert prop != null;
        return prop;
    }

    /**
     * x_TableDef_PK and x_TableDef_PK_DSColumnDef are separate numeric lookups with unrelated
     * digit prefixes.
     */
    public OMFunction getDSTableDefinition_x_TableDef_PK()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3602975703475672956"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefinition_x_TableDef_PK_DSColumnDef()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2175883751011405656"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefinition_x_usedAs_JobObject()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2951936293238186866"));
        assert prop != null;
        return prop;
    }

    /**
     * x_usedAs_JobObject above and x_usedAs_JobObject_DSLink here are separate numeric lookups.
     */
    public OMFunction getDSTableDefinition_x_usedAs_JobObject_DSLink()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2175883751011341122"));
        assert prop != null;
        return prop;
    }

    // ---------------------------------------------------------------------
    // Property/Attribute Accessors
    // Domain: DataStageX
    // ---------------------------------------------------------------------

    public OMFunction getDSTableDefProps_A_xmeta_lockingRoot()
    {
        // Feature getters for DSTableDefProps; its class getter appears further down.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*_xmeta_lockingRoot"));
        assert prop != null;
        return prop;
    }

    /**
     * AccessType also exists on DSIMSDatabase with its own ID.
     */
    public OMFunction getDSTableDefProps_AccessType()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*AccessType"));
        assert prop != null;
        return prop;
    }

    /**
     * AllowColumnMapping also exists on DSStage; each getter resolves its class-qualified ID.
     */
    public OMFunction getDSTableDefProps_AllowColumnMapping()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*AllowColumnMapping"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefProps_APTRecordProp()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*APTRecordProp"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefProps_ImportLocation()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*ImportLocation"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefProps_Locator()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*Locator"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefProps_Multivalued()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*Multivalued"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefProps_NLSMapName()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*NLSMapName"));
        assert prop != null;
        return prop;
    }

    /**
     * Matched by name to getDSTableDefinition_has_DSTableDefProps.
     */
    public OMFunction getDSTableDefProps_of_DSTableDefinition()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*of_DSTableDefinition"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefProps_PadChar()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*PadChar"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefProps_PlatformType()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*PlatformType"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefProps_RegistrationTimestamp()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*RegistrationTimestamp"));
        assert prop != null;
        return prop;
    }

    /**
     * SEQColHeaders through SEQQuoteChar are seven separate features sharing the SEQ prefix, each
     * fetched by its own efeat string.
     */
    public OMFunction getDSTableDefProps_SEQColHeaders()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*SEQColHeaders"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefProps_SEQColSpace()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*SEQColSpace"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefProps_SEQDelimiter()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*SEQDelimiter"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefProps_SEQFixedWidth()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*SEQFixedWidth"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefProps_SEQNullString()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*SEQNullString"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefProps_SEQOmitNewLine()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*SEQOmitNewLine"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefProps_SEQQuoteChar()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*SEQQuoteChar"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefProps_SPErrorCodes()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*SPErrorCodes"));
        assert prop != null;
        return prop;
    }

    /**
     * Version also exists on DSIMSRootObject, DSMachineProfile and DSStage with their own IDs.
     */
    public OMFunction getDSTableDefProps_Version()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*Version"));
        assert prop != null;
        return prop;
    }

    // ---------------------------------------------------------------------
    // Class Accessors
    // Domain: DataStageX
    // ---------------------------------------------------------------------

    public OMSimpleClass getDStage_CJobActivity()
    {
        // Spelled DStage, without the S after D, in this and the following getters; each resolves
        // a class from a numeric ID.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1507199135515009058"));
        assert cls != null;
        return cls;
    }

    public OMSimpleClass getDStage_CJoinStage()
    {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1507199135515009030"));
        assert cls != null;
        return cls;
    }

    public OMSimpleClass getDStage_CRoutineActivity()
    {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1507199135515009086"));
        assert cls != null;
        return cls;
    }

    /**
     * CSortStage and CUvStage share a digit prefix with CHashedFileStage but resolve different
     * classes.
     */
    public OMSimpleClass getDStage_CSortStage()
    {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1540156028027221823"));
        assert cls != null;
        return cls;
    }

    public OMSimpleClass getDStage_CUvStage()
    {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1540156028027304588"));
        assert cls != null;
        return cls;
    }

    public OMSimpleClass getDStage_DBDB2PX()
    {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1507199135515009016"));
        assert cls != null;
        return cls;
    }

    /**
     * The Px getters share one numeric prefix and differ only in the trailing digits.
     */
    public OMSimpleClass getDStage_PxAggregator()
    {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1507199135515008960"));
        assert cls != null;
        return cls;
    }

    public OMSimpleClass getDStage_PxColumnExport()
    {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1507199135515009002"));
        assert cls != null;
        return cls;
    }

    public OMSimpleClass getDStage_PxFilter()
    {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1507199135515009044"));
        assert cls != null;
        return cls;
    }

    public OMSimpleClass getDStage_PxFunnel()
    {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1507199135515009072"));
        assert cls != null;
        return cls;
    }

    public OMSimpleClass getDStage_PxLookup()
    {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1507199135515008974"));
        assert cls != null;
        return cls;
    }

    // ---------------------------------------------------------------------
    // Class Accessors
    // Domain: DataStageX
    // ---------------------------------------------------------------------

    public OMSimpleClass getDSTableDefinition()
    {
        // Resolves eclass:DataStageX*DSTableDefinition; its feature getters appear above.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSTableDefinition"));
        assert cls != null;
        return cls;
    }

    // ---------------------------------------------------------------------
    // Class Accessors
    // Domain: DataStageX
    // ---------------------------------------------------------------------

    public OMSimpleClass getDSTableDefProps()
    {
        // Resolves eclass:DataStageX*DSTableDefProps; its feature getters appear above.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSTableDefProps"));
        assert cls != null;
        return cls;
    }

    // ---------------------------------------------------------------------
    // Class Accessors
    // Domain: DataStageX
    // ---------------------------------------------------------------------

    public OMSimpleClass getDSTransform()
    {
        // Resolves eclass:DataStageX*DSTransform, followed by its feature getters.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSTransform"));
        assert cls != null;
        return cls;
    }

    /**
     * ArgCount also exists on DSRoutine; ArgList is a separate DSTransform feature.
     */
    public OMFunction getDSTransform_ArgCount()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTransform*ArgCount"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTransform_ArgList()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTransform*ArgList"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTransform_Category()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTransform*Category"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTransform_DSNameSpace()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTransform*DSNameSpace"));
        assert prop != null;
        return prop;
    }

    /**
     * Matched by name to getDSMetaBag_of_DSTransform.
     */
    public OMFunction getDSTransform_has_DSMetaBag()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTransform*has_DSMetaBag"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTransform_InputType()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTransform*InputType"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTransform_NeedsDeffun()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTransform*NeedsDeffun"));
        assert prop != null;
        return prop;
    }

    // ---------------------------------------------------------------------
    // Class Accessors
    // Domain: DataStageX
    // ---------------------------------------------------------------------

    public OMSimpleClass getx_DSStage_Container()
    {
        // Class lookup by numeric ID; the method name begins with a lower-case x, as written.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1345639025161222189"));
        assert cls != null;
        return cls;
    }

    // ---------------------------------------------------------------------
    // Class Accessors
    // Domain: DataStageX
    // ---------------------------------------------------------------------

    public OMSimpleClass getx_JOB_MAINFRAME()
    {
        // First of four job-class lookups whose numeric IDs differ only in the last digits; a
        // wrong digit changes which element is requested.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-587640672160013305"));
        assert cls != null;
        return cls;
    }

    public OMSimpleClass getx_JOB_PARALLEL()
    {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-587640672160013319"));
        assert cls != null;
        return cls;
    }

    public OMSimpleClass getx_JOB_SEQUENCE()
    {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-587640672160013291"));
        assert cls != null;
        return cls;
    }

    public OMSimpleClass getx_JOB_SERVER()
    {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-587640672160013277"));
        assert cls != null;
        return cls;
    }

    /**
     * Access class: 'DataStageX*DSJobDef'.
     */
    public OMSimpleClass getDSJobDef() {
        // Resolves eclass:DataStageX*DSJobDef with the same parse, lookup, cast and assert steps
        // as the other class getters.
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSJobDef"));
        assert cls!=null;
        return cls;
    }
}

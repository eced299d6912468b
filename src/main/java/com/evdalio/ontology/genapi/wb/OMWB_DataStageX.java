/*
 * Looks up elements of the DataStageX meta-model, returning classes as OMSimpleClass and features
 * as OMFunction, for callers that reach the accessors through the shared INSTANCE. Every accessor
 * first gets the meta-model through getM2. Most then turn a fixed ID string into a UniqueID with
 * UniqueID.deserialize, fetch the element with getByID and cast it. A few instead ask the
 * meta-model's function manager for a property by package, class and feature name. IDs come in two
 * forms, readable eclass:/efeat: paths and bare numeric strings. The class keeps no state between
 * calls, so accessors can be called in any order.
 */
package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Accessors that look up DataStageX metamodel classes and their properties
 * by unique ID.
 */
public class OMWB_DataStageX {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Examplesoft \u00A9 Copyright Examplesoft Ltd. 2009  All Rights Reserved.";
    
	/**
	 * Shared object through which callers reach every accessor, because the constructor is
	 * private. It is created when the class is initialised. Its only instance field is eNAME, and
	 * no accessor stores anything on it, so one object can serve every caller and thread.
	 */
	public static OMWB_DataStageX INSTANCE = new OMWB_DataStageX();
    
    /**
     * Package name string. It equals the DataStageX segment that opens each eclass: and efeat: ID
     * string in this class, for example eclass:DataStageX*DSLink.
     */
    public String eNAME = "DataStageX";

    private OMWB_DataStageX() {
    	// must not be instantiated external to this class
    }

    /**
     * Resolves the meta-model anew on each call instead of caching it, so each accessor sees
     * whatever meta-model the project model returns at that moment. The private static helper is
     * the one route to the meta-model for every accessor below, including those that go through
     * the function manager.
     */
    private static OntologyImpl getM2() {
    	return PersistenceUtil.getProjectModel().getMetaModel();
    }

    /**
     * Class accessor in the readable form: eclass: followed by package and class joined by an
     * asterisk. The cast runs before the assert, so an element of another kind throws
     * ClassCastException at once. A missing element passes the cast as null, because casting null
     * never throws.
     */
    public OMSimpleClass getDSArgumentMap() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSArgumentMap"));
        // The assert only runs when the JVM has assertions enabled, for example with -ea. By
        // default it is skipped, and a null from getByID is handed straight to the caller, who
        // then fails later on first use.
        assert (cls != null);
        return cls;
    }
    
    /**
     * Feature names that begin with an underscore are spelled with an A_ prefix in the method
     * name. So getDSArgumentMap_A_xmeta_lockingRoot looks up
     * efeat:DataStageX*DSArgumentMap*_xmeta_lockingRoot, where the feature ID joins package,
     * owning class and feature with asterisks.
     */
    public OMFunction getDSArgumentMap_A_xmeta_lockingRoot() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSArgumentMap*_xmeta_lockingRoot"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * Same lookup path as the class accessor above, but the result is cast to OMFunction. If this
     * ID ever named a class rather than a feature, the cast would throw ClassCastException before
     * the null check is reached.
     */
    public OMFunction getDSArgumentMap_ArgumentMap() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSArgumentMap*ArgumentMap"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * The DSOutputPin side of this association has its own accessor,
     * getDSOutputPin_has_DSArgumentMap, with a separate efeat: ID. The two are independent lookups
     * and return different OMFunction elements.
     */
    public OMFunction getDSArgumentMap_of_DSOutputPin() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSArgumentMap*of_DSOutputPin"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * The class accessor and each feature accessor of DSCanvasAnnotation below are separate
     * lookups. Fetching the class does not fetch or check any of its features.
     */
    public OMSimpleClass getDSCanvasAnnotation() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSCanvasAnnotation"));
        assert (cls != null);
        return cls;
    }
    
    /**
     * Every class in this meta-model that has an _xmeta_lockingRoot feature gets its own
     * A_xmeta_lockingRoot accessor. Each one embeds a different owning class in its efeat: string,
     * so the results are distinct elements.
     */
    public OMFunction getDSCanvasAnnotation_A_xmeta_lockingRoot() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*_xmeta_lockingRoot"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * The feature name follows the owning class in the efeat: path.
     * getDSCanvasAnnotation_AnnotationText therefore resolves
     * efeat:DataStageX*DSCanvasAnnotation*AnnotationText.
     */
    public OMFunction getDSCanvasAnnotation_AnnotationText() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*AnnotationText"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSCanvasAnnotation_AnnotationType() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*AnnotationType"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * Renaming the method does not change what it returns; only the ID string decides that.
     * Changing a single character of the efeat: string points the lookup at a different element,
     * or at none.
     */
    public OMFunction getDSCanvasAnnotation_BackgroundColor() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*BackgroundColor"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSCanvasAnnotation_BackgroundTransparent() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*BackgroundTransparent"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSCanvasAnnotation_BorderVisible() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*BorderVisible"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * Unlike the efeat: accessors around it, this one uses a bare numeric ID string. The feature
     * name in the method cannot be used to rebuild the ID, so the string has to match the
     * meta-model exactly.
     */
    public OMFunction getDSCanvasAnnotation_has_DSCanvasAnnotation_inv() {
    	OMFunction inv = (OMFunction) getM2().getByID(UniqueID.deserialize("2863981655184764969"));
    	assert(inv != null);
    	return inv;
    }
    
    /**
     * The InternalID feature is looked up separately for each class that declares it, such as
     * DSCanvasAnnotation, DSIMSRootObject, DSOutputPin, DSStage and DSStageRecord. Each result
     * belongs to its own owning class.
     */
    public OMFunction getDSCanvasAnnotation_InternalID() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*InternalID"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * Readable efeat: ID. The of_DSDesignView part is the feature name exactly as the meta-model
     * spells it, not something built from the method name at run time.
     */
    public OMFunction getDSCanvasAnnotation_of_DSDesignView() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*of_DSDesignView"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * Numeric ID, although a similar of_DSJobDef name appears on other classes with their own IDs.
     * The local variable name rep has no effect on the result.
     */
    public OMFunction getDSCanvasAnnotation_of_DSJobDef() {
    	OMFunction rep = (OMFunction) getM2().getByID(UniqueID.deserialize("3783487539550113583"));
    	assert(rep != null);
    	return rep;
    }
    
    /**
     * RepresentationProperty accessors also exist for DSParameterVal and DSStageType. Each uses
     * its own numeric ID string, so they return three different features.
     */
    public OMFunction getDSCanvasAnnotation_RepresentationProperty() {
    	OMFunction rep = (OMFunction) getM2().getByID(UniqueID.deserialize("1613331962796114708"));
    	assert(rep != null);
    	return rep;
    }
   
    public OMFunction getDSCanvasAnnotation_TextColor() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*TextColor"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSCanvasAnnotation_TextFont() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*TextFont"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSCanvasAnnotation_TextHorizontalJustification() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*TextHorizontalJustification"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSCanvasAnnotation_TextVerticalJustification() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*TextVerticalJustification"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * The three x_..._Annotation accessors that follow differ only in their numeric ID strings.
     * Swapping two of the strings would silently swap their results, with no compile-time or
     * assertion error.
     */
    public OMFunction getDSCanvasAnnotation_x_JobDef_Annotation() {
    	OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("3820814812539395983"));
    	assert(res != null);
    	return res;
    }
    
    /**
     * Same shape as the JobDef variant above. The result is cast to OMFunction, so the ID must
     * resolve to a feature.
     */
    public OMFunction getDSCanvasAnnotation_x_SharedContainer_Annotation() {
    	OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("3820814812539402164"));
    	assert(res != null);
    	return res;
    }
    
    /**
     * Third of the annotation accessors; it is a separate numeric ID with the same lookup and the
     * same null handling.
     */
    public OMFunction getDSCanvasAnnotation_x_LocalContainer_Annotation() {
    	OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("3820814812539398945"));
    	assert(res != null);
    	return res;
    }
    
    /**
     * Returns a class, not a function, although its name has the Owner_member shape the feature
     * accessors use. The cast is to OMSimpleClass, so the numeric ID must name a class in the
     * meta-model.
     */
    public OMSimpleClass getDSCanvasAnnotation_Annotation() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1987787908933750245"));
    	assert(cls != null);
    	return cls;
    }
    
    /**
     * Feature accessor that belongs with the class returned by getDSCanvasAnnotation_Annotation.
     * The two are fetched independently, and neither call checks that the other element exists.
     */
    public OMFunction getDSCanvasAnnotation_Annotation_has_DSCanvasAnnotationAnnotation_inv() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1987787908933536889"));
    	assert(prop != null);
    	return prop;
    }
    
    /**
     * Another class accessor under a member-style name. It is cast to OMSimpleClass, so a feature
     * found under this ID would throw ClassCastException.
     */
    public OMSimpleClass getDSCanvasAnnotation_Desc() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1987787908933766485"));
    	assert(cls != null);
    	return cls;
    }
    
    /**
     * Feature accessor tied by name to the DSCanvasAnnotation_Desc class. It is a numeric-ID
     * lookup like its sibling
     * getDSCanvasAnnotation_Annotation_has_DSCanvasAnnotationAnnotation_inv.
     */
    public OMFunction getDSCanvasAnnotation_Desc_has_DSCanvasAnnotationDesc_inv() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1987787908933528170"));
    	assert(prop != null);
    	return prop;
    }
    
    /**
     * The method name keeps the spelling of the meta-model element it stands for. The numeric ID
     * string, not the name, decides which element is returned.
     */
    public OMFunction getDSCanvasAnnotation_Desc_x_JobDefShortDesription() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1987787908933642090"));
    	assert(prop != null);
    	return prop;
    }
    
    /**
     * Class accessor for DSColumnDefinition. Its features below mix readable efeat: IDs with
     * numeric ones, such as FullDescription and the x_ accessors.
     */
    public OMSimpleClass getDSColumnDefinition() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSColumnDefinition"));
        assert (cls != null);
        return cls;
    }
    
    /**
     * The result is cast to OMFunction before the null check. With assertions off, a missing
     * element therefore reaches callers as null rather than as an exception.
     */
    public OMFunction getDSColumnDefinition_A_xmeta_lockingRoot() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSColumnDefinition*_xmeta_lockingRoot"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * Readable ID. The path efeat:DataStageX*DSColumnDefinition*APTFieldProperties is package,
     * class and feature separated by asterisks.
     */
    public OMFunction getDSColumnDefinition_APTFieldProperties() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSColumnDefinition*APTFieldProperties"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSColumnDefinition_DataElementName() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSColumnDefinition*DataElementName"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * Numeric ID among efeat: neighbours. The only thing tying this method to DSColumnDefinition
     * is its name; the lookup itself does not name the class.
     */
    public OMFunction getDSColumnDefinition_FullDescription() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4362895180313879714"));
    	assert(prop != null);
    	return prop;
    }
    
    /**
     * has_DSDataItemProps exists on DSColumnDefinition, DSFlowVariable and DSParameterDef. Each
     * accessor carries its own owning class in the efeat: path, so the three results are distinct.
     */
    public OMFunction getDSColumnDefinition_has_DSDataItemProps() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSColumnDefinition*has_DSDataItemProps"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * IsKey is looked up separately for DSColumnDefinition, DSFlowVariable and DSParameterDef.
     * Calling the wrong one returns a feature of another class without any error.
     */
    public OMFunction getDSColumnDefinition_IsKey() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSColumnDefinition*IsKey"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * IsUString appears on DSColumnDefinition, DSDataItemProps and DSFlowVariable with separate
     * efeat: IDs. Each accessor returns only its own class's feature.
     */
    public OMFunction getDSColumnDefinition_IsUString() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSColumnDefinition*IsUString"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * Numeric ID. The matching accessor on the table definition side is
     * getDSTableDefinition_x_contains_DataField_DSColumnDef, which uses a different numeric ID.
     */
    public OMFunction getDSColumnDefinition_x_contains_DataField_DSColumnDef_inv() {
    	OMFunction inv = (OMFunction) getM2().getByID(UniqueID.deserialize("-2175883751011442452"));
    	assert(inv != null);
    	return inv;
    }
    
    /**
     * Numeric-ID feature held in a local called inv. The local's name has no effect, and the
     * lookup behaves like every other cast-then-assert accessor.
     */
    public OMFunction getDSColumnDefinition_x_createdFrom_DSColumnDef() {
    	OMFunction inv = (OMFunction) getM2().getByID(UniqueID.deserialize("47622648896015432"));
    	assert(inv != null);
    	return inv;
    }
    
    /**
     * Class accessor for DSDataConnection. Its features span both ID forms, so the method name
     * alone cannot tell which form a given accessor uses.
     */
    public OMSimpleClass getDSDataConnection() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSDataConnection"));
        assert (cls != null);
        return cls;
    }
    
    /**
     * Category is defined on several classes, including DSDataConnection, DSDataElement, DSFolder,
     * DSIMSRootObject, DSMachineProfile, DSParameterSet, DSRoutine, DSSharedContainerDef,
     * DSStageType, DSTableDefinition and DSTransform. Each accessor names its own class in the
     * path.
     */
    public OMFunction getDSDataConnection_Category() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*Category"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * ConnectionHostSystem and the ConnectorHostSystem accessor below differ by a few letters in
     * both the method name and the efeat: string. Each string must match the meta-model exactly,
     * or the lookup finds nothing.
     */
    public OMFunction getDSDataConnection_ConnectionHostSystem() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*ConnectionHostSystem"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * See the note on ConnectionHostSystem; this lookup resolves
     * efeat:DataStageX*DSDataConnection*ConnectorHostSystem.
     */
    public OMFunction getDSDataConnection_ConnectorHostSystem() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*ConnectorHostSystem"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * Readable efeat: ID with the same cast-then-assert handling as its neighbours.
     */
    public OMFunction getDSDataConnection_ConnectorId() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*ConnectorId"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * containedIn_DSFolder accessors exist for many classes, such as DSDataConnection,
     * DSDataElement, DSIMSRootObject, DSMachineProfile, DSParameterSet, DSRoutine,
     * DSSharedContainerDef, DSStageType, DSTableDefinition and DSTransform. All of them use
     * numeric IDs, one per class.
     */
    public OMFunction getDSDataConnection_containedIn_DSFolder() {
    	OMFunction rep = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060038513"));
    	assert(rep != null);
    	return rep;
    }
    
    /**
     * Numeric ID. The DataConnectionString feature has no efeat: form here, so its ID cannot be
     * derived from its name.
     */
    public OMFunction getDSDataConnection_DataConnectionString() {
    	OMFunction rep = (OMFunction) getM2().getByID(UniqueID.deserialize("-4513063514838212567"));
    	assert(rep != null);
    	return rep;
    }
    
    public OMFunction getDSDataConnection_DataStoreHostSystem() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*DataStoreHostSystem"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataConnection_DataStoreId() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*DataStoreId"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * DSNameSpace appears on many classes with per-class efeat: IDs. This one resolves
     * efeat:DataStageX*DSDataConnection*DSNameSpace.
     */
    public OMFunction getDSDataConnection_DSNameSpace() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*DSNameSpace"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * has_DSMetaBag is looked up per owning class, for DSDataConnection, DSDataElement,
     * DSOutputPin, DSRoutine, DSStageType, DSTableDefinition and DSTransform. DSMetaBag has its
     * own of_ accessors pointing the other way.
     */
    public OMFunction getDSDataConnection_has_DSMetaBag() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*has_DSMetaBag"));
        assert (prop != null);
        return prop;
    }
  
    /**
     * The efeat: path keeps the underscore inside implementedBy_DSStageType as part of the feature
     * name. Only the leading asterisks separate the path segments.
     */
    public OMFunction getDSDataConnection_implementedBy_DSStageType() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*implementedBy_DSStageType"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataConnection_imports_DSTableDefinition() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*imports_DSTableDefinition"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * of_DSProject accessors across classes use numeric IDs, one per class. Mixing up two of them
     * returns a feature of the wrong owner without any error.
     */
    public OMFunction getDSDataConnection_of_DSProject() {
    	OMFunction rep = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060032293"));
    	assert(rep != null);
    	return rep;
    }
    
    /**
     * ParameterSet here is a DSDataConnection feature. It is distinct from the DSParameterSet
     * class returned by getDSParameterSet and from uses_DSParameterSet below.
     */
    public OMFunction getDSDataConnection_ParameterSet() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*ParameterSet"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * StageType is also a feature of DSParameterSet and DSStage. Each accessor resolves its own
     * efeat: path.
     */
    public OMFunction getDSDataConnection_StageType() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*StageType"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataConnection_usedBy_DSStage() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*usedBy_DSStage"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * Readable ID. The method and the feature share the name uses_DSParameterSet.
     */
    public OMFunction getDSDataConnection_uses_DSParameterSet() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*uses_DSParameterSet"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * The three x_of_ accessors that follow use numeric IDs only. Nothing in the code connects
     * them to Database, DatabaseCollection or HostSystem beyond the method names.
     */
    public OMFunction getDSDataConnection_x_of_Database() {
    	OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("2923016081572549420"));
    	assert(res != null);
    	return res;
    }
    
    public OMFunction getDSDataConnection_x_of_DatabaseCollection() {
    	OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("2875641771980880975"));
    	assert(res != null);
    	return res;
    }
    
    public OMFunction getDSDataConnection_x_of_HostSystem() {
    	OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("2875641771980877705"));
    	assert(res != null);
    	return res;
    }
    
    /**
     * Class accessor. DSDataElement features below combine efeat: IDs with numeric ones for the
     * containment and project links.
     */
    public OMSimpleClass getDSDataElement() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSDataElement"));
        assert (cls != null);
        return cls;
    }
    
    /**
     * Numeric-ID feature. A counterpart named
     * getDSParameterDefDSTransform_basedOn_DataItemDefDSDataElement uses another numeric ID.
     */
    public OMFunction getDSDataElement_basedOn_DataItemDefDSDataElement_inv() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2473343045376853434"));
    	assert(prop != null);
    	return prop;
    }
    
    public OMFunction getDSDataElement_Category() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataElement*Category"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * Folder containment uses a numeric ID. The folder side has its own accessor,
     * getDSFolder_contains_DSDataElement, with a separate ID.
     */
    public OMFunction getDSDataElement_containedIn_DSFolder() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060039018"));
    	assert(prop != null);
    	return prop;
    }
    
    public OMFunction getDSDataElement_DSNameSpace() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataElement*DSNameSpace"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataElement_has_DSMetaBag() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataElement*has_DSMetaBag"));
        assert (prop != null);
        return prop;
    }
   
    /**
     * The project link is numeric. The project side is reached through
     * getDSProject_contains_DSDataElement, whose ID differs.
     */
    public OMFunction getDSDataElement_of_DSProject() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060032653"));
    	assert(prop != null);
    	return prop;
    }
    
    /**
     * Readable efeat: ID, fetched and checked the same way as the other DSDataElement features.
     */
    public OMFunction getDSDataElement_Scale() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataElement*Scale"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * Class accessor for DSDataItemProps. Several classes hold a has_DSDataItemProps feature
     * pointing at it, each with its own accessor.
     */
    public OMSimpleClass getDSDataItemProps() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSDataItemProps"));
        assert (cls != null);
        return cls;
    }
    
    public OMFunction getDSDataItemProps_A_xmeta_lockingRoot() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*_xmeta_lockingRoot"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * APTFieldProp here differs by its last letters from DSColumnDefinition's APTFieldProperties.
     * The two are separate features with separate paths.
     */
    public OMFunction getDSDataItemProps_APTFieldProp() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*APTFieldProp"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataItemProps_Association() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*Association"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataItemProps_DateMask() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*DateMask"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataItemProps_DependField() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*DependField"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * Readable efeat: ID. The return value is cast to OMFunction before the assert, as in every
     * explicit-ID accessor.
     */
    public OMFunction getDSDataItemProps_FieldType() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*FieldType"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataItemProps_FillerParents() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*FillerParents"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataItemProps_HasSignIndicator() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*HasSignIndicator"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataItemProps_InitialValue() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*InitialValue"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * A second IsUString lookup, this time under DSDataItemProps. See the DSColumnDefinition
     * version above for why the owning class matters.
     */
    public OMFunction getDSDataItemProps_IsUString() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*IsUString"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataItemProps_NLSMap() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*NLSMap"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * The of_DSColumnDefinition feature is looked up on DSDataItemProps. The column definition
     * side is reached through getDSColumnDefinition_has_DSDataItemProps.
     */
    public OMFunction getDSDataItemProps_of_DSColumnDefinition() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*of_DSColumnDefinition"));
        assert (prop != null);
        return prop;
    }


	/**
	 * First of the DSFlowVariable accessors. The class itself is fetched by getDSFlowVariable
	 * further down, and fetching a feature never loads or checks its class.
	 */
	public OMFunction getDSFlowVariable_has_DSDataItemProps() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*has_DSDataItemProps"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Numeric ID. hasReadDataColumn, hasReadStage and hasWriteStage below have no efeat: form, so
	 * each ID string has to match the meta-model as it stands.
	 */
	public OMFunction getDSFlowVariable_hasReadDataColumn() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-662383797544280278"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The DSStage side has getDSStage_hasReadStage_inv with its own numeric ID. Both are plain
	 * lookups, and neither checks the other.
	 */
	public OMFunction getDSFlowVariable_hasReadStage() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("877668350256943973"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Numeric ID for the hasValue_DSDerivation feature. The DSDerivation class is fetched
	 * separately by getDSDerivation.
	 */
	public OMFunction getDSFlowVariable_hasValue_DSDerivation() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4056056783332155856"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Counterpart of hasReadStage. getDSStage_hasWriteStage_inv has its own numeric ID on the
	 * DSStage side.
	 */
	public OMFunction getDSFlowVariable_hasWriteStage() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("877668350256920532"));
		assert(prop != null);
		return prop;
	}

	/**
	 * One of three IsKey lookups; this one names DSFlowVariable in the efeat: path.
	 */
	public OMFunction getDSFlowVariable_IsKey() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*IsKey"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_IsUString() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*IsUString"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_MFUpdateValue() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*MFUpdateValue"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The next_FlowVariable_ accessors that follow each have a prev_FlowVariable_ twin with a
	 * different numeric ID further down. Calling next where prev is meant returns a valid but
	 * different feature, so nothing flags the mistake.
	 */
	public OMFunction getDSFlowVariable_next_FlowVariable_deflation() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2855024043478117283"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The Design, Manual and Oper families each come in plain, directOnly and other suffixed
	 * variants. Every variant is its own numeric-ID lookup, and none is derived from another at
	 * run time.
	 */
	public OMFunction getDSFlowVariable_next_FlowVariable_Design() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351375837"));
		assert(prop != null);
		return prop;
	}

	/**
	 * directOnly variant of next_FlowVariable_Design. Its prev twin is
	 * getDSFlowVariable_prev_FlowVariable_Design_directOnly.
	 */
	public OMFunction getDSFlowVariable_next_FlowVariable_Design_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351373835"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Design_noPattern() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447383034"));
		assert(prop != null);
		return prop;
	}

	/**
	 * orSameJob variant. Its ID string is not built from the Design one; each suffix maps to an
	 * independent element.
	 */
	public OMFunction getDSFlowVariable_next_FlowVariable_Design_orSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351374163"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Design_withPattern() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447382616"));
		assert(prop != null);
		return prop;
	}

	/**
	 * inSameJob and its _withSCs variant below are separate features with separate numeric IDs,
	 * not one feature with a flag.
	 */
	public OMFunction getDSFlowVariable_next_FlowVariable_inSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351399726"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The _withSCs suffix is part of the method name only. The lookup uses nothing but the numeric
	 * string.
	 */
	public OMFunction getDSFlowVariable_next_FlowVariable_inSameJob_withSCs() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433483661225"));
		assert(prop != null);
		return prop;
	}

	/**
	 * First of the Manual family for flow variables. It follows the same cast-then-assert path as
	 * every other numeric-ID accessor here.
	 */
	public OMFunction getDSFlowVariable_next_FlowVariable_Manual() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351375214"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Manual_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351363854"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Manual_notSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3665914482765597340"));
		assert(prop != null);
		return prop;
	}

	/**
	 * First of the Oper family. Its variants directOnly, noPattern, noPatternMixing_d2o and _o2d,
	 * notSameJob, withPattern and withPatternMixing each have their own ID.
	 */
	public OMFunction getDSFlowVariable_next_FlowVariable_Oper() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351376044"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Oper_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351368776"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Oper_noPattern() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447379364"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The d2o and o2d suffixes name two separate features. Their ID strings differ, so swapping
	 * them would return the other direction's feature.
	 */
	public OMFunction getDSFlowVariable_next_FlowVariable_Oper_noPatternMixing_d2o() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447378815"));
		assert(prop != null);
		return prop;
	}

	/**
	 * See the d2o note above; this is the o2d lookup.
	 */
	public OMFunction getDSFlowVariable_next_FlowVariable_Oper_noPatternMixing_o2d() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447378993"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Oper_notSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3665914482765600114"));
		assert(prop != null);
		return prop;
	}

	/**
	 * withPattern and noPattern are separate features with separate numeric IDs.
	 */
	public OMFunction getDSFlowVariable_next_FlowVariable_Oper_withPattern() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447379180"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Oper_withPatternMixing_d2o() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447378438"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Oper_withPatternMixing_o2d() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447378631"));
		assert(prop != null);
		return prop;
	}

	/**
	 * viaFVAssoc has a prev twin, getDSFlowVariable_prev_FlowVariable_viaFVAssoc, with its own ID.
	 */
	public OMFunction getDSFlowVariable_next_FlowVariable_viaFVAssoc() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351399982"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The inflated local-container variant is a single numeric-ID lookup, handled the same way as
	 * the others.
	 */
	public OMFunction getDSFlowVariable_next_FlowVariable_viaLocalContainerExit_inflated() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2275628748597019949"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The three SharedContainer accessors (Entry, Exit and PairBorder) have matching prev versions
	 * and DSLink and DSStage counterparts, each with distinct IDs.
	 */
	public OMFunction getDSFlowVariable_next_FlowVariable_viaSharedContainerEntry() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433483634324"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_viaSharedContainerExit() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433483634508"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_viaSharedContainerPairBorder() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433483634692"));
		assert(prop != null);
		return prop;
	}

	/**
	 * next_Link_ features on DSFlowVariable come in Design, Manual, Oper and plain viaRCP
	 * variants. Each has a prev twin later on.
	 */
	public OMFunction getDSFlowVariable_next_Link_Design_viaRCP() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2094154223521590912"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_Link_Manual_viaRCP() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2094154223521593521"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_Link_Oper_viaRCP() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2094154223521592246"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Plain viaRCP variant, with no Design, Manual or Oper qualifier. It is a separate ID from the
	 * qualified ones above.
	 */
	public OMFunction getDSFlowVariable_next_Link_viaRCP() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2094154223521589475"));
		assert(prop != null);
		return prop;
	}

	/**
	 * of_DSJobDef here belongs to DSFlowVariable. DSCanvasAnnotation and DSStage have their own
	 * of_DSJobDef accessors with other IDs.
	 */
	public OMFunction getDSFlowVariable_of_DSJobDef() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-451076622916938506"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The of_DSLink family that follows includes atLCEntry, atLCExit, deflated and several
	 * including-deflated variants. Each is its own numeric-ID lookup.
	 */
	public OMFunction getDSFlowVariable_of_DSLink() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4083712187262073391"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The atLCEntry and atLCExit variants are separate features, and their IDs differ only in
	 * their last digits. Copying one string into the other accessor would return the wrong feature
	 * with no error.
	 */
	public OMFunction getDSFlowVariable_of_DSLink_atLCEntry() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-988580383065456276"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_of_DSLink_atLCExit() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-988580383065456510"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The deflated variant, distinct from includingDeflated below.
	 */
	public OMFunction getDSFlowVariable_of_DSLink_deflated() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2855024043478117403"));
		assert(prop != null);
		return prop;
	}

	/**
	 * includingDeflated and its two combined variants that follow are separate elements. None of
	 * them is computed from the plain of_DSLink result.
	 */
	public OMFunction getDSFlowVariable_of_DSLink_includingDeflated() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2855024043478117303"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_of_DSLink_includingDeflated_and_atLCBorder() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-988580383065456068"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_of_DSLink_includingDeflated_and_atLCExit() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-988580383065456144"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_of_DSStage() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1420846138009285803"));
		assert(prop != null);
		return prop;
	}

	/**
	 * This accessor uses a readable efeat: ID, while its neighbours use numeric ones. Both forms
	 * go through the same UniqueID.deserialize call.
	 */
	public OMFunction getDSFlowVariable_of_DSStageRecord() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*of_DSStageRecord"));
		assert(prop != null);
		return prop;
	}

	/**
	 * of_InputMapping, of_JobOrContainer, of_MappingDesignator and of_OutputMapping are four
	 * separate numeric-ID lookups.
	 */
	public OMFunction getDSFlowVariable_of_InputMapping() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-82892512290434166"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The numeric ID string is the only link between this method and its element; the method name
	 * carries no lookup information.
	 */
	public OMFunction getDSFlowVariable_of_JobOrContainer() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-82892512289835302"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_of_MappingDesignator() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-82892512291131649"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_of_OutputMapping() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-82892512290765673"));
		assert(prop != null);
		return prop;
	}

	/**
	 * PadChar is also a feature of DSTableDefProps, reached through getDSTableDefProps_PadChar
	 * with its own path.
	 */
	public OMFunction getDSFlowVariable_PadChar() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*PadChar"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_PadNulls() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*PadNulls"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_PKeyIsCaseless() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*PKeyIsCaseless"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The ppFV_nextFV and ppFV_prevFV accessors are a pair of numeric IDs. Each returns its own
	 * feature.
	 */
	public OMFunction getDSFlowVariable_ppFV_nextFV_plainFiltered() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3178747180956980963"));
		assert(prop != null);
		return prop;
	}

	/**
	 * prev counterpart of ppFV_nextFV_plainFiltered.
	 */
	public OMFunction getDSFlowVariable_ppFV_prevFV_plainFiltered() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3178747180956980938"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Start of the prev_FlowVariable_ accessors. Each mirrors a next_FlowVariable_ accessor above
	 * but has its own numeric ID, so neither can be used in place of the other.
	 */
	public OMFunction getDSFlowVariable_prev_FlowVariable_deflation() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2855024043478117270"));
		assert(prop != null);
		return prop;
	}

	/**
	 * prev twin of next_FlowVariable_Design.
	 */
	public OMFunction getDSFlowVariable_prev_FlowVariable_Design() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351375823"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Design_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351373821"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Design_noPattern() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447382993"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Design_orSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351374149"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Design_withPattern() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447382566"));
		assert(prop != null);
		return prop;
	}

	/**
	 * prev twin of next_FlowVariable_inSameJob. The _withSCs variant below is again a separate
	 * lookup.
	 */
	public OMFunction getDSFlowVariable_prev_FlowVariable_inSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351399712"));
		assert(prop != null);
		return prop;
	}

	/**
	 * prev counterpart of next_FlowVariable_inSameJob_withSCs.
	 */
	public OMFunction getDSFlowVariable_prev_FlowVariable_inSameJob_withSCs() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433483661239"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Manual() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351375149"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Manual_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351363840"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Manual_notSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3665914482765597326"));
		assert(prop != null);
		return prop;
	}

	/**
	 * First prev accessor of the Oper family. Its variants below match the next ones name for
	 * name, each with its own numeric ID.
	 */
	public OMFunction getDSFlowVariable_prev_FlowVariable_Oper() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351376030"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Oper_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351368762"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Oper_noPattern() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447379323"));
		assert(prop != null);
		return prop;
	}

	/**
	 * prev d2o variant. The o2d variant below is a different element.
	 */
	public OMFunction getDSFlowVariable_prev_FlowVariable_Oper_noPatternMixing_d2o() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447378774"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Oper_noPatternMixing_o2d() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447378952"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Oper_notSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3665914482765600100"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Oper_withPattern() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447379130"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Oper_withPatternMixing_d2o() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447378388"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Oper_withPatternMixing_o2d() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447378581"));
		assert(prop != null);
		return prop;
	}

	/**
	 * prev twin of next_FlowVariable_viaFVAssoc.
	 */
	public OMFunction getDSFlowVariable_prev_FlowVariable_viaFVAssoc() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351399954"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_viaLocalContainerExit_inflated() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2275628748597019911"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_viaSharedContainerEntry() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433483634361"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_viaSharedContainerExit() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433483634545"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_viaSharedContainerPairBorder() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433483634729"));
		assert(prop != null);
		return prop;
	}

	/**
	 * prev counterparts of the next_Link_ viaRCP accessors follow, one per Design, Manual and Oper
	 * variant plus the plain one.
	 */
	public OMFunction getDSFlowVariable_prev_Link_Design_viaRCP() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2094154223521591456"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_Link_Manual_viaRCP() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2094154223521594006"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_Link_Oper_viaRCP() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2094154223521592731"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Plain prev_Link_viaRCP, distinct from the qualified variants above it.
	 */
	public OMFunction getDSFlowVariable_prev_Link_viaRCP() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2094154223521589837"));
		assert(prop != null);
		return prop;
	}

	/**
	 * readsFrom_DataField and writesTo_DataField come in Design, Manual and Oper variants. Design
	 * and Oper also have viaNrmDF forms, each with its own numeric ID.
	 */
	public OMFunction getDSFlowVariable_readsFrom_DataField_Design() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351393931"));
		assert(prop != null);
		return prop;
	}

	/**
	 * viaNrmDF variant of the Design read. The plain Design accessor above is a different element.
	 */
	public OMFunction getDSFlowVariable_readsFrom_DataField_Design_viaNrmDF() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351377072"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_readsFrom_DataField_Manual() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351384590"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_readsFrom_DataField_Oper() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351389063"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Compact formatting with the closing brace on the return line. The behaviour is the same as
	 * in the multi-line accessors: cast, assert when enabled, return.
	 */
	public OMFunction getDSFlowVariable_readsFrom_DataField_Oper_viaNrmDF(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351376884"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * The SortingOrder, SortKey and SortType accessors that follow are readable efeat: lookups on
	 * DSFlowVariable.
	 */
	public OMFunction getDSFlowVariable_SortingOrder(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SortingOrder"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_SortKey(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SortKey"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_SortType(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SortType"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * Readable ID for SourceColumnID. The same cast-then-assert rule applies.
	 */
	public OMFunction getDSFlowVariable_SourceColumnID(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SourceColumnID"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_SPParameterType(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SPParameterType"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_SPValue(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SPValue"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_SqlName(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SqlName"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * TableDef is a DSFlowVariable feature. It is not the DSTableDefinition class returned by
	 * getDSTableDefinition.
	 */
	public OMFunction getDSFlowVariable_TableDef(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*TableDef"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * Numeric ID for the link to filter constraints. The DSStage side has
	 * getDSStage_has_Constraints with another ID.
	 */
	public OMFunction getDSFlowVariable_usedIn_DSFilterConstraint(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-1470778545153265703"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * First of the writesTo_DataField accessors. They mirror the readsFrom set above, each with
	 * its own numeric ID.
	 */
	public OMFunction getDSFlowVariable_writesTo_DataField_Design(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351391457"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_writesTo_DataField_Design_viaNrmDF(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351376978"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_writesTo_DataField_Manual(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351382365"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_writesTo_DataField_Oper(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351386878"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_writesTo_DataField_Oper_viaNrmDF(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351376790"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * Numeric-ID feature whose counterpart on DSLink is
	 * getDSLink_x_contains_FlowVariable_DSFlowVariable.
	 */
	public OMFunction getDSFlowVariable_x_contains_FlowVariable_DSFlowVariable_inv(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("4264268693144356692"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * x_NrmDataItemBinding is a single numeric lookup, with no readable form in this class.
	 */
	public OMFunction getDSFlowVariable_x_NrmDataItemBinding(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-4095200956337314076"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_x_of_JobObject_DSJobDef(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-2711254565977176840"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_x_of_JobObject_DSLink(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-2175883751011123268"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * x_readsFrom and x_WritesTo below are separate numeric IDs. They are distinct from the
	 * readsFrom_DataField and writesTo_DataField variants.
	 */
	public OMFunction getDSFlowVariable_x_readsFrom(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-2737167838828793250"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * The capital W in WritesTo is part of the method name as it stands. The lookup depends only
	 * on the numeric string.
	 */
	public OMFunction getDSFlowVariable_x_WritesTo(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-2737167838828781968"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * Class accessor for DSFolder. It is followed by one contains_ feature per kind of folder
	 * content, each with its own numeric ID.
	 */
	public OMSimpleClass getDSFolder(){
		OMSimpleClass classFound = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSFolder"));
		assert classFound != null;
		return classFound;}

	public OMFunction getDSFolder_Category(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFolder*Category"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * contains_DSDataConnection on DSFolder. The reverse link is
	 * getDSDataConnection_containedIn_DSFolder, a separate ID.
	 */
	public OMFunction getDSFolder_contains_DSDataConnection(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060038523"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSDataElement(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060039028"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSDataQualitySpec(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060039533"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSIMSRootObject(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060040038"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSJCLTemplate(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060040543"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSJobDef(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060041048"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSMachineProfile(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060041575"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * contains_DSObject is a numeric lookup. It is not assembled from the other contains_
	 * accessors.
	 */
	public OMFunction getDSFolder_contains_DSObject(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-1102173643697630658"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSParameterSet(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060042080"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSRoutine(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060042607"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSSharedContainerDef(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060043134"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSStageType(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060043661"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSTableDefinition(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060044177"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSTransform(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060044704"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * isRootFolderOf_DSProject has a project-side accessor, getDSProject_contains_RootDSFolders,
	 * with a different numeric ID.
	 */
	public OMFunction getDSFolder_isRootFolderOf_DSProject(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-1403022777506304515"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * Readable efeat: ID for Name. DSMFColumnInfo and DSProject have their own Name accessors with
	 * other paths.
	 */
	public OMFunction getDSFolder_Name(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFolder*Name"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_of_DSProject(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060037091"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * ParentRID is a readable efeat: feature. The numeric x_ParentFolder accessors below are
	 * separate elements.
	 */
	public OMFunction getDSFolder_ParentRID(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFolder*ParentRID"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_ProjectNameSpace(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFolder*ProjectNameSpace"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * x_ParentFolder and x_ParentFolder_inv are two numeric lookups whose strings differ only at
	 * the end. Each returns its own feature.
	 */
	public OMFunction getDSFolder_x_ParentFolder(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-867089124256646784"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * The _inv accessor is fetched on its own; it does not call or depend on
	 * getDSFolder_x_ParentFolder.
	 */
	public OMFunction getDSFolder_x_ParentFolder_inv(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-867089124256646769"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * Class accessor for DSForeignKeyDef. Its features follow, all with readable efeat: IDs.
	 */
	public OMSimpleClass getDSForeignKeyDef(){
		OMSimpleClass classFound = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSForeignKeyDef"));
		assert classFound != null;
		return classFound;}

	public OMFunction getDSForeignKeyDef_A_xmeta_lockingRoot(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*_xmeta_lockingRoot"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSForeignKeyDef_Column(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*Column"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * The lowercase d in of_DSTabledefinition is copied exactly into the efeat: string. Matching
	 * the name DSTableDefinition instead would point the lookup at a different path.
	 */
	public OMFunction getDSForeignKeyDef_of_DSTabledefinition(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*of_DSTabledefinition"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSForeignKeyDef_ReferencedColumn(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*ReferencedColumn"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSForeignKeyDef_ReferencedTable(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*ReferencedTable"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * references_DSTableDefinition on DSForeignKeyDef. The table side has
	 * getDSTableDefinition_referencedBy_DSForeignKeyDef.
	 */
	public OMFunction getDSForeignKeyDef_references_DSTableDefinition(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*references_DSTableDefinition"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * Class accessor for DSFunctionCall. Its four features below all use the readable form.
	 */
	public OMSimpleClass getDSFunctionCall(){
		OMSimpleClass classFound = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSFunctionCall"));
		assert classFound != null;
		return classFound;}

	public OMFunction getDSFunctionCall_A_xmeta_lockingRoot(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFunctionCall*_xmeta_lockingRoot"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFunctionCall_FunctionName(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFunctionCall*FunctionName"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFunctionCall_IsForTransform(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFunctionCall*IsForTransform"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFunctionCall_IsStageTrigger(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFunctionCall*IsStageTrigger"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * Class accessor for DSIMSArea, followed by three features.
	 */
	public OMSimpleClass getDSIMSArea(){
		OMSimpleClass classFound = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSArea"));
		assert classFound != null;
		return classFound;}

	public OMFunction getDSIMSArea_A_xmeta_lockingRoot(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSArea*_xmeta_lockingRoot"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSArea_DDName(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSArea*DDName"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSArea_of_DSIMSDatabase(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSArea*of_DSIMSDatabase"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * Class accessor for DSIMSDatabase. Its features mix readable IDs with one numeric _inv
	 * lookup.
	 */
	public OMSimpleClass getDSIMSDatabase(){
		OMSimpleClass classFound = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSDatabase"));
		assert classFound != null;
		return classFound;}

	public OMFunction getDSIMSDatabase_AccessType(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*AccessType"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSDatabase_Areas(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*Areas"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * Numeric ID. The project side has getDSProject_contains_DSIMSDatabase with another ID.
	 */
	public OMFunction getDSIMSDatabase_contains_DSIMSDatabase_inv(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-3697003455347276047"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSDatabase_Datasets(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*Datasets"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSDatabase_DBDName(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*DBDName"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * The three has_ accessors that follow (Area, Dataset and Segment) point to classes that each
	 * have an of_DSIMSDatabase accessor of their own.
	 */
	public OMFunction getDSIMSDatabase_has_DSIMSArea(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*has_DSIMSArea"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSDatabase_has_DSIMSDataset(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*has_DSIMSDataset"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSDatabase_has_DSIMSSegment(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*has_DSIMSSegment"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSDatabase_ImportLocation(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*ImportLocation"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSDatabase_Org(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*Org"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSDatabase_referencedBy_DSIMSView(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*referencedBy_DSIMSView"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * Segments here is a DSIMSDatabase feature, distinct from has_DSIMSSegment above.
	 */
	public OMFunction getDSIMSDatabase_Segments(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*Segments"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * Class accessor for DSIMSDataset.
	 */
	public OMSimpleClass getDSIMSDataset(){
		OMSimpleClass classFound = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSDataset"));
		assert classFound != null;
		return classFound;}

	public OMFunction getDSIMSDataset_A_xmeta_lockingRoot(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDataset*_xmeta_lockingRoot"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * DDName1 and DDName2 are separate features. The DDName feature of DSIMSArea is another, with
	 * its own owning class in the path.
	 */
	public OMFunction getDSIMSDataset_DDName1(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDataset*DDName1"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSDataset_DDName2(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDataset*DDName2"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSDataset_of_DSIMSDatabase(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDataset*of_DSIMSDatabase"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSDataset_OvflwDDName(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDataset*OvflwDDName"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * Class accessor for DSIMSField, followed by its features.
	 */
	public OMSimpleClass getDSIMSField(){
		OMSimpleClass classFound = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSField"));
		assert classFound != null;
		return classFound;}

	public OMFunction getDSIMSField_A_xmeta_lockingRoot(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*_xmeta_lockingRoot"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * Readable efeat: ID. Bytes, DataType, KeyType and Start are looked up independently.
	 */
	public OMFunction getDSIMSField_Bytes(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*Bytes"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSField_DataType(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*DataType"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSField_KeyType(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*KeyType"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSField_of_DSIMSSegment(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*of_DSIMSSegment"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * Start also exists on DSIMSSenFld under a different owning class in the path.
	 */
	public OMFunction getDSIMSField_Start(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*Start"));
		assert functionFound != null;
		return functionFound;}


	/**
	 * Get the class DataStageX*DSIMSLChild
	 * @return the class
	 */
	public OMSimpleClass getDSIMSLChild() {
		// Declared final and assigned once; the cast happens before the assert, as in the
		// non-final style above.
		final OMSimpleClass result = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSLChild"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSLChild*_xmeta_lockingRoot
	 * @return the function
	 */
	public OMFunction getDSIMSLChild_A_xmeta_lockingRoot() {
		// Same underscore-to-A_ naming as elsewhere. The efeat: string keeps the leading
		// underscore.
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*_xmeta_lockingRoot"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSLChild*DBName
	 * @return the function
	 */
	public OMFunction getDSIMSLChild_DBName() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*DBName"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSLChild*Index
	 * @return the function
	 */
	public OMFunction getDSIMSLChild_Index() {
		// Readable efeat: ID. A null from the meta-model reaches the caller when assertions are
		// disabled.
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*Index"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSLChild*of_DSIMSSegment
	 * @return the function
	 */
	public OMFunction getDSIMSLChild_of_DSIMSSegment() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*of_DSIMSSegment"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSLChild*Pair
	 * @return the function
	 */
	public OMFunction getDSIMSLChild_Pair() {
		// Pair and Pointer below are separate DSIMSLChild features, each with its own path.
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*Pair"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSLChild*Pointer
	 * @return the function
	 */
	public OMFunction getDSIMSLChild_Pointer() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*Pointer"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSLChild*RKSize
	 * @return the function
	 */
	public OMFunction getDSIMSLChild_RKSize() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*RKSize"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSLChild*Rules
	 * @return the function
	 */
	public OMFunction getDSIMSLChild_Rules() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*Rules"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSLChild*SegName
	 * @return the function
	 */
	public OMFunction getDSIMSLChild_SegName() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*SegName"));
		assert result != null;
		return result;
	}
	/**
	 * Get the class DataStageX*DSIMSRootObject
	 * @return the class
	 */
	public OMSimpleClass getDSIMSRootObject() {
		// Class accessor. DSIMSRootObject features follow, including two numeric-ID links whose
		// IDs the Javadoc records.
		final OMSimpleClass result = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSRootObject"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSRootObject*Category
	 * @return the function
	 */
	public OMFunction getDSIMSRootObject_Category() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*Category"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSRootObject*containedIn_DSFolder (2498623444060040028)
	 * @return the function
	 */
	public OMFunction getDSIMSRootObject_containedIn_DSFolder() {
		// The readable name in the Javadoc is documentation only. The lookup passes nothing but
		// the numeric string to UniqueID.deserialize.
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060040028"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSRootObject*DSNameSpace
	 * @return the function
	 */
	public OMFunction getDSIMSRootObject_DSNameSpace() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*DSNameSpace"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSRootObject*InternalID
	 * @return the function
	 */
	public OMFunction getDSIMSRootObject_InternalID() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*InternalID"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSRootObject*NextID
	 * @return the function
	 */
	public OMFunction getDSIMSRootObject_NextID() {
		// NextID also appears on DSSharedContainerDef and DSStage under their own paths.
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*NextID"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSRootObject*of_DSProject (2498623444060033373)
	 * @return the function
	 */
	public OMFunction getDSIMSRootObject_of_DSProject() {
		// Numeric project link. The project side has getDSProject_contains_DSIMSRootObject.
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060033373"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSRootObject*PlatformType
	 * @return the function
	 */
	public OMFunction getDSIMSRootObject_PlatformType() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*PlatformType"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSRootObject*Version
	 * @return the function
	 */
	public OMFunction getDSIMSRootObject_Version() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*Version"));
		assert result != null;
		return result;
	}
	/**
	 * Get the class DataStageX*DSIMSSegment
	 * @return the class
	 */
	public OMSimpleClass getDSIMSSegment() {
		// Class accessor for DSIMSSegment, followed by its many features.
		final OMSimpleClass result = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSSegment"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*_xmeta_lockingRoot
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_A_xmeta_lockingRoot() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*_xmeta_lockingRoot"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*DataSet
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_DataSet() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*DataSet"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*Fields
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_Fields() {
		// Fields is a readable feature distinct from has_DSIMSField below, though both are named
		// for the same kind of content.
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Fields"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*has_DSIMSField
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_has_DSIMSField() {
		// has_DSIMSField on DSIMSSegment. The reverse is getDSIMSField_of_DSIMSSegment.
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*has_DSIMSField"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*has_DSIMSLChild
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_has_DSIMSLChild() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*has_DSIMSLChild"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*has_DSIMSSegmentSource
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_has_DSIMSSegmentSource() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*has_DSIMSSegmentSource"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*has_DSIMSXDField
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_has_DSIMSXDField() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*has_DSIMSXDField"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*LChildren
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_LChildren() {
		// LChildren is distinct from has_DSIMSLChild; each is a separate efeat: path.
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*LChildren"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*MaxBytes
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_MaxBytes() {
		// MaxBytes and MinBytes are separate readable lookups.
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*MaxBytes"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*MinBytes
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_MinBytes() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*MinBytes"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*of_DSIMSDatabase
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_of_DSIMSDatabase() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*of_DSIMSDatabase"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*Parent
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_Parent() {
		// Parent is also a DSIMSSenSeg feature. Each accessor names its own class.
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Parent"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*Pointer
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_Pointer() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Pointer"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*references_DSTableDefinition
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_references_DSTableDefinition() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*references_DSTableDefinition"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*Rules
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_Rules() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Rules"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*Sources
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_Sources() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Sources"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*Table
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_Table() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Table"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*XDFields
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_XDFields() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*XDFields"));
		assert result != null;
		return result;
	}
	/**
	 * Get the class DataStageX*DSIMSSegmentSource
	 * @return the class
	 */
	public OMSimpleClass getDSIMSSegmentSource() {
		// Class accessor for DSIMSSegmentSource.
		final OMSimpleClass result = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSSegmentSource"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegmentSource*_xmeta_lockingRoot
	 * @return the function
	 */
	public OMFunction getDSIMSSegmentSource_A_xmeta_lockingRoot() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegmentSource*_xmeta_lockingRoot"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegmentSource*DBName
	 * @return the function
	 */
	public OMFunction getDSIMSSegmentSource_DBName() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegmentSource*DBName"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegmentSource*of_DSIMSSegment
	 * @return the function
	 */
	public OMFunction getDSIMSSegmentSource_of_DSIMSSegment() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegmentSource*of_DSIMSSegment"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegmentSource*SourceType
	 * @return the function
	 */
	public OMFunction getDSIMSSegmentSource_SourceType() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegmentSource*SourceType"));
		assert result != null;
		return result;
	}
	/**
	 * Get the class DataStageX*DSIMSSenFld
	 * @return the class
	 */
	public OMSimpleClass getDSIMSSenFld() {
		// Class accessor for DSIMSSenFld.
		final OMSimpleClass result = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSSenFld"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenFld*_xmeta_lockingRoot
	 * @return the function
	 */
	public OMFunction getDSIMSSenFld_A_xmeta_lockingRoot() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenFld*_xmeta_lockingRoot"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenFld*of_DSIMSSenSeg
	 * @return the function
	 */
	public OMFunction getDSIMSSenFld_of_DSIMSSenSeg() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenFld*of_DSIMSSenSeg"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenFld*Repl
	 * @return the function
	 */
	public OMFunction getDSIMSSenFld_Repl() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenFld*Repl"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenFld*Start
	 * @return the function
	 */
	public OMFunction getDSIMSSenFld_Start() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenFld*Start"));
		assert result != null;
		return result;
	}
	/**
	 * Get the class DataStageX*DSIMSSenSeg
	 * @return the class
	 */
	public OMSimpleClass getDSIMSSenSeg() {
		// Class accessor for DSIMSSenSeg. Its features below use readable IDs.
		final OMSimpleClass result = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSSenSeg"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenSeg*_xmeta_lockingRoot
	 * @return the function
	 */
	public OMFunction getDSIMSSenSeg_A_xmeta_lockingRoot() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*_xmeta_lockingRoot"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenSeg*has_DSIMSSenFld
	 * @return the function
	 */
	public OMFunction getDSIMSSenSeg_has_DSIMSSenFld() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*has_DSIMSSenFld"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenSeg*Indices
	 * @return the function
	 */
	public OMFunction getDSIMSSenSeg_Indices() {
		// Readable ID for Indices, fetched like the other DSIMSSenSeg features.
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*Indices"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenSeg*of_DSIMSView
	 * @return the function
	 */
	public OMFunction getDSIMSSenSeg_of_DSIMSView() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*of_DSIMSView"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenSeg*Parent
	 * @return the function
	 */
	public OMFunction getDSIMSSenSeg_Parent() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*Parent"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenSeg*ProcOpt
	 * @return the function
	 */
	public OMFunction getDSIMSSenSeg_ProcOpt() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*ProcOpt"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenSeg*references_DSTableDefinition
	 * @return the function
	 */
	public OMFunction getDSIMSSenSeg_references_DSTableDefinition() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*references_DSTableDefinition"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenSeg*SenFlds
	 * @return the function
	 */
	public OMFunction getDSIMSSenSeg_SenFlds() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*SenFlds"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenSeg*Table
	 * @return the function
	 */
	public OMFunction getDSIMSSenSeg_Table() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*Table"));
		assert result != null;
		return result;
	}
	/**
	 * Get the class DataStageX*DSIMSSubObject
	 * @return the class
	 */
	public OMSimpleClass getDSIMSSubObject() {
		// Class accessor for DSIMSSubObject, which has only the two features below.
		final OMSimpleClass result = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSSubObject"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSubObject*InternalID
	 * @return the function
	 */
	public OMFunction getDSIMSSubObject_InternalID() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSubObject*InternalID"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSubObject*Ordinal
	 * @return the function
	 */
	public OMFunction getDSIMSSubObject_Ordinal() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSubObject*Ordinal"));
		assert result != null;
		return result;
	}
	/**
	 * Get the class DataStageX*DSIMSView
	 * @return the class
	 */
	public OMSimpleClass getDSIMSView() {
		// Class accessor for DSIMSView.
		final OMSimpleClass result = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSView"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*_xmeta_lockingRoot
	 * @return the function
	 */
	public OMFunction getDSIMSView_A_xmeta_lockingRoot() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*_xmeta_lockingRoot"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*DBDName
	 * @return the function
	 */
	public OMFunction getDSIMSView_DBDName() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*DBDName"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*has_DSIMSSenSeg
	 * @return the function
	 */
	public OMFunction getDSIMSView_has_DSIMSSenSeg() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*has_DSIMSSenSeg"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*KeyLen
	 * @return the function
	 */
	public OMFunction getDSIMSView_KeyLen() {
		// KeyLen, List and Pos are independent readable lookups on DSIMSView.
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*KeyLen"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*List
	 * @return the function
	 */
	public OMFunction getDSIMSView_List() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*List"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*of_DSIMSViewset
	 * @return the function
	 */
	public OMFunction getDSIMSView_of_DSIMSViewset() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*of_DSIMSViewset"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*Pos
	 * @return the function
	 */
	public OMFunction getDSIMSView_Pos() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*Pos"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*ProcOpt
	 * @return the function
	 */
	public OMFunction getDSIMSView_ProcOpt() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*ProcOpt"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*ProcSeq
	 * @return the function
	 */
	public OMFunction getDSIMSView_ProcSeq() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*ProcSeq"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*references_DSIMSDatabase
	 * @return the function
	 */
	public OMFunction getDSIMSView_references_DSIMSDatabase() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*references_DSIMSDatabase"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*SenSegs
	 * @return the function
	 */
	public OMFunction getDSIMSView_SenSegs() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*SenSegs"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*ViewType
	 * @return the function
	 */
	public OMFunction getDSIMSView_ViewType() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*ViewType"));
		assert result != null;
		return result;
	}
	/**
	 * Get the class DataStageX*DSIMSViewset
	 * @return the class
	 */
	public OMSimpleClass getDSIMSViewset() {
		// Class accessor for DSIMSViewset. Its features run to MaxQ below.
		final OMSimpleClass result = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSViewset"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSViewset*Compat
	 * @return the function
	 */
	public OMFunction getDSIMSViewset_Compat() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSViewset*Compat"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSViewset*has_DSIMSView
	 * @return the function
	 */
	public OMFunction getDSIMSViewset_has_DSIMSView() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSViewset*has_DSIMSView"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSViewset*ImportLocation
	 * @return the function
	 */
	public OMFunction getDSIMSViewset_ImportLocation() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSViewset*ImportLocation"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSViewset*IOASize
	 * @return the function
	 */
	public OMFunction getDSIMSViewset_IOASize() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSViewset*IOASize"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSViewset*Language
	 * @return the function
	 */
	public OMFunction getDSIMSViewset_Language() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSViewset*Language"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSViewset*LockMax
	 * @return the function
	 */
	public OMFunction getDSIMSViewset_LockMax() {
		// Readable ID. LockMax and MaxQ are separate features.
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSViewset*LockMax"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSViewset*MaxQ
	 * @return the function
	 */
	public OMFunction getDSIMSViewset_MaxQ() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSViewset*MaxQ"));
		assert result != null;
		return result;
	}


    /**
     * Style change: the ID is held in a local string, and the raw result is checked before the
     * cast. The observable behaviour matches the other accessors, because casting null does not
     * throw.
     */
    public OMFunction getDSLink_prev_Link_Manual_viaRCP() {
        // Numeric ID for the Manual viaRCP prev link on DSLink. The matching DSFlowVariable
        // accessor uses a different ID.
        String uid = "2094154223521593171";
        // The result is kept as Object so the assert can run before the cast.
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        // Skipped unless assertions are enabled. A null then passes the cast below unchanged.
        assert el != null;
        // Throws ClassCastException if the ID resolved to a non-function element, whatever the
        // assertion setting.
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * nonContainer variant. Each DSLink prev_Link_ variant below is a separate numeric lookup.
     */
    public OMFunction getDSLink_prev_Link_nonContainer() {
        String uid = "2094154223521589109";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_prev_Link_Oper_viaRCP() {
        String uid = "2094154223521591896";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * skipDummyTwinsAtLocalContainers also appears on DSLink target and DSStage source accessors,
     * each with its own ID.
     */
    public OMFunction getDSLink_prev_Link_skipDummyTwinsAtLocalContainers() {
        String uid = "1843353823899026421";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * The viaLocalContainerBorders variants that follow (plain, oneStep and optional) are three
     * separate features.
     */
    public OMFunction getDSLink_prev_Link_viaLocalContainerBorders() {
        String uid = "471307993342013493";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * oneStep variant. Its numeric string has a different sign and magnitude from its siblings,
     * which shows the IDs are not sequential per family.
     */
    public OMFunction getDSLink_prev_Link_viaLocalContainerBorders_oneStep() {
        String uid = "-3326468936754774061";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_prev_Link_viaLocalContainerBorders_optional() {
        String uid = "709782485371005355";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * The onceOrMore and oneLevel variants exist for both LocalContainerEntry and
     * LocalContainerExit. That gives four distinct lookups.
     */
    public OMFunction getDSLink_prev_Link_viaLocalContainerEntry_onceOrMore() {
        String uid = "-988580383065457543";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_prev_Link_viaLocalContainerEntry_oneLevel() {
        String uid = "4542767433483643598";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * Exit counterpart of viaLocalContainerEntry_onceOrMore.
     */
    public OMFunction getDSLink_prev_Link_viaLocalContainerExit_onceOrMore() {
        String uid = "-2275628748597020508";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_prev_Link_viaLocalContainerExit_oneLevel() {
        String uid = "4542767433483643817";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * Plain prev_Link_viaRCP on DSLink, distinct from the Manual and Oper variants above.
     */
    public OMFunction getDSLink_prev_Link_viaRCP() {
        String uid = "2094154223521590152";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * The SharedContainerEntry and SharedContainerExit variants come in plain, _core and
     * _notPairBorder forms, each with its own ID.
     */
    public OMFunction getDSLink_prev_Link_viaSharedContainerEntry() {
        String uid = "4542767433483633843";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * _core variant of SharedContainerEntry.
     */
    public OMFunction getDSLink_prev_Link_viaSharedContainerEntry_core() {
        String uid = "709782485371037428";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_prev_Link_viaSharedContainerEntry_notPairBorder() {
        String uid = "709782485371037796";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_prev_Link_viaSharedContainerExit() {
        String uid = "4542767433483634092";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_prev_Link_viaSharedContainerExit_core() {
        String uid = "709782485371037644";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_prev_Link_viaSharedContainerExit_notPairBorder() {
        String uid = "709782485371037993";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * PairBorder variant. DSFlowVariable and DSStage have their own viaSharedContainerPairBorder
     * accessors with other IDs.
     */
    public OMFunction getDSLink_prev_Link_viaSharedContainerPairBorder() {
        String uid = "4542767433483634207";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * DSLink's readsFrom_DataField and writesTo_DataField accessors exist only in viaRCP form, one
     * each for Design, Manual and Oper.
     */
    public OMFunction getDSLink_readsFrom_DataField_Design_viaRCP() {
        String uid = "2094154223521584828";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_readsFrom_DataField_Manual_viaRCP() {
        String uid = "2094154223521587581";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_readsFrom_DataField_Oper_viaRCP() {
        String uid = "2094154223521587185";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * source_DSStage and target_DSStage are separate numeric lookups. The DSStage side has
     * source_DSLinks and target_DSLinks.
     */
    public OMFunction getDSLink_source_DSStage() {
        String uid = "471307993342013046";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * StageInfo uses a readable efeat: ID, held in the same local-string style.
     */
    public OMFunction getDSLink_StageInfo() {
        String uid = "efeat:DataStageX*DSLink*StageInfo";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * target_DSLinks_skipDummyTwinsAtLocalContainers is reached from DSLink. DSStage has its own
     * source_DSLinks version.
     */
    public OMFunction getDSLink_target_DSLinks_skipDummyTwinsAtLocalContainers() {
        String uid = "471307993342014138";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * Plain target_DSStage; the skipDummyTwins variant follows with its own ID.
     */
    public OMFunction getDSLink_target_DSStage() {
        String uid = "471307993342012954";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_target_DSStage_skipDummyTwinsAtLocalContainers() {
        String uid = "471307993342013994";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_writesTo_DataField_Design_viaRCP() {
        String uid = "2094154223521587977";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_writesTo_DataField_Manual_viaRCP() {
        String uid = "2094154223521588769";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_writesTo_DataField_Oper_viaRCP() {
        String uid = "2094154223521588373";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * Numeric ID. DSStage has getDSStage_x_Contains_DSStage_inv, which is a different element.
     */
    public OMFunction getDSLink_x_Contains_DSLink_inv() {
        String uid = "-2175883751010666647";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * x_contains_FlowVariable_DSFlowVariable on DSLink. Its counterpart is
     * getDSFlowVariable_x_contains_FlowVariable_DSFlowVariable_inv.
     */
    public OMFunction getDSLink_x_contains_FlowVariable_DSFlowVariable() {
        String uid = "4264268693144356669";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_x_has_ParameterVal_DSParameterVal() {
        String uid = "4264268693144443006";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_x_inputsFrom_DataStageLink_DSLink_inv() {
        String uid = "4264268693144802481";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * x_LinkLocator is a single numeric lookup; DSStage has x_StageLocator with another ID.
     */
    public OMFunction getDSLink_x_LinkLocator() {
        String uid = "3820814812539473946";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * The _New suffix is part of the method name only. DSLocalContainerDef and DSStage have
     * similar x_of_DSJobDef accessors with their own IDs.
     */
    public OMFunction getDSLink_x_of_DSJobDef_New() {
        String uid = "4485648036374445935";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_x_of_JobObject_DSLink_inv() {
        String uid = "-2175883751011123245";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_x_outputsTo_DataStageLink_DSLink_inv() {
        String uid = "4264268693144687942";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * x_SourceStage and x_SourceStage_DSStage are two different numeric IDs. The same holds for
     * x_TargetStage and x_TargetStage_DSStage below.
     */
    public OMFunction getDSLink_x_SourceStage() {
        String uid = "-2564969356480623575";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * Counterpart on DSStage: getDSStage_x_SourceStage_DSStage_inv.
     */
    public OMFunction getDSLink_x_SourceStage_DSStage() {
        String uid = "4264268693144184575";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_x_TargetStage() {
        String uid = "-2564969356480712633";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_x_TargetStage_DSStage() {
        String uid = "4264268693144235956";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * Class accessor in the local-string style. The cast goes to OMSimpleClass after the null
     * assert.
     */
    public OMSimpleClass getDSLocalContainerDef() {
        String uid = "eclass:DataStageX*DSLocalContainerDef";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMSimpleClass cls = (OMSimpleClass)el;
        return cls;
    }

    public OMFunction getDSLocalContainerDef_A_xmeta_lockingRoot() {
        String uid = "efeat:DataStageX*DSLocalContainerDef*_xmeta_lockingRoot";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * defines_DSStage on DSLocalContainerDef. DSSharedContainerDef has its own defines_DSStage
     * with a different ID.
     */
    public OMFunction getDSLocalContainerDef_defines_DSStage() {
        String uid = "-1937415456620154954";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLocalContainerDef_has_DSDesignView() {
        String uid = "efeat:DataStageX*DSLocalContainerDef*has_DSDesignView";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * of_DSJobOrContainer and of_JobOrContainer below are separate features with unrelated numeric
     * IDs.
     */
    public OMFunction getDSLocalContainerDef_of_DSJobOrContainer() {
        String uid = "-2567221832750076999";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * Distinct from of_DSJobOrContainer above despite the similar name.
     */
    public OMFunction getDSLocalContainerDef_of_JobOrContainer() {
        String uid = "2310053368874457010";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLocalContainerDef_references_ContainerDef() {
        String uid = "-1659395261536814212";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * x_AnnotationText and x_CanvasAnnotation are numeric lookups. DSSharedContainerDef has
     * matching accessors with other IDs.
     */
    public OMFunction getDSLocalContainerDef_x_AnnotationText() {
        String uid = "3820814812539412144";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLocalContainerDef_x_CanvasAnnotation() {
        String uid = "3820814812539398976";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLocalContainerDef_x_of_DSJobDef_New() {
        String uid = "4485648036374517259";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * Class accessor for DSMachineProfile. Its features follow, mostly readable IDs.
     */
    public OMSimpleClass getDSMachineProfile() {
        String uid = "eclass:DataStageX*DSMachineProfile";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMSimpleClass cls = (OMSimpleClass)el;
        return cls;
    }

    /**
     * Readable ID. Category is resolved per owning class.
     */
    public OMFunction getDSMachineProfile_Category() {
        String uid = "efeat:DataStageX*DSMachineProfile*Category";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMachineProfile_CompileJCLLocation() {
        String uid = "efeat:DataStageX*DSMachineProfile*CompileJCLLocation";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * Numeric folder link. The folder side is getDSFolder_contains_DSMachineProfile.
     */
    public OMFunction getDSMachineProfile_containedIn_DSFolder() {
        String uid = "2498623444060041565";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMachineProfile_DBRMLibrary() {
        String uid = "efeat:DataStageX*DSMachineProfile*DBRMLibrary";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMachineProfile_DSNameSpace() {
        String uid = "efeat:DataStageX*DSMachineProfile*DSNameSpace";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMachineProfile_FTPInvocationType() {
        String uid = "efeat:DataStageX*DSMachineProfile*FTPInvocationType";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * Readable efeat: ID for FTPPortNumber. The returned OMFunction describes the feature itself,
     * not any port value.
     */
    public OMFunction getDSMachineProfile_FTPPortNumber() {
        String uid = "efeat:DataStageX*DSMachineProfile*FTPPortNumber";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMachineProfile_FTPTransferType() {
        String uid = "efeat:DataStageX*DSMachineProfile*FTPTransferType";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMachineProfile_HostName() {
        String uid = "efeat:DataStageX*DSMachineProfile*HostName";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMachineProfile_JobcardLibrary() {
        String uid = "efeat:DataStageX*DSMachineProfile*JobcardLibrary";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMachineProfile_LoadLibrary() {
        String uid = "efeat:DataStageX*DSMachineProfile*LoadLibrary";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMachineProfile_ObjectLibrary() {
        String uid = "efeat:DataStageX*DSMachineProfile*ObjectLibrary";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * Numeric project link; the project side is getDSProject_contains_DSMachineProfile.
     */
    public OMFunction getDSMachineProfile_of_DSProject() {
        String uid = "2498623444060034473";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMachineProfile_ParamLocation() {
        String uid = "efeat:DataStageX*DSMachineProfile*ParamLocation";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * Returns the meta-model feature element named Password. No credential value passes through
     * this method, only the OMFunction describing the feature.
     */
    public OMFunction getDSMachineProfile_Password() {
        String uid = "efeat:DataStageX*DSMachineProfile*Password";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMachineProfile_PlatformType() {
        String uid = "efeat:DataStageX*DSMachineProfile*PlatformType";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMachineProfile_PMDXMLFileName() {
        String uid = "efeat:DataStageX*DSMachineProfile*PMDXMLFileName";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMachineProfile_PMDXMLLocation() {
        String uid = "efeat:DataStageX*DSMachineProfile*PMDXMLLocation";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMachineProfile_RunJCLLocation() {
        String uid = "efeat:DataStageX*DSMachineProfile*RunJCLLocation";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * usedBy_DSMachineProfile's reverse on DSStage is getDSStage_uses_DSMachineProfile, a separate
     * readable path.
     */
    public OMFunction getDSMachineProfile_usedBy_DSStage() {
        String uid = "efeat:DataStageX*DSMachineProfile*usedBy_DSStage";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMachineProfile_UserName() {
        String uid = "efeat:DataStageX*DSMachineProfile*UserName";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMachineProfile_Version() {
        String uid = "efeat:DataStageX*DSMachineProfile*Version";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * Class accessor for DSMetaBag. Its of_ features point back at each class that has a
     * has_DSMetaBag accessor.
     */
    public OMSimpleClass getDSMetaBag() {
        String uid = "eclass:DataStageX*DSMetaBag";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMSimpleClass cls = (OMSimpleClass)el;
        return cls;
    }

    public OMFunction getDSMetaBag_A_xmeta_lockingRoot() {
        String uid = "efeat:DataStageX*DSMetaBag*_xmeta_lockingRoot";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMetaBag_Conditions() {
        String uid = "efeat:DataStageX*DSMetaBag*Conditions";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMetaBag_Names() {
        String uid = "efeat:DataStageX*DSMetaBag*Names";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    /**
     * The of_ accessors that follow each name a different owner class in their efeat: path, from
     * DSDataConnection to DSTransform.
     */
    public OMFunction getDSMetaBag_of_DSDataConnection() {
        String uid = "efeat:DataStageX*DSMetaBag*of_DSDataConnection";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMetaBag_of_DSDataElement() {
        String uid = "efeat:DataStageX*DSMetaBag*of_DSDataElement";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMetaBag_of_DSDataQualitySpec() {
        String uid = "efeat:DataStageX*DSMetaBag*of_DSDataQualitySpec";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMetaBag_of_DSDesignView() {
        String uid = "efeat:DataStageX*DSMetaBag*of_DSDesignView";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMetaBag_of_DSInputPin() {
        String uid = "efeat:DataStageX*DSMetaBag*of_DSInputPin";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMetaBag_of_DSJobDef() {
        String uid = "efeat:DataStageX*DSMetaBag*of_DSJobDef";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMetaBag_of_DSOutputPin() {
        String uid = "efeat:DataStageX*DSMetaBag*of_DSOutputPin";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSMetaBag_of_DSRoutine() {
        String uid = "efeat:DataStageX*DSMetaBag*of_DSRoutine";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }


    /**
     * Compact single-expression style. Cast, then assert, then return, the same as the longer
     * forms.
     */
    public OMFunction getDSMetaBag_of_DSStage(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*of_DSStage"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMetaBag_of_DSStageType(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*of_DSStageType"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMetaBag_of_DSTableDefinition(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*of_DSTableDefinition"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMetaBag_of_DSTransform(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*of_DSTransform"));
        assert(prop != null);
        return prop;
    }
    /**
     * Owners and Values below are plain readable features of DSMetaBag.
     */
    public OMFunction getDSMetaBag_Owners(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*Owners"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMetaBag_Values(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*Values"));
        assert(prop != null);
        return prop;
    }
    /**
     * Class accessor for DSMFColumnInfo. Its features follow.
     */
    public OMSimpleClass getDSMFColumnInfo() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSMFColumnInfo"));
        assert(cls != null);
        return cls;
    }
    public OMFunction getDSMFColumnInfo_A_xmeta_lockingRoot(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*_xmeta_lockingRoot"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMFColumnInfo_Aggregation(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*Aggregation"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMFColumnInfo_ColumnValue(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*ColumnValue"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMFColumnInfo_Name(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*Name"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMFColumnInfo_of_DSInputPin(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*of_DSInputPin"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMFColumnInfo_of_DSStage(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*of_DSStage"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMFColumnInfo_SortLink(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*SortLink"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMFColumnInfo_SortOrder(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*SortOrder"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMFColumnInfo_UsageClass(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*UsageClass"));
        assert(prop != null);
        return prop;
    }
    /**
     * Class accessor for DSOutputPin.
     */
    public OMSimpleClass getDSOutputPin() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSOutputPin"));
        assert(cls != null);
        return cls;
    }
    public OMFunction getDSOutputPin_A_xmeta_lockingRoot(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*_xmeta_lockingRoot"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSOutputPin_has_DSArgumentMap(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*has_DSArgumentMap"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSOutputPin_has_DSMetaBag(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*has_DSMetaBag"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSOutputPin_InternalID(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*InternalID"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSOutputPin_LeftTextPos(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*LeftTextPos"));
        assert(prop != null);
        return prop;
    }
    /**
     * Partner is a readable DSOutputPin feature, looked up like its neighbours.
     */
    public OMFunction getDSOutputPin_Partner(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*Partner"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSOutputPin_PinType(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*PinType"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSOutputPin_TopTextPos(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*TopTextPos"));
        assert(prop != null);
        return prop;
    }
    /**
     * Class accessor for DSParameterDef. Its features mix readable and numeric IDs.
     */
    public OMSimpleClass getDSParameterDef() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSParameterDef"));
        assert(cls != null);
        return cls;
    }
    public OMFunction getDSParameterDef_A_xmeta_lockingRoot(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*_xmeta_lockingRoot"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_DataElementName(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*DataElementName"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_DisplayCaption(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*DisplayCaption"));
        assert(prop != null);
        return prop;
    }
    /**
     * DisplayNameDual and DisplayNameDual1 are separate numeric lookups. The 1 suffix marks a
     * second element, not a variant computed from the first.
     */
    public OMFunction getDSParameterDef_DisplayNameDual(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3737164448973549355"));
        assert(prop != null);
        return prop;
    }
    /**
     * Second DisplayNameDual element; its ID is unrelated to the one above.
     */
    public OMFunction getDSParameterDef_DisplayNameDual1(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3737164448973558342"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_ExtendedType(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*ExtendedType"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_has_DSDataItemProps(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*has_DSDataItemProps"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_has_DSStageParamProps(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*has_DSStageParamProps"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_IsKey(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*IsKey"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_IsRepeating(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*IsRepeating"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_of_DSTableDefinition(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*of_DSTableDefinition"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_ValidList(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*ValidList"));
        assert(prop != null);
        return prop;
    }
    /**
     * The _inverse suffix is only in the method name. DSParameterSet has
     * getDSParameterSet_x_has_ParameterDef_DSParameterDef with a different numeric ID.
     */
    public OMFunction getDSParameterDef_x_has_ParameterDef_DSParameterDef_inverse(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("4264268693144494804"));
        assert(prop != null);
        return prop;
    }
    /**
     * The spelling hasParmaterDef is copied as it stands. Only the numeric string matters to the
     * lookup.
     */
    public OMFunction getDSParameterDef_x_hasParmaterDef_ContainerDef(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2175883751010519669"));
        assert(prop != null);
        return prop;
    }
    /**
     * Class accessor under a member-style name, fetched by numeric ID and cast to OMSimpleClass.
     */
    public OMSimpleClass getDSParameterDef_isParameterSet() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("2863981655185389786"));
        assert(cls != null);
        return cls;
    }
    /**
     * The is_ParameterSet accessors that follow (JobDef, Long, Name, ParamDef, Project and Short)
     * are six separate numeric lookups grouped under the isParameterSet class name.
     */
    public OMFunction getDSParameterDef_isParameterSet_has_ParameterDefParameterSet_inv(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2495007395130548006"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_isParameterSet_is_ParameterSetJobDef(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2428488928104359756"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_isParameterSet_is_ParameterSetLong(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2428488928104394384"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_isParameterSet_is_ParameterSetName(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2428488928104161205"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_isParameterSet_is_ParameterSetParamDef(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2428488928104374439"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_isParameterSet_is_ParameterSetProject(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2428488928104317523"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_isParameterSet_is_ParameterSetShort(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2428488928104409719"));
        assert(prop != null);
        return prop;
    }
    /**
     * Class accessor by numeric ID for DSParameterDefContainer.
     */
    public OMSimpleClass getDSParameterDefContainer() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-3533523211145175893"));
        assert(cls != null);
        return cls;
    }
    public OMFunction getDSParameterDefContainer_ofDSSharedContainer(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-3533523211145110445"));
        assert(prop != null);
        return prop;
    }
    /**
     * Class accessor by numeric ID. Its two _inv features follow, plus a third for
     * is_ParameterSetParamDef.
     */
    public OMSimpleClass getDSParameterDefDSParameterSet() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-922878625544293736"));
        assert(cls != null);
        return cls;
    }
    public OMFunction getDSParameterDefDSParameterSet_has_ParameterDefDSParameterSet_inv(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-922878625544224435"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDefDSParameterSet_has_ParameterSet_inv(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-3533523211145100480"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDefDSParameterSet_is_ParameterSetParamDef_inv(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2428488928104374466"));
        assert(prop != null);
        return prop;
    }
    /**
     * The spelling DSrRoutine is copied as it stands. This is a class fetched by numeric ID.
     */
    public OMSimpleClass getDSParameterDefDSrRoutine() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("2390110234236230056"));
        assert(cls != null);
        return cls;
    }
    public OMFunction getDSParameterDefDSrRoutine_has_ParameterDefDSRoutine_inv(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2359814267236324927"));
        assert(prop != null);
        return prop;
    }
    /**
     * Class accessor by numeric ID. Its DefaultValue_Trim feature follows.
     */
    public OMSimpleClass getDSParameterDefDSStageType() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("2359814267236456363"));
        assert(cls != null);
        return cls;
    }
    /**
     * Numeric ID; DefaultValue_Trim is a single feature with no readable form here.
     */
    public OMFunction getDSParameterDefDSStageType_DefaultValue_Trim(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("856688463670430550"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDefDSStageType_has_ParameterDefDSStageType_inv(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2359814267236509935"));
        assert(prop != null);
        return prop;
    }
    /**
     * Class accessor by numeric ID. It has several features with their own numeric IDs.
     */
    public OMSimpleClass getDSParameterDefDSTransform() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("2359814267236394148"));
        assert(cls != null);
        return cls;
    }
    public OMFunction getDSParameterDefDSTransform_basedOn_DataItemDefDSDataElement(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2473343045376853411"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDefDSTransform_DataItemDefName(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-3562578012054082658"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDefDSTransform_DSTransformDisplayName(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-3796689749320357554"));
        assert(prop != null);
        return prop;
    }
    /**
     * DSTransformDisplayName and its _First variant are separate features whose IDs differ only in
     * their last digits.
     */
    public OMFunction getDSParameterDefDSTransform_DSTransformDisplayName_First(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-3796689749320357461"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDefDSTransform_has_ParameterDefDSTransform_inv(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2359814267236449975"));
        assert(prop != null);
        return prop;
    }
    /**
     * Class accessor by numeric ID for DSParameterDefJobDef.
     */
    public OMSimpleClass getDSParameterDefJobDef() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1656131666214916791"));
        assert(cls != null);
        return cls;
    }
    public OMFunction getDSParameterDefJobDef_has_ParameterDefDSJobDef_inv(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1656131666214842221"));
        assert(prop != null);
        return prop;
    }
    /**
     * Readable class accessor for DSParameterSet. Its features mix both ID forms.
     */
    public OMSimpleClass getDSParameterSet() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSParameterSet"));
        assert(cls != null);
        return cls;
    }
    public OMFunction getDSParameterSet_Category(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterSet*Category"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterSet_containedIn_DSFolder(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060042070"));
        assert(prop != null);
        return prop;
    }
    /**
     * createdFrom_DSDataConnection is a readable path; the link to folders and projects uses
     * numeric IDs.
     */
    public OMFunction getDSParameterSet_createdFrom_DSDataConnection(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterSet*createdFrom_DSDataConnection"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterSet_DSNameSpace(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterSet*DSNameSpace"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterSet_has_ParameterDefDSParameterSet(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-922878625544224458"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterSet_of_DSProject(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060034832"));
        assert(prop != null);
        return prop;
    }
    /**
     * ofJobDef has no underscore after of, unlike most of_ accessors. The numeric string, not the
     * name, selects the element.
     */
    public OMFunction getDSParameterSet_ofJobDef(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("53063968730362765"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterSet_ParamValues(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterSet*ParamValues"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterSet_StageType(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterSet*StageType"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterSet_x_has_ParameterDef_DSParameterDef(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("4264268693144494781"));
        assert(prop != null);
        return prop;
    }
    /**
     * Class accessor for DSParameterVal.
     */
    public OMSimpleClass getDSParameterVal() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSParameterVal"));
        assert(cls != null);
        return cls;
    }
    public OMFunction getDSParameterVal_A_xmeta_lockingRoot(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterVal*_xmeta_lockingRoot"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterVal_customizes_DSJobDef(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterVal*customizes_DSJobDef"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterVal_ParamType(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterVal*ParamType"));
        assert(prop != null);
        return prop;
    }
    /**
     * RepresentationProperty on DSParameterVal, one of three such features with separate numeric
     * IDs.
     */
    public OMFunction getDSParameterVal_RepresentationProperty(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("420587113954463698"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterVal_ValueType(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterVal*ValueType"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterVal_x_has_ParameterVal_DSParameterVal_inv(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("4264268693144443029"));
        assert(prop != null);
        return prop;
    }

	
	///////////////////////////////////////////////////////////
	// Classes - Begin
	///////////////////////////////////////////////////////////
	
	public OMSimpleClass getDSProject() {
		// Class accessor for DSProject. The properties section further down holds its features.
		OMSimpleClass omClass = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSProject"));
		assert (omClass != null);
		return omClass;
	}
	
	/**
	 * Class accessor for DSRoutine; its features appear under the properties header.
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
	
	/**
	 * Class accessor for DSStage. DSStage features are spread over several groups further down.
	 */
	public OMSimpleClass getDSStage() {
		OMSimpleClass omClass = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSStage"));
		assert (omClass != null);
		return omClass;
	}
	
	///////////////////////////////////////////////////////////
	// Proeprties - Begin
	///////////////////////////////////////////////////////////
	
	public OMFunction getDSProject_contains_DSDataConnection() {
		// First of the DSProject contains_ features. Each contains_ accessor has a containedIn_ or
		// of_DSProject counterpart with a different numeric ID.
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060032303"));
		assert (dbProp != null);
		return dbProp;
	}
	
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
	
	/**
	 * contains_DSDataQualitySpec_Set is distinct from contains_DSDataQualitySpec above.
	 */
	public OMFunction getDSProject_contains_DSDataQualitySpec_Set() {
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
	
	/**
	 * contains_DSItem is a numeric lookup, not a union built from the other contains_ accessors.
	 */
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
	
	/**
	 * Project-side counterpart of getDSFolder_isRootFolderOf_DSProject.
	 */
	public OMFunction getDSProject_contains_RootDSFolders() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-1403022777506304505"));
		assert (dbProp != null);
		return dbProp;
	}
	
	/**
	 * Readable ID. HostName also exists on DSMachineProfile with its own path.
	 */
	public OMFunction getDSProject_HostName() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSProject*HostName"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_InstanceTag() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSProject*InstanceTag"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSProject_is_ParameterSetProject_inv() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("2428488928104317550"));
		assert (dbProp != null);
		return dbProp;
	}
	
	/**
	 * Numeric ID for lastStitchedDate. The element is a feature describing the date, not a date
	 * value.
	 */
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
	
	/**
	 * x_dsProject_inv is a single numeric lookup.
	 */
	public OMFunction getDSProject_x_dsProject_inv() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("1189072563758864388"));
		assert (dbProp != null);
		return dbProp;
	}
	
	/**
	 * x_hostedBy_HostSystem and x_hostedBy_HostSystemEngine are separate numeric IDs.
	 */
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
	
	/**
	 * DSRoutine features begin here, mostly readable efeat: paths.
	 */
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
	
	/**
	 * calledBy_DSExternalDependency and has_DSExternalDependency are two separate readable
	 * features.
	 */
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
	
	/**
	 * Numeric ID; the DSParameterDefDSrRoutine class has the matching _inv feature.
	 */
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
	
	/**
	 * Numeric _inv feature for DSRoutine.
	 */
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
	
	/**
	 * DSSharedContainerDef features begin here. The class accessor is getDSSharedContainerDef
	 * above.
	 */
	public OMFunction getDSSharedContainerDef_A_xmeta_lockingRoot() {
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
	
	/**
	 * defines_DSStage for shared containers, distinct from the local-container version.
	 */
	public OMFunction getDSSharedContainerDef_defines_DSStage() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-1937415456620224521"));
		assert (dbProp != null);
		return dbProp;
	}
	
	/**
	 * defines_JobDef is a separate numeric lookup from defines_DSStage.
	 */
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
	
	/**
	 * has_ParameterDef_Container and has_ParameterSet below use numeric IDs; the
	 * DSParameterDefContainer and DSParameterDefDSParameterSet classes hold the other sides.
	 */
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
	
	/**
	 * Readable ID for RuntimeColumnPropagation.
	 */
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
	
	/**
	 * x_Principal appears on DSSharedContainerDef, DSStage and DSTableDefinition, each with its
	 * own numeric ID.
	 */
	public OMFunction getDSSharedContainerDef_x_Principal() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139257647"));
		assert (dbProp != null);
		return dbProp;
	}
	
	/**
	 * DSStage features begin here and continue through several groups below.
	 */
	public OMFunction getDSStage_A_xmeta_lockingRoot() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*_xmeta_lockingRoot"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_AllowColumnMapping() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*AllowColumnMapping"));
		assert (dbProp != null);
		return dbProp;
	}
	
	/**
	 * Numeric ID for containedIn_Holder, unlike the containedIn_DSFolder accessors on other
	 * classes.
	 */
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
	
	/**
	 * from_DSFlowVariable on DSStage. The flow-variable side is getDSFlowVariable_of_DSStage.
	 */
	public OMFunction getDSStage_from_DSFlowVariable() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-1420846138009285779"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_FullDescription() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-2730244821849634640"));
		assert (dbProp != null);
		return dbProp;
	}
	
	/**
	 * has_ComponentLocator is a numeric lookup. The of_SourceComponentLocator and
	 * refBy_TargetComponentLocator accessors below are separate.
	 */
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
	
	/**
	 * Numeric ID for has_WriteDataDataCollection.
	 */
	public OMFunction getDSStage_has_WriteDataDataCollection() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("193732372471582123"));
		assert (dbProp != null);
		return dbProp;
	}
	
	/**
	 * DSStage has hasReadStage_inv and hasWriteStage_inv, plus hasWriteDSStage and its own _inv.
	 * That makes four separate numeric IDs.
	 */
	public OMFunction getDSStage_hasReadStage_inv() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("877668350256943999"));
		assert (dbProp != null);
		return dbProp;
	}
	
	/**
	 * hasWriteDSStage is distinct from the hasWriteStage_inv accessor below.
	 */
	public OMFunction getDSStage_hasWriteDSStage() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-1439623634086556788"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_hasWriteDSStage_inv() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-1439623634086556762"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_hasWriteStage_inv() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("877668350256920558"));
		assert (dbProp != null);
		return dbProp;
	}
	
	public OMFunction getDSStage_includes_DSDataQualitySpec() {
		OMFunction dbProp = (OMFunction) getM2().getByID(UniqueID.deserialize("-4415116253121475807"));
		assert (dbProp != null);
		return dbProp;
	}
	
	/**
	 * includes_DSLinks is a numeric lookup, separate from the source_DSLinks and target_DSLinks
	 * accessors.
	 */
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


	/**
	 * of_DSJobDef on DSStage. The x_of_DSJobDef and x_of_DSJobDef_new accessors below have
	 * different IDs.
	 */
	public OMFunction getDSStage_of_DSJobDef() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-600970715189865087"));
		assert prop != null;
		return prop;
	}
	/**
	 * Readable efeat: ID. DSStage accessors in this group carry a comment repeating their ID
	 * string.
	 */
	public OMFunction getDSStage_runs_DSJobDef() {
		//efeat:DataStageX*DSStage*runs_DSJobDef
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*runs_DSJobDef"));
		assert prop != null;
		return prop;
	}

	/**
	 * Numeric ID for itemBinding. The DSFlowVariable side has x_NrmDataItemBinding with another
	 * ID.
	 */
	public OMFunction getDSStage_itemBinding() {
		//-34246149351399929
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351399929"));
		assert prop != null;
		return prop;
	}

	public OMFunction getDSStage_RecordSet() {
		//efeat:DataStageX*DSStage*RecordSet
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*RecordSet"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_StageTypeIsActive() {
		//efeat:DataStageX*DSStage*StageTypeIsActive
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*StageTypeIsActive"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_StageTypeClassName() {
		//efeat:DataStageX*DSStage*StageTypeClassName
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*StageTypeClassName"));
		assert prop != null;
		return prop;
	}
	/**
	 * StageType on DSStage, distinct from StageTypeIsActive and StageTypeClassName above.
	 */
	public OMFunction getDSStage_StageType() {
		//efeat:DataStageX*DSStage*StageType
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*StageType"));
		assert prop != null;
		return prop;
	}
	/**
	 * NextID and NextRecordID below are separate readable features.
	 */
	public OMFunction getDSStage_NextID() {
		//efeat:DataStageX*DSStage*NextID
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*NextID"));
		assert prop != null;
		return prop;
	}

	/**
	 * NextRecordID relates by name to DSStageRecord. The lookup names only DSStage.
	 */
	public OMFunction getDSStage_NextRecordID() {
		//efeat:DataStageX*DSStage*NextRecordID
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*NextRecordID"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_InternalID() {
		//efeat:DataStageX*DSStage*InternalID
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*InternalID"));
		assert prop != null;
		return prop;
	}

	public OMFunction getDSStage_NLSMapName() {
		//efeat:DataStageX*DSStage*NLSMapName
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*NLSMapName"));
		assert prop != null;
		return prop;
	}
	/**
	 * readsFrom_DataCollection comes in Design, Manual and Oper variants; writesTo_DataCollection
	 * has matching ones further down.
	 */
	public OMFunction getDSStage_readsFrom_DataCollection_Design() {
		//-34246149351393159
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351393159"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_readsFrom_DataCollection_Manual() {
		//-34246149351383830
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351383830"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_readsFrom_DataCollection_Oper() {
		//-34246149351388319
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351388319"));
		assert prop != null;
		return prop;
	}

	/**
	 * The spelling referecnedBy is copied as it stands. Only the numeric string matters to the
	 * lookup.
	 */
	public OMFunction getDSStage_referecnedBy_OMDEvent() {
		//-4264969919568508812
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-4264969919568508812"));
		assert prop != null;
		return prop;
	}

	/**
	 * references_DSLocalContainerDef and references_DSSharedContainerDef are separate numeric
	 * lookups.
	 */
	public OMFunction getDSStage_references_DSLocalContainerDef() {
		//-1937415456620154930
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-1937415456620154930"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_references_DSSharedContainerDef() {
		//-1937415456620224497
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-1937415456620224497"));
		assert prop != null;
		return prop;
	}

	public OMFunction getDSStage_uses_DSDataConnection() {
		//efeat:DataStageX*DSStage*uses_DSDataConnection
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*uses_DSDataConnection"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_uses_DSIMSViewset() {
		//efeat:DataStageX*DSStage*uses_DSIMSViewset
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*uses_DSIMSViewset"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_uses_DSMachineProfile() {
		//efeat:DataStageX*DSStage*uses_DSMachineProfile
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*uses_DSMachineProfile"));
		assert prop != null;
		return prop;
	}

	/**
	 * Numeric ID for projectName on DSStage.
	 */
	public OMFunction getDSStage_projectName() {
		//-750665804447475296
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-750665804447475296"));
		assert prop != null;
		return prop;
	}


	/**
	 * Numeric _inv feature for the Event_NextStage link.
	 */
	public OMFunction getDSStage_of_DSStage_Event_NextStage_inv() {
		//-361613714754068722
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-361613714754068722"));
		assert prop != null;
		return prop;
	}
	/**
	 * The ComponentLocator and ComponentRun accessors that follow come as of_Source and
	 * refBy_Target pairs, each with its own numeric ID.
	 */
	public OMFunction getDSStage_of_SourceComponentLocator() {
		//-2296643954847054029
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-2296643954847054029"));
		assert prop != null;
		return prop;
	}

	public OMFunction getDSStage_refBy_TargetComponentLocator() {
		//-2296643954846832123
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-2296643954846832123"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_of_SourceComponentRun() {
		//-2296643954846885489
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-2296643954846885489"));
		assert prop != null;
		return prop;
	}

	public OMFunction getDSStage_refBy_TargetComponentRun() {
		//-2296643954846808855
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-2296643954846808855"));
		assert prop != null;
		return prop;
	}

	public OMFunction getDSStage_of_DSMetaBag() {
		//efeat:DataStageX*DSStage*of_DSMetaBag
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*of_DSMetaBag"));
		assert prop != null;
		return prop;
	}
	/**
	 * Readable Jobname feature, separate from x_of_DSJobName below.
	 */
	public OMFunction getDSStage_Jobname() {
		//efeat:DataStageX*DSStage*Jobname
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*Jobname"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_QSRuleAssemblies() {
		//efeat:DataStageX*DSStage*QSRuleAssemblies
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*QSRuleAssemblies"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_MachineProfile() {
		//efeat:DataStageX*DSStage*MachineProfile
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*MachineProfile"));
		assert prop != null;
		return prop;
	}
	/**
	 * of_DSStageType on DSStage. The DSStageType side is getDSStageType_of_DSStageType_inv.
	 */
	public OMFunction getDSStage_of_DSStageType() {
		//-1512298408449276460
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-1512298408449276460"));
		assert prop != null;
		return prop;
	}

	public OMFunction getDSStage_of_JobObject() {
		//2404660425934674379
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("2404660425934674379"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_OutputPins() {
		//efeat:DataStageX*DSStage*OutputPins
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*OutputPins"));
		assert prop != null;
		return prop;
	}

	/**
	 * target_DSLinks and source_DSLinks are the DSStage side of DSLink's source_DSStage and
	 * target_DSStage.
	 */
	public OMFunction getDSStage_target_DSLinks() {
		//471307993342013075
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("471307993342013075"));
		assert prop != null;
		return prop;
	}
	/**
	 * source_DSLinks, a separate numeric ID from target_DSLinks.
	 */
	public OMFunction getDSStage_source_DSLinks() {
		//471307993342012983
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("471307993342012983"));
		assert prop != null;
		return prop;
	}

	/**
	 * The skipDummyTwins variants below return links and stages respectively, each with its own
	 * ID.
	 */
	public OMFunction getDSStage_source_DSLinks_skipDummyTwinsAtLocalContainers() {
		//471307993342014152
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("471307993342014152"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_source_DSStage_skipDummyTwinsAtLocalContainers() {
		//471307993342014008
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("471307993342014008"));
		assert prop != null;
		return prop;
	}



	/* ********************************* */
	/* *			Stage-to-Stage		* */
	/* ********************************* */

	public OMFunction getDSStage_next_Stage_Design_orSameJob() {
		// Stage-to-stage accessors come in next and prev pairs with neighbouring but distinct
		// numeric IDs. Using the wrong member of a pair gives the opposite direction with no
		// error.
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351373962"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Design_orSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351373948"));
		assert prop != null;
		return prop;
	}
	/**
	 * noPattern pair for Design.
	 */
	public OMFunction getDSStage_next_Stage_Design_noPattern() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351374911"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Design_noPattern() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351374870"));
		assert prop != null;
		return prop;
	}
	/**
	 * inSameJob pair, with the _withSCs pair below it.
	 */
	public OMFunction getDSStage_next_Stage_inSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351397402"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_inSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351397388"));
		assert prop != null;
		return prop;
	}
	/**
	 * _withSCs variants. Their numeric IDs are unrelated to the plain inSameJob ones.
	 */
	public OMFunction getDSStage_next_Stage_inSameJob_withSCs() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4542767433483678705"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_inSameJob_withSCs() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4542767433483678719"));
		assert prop != null;
		return prop;
	}
	/**
	 * viaPins pair.
	 */
	public OMFunction getDSStage_next_Stage_viaPins() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351397543"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_viaPins() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351397520"));
		assert prop != null;
		return prop;
	}
	/**
	 * viaLocalContainerBorders pair; DSLink has prev_Link_viaLocalContainerBorders with its own
	 * ID.
	 */
	public OMFunction getDSStage_next_Stage_viaLocalContainerBorders() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("471307993342014220"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_viaLocalContainerBorders() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("471307993342014257"));
		assert prop != null;
		return prop;
	}
	/**
	 * viaSharedContainerPairBorder pair, followed by the Entry and Exit pairs.
	 */
	public OMFunction getDSStage_next_Stage_viaSharedContainerPairBorder() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4542767433483635180"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_viaSharedContainerPairBorder() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4542767433483635221"));
		assert prop != null;
		return prop;
	}

	/**
	 * viaSharedContainerEntry pair.
	 */
	public OMFunction getDSStage_next_Stage_viaSharedContainerEntry() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4542767433483634850"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_viaSharedContainerEntry() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4542767433483634891"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_viaSharedContainerExit() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4542767433483635015"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_viaSharedContainerExit() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4542767433483635056"));
		assert prop != null;
		return prop;
	}
	/**
	 * The Oper family starts here. Each next and prev pair has its own IDs, including __viaPhys
	 * with a double underscore in the method name.
	 */
	public OMFunction getDSStage_next_Stage_Oper() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351369454"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Oper() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351369440"));
		assert prop != null;
		return prop;
	}
	/**
	 * The double underscore in __viaPhys is only in the method name. The lookup is by numeric ID.
	 */
	public OMFunction getDSStage_next_Stage_Oper__viaPhys() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351369005"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Oper__viaPhys() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351368991"));
		assert prop != null;
		return prop;
	}

	/**
	 * directOnly pair for Oper.
	 */
	public OMFunction getDSStage_next_Stage_Oper_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351367772"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Oper_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351367758"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_Oper_orSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351368903"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Oper_orSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351368889"));
		assert prop != null;
		return prop;
	}
	/**
	 * noPattern pair for Oper. The Mixing variants follow.
	 */
	public OMFunction getDSStage_next_Stage_Oper_noPattern() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351370782"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Oper_noPattern() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351370741"));
		assert prop != null;
		return prop;
	}
	/**
	 * o2d and d2o come as separate pairs. Each of the four accessors has its own ID.
	 */
	public OMFunction getDSStage_next_Stage_Oper_noPatternMixing_o2d() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351370395"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Oper_noPatternMixing_o2d() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351370354"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_Oper_noPatternMixing_d2o() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351370209"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Oper_noPatternMixing_d2o() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351370168"));
		assert prop != null;
		return prop;
	}
	/**
	 * withPattern pair, followed by its Mixing variants.
	 */
	public OMFunction getDSStage_next_Stage_Oper_withPattern() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351370590"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Oper_withPattern() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351370540"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_Oper_withPatternMixing_o2d() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351370017"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Oper_withPatternMixing_o2d() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351369967"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_Oper_withPatternMixing_d2o() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351369816"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Oper_withPatternMixing_d2o() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351369766"));
		assert prop != null;
		return prop;
	}

	/**
	 * notSameJob pair for Oper, with IDs in a different numeric range from the other Oper
	 * accessors.
	 */
	public OMFunction getDSStage_next_Stage_Oper_notSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4581190930301598791"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Oper_notSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4581190930301598804"));
		assert prop != null;
		return prop;
	}

	/**
	 * The Manual family starts here: directOnly, viaStageToStageMB, __viaPhys and notSameJob
	 * pairs.
	 */
	public OMFunction getDSStage_next_Stage_Manual_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351362588"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Manual_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351362574"));
		assert prop != null;
		return prop;
	}
	/**
	 * viaStageToStageMB pair.
	 */
	public OMFunction getDSStage_next_Stage_Manual_viaStageToStageMB() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351364191"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Manual_viaStageToStageMB() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351364164"));
		assert prop != null;
		return prop;
	}
	/**
	 * __viaPhys pair for Manual.
	 */
	public OMFunction getDSStage_next_Stage_Manual__viaPhys() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351364097"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Manual__viaPhys() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351364065"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_Manual_notSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4581190930301716539"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Manual_notSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4581190930301716552"));
		assert prop != null;
		return prop;
	}
	/**
	 * The Design family pairs close the group: plain, directOnly, __viaPhys and withPattern.
	 */
	public OMFunction getDSStage_next_Stage_Design() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351374233"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Design() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351374219"));
		assert prop != null;
		return prop;
	}
	/**
	 * directOnly pair for Design.
	 */
	public OMFunction getDSStage_next_Stage_Design_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351373067"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Design_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351373053"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_Design__viaPhys() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351374078"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Design__viaPhys() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351374046"));
		assert prop != null;
		return prop;
	}
	/**
	 * withPattern pair for Design.
	 */
	public OMFunction getDSStage_next_Stage_Design_withPattern() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351374467"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Design_withPattern() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351374417"));
		assert prop != null;
		return prop;
	}

  /**
   * Different brace and indent style; the behaviour is the same as the stage-to-stage accessors
   * above.
   */
  public OMFunction getDSStage_uses_DSTableDefinition()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-665300097515954346"));
    assert(prop != null);
    return prop;
  }

  /**
   * uses_DSTableDefinition has Read and Write variants, each a separate numeric ID.
   * DSTableDefinition has usedBy_ReadStage and usedBy_WriteStage in return.
   */
  public OMFunction getDSStage_uses_DSTableDefinition_Read()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-665300097515954549"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_uses_DSTableDefinition_Write()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-665300097516001175"));
    assert(prop != null);
    return prop;
  }

  /**
   * Readable ID. Version also exists on DSIMSRootObject, DSMachineProfile and DSTableDefProps.
   */
  public OMFunction getDSStage_Version()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*Version"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_Viewset()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStage*Viewset"));
    assert(prop != null);
    return prop;
  }

  /**
   * writesTo_DataCollection variants mirror the readsFrom set.
   */
  public OMFunction getDSStage_writesTo_DataCollection_Design()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351390691"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_writesTo_DataCollection_Manual()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351381567"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_writesTo_DataCollection_Oper()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351386096"));
    assert(prop != null);
    return prop;
  }

  /**
   * x_Contains_DSStage_inv and x_definesStages_DSStage_inv are separate numeric lookups.
   */
  public OMFunction getDSStage_x_Contains_DSStage_inv()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2175883751010608936"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_definesStages_DSStage_inv()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2175883751010776219"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_inputsFrom_DataStageLink_DSLink()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("4264268693144802458"));
    assert(prop != null);
    return prop;
  }

  /**
   * x_manual_boundToStage and its _inv are two numeric IDs that differ in their last digits.
   */
  public OMFunction getDSStage_x_manual_boundToStage()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1319093037055790361"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_manual_boundToStage_inv()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1319093037055790387"));
    assert(prop != null);
    return prop;
  }

  /**
   * x_of_DSJobDef and x_of_DSJobDef_new differ in ID. Neither is derived from of_DSJobDef.
   */
  public OMFunction getDSStage_x_of_DSJobDef()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3909021880854144983"));
    assert(prop != null);
    return prop;
  }

  /**
   * The _new variant is its own element.
   */
  public OMFunction getDSStage_x_of_DSJobDef_new()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("4485648036374394926"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_of_DSJobName()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2928274373522735932"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_outputsTo_DataStageLink_DSLink()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("4264268693144687919"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_PhysicalDataItemBinding()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2293025966741379464"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_Principal()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3086147439138981863"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_SourceStage_DSStage_inv()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("4264268693144184598"));
    assert(prop != null);
    return prop;
  }

  /**
   * x_stage1_inv and x_stage2_inv are separate numeric lookups.
   */
  public OMFunction getDSStage_x_stage1_inv()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1319093037055782132"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_stage2_inv()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1319093037055786144"));
    assert(prop != null);
    return prop;
  }

  /**
   * x_StageLocator is the DSStage counterpart by name of DSLink's x_LinkLocator, with its own ID.
   */
  public OMFunction getDSStage_x_StageLocator()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3820814812539473509"));
    assert(prop != null);
    return prop;
  }

  public OMFunction getDSStage_x_TargetStage_DSStage_inv()
  {
    OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("4264268693144235979"));
    assert(prop != null);
    return prop;
  }

  /**
   * From here on, stage classes are fetched by numeric ID and cast to OMSimpleClass. Each is a
   * separate class element.
   */
  public OMSimpleClass getDSSTAGE_Aggregator()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-4251611787452685317"));
    assert(cls != null);
    return cls;
  }

  /**
   * Aggregator and Aggregator1 are separate classes with separate numeric IDs. The 1 suffix does
   * not make one derive from the other.
   */
  public OMSimpleClass getDSSTAGE_Aggregator1()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1512298408449353694"));
    assert(cls != null);
    return cls;
  }

  /**
   * The DSSTage capitalisation is part of the method name as it stands; the lookup is by numeric
   * ID.
   */
  public OMSimpleClass getDSSTage_BusinessRule()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("2608897435855614812"));
    assert(cls != null);
    return cls;
  }

  /**
   * Stage classes with a C prefix in the method name are looked up the same way as the rest.
   */
  public OMSimpleClass getDSStage_CComplexFFStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("4295207745596674962"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CCondition()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-374717902635819222"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CDB2LRFFStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("4295207745596674934"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CDCTStagePX()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("2762102636526945626"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CDelimFFStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("4295207745596674920"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CEndLoopActivity()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-12204366460869434"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CExceptionHandler()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-374717902635819208"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CExecCommandActivity()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-12204366460840607"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CExternalSourceStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("4295207745596674948"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CExternalTargetStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1656285924260736330"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CExtRoutineStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("2713445675755039349"));
    assert(cls != null);
    return cls;
  }

  /**
   * CFF class, fetched by numeric ID.
   */
  public OMSimpleClass getDSStage_CFF()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-12204366461336444"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CFixedWidthFFStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1656285924260736302"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CFTPStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1656285924260736372"));
    assert(cls != null);
    return cls;
  }

  /**
   * ChangeApply and ChangeCap are separate classes.
   */
  public OMSimpleClass getDSStage_ChangeApply()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650433039"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_ChangeCap()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650314797"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CHashedFileStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1540156028027163737"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CIMSStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1656285924260736288"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CInterProc()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1573076419759257225"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CLookupStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1656285924260736386"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CMFLinkCollectorStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1656285924260736316"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CMultiFormatFFStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1656285924260736358"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CNotificationActivity()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-12204366460817618"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CODBCStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1950319438894653930"));
    assert(cls != null);
    return cls;
  }

  /**
   * Collector class by numeric ID.
   */
  public OMSimpleClass getDSStage_Collector()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1573076419759213334"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_Command()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-4251611787452587435"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_Compare()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650286064"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_ComplexFlatFile()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1573076419759785682"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_Compress()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650265434"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_Copy()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650236685"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CRelationalStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1656285924260736344"));
    assert(cls != null);
    return cls;
  }

  /**
   * CSeqFileStage class; its numeric ID falls in a different range from CSequencer below.
   */
  public OMSimpleClass getDSStage_CSeqFileStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1507199135515009100"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CSequencer()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-12204366460788787"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CStartLoopActivity()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-12204366460765202"));
    assert(cls != null);
    return cls;
  }

  /**
   * The three CTeradata classes are separate lookups.
   */
  public OMSimpleClass getDSStage_CTeradataExportStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1313302952992071785"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CTeradataLoadStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1313302952992071799"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CTeradataRelationalStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1313302952992071771"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CTerminatorActivity()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-12204366460742207"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CTransformerStage()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1507199135515189597"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CUDT()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1573076419758737265"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CUserVarsActivity()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-374717902635819180"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_CWaitForFileActivity()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-374717902635819194"));
    assert(cls != null);
    return cls;
  }

  /**
   * DataRules class by numeric ID.
   */
  public OMSimpleClass getDSStage_DataRules()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("3032705925604473598"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_DataSet()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-12204366461307647"));
    assert(cls != null);
    return cls;
  }

  /**
   * DB2Connector and DB2ConnectorPX are separate classes.
   */
  public OMSimpleClass getDSStage_DB2Connector()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-123593885817126068"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_DB2ConnectorPX()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-468170592747378791"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_DB2UDB()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1573076419759586828"));
    assert(cls != null);
    return cls;
  }

  /**
   * DB2UDB, DB2UDB1 and DB2UDB2 are three distinct classes. Asking for the wrong suffix returns
   * another class with no error.
   */
  public OMSimpleClass getDSStage_DB2UDB1()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1512298408449353638"));
    assert(cls != null);
    return cls;
  }

  /**
   * Second numbered DB2UDB class.
   */
  public OMSimpleClass getDSStage_DB2UDB2()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1512298408449353512"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_Decode()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650213786"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_Difference()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650193150"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_Dimmension()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650109502"));
    assert(cls != null);
    return cls;
  }

  /**
   * DRSPX class by numeric ID.
   */
  public OMSimpleClass getDSStage_DRSPX()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650007733"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_DSTX()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1573076419758702711"));
    assert(cls != null);
    return cls;
  }

  /**
   * DSTX1 is separate from DSTX above.
   */
  public OMSimpleClass getDSStage_DSTX1()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1512298408449353624"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_DTStagePX()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2431317501221471152"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_DynamicDRDBBMS()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1573076419759585587"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_Encode()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650170247"));
    assert(cls != null);
    return cls;
  }

  /**
   * Another DSSTage-capitalised method; the lookup works the same as its neighbours.
   */
  public OMSimpleClass getDSSTage_Expand()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650140924"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_External()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-12204366461305494"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_ExternalTarget()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-12204366461276648"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_Federation()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650029304"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_FileSet()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-12204366461247836"));
    assert(cls != null);
    return cls;
  }

  /**
   * The Folder stage class here is not the DSFolder class returned by getDSFolder.
   */
  public OMSimpleClass getDSStage_Folder()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1573076419759432818"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_FTP()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1573076419759332353"));
    assert(cls != null);
    return cls;
  }

  /**
   * FTP1 is separate from FTP; neither is related to CFTPStage or to DSMachineProfile's FTP
   * features.
   */
  public OMSimpleClass getDSStage_FTP1()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1512298408449353554"));
    assert(cls != null);
    return cls;
  }

  public OMSimpleClass getDSStage_Generic()
  {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-2391857495650111308"));
    assert(cls != null);
    return cls;
  }

  /**
   * Access class: 'DataStageX*DSDerivation'.
   */
  public OMSimpleClass getDSDerivation() {
    // Readable eclass: ID for DSDerivation. getDSFlowVariable_hasValue_DSDerivation is a feature
    // lookup and does not fetch this class.
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSDerivation"));
    assert cls!=null;
    return cls;
  }

  /**
   * Access class: 'DataStageX*DSFlowVariable'.
   */
  public OMSimpleClass getDSFlowVariable() {
    // The DSFlowVariable class accessor. Fetching it does not check any of the many DSFlowVariable
    // feature accessors above.
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSFlowVariable"));
    assert cls!=null;
    return cls;
  }

  /**
   * Access class: 'DataStageX*DSJobDef'.
   */
  public OMSimpleClass getDSJobDef() {
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSJobDef"));
    assert cls!=null;
    return cls;
  }

  /**
   * Access class: 'DataStageX*DSLink'.
   */
  public OMSimpleClass getDSLink() {
    // Class accessor for DSLink, whose features appear in the local-string group above.
    OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSLink"));
    assert cls!=null;
    return cls;
  }

  /**
   * Access feature: 'DataStageX.DSLink.contains_DSFlowVar_deflated', defined on the model by the
   * decorations and found by its name.
   */
  public OMFunction getDSLink_contains_DSFlowVar_deflated() {
    // Found by name through the meta-model's function manager instead of by ID, with package,
    // class and feature passed as separate strings. No cast is written, so getProperty already
    // returns an OMFunction, and the assert checks only for null.
    OMFunction prop = getM2().getFunctionManager().getProperty("DataStageX", "DSLink", "contains_DSFlowVar_deflated");
    assert prop!=null;
    return prop;
  }

  /**
   * Access feature: 'DataStageX.DSLink.contains_DSFlowVar_including_deflated', defined on the model by the
   * decorations and found by its name.
   */
  public OMFunction getDSLink_contains_DSFlowVar_including_deflated() {
    // Same name-based lookup. contains_DSFlowVar_including_deflated differs from
    // contains_DSFlowVar_deflated only in its third string, so each must match the meta-model
    // exactly.
    OMFunction prop = getM2().getFunctionManager().getProperty("DataStageX", "DSLink", "contains_DSFlowVar_including_deflated");
    assert prop!=null;
    return prop;
  }

  /**
   * Access feature: 'DataStageX.DSLink.contains_DSFlowVariable', defined on the model by the
   * decorations and found by its name.
   */
  public OMFunction getDSLink_contains_DSFlowVariable() {
    // Name-based lookup of contains_DSFlowVariable on DSLink. It is separate from the numeric-ID
    // x_contains_FlowVariable_DSFlowVariable accessor.
    OMFunction prop = getM2().getFunctionManager().getProperty("DataStageX", "DSLink", "contains_DSFlowVariable");
    assert prop!=null;
    return prop;
  }


    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_IDOC_EXT_for_R3_ENT() {
        // IDOC stage classes come in EXT and LOAD forms, each with ENT and PX variants. Those are
        // four numeric IDs and four separate classes.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("1283793308607416978"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_IDOC_EXT_for_R3_PX() {
        // PX variant of IDOC_EXT.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("1283793308607416992"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_IDOC_LOAD_for_R3_ENT() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("1283793308607417020"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_IDOC_LOAD_for_R3_PX() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("1283793308607417006"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_InfmxCLIPX() {
        // InfmxCLIPX and Informix are separate classes.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-468170592747346263"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Informix() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759285766"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Investigate() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461195222"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSSTage_IWay() {
        // IWay class, fetched by numeric ID like the others.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495649982457"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_JClientPX() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("2608897435855616224"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Join() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650110474"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_JTransformerPX() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("2608897435855617229"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_KeyGen() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650088603"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Lookup() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461224871"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_MatchFrequency() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461166413"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Merge() {
        // Merge, Merge1 and Merge2 are three separate classes.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1540156028027122217"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Merge1() {
        // First numbered Merge class.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353736"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Merge2() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353680"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_MNS() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461145488"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Modify() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650109992"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_MQSeries() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1540156028027143173"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_MSOLEDB() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759137984"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_MSOLEDB1() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353610"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Netezza() {
        // Netezza and NetezzaConnectorPX are separate lookups.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495649961526"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_NetezzaConnectorPX() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2384358358200774961"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSSTage_ODBC() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495649938585"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Oracle() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495649892470"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Oracle1() {
        // Oracle1 and Oracle2 are separate from Oracle and from OracleConnector below.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353652"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Oracle2() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353596"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_OracleConnector() {
        // OracleConnector class by numeric ID.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("2811182140476001369"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_ORAOCI() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759078397"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSSTage_Partitioner() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759169396"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Pivot() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759055682"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Pivot1() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353722"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxColumnGenerator() {
        // The Px-prefixed stage classes that follow are each a separate numeric lookup.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("242363243464173681"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxDB2Z() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-468170592747351178"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxExternalFilter() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1540156028027183810"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxHead() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("242363243464396166"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxOdbc() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("242363243464517067"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxPeek() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("242363243464061636"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxRemDup() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1507199135515008988"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PXRowGenerator() {
        // The PX capitalisation in PXRowGenerator is as in the method name; only the numeric
        // string matters.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1507199135515008946"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxRTIInput() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-474510722534948280"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxRTIOutput() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("308823318263650397"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxSample() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("242363243464631197"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxSequentialFile() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1540156028027200950"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxTail() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("242363243464741203"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxWriteRangeMap() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("242363243465070300"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_QSLegacy() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461116675"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Quality() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759024636"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_RDBLoad() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419758977037"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_RDBLoad1() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353568"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_ReferenceMatch() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461087232"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_RowMerger() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419758928118"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_RowSplitter() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419758853972"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_RTIInput() {
        // RTIInput and RTIOutput are distinct from PxRTIInput and PxRTIOutput above.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("308823318263335088"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_RTIOutput() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("308823318263335074"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Sort() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1540156028027104212"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Sort1() {
        // Sort1 is separate from Sort.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353750"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_SQL() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495649862835"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_SQLBLK() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759103450"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Standardize() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366460985201"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_STP() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419758825407"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_STP1() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353764"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Survive() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366460956382"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Switch() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650059838"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_SYBASEOC() {
        // SYBASEOC through SYBASEOC3 are four separate classes.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1540156028027084140"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_SYBASEOC1() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353708"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_SYBASEOC2() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353778"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_SYBASEOC3() {
        // Third numbered SYBASEOC class.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353526"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_TDMLoad() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("1313302952992071757"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_TDMLoadPX() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("242363243464961382"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Teradata() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419758771817"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Teradata1() {
        // Teradata, Teradata1, Teradata2 and TeradataConnectorPX are separate classes.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353792"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Teradata2() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353582"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_TeradataConnectorPX() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("242363243464851552"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_UDBLoadPX() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("242363243464281932"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_UnduplicateMatch() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366460927558"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_WAVES() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366460898735"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_WebSphereMQConnectorPX() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-474510722534973328"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_WSClientPX() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-474510722535075533"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_WSClientPX1() {
        // WSClientPX1 is separate from WSClientPX.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353540"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_XMLInputPX() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-474510722534922881"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_XMLInputPX1() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353666"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStageColumn() {
        // DSStageColumn class by numeric ID.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2033404898296842716"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    // eclass:DataStageX*DSStageParamProps
    public OMSimpleClass getDSStageParamProps() {
        // Readable class ID for DSStageParamProps. DSParameterDef reaches it through
        // has_DSStageParamProps.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSStageParamProps"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMFunction
     */
    // efeat:DataStageX*DSStageParamProps*_xmeta_lockingRoot
    public OMFunction getDSStageParamProps_A_xmeta_lockingRoot() {
        // Same A_ naming for the underscore-prefixed feature.
        OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*_xmeta_lockingRoot"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMFunction
     */
    // efeat:DataStageX*DSStageParamProps*ConvType
    public OMFunction getDSStageParamProps_ConvType() {
        // Readable ID for ConvType, fetched like the rest of the DSStageParamProps features.
        OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*ConvType"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMFunction
     */
    // efeat:DataStageX*DSStageParamProps*DisplayStyle
    public OMFunction getDSStageParamProps_DisplayStyle() {
        OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*DisplayStyle"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMFunction
     */
    // efeat:DataStageX*DSStageParamProps*ForInput
    public OMFunction getDSStageParamProps_ForInput() {
        OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*ForInput"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMFunction
     */
    // efeat:DataStageX*DSStageParamProps*ForOutput
    public OMFunction getDSStageParamProps_ForOutput() {
        OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*ForOutput"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMFunction
     */
    // efeat:DataStageX*DSStageParamProps*ForStage
    public OMFunction getDSStageParamProps_ForStage() {
        OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*ForStage"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMFunction
     */
    // efeat:DataStageX*DSStageParamProps*Hidden
    public OMFunction getDSStageParamProps_Hidden() {
        OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*Hidden"));
        assert result != null;
        return result;
    }


	/**
	 * Multi-line layout; the behaviour is the same as the compact accessors.
	 */
	public OMFunction getDSStageParamProps_Locked() {
		OMFunction prop =
				(OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*Locked"));
		assert (prop != null);
		return prop;
	}

	/**
	 * of_DSParameterDef is the DSStageParamProps side of DSParameterDef's has_DSStageParamProps.
	 */
	public OMFunction getDSStageParamProps_of_DSParameterDef() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*of_DSParameterDef"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageParamProps_QuoteString() {
		OMFunction prop =
				(OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*QuoteString"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageParamProps_TransactionGroupable() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*TransactionGroupable"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageParamProps_ViewData() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*ViewData"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class accessor for DSStageRecord.
	 */
	public OMSimpleClass getDSStageRecord() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSStageRecord"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getDSStageRecord_A_xmeta_lockingRoot() {
		OMFunction prop =
				(OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageRecord*_xmeta_lockingRoot"));
		assert (prop != null);
		return prop;
	}

	/**
	 * has_DSFlowVariable on DSStageRecord. Its counterpart is getDSFlowVariable_of_DSStageRecord.
	 */
	public OMFunction getDSStageRecord_has_DSFlowVariable() {
		OMFunction prop =
				(OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageRecord*has_DSFlowVariable"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageRecord_InternalID() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageRecord*InternalID"));
		assert (prop != null);
		return prop;
	}

	/**
	 * of_DSStage on DSStageRecord; the DSStage side is getDSStage_has_DSStageRecord.
	 */
	public OMFunction getDSStageRecord_of_DSStage() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageRecord*of_DSStage"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageRecord_OtherRecordsInitializationFlag() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageRecord*OtherRecordsInitializationFlag"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageRecord_RecordIDName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageRecord*RecordIDName"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageRecord_RecordIDNameValueRelation() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageRecord*RecordIDNameValueRelation"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageRecord_RecordIDValue() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageRecord*RecordIDValue"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageRecord_RecordName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageRecord*RecordName"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class accessor for DSStageType. Its features below use mostly readable IDs.
	 */
	public OMSimpleClass getDSStageType() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSStageType"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getDSStageType_Active() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*Active"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_AfterSubr() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*AfterSubr"));
		assert (prop != null);
		return prop;
	}

	/**
	 * AlternateName uses a numeric ID, unlike most DSStageType features.
	 */
	public OMFunction getDSStageType_AlternateName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("984667876167311116"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_BeforeSubr() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*BeforeSubr"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_Category() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*Category"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_CloseProg() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*CloseProg"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_ColumnGridDBAccessType() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*ColumnGridDBAccessType"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_ColumnGridMode() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*ColumnGridMode"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric folder link. The folder side is getDSFolder_contains_DSStageType.
	 */
	public OMFunction getDSStageType_containedIn_DSFolder() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060043651"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_CustomPXType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*CustomPXType"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_DefaultAccessType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*DefaultAccessType"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_DependentDLLs() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*DependentDLLs"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_DSNameSpace() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*DSNameSpace"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_FlushProg() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*FlushProg"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_GetByKeyProg() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*GetByKeyProg"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_GetNextProg() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*GetNextProg"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_has_DSMetaBag() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*has_DSMetaBag"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric ID. The DSParameterDefDSStageType class has the matching _inv feature.
	 */
	public OMFunction getDSStageType_has_ParameterDefDSStageType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2359814267236509912"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_HiddenOnDefaultPalette() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*HiddenOnDefaultPalette"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_implements_DSDataConnection() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*implements_DSDataConnection"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_ImportClasses() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*ImportClasses"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_ImportClassTitles() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*ImportClassTitles"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_JobType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*JobType"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_LargeBitmap() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*LargeBitmap"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_LargeBitmapData() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*LargeBitmapData"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_LastBitmapChanged() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*LastBitmapChanged"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_MaxRejectOutputs() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*MaxRejectOutputs"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_NLSOwnMapping() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*NLSOwnMapping"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_NLSUnMapped() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*NLSUnMapped"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_of_DSProject() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060035975"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric _inv feature. DSStage has of_DSStageType with another ID.
	 */
	public OMFunction getDSStageType_of_DSStageType_inv() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1512298408449276437"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_OpenRefProg() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*OpenRefProg"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_OpenRProg() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*OpenRProg"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_OpenWProg() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*OpenWProg"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_OriginalRegDate() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*OriginalRegDate"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_PlatformType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*PlatformType"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_PutProg() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*PutProg"));
		assert (prop != null);
		return prop;
	}

	/**
	 * RepresentationName and RepresentationProperty below use numeric IDs close to
	 * AlternateName's. They are still separate elements.
	 */
	public OMFunction getDSStageType_RepresentationName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("984667876167311347"));
		assert (prop != null);
		return prop;
	}

	/**
	 * RepresentationProperty for DSStageType, one of three such features.
	 */
	public OMFunction getDSStageType_RepresentationProperty() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("984667876167314716"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_RunProg() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*RunProg"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_Signature() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*Signature"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_SmallBitmap() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SmallBitmap"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_SmallBitmapChanged() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SmallBitmapChanged"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_SmallBitmapData() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SmallBitmapData"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_StageName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*StageName"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_StageOLEType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*StageOLEType"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_StageSubr() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*StageSubr"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_SuperIconDefaultPriority() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SuperIconDefaultPriority"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_SuperIconName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SuperIconName"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_SupportsBrowsing() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SupportsBrowsing"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_SupportsColumnMapping() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SupportsColumnMapping"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_SupportsRef() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SupportsRef"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_SupportsTxnGrouping() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SupportsTxnGrouping"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_TableDefNames() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*TableDefNames"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_uses_DSTableDefinition() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*uses_DSTableDefinition"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class accessor by numeric ID for DSStageVariable.
	 */
	public OMSimpleClass getDSStageVariable() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1420846138008752431"));
		assert (cls != null);
		return cls;
	}

	/**
	 * is_FlowVariable, a numeric-ID feature of DSStageVariable.
	 */
	public OMFunction getDSStageVariable_is_FlowVariable() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1420846138008751266"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class accessor for DSTableDefinition. Its features mix both ID forms.
	 */
	public OMSimpleClass getDSTableDefinition() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSTableDefinition"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getDSTableDefinition_Category() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*Category"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric folder link for DSTableDefinition.
	 */
	public OMFunction getDSTableDefinition_containedIn_DSFolder() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060044167"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSTableDefinition_DataConnection() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*DataConnection"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSTableDefinition_DSNameSpace() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*DSNameSpace"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSTableDefinition_has_DSForeignKeyDef() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*has_DSForeignKeyDef"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSTableDefinition_has_DSMetaBag() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*has_DSMetaBag"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSTableDefinition_has_DSParameterDef() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*has_DSParameterDef"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSTableDefinition_has_DSTableDefProps() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*has_DSTableDefProps"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSTableDefinition_importedBy_DSDataConnection() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*importedBy_DSDataConnection"));
		assert (prop != null);
		return prop;
	}

	/**
	 * The locator_ accessors here (Collection, Computer, Product, Schema, Store and Type) are
	 * separate numeric lookups. DSTableDefProps has its own locator_ set.
	 */
	public OMFunction getDSTableDefinition_locator_Collection() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1640298763207326180"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSTableDefinition_locator_Computer() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1145487349475962426"));
		assert (prop != null);
		return prop;
	}

    /**
     * A blank line after the assert does not change the flow: cast, assert, return.
     */
    public OMFunction getDSTableDefinition_locator_Product() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("1145487349475974667"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefinition_locator_Schema() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("-534717988526716168"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefinition_locator_Store() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("1640298763207322688"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefinition_locator_Type() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("1145487349475977764"));
        assert r != null;

        return r;
    }

    /**
     * The Name_Table and Name_Type accessors are separate numeric lookups, with suffixes copied as
     * they stand.
     */
    public OMFunction getDSTableDefinition_Name_Table1A() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("1442240482498005849"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefinition_Name_Table2A() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("1442240482498005953"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefinition_Name_Table3B() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("3133966825453710956"));
        assert r != null;

        return r;
    }

    /**
     * Name_Type1, a numeric ID unrelated to the Name_Table ones.
     */
    public OMFunction getDSTableDefinition_Name_Type1() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("1489241731230421126"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefinition_of_DSProject() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060036349"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefinition_referencedBy_DSForeignKeyDef() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*referencedBy_DSForeignKeyDef"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefinition_referencedBy_DSIMSSegment() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*referencedBy_DSIMSSegment"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefinition_referencedBy_DSIMSSenSeg() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*referencedBy_DSIMSSenSeg"));
        assert r != null;

        return r;
    }

    /**
     * usedBy_DSJobDef uses a numeric ID, while usedBy_DSStageType below is readable.
     */
    public OMFunction getDSTableDefinition_usedBy_DSJobDef() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("-665300097515191556"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefinition_usedBy_DSStageType() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*usedBy_DSStageType"));
        assert r != null;

        return r;
    }

    /**
     * usedBy_ReadStage, usedBy_Stages and usedBy_WriteStage are the table side of DSStage's
     * uses_DSTableDefinition variants.
     */
    public OMFunction getDSTableDefinition_usedBy_ReadStage() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("-665300097515954585"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefinition_usedBy_Stages() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("-665300097515954359"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefinition_usedBy_WriteStage() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("-665300097516001211"));
        assert r != null;

        return r;
    }

    /**
     * Table-side counterpart of getDSColumnDefinition_x_contains_DataField_DSColumnDef_inv.
     */
    public OMFunction getDSTableDefinition_x_contains_DataField_DSColumnDef() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("-2175883751011442475"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefinition_x_Principal() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("3086147439139233991"));
        assert r != null;

        return r;
    }

    /**
     * Class accessor for DSTableDefProps. It is reached from DSTableDefinition through
     * has_DSTableDefProps.
     */
    public OMSimpleClass getDSTableDefProps() {
        OMSimpleClass r = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSTableDefProps"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_A_xmeta_lockingRoot() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*_xmeta_lockingRoot"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_AccessType() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*AccessType"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_AllowColumnMapping() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*AllowColumnMapping"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_APTRecordProp() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*APTRecordProp"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_ImportLocation() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*ImportLocation"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_Locator() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*Locator"));
        assert r != null;

        return r;
    }

    /**
     * locator_Collection1, 11, 111 and 1111 are four separate features. The repeated 1s are part
     * of the names and do not derive one ID from another.
     */
    public OMFunction getDSTableDefProps_locator_Collection1() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("-3202468708376748780"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_locator_Collection11() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("-3202468708376741679"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_locator_Collection111() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("-3202468708376741610"));
        assert r != null;

        return r;
    }

    /**
     * The fourth Collection variant, whose numeric ID sits in a different range from the other
     * three.
     */
    public OMFunction getDSTableDefProps_locator_Collection1111() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("-41642235503369470"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_locator_Computer1() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("-984848750124412406"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_locator_DataStore1() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("-1899353660471982838"));
        assert r != null;

        return r;
    }

    /**
     * locator_Schema1, 11 and 1111 are separate lookups.
     */
    public OMFunction getDSTableDefProps_locator_Schema1() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("-49412963062111141"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_locator_Schema11() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("-49412963062099284"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_locator_Schema1111() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("-3202468708376776798"));
        assert r != null;

        return r;
    }

    /**
     * locator_SoftwareProduct is a single numeric feature.
     */
    public OMFunction getDSTableDefProps_locator_SoftwareProduct() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("1489241731230424559"));
        assert r != null;

        return r;
    }

    /**
     * locator_Store2, 22 and 222 are separate features.
     */
    public OMFunction getDSTableDefProps_locator_Store2() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("-41642235503373607"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_locator_Store22() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("-41642235503373444"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_locator_Store222() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("-41642235503373370"));
        assert r != null;

        return r;
    }

    /**
     * locator_TableType2 is a numeric lookup.
     */
    public OMFunction getDSTableDefProps_locator_TableType2() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("1489241731230424490"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_Multivalued() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*Multivalued"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_NLSMapName() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*NLSMapName"));
        assert r != null;

        return r;
    }

    /**
     * of_DSTableDefinition on DSTableDefProps; the table side is
     * getDSTableDefinition_has_DSTableDefProps.
     */
    public OMFunction getDSTableDefProps_of_DSTableDefinition() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*of_DSTableDefinition"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_PadChar() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*PadChar"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_PlatformType() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*PlatformType"));
        assert r != null;

        return r;
    }

    /**
     * Readable ID. RegistrationTimestamp names the feature only; no timestamp value is returned.
     */
    public OMFunction getDSTableDefProps_RegistrationTimestamp() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*RegistrationTimestamp"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_SEQColHeaders() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*SEQColHeaders"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_SEQColSpace() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*SEQColSpace"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_SEQDelimiter() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*SEQDelimiter"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_SEQFixedWidth() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*SEQFixedWidth"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_SEQNullString() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*SEQNullString"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_SEQOmitNewLine() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*SEQOmitNewLine"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_SEQQuoteChar() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*SEQQuoteChar"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_SPErrorCodes() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*SPErrorCodes"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTableDefProps_Version() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*Version"));
        assert r != null;

        return r;
    }

    /**
     * Stage classes whose method names begin getDStage_ are fetched by numeric ID in the same way
     * as the getDSStage_ ones.
     */
    public OMSimpleClass getDStage_CJobActivity() {
        OMSimpleClass r = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1507199135515009058"));
        assert r != null;

        return r;
    }

    public OMSimpleClass getDStage_CJoinStage() {
        OMSimpleClass r = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1507199135515009030"));
        assert r != null;

        return r;
    }

    public OMSimpleClass getDStage_CRoutineActivity() {
        OMSimpleClass r = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1507199135515009086"));
        assert r != null;

        return r;
    }

    public OMSimpleClass getDStage_CSortStage() {
        OMSimpleClass r = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1540156028027221823"));
        assert r != null;

        return r;
    }

    public OMSimpleClass getDStage_CUvStage() {
        OMSimpleClass r = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1540156028027304588"));
        assert r != null;

        return r;
    }

    public OMSimpleClass getDStage_DBDB2PX() {
        OMSimpleClass r = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1507199135515009016"));
        assert r != null;

        return r;
    }

    /**
     * PxAggregator class, separate from the Aggregator classes above.
     */
    public OMSimpleClass getDStage_PxAggregator() {
        OMSimpleClass r = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1507199135515008960"));
        assert r != null;

        return r;
    }

    public OMSimpleClass getDStage_PxColumnExport() {
        OMSimpleClass r = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1507199135515009002"));
        assert r != null;

        return r;
    }

    public OMSimpleClass getDStage_PxFilter() {
        OMSimpleClass r = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1507199135515009044"));
        assert r != null;

        return r;
    }

    public OMSimpleClass getDStage_PxFunnel() {
        OMSimpleClass r = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1507199135515009072"));
        assert r != null;

        return r;
    }

    public OMSimpleClass getDStage_PxLookup() {
        OMSimpleClass r = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1507199135515008974"));
        assert r != null;

        return r;
    }

    /**
     * Class accessor for DSTransform. Its features close out the DSTransform group.
     */
    public OMSimpleClass getDSTransform() {
        OMSimpleClass r = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSTransform"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTransform_ArgCount() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTransform*ArgCount"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTransform_ArgList() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTransform*ArgList"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTransform_Category() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTransform*Category"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTransform_containedIn_DSFolder() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060044694"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTransform_DSNameSpace() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTransform*DSNameSpace"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTransform_has_DSMetaBag() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTransform*has_DSMetaBag"));
        assert r != null;

        return r;
    }

    /**
     * Numeric ID. The DSParameterDefDSTransform class holds the _inv feature.
     */
    public OMFunction getDSTransform_has_ParameterDefDSTransform() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("2359814267236449952"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTransform_InputType() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTransform*InputType"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTransform_NeedsDeffun() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTransform*NeedsDeffun"));
        assert r != null;

        return r;
    }

    public OMFunction getDSTransform_of_DSProject() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060036731"));
        assert r != null;

        return r;
    }

    /**
     * Numeric _inv feature for DSTransform.
     */
    public OMFunction getDSTransform_of_FunctionDSTransform_inv() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("2359814267236372715"));
        assert r != null;

        return r;
    }

    /**
     * The getx_ accessors that follow are numeric lookups grouped by the x_ prefix in their names.
     */
    public OMSimpleClass getx_DSStage_Container() {
        OMSimpleClass r = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1345639025161222189"));
        assert r != null;

        return r;
    }

    public OMFunction getx_DSStage_Container_ContainerType() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("-3974687399587651734"));
        assert r != null;

        return r;
    }

    /**
     * ContainerType and ContainerType_int are separate features with nearby but distinct IDs.
     */
    public OMFunction getx_DSStage_Container_ContainerType_int() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("-3974687399587650900"));
        assert r != null;

        return r;
    }

    /**
     * x_DSStage_LocalContainer and x_DSStage_SharedContainer are separate classes.
     */
    public OMSimpleClass getx_DSStage_LocalContainer() {
        OMSimpleClass r = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-3974687399587650215"));
        assert r != null;

        return r;
    }

    public OMSimpleClass getx_DSStage_SharedContainer() {
        OMSimpleClass r = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-3974687399587650201"));
        assert r != null;

        return r;
    }

    public OMFunction getx_DSStage_SharedContainer_calledFromDSJobDef() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("2310053368874444037"));
        assert r != null;

        return r;
    }

    /**
     * The x_JOB_ classes (MAINFRAME, PARALLEL, SEQUENCE and SERVER) are four numeric lookups.
     */
    public OMSimpleClass getx_JOB_MAINFRAME() {
        OMSimpleClass r = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-587640672160013305"));
        assert r != null;

        return r;
    }

    public OMSimpleClass getx_JOB_PARALLEL() {
        OMSimpleClass r = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-587640672160013319"));
        assert r != null;

        return r;
    }

    public OMSimpleClass getx_JOB_SEQUENCE() {
        OMSimpleClass r = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-587640672160013291"));
        assert r != null;

        return r;
    }

    /**
     * sequencesJobs is the one feature fetched under x_JOB_SEQUENCE.
     */
    public OMFunction getx_JOB_SEQUENCE_sequencesJobs() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("3559452429064314294"));
        assert r != null;

        return r;
    }

    /**
     * Last accessor. Like the rest, it returns null when the element is missing and assertions are
     * disabled.
     */
    public OMSimpleClass getx_JOB_SERVER() {
        OMSimpleClass r = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-587640672160013277"));
        assert r != null;

        return r;
    }
}

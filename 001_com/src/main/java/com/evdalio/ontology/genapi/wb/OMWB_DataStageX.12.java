package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Accessor methods that look up DataStageX classes and properties by their IDs.
 */
public class OMWB_DataStageX {
    /**
     * Every accessor here follows one pattern: look up a fixed ID, cast the result to the expected
     * model type, and assert that something was found. Editing an ID string silently changes which
     * element is returned; the compiler cannot catch a wrong ID.
     */
    public OMFunction getDSTableDefinition_locator_Product() {
        // The cast throws ClassCastException if the element stored under this ID is not an
        // OMFunction. A null result passes the cast unchanged, so a missing entry is not caught
        // here.
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("1145487349475974667"));
        // This check runs only when the JVM has assertions enabled (-ea). Without it, an unknown
        // ID reaches the caller as null, so callers should not count on this line to stop a
        // missing entry.
        assert r != null;

        // Nothing is cached in this class: each call deserializes the ID and repeats the lookup.
        // Callers that use the result in a loop can keep the returned object instead of calling
        // again.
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
        // This ID uses the qualified text form: "efeat:", then the package, class and feature
        // names joined by '*'. Other accessors use a numeric form. Both go through the same
        // deserialize call, and each method's string alone decides which feature it returns.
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
     * Returns the class entry only. Each getDSTableDefProps_* feature accessor below does its own
     * lookup, so none of them depends on this method having been called first.
     */
    public OMSimpleClass getDSTableDefProps() {
        // Class entries use the "eclass:" prefix with package and class name. Features of this
        // class use "efeat:" with DSTableDefProps as the middle segment, as in the accessors that
        // follow.
        OMSimpleClass r = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSTableDefProps"));
        assert r != null;

        return r;
    }

    /**
     * The method name says A_xmeta_lockingRoot, but the feature name in the ID is
     * _xmeta_lockingRoot. Match on the ID text, not the method name, when tracing this feature.
     */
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
     * Collection1, Collection11, Collection111 and Collection1111 each read a different ID. The
     * names differ only in trailing digits, so pick the accessor by its exact name.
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
     * Schema1, Schema11 and Schema1111 each map to their own ID, like the Collection and Store
     * accessors. No Schema111 accessor is declared here.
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

    public OMFunction getDSTableDefProps_locator_SoftwareProduct() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("1489241731230424559"));
        assert r != null;

        return r;
    }

    /**
     * Store2, Store22 and Store222 are three separate lookups with distinct IDs. Swapping one for
     * another compiles but returns a different feature.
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
     * The DStage_ accessors cast to OMSimpleClass, not OMFunction. If the ID named a feature
     * instead of a class, the cast would throw at this line.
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
     * DSTransform is fetched by its qualified "eclass:" ID. Some of its features below use that
     * text form and others use numeric IDs. The return type, not the ID form, shows whether an
     * accessor yields a class or a feature.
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

    public OMFunction getDSTransform_of_FunctionDSTransform_inv() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("2359814267236372715"));
        assert r != null;

        return r;
    }

    /**
     * The getx_ accessors use the same lookup. Classes and their features are interleaved, so
     * check each return type before assuming what an ID names.
     */
    public OMSimpleClass getx_DSStage_Container() {
        OMSimpleClass r = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1345639025161222189"));
        assert r != null;

        return r;
    }

    /**
     * ContainerType and ContainerType_int are two distinct features with separate IDs. One is not
     * derived from the other in this class.
     */
    public OMFunction getx_DSStage_Container_ContainerType() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("-3974687399587651734"));
        assert r != null;

        return r;
    }

    public OMFunction getx_DSStage_Container_ContainerType_int() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("-3974687399587650900"));
        assert r != null;

        return r;
    }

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
     * Each getx_JOB_ class accessor reads its own numeric ID, and the features tied to them, such
     * as sequencesJobs, are separate lookups with their own IDs.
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

    public OMFunction getx_JOB_SEQUENCE_sequencesJobs() {
        OMFunction r = (OMFunction)getM2().getByID(UniqueID.deserialize("3559452429064314294"));
        assert r != null;

        return r;
    }

    public OMSimpleClass getx_JOB_SERVER() {
        OMSimpleClass r = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-587640672160013277"));
        assert r != null;

        return r;
    }
}

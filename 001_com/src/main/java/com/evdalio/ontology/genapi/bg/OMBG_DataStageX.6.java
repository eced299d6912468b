package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Accessors that look up DataStageX functions and classes by their unique IDs
 * in the M2 ontology.
 */
public class OMBG_DataStageX
{
    // ---------------------------------------------------------------------
    // Property/Attribute Accessors
    // Domain: DataStageX
    // ---------------------------------------------------------------------

    public OMFunction getDSStageType_PlatformType()
    {
        // Each accessor follows one pattern: parse the ID string, look it up in getM2(), cast,
        // assert, return. Nothing is cached here, so every call parses the ID and does the lookup
        // again. Callers in a loop can keep the result instead.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*PlatformType"));
        // The assert runs only when assertions are enabled (-ea). Without them a missing ID comes
        // back to the caller as null, so callers cannot count on a non-null result.
        assert prop != null;
        return prop;
    }

    public OMFunction getDSStageType_PutProg()
    {
        // The cast succeeds for null, so a missing entry never fails here. An entry of another
        // type fails right here with ClassCastException, before the assert.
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

    public OMFunction getDSStageType_TableDefNames()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*TableDefNames"));
        assert prop != null;
        return prop;
    }

    /**
     * The lower-case "uses_" prefix is part of the feature name in the ID and must match its case
     * exactly.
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
        // DSTableDefinition's features start here. Category and DSNameSpace also exist on
        // DSTransform under different IDs, so the class part of the string is what tells them
        // apart.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*Category"));
        assert prop != null;
        return prop;
    }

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

    public OMFunction getDSTableDefinition_has_DSForeignKeyDef()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*has_DSForeignKeyDef"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefinition_has_DSMetaBag()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*has_DSMetaBag"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefinition_has_DSParameterDef()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*has_DSParameterDef"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefinition_has_DSTableDefProps()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*has_DSTableDefProps"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefinition_importedBy_DSDataConnection()
    {
        // The "importedBy_", "referencedBy_" and "usedBy_" names sit beside "uses_" and "has_"
        // names on other classes. Each is its own ID and is looked up on its own.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*importedBy_DSDataConnection"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefinition_Name_1()
    {
        // From here some accessors use a bare numeric ID instead of the "efeat:" form. For these
        // the method name and the ID share no text, so a rename cannot be checked against the ID.
        // The result depends only on what the model holds under this number.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3275890237964940219"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefinition_Name_1A()
    {
        // Name_1, Name_1A, Name_2 and Name_3 differ only in their numeric IDs. If two of these
        // strings are swapped, each method quietly returns the other's function, with no exception
        // and no assert failure.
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

    public OMFunction getDSTableDefinition_usedBy_DSStageType()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*usedBy_DSStageType"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefinition_x_ColumnDefinition_Sequence()
    {
        // The "x_" accessors all use numeric IDs. Their names cannot be traced to an ID string by
        // search.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3602975703475667601"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefinition_x_contains_DataField_DSColumnDef()
    {
        // This ID and the ones for x_TableDef_PK_DSColumnDef and x_usedAs_JobObject_DSLink share a
        // long common prefix. A one-digit slip can land on another existing entry, and the cast
        // would not catch it if that entry is also an OMFunction.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2175883751011442475"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefinition_x_of_Locator()
    {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-881172446567779913"));
        assert prop != null;
        return prop;
    }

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
        // The feature in this ID starts with "_xmeta", but the method name puts "A" in front of
        // it. A text search for one spelling will not find the other.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*_xmeta_lockingRoot"));
        assert prop != null;
        return prop;
    }

    public OMFunction getDSTableDefProps_AccessType()
    {
        // DSTableDefProps' features start here. The section comments repeat the same "Domain:
        // DataStageX" header, so the class has to be read from the ID, not from the header.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefProps*AccessType"));
        assert prop != null;
        return prop;
    }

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
        // PlatformType also exists on DSStageType. The two accessors return different functions
        // even though the feature part of the ID is the same.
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
        // Class accessors cast to OMSimpleClass instead of OMFunction. If an ID here resolves to a
        // function, or an ID in a property accessor resolves to a class, the result is a
        // ClassCastException, not null.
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

    public OMSimpleClass getDStage_CSortStage()
    {
        // CSortStage and CUvStage use a different numeric prefix from the other DStage IDs. The
        // numbers do not have to follow the alphabetical order of the methods.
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
        // Class IDs in readable form have two parts, "eclass:<domain>*<class>", with no feature
        // part. Here that is domain DataStageX and class DSTableDefinition.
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
        // DSTransform's class accessor sits in the same section as its property accessors. Both
        // kinds go through the same getM2() lookup and differ only in ID prefix and cast type.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSTransform"));
        assert cls != null;
        return cls;
    }

    public OMFunction getDSTransform_ArgCount()
    {
        // A feature ID is read as "efeat:DataStageX*DSTransform*ArgCount". Changing the class part
        // to another class gives a different function, or a missing one.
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
        // The "getx_" class accessors use numeric IDs only. Nothing in the method name is checked
        // against the model, so the ID string is the only link.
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
        // The four JOB IDs differ only in their last digits. This one ends in 305; the others end
        // in 319, 291 and 277. Keep each string with its method when editing, because swapped
        // values still resolve to valid classes and raise no error.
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
}

package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Accessor methods that look up DataStageX classes and features in the M2 ontology
 * by their unique IDs.
 */
public class OMBG_DataStageX
{
    /**
     * Each accessor resolves one feature of the ontology held by getM2() through its serialized
     * unique ID. Feature IDs follow the pattern "efeat:DataStageX*<Class>*<Feature>", and the
     * method name is built as get<Class>_<Feature>. Only the string decides what is looked up, so
     * renaming a method leaves the lookup unchanged, while a typo in the string yields a different
     * or absent element. The ID is deserialized and looked up again on every call, and nothing is
     * cached, so the result reflects whatever getM2() returns at call time.
     */
    public OMFunction getDSMachineProfile_PMDXMLLocation() {
        // The cast runs before the null check. A null result passes the cast, but an element of
        // another type throws ClassCastException whether or not assertions are enabled.
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMachineProfile*PMDXMLLocation"));
        // This check only runs when the JVM has assertions enabled. Without them, an ID that is
        // not in the ontology makes this method return null, and the failure shows up later in the
        // caller. The same holds for every accessor in this class.
        assert p != null;
        return p;
    }
    public OMFunction getDSMachineProfile_RunJCLLocation() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMachineProfile*RunJCLLocation"));
        assert p != null;
        return p;
    }
    /**
     * Relation-style features keep their lower-case verb and target class verbatim in both the ID
     * and the method name. Here "usedBy_DSStage" gives getDSMachineProfile_usedBy_DSStage, so the
     * underscore inside the feature name is not a class/feature separator.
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
     * Class accessors use the "eclass:" prefix with only two segments,
     * "eclass:DataStageX*<Class>", and cast to OMSimpleClass instead of OMFunction. Swapping the
     * prefix or the cast between the two kinds makes the lookup fail or throw.
     */
    public OMSimpleClass getDSMetaBag() {
        OMSimpleClass p = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSMetaBag"));
        assert p != null;
        return p;
    }
    /**
     * The feature segment starts with an underscore, which the method name cannot reproduce after
     * the separator. It appears as "A" followed by the rest of the name: "_xmeta_lockingRoot"
     * becomes getDSMetaBag_A_xmeta_lockingRoot. The ID string still carries the raw
     * "_xmeta_lockingRoot", so this prefix must not be copied into the ID.
     */
    public OMFunction getDSMetaBag_A_xmeta_lockingRoot() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*_xmeta_lockingRoot"));
        assert p != null;
        return p;
    }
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
     * The "of_<Class>" features are separate ontology elements per target class. Each needs its
     * own accessor and its own exact ID, and one cannot stand in for another.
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
     * The DSMFColumnInfo accessors follow the same two ID forms. The class uses
     * "eclass:DataStageX*DSMFColumnInfo", and each feature appends "*<Feature>" under the "efeat:"
     * prefix.
     */
    public OMSimpleClass getDSMFColumnInfo() {
        OMSimpleClass p = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSMFColumnInfo"));
        assert p != null;
        return p;
    }
    /**
     * The same underscore mapping as for DSMetaBag applies: the ID keeps "_xmeta_lockingRoot", and
     * the method name spells it "A_xmeta_lockingRoot".
     */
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
     * Accessors are ordered by class and then by feature. Keeping a new accessor next to its class
     * keeps the ID prefix easy to compare with its neighbours.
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
     * "has_<Class>" features follow the relation-style naming. The target class name must match
     * the ontology's class ID segment exactly, including case.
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
     * DSParameterDef resolves to an OMSimpleClass. Its features below resolve to OMFunction,
     * including the "has_" and "of_" relations.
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
    /**
     * The feature segment "createdFrom_DSDataConnection" contains an inner underscore. Only the
     * "*" characters in the ID separate class from feature.
     */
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
     * Each call does a fresh lookup. A caller that needs the same element repeatedly can keep the
     * returned reference rather than calling again.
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
     * DSProject class accessor, with the ID "eclass:DataStageX*DSProject". The features below use
     * "efeat:DataStageX*DSProject*<Feature>".
     */
    public OMSimpleClass getDSProject() {
        OMSimpleClass p = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSProject"));
        assert p != null;
        return p;
    }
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
     * DSRoutine has the most feature accessors in this class. Each one still performs its own
     * deserialize-and-lookup on every call.
     */
    public OMSimpleClass getDSRoutine() {
        OMSimpleClass p = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSRoutine"));
        assert p != null;
        return p;
    }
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
     * "calledBy_DSExternalDependency" and "has_DSExternalDependency" are distinct feature IDs on
     * DSRoutine. Neither accessor can be used in place of the other.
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
    public OMFunction getDSRoutine_has_DSExternalDependency() {
        OMFunction p = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSRoutine*has_DSExternalDependency"));
        assert p != null;
        return p;
    }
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

}

package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Each accessor finds one fixed model element by its serialized ID, through getM2().getByID, and
 * casts it to the expected kind. Nothing is cached, so every call deserializes the ID and repeats
 * the lookup. Callers that loop should keep the result rather than call again. Accessors returning
 * OMFunction and OMSimpleClass differ only in the cast, and that cast is the one place that ties
 * an ID to its kind.
 */
public class OMWB_DataStageX {

    /**
     * Returns the function element stored under this ID. The method takes no input, so it can fail
     * only at the lookup: the element is missing, or it is of another kind.
     */
    public OMFunction getDSLink_prev_Link_Manual_viaRCP() {
        // This ID string is the only link between the accessor and its element. Changing one
        // character makes the lookup find a different element or none at all. Numeric IDs and
        // prefixed textual IDs both go through UniqueID.deserialize, so both forms must stay
        // exactly as written.
        String uid = "2094154223521593171";
        // getByID receives the deserialized ID, never the raw string, so the only accepted ID
        // formats are those UniqueID.deserialize accepts.
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        // This check runs only when assertions are enabled with -ea. Without it, a missing element
        // gives null, the cast of null succeeds, and the caller gets null. The failure then shows
        // up later, at the first use of the result, not here.
        assert el != null;
        // If the element exists but is not an OMFunction, this cast throws ClassCastException
        // whether or not assertions are enabled.
        OMFunction prop = (OMFunction)el;
        return prop;
    }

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
     * Many numeric IDs here share long runs of digits with their neighbours, such as
     * 2094154223521593171 and 2094154223521589109, yet each is a separate key. When copying one,
     * compare the whole string, not just the ending.
     */
    public OMFunction getDSLink_prev_Link_skipDummyTwinsAtLocalContainers() {
        String uid = "1843353823899026421";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_prev_Link_viaLocalContainerBorders() {
        String uid = "471307993342013493";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_prev_Link_viaLocalContainerBorders_oneStep() {
        // The leading minus sign is part of the ID and must be kept. Without it the string names a
        // different ID.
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

    public OMFunction getDSLink_prev_Link_viaRCP() {
        String uid = "2094154223521590152";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_prev_Link_viaSharedContainerEntry() {
        String uid = "4542767433483633843";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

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

    public OMFunction getDSLink_prev_Link_viaSharedContainerPairBorder() {
        String uid = "4542767433483634207";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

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

    public OMFunction getDSLink_source_DSStage() {
        String uid = "471307993342013046";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_StageInfo() {
        // This ID uses the readable prefixed form instead of a number. Everything after the
        // prefix, including case and separators, is part of the key and must match the stored
        // element exactly.
        String uid = "efeat:DataStageX*DSLink*StageInfo";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

    public OMFunction getDSLink_target_DSLinks_skipDummyTwinsAtLocalContainers() {
        String uid = "471307993342014138";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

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

    public OMFunction getDSLink_x_Contains_DSLink_inv() {
        String uid = "-2175883751010666647";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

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

    public OMFunction getDSLink_x_LinkLocator() {
        String uid = "3820814812539473946";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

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

    public OMFunction getDSLink_x_SourceStage() {
        String uid = "-2564969356480623575";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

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
     * Returns a class element, not a function, so the cast below is to OMSimpleClass. Pointing
     * this method at a function ID would fail at that cast.
     */
    public OMSimpleClass getDSLocalContainerDef() {
        // In this file, IDs with this prefix appear only in accessors that cast to OMSimpleClass,
        // and the other textual prefix appears only in OMFunction accessors. Keep that pairing
        // when adding accessors: a mismatch compiles, then fails with ClassCastException when the
        // method is called.
        String uid = "eclass:DataStageX*DSLocalContainerDef";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        // As in the function accessors, a null from the lookup passes this cast when assertions
        // are off, and the method returns null.
        OMSimpleClass cls = (OMSimpleClass)el;
        return cls;
    }

    /**
     * The method name and the ID text differ: the name reads A_xmeta_lockingRoot, while the ID
     * keeps the leading underscore. The ID is written out, not built from the name, so renaming
     * the method leaves the lookup unchanged.
     */
    public OMFunction getDSLocalContainerDef_A_xmeta_lockingRoot() {
        String uid = "efeat:DataStageX*DSLocalContainerDef*_xmeta_lockingRoot";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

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

    public OMFunction getDSLocalContainerDef_of_DSJobOrContainer() {
        String uid = "-2567221832750076999";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMFunction prop = (OMFunction)el;
        return prop;
    }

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

    public OMSimpleClass getDSMachineProfile() {
        String uid = "eclass:DataStageX*DSMachineProfile";
        Object el = getM2().getByID(UniqueID.deserialize(uid));
        assert el != null;
        OMSimpleClass cls = (OMSimpleClass)el;
        return cls;
    }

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
     * Returns the function element that defines the Password feature, not a password value. The
     * method takes no object to read a value from.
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

}

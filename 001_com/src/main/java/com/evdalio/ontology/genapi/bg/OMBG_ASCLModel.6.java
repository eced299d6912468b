package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Typed accessors for elements of the ASCLModel metamodel. Every getter looks its element up
 * through getM2() by a fixed UniqueID string. It casts the result to OMSimpleClass for classes or
 * OMFunction for features and relations, then asserts the element was found. Nothing is cached, so
 * each call repeats the deserialize and the lookup; callers in a loop can hold the result in a
 * local.
 */
public class OMBG_ASCLModel {

    public OMFunction getLink_to_InputPin() {
        // The cast runs before the null check. A null result passes the cast, since casting null
        // never throws in Java, and reaches the assert. An element of the wrong kind fails here
        // with ClassCastException instead.
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Link*to_InputPin")));
        // The assert only runs when the JVM has assertions enabled. Without them, a missing
        // element comes back as null from this and every other getter in the class, so callers
        // cannot count on a non-null return.
        assert (prop != null);
        return prop;
    }

    public OMSimpleClass getMainObject() {
        // Class IDs use the "eclass:" form as Model*Class, and feature IDs the "efeat:" form as
        // Model*Class*feature, with '*' as the separator. Only the string is used for the lookup.
        // Renaming the method leaves it on the same element; editing the string moves it to
        // another one.
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*MainObject")));
        assert (cls != null);
        return cls;
    }

    public OMFunction getMainObject_BusinessName() {
        // Some elements are addressed by a numeric ID string instead of a readable one. Nothing in
        // the string links it to the method name, so the name is the only hint of what it resolves
        // to. Copy such IDs exactly when moving or duplicating a getter.
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("2201987205015840189")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_ChangeRequestItem_of_of_Object_inverse() {
        // The "opposite:" prefix is put in front of a complete efeat ID, here one owned by
        // GlossaryExtensions rather than ASCLModel. The getter is still exposed as a MainObject
        // member and cast to OMFunction like the others.
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*ChangeRequestItem*of_Object")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_classifies_MainObject_inv() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLModel*BusinessTerm*classifies_MainObject")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_CreationTool_of_of_MainObject_inverse() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLCT*CreationTool*of_MainObject")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_CustomAttributeVal_of_of_MainObject_inverse() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:Insight*CustomAttributeVal*of_MainObject")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_editable_subtype() {
        // This numeric ID and the readable "efeat:ASCLModel*MainObject*subtype" used by
        // getMainObject_subtype are separate lookups; the similar method names do not make them
        // the same element.
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-4237801191269773807")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_has_Alias() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*MainObject*has_Alias")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_isSystem() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*MainObject*isSystem")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_longDescription() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*MainObject*longDescription")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_longDescription_Descs_Not_Equal() {
        // This ID and the ones in getMainObject_short_LongDesc and
        // getMainObject_shortDescription_Descs_Not_Equal differ only in their last digits (...595,
        // ...843, ...677). Swapping them returns a different OMFunction, and neither the cast nor
        // the assert would notice.
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-433340984973471595")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_managedTermsAndCategories_inv() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("1152229133867741712")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_name() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*MainObject*name")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_ObjectConnector_of_ofDraft_Object_inverse() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*ObjectConnector*ofDraft_Object")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_ObjectConnector_of_ofPublished_Object_inverse() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*ObjectConnector*ofPublished_Object")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_oppositeImplementedBy() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-2525199612900649127")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_overviewDescription() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-4366723443577156910")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_Policy_of_governs_MainObject_inverse() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLModel*Policy*governs_MainObject")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_readOnlyName() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-2044342827080366541")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_readOnlyShortDescription() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-4449741227180068325")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_short_LongDesc() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-433340984973471843")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_shortDescription() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*MainObject*shortDescription")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_shortDescription_Descs_Not_Equal() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-433340984973471677")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_subtype() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*MainObject*subtype")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_x_assignedFor_User() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("1995822433384288335")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getMainObject_x_assigns_MainObject_inv() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-875534150942951574")));
        assert (prop != null);
        return prop;
    }

    public OMSimpleClass getNonSteward() {
        // getNonSteward, getNonStewardGroup and getNonStewardUser all use numeric IDs. The last
        // two differ only in their final four digits (...0707 against ...9692), so a mix-up
        // returns the other OMSimpleClass without any error.
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("-4274936507138395404")));
        assert (cls != null);
        return cls;
    }

    public OMSimpleClass getNonStewardGroup() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("3747551453711930707")));
        assert (cls != null);
        return cls;
    }

    public OMSimpleClass getNonStewardUser() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("3747551453711929692")));
        assert (cls != null);
        return cls;
    }

    public OMSimpleClass getOutputPin() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*OutputPin")));
        assert (cls != null);
        return cls;
    }

    public OMFunction getOutputPin_isSourceOf_Link() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*OutputPin*isSourceOf_Link")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getOutputPin_of_JobComponent() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*OutputPin*of_JobComponent")));
        assert (prop != null);
        return prop;
    }

    public OMSimpleClass getParameterDef() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ParameterDef")));
        assert (cls != null);
        return cls;
    }

    public OMFunction getParameterDef_connectionProperty() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*connectionProperty")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterDef_defines_ParameterVal() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*defines_ParameterVal")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterDef_is_ParameterSet() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*is_ParameterSet")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterDef_isConnectionProperty() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*isConnectionProperty")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterDef_isReturnOf_Function() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*isReturnOf_Function")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterDef_of_ContainerDef() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*of_ContainerDef")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterDef_of_Function() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*of_Function")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterDef_of_JobDef() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*of_JobDef")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterDef_of_ParameterSet() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*of_ParameterSet")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterDef_of_StageType() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*of_StageType")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterDef_of_StoredProcedure() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*of_StoredProcedure")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterDef_usage() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterDef*usage")));
        assert (prop != null);
        return prop;
    }

    public OMSimpleClass getParameterSet() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ParameterSet")));
        assert (cls != null);
        return cls;
    }

    public OMFunction getParameterSet_has_ParameterDef() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterSet*has_ParameterDef")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterSet_usedAs_ParameterDef() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterSet*usedAs_ParameterDef")));
        assert (prop != null);
        return prop;
    }

    public OMSimpleClass getParameterVal() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ParameterVal")));
        assert (cls != null);
        return cls;
    }

    public OMFunction getParameterVal_binds_ParameterDef() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterVal*binds_ParameterDef")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterVal_for_DataConnection() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterVal*for_DataConnection")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterVal_for_FunctionCall() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterVal*for_FunctionCall")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterVal_for_JobObject() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterVal*for_JobObject")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterVal_has_FunctionCall() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterVal*has_FunctionCall")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterVal_parameterName() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterVal*parameterName")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterVal_usage() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterVal*usage")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getParameterVal_valueExpression() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ParameterVal*valueExpression")));
        assert (prop != null);
        return prop;
    }

    public OMSimpleClass getPhysicalAttribute() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("-48967609312913619")));
        assert (cls != null);
        return cls;
    }

    public OMFunction getPhysicalAttribute_formula_expression___() {
        // These PhysicalAttribute IDs share most of their digits with their neighbours, as do
        // those of PhysicalEntity below. Compare whole strings, not prefixes, when checking which
        // element a getter returns.
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("329856305678783087")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalAttribute_hasForeignKey() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("329856305678610597")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalAttribute_implementedBy_Attribute_inv() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-48967609312726681")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalAttribute_implementedBy_Column() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("2201987205016395535")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalAttribute_isForeignKey() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("329856305678795581")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalAttribute_isPrimaryKey() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("329856305678389933")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalAttribute_Length() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-61290733768280300")));
        assert (prop != null);
        return prop;
    }

    public OMSimpleClass getPhysicalEntity() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("-48967609313146730")));
        assert (cls != null);
        return cls;
    }

    public OMFunction getPhysicalEntity_contains_Entity_inv() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("2201987205015761757")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalEntity_CreateionTool_Name() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("2201987205016216643")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalEntity_has_candidateKey() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("2201987205016170557")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalEntity_implementedBy_DatabaseTableView() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("2201987205016094132")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalEntity_implementedBy_Entity_inv() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("-48967609312816585")));
        assert (prop != null);
        return prop;
    }

    public OMSimpleClass getPhysicalModel() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*PhysicalModel")));
        assert (cls != null);
        return cls;
    }

    public OMFunction getPhysicalModel_author() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*PhysicalModel*author")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalModel_contains_DataGroup() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*PhysicalModel*contains_DataGroup")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalModel_contains_DataItemDef() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*PhysicalModel*contains_DataItemDef")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalModel_contains_Entity() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("2201987205015761733")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalModel_creationTool() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*PhysicalModel*creationTool")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalModel_implementedBy_DataFile() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*PhysicalModel*implementedBy_DataFile")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalModel_implementedBy_DataSchema() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*PhysicalModel*implementedBy_DataSchema")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalModel_LogicalModel_of_implementedBy_PhysicalModel_inverse() {
        // The ID is a feature owned by ASCLLogicalModel with "opposite:" in front, while the
        // method presents it as a PhysicalModel member. It gets the same OMFunction cast and
        // assert as the model's own features.
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLLogicalModel*LogicalModel*implementedBy_PhysicalModel")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPhysicalModel_namespace() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*PhysicalModel*namespace")));
        assert (prop != null);
        return prop;
    }

    public OMSimpleClass getPolicy() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Policy")));
        assert (cls != null);
        return cls;
    }

    public OMFunction getPolicy_effectiveDate() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Policy*effectiveDate")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPolicy_governs_MainObject() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Policy*governs_MainObject")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPolicy_policyNumber() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Policy*policyNumber")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPolicy_terminationDate() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Policy*terminationDate")));
        assert (prop != null);
        return prop;
    }

    public OMSimpleClass getPrincipal() {
        OMSimpleClass cls = ((OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Principal")));
        assert (cls != null);
        return cls;
    }

    public OMFunction getPrincipal_AnalysisProject_of_owner_inverse() {
        // The model segment "investigate" is lower-case, unlike the others in this class. The
        // string goes to UniqueID.deserialize exactly as written, so keep its spelling and case
        // unchanged.
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*AnalysisProject*owner")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPrincipal_AnalysisProject_of_primaryContact_inverse() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*AnalysisProject*primaryContact")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPrincipal_assignedBy_ContactAssignment() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*assignedBy_ContactAssignment")));
        assert (prop != null);
        return prop;
    }

    public OMFunction getPrincipal_assignedBy_RoleAssignment() {
        OMFunction prop = ((OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*assignedBy_RoleAssignment")));
        assert (prop != null);
        return prop;
    }

}

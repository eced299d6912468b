package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Holds accessor methods that look up class and property metadata by unique ID from the model.
 */
public class OMBG_ASCLModel {

    // CLASSLIST:
    public OMSimpleClass getFunction() {
        // Every getter follows the same pattern: deserialize the ID, look it up, cast, assert. If
        // an element is found but is not an OMSimpleClass, the cast throws ClassCastException
        // whether or not assertions are on. A missing ID gives null, which the cast lets through.
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Function"));
        // This check runs only when the JVM has assertions enabled. Without them, a class missing
        // from the model is returned as null, and the caller fails later at first use instead of
        // here.
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getFunctionCall() {
        // Nothing is cached in this object. Each call repeats the deserialize and the lookup, so
        // callers that use a class repeatedly in a loop may want to keep the result themselves.
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*FunctionCall"));
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getHostSystem() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*HostSystem"));
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getIndex() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Index"));
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getIndexMember() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*IndexMember"));
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getInputPin() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*InputPin"));
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getJob() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Job"));
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getJobComponent() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*JobComponent"));
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getJobDef() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*JobDef"));
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getJobObject() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*JobObject"));
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getKey() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Key"));
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getKeyComponent() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*KeyComponent"));
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getLink() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Link"));
        assert cls != null;
        return cls;
    }

    // FUNCTION PROPERTYLIST:
    public OMFunction getFunction_externalName() {
        // Property IDs take the form "efeat:ASCLModel*<Class>*<feature>", for example
        // "efeat:ASCLModel*Function*externalName". The class segment must match the owning class
        // exactly, because the same feature name can exist under other classes.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*externalName"));
        // As with the class getters, this only guards when assertions are enabled. Otherwise a
        // property absent from the model comes back as null.
        assert prop != null;
        return prop;
    }
    public OMFunction getFunction_version() {
        // JobDef also has a "version" feature (see 323). The differing class segment makes them
        // two separate properties, so they cannot be used interchangeably.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*version"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunction_isInline() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*isInline"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunction_vendor() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*vendor"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunction_language() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*language"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunction_executedBy_FunctionCall() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*executedBy_FunctionCall"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunction_author() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*author"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunction_moduleName() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*moduleName"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunction_platformType() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*platformType"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunction_modulePath() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*modulePath"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunction_sourceCode() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*sourceCode"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunction_has_FunctionCall() {
        // Function has both has_FunctionCall here and executedBy_FunctionCall at 107. These are
        // separate IDs and must not be merged.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*has_FunctionCall"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunction_has_ParameterDef() {
        // has_ParameterDef and returns_ParameterDef (147) both point at ParameterDef under
        // different IDs. Swapping them would return the other property with no error.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*has_ParameterDef"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunction_returns_ParameterDef() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*returns_ParameterDef"));
        assert prop != null;
        return prop;
    }

    // FUNCTIONCALL PROPERTYLIST:
    public OMFunction getFunctionCall_executes_Function() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*executes_Function"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunctionCall_has_ParameterVal() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*has_ParameterVal"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunctionCall_callContext() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*callContext"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunctionCall_usedIn_JobDef() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_JobDef"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunctionCall_usedIn_Function() {
        // FunctionCall has several usedIn_* features, one per owning class, each with its own ID.
        // Adding a new owner means adding a new ID and getter, not reusing one of these.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_Function"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunctionCall_usedIn_Derivation() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_Derivation"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunctionCall_usedIn_FilterConstraint() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_FilterConstraint"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunctionCall_usedIn_ParameterVal() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_ParameterVal"));
        assert prop != null;
        return prop;
    }
    public OMFunction getFunctionCall_usedIn_JobComponent() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_JobComponent"));
        assert prop != null;
        return prop;
    }

    // HOSTSYSTEM PROPERTYLIST:
    public OMFunction getHostSystem_location() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*location"));
        assert prop != null;
        return prop;
    }
    public OMFunction getHostSystem_networkNode() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*networkNode"));
        assert prop != null;
        return prop;
    }
    public OMFunction getHostSystem_hosts_DataStore() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*hosts_DataStore"));
        assert prop != null;
        return prop;
    }
    public OMFunction getHostSystem_hosts_DataConnection() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*hosts_DataConnection"));
        assert prop != null;
        return prop;
    }
    public OMFunction getHostSystem_has_ApplicationInstall() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*has_ApplicationInstall"));
        assert prop != null;
        return prop;
    }
    public OMFunction getHostSystem_hosts_Connector() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*hosts_Connector"));
        assert prop != null;
        return prop;
    }
    public OMFunction getHostSystem_hosts_Job() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*hosts_Job"));
        assert prop != null;
        return prop;
    }

    // INDEX PROPERTYLIST:
    public OMFunction getIndex_of_DataCollection() {
        // Index and Key (367) both have of_DataCollection. They are told apart only by the class
        // segment of the ID.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Index*of_DataCollection"));
        assert prop != null;
        return prop;
    }
    public OMFunction getIndex_isUnique() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Index*isUnique"));
        assert prop != null;
        return prop;
    }
    public OMFunction getIndex_isClustered() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Index*isClustered"));
        assert prop != null;
        return prop;
    }
    public OMFunction getIndex_has_IndexMember() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Index*has_IndexMember"));
        assert prop != null;
        return prop;
    }

    // INDEXMEMBER PROPERTYLIST:
    public OMFunction getIndexMember_uses_DataField() {
        // IndexMember and KeyComponent (399) each have a uses_DataField feature. The class segment
        // alone keeps these two apart.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*IndexMember*uses_DataField"));
        assert prop != null;
        return prop;
    }
    public OMFunction getIndexMember_of_Index() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*IndexMember*of_Index"));
        assert prop != null;
        return prop;
    }

    // INPUTPIN PROPERTYLIST:
    public OMFunction getInputPin_of_JobComponent() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*InputPin*of_JobComponent"));
        assert prop != null;
        return prop;
    }
    public OMFunction getInputPin_isTargetOf_Link() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*InputPin*isTargetOf_Link"));
        assert prop != null;
        return prop;
    }

    // JOB PROPERTYLIST:
    public OMFunction getJob_hostedBy_HostSystem() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Job*hostedBy_HostSystem"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJob_releaseStatus() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Job*releaseStatus"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJob_has_JobDef() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Job*has_JobDef"));
        assert prop != null;
        return prop;
    }

    // JOBCOMPONENT PROPERTYLIST:
    public OMFunction getJobComponent_has_FunctionCall() {
        // JobDef has a has_FunctionCall feature too (343). The class segment decides which one is
        // returned.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobComponent*has_FunctionCall"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobComponent_has_OutputPin() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobComponent*has_OutputPin"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobComponent_has_InputPin() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobComponent*has_InputPin"));
        assert prop != null;
        return prop;
    }

    // JOBDEF PROPERTYLIST:
    public OMFunction getJobDef_jobType() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*jobType"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobDef_version() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*version"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobDef_businessName() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*businessName"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobDef_compilesInto_Job() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*compilesInto_Job"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobDef_has_ParameterDef() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*has_ParameterDef"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobDef_has_FunctionCall() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*has_FunctionCall"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobDef_contains_JobObject() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*contains_JobObject"));
        assert prop != null;
        return prop;
    }

    // JOBOBJECT PROPERTYLIST:
    public OMFunction getJobObject_has_ParameterVal() {
        // JobObject and FunctionCall (159) both have has_ParameterVal under separate IDs.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobObject*has_ParameterVal"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobObject_contains_FlowVariable() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobObject*contains_FlowVariable"));
        assert prop != null;
        return prop;
    }

    // KEY PROPERTYLIST:
    public OMFunction getKey_of_DataCollection() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Key*of_DataCollection"));
        assert prop != null;
        return prop;
    }
    public OMFunction getKey_isIndexed() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Key*isIndexed"));
        assert prop != null;
        return prop;
    }
    public OMFunction getKey_deferrable() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Key*deferrable"));
        assert prop != null;
        return prop;
    }
    public OMFunction getKey_has_KeyComponent() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Key*has_KeyComponent"));
        assert prop != null;
        return prop;
    }

    // KEYCOMPONENT PROPERTYLIST:
    public OMFunction getKeyComponent_references_DataField() {
        // KeyComponent has both references_DataField and uses_DataField (399) with separate IDs.
        // Lookups through one never return the other.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*KeyComponent*references_DataField"));
        assert prop != null;
        return prop;
    }
    public OMFunction getKeyComponent_sortingOrder() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*KeyComponent*sortingOrder"));
        assert prop != null;
        return prop;
    }
    public OMFunction getKeyComponent_uses_DataField() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*KeyComponent*uses_DataField"));
        assert prop != null;
        return prop;
    }
    public OMFunction getKeyComponent_of_Key() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*KeyComponent*of_Key"));
        assert prop != null;
        return prop;
    }

    // LINK PROPERTYLIST:
    public OMFunction getLink_from_OutputPin() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Link*from_OutputPin"));
        assert prop != null;
        return prop;
    }
    public OMFunction getLink_has_FilterConstraint() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Link*has_FilterConstraint"));
        assert prop != null;
        return prop;
    }
    public OMFunction getLink_linkType() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Link*linkType"));
        assert prop != null;
        return prop;
    }

    public OMFunction getForeignKey_x_UsesDataField() {
        // This ID is a bare numeric string, not an "efeat:" path, so the element found does not
        // depend on the method name. Renaming this getter leaves the lookup unchanged. Renaming or
        // moving the feature in the model does not update this string, so it must be kept exactly
        // as written, minus sign included.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-112365252172567865"));
        assert prop != null;
        return prop;
    }
    public OMFunction getForeignKey_x_UsesDataField_DCollection() {
        // Numeric ID like the one above. It differs from that one in many digits, so these two
        // getters return separate elements despite their similar names.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-576577598767365050"));
        assert prop != null;
        return prop;
    }
    public OMFunction getForeignKey_x_UsesDataFieldName() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-959030460474597842"));
        assert prop != null;
        return prop;
    }
    public OMFunction getForeignKey_x_PrimaryKey_Table() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3646113811662990966"));
        assert prop != null;
        return prop;
    }
    public OMFunction getForeignKey_x_ReferencesDataField() {
        // Shares its leading digits with the IDs at 427 and 512 but is a distinct value. Copying
        // one of these strings into another getter would silently return the wrong feature instead
        // of failing.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-112365252172564167"));
        assert prop != null;
        return prop;
    }
    public OMFunction getHostSystem_x_of_DataConnection() {
        // This numeric ID differs from the one at 457 only in its last five digits. Take
        // particular care when editing either string.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2875641771980877744"));
        assert prop != null;
        return prop;
    }
    public OMFunction getHostSystem_x_ofDataSchema() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2875641771980843735"));
        assert prop != null;
        return prop;
    }
    public OMFunction getHostSystem_x_HostsDatabase() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("4031094970292076374"));
        assert prop != null;
        return prop;
    }
    public OMFunction getHostSystem_x_hosts_DataStore_Database() {
        // Likewise close to the ID at 472. A one-digit slip between these two would return the
        // other HostSystem feature without any error.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-3299399639096626046"));
        assert prop != null;
        return prop;
    }
    public OMFunction getHostSystem_x_hosts_DataStore_DataFile() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-3299399639096600121"));
        assert prop != null;
        return prop;
    }
    public OMFunction getHostSystem_x_Principal() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3086147439139073988"));
        assert prop != null;
        return prop;
    }
    public OMFunction getHostSystem_x_Principal_User() {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("47622648896912040"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobDef_defines_JobDef_inv() {
        // The ID is numeric, so the "_inv" in the method name plays no part in what is looked up.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2930479884325357980"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobDef_x_of_ContainerDef() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2243170407299533677"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobObject_of_JobDef() {
        // Unlike the numeric-ID getters around it, this one uses the textual "efeat:" form. The
        // class segment is JobObject, even though the method sits after the JobDef entries.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobObject*of_JobDef"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobObject_of_ContainerDef() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobObject*of_ContainerDef"));
        assert prop != null;
        return prop;
    }
    public OMFunction getJobObject_x_createdBy_TableDefinition() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2951936293238186826"));
        assert prop != null;
        return prop;
    }
    public OMFunction getKey_x_DataField() {
        // Numeric ID as well. Like the other numeric getters, it is affected only by changes to
        // this string, not by renaming the method.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-112365252172581935"));
        assert prop != null;
        return prop;
    }

}

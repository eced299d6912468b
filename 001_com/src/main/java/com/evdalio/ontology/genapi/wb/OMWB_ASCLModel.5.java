package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/*
 * Accessors that look up the function and class entries of the ASCLModel
 * metamodel by their identifiers.
 */
public class OMWB_ASCLModel {

    /**
     * Metamodel entry for: ASCLModel*Function*has_FunctionCall
     * Source: efeat
     */
    public OMFunction getFunction_has_FunctionCall() {
        // The identifier string is the whole lookup key. An "efeat:" entry is a feature and is
        // cast to OMFunction. The text after the prefix must match the registered name exactly,
        // and renaming this method does not change which entry is found.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*has_FunctionCall"));
        // The cast runs before this check. An entry of another type fails with ClassCastException
        // whether or not assertions are on. A missing entry casts to null without error, and this
        // check only catches it when the JVM runs with -ea. Otherwise the caller receives null.
        assert (prop != null);
        // Nothing is cached, so every call deserializes the identifier and looks it up again.
        // Callers that need the entry inside a loop can keep it in a local variable.
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Function*has_ParameterDef
     * Source: efeat
     */
    public OMFunction getFunction_has_ParameterDef() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*has_ParameterDef"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Function*isInline
     * Source: efeat
     */
    public OMFunction getFunction_isInline() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*isInline"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Function*language
     * Source: efeat
     */
    public OMFunction getFunction_language() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*language"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Function*moduleName
     * Source: efeat
     */
    public OMFunction getFunction_moduleName() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*moduleName"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Function*modulePath
     * Source: efeat
     */
    public OMFunction getFunction_modulePath() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*modulePath"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Function*platformType
     * Source: efeat
     */
    public OMFunction getFunction_platformType() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*platformType"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Function*returns_ParameterDef
     * Source: efeat
     */
    public OMFunction getFunction_returns_ParameterDef() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*returns_ParameterDef"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Function*sourceCode
     * Source: efeat
     */
    public OMFunction getFunction_sourceCode() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*sourceCode"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Function*vendor
     * Source: efeat
     */
    public OMFunction getFunction_vendor() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*vendor"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Function*version
     * Source: efeat
     */
    public OMFunction getFunction_version() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*version"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*FunctionCall
     * Source: eclass
     */
    public OMSimpleClass getFunctionCall() {
        // An "eclass:" entry is a class and is cast to OMSimpleClass. Putting an "efeat:"
        // identifier here would fail the cast with ClassCastException.
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*FunctionCall"));
        assert (cls != null);
        return cls;
    }
    /**
     * Metamodel entry for: ASCLModel*FunctionCall*callContext
     * Source: efeat
     */
    public OMFunction getFunctionCall_callContext() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*callContext"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*FunctionCall*executes_Function
     * Source: efeat
     */
    public OMFunction getFunctionCall_executes_Function() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*executes_Function"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*FunctionCall*has_ParameterVal
     * Source: efeat
     */
    public OMFunction getFunctionCall_has_ParameterVal() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*has_ParameterVal"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*FunctionCall*usedIn_Derivation
     * Source: efeat
     */
    public OMFunction getFunctionCall_usedIn_Derivation() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_Derivation"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*FunctionCall*usedIn_FilterConstraint
     * Source: efeat
     */
    public OMFunction getFunctionCall_usedIn_FilterConstraint() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_FilterConstraint"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*FunctionCall*usedIn_Function
     * Source: efeat
     */
    public OMFunction getFunctionCall_usedIn_Function() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_Function"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*FunctionCall*usedIn_JobComponent
     * Source: efeat
     */
    public OMFunction getFunctionCall_usedIn_JobComponent() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_JobComponent"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*FunctionCall*usedIn_JobDef
     * Source: efeat
     */
    public OMFunction getFunctionCall_usedIn_JobDef() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_JobDef"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*FunctionCall*usedIn_ParameterVal
     * Source: efeat
     */
    public OMFunction getFunctionCall_usedIn_ParameterVal() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_ParameterVal"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*HostSystem
     * Source: eclass
     */
    public OMSimpleClass getHostSystem() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*HostSystem"));
        assert (cls != null);
        return cls;
    }
    /**
     * Metamodel entry for: ASCLModel*HostSystem*has_ApplicationInstall
     * Source: efeat
     */
    public OMFunction getHostSystem_has_ApplicationInstall() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*has_ApplicationInstall"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*HostSystem*hosts_Connector
     * Source: efeat
     */
    public OMFunction getHostSystem_hosts_Connector() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*hosts_Connector"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*HostSystem*hosts_DataConnection
     * Source: efeat
     */
    public OMFunction getHostSystem_hosts_DataConnection() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*hosts_DataConnection"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*HostSystem*hosts_DataStore
     * Source: efeat
     */
    public OMFunction getHostSystem_hosts_DataStore() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*hosts_DataStore"));
        assert (prop != null);
        return prop;
    }

    /**
     * This getter has no prefixed name. The entry is found only by the numeric identifier string,
     * which must be kept digit for digit, including the leading minus sign.
     */
    public OMFunction getHostSystem_hosts_DSObject() {
        // The same null and ClassCastException behaviour as the named getters applies here.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3560142812843095811"));
        assert (prop != null);
        return prop;
    }

    /**
     * This is a numeric identifier without a sign. Only the exact string matches, so reformatting
     * it, for example by adding a plus sign or leading zeros, gives a different key.
     */
    public OMFunction getHostSystem_hosts_IDOCTypes() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1283793308606349008"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*HostSystem*hosts_Job
     * Source: efeat
     */
    public OMFunction getHostSystem_hosts_Job() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*hosts_Job"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*HostSystem*location
     * Source: efeat
     */
    public OMFunction getHostSystem_location() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*location"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*HostSystem*networkNode
     * Source: efeat
     */
    public OMFunction getHostSystem_networkNode() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*networkNode"));
        assert (prop != null);
        return prop;
    }

    /**
     * This identifier and the one in the next getter share all but their last five digits. A slip
     * in one digit can match another registered entry of the same type, which then passes both the
     * cast and the assertion unnoticed.
     */
    public OMFunction getHostSystem_x_hosts_DataStore_Database() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3299399639096626046"));
        assert (prop != null);
        return prop;
    }

    /**
     * The same kind of lookup as the getter above. Only the trailing digits tell the two keys
     * apart.
     */
    public OMFunction getHostSystem_x_hosts_DataStore_DataFile() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3299399639096600121"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getHostSystem_x_hosts_DSProject() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2021512921986676482"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getHostSystem_x_HostsDatabase() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4031094970292076374"));
        assert (prop != null);
        return prop;
    }

    /**
     * This identifier and the one in the next getter differ only in their last five digits.
     * Copying one over the other returns the wrong entry with no error.
     */
    public OMFunction getHostSystem_x_of_DataConnection() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2875641771980877744"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getHostSystem_x_ofDataSchema() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2875641771980843735"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getHostSystem_x_Principal() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139073988"));
        assert (prop != null);
        return prop;
    }

    /**
     * This class entry is found by a numeric identifier but still cast to OMSimpleClass. A feature
     * registered under this key would fail with ClassCastException.
     */
    public OMSimpleClass getHostSystem_DSEngine() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-3560142812843081407"));
        assert (cls != null);
        return cls;
    }

    /**
     * Only the numeric key decides what is returned. The "_inv" in the method name has no effect
     * on the lookup.
     */
    public OMFunction getHostSystem_DSEngine_x_hostedBy_HostSystemEngine_inv() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3377334513591430947"));
        assert (prop != null);
        return prop;
    }

    /**
     * This is a numeric class lookup. Null and a wrong type behave as in the other class getters.
     */
    public OMSimpleClass getHostSystem_Server() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("1137330289609174262"));
        assert (cls != null);
        return cls;
    }

    /**
     * This identifier and the one in the next getter share all but their last five digits. Both
     * are cast to OMSimpleClass, so a swapped key would pass unnoticed.
     */
    public OMSimpleClass getHostSystem_ServerEngine() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2660382709899433958"));
        assert (cls != null);
        return cls;
    }

    /**
     * As with the getter above, only the trailing digits separate the two keys.
     */
    public OMSimpleClass getHostSystem_ServerUnion() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2660382709899405597"));
        assert (cls != null);
        return cls;
    }
    /**
     * Metamodel entry for: ASCLModel*Index
     * Source: eclass
     */
    public OMSimpleClass getIndex() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Index"));
        assert (cls != null);
        return cls;
    }
    /**
     * Metamodel entry for: ASCLModel*Index*has_IndexMember
     * Source: efeat
     */
    public OMFunction getIndex_has_IndexMember() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Index*has_IndexMember"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Index*isClustered
     * Source: efeat
     */
    public OMFunction getIndex_isClustered() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Index*isClustered"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Index*isUnique
     * Source: efeat
     */
    public OMFunction getIndex_isUnique() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Index*isUnique"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Index*of_DataCollection
     * Source: efeat
     */
    public OMFunction getIndex_of_DataCollection() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Index*of_DataCollection"));
        assert (prop != null);
        return prop;
    }

    /**
     * This getter is found by a numeric key, not by the "efeat:" name pattern used by the
     * neighbouring Index getters.
     */
    public OMFunction getIndex_used_DataField() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1179092627431281217"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*IndexMember
     * Source: eclass
     */
    public OMSimpleClass getIndexMember() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*IndexMember"));
        assert (cls != null);
        return cls;
    }
    /**
     * Metamodel entry for: ASCLModel*IndexMember*of_Index
     * Source: efeat
     */
    public OMFunction getIndexMember_of_Index() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*IndexMember*of_Index"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*IndexMember*uses_DataField
     * Source: efeat
     */
    public OMFunction getIndexMember_uses_DataField() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*IndexMember*uses_DataField"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*InputPin
     * Source: eclass
     */
    public OMSimpleClass getInputPin() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*InputPin"));
        assert (cls != null);
        return cls;
    }
    /**
     * Metamodel entry for: ASCLModel*InputPin*isTargetOf_Link
     * Source: efeat
     */
    public OMFunction getInputPin_isTargetOf_Link() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*InputPin*isTargetOf_Link"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*InputPin*of_JobComponent
     * Source: efeat
     */
    public OMFunction getInputPin_of_JobComponent() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*InputPin*of_JobComponent"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Job
     * Source: eclass
     */
    public OMSimpleClass getJob() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Job"));
        assert (cls != null);
        return cls;
    }
    /**
     * Metamodel entry for: opposite of fasttrack*GenerationTask*jobs
     * Source: opposite:efeat
     */
    public OMFunction getJob_GenerationTask_of_jobs_inverse() {
        // This key names a feature under fasttrack rather than ASCLModel. The full string, with
        // both the "opposite:" and "efeat:" prefixes, is the key, and it selects the entry
        // registered as the opposite of that feature. Dropping "opposite:" would look up the
        // feature itself, which would also pass the OMFunction cast.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*GenerationTask*jobs"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Job*has_JobDef
     * Source: efeat
     */
    public OMFunction getJob_has_JobDef() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Job*has_JobDef"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Job*hostedBy_HostSystem
     * Source: efeat
     */
    public OMFunction getJob_hostedBy_HostSystem() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Job*hostedBy_HostSystem"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Job*releaseStatus
     * Source: efeat
     */
    public OMFunction getJob_releaseStatus() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Job*releaseStatus"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobComponent
     * Source: eclass
     */
    public OMSimpleClass getJobComponent() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*JobComponent"));
        assert (cls != null);
        return cls;
    }
    /**
     * Metamodel entry for: ASCLModel*JobComponent*has_FunctionCall
     * Source: efeat
     */
    public OMFunction getJobComponent_has_FunctionCall() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobComponent*has_FunctionCall"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobComponent*has_InputPin
     * Source: efeat
     */
    public OMFunction getJobComponent_has_InputPin() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobComponent*has_InputPin"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobComponent*has_OutputPin
     * Source: efeat
     */
    public OMFunction getJobComponent_has_OutputPin() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobComponent*has_OutputPin"));
        assert (prop != null);
        return prop;
    }

    /**
     * This identifier and the one in getJobDef_x_of_JobObject_DSLink share their leading digits.
     * Both are OMFunction lookups, so a mix-up would not fail the cast.
     */
    public OMFunction getJobComponent_x_inputsFrom_DataStageLink() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4126931180422200490"));
        assert (prop != null);
        return prop;
    }

    /**
     * This is a numeric feature lookup. It is independent of the "efeat:" key used by
     * getInputPin_isTargetOf_Link.
     */
    public OMFunction getJobComponent_x_isTargetOf_Link() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3909021880854149425"));
        assert (prop != null);
        return prop;
    }

    /**
     * This identifier and the one in the next getter differ only in their last five digits, and
     * both are cast to OMFunction.
     */
    public OMFunction getJobComponent_x_of_DSLink() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2564969356480712602"));
        assert (prop != null);
        return prop;
    }

    /**
     * As with the getter above, only the trailing digits separate the two keys.
     */
    public OMFunction getJobComponent_x_of_Source_DSLink() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2564969356480623544"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobDef
     * Source: eclass
     */
    public OMSimpleClass getJobDef() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*JobDef"));
        assert (cls != null);
        return cls;
    }
    /**
     * Metamodel entry for: ASCLModel*JobDef*businessName
     * Source: efeat
     */
    public OMFunction getJobDef_businessName() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*businessName"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobDef*compilesInto_Job
     * Source: efeat
     */
    public OMFunction getJobDef_compilesInto_Job() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*compilesInto_Job"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobDef*contains_JobObject
     * Source: efeat
     */
    public OMFunction getJobDef_contains_JobObject() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*contains_JobObject"));
        assert (prop != null);
        return prop;
    }

    /**
     * This is a numeric feature lookup. Null and a wrong type behave as in the named getters.
     */
    public OMFunction getJobDef_definedByContainer() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3533523211144911456"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: opposite of fasttrack*GenerationTask*jobDef
     * Source: opposite:efeat
     */
    public OMFunction getJobDef_GenerationTask_of_jobDef_inverse() {
        // As with the other "opposite:" getter, both prefixes are part of the key. Without
        // "opposite:", the forward feature would be returned and would still pass the cast and the
        // assertion.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*GenerationTask*jobDef"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobDef*has_FunctionCall
     * Source: efeat
     */
    public OMFunction getJobDef_has_FunctionCall() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*has_FunctionCall"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobDef*has_ParameterDef
     * Source: efeat
     */
    public OMFunction getJobDef_has_ParameterDef() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*has_ParameterDef"));
        assert (prop != null);
        return prop;
    }

    /**
     * Only the numeric key decides the result, and the "_inv" suffix in the name does not take
     * part in the lookup.
     */
    public OMFunction getJobDef_is_ParameterSetJobDef_inv() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2428488928104359783"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobDef*jobType
     * Source: efeat
     */
    public OMFunction getJobDef_jobType() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*jobType"));
        assert (prop != null);
        return prop;
    }

    /**
     * This identifier is shorter than most others here. Its length is not normalized, so it must
     * stay exactly as written to match.
     */
    public OMFunction getJobDef_ofJobDef_inv() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("53063968730362791"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobDef*version
     * Source: efeat
     */
    public OMFunction getJobDef_version() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*version"));
        assert (prop != null);
        return prop;
    }

    /**
     * This short negative identifier is passed unchanged. Dropping the minus sign gives a
     * different key.
     */
    public OMFunction getJobDef_x_JobLocator() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4551196452642346"));
        assert (prop != null);
        return prop;
    }

    /**
     * This is a numeric feature lookup. Only the key decides the result, not the "_inv" suffix in
     * the name.
     */
    public OMFunction getJobDef_x_of_JobObject_DSJobDef_inv() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2711254565977176814"));
        assert (prop != null);
        return prop;
    }

    /**
     * See the getter with the similar identifier on JobComponent. The two share leading digits and
     * return the same type.
     */
    public OMFunction getJobDef_x_of_JobObject_DSLink() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4126931180420743025"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobObject
     * Source: eclass
     */
    public OMSimpleClass getJobObject() {
        // This getter returns the JobObject class itself. The getters that follow return its
        // features, which are OMFunction entries keyed by "efeat:" names.
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*JobObject"));
        assert (cls != null);
        return cls;
    }
    /**
     * Metamodel entry for: ASCLModel*JobObject*contains_FlowVariable
     * Source: efeat
     */
    public OMFunction getJobObject_contains_FlowVariable() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobObject*contains_FlowVariable"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobObject*has_ParameterVal
     * Source: efeat
     */
    public OMFunction getJobObject_has_ParameterVal() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobObject*has_ParameterVal"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobObject*of_ContainerDef
     * Source: efeat
     */
    public OMFunction getJobObject_of_ContainerDef() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobObject*of_ContainerDef"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobObject*of_JobDef
     * Source: efeat
     */
    public OMFunction getJobObject_of_JobDef() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobObject*of_JobDef"));
        assert (prop != null);
        return prop;
    }

}

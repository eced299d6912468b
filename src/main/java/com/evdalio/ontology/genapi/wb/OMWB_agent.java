/*
 * Resolves the metamodel classes and features of the agent package (agents, handler types,
 * handler-type agents, name/value pairs, routers and router agents) from the current project's
 * metamodel. Every getter runs the same steps: it turns a fixed ID string into a UniqueID, looks
 * the element up in the ontology returned by getM2, casts the result, asserts that it was found
 * and returns it. No result is cached, so each call reads whichever project model PersistenceUtil
 * holds at that moment. A project model must therefore be loaded before any getter is called.
 */
package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

public class OMWB_agent {

    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Vendor © Copyright Example Vendor Corp. 2009  All Rights Reserved.";

    /**
     * Shared instance, built at class load; the constructor does nothing, so loading this class
     * does not need a project model to exist.
     */
    public static OMWB_agent INSTANCE = new OMWB_agent();

    /**
     * Matches the package segment ("agent") that begins most of the named IDs below; the
     * rti-prefixed opposites and the numeric IDs do not carry it.
     */
    public String eNAME = "agent";

    /**
     * Private, so callers reach the getters only through INSTANCE.
     */
    private OMWB_agent() {
    }

    /**
     * Fetched again on every call instead of being held in a field, so a getter called after the
     * project model is replaced resolves against the new metamodel.
     */
    private static OntologyImpl getM2() {
        return PersistenceUtil.getProjectModel().getMetaModel();
    }

    public OMSimpleClass getAgent() {
        // Class IDs take the form "eclass:<package>*<Class>"; if the element found is not an
        // OMSimpleClass, the cast throws ClassCastException.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:agent*Agent"));
        // Checked only when the JVM runs with assertions enabled; otherwise an unknown ID makes
        // this method return null, and the caller has to handle that.
        assert cls != null;
        return cls;
    }

    public OMFunction getAgent_handlerTypeAgents() {
        // Feature IDs take the form "efeat:<package>*<Class>*<feature>", so this one names the
        // handlerTypeAgents feature owned by Agent.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*Agent*handlerTypeAgents"));
        assert prop != null;
        return prop;
    }

    public OMFunction getAgent_port() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*Agent*port"));
        assert prop != null;
        return prop;
    }

    public OMFunction getAgent_RouterAgent_of_agent_inverse() {
        // An "opposite:" prefix on a feature ID selects the reverse direction of that feature.
        // Here the forward feature is RouterAgent.agent (see getRouterAgent_agent), and this
        // lookup returns the feature that leads from an Agent back to its RouterAgent.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:agent*RouterAgent*agent"));
        assert prop != null;
        return prop;
    }

    public OMFunction getAgent_serverName() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*Agent*serverName"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getHandlerType() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:agent*HandlerType"));
        assert cls != null;
        return cls;
    }

    public OMFunction getHandlerType_displayName() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*HandlerType*displayName"));
        assert prop != null;
        return prop;
    }

    public OMFunction getHandlerType_HandlerTypeAgent_of_handlerType_inverse() {
        // Reverse of HandlerTypeAgent.handlerType, which getHandlerTypeAgent_handlerType returns.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:agent*HandlerTypeAgent*handlerType"));
        assert prop != null;
        return prop;
    }

    public OMFunction getHandlerType_poolClassName() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*HandlerType*poolClassName"));
        assert prop != null;
        return prop;
    }

    public OMFunction getHandlerType_queryClassName() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*HandlerType*queryClassName"));
        assert prop != null;
        return prop;
    }

    public OMFunction getHandlerType_Router_of_handlerType_inverse() {
        // Reverse of Router.handlerType, which getRouter_handlerType returns. It leads from a
        // HandlerType back to the routers that point at it.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:agent*Router*handlerType"));
        assert prop != null;
        return prop;
    }

    public OMFunction getHandlerType_RTIConfiguration_of_handlerTypes_inverse() {
        // The forward feature lives in the rti package rather than agent, so this lookup depends
        // on the rti metamodel being part of the same project metamodel.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:rti*RTIConfiguration*handlerTypes"));
        assert prop != null;
        return prop;
    }

    public OMFunction getHandlerType_RTIOperation_of_handlerType_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:rti*RTIOperation*handlerType"));
        assert prop != null;
        return prop;
    }

    public OMFunction getHandlerType_typeName() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*HandlerType*typeName"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getHandlerTypeAgent() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:agent*HandlerTypeAgent"));
        assert cls != null;
        return cls;
    }

    public OMFunction getHandlerTypeAgent_agent() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*HandlerTypeAgent*agent"));
        assert prop != null;
        return prop;
    }

    public OMFunction getHandlerTypeAgent_application() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*HandlerTypeAgent*application"));
        assert prop != null;
        return prop;
    }

    public OMFunction getHandlerTypeAgent_enabled() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*HandlerTypeAgent*enabled"));
        assert prop != null;
        return prop;
    }

    public OMFunction getHandlerTypeAgent_handlerType() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*HandlerTypeAgent*handlerType"));
        assert prop != null;
        return prop;
    }

    public OMFunction getHandlerTypeAgent_properties() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*HandlerTypeAgent*properties"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getNameValue() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:agent*NameValue"));
        assert cls != null;
        return cls;
    }

    public OMFunction getNameValue_Database() {
        // Looked up by a bare numeric ID rather than a named one, so the method name cannot be
        // matched to this string by searching for it; a change on the metamodel side has to be
        // made to the number here.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1144044388640867625"));
        assert prop != null;
        return prop;
    }

    public OMFunction getNameValue_HandlerTypeAgent_of_properties_inverse() {
        // Reverse of HandlerTypeAgent.properties (see getHandlerTypeAgent_properties), leading
        // from a NameValue to the HandlerTypeAgent that holds it.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:agent*HandlerTypeAgent*properties"));
        assert prop != null;
        return prop;
    }

    public OMFunction getNameValue_InputQuery() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1144044388640870641"));
        assert prop != null;
        return prop;
    }

    public OMFunction getNameValue_name() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*NameValue*name"));
        assert prop != null;
        return prop;
    }

    public OMFunction getNameValue_ofRTIOperation() {
        // Numeric ID again, like getNameValue_Database and getNameValue_InputQuery; each of these
        // lookups is independent and fails alone if its number is missing.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1144044388640859944"));
        assert prop != null;
        return prop;
    }

    public OMFunction getNameValue_Router_of_properties_inverse() {
        // Reverse of Router.properties (see getRouter_properties). NameValue has one such inverse
        // for each owner: Router, RouterAgent, HandlerTypeAgent and the rti RTIBaseObject.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:agent*Router*properties"));
        assert prop != null;
        return prop;
    }

    public OMFunction getNameValue_RouterAgent_of_properties_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:agent*RouterAgent*properties"));
        assert prop != null;
        return prop;
    }

    public OMFunction getNameValue_RTIBaseObject_of_properties_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:rti*RTIBaseObject*properties"));
        assert prop != null;
        return prop;
    }

    public OMFunction getNameValue_ServerName() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1144044388640865326"));
        assert prop != null;
        return prop;
    }

    public OMFunction getNameValue_ServiceBinding_REST() {
        // The REST and RSS bindings use numeric IDs that differ only in their last digits; mixing
        // them up would silently return the other feature.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-391496993380679392"));
        assert prop != null;
        return prop;
    }

    public OMFunction getNameValue_ServiceBinding_RSS() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-391496993380679164"));
        assert prop != null;
        return prop;
    }

    public OMFunction getNameValue_value() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*NameValue*value"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getRouter() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:agent*Router"));
        assert cls != null;
        return cls;
    }

    public OMFunction getRouter_accessId() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*Router*accessId"));
        assert prop != null;
        return prop;
    }

    public OMFunction getRouter_applicationId() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*Router*applicationId"));
        assert prop != null;
        return prop;
    }

    public OMFunction getRouter_enabled() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*Router*enabled"));
        assert prop != null;
        return prop;
    }

    public OMFunction getRouter_handlerType() {
        // Forward side of the pair whose reverse getHandlerType_Router_of_handlerType_inverse
        // returns.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*Router*handlerType"));
        assert prop != null;
        return prop;
    }

    public OMFunction getRouter_loadBalancer() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*Router*loadBalancer"));
        assert prop != null;
        return prop;
    }

    public OMFunction getRouter_maxRetries() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*Router*maxRetries"));
        assert prop != null;
        return prop;
    }

    public OMFunction getRouter_name() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*Router*name"));
        assert prop != null;
        return prop;
    }

    public OMFunction getRouter_properties() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*Router*properties"));
        assert prop != null;
        return prop;
    }

    public OMFunction getRouter_routerAgents() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*Router*routerAgents"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getRouterAgent() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:agent*RouterAgent"));
        assert cls != null;
        return cls;
    }

    public OMFunction getRouterAgent_agent() {
        // Forward side of the pair whose reverse getAgent_RouterAgent_of_agent_inverse returns.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*RouterAgent*agent"));
        assert prop != null;
        return prop;
    }

    public OMFunction getRouterAgent_properties() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*RouterAgent*properties"));
        assert prop != null;
        return prop;
    }

    public OMFunction getRouterAgent_router() {
        // Together with getRouter_routerAgents, this resolves both directions by which a Router
        // and its RouterAgents reference each other.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:agent*RouterAgent*router"));
        assert prop != null;
        return prop;
    }

}

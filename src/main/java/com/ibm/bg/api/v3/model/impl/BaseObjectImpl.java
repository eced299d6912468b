/*
 * Base model for glossary resources that keeps identity (rid and URI), name, type, audit fields
 * and an inflation state. The rid and URI are kept in step: setting a rid makes the subclass's
 * setUri() rebuild the URI, and setting a URI with no rid derives the rid from it. Audit getters
 * call validateState and fail unless state is exactly "Inflated", while the identity getters work
 * in any state. Equality and hashing go by rid, and preSerialization replaces a null name or URI
 * with an empty string.
 */
package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.BaseObject;
import com.ibm.bg.api.v3.model.User;
import com.ibm.bg.api.v3.utils.GlossaryAPIResourceUtils;

import java.util.Date;
import java.util.List;

public abstract class BaseObjectImpl 
       extends Resource
       implements BaseObject  {

    private static final long serialVersionUID = 8578487717733891488L;

    /**
     * Type names that subclasses pass to setObjectType(String) from their setObjectType() hook.
     */
    public static final String TERM_OBJECT = "term";
    public static final String CATEGORY_OBJECT = "category";
    public static final String CUSTOM_ATTRIBUTE_OBJECT = "customAttribute";
    public static final String USER_OBJECT = "user";
    public static final String USER_GROUP_OBJECT = "userGroup";
    public static final String ASSET_OBJECT = "asset";
    public static final String LABEL_OBJECT = "label";
    
    // resource is in deflated state by default
    // it can be in Inflated state (if it was inflated) or in deflated state (if it was not inflated)
    // as long as the model is in deflated state, any attempt to retrieve a validated value fails with IllegalStateException
    protected String state;
    
    public void setState(String state) {
        this.state = state;    
    }
    
    public String getState() {
        return this.state;
    }

    /**
     * Passes only for the exact string "Inflated"; null, which is the value after construction, or
     * any other value throws.
     */
    public void validateState() throws IllegalStateException {
        if ( state != null && state.equals("Inflated") ) {
            return;
        }
        
        throw new IllegalStateException("Resource is deflated. Use 'inflateBaseObjects' in order to get the inflated resource.");
    }
    
    protected String objectType;
    protected String name;
    protected String uri;
    protected String rid;
    protected List context;
    protected String authorization;
    
    protected User createdBy; 
    protected Date createdOn;
    protected User modifiedBy; 
    protected Date modifiedOn;

    public void preSerialization() {        
        name = FixNull.fixString(name);
        uri = FixNull.fixString(uri);
    }
    
    /**
     * setObjectType() is the subclass hook that fills objectType during construction; a subclass
     * with an empty hook leaves it null.
     */
    public BaseObjectImpl() {
        // this state is the initial state for the model
        state = null;
        objectType = null;
        setObjectType();
    }
    
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getRid() {
        // Derives the id from the URI without storing it, so an object known only by URI still has
        // a rid for equals.
        if ( rid == null && uri != null ) {
            return GlossaryAPIResourceUtils.getIdFromUri(uri);
        }
        return rid;
    }
    public void setRid(String rid) {
        this.rid = rid;
        // Rebuilds the URI from the new rid through the subclass hook; that call reaches
        // setUri(String) with rid already set, so it does not derive the rid again.
        setUri();
    }
    public String getUri() {
        
        return uri;
    }
    public void setUri(String uri) {
        this.uri = uri;
        // With no rid yet, the rid is derived from the URI, and setRid then makes the subclass
        // rebuild the URI from it, so the stored URI ends up in the subclass's own format.
        if ( rid == null ) {
            setRid(GlossaryAPIResourceUtils.getIdFromUri(uri));
        }
    }
    public List getContext() {
        return this.context;
    }
    
    public void setContext(List context) {
        this.context = context;
    }
    
    public String getObjectType() {
        return objectType;
    }
    
    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }
    
    public User getCreatedBy() {
        validateState();
        return createdBy;
    }
    public void setCreatedBy(User createdBy) {
        this.createdBy = createdBy;
    }
    public Date getCreatedOn() {
        validateState();
        return createdOn;
    }
    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }
    public User getModifiedBy() {
        validateState();
        return modifiedBy;
    }
    public void setModifiedBy(User modifiedBy) {
        this.modifiedBy = modifiedBy;
    }
    public Date getModifiedOn() {
        validateState();
        return modifiedOn;
    }
    public void setModifiedOn(Date modifiedOn) {
        this.modifiedOn = modifiedOn;
    }
    
    public String getAuthorization() {
        return authorization;
    }
    

    
    public void setAuthorization(String mutabilityInfo) {
        this.authorization = mutabilityInfo;
    }
    public abstract void setUri();
    protected abstract void setObjectType();
    
    
    /**
     * equal - based on RID
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        String thisRid = getRid(); 
        // Objects of other classes, and null, get a null rid and so compare unequal; two objects
        // with no rid are equal only when they are the same instance.
        String otherRid = (obj instanceof BaseObjectImpl) ? ((BaseObjectImpl)obj).getRid() : null;;
        if ( thisRid != null && otherRid != null ) {
            if ( thisRid.equals(otherRid) ) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * hashcode implementation
     */
    public int hashCode() {
        // Uses the rid field directly; the result is -1 when no rid has been set.
        if ( rid == null ) {
            return -1;
        }
        return rid.hashCode();
    }

    
    
}

package com.ibm.bg.api.v1.model.impl;

import com.ibm.bg.api.v1.model.BaseObject;
import com.ibm.bg.api.v1.model.User;
import com.ibm.bg.api.v1.utils.GlossaryAPIResourceUtils;

import java.util.Date;
import java.util.List;

/**
 * Base class for all BG objects. Includes implementation of BaseObject
 * interface
 */
public abstract class BaseObjectImpl extends Resource implements BaseObject {
	private static final long serialVersionUID = 8578487717733891488L;

	public BaseObjectImpl() {
		// This calls an abstract method before subclass fields are initialized, so subclass
		// implementations must not depend on their own field initializers.
		this.setObjectType();
	}

	public static final String TERM_OBJECT = "term";

	public static final String CATEGORY_OBJECT = "category";

	public static final String CUSTOM_ATTRIBUTE_OBJECT = "customAttribute";

	public static final String USER_OBJECT = "user";

	public static final String USER_GROUP_OBJECT = "userGroup";

	public static final String ASSET_OBJECT = "asset";

	protected String state = null;

	public void setState(String state) {
		this.state = state;
	}

	public String getState() {
		return state;
	}

	public void validateState() throws IllegalStateException {
		// A null state counts as deflated, so every guarded getter throws until setState(INFLATED)
		// is called.
		if ((this.state == null) || (!this.state.equals(BaseObject.INFLATED))) {
			throw new IllegalStateException("Resource is deflated. Use 'inflateBaseObjects' in order to get the inflated resource.");
		}
	}

	protected String name;
	protected String uri;
	protected String rid;
	
	// The kind of this object, set by each subclass
	protected String objectType = null;
	

	/**
	 * The contexts of the business glossary object.
	 */
	protected List context;

	protected String authorization;
	protected User createdBy;
	protected Date createdOn;
	protected User modifiedBy;
	protected Date modifiedOn;	


	public void preSerialization() {
				
		// Only name and uri are prepared here; subclasses add their own fields after calling this.
		this.name = FixNull.fixString(this.name);		
		this.uri = FixNull.fixString(this.uri);		

	}	
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRid() {
		// The rid derived from the uri is returned but not stored.
		if (rid == null && uri != null) {
			return GlossaryAPIResourceUtils.getIdFromUri(uri);
		}
		return rid;
	}

	public void setRid(String rid) {
		this.rid = rid;
		
		// set URI automatically from id
		this.setUri();
	}

	
	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
		
		// set id automatically if it is null
		if (this.rid == null) {
			// This calls setRid, which calls setUri() and then comes back here; the cycle stops
			// once rid is non-null.
			this.setRid(GlossaryAPIResourceUtils.getIdFromUri(uri));
		}
	}	
	
	public List getContext() {
		return context;
	}

	public void setContext(List context) {
		this.context = context;
	}

	
   /**
    * Return object type for this object.
    */
    public String getObjectType(){
         return objectType;
    }
    /**
     * Resets object type for this object.
     */
     public void setObjectType(String objectType){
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
	
	public void setAuthorization(String authorization) {
		this.authorization = authorization;
	}

	
	public abstract void setUri();
	
	protected abstract void setObjectType();

	/**
	 * Returns true if the Business Glossary objects have the same id (and are both BaseObjectImpl).
	 * If an object has no id, it is equal only to the same object instance.
	 */
	public boolean equals(Object obj) {
		
		if ((obj == this)) {
			return true;
		}

		String thisRid = this.getRid();
		// An object that is not a BaseObjectImpl has a null otherRid and therefore never compares
		// equal.
		String otherRid = obj instanceof BaseObjectImpl? ((BaseObjectImpl) obj).getRid() : null;
		
		// When both rids are null, the objects are equal only if they are the same instance.
		if (thisRid != null && otherRid != null && thisRid.equals(otherRid)) {
			return true;
		}
		
		return false; 
}	
	
	/**
	 * Equal glossary objects have the same hash code, which is created from their ids.
	 */
	public int hashCode() {
		if (rid == null) {
			// Every object without a rid field hashes to -1.
			return -1;
		}
		return rid.hashCode();
	}	
}

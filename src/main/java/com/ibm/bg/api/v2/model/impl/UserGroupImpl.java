package com.ibm.bg.api.v2.model.impl;

import com.ibm.bg.api.v2.model.UserGroup;
import com.ibm.bg.api.v2.utils.GlossaryAPIResourceUtils;

/**
 * Implementation of interface
 * 
 * @see com.ibm.bg.api.v2.model.UserGroup for details
 * 
 */
public final class UserGroupImpl extends PrincipalImpl implements UserGroup {

    // --------------------------------
    // Instance variables
    // --------------------------------
    /*
     * Serial ID
     */
	private static final long serialVersionUID = 920524906966701793L;
	private String webAddress;
    
    // --------------------------------
    // Overrides of PrincipalImpl
    // --------------------------------
    public void preSerialization() {
        super.preSerialization();
        // Superclass fields are fixed first, then webAddress goes through FixNull.
        this.webAddress = FixNull.fixString(webAddress);
    }
    
    // --------------------------------
    // UserGroupImpl 
    // --------------------------------
    /**
     * Get the web address of the user group
     * 
     * @return Web address
     */
    public String getWebAddress() {
        // Unlike the TermImpl getters, this does not call validateState.
        return webAddress;
    }
    /**
     * Set the web address for user group
     * 
     * @param webAddress
     *                web address
     */
    public void setWebAddress(String webAddress) {
        this.webAddress = webAddress;
    }

    // --------------------------------
    // Overrides of ResourceSupport
    // --------------------------------
    /**
     * Overidden to set the objectType instance variable whenever this object
     * gets deserialised.
     */
    protected void setObjectType() {
        // Fixed type tag for every user group.
        this.setObjectType("userGroup");
    }
    /**
     * Overridden to set the uri whenever this object gets deserialised.
     */
    public void setUri() {
        // The URI is built from id, so id must be set before this runs.
        String uri = GlossaryAPIResourceUtils.getUserGroupURI(id);
        this.setUri(uri);
    }
}

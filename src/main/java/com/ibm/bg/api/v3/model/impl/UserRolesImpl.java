/*
 * Holds one user id and its list of roles, which starts as an empty LinkedList rather than null.
 * preSerialization passes both through FixNull and casts the roles result back to LinkedList, so
 * FixNull.fixList must return a LinkedList here or a ClassCastException follows.
 */
package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.UserRoles;

import java.util.LinkedList;

/**
 * Implementation of an interface.
 * 
 */
public final class UserRolesImpl extends Resource implements UserRoles {
    String userId;                // The user id
    LinkedList roles = new LinkedList();  // The list of user roles
    
    /**
     * Serial ID
     */
    private static final long serialVersionUID = 7058211189540355786L;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRoles(LinkedList roles) {
        this.roles = roles;
    }

    public void preSerialization() {
    	this.userId = FixNull.fixString(this.userId);
    	this.roles = (LinkedList) FixNull.fixList(this.roles);
    }
    
    public LinkedList getRoles() {
        return roles;
    }
    public String getUserId(){
        return this.userId;
    }
}

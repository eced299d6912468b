/*
 * Serializable root contract for named model objects, with a rid, a uri, an authorization string,
 * a context list, creation and modification audit data, and a state string.
 */
package com.ibm.bg.api.v2.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public interface BaseObject extends Serializable {
    /**
     * The two state strings returned by getState.
     */
    public static final String DEFLATED = "Deflated";
    public static final String INFLATED = "Inflated";

    public String getName();

    public String getRid();

    public String getUri();

    public String getAuthorization();

    public List getContext();

    /**
     * The audit getters declare IllegalStateException, which is unchecked, so the compiler does
     * not force callers to handle it.
     */
    public User getModifiedBy() throws IllegalStateException;

    public Date getModifiedOn() throws IllegalStateException;

    public User getCreatedBy() throws IllegalStateException;

    public Date getCreatedOn() throws IllegalStateException;

    //Either DEFLATED or INFLATED
    public String getState();
}

/*
 * Principal for a group that adds a settable web address.
 */
package com.ibm.bg.api.v3.model;

public interface UserGroup extends Principal{

    public String getWebAddress();

    public void setWebAddress( String value );
}

/*
 * Serializable note in which label and comment are mutable, while authorization, author and
 * creation date are read-only.
 */
package com.ibm.bg.api.v2.model;

import java.io.Serializable;
import java.util.Date;

public interface Note extends Serializable{

    public String getLabel();

    public void setLabel( String value );

    public String getComment();

    public void setComment( String value );

    public String getAuthorization();

    public User getCreatedBy();

    public Date getCreatedOn();
}

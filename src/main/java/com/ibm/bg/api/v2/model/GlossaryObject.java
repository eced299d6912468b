/*
 * Mutable glossary entry that extends Asset with a name, long and short descriptions, custom
 * attribute values, typed notes, a parent category and a steward. Getters declare
 * IllegalStateException, while the setters declare no exception.
 */
package com.ibm.bg.api.v2.model;

import java.util.List;
import java.util.Map;

public interface GlossaryObject extends Asset{

    public void setName( String value );

    public String getLongDescription() throws IllegalStateException;

    public void setLongDescription( String value );

    /**
     * Custom attribute values are keyed by a CustomAttribute object, and removeValue returns a
     * String.
     */
    public String getValue( CustomAttribute ca ) throws IllegalStateException;

    public void setValue( CustomAttribute ca,  String value );

    public String removeValue( CustomAttribute ca );

    public Map getCustomAttributeMap() throws IllegalStateException;

    public List getNotes() throws IllegalStateException;

    /**
     * Notes are keyed by a type string; setNote takes a type and a comment, and removeNote returns
     * a Note.
     */
    public Note getNote( String type );

    public void setNote( String type,  String comment );

    public Note removeNote( String type );

    public String getShortDescription() throws IllegalStateException;

    public void setShortDescription( String value );

    public Category getParentCategory() throws IllegalStateException;

    public void setParentCategory( Category value );

    public Principal getSteward() throws IllegalStateException;

    public void setSteward( Principal value );
}

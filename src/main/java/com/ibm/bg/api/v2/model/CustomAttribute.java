/*
 * Named BaseObject describing a custom attribute, with mutable name, valid values, description and
 * an applies-to string that GlossaryObject uses as a key for attribute values.
 */
package com.ibm.bg.api.v2.model;

import java.util.List;

public interface CustomAttribute extends  BaseObject{

    /**
     * AppliesTo strings; the setter takes a plain String, so its type does not limit values to
     * these two constants.
     */
    public static final String APPLIES_TO_TERM = "term";
    public static final String APPLIES_TO_CATEGORY = "category";

    public void setName( String value );

    public List getValidValues() throws IllegalStateException;

    public void setValidValues( List value );

    public String getDescription() throws IllegalStateException;

    public void setDescription( String value );

    public String getAppliesTo() throws IllegalStateException;

    public void setAppliesTo(String value);

}

/*
 * Custom attribute definition with description, applies-to text and valid values, all read through
 * validateState. Valid values come in and go out as strings but are kept as a list of Value
 * wrappers. The hooks set the type to "customAttribute" and build the URI from the rid.
 */
package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.CustomAttribute;
import com.ibm.bg.api.v3.utils.GlossaryAPIResourceUtils;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Implementation class of CustomAttribute interface
 * 
 *
 */
public final class CustomAttributeImpl extends BaseObjectImpl implements CustomAttribute {

    private static final long serialVersionUID = -4857520036235957542L;
    
    private String appliesTo;
    private String description;
    private List validValues;
    
    public List getValidValues() {
        validateState();
        // Returns a new list of the unwrapped strings, so changes to it do not touch the stored
        // values; an unset list gives null.
        if ( validValues == null ) {
            return null;
        }
        List ret = new LinkedList();
        Iterator it = validValues.iterator();
        while ( it.hasNext() ) {
            ret.add(((Value) it.next()).value);
        }
        return ret;
    }
    
    public void setValidValues(List validValues) {
        // Null and empty input both clear the field, so after setting an empty list the getter
        // returns null, not an empty list.
        if ( validValues == null || validValues.size() == 0 ) {
            this.validValues = null;
            return;
        }

        List l = new LinkedList();
        Iterator it = validValues.iterator();
        while ( it.hasNext() ) {
            // Each element is cast to String; for ["A","B"] the field becomes [Value("A"),
            // Value("B")].
            l.add(new Value((String) it.next()));
        }
        this.validValues = l;
    }
    public String getDescription() {
        validateState();
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getAppliesTo() {
        validateState();
        return appliesTo;
    }
    public void setAppliesTo(String appliesTo) {
        this.appliesTo = appliesTo;
    }

    @Override
    public void setUri() {
        setUri(GlossaryAPIResourceUtils.getCustomAttributeURI(rid));
    }
    
    @Override
    public void setObjectType() {
        setObjectType(CUSTOM_ATTRIBUTE_OBJECT);
    }
    
    public void preSerialization() {
        
        super.preSerialization();
        
        // Only the description is filled; appliesTo and validValues may still be null.
        description = FixNull.fixString(description);
    
    }

    /**
     * This class is a wrapper around valid values of customAttribute.
     */
    public static class Value implements Serializable {
        private static final long serialVersionUID = 4510986592174971604L;

        /**
         * Public field read directly by getValidValues; the accessors and the no-argument
         * constructor expose the same value as a bean property.
         */
        public String value;
        
        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value ;
        }
        public Value(String value) {
            this.value = value;
        }

        public Value() {
        }


    }
    
    
    
}

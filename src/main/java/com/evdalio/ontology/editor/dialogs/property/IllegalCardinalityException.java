/*
 * Signals an invalid cardinality; its message key is the class name, a dot, and a key such as
 * BAD_ORDER or BADZEROMAX.
 */
package com.evdalio.ontology.editor.dialogs.property;

import com.evdalio.util.ExtendedException;

public class IllegalCardinalityException extends ExtendedException {    
    public  static final  String BAD_ORDER = "badOrder";
    public static final String BADZEROMAX="badZeroMax";
    
    public IllegalCardinalityException(String key, String[] args) {           
        super(IllegalCardinalityException.class.getName() + "." +key, args, null);      
    }
        
}

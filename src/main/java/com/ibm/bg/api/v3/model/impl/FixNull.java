/*
 * Helpers used by preSerialization methods; every null call gets a fresh object, so the filled
 * fields never share one instance.
 */
package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.Category;
import com.ibm.bg.api.v3.model.Principal;
import com.ibm.bg.api.v3.model.Term;

import java.util.LinkedList;
import java.util.List;

/**
 * The fixXXX methods return a non-null value - either what was passed in, or a new empty list, string...
 * 
 *
 */
public class FixNull {
    
    public static String fixString(String s) {
        String ret = s == null ?  "" : s;  
        return ret;
    }

    
    public static List fixList(List l) {
        List ret = l == null ? new LinkedList() : l;  
        return ret;
    }

    public static Term fixTerm(Term t) {
        Term ret = t == null ? new TermImpl() : t;  
        return ret;
    }

    public static Category fixCategory(Category t) {
        // The new CategoryImpl has no rid, which GlossaryObjectImpl.postDeserialization uses to
        // turn it back into null.
        Category ret = t == null ? new CategoryImpl() : t;  
        return ret;
    }
    
    public static Principal fixSteward(Principal t) {
        // DummySteward is the marker that postDeserialization turns back into null.
        Principal ret = t == null ? new DummySteward() : t;  
        return ret;
    }

    
}

package com.evdalio.ontology.util;

import java.util.List;

/**
 * Reports the consequences of a change without performing it.
 */
public interface Impact {

    /**
     * Returns the objects that would be deleted.
     */
    public List getDeleted();

    
    /**
     * Returns the objects that would become invalid.
     */
    public List getInvalid();

}

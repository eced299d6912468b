package com.evdalio.ontology.datatypes.containertypes;

import java.util.List;

/**
 * Instance of an ordered container.
 */
public interface OrderedContainerInstance extends ContainerInstance {
    /**
     * Returns a List view for this instance 
     */
    public List asList();
}

package com.evdalio.ontology.datatypes.containertypes;

import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.metadataobjects.MDObject;

import java.util.Collection;

/**
 * This is the most general root container interface for containers. 
 */
public interface ContainerInstance extends UInstance {
    /** The container datatype associated with this instance*/
    public ContainerDatatype getContainerType();

    /**
     * Returns the values of this container as a collection.
     */
    public Collection asCollection();
    
    /**
     * Sets the list of values for the container.
     */
    public void setValueList(Collection objs);

    /**
     * The two signatures differ: addValue accepts any Object, while removeValue accepts only an
     * MDObject and returns a boolean.
     */
    public void addValue(Object value);
    public boolean removeValue(MDObject o);
    /**
     * Returns the values as a collection of default Java wrapper objects
     */
    public Collection asCollectionOfDefaultJavaWrappers();

}

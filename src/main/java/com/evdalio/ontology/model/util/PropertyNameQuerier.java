/*
 * Treats a property name as unique when the class returns no direct property under it. addUsedName
 * records nothing, so each query rereads the class.
 */
package com.evdalio.ontology.model.util;

import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.namegen.NameQuerier;

public class PropertyNameQuerier implements NameQuerier
{
    OMSimpleClass fClass;
    
    public PropertyNameQuerier( OMSimpleClass clazz )
    {
        fClass = clazz;
    }
    
    public boolean isNameUnique( String name )
    {
        return fClass.getDirectProperty( name ) == null;
    }
    
    public void addUsedName( String name )
    {}
}

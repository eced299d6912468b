/*
 * Read-only iterator over the simple classes of an ontology's class manager. next and hasNext
 * delegate to that collection's iterator, nextClass casts the result, and remove always throws
 * UnsupportedOperationException.
 */
package com.evdalio.ontology.model.util;

import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;

import java.util.Iterator;

public class OMSimpleClassIterator implements Iterator
{
    private Iterator fIterator;
    
    public OMSimpleClassIterator( Ontology ontology )
    {
        fIterator = ontology.getClassManager().getSimpleClasses().iterator();
    }
    
    public Object next()
    {
        return fIterator.next();
    }
    
    public boolean hasNext()
    {
        return fIterator.hasNext();
    }
    
    public OMSimpleClass nextClass()
    {
        return (OMSimpleClass) next();
    }
    
    public void remove()
    {
        throw new UnsupportedOperationException();
    }
}

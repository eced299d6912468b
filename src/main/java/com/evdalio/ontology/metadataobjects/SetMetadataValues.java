/*
 * Undoable command that applies a collection of MDVal values to an MDObject. executeUndoable first
 * snapshots the object's current MDVals into fOldValues, then applies each new value by its meta
 * property through setMDValue. An empty collection does nothing and leaves fOldValues null.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.ontology.util.undo.AbstractUndoableCommand;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class SetMetadataValues extends AbstractUndoableCommand
{
    private Collection fNewValues;
    private Collection fOldValues;
    private MDObject  fMDObject;

    public SetMetadataValues(MDObject mdObject, Collection values)
    {
        fMDObject = mdObject;
        fNewValues = values;
    }    
    
    protected Object executeUndoable() throws ExtendedException
    {        
        if (fNewValues.isEmpty()){
            return null;
        }
        
        // The snapshot copies the references of the current MDVals before setValues changes them.
        fOldValues = new ArrayList();
        Iterator it = fMDObject.getMDVals().iterator();
        while(it.hasNext())
        {
            MDVal mdVal = (MDVal) it.next();
            fOldValues.add(mdVal);
            
        }
        setValues(fMDObject, fNewValues);
        return null;
    }
    
   
    void setValues(MDObject mdObject, Collection values) throws ExtendedException
    {
        Iterator iterator = values.iterator();
        while(iterator.hasNext())
        {
            Object next = iterator.next();
            // Every element must be a non-null MDVal; this is checked only when assertions are
            // enabled, and the cast below fails otherwise.
            assert AssertionUtil.assertNonNullInstanceOf(MDVal.class, next);
            MDVal mdValue = (MDVal)next;
            // Values are applied in iteration order, so when two values name the same meta
            // property, the later one is applied after the earlier.
            mdObject.setMDValue(mdValue.getItemsUnwrapped(), mdValue.getMetaProp());
        }
    }

    
}

/*
 * Holds the property path that constraint-editor info objects are tied to; the path is fixed at
 * construction because its setter is private.
 */
package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.ontology.model.PropertyPath;

public abstract class ClassPropertyConstraintInfo implements ConstraintInfo{
    
    private PropertyPath fPath = null;
    
    public ClassPropertyConstraintInfo(PropertyPath path){
        setPropertyPath(path);
    }
    
    public PropertyPath getPropertyPath()
    {
        return fPath;
    }
    
    private void setPropertyPath(PropertyPath path)
    {
        fPath = path;
    }
    
}

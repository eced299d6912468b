package com.evdalio.metadata.gui.definitions;

import com.evdalio.ontology.model.usage.OMUsageObject;
import com.evdalio.ontology.model.usage.OMUsageObjectVisitor;

/**
 * Gui components that show another class's gui def inside a property; they are visited as usage
 * objects.
 */
public interface EmbeddingComponent extends OMUsageObject
{
   String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

   /**
    * Return the guidef of the class that is being embedded in this gui
    * component. If the class specified in the embedding component is the empty
    * string then the single target class of the composing property gui def
    * will be returned. Otherwise the value returned from 
    * getEmbeddedClassName() is used to look up the simple class with the
    * class manager.
    * 
    * @return the guidef of the class being embedded in this component
    */
   ClassMDGUIDef getEmbeddedClassGuidef();
   
   /**
    * Hands this component to the visitor and returns whatever the visitor returns for it.
    */
   Object accept(OMUsageObjectVisitor visitor, Object data);
}

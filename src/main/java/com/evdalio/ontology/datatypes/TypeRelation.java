package com.evdalio.ontology.datatypes;

import com.evdalio.ontology.model.ContainerClass;

/**
 * A type relation asserts whether two classes are related.
 */

public interface TypeRelation {
   /**
    * Relates two container classes; nothing here requires the relation to be symmetric.
    */
   public boolean isTrueFor(ContainerClass class1, ContainerClass class2);
}

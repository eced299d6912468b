package com.evdalio.ontology.datatypes;

/**
 * An interface representing an object that can be used as
 * an argument of a being.
 * <p>
 */

public interface UBeing {
   /**
    * Interface constants are implicitly static final, created when UBeing initializes.
    */
   public Datatype TYPE
      =DatatypeManager.getTypeFor(DatatypeManager.UBeing_ID, UBeing.class);

}

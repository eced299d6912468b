package com.evdalio.id;

/**
 * Implementers return the ID that IdUtil compares and IdentifiableObjectContainer keys on.
 */
public interface Identifiable
{

   /**
    * @return the ID under which <code>this</code> object is uniquely identifiable.
    */
   UniqueID getID();
}

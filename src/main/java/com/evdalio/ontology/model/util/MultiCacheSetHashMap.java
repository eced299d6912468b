/*
 * Multi-valued hash map whose values for each key are held in a ConceptCacheSet, so the values
 * under one key can be read back as a sorted Sequence.
 */
package com.evdalio.ontology.model.util;

import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.collections.Sequence;

import java.util.Collection;
import java.util.Comparator;

public class MultiCacheSetHashMap extends MultiSetHashMap {

   /**
    * Constructor MultiCacheSetHashMap
    */
   public MultiCacheSetHashMap() {
      super();
   }

   /**
    * Constructor MultiCacheSetHashMap
    */
   public MultiCacheSetHashMap( int initialCapacity ) {
      super( initialCapacity );
   }

   protected Collection createNewMultiValueCollection() {
      return new ConceptCacheSet( getInitValueSize() );
   }

   /**
    * Returns null when the key has no value set; otherwise the order comes from that set's
    * getSortedSet with the given comparator.
    */
   public Sequence getSortedValueSet(Object key, Comparator comp) {
      ConceptCacheSet conceptCacheSet = ((ConceptCacheSet) getValues( key ));
      if( conceptCacheSet == null ) {
         return null;
      }
      return conceptCacheSet.getSortedSet( comp );
   }
}

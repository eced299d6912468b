/*
 * Holds Identifiable objects in a hash map keyed by their UniqueID, for lookup by ID and iteration
 * over the IDs; discard clears the map and then sets it to null.
 */
package com.evdalio.id;

import com.evdalio.util.AbstractDiscardable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class IdentifiableObjectContainer extends AbstractDiscardable
{

   private Map fLookup = new HashMap(10);

   public void addIdentifiableObject(Identifiable object)
   {
      // A second object with an equal ID replaces the first in the map.
      fLookup.put(object.getID(), object);
   }

   public boolean removeIdentifiableObject(Identifiable object)
   {
      return true;
   }

   public Identifiable getIdentifiableObject(UniqueID id)
   {
      return (Identifiable)fLookup.get(id);
   };

   public Iterator iterateAllUniqueIDs()
   {
      return fLookup.keySet().iterator();
   }

   public void discard()
   {
      super.discard();
      if (fLookup != null)
      {
         fLookup.clear();
      }
      fLookup = null;
   }

}

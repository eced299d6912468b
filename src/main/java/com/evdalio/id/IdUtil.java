package com.evdalio.id;

import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.ElementMapper;

/**
 * Static helpers only; the private constructor blocks instantiation.
 */
public class IdUtil
{
   private IdUtil() {}

   /**
    * Maps anything that is {@link Identifiable} to its {@link Identifiable#getID()}, anything else
    * to <code>null</code>.
    */
   public static final ElementMapper ID_GETTER = new ElementMapper()
   {

      public Object map(Object o)
      {
         // Null and non-Identifiable input both map to null, so a null result can't tell them
         // apart.
         if (o instanceof Identifiable)
         {
            Identifiable identifiable = (Identifiable)o;
            return identifiable.getID();
         }

         return null;
      }
   };

   /**
    * null-safe comparison.
    * 
    * @return true if the IDs of src and tar match when both are non-null, otherwise
    *         [ComparatorUtil#compareNonNull(src,tar) == 0]
    */
   public static final boolean areEqual(Identifiable src, Identifiable tar)
   {
      // IDs are compared only when both objects are non-null; src.getID() must then not return
      // null, or the call throws.
      if (ComparatorUtil.areNonNull(src, tar))
      {
         return src.getID().equals(tar.getID());
      }

      return ComparatorUtil.compareNonNull(src, tar) == 0;
   }
}

package com.ibm.bg.web.popper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * A <code>ConstantsMap</code> is an ordinary <strong>Map</strong>, but is
 * populated with a Map of fields and constants that contains all of the non-private,
 * static, and final fields of this class and their associated values.
 * </p>
 * <p>
 * There are no methods to add, edit or delete from the <code>ConstantsMap</code>.
 * </p>
 */
public class ConstantsMap extends HashMap {
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";
   /**
    * The Serializable version of this class.
    */
   private static final long serialVersionUID = -1454194003043403256L;

   /**
    * A flag to indicate if the map has been initialized.
    */
   private boolean initialized = false;

   /**
    * <p>
    * Constructor for the ConstantsMap.
    * </p>
    * <p>
    * Iterates over this class and loads up all of the non-private,
    * static, and final fields of the class into the <code>ConstantsMap</code>.
    * </p>
    */
   public ConstantsMap() {
      // getClass() gives the runtime class, so a subclass loads its own constants.
      // getDeclaredFields() skips inherited fields, so IBM_COPYRIGHT appears only in a plain
      // ConstantsMap.
      Class clazz = this.getClass();
      Field[] fields = clazz.getDeclaredFields();

      for (int i = 0; i < fields.length; i++) {
         Field field = fields[i];
         int modifier = field.getModifiers();

         // Private constants such as serialVersionUID are left out.
         if (Modifier.isFinal(modifier) &&
            Modifier.isStatic(modifier) &&
            !Modifier.isPrivate(modifier)) {

            // put still works here because initialized is false until the loop ends. Fields this
            // class cannot read are skipped without failing construction.
            try {
               // key = field name
               // value = field value        
               this.put(field.getName(),field.get(this));
            } catch (IllegalAccessException ignore) {
            }
         }
      }

      // From here on, clear, put, putAll and remove all throw UnsupportedOperationException.
      this.initialized = true;
   }

   /**
    * Clear all entries from this map.
    */
   public void clear() {
      if (!this.initialized) {
         super.clear();
      } else {
         throw new UnsupportedOperationException(
            "Cannot modify this map");
      }
   }

   /**
    * Add a constant to this map.
    * 
    * @param key the key for the entry
    * @param value the value for the entry
    */
   public Object put(Object key, Object value) {
      if (!this.initialized) {
         return super.put(key, value);

      } else {
         throw new UnsupportedOperationException(
             "Cannot modify this map");
      }
   }

   /**
    * Add all of the mapped entries to this map.
    * 
    * @param m the map to pull the values from
    */
   public void putAll(Map m) {
      if (!this.initialized) {
         super.putAll(m);

      } else {
         throw new UnsupportedOperationException(
             "Cannot modify this map");
      }
   }

   /**
    * Remove an entry; throws an <strong>UnsupportedOperationException</strong>
    * once the map is initialized.
    */
   public Object remove(Object key) {
      if (!this.initialized) {
            return super.remove(key);

         } else {
            throw new UnsupportedOperationException(
                "Cannot modify this map");
         }
   }

}

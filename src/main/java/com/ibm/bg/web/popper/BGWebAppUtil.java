package com.ibm.bg.web.popper;

import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.Presentation;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.ResourceBundleUtil;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Utility class used for all web applications.
 */
public class BGWebAppUtil
{
   public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";
   
   private static Logger fLogger = ULog.getLogger(BGWebAppUtil.class);
   
   /**
    * Returns the WebApp resource bundle consistent with the presentation.
    * 
    * @return Correct resource bundle (based on current locale).
    */
   public static ResourceBundle getWebAppResourceBundle()
   {
      // The bundle is looked up on every call with the current Presentation locale. ResourceBundle
      // caches loaded bundles, so repeated calls do not reload the file.
      return ResourceBundle.getBundle("com.ibm.bg.resources.MessageResources", Presentation.getLocale());
   }
   
   public static String getResource(String key) throws UnsupportedEncodingException
   {
      return ResourceBundleUtil.getResource(getWebAppResourceBundle(), key, null, null);
   }
   
   public static String getResource(String key, String[] messageParams) throws UnsupportedEncodingException
   {
      return ResourceBundleUtil.getResource(getWebAppResourceBundle(), key, null, messageParams);
   }
   
   /**
    * Returns whether or not the collection represents a key-value collection.
    * Key-value collections are defined as a collection with two entries where
    * the immediate datatype of the displayed property of each entry is a string.
    * @param orderedPropertyGUIDefs the collection of PropertyMDGUIDef instances
    * @return true if the collection contains a key-value pair; false otherwise.
    */
   public static boolean isKeyValueGUIDef(Collection orderedPropertyGUIDefs)
   {
      boolean isKeyValue = false;
      // Exactly two entries are required. Any other size, including an empty collection, gives
      // false without inspecting the entries.
      if (orderedPropertyGUIDefs.size() == 2)
      {
         isKeyValue = true;
         // Make sure the matching string property exists.
         for (Iterator iterator = orderedPropertyGUIDefs.iterator(); iterator.hasNext();)
         {
            PropertyMDGUIDef propertyMDGUIDef = (PropertyMDGUIDef)iterator.next();
            // One entry whose displayed target is not a UString is enough to reject the
            // collection.
            if (!propertyMDGUIDef.getPropertyToDisplay().getTarget().getImmediateDatatype().isA(UString.TYPE))
            {
               isKeyValue = false;
               break;
            }
         }
      }
      return isKeyValue;
   }
   
   /**
    * The collection must hold at least two PropertyMDGUIDefs, key first and value second, as
    * isKeyValueGUIDef checks. With fewer, the iterator throws NoSuchElementException.
    */
   public static boolean isEmptyKeyValueGUIDef(Collection orderedCollection, BaseMDObject mdObject)
   {
      // Skip the first GUIDef, since we know that's the key
      Iterator iterator = orderedCollection.iterator();
      iterator.next();
      PropertyMDGUIDef propertyMDGUIDefValue = (PropertyMDGUIDef)iterator.next();
      
      // Now calculate the value.
      OMFunction metaPropertyValue = propertyMDGUIDefValue.getPropertyToDisplay();;
      List values = mdObject.getValues(metaPropertyValue);      
      // Only the first value is examined, and it is cast to String. Later values cannot make the
      // pair non-empty.
      if (CollectionUtil.isEmpty(values) || StringUtil.isEmpty((String)values.get(0)))
      { // There is no value.
         return true;
      }
      else
      {
         return false;
      }
   }
}

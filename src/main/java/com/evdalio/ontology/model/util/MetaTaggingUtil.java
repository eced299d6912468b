/*
 * Turns a list of "key=value" tag strings into a map, then tests that map for a tag by key alone
 * or by key and exact value.
 */
package com.evdalio.ontology.model.util;

import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MetaTagging utilities.
 */
public class MetaTaggingUtil
{
   public static final String IBM_COPYRIGHT =
           "Licensed Materials \u2013 Property of Example Vendor \u00a9 Copyright Example Vendor Corp. 2006  All Rights Reserved." ;
   
   private static final String TAG_ASSIGNMENT = "=";
   
   /**
    * Splits each entry at its first "=", so "a=b=c" maps a to "b=c". Entries without "=" or
    * starting with it are skipped, and a later duplicate key overwrites an earlier one. Returns
    * null, not an empty map, when CollectionUtil.somethingIn rejects the list.
    */
   public static Map<String, String> parse( List<String> tags )
   {
      Map<String, String> tagsMap = null;
      
      if( CollectionUtil.somethingIn(tags) )
      {
         tagsMap = new HashMap<String, String>( tags.size() );
         for( String tagEntry : tags )
         {
            if( StringUtil.somethingIn(tagEntry, true) )
            {
               int assignmentIndex = tagEntry.indexOf(TAG_ASSIGNMENT);
               if( assignmentIndex > 0 )
               {
                  String key = tagEntry.substring( 0, assignmentIndex );
                  String value = null;
                  // A trailing "=" leaves the value null, so "flag=" stores flag with a null
                  // value.
                  if( assignmentIndex < (tagEntry.length() - 1) )
                  {
                     value = tagEntry.substring( assignmentIndex + 1);
                  }
                  tagsMap.put(key, value);
               }
            }
         }
      }
      
      return tagsMap;
   }
   
   public static boolean isTagged( Map<String, String> tagsMap, String tagKey, String tagValue)
   {
      if( CollectionUtil.isEmpty(tagsMap) || (!StringUtil.somethingIn(tagKey, true)) )
      {
         return false;
      }

      // A blank tagValue only asks whether the key is present, so a key stored with a null value
      // still counts. Otherwise the stored value must equal tagValue exactly.
      if( StringUtil.isEmpty(tagValue, true) )
      {
         return tagsMap.containsKey(tagKey);
      }
      else
      {
         String value = tagsMap.get(tagKey);
         return tagValue.equals( value );
      }
   }


}

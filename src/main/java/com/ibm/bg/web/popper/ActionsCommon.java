package com.ibm.bg.web.popper;

import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.beans.active.FlexibleFlatBean;
import com.evdalio.ontology.genapi.bg.OMBG_ASCLModel;
import com.evdalio.ontology.genapi.bg.OMBG_GlossaryExtensions;
import com.evdalio.ontology.model.FlexibleFlatMDObject;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CounterMap;
import com.evdalio.util.collections.ElementMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.eclipse.emf.ecore.EObject;

/**
 * Constants and utility methods shared by the actions.
 */
public class ActionsCommon
{
   public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";

   private static String TERM_UID = OMBG_GlossaryExtensions.INSTANCE.getBusinessTerm().getID().serialize();
   
   private static String CATEGORY_UID = OMBG_GlossaryExtensions.INSTANCE.getBusinessCategory().getID().serialize();;
   
   private static String MAIN_OBJECT_UID = OMBG_ASCLModel.INSTANCE.getMainObject().getID().serialize();

   /**
    * Constructs the appropriate message using appropriate keys
    * in the resource bundle and up to 2 params per line
    * @param request - the HttpServletRequest
    * @param simpleSearch - boolean is this coming from simple search or not
    * @param metaClassHandles - String[] of VRIDs
    * @param countMap - the count map
    * @param isNarrowedResults 
    * @param searchText 
    * @return String of the search subject
    */
   public static String constructSearchSubject(HttpServletRequest request, boolean simpleSearch, String[] metaClassHandles, 
         CounterMap countMap, String searchText, boolean isNarrowedResults)
   {
      // determine what type of objects were searched for
      boolean searchTerms = contains(metaClassHandles, TERM_UID) || contains(metaClassHandles, MAIN_OBJECT_UID);
      // A main-object handle counts as a search for both terms and categories, so one handle can
      // switch on both flags.
      boolean searchCategories = contains(metaClassHandles, CATEGORY_UID) || contains(metaClassHandles, MAIN_OBJECT_UID);
      boolean searchITResources = false;

      if (simpleSearch)
      {
         // In simple search, any handle that is neither the term UID nor the category UID, the
         // main-object UID included, marks IT resources as searched.
         searchITResources = containsITResource(metaClassHandles);
      }
      else
      {
         // In advanced search, IT resources count as searched only when neither terms nor
         // categories were.
         searchITResources = !(searchTerms || searchCategories);
      }

      int totalCount = 0;
      int termCount = 0;
      int categoryCount = 0;
      int itResourceCount = 0;

      if (countMap != null) 
      {
         for (Iterator it = countMap.keySet().iterator(); it.hasNext();) 
         {
            totalCount += countMap.getCount(it.next());
         }
         
         // everything that is neither a BT nor a BC counts as an IT resource
         termCount = countMap.getCount(VRBG_ASCLModel.eINSTANCE.getBusinessTerm());
         categoryCount = countMap.getCount(VRBG_ASCLModel.eINSTANCE.getBusinessCategory());
         // For example, a total of 10 with 3 terms and 2 categories gives 5 IT resources.
         itResourceCount = totalCount - (termCount + categoryCount);
      } 

      String searchAll = ".all";
      List argsList = new ArrayList();

      if (!StringUtil.isEmpty(searchText))
      {
         // The bidi wrap comes before HTML escaping, so the RLE and PDF marks survive into the
         // argument.
         searchText = BidiUtils.enforceBidiDirection(searchText);
         argsList.add(StringUtil.escapeHtmlCharacters(searchText) + BidiUtils.LRM);
         // With search text present, the key drops the ".all" suffix and the text becomes the
         // first argument.
         searchAll = "";
      }

      if (searchTerms)
      {
         argsList.add(Integer.toString(termCount));
         argsList.add(termCount == 1 ? MessageUtil.getMessage(request, "label.search.results.for.term") :
                                        MessageUtil.getMessage(request, "label.search.results.for.terms"));
      }

      if (searchCategories)
      {
         argsList.add(Integer.toString(categoryCount));
         argsList.add(categoryCount == 1 ? MessageUtil.getMessage(request, "label.search.results.for.category") :
                                           MessageUtil.getMessage(request, "label.search.results.for.categories"));
      }

      if (searchITResources)
      {
         argsList.add(Integer.toString(itResourceCount));
         // The ".additional" keys are used when IT resources follow terms or categories in the
         // same message.
         if (!searchTerms && !searchCategories)
         {
            argsList.add(itResourceCount == 1 ? MessageUtil.getMessage(request, "label.search.results.for.itresource") : 
                                                MessageUtil.getMessage(request, "label.search.results.for.itresources"));
         }
         else
         {
            argsList.add(itResourceCount == 1 ? MessageUtil.getMessage(request, "label.search.results.for.itresource.additional") : 
                                                MessageUtil.getMessage(request, "label.search.results.for.itresources.additional"));
         }
      }

      // prepend simple or narrowed to indicate type of search
      String additional = (isNarrowedResults) ? "narrowed" : "simple";

      // based on how many classes we're displaying per line,
      // added to key
      String keySuffix = ".one";
      // Each class adds two arguments and search text adds one. Two classes give 4, or 5 with
      // text, so ".two"; three give 6 or 7, so ".three".
      if (argsList.size() >= 4)
      {
         keySuffix = ".two";
      }

      if (argsList.size() >= 6)
      {
         keySuffix = ".three";
      }
      
      // For example, "label.search.results.for.simple.two.all" is used when there is no search
      // text and two classes.
      String key = "label.search.results.for." + additional + keySuffix + searchAll;
      String[] args = (String[])argsList.toArray(new String[argsList.size()]);

      return MessageUtil.getMessage(request, key, args);
   }


   /**
    * Check whether the user selected an IT Resources
    *    Check whether there were any other choice of the drop down.
    * @param metaClassHandles
    * @return true or false
    */
   private static boolean containsITResource(String[] metaClassHandles)
   {
      // Unlike contains, this comparison is case-sensitive.
      for (int i=0; i<metaClassHandles.length; i++)
      {
         String handle = metaClassHandles[i];
         
         if (!CATEGORY_UID.equals(handle) &&
             !TERM_UID.equals(handle))
         {
            return true;
         }
      }
      return false;
   }


   /**
    * Utility method to check if an array contains a value
    * 
    * @param array - String[]
    * @param value - the String value to check for
    */
   static boolean contains(String[] array, String value)
   {
      // A null array gives false. Elements must be non-null, and the match ignores case.
      if (array != null)
      {
         for (int i=0; i<array.length; i++)
            if (array[i].equalsIgnoreCase(value))
               return true;
      }
      return false;
   }
   
   /**
    * Mapper to map a Collection of EObjects to a list of FlexibleFlatBean objects
    */
   public static final ElementMapper eObjectToFlexibleFlatBeanMapper = new ElementMapper()
   {
      public Object map(Object obj)
      {
         // Each element must be an EObject whose backing object is a FlexibleFlatMDObject, or the
         // casts throw.
         FlexibleFlatBean bean = new FlexibleFlatBean((FlexibleFlatMDObject)OM2VRConverterUtil.getBackingMDO((EObject)obj));
         return bean;
      }
   };

   /**
    * Mapper to map a Collection of FlexibleFlatBean objects to a list of EObjects
    */
   static final ElementMapper flexibleFlatBeanToEObjectMapper = new ElementMapper()
   {
      public Object map(Object obj)
      {
         // Each element must be a FlexibleFlatBean. The result is the logical EObject behind its
         // flat object.
         return((FlexibleFlatBean)obj).getFlatMDO().getLogicalEObject();
      }
   };
}

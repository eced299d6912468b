/*
 * Holds only a VRQL string, a total size, a page size and a subclass flag, and fetches objects on
 * demand through the read session bound to the current thread by VRSessionsTL. Ranges, VRID lists,
 * filtered and narrowed results are all produced by parsing the VRQL into a query, optionally
 * adding a condition, and asking the session again. Operations that need the whole result in
 * memory, such as merging, the cached result and class-display-name sorting with subclasses, first
 * convert to an eager QueryResultImpl. That conversion re-runs the same VRQL with lossless
 * sequential server paging. size() returns the count passed to the constructor without querying.
 */
package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.query.VRCondition;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRLeafCondition;
import com.ibm.is.vr.client.query.VRNonUniqueResultException;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryOptions;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.CounterHashMap;
import com.evdalio.util.collections.CounterMap;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class LazyQueryResultImpl extends QueryResult implements Serializable
{

   public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  "
         + "All Rights Reserved.";

   private static final long serialVersionUID = -4207426055427635054L;
   
   private static final Logger LOGGER = ULog.getLogger(LazyQueryResultImpl.class);

   private int fTotalSize;

   private boolean fHasInstantiableSubclasses;

   /**
    * The total size and the subclass flag come from the caller and are never recomputed; the page
    * size sets the chunking used by getInstanceCountMap.
    */
   public LazyQueryResultImpl(String vrql, int totalSize, int pageSize, boolean hasInstantiableSubclasses)
   {
      setVRQL(vrql);

      fTotalSize = totalSize;
      fHasInstantiableSubclasses = hasInstantiableSubclasses;
      setPageSize(pageSize);
   }

   public void closeRead()
   {
      // no-op
   }

   /**
    * Filtering goes back to the repository: the condition is added to the VRQL and a new lossy
    * random-paging result is requested.
    */
   public VRQueryResult createByFiltering(VRCondition condition)
   {
      String vrqlWithFilter = addConditionToVRQL(condition);
      return VRSessionsTL.getReadSession().getQueryResult(vrqlWithFilter, VRQueryOptions.USING_LOSSY_RANDOM_PAGING);
   }

   /**
    * Converts this result and every lazy result in otherResults to eager results, then lets the
    * eager result perform the merge.
    */
   public VRQueryResult createByMerging(Collection otherResults, boolean shouldSort)
   {  
      VRQueryResult eagerResults = convertToEager();
         
      // if we receive non-converted lazy results from the user, convert them to eager ones too.
      List otherEagerResults = CollectionUtil.mapElements(otherResults, new ElementMapper()
      {
         public Object map(Object obj)
         {
            // Each element must be either a QueryResultImpl or a LazyQueryResultImpl; any other
            // type fails the cast.
            if (obj instanceof QueryResultImpl)
            {
               return obj;
            }
            else
            {
               return ((LazyQueryResultImpl) obj).convertToEager();
            }
         }
      });
      
      return eagerResults.createByMerging(otherEagerResults, shouldSort);
   }
   
   QueryResultImpl convertToEager()
   {
      // Relies on the lossless sequential server-paging option returning a QueryResultImpl, which
      // the cast requires.
      return (QueryResultImpl) VRSessionsTL.getReadSession().getQueryResult(getVRQL(), VRQueryOptions.USING_LOSSLESS_SEQUENTIAL_SERVER_PAGING);
   }

   /**
    * Each call runs the query again and returns a new eager result; this object keeps no copy.
    */
   public VRQueryResult getCachedResult()
   {
      return convertToEager();
   }

   public void dispose()
   {
      // no-op
   }

   public CounterMap getInstanceCountMap()
   {
      // Without instantiable subclasses every object has the root class, so it is counted once
      // for each object, giving the total size.
      CounterMap result = new CounterHashMap(4);
      
      // do instantiable subclasses exist?
      if(fHasInstantiableSubclasses)
      {
         int size = size();
         
         // With subclasses, every object is loaded page by page and counted under its actual
         // class. For example, size 25 with page size 10 loads the ranges (0,10), (10,10) and
         // (20,5).
         for(int from = 0; from < size; from += getPageSize())
         {
            // Math.min shortens the final page so the range never runs past the total size.
            int count = Math.min(getPageSize(), size - from);
            List stubs = getRange(from, count);
            
            for (int i = 0; i < stubs.size(); i++)
            {
               EObject eObject = (EObject) stubs.get(i);
               result.incrementCount(eObject.eClass());
            }
         }
      }
      else
      {
         final EClass rootClass = getRootClass();
         final int size = size();
         for (int i = 0; i < size; i++)
         {
            result.incrementCount(rootClass);
         }
      }
      
      return result;
   }

   /**
    * Parses the VRQL on every call to find the selected class.
    */
   private EClass getRootClass()
   {
      return QueryImpl.createFromVRQL(getVRQL()).getSelectedClass();
   }

   /**
    * A range is a single call to the session's getRandomRange, using the query options built by
    * makeOptions.
    */
   public List getRange(int fromIndex, int count)
   {
   	InternalVRReadSession readSession = (InternalVRReadSession) VRSessionsTL.getReadSession();
      List objects = readSession.getRandomRange(getVRQL(), makeOptions(fromIndex, count));     
      return objects;
   }   
   
   /**
    * The starting index and the count map onto fromIndex and pagingSize, so each call fetches
    * exactly one page. The options also request preserving the existing DB ordering and
    * representation.
    */
   private VRQueryOptions makeOptions(int fromIndex, int count)
   {
      VRQueryOptions options = new VRQueryOptions();
      options.setFromIndex(fromIndex);
      options.setPagingSize(count);
      options.setPreserveExistingDBOrderingAndRepr(true);
      return options;
   }

   /**
    * Decides from the stored size alone. More than one result throws VRNonUniqueResultException,
    * zero returns null, and exactly one fetches the range (0,1).
    */
   public EObject getSingle()
   {
      int size = size();
      
      if(size > 1)
      {
         throw new VRNonUniqueResultException("There exist " + size + " results!");
      }
      
      if(size == 0)
      {
         return null;
      }
      else
      {
         return (EObject) getRange(0, 1).get(0);
      }
   }
   
   public int jumpTo(String searchString)
   {
      return 0;
   }
   
   public int size()
   {
      return fTotalSize;
   }

   public void sortBy(EStructuralFeature featureOrPath, boolean ascending)
   {
      // NO-OP
   }

   /**
    * Only with instantiable subclasses can objects differ in class, so only then is the result
    * made eager and that copy sorted. Otherwise every object shares the root class and this result
    * is returned as it is.
    */
   public VRQueryResult sortByClassDisplayName(boolean ascending)
   {
      if(fHasInstantiableSubclasses)
      {
         final VRQueryResult eagerResults = convertToEager();
         
         eagerResults.sortByClassDisplayName(ascending);   
         
         return eagerResults;
      }
      else
      {
         return this;
      }
   }

   public VRQueryResult narrowBy(String filterString)
   {
   	LOGGER.debug("LazyQueryResultImpl narrow by :" + filterString);
   	
   	// An empty filter returns this result; a null filter raises NullPointerException at equals.
   	if(filterString.equals(""))
   	{
   		return this;
   	}
   	
      final EClass rootClass = getRootClass();
      // Narrowing needs the class-specific representation attribute; without one, the result is
      // logged and returned unnarrowed.
      final EAttribute reprAttr = InternalModelUtil.getSpecificRepresentationEAttribute(rootClass);
      
   	if(reprAttr != null)
   	{    
	      // case-insensitive prefix LIKE on the escaped filter string
	      final VRLeafCondition condition = VRConditions.like(reprAttr, VRConditions.escapeForLikePattern(filterString)
   	         + "%");
	      // Case-insensitive prefix match: for example, "cust" becomes the pattern "cust%" and
	      // matches representations that start with "cust" in any case.
	      condition.setCaseSensitive(false);
	      
	      final String newVrql = addConditionToVRQL(condition);
	      
	      final VRQueryResult newResult = VRSessionsTL.getReadSession().getQueryResult(newVrql,
	            VRQueryOptions.USING_LOSSY_RANDOM_PAGING);
	      
	      return newResult;
   	}
   	else
   	{
   		LOGGER.warn("LazyQueryResultImpl current object type don't have representation attribute doesn'y narrow : " + filterString);
   		return this;
   	}
   }

   /**
    * Round-trips the VRQL through VRQuery so the new condition joins the existing ones; this
    * result's own VRQL is left unchanged.
    */
   private String addConditionToVRQL(VRCondition condition)
   {
      final VRQuery query = VRQueries.fromVRQL(getVRQL());
      query.addCondition(condition);
      final String newVrql = query.toVRQL();
      return newVrql;
   }

   public List getVrids(int fromIndex, int count)
   {
      final VRQuery query = VRQueries.fromVRQL(getVRQL());
      
      // Only each object's VRID is read, so the fetch list is emptied before the query is rebuilt.
      query.getFetchList().clear();
      
      InternalVRReadSession readSession = (InternalVRReadSession) VRSessionsTL.getReadSession();
      
      final List eObjects = readSession.getRandomRange(query.toVRQL(), makeOptions(fromIndex, count));
      return CollectionUtil.mapElements(eObjects, VRObjects.VRID_GETTER);
   }

   @Override
   public boolean isSortingInMemory()
   {
      return false;
   }  
}

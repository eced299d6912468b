/*
 * Holds a query over one selected EClass: fetch requests, order-by features, one root condition,
 * option flags, an alias map and name sets filled during deserialization. Queries are built empty
 * or from VRQL through QueryDeserializer and written back to VRQL by QuerySerializer. Setters and
 * adders return the query so calls can chain, and the list, set and map getters return the live
 * collections, which callers such as the deserializer change in place.
 */
package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.query.VRCompositeCondition;
import com.ibm.is.vr.client.query.VRCondition;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.util.DebugUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public class QueryImpl implements VRQuery
{
   private EClass fSelectedClass;
   
   private boolean fFetchRepresentation;
   private boolean fFetchRetired;
   private boolean fFetchContext;
   private List fFetchList;
   private List fOrderByList;
   /**
    * Queries are distinct unless setDistinct(false) is called.
    */
   private boolean fDistinct = true;
   
   /**
    * The only stored condition; more conditions are combined into it by addCondition.
    */
   private VRCondition fRootCondition;
   
   /**
    * A LinkedHashMap, so aliases keep their insertion order.
    */
   private Map fAlias2PathMap;
   
   private Set fUsedCustomAttributeKeys;
   private Set fMissingAttributeNames;
   
   private boolean fApplyingConditionsToFetching;
   
   /**
    * The selected class must not be null; only an assertion checks it.
    */
   QueryImpl(EClass selectedClass)
   {
      assert(selectedClass != null) : "Selected class is null.";
      fSelectedClass = selectedClass;
      fFetchList = new ArrayList(5);
      fOrderByList = new ArrayList(2);
      fAlias2PathMap = new LinkedHashMap(11);
      fUsedCustomAttributeKeys = new HashSet(4);
      fMissingAttributeNames = new HashSet(4);
   }
   
   
   public static QueryImpl createFromVRQL(String vrql)
   {
      return new QueryDeserializer().createQueryFromVRQL(vrql);
      
   }
   
   public static QueryImpl createFromScratch(EClass selectedClass)
   {
      return new QueryImpl(selectedClass);
      
   }
   
   /**
    * The first condition becomes the root. Later ones join an existing "and" root or wrap the root
    * in a new and: adding a, b, c gives and(a, b, c), while adding c to the root or(a, b) gives
    * and(or(a, b), c).
    */
   public VRQuery addCondition(VRCondition condition)
   {
      VRCondition rootCondition = getRootCondition();
      if (rootCondition == null)
      {
         fRootCondition = condition;
      }
      else
      {
         VRCompositeCondition andCond;
         if (rootCondition instanceof VRCompositeCondition &&
             rootCondition.getOperator().equals("and"))
         {
            andCond = (VRCompositeCondition) rootCondition;
         }
         else
         {
            andCond = VRConditions.and()
               .add(rootCondition);
            fRootCondition = andCond;
         }
         
         andCond.add(condition);
      }
      return this;
   }

   public VRQuery addOrderBy(EStructuralFeature feature)
   {
      getOrderByList().add(feature);
      return this;
   }
   
   public VRQuery setDistinct(boolean distinct)
   {
      fDistinct = distinct;
      return this;
   }
   
   public VRQuery setIncludeSubClasses(boolean includeSubClasses)
   {
      assert false : "Not implemented";
      return null;
   }

   public EClass getQueriedEClass()
   {
      return getSelectedClass();
   }
   
   public VRQuery setFetchContext(boolean fetchContext)
   {
      fFetchContext = fetchContext;
      return this;
   }
   
   public VRQuery setFetchRepresentation(boolean fetchRepresentation)
   {
      fFetchRepresentation = fetchRepresentation;
      return this;
   }
   
   public VRQuery setFetchRetired(boolean fetchRetired)
   {
      fFetchRetired = fetchRetired;
      return this;
   }
   
   
   public VRQuery addFetch(EStructuralFeature feature,
                           boolean includeRepresentation, boolean includeContext)
   {
      getFetchList().add(new FetchRequest(feature, includeRepresentation, includeContext));
      return this;
   }
   
   public String toVRQL()
   {
      return toVRQL(false);
   }
   
   /**
    * A new serializer is made on each call, and forCount is passed through to it.
    */
   public String toVRQL(boolean forCount)
   {
      return new QuerySerializer(this).buildVRQL(forCount);
   }

   
   /**
    * Returns the live list; the deserializer reads its last element to merge representation and
    * context fetches.
    */
   public List getFetchList()
   {
      return fFetchList;
   }

   public boolean isDistinct()
   {
      return fDistinct;
   }

   public boolean isFetchContext()
   {
      return fFetchContext;
   }

   public boolean isFetchRepresentation()
   {
      return fFetchRepresentation;
   }

   public boolean isFetchRetired()
   {
      return fFetchRetired;
   }

   public List getOrderByList()
   {
      return fOrderByList;
   }
   public VRCondition getRootCondition()
   {
      return fRootCondition;
   }
   
   public Set getUsedCustomAttributeKeys()
   {
      return fUsedCustomAttributeKeys;
   }

   public Set getMissingAttributeNames()
   {
      return fMissingAttributeNames;
   }


   public EClass getSelectedClass()
   {
      return fSelectedClass;
   }
   
   public Map getAlias2PathMap()
   {
      return fAlias2PathMap;
   }

   
   /**
    * For debugging use
    * @return a text description of the selected class, fetches and conditions
    */
   public String dump()
   {
      StringBuffer buf = new StringBuffer(500);
      buf.append("From: " + DebugUtil.dump(getSelectedClass()));
      buf.append("\n");
      
      buf.append("Fetch:");
      for (int i = 0; i < fFetchList.size(); i++)
      {
         FetchRequest fetchRequest = (FetchRequest) fFetchList.get(i);
         buf.append("\n\t");
         EStructuralFeature feature = fetchRequest.getFeature();
         // A request with no feature prints only its flags.
         if (feature != null) buf.append(feature.getName());
         if (fetchRequest.isFetchRepresentation()) buf.append(", repr");
         if (fetchRequest.isFetchContext()) buf.append(", context");
      }
      buf.append("\n");
      
      buf.append("Where:");
      buf.append("\n");
      VRCondition rootCondition = getRootCondition();
      if (rootCondition != null)
      {
         rootCondition.dump(buf, 1, this);
      }
      
      return buf.toString();
   }

   public void setRootCondition(VRCondition newRootCondition)
   {
      fRootCondition = newRootCondition;
   }


   public boolean isApplyingConditionsToFetching()
   {
      return fApplyingConditionsToFetching;
   }


   public void setApplyingConditionsToFetching(boolean applyingConditionsToFetching)
   {
      fApplyingConditionsToFetching = applyingConditionsToFetching;
   }
   
 }

package com.ibm.bg.dao;

import com.ascential.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.client.repository.query.IQuery;
import com.ascential.xmeta.client.repository.query.IQueryParameter;
import com.ascential.xmeta.client.repository.query.IQueryResult;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ibm.bg.services.BGServices;
import com.ibm.bg.util.GeneralUtils;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.query.VRCompositeCondition;
import com.ibm.is.vr.client.query.VRCondition;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryOptions;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.mdrepository.MDRActionFacade;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.util.md.FindCondition;
import com.evdalio.persistence.hib.query.MDSCountQuery;
import com.evdalio.persistence.hib.query.MDSFlatMdoQuery;
import com.evdalio.persistence.hib.util.MDSUtils;
import com.evdalio.publicapiimpl.MDRObjectFactoryImpl;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.BatchCommand;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class BGDataAccess {

  public static final String IBM_COPYRIGHT = //
      "Licensed Materials – Property of Example Corp " + //
          "© Copyright Example Corp. 2006  All Rights Reserved.";

  ////////////////////////////////////////////////////////////////////////////
  // Hibernate native API queries
  ////////////////////////////////////////////////////////////////////////////

  /**
   * findFlatMdos finds MDO of specified class and its superclasses. Result MDO's 
   * are flattened and no nessted object are returned.
   * 
   * @param metaClass
   * @param projectionProps
   * @return
   */
  public List findFlatMdos(OMSimpleClass metaClass, OMFunction[] projectionProps) {
    return findFlatMdos(metaClass, projectionProps, false);
  }

  /**
   * findFlatMdos finds MDO of specified class and its superclasses. Result MDO's 
   * are flattened and no nessted object are returned.
   * 
   * @param metaClass
   * @param projectionProps
   * @param fillContext include subcontexts, where object has any of ancestrol objects
   * @return
   */
  public List findFlatMdos(OMSimpleClass metaClass, OMFunction[] projectionProps, boolean fillContext) {
    MDSFlatMdoQuery query = new MDSFlatMdoQuery(metaClass, projectionProps);
    query.setFillingContext(fillContext);
    return query.getResult();
  }

  /**
   * findFlatMdos finds MDO of specified class and its superclasses which fullfill
   * specified condition. Result MDO's are flattened and no nessted object are returned.
   * 
   * @param metaClass class MDO to query
   * @param projectionProps
   * @param condition search condition ( can be <code>null</code>)
   * @return List
   */
  public List findFlatMdos(OMSimpleClass metaClass, OMFunction[] projectionProps,
                           FindCondition condition) {
    return findFlatMdos(metaClass, projectionProps, condition, null, null);
  }

  /**
   * 
   * @param metaClass class MDO to query
   * @param projectionProps
   * @param condition search condition ( can be <code>null</code>)
   * @param queryOperator query operator
   * @param getRIDsOnly get just RIDs
   * @return
   */
  public List findFlatMdos(OMSimpleClass metaClass, OMFunction[] projectionProps,
                           FindCondition condition, String queryOperator, Boolean getRIDsOnly) {
    MDSFlatMdoQuery query = new MDSFlatMdoQuery(metaClass, projectionProps);

    if (queryOperator != null) {
      query.setConditionOperator(queryOperator);
    }

    // A null getRIDsOnly leaves the query default unchanged. Selecting RIDs only also turns off
    // context filling.
    if (getRIDsOnly != null) {
      query.setSelectRIDsOnly(getRIDsOnly.booleanValue());

      if (getRIDsOnly.booleanValue())
        query.setFillingContext(false);
    }

    query.addCondition(condition);
    return query.getResult();
  }

  /**
   * Query MDO using list of FindConditions and with default conditionOperator.
   * @param metaClass
   * @param projectionProps
   * @param conditions list of FindConditions
   * @param fillContext
   * @return list of MDO matching criteria present in conditions
   */
  public List findFlatMdos(OMSimpleClass metaClass, OMFunction[] projectionProps,
                           List conditions, boolean fillContext) {
    return findFlatMdos(metaClass, projectionProps, conditions, null, Boolean.FALSE, fillContext);
  }

  /**
   * Query MDO using list of FindConditions and using specified queryOperator.
   * @param metaClass
   * @param projectionProps
   * @param conditions list of FindConditions
   * @param queryOperator query operator
   * @param getRIDsOnly get Rids only
   * @param fillContext fill context
   * @return
   */
  public List findFlatMdos(OMSimpleClass metaClass, OMFunction[] projectionProps,
                           List conditions, String queryOperator, Boolean getRIDsOnly, boolean fillContext) {
    MDSFlatMdoQuery query = new MDSFlatMdoQuery(metaClass, projectionProps);

    if (queryOperator != null) {
      query.setConditionOperator(queryOperator);
    }

    if (getRIDsOnly != null) {
      query.setSelectRIDsOnly(getRIDsOnly.booleanValue());
    }
    
    // Unlike the single-condition overload, context filling is set from fillContext even when only
    // RIDs are selected.
    query.setFillingContext(fillContext);

    // A null or empty list adds no conditions, so every object of metaClass is matched.
    if (!CollectionUtil.isEmpty(conditions)) {
      int size = conditions.size();
      for (int i = 0; i < size; i++) {
        query.addCondition((FindCondition)conditions.get(i));
      }
    }

    return query.getResult();
  }

  /**
   * getCount
   * @param metaClass
   * @return count of records
   */
  public int getCount(OMSimpleClass metaClass) {
    return new MDSCountQuery(metaClass).getCount();
  }

  /**
   * getCount - overloaded method ( count of all objects of metaClass
   * meeting conditions in FindCondition's
   * @param metaClass
   * @param condition
   * @return
   */
  public int getCount(OMSimpleClass metaClass, FindCondition condition) {
    MDSCountQuery query = new MDSCountQuery(metaClass);
    query.addCondition(condition);
    return query.getCount();
  }

  /**
   * getCount - overloaded method ( count of all objects of metaClass
   * meeting conditions in List of FindCondition's
   * @param metaClass
   * @param conditions
   * @return
   */
  public int getCount(OMSimpleClass metaClass, List conditions) {
    MDSCountQuery query = new MDSCountQuery(metaClass);
    // A null or empty list counts every object of metaClass.
    if (!CollectionUtil.isEmpty(conditions)) {
      int size = conditions.size();
      for (int i = 0; i < size; i++) {
        query.addCondition((FindCondition)conditions.get(i));
      }
    }

    return query.getCount();
  }

////////////////////////////////////////////////////////////////////////////
// VR Client API queries
////////////////////////////////////////////////////////////////////////////

  /**
   * findModels using VR API. Provide one of possible EClass which needs to be
   * find ( Term, DB,...) , EStructuralFeature for attributes which will be returned for 
   * objects of specified EClass  and filter conditions. 
   * @param eClass 
   * @param fetchFeatures
   * @param condition
   * @param fetchRepresentation
   * @return
   */
  public EObject findEObject(EClass eClass,
                             EStructuralFeature[] fetchFeatures, VRCondition condition,
                             boolean fetchRepresentation,
                             boolean fetchContext) {
    return findEObjectInternal(eClass, fetchFeatures, condition, fetchRepresentation, fetchContext);
  }
  
  /**
   * findModels using VR API. Provide one of possible EClass which needs to be
   * find ( Term, DB) , EStructuralFeature for attribute filtering of
   * result VR objects. VRCondition with filter for query. 
   * @param eClass Term, DB,....
   * @param fetchFeatures of needed EStructuralFeatures
   * @param condition query condition
   * @param fetchRepresentation - set if object's representation needs to be
   *                              fetched too
   * @return first matching EObject or null
   */
  public EObject findEObjectWithContext(EClass eClass,
                                        EStructuralFeature[] fetchFeatures, 
                                        VRCondition condition,
                                        boolean fetchRepresentation,
                                        boolean fetchContext) {
    
    VRQuery query = VRQueries.createQuery(eClass);
    // Term classes always fetch context; the flag is widened here and also passed to every
    // addFetch.
    fetchContext = fetchContext || GeneralUtils.isTermClass(eClass);
    query.setFetchContext(fetchContext);
    query.setFetchRepresentation(fetchRepresentation);

    if (fetchFeatures != null)
      for (int i = 0; i < fetchFeatures.length; i++)
        query.addFetch(fetchFeatures[i], true, fetchContext);

    if (condition != null)
      query.addCondition(condition);

    String vrql = query.toVRQL();

    ULog.getLogger(getClass()).debug("Executing query: " + vrql);
   
    VRQueryResult result = VRFactories.getFactory().getReadSessionInCurrentThread().getQueryResult(vrql);
    // Only the first row is fetched; an empty or null result gives null.
    EObject eObj = (result != null && result.size() > 0) ? (EObject)result.getRange(0, 1).get(0) : null; 
    
    if (eObj == null)
      return null;

    return eObj;
  }
  
  /**
   * findEObjectInternal internal method implementing findEObject( ...).
   * @param eClass
   * @param fetchFeatures
   * @param condition
   * @param fetchRepresentation
   * @param fetchContext if true subcontexts are included anc context path is
   * 					constracted
   * @return first matching EObject or null
   */
  public EObject findEObjectInternal(EClass eClass,
                                     EStructuralFeature[] fetchFeatures, VRCondition condition,
                                     boolean fetchRepresentation,
                                     boolean fetchContext) {
    VRQuery query = VRQueries.createQuery(eClass);
    // Term classes always fetch context; the flag is widened here and also passed to every
    // addFetch.
    fetchContext = fetchContext || GeneralUtils.isTermClass(eClass);
    query.setFetchContext(fetchContext);
    query.setFetchRepresentation(fetchRepresentation);

    if (fetchFeatures != null)
      for (int i = 0; i < fetchFeatures.length; i++)
        query.addFetch(fetchFeatures[i], true, fetchContext);

    if (condition != null)
      query.addCondition(condition);

    String vrql = query.toVRQL();

    ULog.getLogger(getClass()).debug("Executing query: " + vrql);
   
    VRQueryResult result = VRFactories.getFactory().getReadSessionInCurrentThread().getQueryResult(vrql);
    // Only the first row is fetched; an empty or null result gives null.
    EObject eObj = (result != null && result.size() > 0) ? (EObject)result.getRange(0, 1).get(0) : null; 
    
    if (eObj == null)
      return null;

    return eObj;
  }

  /**
   * perfFindEObjects -used for performance query
   * using VR API. Provide one of possible EClass which needs to be
   * find ( Term, DB, ...) , EStructuralFeature for attributes which will be returned for 
   * objects of specified EClass  and filter conditions. 
   * @param eClass 
   * @param fetchFeatures
   * @param customAttrJoins
   * @param customAttrWhereProps
   * @param customAttrWhereCond
   * @param fetchRepresentation
   * @param fetchContext if true subcontexts are included anc context path is
   * 					constracted
   * @return VRQueryResult
   */
  public VRQueryResult perfFindEObjects(EClass eClass,
                                        EStructuralFeature[] fetchFeatures, String customAttrJoins,
                                        String customAttrWhereProps, String customAttrWhereCond,
                                        boolean fetchRepresentation, boolean fetchContext) {

    // A null VRCondition routes this through perfFindEObjectsInternal with only the custom
    // attribute text.
    return perfFindEObjects(eClass, fetchFeatures, customAttrJoins, customAttrWhereProps, customAttrWhereCond, 
                            null, fetchRepresentation, fetchContext); 
                                        
  }
  
  /**
   * perfFindEObjects - used for performance query
   * using VR API. 
   * @param eClass
   * @param fetchFeatures
   * @param conditions - list of conditions
   * @param conditionsOperator - "and" | "or"
   * @param fetchRepresentation
   * @param fetchContext
   * @return
   */
  public VRQueryResult perfFindEObjects(EClass eClass,
                                        EStructuralFeature[] fetchFeatures, List conditions,
                                        String conditionsOperator, boolean fetchRepresentation,
                                        boolean fetchContext) {
    // Null custom attribute strings leave the VRQL unspliced, since splicing needs join text.
    return perfFindEObjects(eClass, fetchFeatures, null, null, null, null, conditions, conditionsOperator, fetchRepresentation, fetchContext); 
  }


  /**
   * perfFindEObjectsInternal internal method implementing performance method interface 
   * calling findEObjects( ...)
   * @param eClass
   * @param fetchFeatures
   * @param customAttrJoins
   * @param customAttrWhereProps - custom attributes where clause
   * @param customAttrWhereCond
   * @param condition
   * @param fetchRepresentation
   * @param fetchContext if true subcontexts are included anc context path is
   * 					constracted
   * @return VRQueryResult
   */
  public VRQueryResult perfFindEObjectsInternal(EClass eClass,
                                                EStructuralFeature[] fetchFeatures, String customAttrJoins,
                                                String customAttrWhereProps, String customAttrWhereCond, VRCondition condition,
                                                boolean fetchRepresentation, boolean fetchContext) {
    // Unlike the other perfFindEObjects paths, the context flag is not widened for term classes
    // here.
    VRQuery query = VRQueries.createQuery(eClass);
    query.setFetchContext(fetchContext);
    query.setFetchRepresentation(fetchRepresentation);
    boolean hasProps = false;
    
    if (fetchFeatures != null) {
      for (int i = 0; i < fetchFeatures.length; i++) {
        query.addFetch(fetchFeatures[i], true, false);
      }
      // Any non-null fetch array, even an empty one, counts as having properties for the custom
      // attribute splice.
      hasProps = true;
    }
    if (condition != null)
      query.addCondition(condition);
    String vrql = query.toVRQL();
    // Custom attributes are spliced only when join text is given. The spliced query is rebuilt
    // from a fresh toVRQL() call.
    if (!StringUtil.isEmpty(customAttrJoins)) {
      vrql = addCustomAttributes(query.toVRQL(), customAttrJoins, customAttrWhereProps, null,
                                 customAttrWhereCond, hasProps);
    }

    // Lossless sequential server paging is requested, so the result pages from the server instead
    // of loading everything at once.
    VRQueryResult result = VRFactories.getFactory().getReadSessionInCurrentThread().getQueryResult(
      vrql, VRQueryOptions.USING_LOSSLESS_SEQUENTIAL_SERVER_PAGING);

    return result;
  }

  /**
   * perfFindEObjects
   * @param eClass
   * @param fetchFeatures
   * @param customAttrJoins
   * @param customAttrWhereProps
   * @param custAttrPropsPostOperator
   * @param customAttrWhereCond
   * @param conditions list (VRConditions)
   * @param conditionsOperator
   * @param fetchRepresentation
   * @param fetchContext
   * @return
   */
  public VRQueryResult perfFindEObjects(EClass eClass,
                                        EStructuralFeature[] fetchFeatures, 
                                        String customAttrJoins,
                                        String customAttrWhereProps, 
                                        String custAttrPropsPostOperator, 
                                        String customAttrWhereCond,
                                        List conditions,
                                        String conditionsOperator,
                                        boolean fetchRepresentation, 
                                        boolean fetchContext) {
    VRQuery query = VRQueries.createQuery(eClass);
    fetchContext = fetchContext || GeneralUtils.isTermClass(eClass);
    query.setFetchContext(fetchContext);
    query.setFetchRepresentation(fetchRepresentation);
    boolean hasProps = false;

    // Here hasProps reflects the condition list, not the fetch features as in
    // perfFindEObjectsInternal.
    if (!CollectionUtil.isEmpty(conditions))
      hasProps = true;

    if (fetchFeatures != null)
    {
      for (int i = 0; i < fetchFeatures.length; i++)
      {
        query.addFetch(fetchFeatures[i], true, false);
      }
    }
    
    VRCompositeCondition compositeCondition = null;
    // Only "and" and "or" are accepted as operators.
    if ("or".equals(conditionsOperator)) 
      compositeCondition = VRConditions.or();  
    else if ("and".equals(conditionsOperator)) 
      compositeCondition = VRConditions.and();  
    else
      assert (false) : "Unexpected operator " + conditionsOperator;
    
    // Every condition is placed under the single composite, which is always added to the query.
    compositeCondition.getConditions().addAll(conditions);
    
    query.addCondition(compositeCondition);
    
    String vrql = query.toVRQL();
    Logger.getLogger(getClass()).debug("Before adding custom attributes: " + vrql);
    if (!StringUtil.isEmpty(customAttrJoins))
      vrql = addCustomAttributes(query.toVRQL(), customAttrJoins, customAttrWhereProps, custAttrPropsPostOperator,
                                 customAttrWhereCond, hasProps);
    Logger.getLogger(getClass()).debug("Executing query: " + vrql);

    VRQueryResult result = VRFactories.getFactory().getReadSessionInCurrentThread().getQueryResult(
      vrql, VRQueryOptions.USING_LOSSLESS_SEQUENTIAL_SERVER_PAGING);

    return result;
  }

  /**
   * perfFindEObjects - main method using VR API. Provide one of possible EClass which needs to be
   * find ( Term, DB, ...) , EStructuralFeature for attributes which will be returned for 
   * objects of specified EClass  and filter conditions. 
   * @param eClass 
   * @param fetchFeatures
   * @param condition
   * @param fetchRepresentation
   * @return VRQueryResult
   */
  public VRQueryResult perfFindEObjects(EClass eClass,
                                        EStructuralFeature[] fetchFeatures, VRCondition condition,
                                        boolean fetchRepresentation,
                                        boolean fetchContext) {
    return perfFindEObjects(eClass, fetchFeatures, null, null, null, condition, fetchRepresentation, fetchContext);
                                        
  }
  
  /**
   * @param eClass
   * @param fetchFeatures
   * @param customAttrJoins
   * @param customAttrWhereProps
   * @param customAttrWhereCond
   * @param condition
   * @param fetchRepresentation
   * @param fetchContext
   * @return
   */
  public VRQueryResult perfFindEObjects(EClass eClass,
                                        EStructuralFeature[] fetchFeatures, String customAttrJoins,
                                        String customAttrWhereProps, String customAttrWhereCond, VRCondition condition,
                                        boolean fetchRepresentation,
                                        boolean fetchContext) {
    return perfFindEObjectsInternal(eClass, fetchFeatures, customAttrJoins,
                            customAttrWhereProps, customAttrWhereCond, condition, 
                            fetchRepresentation, fetchContext);
  }
  
  /**
   * Splices custom attribute joins and where clauses into the generated VRQL.
   */
  private String addCustomAttributes(String vrql, String custAttrJoins, String custAttrWhereProps, String custAttrPropsPostOperator,
                                     String custAttrWhereConds, boolean hasProps) {
    // With no extra where text, the VRQL is returned unchanged and custAttrJoins is not added
    // either.
    if (StringUtil.isEmpty(custAttrWhereProps) && StringUtil.isEmpty(custAttrWhereConds))
      return vrql;

    StringBuffer newVrql = new StringBuffer(200);
    // The custom joins must come before the where clause, so the VRQL is cut at the first " where
    // ". A value of -1 means the generated query has no filter.
    int wherePos = vrql.indexOf(" where ");

    if (wherePos == -1) {
      newVrql.append(vrql);
      newVrql.append(" ");
      newVrql.append(custAttrJoins);
      newVrql.append(" where");

      if (!StringUtil.isEmpty(custAttrWhereProps)) {
        newVrql.append(" (");
        newVrql.append(custAttrWhereProps);
        newVrql.append(" )");
      }
    }
    else {
      newVrql.append(vrql.substring(0, wherePos));
      newVrql.append(" ");
      newVrql.append(custAttrJoins);

      if (StringUtil.somethingIn(custAttrWhereProps)) {
        newVrql.append(" where ");
        if (hasProps) {
          // If the generated VRQL has no " or ", the original condition is treated as a flat chain
          // of " and " terms. Otherwise it is assumed to begin with "(" after " where ", and the
          // custom properties are spliced inside or before that bracket.
          if(!StringUtil.contains(vrql, " or ")) {
            newVrql.append(" (");
            newVrql.append(custAttrWhereProps);
            newVrql.append(" ");
            newVrql.append(custAttrPropsPostOperator != null ? custAttrPropsPostOperator : "or");
            newVrql.append(" ");
            // Only the first original condition, up to the first " and ", is grouped with the
            // custom properties under custAttrPropsPostOperator. The remaining conjuncts are
            // appended after the closing bracket unchanged.
            int firstAndPos = vrql.indexOf(" and ", wherePos);
            if (firstAndPos != -1) {
              // wherePos + 6 lands on the space after "where", so the copied text keeps its
              // leading space. For "select a0 from T a0 where x and y" with operator "or", this
              // yields "... where  (props or  x )  and y".
              newVrql.append(vrql.substring(wherePos + 6, firstAndPos)); 
            } else {
              newVrql.append(vrql.substring(wherePos + 6));
            }
            newVrql.append(" )");
            newVrql.append(" ");
            if (firstAndPos != -1) {
              newVrql.append(vrql.substring(firstAndPos));   
            }
          } else {
            if ("and".equals(custAttrPropsPostOperator)) {
              int openBracketPos = vrql.indexOf("(", wherePos);
              newVrql.append(" (");
              newVrql.append(" ");
              newVrql.append(custAttrWhereProps);
              // With "and", "where (x or y)" becomes "where  ( props) and (x or y)". The text
              // after the first "(" already carries its own closing bracket.
              newVrql.append(") and (");
              newVrql.append(vrql.substring(openBracketPos  + 1));
            } 
            else {
              int openBracketPos = vrql.indexOf("(", wherePos);
              newVrql.append(" (");
              newVrql.append(" ");
              newVrql.append(custAttrWhereProps);
              // With any operator other than "and", the properties join the existing bracketed
              // disjunction. "where (x or y)" becomes "where  ( props or x or y)".
              newVrql.append(" or ");
              newVrql.append(vrql.substring(openBracketPos  + 1));
            }
          }
        } else {
          newVrql.append(" (");
          newVrql.append(custAttrWhereProps);
          newVrql.append(" )");
          // No fetch properties or conditions to combine, so the custom properties are ANDed with
          // the original condition text, which follows after their closing bracket.
          newVrql.append(" and");
          newVrql.append(vrql.substring(wherePos + 6));
        }
      } else {
        // Without custom properties, the original where clause is copied as is, behind the joins.
        newVrql.append(vrql.substring(wherePos));
      }
    }

    if (!StringUtil.isEmpty(custAttrWhereConds)) {
      newVrql.append(" ");
      // Checked against the original VRQL: " and " is added when it already had a where
      // clause or a custom property bracket was appended. Otherwise the conditions follow the
      // appended "where" directly.
      if (wherePos > 0 || !StringUtil.isEmpty(custAttrWhereProps))
        newVrql.append(" and ");

      newVrql.append(custAttrWhereConds);
    }
    return newVrql.toString();
  }

  /**
   * Returns deserialized EObject for supplied vrid, using
   * MDRObjectFactory.deserializeHandle in a read session.
   * @param vrid vrid identifier which should be deserialized to EObject
   * @return
   */
  public static EObject getEObjectFromVrid(String vrid) {
    MDObject result = null;

    try {
      // The handle is deserialized inside a read session. A failure is reported through
      // AssertionUtil and yields null.
      result = (MDObject)ApiAction.executeInReadSession(new Command() {
        public Object execute()
        {
          MDRObjectFactoryImpl objectFactory = (MDRObjectFactoryImpl)MDRActionFacade.getObjectFactory();
          // The result is the MDObject for the handle; the logical EObject is unwrapped below.
          return objectFactory.deserializeHandle(vrid, -1);
        }
      });
    }
    catch(ExtendedException e) {
    	 AssertionUtil.failOrLogError("", e);
      return null;
    }

    return result.getLogicalEObject();

  }

  /**
   * method returns new vrid from supplied persistent object.
   * @param obj
   * @return
   */
  public static String getNewObjectVrid(EObject obj) {
    return MDSUtils.getRepositoryID(obj);
  }
  
  /**
   * BatchCommand that builds and runs one VRQL query per RID batch. It appends each result to
   * queryResults, so the list holds one entry per batch in execution order.
   */
  class PerfAdvancedSearchBatchRidsExecutor implements BatchCommand {
    
    private EClass eClass;
    private EStructuralFeature[] fetchedFeatures;
    private VRCondition statusCondition;
    private List propertyConditions;
    private List otherConditions;
    private List enumeratedCAConditions;
    private Boolean searchNullSteward;
    private List condNullAttList;
    private List queryResults = new ArrayList();
    
    public PerfAdvancedSearchBatchRidsExecutor(EClass eClass,
                                               EStructuralFeature[] fetchedFeatures,
                                               VRCondition statusCondition,
                                               List propertyConditions,
                                               List otherConditions,
                                               List enumeratedCAConditions,
                                               Boolean searchNullSteward,
                                               List condNullAttList) {
      // Lists are stored by reference and read on every execute call.
      this.eClass = eClass;
      this.fetchedFeatures = fetchedFeatures;
      this.statusCondition = statusCondition;
      this.propertyConditions = propertyConditions;
      this.otherConditions = otherConditions;
      this.enumeratedCAConditions = enumeratedCAConditions;
      this.searchNullSteward = searchNullSteward;
      this.condNullAttList = condNullAttList;
    }

    /**
     * @see com.evdalio.util.collections.BatchCommand#execute(java.util.List)
     */
    public void execute(List nullTermCustAttributeRids) {
      VRQuery query = VRQueries.createQuery(eClass);
      
      if (fetchedFeatures != null)
      {
        for (int i = 0; i < fetchedFeatures.length; i++)
        {
          query.addFetch(fetchedFeatures[i], true, false);
        }
      }
      
      // Context and representation are always fetched here, whatever the caller passed elsewhere.
      query.setFetchContext(true);
      query.setFetchRepresentation(true);
      
      // The AND composite is added only when at least one VR condition source is present.
      // Enumerated custom attribute and null-steward conditions are added later as raw text.
      if ((statusCondition != null) || !CollectionUtil.isEmpty(this.propertyConditions) 
           || !CollectionUtil.isEmpty(this.otherConditions) || !CollectionUtil.isEmpty(this.condNullAttList)) {
        
        VRCompositeCondition andCondition = VRConditions.and();
        
        if (statusCondition != null)
          andCondition.add(statusCondition);
        
        if (!CollectionUtil.isEmpty(this.condNullAttList)) {
          
          if (!CollectionUtil.isEmpty(nullTermCustAttributeRids)) {
            
            // Restricts this batch to the RIDs found by getNullCuatRIDs.
            andCondition.add(VRConditions.inRIDs(nullTermCustAttributeRids));
            
          } else {
            
            // An empty RID list adds an is-null test on the generic RID attribute instead of
            // dropping the null-attribute filter. Term classes use the BusinessTerm RID, all
            // others the BusinessCategory RID.
            EStructuralFeature ridFeature;
        
            if (GeneralUtils.isTermClass(this.eClass)) {
              ridFeature = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(VRModelUtil.getFullName(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm()) 
                                                                                     + "." + InternalModelUtil.getGenericRIDAttribute().getName());
            } else {
              ridFeature = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(VRModelUtil.getFullName(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory())
                                                                                     + "." + InternalModelUtil.getGenericRIDAttribute().getName());
            }
            
            andCondition.add(VRConditions.isNull(ridFeature));          
          }
        }
        
        if (!CollectionUtil.isEmpty(this.otherConditions)) {
          Iterator iter = this.otherConditions.iterator();
        
          while (iter.hasNext()) {
            VRCondition condition = (VRCondition)iter.next();
            andCondition.add(condition);
          }
        }
        
        // Property conditions are ORed together and the group is ANDed with the rest.
        if (!CollectionUtil.isEmpty(this.propertyConditions)) {
          VRCompositeCondition orCondition = VRConditions.or();
          Iterator iter1 = this.propertyConditions.iterator();
          while (iter1.hasNext()) {
            VRCondition condition = (VRCondition)iter1.next();
            orCondition.add(condition);
          }
          andCondition.add(orCondition);
        }
        query.addCondition(andCondition);
      }
      String vrql = query.toVRQL();

      // The enumeration joins are spliced in before the steward test, so both text edits work on
      // VRQL that already holds the composite condition.
      if (!CollectionUtil.isEmpty(this.enumeratedCAConditions)) {
         vrql = addCustomAttributeEnumerationConditions(this.enumeratedCAConditions, vrql);
      }
      
      if ((this.searchNullSteward != null) && searchNullSteward.booleanValue()) {
        vrql = addSearchNullStewardCondition(vrql);
      }

      Logger.getLogger(this.getClass()).debug("Executing query: " + vrql);
      
      VRQueryResult result = VRFactories.getFactory().getReadSessionInCurrentThread().getQueryResult(
        vrql, VRQueryOptions.USING_LOSSLESS_SEQUENTIAL_SERVER_PAGING);

      queryResults.add(result);
    }
    
    public List getQueryResults() {
      return queryResults;
    }
  }
  
  /**
   * Runs the advanced search, split into batches of 500 RIDs when null-attribute conditions yield
   * RIDs. It returns one VRQueryResult per executed query.
   */
  public List perfAdvancedQueryExecutor(EClass eClass,
                                        EStructuralFeature[] fetchedFeatures, VRCondition statusCondition,
                                        List propertyConditions, List otherConditions, List enumeratedCAConditions,
                                        Boolean searchNullSteward,
                                        List condNullAttList) {
    List cuatRids = null;
    // The whole test reduces to condNullAttList being non-empty. Only then is the RID lookup run.
    if (((statusCondition != null) || !CollectionUtil.isEmpty(propertyConditions) ||
           !CollectionUtil.isEmpty(otherConditions) || !CollectionUtil.isEmpty(condNullAttList))
           && !CollectionUtil.isEmpty(condNullAttList)) {
         
      cuatRids = getNullCuatRIDs(condNullAttList, eClass);
    }
    
    PerfAdvancedSearchBatchRidsExecutor executor = new PerfAdvancedSearchBatchRidsExecutor(
      eClass, fetchedFeatures, statusCondition, propertyConditions, otherConditions, enumeratedCAConditions, searchNullSteward, condNullAttList);
    
    // With no RIDs the search still runs exactly once, with a null or empty list. The executor
    // then falls back to the null-RID condition.
    if (CollectionUtil.isEmpty(cuatRids)) {
      executor.execute(cuatRids);
    } else {
      CollectionUtil.doInBatches(cuatRids, 500, executor);
    }
    
    return executor.getQueryResults();
  }
  
  /**
   * Returns RIDs of objects of the given class that have no non-empty value
   * for any of the listed custom attributes.
   */
  private List getNullCuatRIDs(List condNullAttList, EClass eClass) {
    String modelType = eClass.getName();
    String condNullAttrStmt = "";
    boolean isFirst = true;
    String attName;
    String queryExpr;
    List ridList;
    Iterator iterator = condNullAttList.iterator();

    while (iterator.hasNext()) {
      if (!isFirst) {
        condNullAttrStmt = condNullAttrStmt.concat(" or ");
      } else {
        isFirst = false;
      }

      attName = (String)iterator.next();
      condNullAttrStmt = condNullAttrStmt.concat("(cav0->of_CustomAttributeDef.name = \"");
      condNullAttrStmt = condNullAttrStmt.concat(GeneralUtils.escapeForXMQL(attName));
      condNullAttrStmt = condNullAttrStmt.concat("\" and ((cav0.value <> null) and (cav0.value not like \"\")))");
    }

    // "not exists" keeps objects that have none of the listed attributes with a value that is
    // neither null nor "".
    queryExpr = "select rid(target0) from target0 in ASCLModel::" + modelType + " " + "where ((( not exists ( select cav0 from cav0 in Insight::CustomAttributeVal" + " where (rid(cav0->of_MainObject)=rid(target0) and"
                  + "(" + condNullAttrStmt + "))))))";

    try {
      ridList = this.executeQuery(queryExpr, null);
    } catch (Exception e) {
      // Query failures of any kind are rethrown unchecked, so callers need no checked exception
      // handling.
      throw new RuntimeException(e);
    }

    List results = new ArrayList(); 
    
    Iterator iterator1 = ridList.iterator();

    while (iterator1.hasNext()) {
      Object obj = iterator1.next();
      // Each row is an Object[] whose first column is the selected RID string.
      Object[] objRes = (Object[])obj;
      String theId = (String)objRes[0];
      results.add(theId);
    }
    return results;
  }
  
  private List executeQuery(String query, Map queryParameters)
                                                                              throws ServiceException,
                                                                                    InvalidUsageException,
                                                                                    DataAccessException,
                                                                                    Exception {
    ISandboxClient fSandboxClient = CoreRepositoryClientFactory.createSandboxClient();

    IQuery iQuery = fSandboxClient.createQuery(query, "http:///4.0/ASCLModel.ecore");

    List inputParameters = iQuery.getInputParameters();

    if (inputParameters != null && inputParameters.size() > 0) {
      int inputParametersCount = inputParameters.size();
      int queryParametersCount = (queryParameters == null) ? 0 : queryParameters.size();

      // At least as many parameters as the query declares are required. Binding is by name, so a
      // missing key binds null.
      if (queryParametersCount < inputParametersCount) {
        throw new Exception("Not enough parameters for the query were found");
      }

      Iterator i = inputParameters.iterator();

      while (i.hasNext()) {
        IQueryParameter param = (IQueryParameter)i.next();
        Object paramValue = null;
        paramValue = queryParameters.get(param.getName());
        param.bind(paramValue);
      }
    }
    IQueryResult queryResult = iQuery.execute();
    // Results are read out before the result and query are released.
    List results = queryResult.getAll();
    queryResult.release();
    iQuery.release();

    return results;
  }

  private String addSearchNullStewardCondition(String vrql) {
    String newVrql = vrql;
    int wherePos = vrql.indexOf(" where ");
    boolean hasWhere = wherePos > -1;

    if (!hasWhere) {
      newVrql = newVrql.concat(" where ");
    }
    else {
      // wherePos + 7 is just past " where ". "... where x" becomes "... where a0.XPrincipal is
      // null and x", with the new test placed first.
      newVrql = vrql.substring(0, wherePos + 7);
    }

    // This relies on the generated VRQL using a0 as the alias of the queried class.
    newVrql = newVrql.concat("a0.XPrincipal is null");

    if (hasWhere) {
      newVrql = newVrql.concat(" and " + vrql.substring(wherePos + 7));
    }

    return newVrql;
  }

  private String addCustomAttributeEnumerationConditions(List enumeratedCAConditions,
                                                         String vrql) {
    String newVrql = vrql;
    int wherePos = vrql.indexOf(" where ");
    boolean hasWhere = wherePos > -1;
    boolean firstIteration;

    if (hasWhere) {
      newVrql = vrql.substring(0, wherePos);
    }
    for (int i = 0; i < enumeratedCAConditions.size(); i++) {
      // One pair of aliases per entry, inserted before the where clause. Two conditions give "left
      // join a0.CustomAttributeVal_of_of_MainObject_inverse b0 left join b0.of_CustomAttributeDef
      // c0" followed by the same with b1/c1.
      newVrql = newVrql.concat(" left join a0.CustomAttributeVal_of_of_MainObject_inverse b" + i + " left join b" + i + ".of_CustomAttributeDef c" + i);
    }

    if (hasWhere) {
      newVrql = newVrql.concat(vrql.substring(wherePos));
    }
    else {
      newVrql = newVrql.concat(" where ");
    }

    firstIteration = true;
    for (int i = 0; i < enumeratedCAConditions.size(); i++) {
      // The first condition needs no " and " only when the original VRQL had no where clause.
      // Otherwise every condition, including the first, is ANDed to the existing filter.
      if (firstIteration && !hasWhere) {
        // first condition and where clause does not exists - no 'and' necessary
      } else {
        newVrql = newVrql.concat(" and ");
      }
      
      BGServices.CustomAttribute customAttribute = (BGServices.CustomAttribute)enumeratedCAConditions.get(i);
      String custAttName = GeneralUtils.escapeForEqualPattern(customAttribute.getCustomAttributeName());
      String[] custAttVals = customAttribute.getCustomAttributeValues();
      newVrql = newVrql.concat("(");
      // Entries are ANDed with each other and their values ORed. Name Color with values Red and
      // Blue gives "( c0.name = 'Color' and ( b0.value = 'Red' or b0.value = 'Blue'))".
      newVrql = newVrql.concat(" c" + i + ".name = '" + custAttName + "' and");
      newVrql = newVrql.concat(" ( b" + i + ".value = ");

      for (int j = 0; j < custAttVals.length; j++) {
        if (j > 0) {
          newVrql = newVrql.concat(" or b" + i + ".value = ");
        }
        
        // Each value is escaped before it is quoted into the VRQL, as the name is above.
        String value = GeneralUtils.escapeForEqualPattern(custAttVals[j]);

        newVrql = newVrql.concat("'" + value + "'");
      }

      newVrql = newVrql.concat(")");      
      newVrql = newVrql.concat(")");
      
      firstIteration = false;
    }
    
    vrql = newVrql;
    
    return vrql;
  }
}

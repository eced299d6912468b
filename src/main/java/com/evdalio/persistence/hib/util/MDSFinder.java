/*
 * Resolves metadata objects from the XMeta repository and runs queries against it, turning raw EMF
 * results into MDObject wrappers through the read session. Query helpers build MDSMdoQuery or
 * MDSAttributeQuery objects, while executeXMetaQueryExpression runs a raw query string, optionally
 * narrowed to a page's result RIDs, and can map returned RID strings back to objects. ID lookups
 * split deflated RIDs, fetched through VRObjects and backed by inflated MDOs, from regular RIDs,
 * fetched by queryByRid on the sandbox client with a proxy strategy that defaults to root-only.
 * One shared instance is created when the class loads.
 */
package com.evdalio.persistence.hib.util;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.client.repository.query.IQueryResult;
import com.ascential.xmeta.client.repository.query.QueryByRidOptions;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.proxy.ProxyStrategies;
import com.ascential.xmeta.proxy.ProxyStrategyOptions;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.SerializeUtil;
import com.evdalio.id.UniqueDeflatedRepositoryID;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.id.UniqueTempRepositoryID;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.util.DeflationUtil;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.util.md.MdoFindCondition;
import com.evdalio.persistence.hib.Page;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.query.MDSAttributeQuery;
import com.evdalio.persistence.hib.query.MDSMdoQuery;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Manages queries.
 */
public class MDSFinder {

  private final static Logger LOGGER = ULog.getLogger(MDSFinder.class);

  /**
   * Assigned once by the static block below; since the constructor is private, callers reach the
   * finder through this field.
   */
  public static MDSFinder INSTANCE = null;
  static {
    INSTANCE = new MDSFinder();
  }

  // No externalization
  private MDSFinder() {
  }

  /**
   * Gets all instances of metaClass pointing to targetMDO by with metaProperty
   */
  public List getInstancesPointingTo(OMSimpleClass metaClass, OMFunction metaProp, MDObject trgMdo)
      throws ServiceException {
    MDSMdoQuery query = new MDSMdoQuery(metaClass);
    // Subclasses are always included, and the single condition keeps instances whose metaProp
    // value points to trgMdo.
    query.setIncludeSubClasses(true);
    query.addCondition(new MdoFindCondition(metaProp, trgMdo));
    return query.getResult();
  }

  public List getInstanceAttributes(OMSimpleClass metaClass, List projectionMetaProps,
      boolean includeSubClasses) throws ServiceException {
    // Builds a projection query over metaClass for the listed properties; no find conditions are
    // added here.
    MDSAttributeQuery query = new MDSAttributeQuery(metaClass, projectionMetaProps);
    query.setIncludeSubClasses(includeSubClasses);
    return query.getResult();
  }

  public List getInstanceAttributesByPage(OMSimpleClass metaClass, List projectionMetaProps,
      Page page, boolean includeSubClasses, Collection findConditions) throws ServiceException {
    MDSAttributeQuery query = new MDSAttributeQuery(metaClass, projectionMetaProps);
    // A null findConditions adds no filtering; the page then limits which rows come back.
    if (findConditions != null)
      query.addConditions(findConditions);
    query.setIncludeSubClasses(includeSubClasses);
    query.setPage(page);
    return query.getResult();
  }

  /**
   * @return Maps any EObject elements to MDObjects in objects array
   */
  protected List wrapInstances(Object[] objects) throws ServiceException {
    List result = null;
    // A null or empty array yields an empty, non-null list.
    int count = (objects == null) ? 0 : objects.length;
    if (count > 0) {
      result = new ArrayList(count);
      for (int i = 0; i < count; i++) {
        MDObject element;
        // Elements that are not EObjects become null at the same index, so output positions match
        // input, e.g. [eObject, "x"] gives [mdo, null].
        if (objects[i] instanceof EObject) {
          element = PersistenceUtil.getReadSession().getMDObject((EObject) objects[i]);
        } else {
          element = null;
        }
        result.add(i, element);
      }
    } else {
      result = new ArrayList();
    }
    return result;
  }

  public List executeXMetaQueryExpression(OMNameSpace folder, String queryString,
      Map queryParameterValues, boolean instances, Page page) throws ServiceException {
    List rows = null;
    // With a page, the query is restricted to the page's RIDs; an empty or missing RID list
    // returns an empty list without running the query or calling page.setResults.
    if (page != null) {
      List ridsOfResults = page.getRidsOfResults();

      if (ridsOfResults == null || ridsOfResults.size() == 0)
        return new ArrayList();

      queryString = filterByPageRids(queryString, ridsOfResults);
    }

    // The query runs against the folder's physical EPackage.
    rows = MDSQueryUtils.executeXMetaQuery(folder.getPhysicalEPackage(), queryString,
        queryParameterValues);
    List results = rows;
    // An empty row list is returned as is.
    if (rows.size() > 0) {
      Object[] resultArray = new Object[rows.size()];
      resultArray = rows.toArray(resultArray);
      if (instances) {
        // In instance mode a null first row is rejected with a ServiceException that carries no
        // message.
        if (resultArray[0] == null) {
          throw new ServiceException();
        }
        // RID strings are resolved to repository objects first, then wrapped as MDObjects;
        // non-EObject entries end up null.
        resultArray = mapXMetaRIDsToInstances(folder, resultArray);
        results = wrapInstances(resultArray);
      } else
        results = rows;
    }

    // The page stores the final list, wrapped objects in instance mode or raw rows otherwise.
    if (page != null)
      page.setResults(results);

    return results;
  }

  /**
   * Restricts the xmeta query to the given rids (results, page by page)
   */
  private String filterByPageRids(String queryString, List ridsOfResults) {
    // Example: "select a from T as target0 where x=1 order by b" with RIDs [r1, r2] becomes
    // "select a from T as target0 where x=1  and rid(target0) in ('r1','r2') order by b". The
    // query must name its target target0.
    String orderBy = "";
    if (StringUtil.containsIgnoreCase(queryString, "order by")) {
      int index = StringUtil.indexOfIgnoreCase(queryString, "order by");

      // Everything from the first ORDER BY to the end is set aside and re-appended after the RID
      // filter.
      orderBy = StringUtil.substring(queryString, index);

      queryString = StringUtil.substring(queryString, 0, index);
    }

    // The check looks for "where" anywhere in the text that precedes ORDER BY, ignoring case.
    if (!StringUtil.containsIgnoreCase(queryString, "where"))
      queryString += " where rid(target0) in (";
    else
      queryString += " and rid(target0) in (";

    Iterator iterator = ridsOfResults.iterator();
    while (iterator.hasNext()) {
      String rid = (String) iterator.next();

      queryString += "'" + rid + "',";
    }

    // Drops the trailing comma after the last RID; the caller guarantees at least one RID,
    // otherwise this would remove the opening parenthesis.
    queryString = StringUtil.removeLastChar(queryString);

    queryString += ") " + orderBy;

    return queryString;
  }

  /**
   * Maps XMeta RIDs in queryResult array to the corresponding repository objects.
   */
  protected Object[] mapXMetaRIDsToInstances(OMNameSpace folder, Object[] queryResult)
      throws ServiceException {
    Object[] result = null;

    if (queryResult != null) {
      result = queryResult;
      int count = queryResult.length;
      // Only when the first element is a String are all elements treated as RIDs; otherwise the
      // array is returned unchanged.
      if (count > 0 && queryResult[0] instanceof String) {
        ArrayList rids = new ArrayList();
        for (int i = 0; i < count; i++) {
          rids.add(queryResult[i]);
        }
        // mustExist is true, so a regular-RID batch that returns fewer or more objects than
        // requested throws; objects for regular RIDs come before those for deflated RIDs.
        List eObjects = getRepositoryObjectsForIDs(folder, rids, true,
            GLOSSARY_PROXY_STRATEGY, GLOSSARY_PROXY_STRATEGY_OPTIONS);
        result = new Object[eObjects.size()];
        eObjects.toArray(result);
      }
    }
    return result;
  }

  /**
   * Uses the default root-only proxy strategy with null options.
   */
  public MDObject getRepositoryObjectForID(UniqueID id) throws ServiceException {
    return getRepositoryObjectForID(id, GLOSSARY_PROXY_STRATEGY, GLOSSARY_PROXY_STRATEGY_OPTIONS);
  }

  public MDObject getRepositoryObjectForIdWithPreload(UniqueID id, int levelsToPreload)
      throws ServiceException {
    ProxyStrategyOptions options = new ProxyStrategyOptions();
    // Controlled depth makes the repository load levelsToPreload levels of referenced objects
    // along with the root.
    options.setControlledDepth(levelsToPreload);
    MDObject mdo = getRepositoryObjectForID(id, ProxyStrategies.CONTROLLED_DEPTH, options);
    if (mdo != null) {
      // Records the loaded depth on the object; a null result is returned without it.
      mdo.setPreloadLevel(levelsToPreload);
    }
    return mdo;
  }

  static final ProxyStrategies GLOSSARY_PROXY_STRATEGY = ProxyStrategies.ROOT_ONLY;
  static final ProxyStrategyOptions GLOSSARY_PROXY_STRATEGY_OPTIONS = null;

  public MDObject getRepositoryObjectForID(UniqueID id, ProxyStrategies proxyStrategy,
      ProxyStrategyOptions proxyStrategyOptions) throws ServiceException {

    // Temporary IDs cannot be looked up; this is enforced only when assertions are enabled.
    assert !(id instanceof UniqueTempRepositoryID) : id;

    // A deflated ID is serialized and fetched through the deflated path, and the single result is
    // taken.
    if (id instanceof UniqueDeflatedRepositoryID) {
      return (MDObject) getObjectsForDeflatedRIDs(
          Collections.singletonList(id.serialize())).get(0);
    }

    try {
      QueryByRidOptions options = new QueryByRidOptions();
      options.setProxyStrategy(proxyStrategy);
      options.setProxyOptions(proxyStrategyOptions);
      // Lookups are read-only, so no repository locks are taken.
      options.setAcquireLocks(false);

      // Any other ID must be a UniqueRepositoryID, or this cast throws ClassCastException.
      UniqueRepositoryID urID = (UniqueRepositoryID) id;
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("getting repository obj for rid =" + id);
      }
      ISandboxClient sandboxClient = PersistenceUtil.getReadSession().getMDSSession()
          .getSandboxClient();
      EPackage ePackage = urID.getEPackage();
      // If the project model lacks the ID's EPackage, the error is reported through AssertionUtil
      // and null is returned instead of querying.
      if (PersistenceUtil.getProjectModel().isMissing(ePackage)) {
        AssertionUtil
            .failOrLogError("Missing model: " + ePackage.getNsURI() + "\n\nobject id: " + id, null);

        return null;
      } else {

        EObject result = sandboxClient.queryByRid(urID.getRID(), ePackage.getNsURI(), options);

        // An object not found in the repository is logged as a warning and yields null rather than
        // an exception.
        if (result == null) {
          LOGGER.warn("Result is null for: " + urID);
          return null;
        }

        return PersistenceUtil.getReadSession().getMDObject(result);
      }

    } catch (com.ascential.xmeta.exception.ServiceException ex) {
      ex.printStackTrace();
      System.out.println("id = " + id);

      // Each XMeta exception type is wrapped in this package's ServiceException with its chained
      // message.
      throw new ServiceException(ex.getChainedMessage(), ex);
    } catch (DataAccessException dae) {
      dae.printStackTrace();

      throw new ServiceException(dae.getChainedMessage(), dae);
    } catch (InvalidUsageException iue) {
      iue.printStackTrace();

      throw new ServiceException(iue.getChainedMessage(), iue);
    }

  }

  public List getRepositoryObjectsForIDs(OMNameSpace folder, Collection rids)
      throws ServiceException {
    return getRepositoryObjectsForIDs(folder, rids, false, GLOSSARY_PROXY_STRATEGY,
        GLOSSARY_PROXY_STRATEGY_OPTIONS);
  }

  public List getRepositoryObjectsForIDsWithPreload(OMNameSpace folder, Collection rids,
      int levelsToPreload) throws ServiceException {
    ProxyStrategyOptions options = new ProxyStrategyOptions();
    options.setControlledDepth(levelsToPreload);
    List resultMDOs = getRepositoryObjectsForIDs(folder, rids, false,
        ProxyStrategies.CONTROLLED_DEPTH, options);
    // Each returned element is cast to MDObject and tagged with the requested preload depth.
    for (int i = 0; i < resultMDOs.size(); i++) {
      MDObject mdo = (MDObject) (resultMDOs.get(i));
      mdo.setPreloadLevel(levelsToPreload);
    }
    return resultMDOs;
  }

  private List getRepositoryObjectsForIDs(OMNameSpace folder, Collection rids, boolean mustExist,
      ProxyStrategies proxyStrategy, ProxyStrategyOptions proxyStrategyOptions)
      throws ServiceException {

    // Two keys, TRUE and FALSE, with value lists sized for all RIDs.
    final MultiMap isDeflatedToRidsMap = new MultiListHashMap(2, rids.size());

    // Every element must be a String RID; each is filed under whether SerializeUtil reports it as
    // deflated.
    CollectionUtil.classify(rids, isDeflatedToRidsMap, new ElementMapper() {
      public Object map(Object o) {
        String rid = (String) o;
        return Boolean.valueOf(SerializeUtil.isDeflated(rid));
      }
    }, null);

    List mdos = new ArrayList(rids.size());

    Collection deflatedRids = isDeflatedToRidsMap.getValues(Boolean.TRUE);
    Collection regularRids = isDeflatedToRidsMap.getValues(Boolean.FALSE);

    // Regular RIDs are fetched in one batch query, and their results are added before any deflated
    // ones.
    if (!CollectionUtil.isEmpty(regularRids)) {
      mdos.addAll(getRepositoryObjectsForRIDs(folder, regularRids, proxyStrategy,
          proxyStrategyOptions, mustExist));
    }

    if (!CollectionUtil.isEmpty(deflatedRids)) {
      mdos.addAll(getObjectsForDeflatedRIDs(deflatedRids));
    }

    return mdos;
  }

  private List getObjectsForDeflatedRIDs(Collection deflatedRids) {
    // Fetches value objects for the deflated RIDs, backs them with fully inflated MDOs, then
    // extracts each MDObject.
    List flatFVs = VRObjects.fetchByVRIDs(deflatedRids, Collections.EMPTY_LIST);
    DeflationUtil.backByInflatedFullMDOs(flatFVs);
    return CollectionUtil.mapElements(flatFVs, MDObject.MDOBJECT_GETTER);
  }

  private List getRepositoryObjectsForRIDs(OMNameSpace folder, Collection rids,
      ProxyStrategies proxyStrategy, ProxyStrategyOptions proxyStrategyOptions, boolean mustExist) {
    IQueryResult queryResult = null;
    try {
      QueryByRidOptions options = new QueryByRidOptions();
      options.setProxyStrategy(proxyStrategy);
      options.setProxyOptions(proxyStrategyOptions);
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("gettting repository obj, folder=" + folder.getName() + " rids.size()= "
            + rids.size());
      }
      ISandboxClient sandboxClient = PersistenceUtil.getReadSession().getMDSSession()
          .getSandboxClient();
      // One batch query for all RIDs in the folder's namespace, using the given proxy strategy.
      queryResult = sandboxClient.queryByRid(rids, folder.getPhysicalEPackage().getNsURI(),
          options);
      List result = queryResult.getAll();
      if (mustExist) {
        // With mustExist, a count mismatch fails, e.g. 3 RIDs asked and 2 objects returned throws
        // ServiceException.
        if (result == null || result.size() != rids.size()) {
          throw new ServiceException();
        }
      }
      // The EMF result list is converted through the read session before being returned.
      return (List) PersistenceUtil.getReadSession().mapEMFValue(result, false);
    } catch (com.ascential.xmeta.exception.ServiceException ex) {
      ex.printStackTrace();
      throw new ServiceException(ex.getChainedMessage(), ex);
    } catch (DataAccessException dae) {
      dae.printStackTrace();
      throw new ServiceException(dae.getChainedMessage(), dae);
    } catch (InvalidUsageException iue) {
      iue.printStackTrace();
      throw new ServiceException(iue.getChainedMessage(), iue);
    } finally {
      // Runs on every exit path, so the query result is released after getAll and also after a
      // thrown error.
      MDSUtils.safeClose(queryResult);
    }
  }
}

package com.ibm.datastage.repository;

import ASCLModel.ASCLModelPackage;
import ASCLModel.InputPin;
import ASCLModel.OutputPin;

import DataStageX.DSLink;
import DataStageX.DSStage;
import DataStageX.DataStageXPackage;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.emf.util.ECoreUtils;
import com.ascential.xmeta.emf.util.IdAttributeNotFoundException;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.DSSessionLockException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.mapping.Mapper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Class to handle loading of DataStage job objects from the repository
 */
public class JobObjectLoader
{
  private ASCLModelPackage asclModelPackage_ = ASCLModelPackage.eINSTANCE;

  private Hashtable        cachedQueryByRidOptions_ = new Hashtable();

  private Hashtable        cachedQueryHandles_ = new Hashtable();

  private DataStageXPackage dataStageXPackage_ = DataStageXPackage.eINSTANCE;

  private Logger           logger_ = Logger.getLogger(JobObjectLoader.class.getName());

  private EPackage         persistentEPackage_;

  private QueryHelper      queryHelper_;

  private ISandboxClient   sandboxClient_;

  private Mapper           m_mapper = null;

  private Properties       m_properties = null;

  private boolean          mapPersistentToTransient_;

  /**
   * Type codes returned by getJobObjectType.
   */
  public static final int JOBOBJECT_TYPE_UNDEFINED = 0;
  public static final int JOBOBJECT_TYPE_STAGE     = 1;
  public static final int JOBOBJECT_TYPE_PIN       = 2;
  public static final int JOBOBJECT_TYPE_VIEW      = 3;
  public static final int JOBOBJECT_TYPE_ANNOTATION = 4;
  public static final int JOBOBJECT_TYPE_RECORDSET = 5;

  /**
   * JobObjectLoader constructor
   * 
   * @param sandboxClient
   *          initialized sandbox client
   * @param queryProperties
   *          Properties object that will be used for looking up query text.
   */
  public JobObjectLoader(ISandboxClient sandboxClient, Properties queryProperties)
  {
    this(sandboxClient, null, queryProperties);
  }

  /**
   * JobObjectLoader constructor
   * 
   * @param sandboxClient
   *          initialized sandbox client
   * @param mapper
   *          initialized mapper to map persistent objects to transient
   * @param queryProperties
   *          Properties object that will be used for looking up query text.
   */
  public JobObjectLoader(ISandboxClient sandboxClient, Mapper mapper, Properties queryProperties)
  {
    sandboxClient_ = sandboxClient;
    persistentEPackage_ = DataStageXPackage.eINSTANCE;
    queryHelper_ = new QueryHelper(sandboxClient_, queryProperties);
    // Re-fetches the logger by runtime class, so a subclass logs under its own name and not under
    // JobObjectLoader.
    logger_ = Logger.getLogger(getClass().getName());
    m_mapper = mapper;
    m_properties = queryProperties;
    // Mapping is on only when a mapper is supplied. The two-argument constructor always leaves it
    // off.
    mapPersistentToTransient_ = (mapper == null) ? false : true;
  }

  /**
   * Execute a query with named parameters (see executeQuery below)
   * 
   * This method assumes that the name provided is also the query text. For
   * queries that get information that is needed outside a JobObjectLoader
   * method a name needs to be provided (as well as the query text). Use
   * executeQuery(String queryName, String queryString, Hashtable params)
   */
  private Iterator executeQuery(String queryName, Hashtable params) throws JobObjectLoaderException
  {
    // The query name doubles as the query text and as the cache key.
    return executeQuery(queryName, queryName, params);
  }

  /**
   * Execute a query with named parameters.
   * 
   * Note on cached compiled queries: Compiled queries are cached per job loader
   * under the query name. It is assumed that the same query will not be compiled
   * again for the lifetime of a job loader (thus they will not be released until
   * releaseResources is called).
   */
  private Iterator executeQuery(String queryName, String queryString, Hashtable params)
      throws JobObjectLoaderException
  {
    long start = System.currentTimeMillis();
    Long queryHandle;

    // Handles are cached by query name only. Two different query texts under the same name would
    // share the first compiled handle. Handles are released only in releaseResources.
    if (cachedQueryHandles_.containsKey(queryName))
    {
      queryHandle = (Long) cachedQueryHandles_.get(queryName);
    } else
    {
      try
      {
        queryHandle = queryHelper_.compileQuery(queryString, null);
      } catch (DSException e)
      {
        String msg = MessageFormat.format(Messages.getString("JobObjectLoader_QUERY_COMP_FAILED"), 
                                          new Object[] {queryName});
        logger_.error(msg, e);
        throw new JobObjectLoaderException(msg, e);
      }

      cachedQueryHandles_.put(queryName, queryHandle);
    }

    Iterator it;
    try
    {
      // A null params table is replaced by an empty one, so queries without parameters can pass
      // null.
      it = queryHelper_.executeCompiledQueryWithNamedParams(queryHandle, (params == null ? new Hashtable() : params));
    } catch (DSException e)
    {
      String msg = MessageFormat.format(Messages.getString("JobObjectLoader_QUERY_COMP_FAILED"), 
                                        new Object[] {queryName});
      logger_.error(msg, e);
      throw new JobObjectLoaderException(msg, e);
    }

    long end = System.currentTimeMillis();
    logger_.debug("Query execution for '" + queryName + "' was " + (end - start) + "ms");

    return it;
  }

  /**
   * Execute a query with parameters generated from a list of rids. The rid
   * parameters are added to the supplied parameters and substituted for %RIDS
   * in the query text.
   */
  private Iterator executeQueryWithRidList(String queryName, Hashtable params, Iterator rids)
      throws JobObjectLoaderException
  {

    if (rids == null)
    {
      // don't think this should occur
      return null;
    }

    if (params == null)
    {
      params = new Hashtable();
    }

    String newRID;
    String allNewParams = "";
    int num = 0;

    // The rids iterator is drained completely here, before any query runs. buildContainerMap
    // relies on this: it passes a live keySet iterator and then adds to the same Hashtable only
    // after this loop has finished.
    while (rids.hasNext())
    {
      num++;
      newRID = rids.next().toString();
      String newParam = "ridParam" + String.valueOf(num);
      // Entries are added to the caller's params table, so a table passed in comes back holding
      // ridParam1..ridParamN.
      params.put(newParam, newRID);

      if (num > 1)
      {
        allNewParams = allNewParams + ",:" + newParam;
      } else
      {
        allNewParams = ":" + newParam;
      }
    }

    // An empty rid list returns null, not an empty iterator. This is what ends the
    // buildContainerMap recursion, and callers must check for null.
    if (num == 0)
      return null;

    String actualQueryName = "NewRepos." + this.persistentEPackage_.getName() + ".query."
        + queryName;
    // The property must exist for this package and query name, because the next line calls a
    // method on it.
    String queryString = m_properties.getProperty(actualQueryName);

    // Only the first %RIDS is substituted. The replacement holds only ':', letters and digits, so
    // replaceFirst treats it literally.
    queryString = queryString.replaceFirst("%RIDS", allNewParams);
    // The compiled-query cache is keyed by name, and the query text changes with the number of
    // rids, so the count goes into the name. For example, three rids give
    // ":ridParam1,:ridParam2,:ridParam3" and the name "NewRepos.<package>.query.GetX" +
    // "With3RidParams". Without the count, a handle compiled for a different number of
    // placeholders would be reused.
    actualQueryName = actualQueryName + "With" + String.valueOf(num) + "RidParams";

    return executeQuery(actualQueryName, queryString, params);
  }

  /*
   * This method converts a result set into a delimited string made from the
   * third column of each row.
   */

  private String createDelimitedString(List list)
  {
    String delimitedList = "";

    for (Iterator it = list.iterator(); it.hasNext();)
    {
      if (delimitedList.length() != 0)
      {
        // not first tuple so put in separator
        delimitedList = delimitedList + "|";
      }

      Object[] cols = (Object[]) it.next();
      // The value taken is the third column, cols[2], of each row, joined with "|".
      delimitedList = delimitedList + cols[2];
    }

    return delimitedList;
  }

  /*
   * Get the internal IDs of all the views, stages, pins, records and annotations in the job
   * returned as a delimited list.
   */

  public String getAllJobObjectIDs(String rootContainerRID) throws JobObjectLoaderException
  {
    try
    {
      ArrayList results = new ArrayList();
      // One container map is shared by all six queries. The order of the query names fixes the
      // order of the ids in the result.
      Hashtable containerMap = getContainerMap(rootContainerRID);

      String[] queryNames = { "GetAllViewIDsAndContainer",
                              "GetAllStageIDsAndContainer",
                              "GetAllOutputPinIDsAndContainer",
                              "GetAllInputPinIDsAndContainer",
                              "GetAllRecordIDsAndContainer",
                              "GetAllAnnotationsIDsAndContainer", };

      for (int n = 0; n < queryNames.length; n++)
      {

        results.addAll(getAllJobObjectInfo(rootContainerRID, queryNames[n], containerMap));
      }

      return createDelimitedString(results);

    } catch (JobObjectLoaderException e)
    {
      String msg = MessageFormat.format(Messages.getString("JobObjectLoader_FAILED_GET_CONTAINED_JOBS"), 
                                        new Object[] {rootContainerRID});
      logger_.error(msg, e);
      throw e;
    } catch (Exception e)
    {
      String msg = MessageFormat.format(Messages.getString("JobObjectLoader_FAILED_GET_CONTAINED_JOBS"), 
                                        new Object[] {rootContainerRID});
      logger_.error(msg, e);
      throw new JobObjectLoaderException(msg, e);
    }

  }

  /*
   * Get all job object info (i.e. all job object "internal id" - "container rid" pairs). This method gets job
   * object info where job objects are of the same general type (e.g. stages or input pins)
   */

  private List getAllJobObjectInfo(String rootContainerRID, String queryName, Hashtable containerMap)
      throws JobObjectLoaderException
  {

    ArrayList results = new ArrayList();

    if (containerMap == null)
    {
      containerMap = getContainerMap(rootContainerRID);
    }

    Iterator it = executeQueryWithRidList(queryName, null, containerMap.keySet().iterator());

    while (it != null && it.hasNext())
    {
      Object[] cols = (Object[]) it.next();
      String jobObjectRID = (String) cols[0];
      String jobObjectContainerRID = (String) cols[1];

      // Rows missing an object rid or a container rid are dropped. Only rows kept here reach
      // createDelimitedString.
      if (jobObjectRID != null && jobObjectContainerRID != null)
      {
        results.add(cols);
      }
    }

    return results;
  }

  /*
   * Get the stage ids and containers for the specified job
   */

  public List getAllStageInfo(String rootContainerRID) throws JobObjectLoaderException
  {
    try
    {
      return getAllJobObjectInfo(rootContainerRID, "GetAllStageIDsAndContainer", null);
    } catch (JobObjectLoaderException e)
    {
      String msg = MessageFormat.format(Messages.getString("JobObjectLoader_FAILED_GET_CONTAINED_JOBS"), 
                                        new Object[] {rootContainerRID});
      logger_.error(msg, e);
      throw e;
    } catch (Exception e)
    {
      String msg = MessageFormat.format(Messages.getString("JobObjectLoader_FAILED_GET_CONTAINED_JOBS"), 
                                        new Object[] {rootContainerRID});
      logger_.error(msg, e);
      throw new JobObjectLoaderException(msg, e);
    }
  }

  /*
   * Get the containing object IDs for the list of input objects (which should all be
   * pin internal id's), returned as a delimited list.
   */

  public String getAllContainingObjectInternalIDs(String rootContainerRID, String internalIDs)
      throws JobObjectLoaderException
  {
    // The container map is built once and shared by every id lookup, which avoids one recursive
    // container walk per id.
    String[] internalIDArray = internalIDs.split("\\|");
    ArrayList results = new ArrayList(internalIDArray.length);

    Hashtable containerMap = getContainerMap(rootContainerRID);

    for (int n = 0; n < internalIDArray.length; n++)
    {
      results.add(getContainingObjectInternalID(rootContainerRID, internalIDArray[n], containerMap));
    }

    // construct a string from results
    String delimitedList = "";
    boolean started = false;

    for (Iterator it = results.iterator(); it.hasNext();)
    {
      if (started)
      {
        delimitedList = delimitedList + "|";
      }

      String containerID = (String) it.next();
      // A pin with no containing object contributes an empty field. The output therefore has one
      // field per input id, in the same order.
      delimitedList = delimitedList + ((containerID == null) ? "" : containerID);
      started = true;
    }

    return delimitedList;
  }

  /*
   * Get the container for the specified object (id for pin) that must
   * be in the specified container or one of its descendant containers.
   */

  public String getContainingObjectInternalID(String rootContainerRID, String internalID,
                                              Hashtable containerMap) throws JobObjectLoaderException
  {

    if (containerMap == null)
    {
      containerMap = getContainerMap(rootContainerRID);
    }

    boolean isOutputPin = false;
    // An internal id is tried as an input pin first and as an output pin only if no input-pin rid
    // is found. The pin direction then chooses the set of container queries.
    String pinRID = getJobObjectRID(rootContainerRID, internalID, dataStageXPackage_
        .getDSInputPin(), containerMap);

    if (pinRID == null || pinRID.length() == 0)
    {
      isOutputPin = true;
      pinRID = getJobObjectRID(rootContainerRID, internalID, dataStageXPackage_.getDSOutputPin(),
                               containerMap);
    }

    if (pinRID == null || pinRID.length() == 0)
    {
      String msg = MessageFormat.format(Messages.getString("JobObjectLoader_FAILED_FIND_RID_PIN"), 
                                        new Object[] {internalID, rootContainerRID});
      logger_.error(msg);
      throw new JobObjectLoaderException(msg);
    }

    String[] inputPinQueryNames = { 
                                   "GetContainingDSStageIDForInputPinRID",
                                   "GetContainingDSLocalContainerDefIDForInputPinRID",
                                   "GetContainingDSSharedContainerDefIDForInputPinRID", 
                                   };

    String[] outputPinQueryNames = { 
                                    "GetContainingDSStageIDForOutputPinRID",
                                    "GetContainingDSLocalContainerDefIDForOutputPinRID",
                                    "GetContainingDSSharedContainerDefIDForOutputPinRID", 
                                    };

    String[] queriesToExecute = (isOutputPin) ? outputPinQueryNames : inputPinQueryNames;
    Hashtable params = new Hashtable();
    params.put("pinRID", pinRID);

    // Stage, local container and shared container are tried in that order, and the first row from
    // any of them wins. If none of them returns a row, the result is null.
    for (int n = 0; n < queriesToExecute.length; n++)
    {

      Iterator it = executeQuery(queriesToExecute[n], params);

      if (it.hasNext())
      {
        // only expect one row to be returned
        Object[] cols = (Object[]) it.next();

        if (cols != null && cols.length > 0)
        {
          return (String) cols[0];
        }
      }
    }

    return null;
  }

  /**
   * Returns whether loaded job objects are mapped from their persistent
   * form to a transient form.
   * 
   * @return true if the objects are to be mapped
   */
  public boolean getMapPersistentToTransient()
  {
    return mapPersistentToTransient_;
  }

  /*
   * Get a mapping of container ids that start with the specified root. The mapping is from container id to its immediate parent or ""
   * for the root. The root container is not in the query results (no container has a parent container of "").
   */

  private Hashtable getContainerMap(String rootContainerRID) throws JobObjectLoaderException
  {
    Hashtable containerMap = new Hashtable();
    // The root is seeded with "" as its parent so the first level has a rid to query from. Every
    // key in the finished map, including the root, becomes a rid parameter in later queries.
    containerMap.put(rootContainerRID, "");
    buildContainerMap(containerMap, containerMap.keySet().iterator());
    return containerMap;
  }

  /*
   * Add all containers that are directly contained by the containers passed in
   * (note that there must be at least one entry in the table to start, i.e. the
   * root container).
   *  
   */

  private void buildContainerMap(Hashtable containerMap, Iterator containerRIDs)
      throws JobObjectLoaderException
  {
    // Runs one level at a time. Each call queries the children of the containers found by the
    // previous call and recurses on the newly found ones. The recursion stops when a level adds
    // nothing, because an empty rid list makes the query helper return null.
    Iterator rowIt = executeQueryWithRidList("GetContainersForDSLocalContainerDefs",
                                              null, containerRIDs);

    if (rowIt == null)
      return;

    ArrayList newContainerRIDs = new ArrayList();

    while (rowIt.hasNext())
    {
      Object[] cols = (Object[]) rowIt.next();

      String newRID = cols[0].toString();

      // Skipping RIDs already in the map keeps the root's "" parent and the first parent seen. It
      // also stops a container from being queried twice, so a cycle cannot recurse forever.
      if (!containerMap.containsKey(newRID))
      {
        containerMap.put(newRID, cols[1]);
        newContainerRIDs.add(newRID);
      }
    }

    buildContainerMap(containerMap, newContainerRIDs.iterator());
  }

  /*
   * Get the id (rid) of the specified job object
   */

  private String getJobObjectRID(String rootContainerRID, String internalID, EClass internalIDClass,
                                 Hashtable containerMap) throws JobObjectLoaderException
  {
    String queryName;

    if (internalIDClass == dataStageXPackage_.getDSStage())
    {
      queryName = "GetDSStageRID";
    } else if (internalIDClass == dataStageXPackage_.getDSInputPin())
    {
      queryName = "GetDSInputPinRID";
    } else if (internalIDClass == dataStageXPackage_.getDSOutputPin())
    {
      queryName = "GetDSOutputPinRID";
    } else if (internalIDClass == dataStageXPackage_.getDSDesignView())
    {
      queryName = "GetDSViewRID";
    } else if (internalIDClass == dataStageXPackage_.getDSCanvasAnnotation())
    {
      queryName = "GetDSAnnotationsRID";
    } else if (internalIDClass == dataStageXPackage_.getDSStageRecord())
    {
      queryName = "GetDSRecordRID";
    } else
    {
      String msg = MessageFormat.format(Messages.getString("JobObjectLoader_UNKNOWN_JOB_OBJECT_TYPE"),
                                         new Object[] {internalIDClass.getName()});
      logger_.error(msg);
      throw new JobObjectLoaderException(msg);
    }

    if (containerMap == null)
    {
      containerMap = getContainerMap(rootContainerRID);
    }

    Hashtable queryParameters = new Hashtable();
    queryParameters.put("internalID", internalID);
    Iterator it = executeQueryWithRidList(queryName, queryParameters, containerMap.keySet()
        .iterator());

    if (it != null && it.hasNext())
    {
      Object[] cols = (Object[]) it.next();
      return (String) cols[0];
    }

    return null;
  }

  /**
   * Classifies an internal id by the letters it contains, and the order of the tests decides the
   * result. 'P' beats every other letter, so "V0S1P2" is a pin. 'V' together with 'S' is a stage,
   * so "V0S1" is a stage, while a bare "V0" is a view. A null id throws. The public loadJobObject
   * rejects the RECORDSET and UNDEFINED results.
   */
  public static int getJobObjectType(String internalID)
  {

    // Note that internalIDs are case sensitive

    if (internalID.indexOf('P') != -1)
    {
      return JOBOBJECT_TYPE_PIN;
    }
    else if (internalID.indexOf('R') != -1)
    {
      return JOBOBJECT_TYPE_RECORDSET;
    }
    else if (internalID.indexOf('A') != -1)
    {
      return JOBOBJECT_TYPE_ANNOTATION;
    }    
    else if (internalID.indexOf('V') != -1 && internalID.indexOf('S') != -1)
    {
      return JOBOBJECT_TYPE_STAGE;
    }
    else if (internalID.indexOf('C') != -1)
    {
      return JOBOBJECT_TYPE_STAGE;
    }  
    else if (internalID.indexOf('V') != -1)
    {
      return JOBOBJECT_TYPE_VIEW;
    }
    else
    {
      return JOBOBJECT_TYPE_UNDEFINED;
    }
  }

  /**
   * Load a single job object together with the links attached to its pins.
   * 
   * @param rootContainerRID The rid of the job container
   * @param internalID The object in the flow design to process
   * @param queryResultClass the type of class to be used to find the rid necessary to load
   * @return loaded job object (transformed by the mapper if mapping is enabled)
   * @throws JobObjectLoaderException
   * @throws DSSessionLockException
   */
  @SuppressWarnings("unchecked")
  private EObject loadJobObject(String rootContainerRID, String internalID,
                                 EClass queryResultClass) throws JobObjectLoaderException, 
                                                                 DSSessionLockException
  {
    return loadJobObject(rootContainerRID, internalID, queryResultClass, null); 
  }
  
  @SuppressWarnings("unchecked")
  private EObject loadJobObject(String rootContainerRID, String internalID, EClass queryResultClass, 
                                Hashtable containerMap) throws JobObjectLoaderException, 
                                                               DSSessionLockException
  {
    String jobObjectRID = getJobObjectRID(rootContainerRID, internalID, queryResultClass, containerMap);

    // A missing rid returns null instead of throwing. This lets the pin lookup fall back from
    // input pin to output pin.
    if (jobObjectRID == null)
    {
      return null;
    }
    long start = System.currentTimeMillis();
    EObject result = null;;

    try
    {
    	result = SandboxClientHelper.loadDataStageXObjContOnly(sandboxClient_, jobObjectRID);
    	
        // Links on the loaded pins that are still proxies are collected and loaded in a single
        // batch call after the object itself.
        ArrayList linkProxyRids = new ArrayList();
        
        if (result instanceof DSStage)
        {
        	DSStage stage = (DSStage)result;
        	EList pins = stage.getHas_OutputPin();
        	for (Iterator outputPinIt = pins.iterator(); outputPinIt.hasNext();)
			{
        		addLinkProxyRids(linkProxyRids, (EObject)outputPinIt.next(), true);
			}
        	
        	pins = stage.getHas_InputPin();
        	for (Iterator inputPinIt = pins.iterator(); inputPinIt.hasNext();)
			{
        		addLinkProxyRids(linkProxyRids, (EObject)inputPinIt.next(), false);
			}
        }
        else if (result instanceof OutputPin)
        {
        	addLinkProxyRids(linkProxyRids, result, true);
        }
        else if (result instanceof InputPin)
        {
        	addLinkProxyRids(linkProxyRids, result, false);
        }
        
        if (linkProxyRids.size() > 0)
        {
        	SandboxClientHelper.loadDataStageXObjsContOnly(sandboxClient_, linkProxyRids);
        }  
    } catch (ServiceException e)
    {
      String msg = MessageFormat.format(Messages.getString("JobObjectLoader_FAIL_LOAD_JOB_OBJECT"), 
        new Object[] {internalID, jobObjectRID});
      logger_.error(msg, e);
      throw new JobObjectLoaderException(msg, e);
    } catch (InvalidUsageException e)
    {
      String msg = MessageFormat.format(Messages.getString("JobObjectLoader_FAIL_LOAD_JOB_OBJECT"), 
          new Object[] {internalID, jobObjectRID});
      logger_.error(msg, e);
      throw new JobObjectLoaderException(msg, e);
    } catch (DataAccessException e)
    {
      String msg = MessageFormat.format(Messages.getString("JobObjectLoader_FAIL_LOAD_JOB_OBJECT"), 
          new Object[] {internalID, jobObjectRID});
      logger_.error(msg, e);
      throw new JobObjectLoaderException(msg, e);
    } finally
    {
      // Load time is logged even when loading fails.
      long end = System.currentTimeMillis();
      logger_.debug("Loading job object '" + internalID + "' took " + (end - start) + "ms");
    }

    // map the persistent flow design structure into transient structure if needed
    if (mapPersistentToTransient_)
    {
      start = System.currentTimeMillis();
      try
      {
        result = m_mapper.mapObject(result);
      } catch (Exception e)
      {
        String msg = Messages.getString("JobObjectLoader_FAILED_MAP_JOB_OBJECT");
        logger_.error(msg, e);
        throw new JobObjectLoaderException(msg, e);
      } finally
      {
        long end = System.currentTimeMillis();
        logger_.debug("Mapping job object '" + internalID + "' took " + (end - start) + "ms");
      }
    }

    return result;
  }

  /**
   * isOutput must match the pin's real type, because the pin is cast to OutputPin or InputPin on
   * that basis.
   */
  private void addLinkProxyRids(ArrayList rids, EObject pin, boolean isOutput)
  {
	  EObject link = null;
	  if (isOutput)
	  {
		 link = ((OutputPin)pin).getIsSourceOf_Link();  
	  }
	  else
	  {
		link = ((InputPin)pin).getIsTargetOf_Link();  
	  }
	  
	  if (link == null)
	  {
		  return;
	  }
	  if (ECoreUtils.isProxy(link))
	  { 
		  try
		  {
			// If the link has no id attribute, the error is logged and that link is skipped, while
			// the rest of the load goes on.
			rids.add(ECoreUtils.getEObjectId(link));
		  } catch (IdAttributeNotFoundException e)
		  {
			 logger_.error(e.getMessage());
		  }
	  }
	  else
	  {
		  logger_.debug("Link load avoided: " + ((DSLink)link).getName() + " already loaded");
	  }
  }
  
  /*
   * Get the job object stored for the specified object in the specified container. The
   * internalID must be a view, stage, annotation or pin id.
   */

  public EObject loadJobObject(String rootContainerRID, String internalID)
      throws JobObjectLoaderException
  {
    logger_.debug("Getting job object '" + internalID + "' for " + rootContainerRID);

    int jobObjectType = getJobObjectType(internalID);

    EObject result = null;;

    try
    {
      if (jobObjectType == JOBOBJECT_TYPE_PIN)
      {
        // The two pin attempts share one container map, so the container walk runs only once for a
        // pin.
        Hashtable containerMap = getContainerMap(rootContainerRID);
        result = loadJobObject(rootContainerRID, internalID, dataStageXPackage_.getDSInputPin(),
                               containerMap);

        if (result == null)
        {
          result = loadJobObject(rootContainerRID, internalID,
                                 dataStageXPackage_.getDSOutputPin(), containerMap);
        }
      } else if (jobObjectType == JOBOBJECT_TYPE_STAGE)
      {
        result = loadJobObject(rootContainerRID, internalID, dataStageXPackage_.getDSStage());
      }
      else if (jobObjectType == JOBOBJECT_TYPE_ANNOTATION)
      {
        result = loadJobObject(rootContainerRID, internalID, dataStageXPackage_.getDSCanvasAnnotation());
      }       
      else if (jobObjectType == JOBOBJECT_TYPE_VIEW)
      {
        result = loadJobObject(rootContainerRID, internalID, dataStageXPackage_.getDSDesignView());
      }
      else
      {
        String msg = MessageFormat.format(Messages.getString("JobObjectLoader_UNKNOWN_INTERNAL_OBJECT_ID"), 
                                          new Object[] {internalID});
        logger_.error(msg);
        throw new JobObjectLoaderException(msg);
      }
    } catch (JobObjectLoaderException e)
    {
      String msg = MessageFormat.format(Messages.getString("JobObjectLoader_FAIL_LOAD_JOB_OBJECT_SINGLE"), 
                                          new Object[] {internalID});
      logger_.error(msg, e);
      throw e;
    } catch (Exception e)
    {
      String msg = MessageFormat.format(Messages.getString("JobObjectLoader_FAIL_LOAD_JOB_OBJECT_SINGLE"), 
                                          new Object[] {internalID});
      logger_.error(msg, e);
      throw new JobObjectLoaderException(msg, e);
    }

    // A null result, meaning no matching rid was found, is only logged as a warning and is
    // returned to the caller.
    if (result == null)
    {
      logger_.warn("Null result for '" + internalID + "'");
    }

    return result;
  }

  /*
   * Any resources to be released (that were made in the constructor)
   */

  public void releaseResources()
  {
    // After the first call queryHelper_ is null, so further calls do nothing.
    if (queryHelper_ == null)
      return;

    Iterator it = cachedQueryHandles_.values().iterator();

    while (it.hasNext())
    {
      Long queryHandle = (Long) it.next();

      if (queryHandle != null)
      {
        try
        {
          queryHelper_.releaseQuery(queryHandle);
        } catch (DSException e)
        {
          // A handle that fails to release is logged, and releasing the remaining handles
          // continues.
          logger_.error("Failed to release query - ignoring", e);
        }
      }
    }

    queryHelper_.releaseResources();
    queryHelper_ = null;
  }

  /**
   * Sets whether loaded job objects are mapped from their persistent
   * form to a transient form.
   * 
   * @param mapPersistentToTransient
   */
  public void setMapPersistentToTransient(boolean mapPersistentToTransient)
  {
    mapPersistentToTransient_ = mapPersistentToTransient;
  }
  
}

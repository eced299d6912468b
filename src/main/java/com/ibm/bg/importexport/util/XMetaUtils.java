package com.ibm.bg.importexport.util;

import com.ascential.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.client.repository.query.QueryByRidOptions;
import com.ascential.xmeta.client.repository.query.QueryOptions;
import com.ascential.xmeta.emf.util.EmfUtilityException;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.usage.InvalidStateException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.proxy.ProxyStrategies;
import com.ascential.xmeta.proxy.ProxyStrategyOptions;
import com.ascential.xmeta.util.id.RIDException;
import com.ascential.xmeta.util.id.RIDUtils;
import com.ibm.xmeta.client.importexport.MatchedPair;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * Wrappers around com.ascential.xmeta.util.XMetaUtils, RIDUtils and the sandbox client. Several of
 * them turn checked exceptions into a null result plus a log entry.
 */
public class XMetaUtils
{
  public static final String IBM_COPYRIGHT =
      "Licensed Materials \u2013 Property of IBM \u00A9 Copyright IBM Corp. 2006  All Rights Reserved.";

  /**
   * Separator between the package part and the class part of an RID prefix.
   */
  private static final String RID_SEPERATOR = ".";

  /**
   * Gets RID assigned to <code>eObject</code>, or null if none
   * @return RID as String
   * @see com.ascential.xmeta.util.XMetaUtils#getRid(org.eclipse.emf.ecore.EObject)
  **/
  public static String getRid(EObject eObject)
  {
    String rid = null;
    try
    {
      // InvalidUsageException is swallowed, so callers must expect null.
      rid = com.ascential.xmeta.util.XMetaUtils.getRid(eObject);
    }
    catch (InvalidUsageException e)
    {
      // ignored
    }
    return rid;
  }

  /**
   * Assignes RID to the <code>eObject</code>
   */
  public static void assignRidToEObject(EObject eObject, String rid)
  {
    // The library method takes the RID first and the object second.
    RIDUtils.assignRidToEObject((rid), eObject);
  }

  public static void assignNewRidToEObject(EObject eObject)
  {
    try
    {
      // A failure is only logged; the caller gets no indication.
      RIDUtils.assignNewRidToEObject(eObject);
    }
    catch (RIDException e)
    {
      ULog.getLogger(XMetaUtils.class).error("Error assigning new RID", e);
    }
  }

  /**
   * Converts list of EObjects to XMI stream
   * @param eObjects objects to convert
   * @param generateIds true if need to generate IDs
   * @return byte array
   * @see com.ascential.xmeta.util.XMetaUtils#convertEObjectsToXmi(java.util.List, boolean, String)
   */
  public static byte[] convertEObjectsToXmi(List eObjects, boolean generateIds)
      throws com.ascential.xmeta.emf.util.EmfUtilityException, ServiceException
  {
    // The XMI bytes are encoded as UTF-8.
    return com.ascential.xmeta.util.XMetaUtils.convertEObjectsToXmi(eObjects, generateIds, "UTF-8");
  }

  /**
   * Converts list of EObjects to XMI stream. Does not generate IDs.
   * @param eObjects objects to convert
   * @return byte array
   * @see com.ascential.xmeta.util.XMetaUtils#convertEObjectsToXmi(java.util.List, boolean, String)
   */
  public static byte[] convertEObjectsToXmiForDebug(List eObjects)
          throws com.ascential.xmeta.emf.util.EmfUtilityException
  {
      Resource resource;
      ResourceSet resourceSet;
      HashMap options;
      ByteArrayOutputStream baOS;
      URI uri;


      baOS = new ByteArrayOutputStream();

      // Temporary resource used only to serialize into the byte stream
      uri  = URI.createURI("file:/./temp.xmi");
      resourceSet = new ResourceSetImpl();
      resource = resourceSet.createResource(uri);


      options = new HashMap(1);
      // "ENCODING" is the option key EMF XML resources read the output encoding from.
      options.put("ENCODING", "UTF-8");

      // Remember the original resources so the objects can be put back after saving
      HashMap map = new HashMap();
      HashMap containers = new HashMap();
      // Adding the objects to the temporary resource takes them out of their own resources. Their
      // original resources must therefore be recorded before addAll and restored after saving.
      for (Iterator iterator = eObjects.iterator(); iterator.hasNext();)
      {
        EObject eObject = (EObject) iterator.next();
        map.put(eObject, eObject.eResource());
        if (eObject.eContainer() != null)
        {
          EStructuralFeature feature = eObject.eContainmentFeature();
          int index = feature.isMany() ? ((List) eObject.eContainer().eGet(feature)).indexOf(eObject) : -1;
          containers.put(eObject, new Object[] {eObject.eContainer(), feature, Integer.valueOf(index)});
        }
      }
      resource.getContents().addAll(eObjects);
      try
      {
        resource.save(baOS, options);
      }
      catch (IOException exc)
      {
        throw new EmfUtilityException("Error converting EObject to XMI",
                                               exc);
      }
      for (Iterator iterator = map.keySet().iterator(); iterator.hasNext();)
      {
        EObject eObject = (EObject) iterator.next();
        // Contained objects go back into their former container. Other objects that were in a
        // resource go back into that resource's contents. Objects that had none are removed from
        // the temporary resource.
        Object[] container = (Object[]) containers.get(eObject);
        if (container != null)
        {
          EStructuralFeature feature = (EStructuralFeature) container[1];
          if (feature.isMany())
          {
            List values = (List) ((EObject) container[0]).eGet(feature);
            values.add(Math.min(((Integer) container[2]).intValue(), values.size()), eObject);
          }
          else
            ((EObject) container[0]).eSet(feature, eObject);
        }
        else if (map.get(eObject) != null)
          ((Resource)map.get(eObject)).getContents().add(eObject);
        else
          resource.getContents().remove(eObject);
      }

      return baOS.toByteArray();

  }

  /**
   * Converts from XMI stream to list of EObjects
   * @param xmi stream to convert
   * @return list of eObjects
   * @see com.ascential.xmeta.util.XMetaUtils#convertXmiToEObjects(byte[])
   */
  public static List<EObject> convertXmiToEObjects(byte[] xmi)
      throws com.ascential.xmeta.emf.util.EmfUtilityException
  {
    return com.ascential.xmeta.util.XMetaUtils.convertXmiToEObjects(xmi);
  }

  /**
   * Generates new RID for specified EObject and returns it
   * @return generated RID, or null if generation failed
   */
  public static String generateNewRidToEObject(EObject eObject)
  {
    String rid = null;
    try
    {
      // On RIDException the error is logged and null is returned.
      rid = RIDUtils.generateNewRidForEObject(eObject);
    }
    catch (RIDException e)
    {
      ULog.getLogger(XMetaUtils.class).error("Error generating new RID", e);
    }
    return rid;
  }

  /**
   * Returns unique prefix (folder) RID part for the <code>ePackage</code>
   */
  public static String getRidPrefix(EPackage ePackage)
  {
    return getRidPart(ePackage);
  }

  /**
   * Returns unique prefix (folder) RID part for the <code>eClass</code>,
   * which is combined from package NS prefix plus class's RID prefix
   */
  public static String getRidPrefix(EClass eClass)
  {
    // The package part and the class part are joined by a dot; parts "pkg" and "cls" give
    // "pkg.cls".
    return getRidPart(eClass.getEPackage()) + RID_SEPERATOR + getRidPart(eClass);
  }

  /**
   * Returns RID part (package or class) for RID of some real instance
   * @param namedElement {@link EPackage} or {@link EClass} type
   */
  private static String getRidPart(ENamedElement namedElement)
  {
    // With assertions disabled, a missing "XMeta" annotation throws NullPointerException at
    // getDetails, and a missing "ridPart" detail is returned as null.
    EAnnotation eAnnotation = namedElement.getEAnnotation("XMeta");
    assert eAnnotation != null: namedElement;
    EMap details = eAnnotation.getDetails();
    assert details != null: namedElement;
    String ridPart = (String) details.get("ridPart");
    assert ridPart != null: namedElement;
    return ridPart;
  }

  /**
   * Creates query options using the controlled depth proxy strategy
   * @see com.ascential.xmeta.client.repository.query.QueryOptions
  **/
  public static QueryOptions createQueryOptions(int controlledDepth)
  {
    ProxyStrategyOptions proxyOptions = new ProxyStrategyOptions();
    proxyOptions.setControlledDepth(controlledDepth);
    QueryOptions queryOptions = new QueryOptions();
    queryOptions.setProxyOptions(proxyOptions);
    // The controlled-depth proxy strategy uses the given depth. createQueryByRidOptions sets the
    // same two values for RID queries and should stay in step with this.
    queryOptions.setProxyStrategy(ProxyStrategies.CONTROLLED_DEPTH);
    return queryOptions;
  }

    public static com.ascential.xmeta.client.repository.query.QueryByRidOptions createQueryByRidOptions(int controlledDepth)
    {
      ProxyStrategyOptions proxyOptions = new ProxyStrategyOptions();
      proxyOptions.setControlledDepth(controlledDepth);
      QueryByRidOptions queryOptions = new QueryByRidOptions();
      queryOptions.setProxyOptions(proxyOptions);
      queryOptions.setProxyStrategy(ProxyStrategies.CONTROLLED_DEPTH);
      return queryOptions;
    }

  /**
   * ElementMapper which takes repository rid from {@link MatchedPair} or returns the rid itself (if matched pair is represented by a single rid)
   */
  public static final ElementMapper<?, String> result2RepositoryRid = new ElementMapper<Object,String>() {
    public String map(Object obj)
    {
      // Anything that is not a String must be a MatchedPair. Null throws NullPointerException and
      // any other type throws ClassCastException.
      if (obj instanceof String)
        return (String)obj;
      return ((MatchedPair)obj).getRepositoryRid();
    }
  };

  /**
   * ElementMapper which takes imported rid from {@link MatchedPair} or returns the rid itself (if matched pair is represented by a single rid)
   */
  public static final ElementMapper<?, String> result2ImportedRid = new ElementMapper<Object,String>() {
    public String map(Object obj)
    {
      if (obj instanceof String)
        return (String)obj;
      return ((MatchedPair)obj).getImportedRid();
    }
  };

    /**
   * Creates a new {@link ISandboxClient} instance for doing queries
   * @return sandbox client to be used
   */
  public static ISandboxClient createSandboxClient() throws ServiceException
  {

    return CoreRepositoryClientFactory.createSandboxClient();
  }

  /**
   * Releases the <code>sandboxClient</code>, aborting any open transaction first.
   * @param sandboxClient client to release
   * @return null
   * @see com.ascential.xmeta.client.repository.core.ISandboxClient#release()
   */
  public static ISandboxClient releaseSandboxClient(ISandboxClient sandboxClient) throws ServiceException
  {
    // A null client is accepted. Any open transaction is aborted before release. If aborting
    // throws InvalidStateException, it is rethrown as ServiceException and release is skipped.
    // Returning null lets callers clear their variable in the same statement.
    if (sandboxClient != null)
    {
      if (sandboxClient.isInTransaction())
      {
        try
        {
          sandboxClient.abortTransaction();
        }
        catch (InvalidStateException e)
        {
          throw new ServiceException(e);
        }
      }
      sandboxClient.release();
    }
    return null;
  }

  /**
   * Releases the <code>sandboxClient</code> without checking for an open transaction.
   * @param sandboxClient client to release
   * @return null
   * @see com.ascential.xmeta.client.repository.core.ISandboxClient#release()
   */
  public static ISandboxClient releaseReadonlySandboxClient(ISandboxClient sandboxClient) throws ServiceException
  {
    if (sandboxClient != null)
    {
      // No transaction is aborted here; release is called even if one is open.
      sandboxClient.release();
    }
    return null;
  }

  public static List<String> getEObjectRids(List<EObject> eObjects)
  {
    List<String> rids = null;
    try
    {
      // On InvalidUsageException this returns null after printing the stack trace to System.err
      // instead of the log.
      rids = com.ascential.xmeta.util.XMetaUtils.getRids(eObjects);
    }
    catch (InvalidUsageException e)
    {
      e.printStackTrace(System.err);
    }
    return rids;
  }
}

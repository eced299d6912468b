package com.ibm.is.vr.client.session;

import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.query.VRQueryOptions;
import com.ibm.is.vr.client.query.VRQueryResult;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * The VRReadSession offers an (read-only) interface to the query infrastructure. 
 * There can be only one <code>VRReadSession</code> opened at any time. 
 */
public interface VRReadSession {

  /**
   * Performs a query specified in VRQL.
   * 
   * @param queryString The VRQL query.
   * @return The query result.
   */
  public abstract VRQueryResult getQueryResult(final String queryString);

  /**
   * Queries for instances. the objects from the result list still have to be
   * fetched.
   * 
   * @see #fetch(Collection, Collection)
   * @param queryString The VRQL query.
   * @param queryOptions The options to the query.
   * @return The query result.
   */
  public abstract VRQueryResult getQueryResult(final String queryString,
      VRQueryOptions queryOptions);

  /**
   * Returns the first/single EObject for this query result. When no element is
   * found null is returned, an exception is thrown when more than 1 element is
   * found.
   * 
   * @param queryString The VRQL query.
   * @return the instance.
   */
  public abstract EObject getSingleQueryResult(final String queryString);

  /**
   * @param queryString The VRQL query string.
   * @return the size of the query result
   */
  public abstract int getQueryCount(final String queryString);


  /**
   * Returns the <code>EObject</code> with the specified id or `null'. 
   * Usually used for finding all connected EObjects for a user-session.
   * @param vrid The id.
   * @return The persistent instance.
   */
  public abstract EObject getByID(final VRID vrid);

  /**
   * Closes a read session.
   */
  public abstract void close();

  /**
   * @return false if this session was closed.
   */
  public abstract boolean isOpen();

  /**
   * Opens a write session.
   * @return The new write session.
   */
  public abstract VRWriteSession openWriteSession();

  /**
   * Opens and binds a new write session with the current thread. (only one can exist per thread)
   * There is a TL variant for getting/creating write sessions this method should only be used if you don't know the
   * RS.
   * 
   * @return the myWriteSession
   */
  public abstract VRWriteSession openWriteSessionInCurrentThread();

  /**
   * Returns a writeSession if it exists for this thread.
   * 
   * @return the associated VRWriteSession, null if none is associated
   */
  public abstract VRWriteSession getWriteSessionInCurrentThread();
  
  /**
   * Returns a proxy object for the given eObject. It should be used as follows 
   * <code>VRReadSession < generated_impl_class > proxy = (VRReadSession<generated_impl_class >)session.getProxy(myEObject);</code>
   * 
   * @param eObject The eobject that is wrapped.
   * @return the proxy that defers calls to methods of the interface to the passed eObject. 
   * The VRReadSession must have an open WriteSession before a method is called that is not in the generated interface.
   * If the readSession is closed/invalid an <code>VRSessionClosedException</code> is thrown.
   */
  public abstract EObject getProxy(final EObject eObject);
  
  /**
   * Preloads (queries) the corresponding instances for the passed VRIDs. 
   * Uses the database ids of VRIDs in the query criteria.
   * <br/>
   * The actual loading of instances is executed in a later access.  
   * @param vrids list of VRIDs of EObjects
   */
  public abstract void preloadProxies(Collection vrids);
  
  /**
   * Returns a list of EObject proxies based on the passed VRIDs.
   * Uses the database ids of VRIDs in the query criteria.
   * @param vrids list of VRIDs of EObjects
   * @return a corresponding list of EObjects.
   */
  public abstract List getProxies(Collection vrids);
  
  /**
   * Fetches the attribute values for all given EObjects for all given
   * references.
   * 
   * If an attribute is specified, that has already been fetched, it is not
   * fetched again. If an attribute is specified, that has not been fetched, it
   * will be set to the default value for this attribute.
   * 
   * @param eObjects EObjects to fetch the attributes for.
   * @param toFetch List of references
   */
  public abstract void fetch(Collection eObjects, Collection toFetch);

  /**
   * Fetches the attribute values for all specified EObjects for all given
   * references.
   * 
   * If an attribute is specified, that has already been fetched, it is not
   * fetched again. If an attribute is specified, that has not been fetched, it
   * will be set to the default value for this attribute.
   * 
   * @param vrids list of VRIDs of EObjects.
   * @param references List of references
   * @return list of EObjects
   */
   public abstract List fetchByVRIDs(Collection vrids, Collection references);
}

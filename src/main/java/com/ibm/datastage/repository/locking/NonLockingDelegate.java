/*
 * Extends the same base as LockingDelegate, so loads and ID checks still reach the repository,
 * while every lock and unlock entry point is an empty body. The four-argument loadByRidNoRef
 * overrides acquireLock with false, and loadByRid, loadByRidWithID and lockByRidWithID all go
 * through it. Callers can tell the two delegates apart through isLockingEnabled.
 */
package com.ibm.datastage.repository.locking;

import com.ascential.xmeta.proxy.ProxyStrategies;
import com.ascential.xmeta.proxy.ProxyStrategyOptions;
import com.ibm.datastage.access.IDSAccess;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.DSOptimisticLockException;
import com.ibm.datastage.exception.DSSessionLockException;
import com.ibm.datastage.repository.exception.DSObjectNotFoundException;
import com.ibm.datastage.repository.exception.ObjectIDMatchException;
import com.ibm.datastage.repository.exception.ObjectPathMatchException;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * This delegate doesn't do any real locking.
 * 
 * <p>
 *   Its lock and unlock methods do nothing, and loads are done without
 *   acquiring a lock.
 * </p>
 */
public class NonLockingDelegate extends LockerDelegateBase implements ILockerDelegate
{
  /**
   * Keeps no state of its own; the base class holds the access object and the persistent package.
   */
  public NonLockingDelegate(IDSAccess dsaccess,
                            EPackage persistentEPackage
                            )
  {
    super(dsaccess, persistentEPackage);
  }

  /**
   * Loads the representation without locking it, whatever <code>acquireLock</code> says.
   */
  public EObject loadByRidNoRef(String reposId, ProxyStrategies proxyStrategy,
                                ProxyStrategyOptions options, boolean acquireLock)
    throws DSObjectNotFoundException, DSException, DSSessionLockException
  {
    return super.loadByRidNoRef (reposId, proxyStrategy, options, false);
  }

  public EObject loadByRidNoRef(String reposId, ProxyStrategies proxyStrategy,
                                ProxyStrategyOptions options, boolean acquireLock,
                                boolean bLoadIfRequired, boolean bSyncIfRequired)
    throws DSObjectNotFoundException, DSException, DSSessionLockException
  {
    return super.loadByRidNoRef (reposId, proxyStrategy, options, acquireLock,
      bLoadIfRequired, bSyncIfRequired);
  }
  
  public EObject loadByRid(String reposId, ProxyStrategies proxyStrategy, ProxyStrategyOptions options, boolean acquireLock
                           ) throws DSObjectNotFoundException, DSException, DSSessionLockException
  {
    // Passes false and goes through this class's override, so no lock is taken whatever
    // acquireLock says.
    return loadByRidNoRef (reposId, proxyStrategy, options, false);
  }

  public EObject loadByRidWithID(String reposId, ProxyStrategies proxyStrategy,
                                 ProxyStrategyOptions options, boolean acquireLock, String ID, String folderPath)
    throws ObjectPathMatchException, ObjectIDMatchException, DSObjectNotFoundException, DSException, DSSessionLockException
  {
    // Because no lock is held, a failed verifyObjectID propagates its match exception directly
    // with nothing to release.
    EObject theObj = loadByRidNoRef (reposId, proxyStrategy, options, false);
      if(theObj != null)
        verifyObjectID(theObj, ID, folderPath);
    
    return theObj;
  }

  /**
   * Does nothing, so the id is never looked up and DSObjectNotFoundException is never thrown here.
   */
  public void lockByRid(String reposId) throws DSObjectNotFoundException
  {
  }

  public void lockByRid(String reposId,
                        boolean bLoadIfRequired, boolean bSyncIfRequired)
    throws DSObjectNotFoundException, DSException, DSOptimisticLockException, DSSessionLockException
  {
  }

  /**
   * Loads with CONTAINMENT_ONLY, not the ROOT_ONLY used by the locking version, and lets any match
   * exception from verifyObjectID reach the caller.
   */
  public void lockByRidWithID(String reposId, String ID, String folderPath)
    throws ObjectPathMatchException, ObjectIDMatchException, DSObjectNotFoundException, DSException, DSSessionLockException
  {
    // no lock is taken; the object is only loaded and verified
    EObject theObj = loadByRidNoRef (reposId, ProxyStrategies.CONTAINMENT_ONLY, null, false);
    if(theObj != null)
    verifyObjectID (theObj, ID, folderPath);
  }

  public void unlockByRid(String reposId) throws DSObjectNotFoundException
  {
  }

  public void lockObject(EObject eobj)
  {
  }

  public void unlockObject(EObject eobj)
  {
  }

  /**
   * Empty body; the void result carries no lock information.
   */
  public void getLockInfo(String reposId)
  {
  }

  public boolean isLockingEnabled()
  {
    // Lets callers skip lock handling when this delegate is in use.
    return false;
  }
}

/*
 * Implements the locking variant of the repository delegate by routing loads through the inherited
 * loadByRidNoRef, with lock acquisition either left to the caller's acquireLock or forced on by
 * the lock methods, and routing unlocks to the inherited sandboxClient. Objects that are not
 * persistent EObjects are handled by repository id, either by reloading them with a lock or by
 * calling unlockByRid, while persistent ones are locked or unlocked directly. The ID-verifying
 * loads first load with the lock, then check the object against the expected ID and folder path,
 * and call unlockObject and rethrow when the check fails. Repository-layer exceptions are wrapped
 * into DSSessionLockException or DSException with the repository id in the message.
 */
package com.ibm.datastage.repository.locking;

import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.data.SessionLockException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.proxy.ProxyStrategies;
import com.ascential.xmeta.proxy.ProxyStrategyOptions;
import com.ibm.datastage.access.IDSAccess;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.DSOptimisticLockException;
import com.ibm.datastage.exception.DSSessionLockException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.repository.exception.DSObjectNotFoundException;
import com.ibm.datastage.repository.exception.ObjectIDMatchException;
import com.ibm.datastage.repository.exception.ObjectPathMatchException;

import java.text.MessageFormat;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * A locking delegate properly locks objects
 * 
 */
public class LockingDelegate extends LockerDelegateBase implements ILockerDelegate
{

  /**
   * Keeps no state of its own; the access object and persistent package are held by
   * LockerDelegateBase.
   */
  public LockingDelegate(IDSAccess dsaccess,
                         EPackage persistentEPackage
                         )
  {
    super(dsaccess, persistentEPackage);
  }

  /**
   * Forwards unchanged to the base load, so whether a lock is taken depends only on acquireLock.
   */
  public EObject loadByRidNoRef(String reposId, ProxyStrategies proxyStrategy,
                                ProxyStrategyOptions options, boolean acquireLock)
    throws DSObjectNotFoundException, DSException, DSSessionLockException
  {
    return super.loadByRidNoRef (reposId, proxyStrategy, options, acquireLock);
  }

  /**
   * Same as the four-argument form, plus the Redirector flags described on lockByRid(String,
   * boolean, boolean), which are passed on to the base class.
   */
  public EObject loadByRidNoRef(String reposId, ProxyStrategies proxyStrategy,
                                ProxyStrategyOptions options,
                                boolean acquireLock, boolean bLoadIfRequired,
                                boolean bSyncIfRequired)
    throws DSObjectNotFoundException, DSException, DSSessionLockException
  {
    return super.loadByRidNoRef (reposId, proxyStrategy, options, acquireLock,
      bLoadIfRequired, bSyncIfRequired);
  }

  /**
   * Delegates to the base loadByRidNoRef rather than to a base loadByRid, so the result is the
   * same as loadByRidNoRef with the same arguments.
   */
  public EObject loadByRid(String reposId, ProxyStrategies proxyStrategy,
                                       ProxyStrategyOptions options,
                                       boolean acquireLock
                                       ) throws DSObjectNotFoundException, DSException, DSSessionLockException
  {
    return super.loadByRidNoRef (reposId, proxyStrategy, options, acquireLock);
  }

  public EObject loadByRidWithID(String reposId, ProxyStrategies proxyStrategy,
                                 ProxyStrategyOptions options, boolean acquireLock,
                                 String ID, String folderPath )
    throws ObjectPathMatchException, ObjectIDMatchException, DSObjectNotFoundException, DSException, DSSessionLockException
  {
    EObject theObj = super.loadByRidNoRef (reposId, proxyStrategy, options, acquireLock);
    
    // If the load yields null, no ID check is made and null is returned.
    if(theObj != null)
    {
    try
    {
      // verifyObjectID signals a mismatch by throwing ObjectIDMatchException or
      // ObjectPathMatchException, both handled below.
      verifyObjectID(theObj, ID, folderPath);
    }
    catch(ObjectIDMatchException e)
    {
      try
      {
        // the object did not match, so release the lock taken while loading it
        unlockObject(theObj);
      }
      catch(Exception e2)
      {
      }
      // Any failure while unlocking is swallowed above, so the caller sees the original match
      // exception and not the unlock error.
      throw e;
    }
    catch(ObjectPathMatchException e)
    {
      try
      {
        // the object did not match, so release the lock taken while loading it
        unlockObject(theObj);
      }
      catch(Exception e2)
      {
      }
      // Same handling as for an ID mismatch, applied to a folder path mismatch.
      throw e;
    }
    }
    return theObj;
  }

  /**
   * Locks by loading with acquireLock forced to true; the loaded object itself is discarded.
   */
  public void lockByRid(String reposId)
                throws DSObjectNotFoundException, DSException, DSSessionLockException
  {
    super.loadByRidNoRef (reposId, ProxyStrategies.CONTAINMENT_ONLY, null, true);
  }

  /**
   * lockByRid()
   * @param bLoadIfRequired If the representation to be locked is a Redirector, then the
   *                resolved (linked) object will be loaded if this flag is <code>true</code>
   * @param bSyncIfRequired If the representation to be locked is a Redirector and
   *                <code>bLoadIfRequired</code> is <code>true</code>, then the resolved
   *                object will also be synchronized if this flag is true
   * 
   */
  public void lockByRid(String reposId,
                        boolean bLoadIfRequired, boolean bSyncIfRequired)
    throws DSObjectNotFoundException, DSException, DSOptimisticLockException, DSSessionLockException
  {
    // Same forced-lock load as lockByRid(String), with the Redirector flags handed to the base
    // class.
    super.loadByRidNoRef (reposId, ProxyStrategies.CONTAINMENT_ONLY, null, true,
      bLoadIfRequired, bSyncIfRequired);
  }

  /**
   * Unlike lockByRid, which loads with CONTAINMENT_ONLY, this loads with ROOT_ONLY before
   * verifying, and a mismatch unlocks the object and rethrows the match exception.
   */
  public void lockByRidWithID(String reposId, String ID, String folderPath)
    throws ObjectPathMatchException, ObjectIDMatchException, DSObjectNotFoundException, DSException, DSSessionLockException
  {
    // only the root object is loaded and locked here
    EObject theObj = super.loadByRidNoRef (reposId, ProxyStrategies.ROOT_ONLY, null, true);
  
    if(theObj != null)
    {
    try
    {
      verifyObjectID(theObj, ID, folderPath);
    }
    catch(ObjectIDMatchException e)
    {
      try
      {
        // the object did not match, so release the lock taken while loading it
        unlockObject(theObj);
      }
      catch(Exception e2)
      {
      }
      // Unlock errors are ignored so that the match exception reaches the caller.
      throw e;
    }
    catch(ObjectPathMatchException e)
    {
      try
      {
        // the object did not match, so release the lock taken while loading it
        unlockObject(theObj);
      }
      catch(Exception e2)
      {
      }
      throw e;
    }
    }
  }

  /**
   * The object is loaded only to serve as the argument to sandboxClient.unlock, so this method
   * costs a root-only load on every call.
   */
  public void unlockByRid(java.lang.String reposId)
    throws com.ibm.datastage.repository.exception.DSObjectNotFoundException,
    com.ibm.datastage.exception.DSException, DSSessionLockException
  {
    try
    {
      // load the root object without locking, then release its lock
      EObject eobj = super.loadByRidNoRef (reposId, ProxyStrategies.ROOT_ONLY, null, false);

      sandboxClient.unlock(eobj);
    } 
    catch (SessionLockException e)
    {
      // Session-lock failures become DSSessionLockException and the three other repository
      // exceptions below become DSException; each message appends reposId to the localized text
      // and also passes it as format argument {0}.
      throw new DSSessionLockException(MessageFormat
        .format(
                Messages.getString("LockingDelegate_UNABLE_TO_LOCK") + reposId, reposId), e); //$NON-NLS-1$
    }
    catch (ServiceException e)
    {
      throw new DSException(MessageFormat
        .format(
                Messages.getString("LockingDelegate_UNABLE_TO_LOCK") + reposId, reposId), e); //$NON-NLS-1$
    }
    catch (InvalidUsageException e)
    {
      throw new DSException(MessageFormat
        .format(
                Messages.getString("LockingDelegate_UNABLE_TO_LOCK") + reposId, reposId), e); //$NON-NLS-1$
    }
    catch (DataAccessException e)
    {
      throw new DSException(MessageFormat
        .format(
                Messages.getString("LockingDelegate_UNABLE_TO_LOCK") + reposId, reposId), e); //$NON-NLS-1$
    }
  }

  /**
   * reposId is read before the branch because both the reload and the error messages need it.
   */
  public void lockObject(EObject eobj)
    throws com.ibm.datastage.repository.exception.DSObjectNotFoundException,
    com.ibm.datastage.exception.DSException, DSSessionLockException
  {
    String reposId = getReposId(eobj);
    // For a non-persistent object the lock comes from a locking reload by id; the reloaded object
    // only replaces the local variable and is not returned to the caller.
    if(!isPersistentEObject(eobj))
    {
      // non-persistent objects are locked by loading them by repository id
      eobj = super.loadByRidNoRef (reposId, ProxyStrategies.CONTAINMENT_ONLY, null, true);
    }      
    else
    {
    try  
    {
      // Persistent objects are locked in place through the inherited sandboxClient, and its
      // exceptions are wrapped the same way as in unlockByRid.
      sandboxClient.lock(eobj);
    } 
    catch (SessionLockException e)
    {
      throw new DSSessionLockException(MessageFormat
        .format(
                Messages.getString("LockingDelegate_UNABLE_TO_UNLOCK") + reposId, reposId), e); //$NON-NLS-1$
    }
    catch (ServiceException e)
    {
      throw new DSException(MessageFormat
        .format(
                Messages.getString("LockingDelegate_UNABLE_TO_UNLOCK") + reposId, reposId), e); //$NON-NLS-1$
    }
    catch (InvalidUsageException e)
    {
      throw new DSException(MessageFormat
        .format(
                Messages.getString("LockingDelegate_UNABLE_TO_UNLOCK") + reposId, reposId), e); //$NON-NLS-1$
    }
    catch (DataAccessException e)
    {
      throw new DSException(MessageFormat
        .format(
                Messages.getString("LockingDelegate_UNABLE_TO_UNLOCK") + reposId, reposId), e); //$NON-NLS-1$
    }
  }
    }

  /**
   * Mirrors lockObject: non-persistent objects go through unlockByRid, which reloads the root by
   * id, while persistent ones are unlocked directly.
   */
  public void unlockObject(EObject eobj)
    throws com.ibm.datastage.repository.exception.DSObjectNotFoundException,
    com.ibm.datastage.exception.DSException, DSSessionLockException
  {
    String reposId = getReposId(eobj);

    if(!isPersistentEObject(eobj))
    {
    // non-persistent objects are unlocked by repository id
      unlockByRid (reposId);
    }
    else
    {
    try  
    {
      sandboxClient.unlock(eobj);
    }
    catch (SessionLockException e)
    {
      throw new DSSessionLockException(MessageFormat
        .format(
                Messages.getString("LockingDelegate_UNABLE_TO_LOCK") + reposId , reposId), e); //$NON-NLS-1$
    }
    catch (ServiceException e)
    {
      throw new DSException(MessageFormat
        .format(
          Messages.getString("LockingDelegate_UNABLE_TO_LOCK") + reposId, reposId), e); //$NON-NLS-1$
    }
    catch (InvalidUsageException e)
    {
      throw new DSException(MessageFormat
        .format(
          Messages.getString("LockingDelegate_UNABLE_TO_LOCK") + reposId, reposId), e); //$NON-NLS-1$
    }
    catch (DataAccessException e)
    {
      throw new DSException(MessageFormat
        .format(
          Messages.getString("LockingDelegate_UNABLE_TO_LOCK") + reposId, reposId), e); //$NON-NLS-1$
    }
  }
    }

  /**
   * Reports that this delegate takes real locks, in contrast to NonLockingDelegate, which returns
   * false.
   */
  public boolean isLockingEnabled()
  {
    return true;
  }
}

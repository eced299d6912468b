package com.ibm.datastage.repository.locking;

import com.ascential.xmeta.proxy.ProxyStrategies;
import com.ascential.xmeta.proxy.ProxyStrategyOptions;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.DSOptimisticLockException;
import com.ibm.datastage.exception.DSSessionLockException;
import com.ibm.datastage.repository.exception.DSObjectNotFoundException;
import com.ibm.datastage.repository.exception.ObjectIDMatchException;
import com.ibm.datastage.repository.exception.ObjectPathMatchException;

import org.eclipse.emf.ecore.EObject;

/**
 * This interface is used for object loading and locking in Designer.  It provides methods
 * for loading objects by their RID and for locking and unlocking objects.
 *
 */

public interface ILockerDelegate {

	/**
	 * Loads the object with the defined RID, leaving references to be resolved by the proxy pattern.
	 * 
	 * @param rid - the repository RID string of the object that is to be returned
	 * @param strategy - the optimization strategy to use for loading and retaining the object
	 * @param options - the proxy strategy options
	 * @param readOnly - The state of the load (true = readonly, false= checkoutlock type)
	 * @return a newly loaded EObject of the specified type,
	 * @throws DSObjectNotFoundException - if the specified RID does not exist in the specified model
	 * @throws DSException  - this is a superclass exception that will either be thrown by the underlying
	 * repository or thrown when an unexpected exception occurs whilst trying to load the object requested
	 * @throws DSSessionLockException - This exception is thrown when a lock held by another user or
	 * there is a lock error in the underlying EJB or core part of the client that is non-specified.
	 */
	public EObject loadByRidNoRef(String rid, ProxyStrategies strategy,
			ProxyStrategyOptions options,
			boolean readOnly) throws DSObjectNotFoundException, DSException,
			DSSessionLockException;

	/**
	 * Loads the defined rid, same as the previous
	 * method, but uses the fetch plan and leaf set booleans to govern
	 * proxy load behavior.
	 * @param rid
	 * @param strategy
	 * @param options
	 * @param readOnly
	 * @param createFetchPlan
	 * @param createLeafSet
	 * @return the loaded EObject
	 * @throws DSObjectNotFoundException
	 * @throws DSException
	 * @throws DSSessionLockException
	 */
	public EObject loadByRidNoRef(String rid, ProxyStrategies strategy,
			ProxyStrategyOptions options, boolean readOnly,
			boolean createFetchPlan, boolean createLeafSet)
			throws DSObjectNotFoundException, DSException,
			DSSessionLockException;

	/**
	 * Loads the object with the defined RID,
	 * using a strategy to load or not load the object containment and reference attributes.
	 * 
	 * @param rid - the repository RID string of the object that is to be returned
	 * @param strategy - the optimization strategy to use for loading and retaining the object
	 * @param options - the proxy strategy options
	 * @param readOnly - The state of the load (true = readonly, false= checkoutlock type)
	 * @return a newly loaded EObject of the specified type,
	 * @throws DSObjectNotFoundException - if the specified RID does not exist in the specified model
	 * @throws DSException  - this is a superclass exception that will either be thrown by the underlying
	 * repository or thrown when an unexpected exception occurs whilst trying to load the object requested
	 * @throws DSSessionLockException - This exception is thrown when a lock held by another user or
	 * there is a lock error in the underlying EJB or core part of the client that is non-specified.
	 */
	public EObject loadByRid(String rid, ProxyStrategies strategy,ProxyStrategyOptions options, 
					boolean readOnly)
			throws DSObjectNotFoundException, DSException, DSSessionLockException;

	/**
	 * Loads the object with the defined RID, and checks the name of the object as 
	 * well as the id of the object.  
	 * 
	 * @param rid - the repository RID string of the object that is to be returned
	 * @param strategy - the optimization strategy to use for loading and retaining the object
	 * @param options - the proxy strategy options
	 * @param readOnly - The state of the load (true = readonly, false= checkoutlock type)
	 * @param id - the id that the object should have
	 * @param name - the name of the object that should be checked
	 * @return a newly loaded EObject of the specified type,
	 * @throws ObjectIDMatchException - if the specified IDs do not match.
	 * @throws DSObjectNotFoundException - if the specified RID does not exist in the specified model
	 * @throws DSException  - this is a superclass exception that will either be thrown by the underlying
	 * repository or thrown when an unexpected exception occurs whilst trying to load the object requested
	 * @throws DSSessionLockException - This exception is thrown when a lock held by another user or
	 * there is a lock error in the underlying EJB or core part of the client that is non-specified.
	 * @throws ObjectPathMatchException
	 */
	public EObject loadByRidWithID(String rid, ProxyStrategies strategy,
			ProxyStrategyOptions options, boolean readOnly, String id, String name)
			throws ObjectIDMatchException, DSObjectNotFoundException,
			DSException, DSSessionLockException, ObjectPathMatchException;

	/**
	 * This method locks an object by rid using whatever locking mechanism has been defined.
	 * 
	 * @param rid - The RID of the object to lock.
	 * @throws DSObjectNotFoundException - if the specified RID does not exist in the specified model
	 * @throws DSException - This is a superclass exception that will either be thrown by the underlying
	 * repository or thrown when an unexpected exception occurs whilst trying to load the object requested
	 * @throws DSSessionLockException - This exception is thrown when a lock held by another user or
	 * there is a lock error in the underlying EJB or core part of the client that is non-specified.
	 */
	public void lockByRid(String rid) throws DSObjectNotFoundException,
			DSException, DSSessionLockException;

	/**
	 * This method locks an object by its rid and can check to see if the object has been modified.
	 * 
	 * @param rid - The RID of the object that it is required to lock.
	 * @param checkOptimistic - whether to check if the object has been modified
	 * @param reselect - whether to reselect the object
	 * @throws DSObjectNotFoundException - if the specified RID does not exist in the specified model
	 * @throws DSOptimisticLockException - This is an exception that indicates that an object currently selected
	 * does not match the object currently on the Repository.
	 * @throws DSException - This is a superclass exception that will either be thrown by the underlying
	 * repository or thrown when an unexpected exception occurs whilst trying to load the object requested
	 * @throws DSSessionLockException - This exception is thrown when a lock held by another user or
	 * there is a lock error in the underlying EJB or core part of the client that is non-specified.
	 */
	public void lockByRid(String rid, boolean checkOptimistic,
			boolean reselect) throws DSObjectNotFoundException, DSException,
			DSOptimisticLockException, DSSessionLockException;

	/**
	 * Locks the object with the given RID, checking its id and name.
	 * 
	 * @param rid
	 * @param id
	 * @param name
	 * @throws ObjectPathMatchException
	 * @throws ObjectIDMatchException
	 * @throws DSObjectNotFoundException
	 * @throws DSException
	 * @throws DSSessionLockException
	 */
	public void lockByRidWithID(String rid, String id, String name)
			throws ObjectPathMatchException, ObjectIDMatchException,
			DSObjectNotFoundException, DSException, DSSessionLockException;

	/**
	 * Unlocking by RID declares the same three exceptions as lockByRid, so a missing object or a
	 * lock held elsewhere can also surface on unlock.
	 */
	public void unlockByRid(String rid) throws DSObjectNotFoundException,
			DSException, DSSessionLockException;

	/**
	 * Locks an already loaded object rather than a RID. DSException comes first here, but all
	 * three declared exceptions match lockByRid.
	 */
	public void lockObject(EObject eobject) throws DSException,
			DSObjectNotFoundException, DSSessionLockException;

	/**
	 * This is the counterpart of lockObject and takes the same loaded EObject. Each lockObject
	 * call should be paired with it, or with unlockByRid for that object's RID.
	 */
	public void unlockObject(EObject eobject) throws DSException,
			DSObjectNotFoundException, DSSessionLockException;

	/**
	 * This returns nothing. On this interface, the lock details it looks up can only be read
	 * through getLockedReposId, getLockedUser and getLockedSessionId.
	 */
	public void getLockInfo(String rid) throws DSObjectNotFoundException,
			DSException, DSSessionLockException;

	/**
	 * Returns the repository id of the locked object, as a String.
	 */
	public String getLockedReposId();

	/**
	 * Returns the user associated with the lock, as a String.
	 */
	public String getLockedUser();

	/**
	 * Returns the session id associated with the lock, as a String.
	 */
	public String getLockedSessionId();

	/**
	 * Reports whether locking is enabled for this delegate. Every lock and unlock method above
	 * declares DSSessionLockException whatever this returns.
	 */
	public boolean isLockingEnabled();

}

package com.ibm.datastage.reference;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ibm.datastage.access.IDSAccess;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.UnableToAbortTransactionException;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.reference.referencers.IForwardReferencer;
import com.ibm.datastage.reference.referencers.cache.ReferencerCacheManager;
import com.ibm.datastage.repository.exception.DSObjectNotFoundException;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * This is the reference package's interface to the DataStage object referencing services.
 * 
 */
public interface IReferencer {
  /**
   * init must be called before getSandboxClient can be called.
   * 
   * @param dsAccess
   *          IDSAccess instance
   */
  public void init(IDSAccess dsAccess);

  /**
   * @return Returns the referencer cache manager.
   * @throws DSException
   */
  public ReferencerCacheManager getReferencerCacheManager() throws DSException;

  // Batch
  // ======================================================================================================
  /**
   * Check if a batch update has been started
   * 
   * @return true if batch update started; false otherwise
   */
  public boolean batchUpdateStarted();

  /**
   * Ends a batch update
   * 
   * @return true if batch was successful
   * 
   * @throws UnableToAbortTransactionException
   *           if the batch update needs to be aborted, but this is unable
   * @throws DSException
   */
  public boolean endBatchUpdate() throws UnableToAbortTransactionException, DSException;

  /**
   * Start a batch update
   */
  public void startBatchUpdate();

  // Sandbox Client
  // ======================================================================================================
  /*
   * get the ISandboxClient instance in use by the reference package.
   * 
   * getSandboxClient can only be called this instance has had method init called.
   * 
   * @return input ISandboxClient instance
   */
  public ISandboxClient getSandboxClient();

  /**
   * Add the passed EMF model object to the set of unresolved objects.
   * 
   * Lookup the unresolved object set for existing objects with the same key and replace any existing object with the
   * same key with this passed object.
   * 
   * @param emfObject
   * 
   * @throws DSException
   */
  public void addToUnresolvedReferences(EObject emfObject) throws DSException;

  /**
   * allow or prevent unresolved objects to be added to the store
   * 
   * @param allow
   *          iff true then allow
   */
  public void allowUnresolvedObjectsStore(boolean allow);

  /**
   * Ensure that objects either still in memory or in xmeta cache are in unresolved objects store.
   */
  public void compactObjectsWithUnresolvedReferences();

  /**
   * Return RIDs of objects which reference unresolved objects
   * 
   * @return the rids
   */
  public List getUnresolvedObjectsRIDs();

  /**
   * Gets the referencer instance for the passed DSObjectType
   * 
   * @param objectType
   * 
   * @return the IForwardReferencer instance or null.
   * 
   * @throws DSException
   */
  public IForwardReferencer getForwardReferencer(EClass objectType) throws DSException;
  
  /**
   * Fixup the references for an object and its dependants
   * that were not fixed up when saved perhaps because the object(s) it was dependent upon were not in memory 
   * or were locked before.
   * 
   * Starting for the passed object it fixes up the forward references of the object and then descends through the
   * object graph, providing references for objects now they can be loaded into memory.
   *
   * During the fixup of an object it may discover that it is dependent on other objects, which it adds to a list of
   * objects waiting for fix ups in order to avoid circularities once this has finished it calls the objects in the dependent list lock and fixup and add
   * any additional objects to the list and so on. No object will be visited twice.
   * 
   * Any objects that have already been fixed up in this process will be not visited.
   * 
   * @param rid - rid of the model object whose references should be done first
   * @param alwaysLock second option flag for the fixup
   * @return true iff references fixed up
   * @throws MappingException - if the fixup of a reference failed
   * @throws DSObjectNotFoundException  - if the object could not be obtained from the cache or persistent storage
   * 
   */
  public boolean fixupDanglingRefs (String rid, boolean alwaysLock) throws MappingException, DSObjectNotFoundException;
}

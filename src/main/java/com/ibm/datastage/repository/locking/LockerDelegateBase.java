package com.ibm.datastage.repository.locking;

import ASCLModel.ASCLModelPackage;

import DataStageX.DSIMSDatabase;
import DataStageX.DSIMSViewset;
import DataStageX.DSJobDef;
import DataStageX.DSProject;
import DataStageX.DSSharedContainerDef;
import DataStageX.DSTableDefinition;
import DataStageX.DataStageXPackage;

import com.ascential.xmeta.client.repository.SynchronizeOptions;
import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.emf.util.ECoreUtils;
import com.ascential.xmeta.emf.util.IdAttributeNotFoundException;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.data.ObjectDoesNotExistException;
import com.ascential.xmeta.exception.data.OptimisticLockException;
import com.ascential.xmeta.exception.data.SessionLockException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.locking.ILockInfo;
import com.ascential.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.ascential.xmeta.proxy.ProxyStrategies;
import com.ascential.xmeta.proxy.ProxyStrategyOptions;
import com.ibm.datastage.access.IDSAccess;
import com.ibm.datastage.ecore.StructuralFeatureAccessor;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.DSOptimisticLockException;
import com.ibm.datastage.exception.DSSessionLockException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.repository.SandboxClientHelper;
import com.ibm.datastage.repository.exception.DSObjectNotFoundException;
import com.ibm.datastage.repository.exception.ObjectIDMatchException;
import com.ibm.datastage.repository.exception.ObjectPathMatchException;
import com.ibm.xmeta.client.repository.LoadObjectsByRidOptions;

import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

abstract class LockerDelegateBase
{
    
  //how many times we will try to load again after a sync following an optimistic lock exception.
  private static int SYNC_RETRY_LIMIT = 10;

  protected IDSAccess m_dsaccess = null;
  protected ISandboxClient sandboxClient = null;
  protected EPackage persistentEPackage = null;
  private String m_LastEObjectLockedUser = null;
  private String m_LastEObjectLockedSession = null;
  private String m_LastEObjectLockedReposId = null;
  private StructuralFeatureAccessor m_FeatureAccessor = null;
    
  // This hashmap has an EClass as the key and the LockOptions for that class as the data.
  private HashMap m_LockOptions = new HashMap();
    
  /**
   * The sandbox client is fetched once here and used for all later loads, locks and syncs.
   */
  public LockerDelegateBase(IDSAccess dsaccess, EPackage persistentEPackage)
  {
    m_dsaccess = dsaccess;
    sandboxClient = dsaccess.getRepository().getDSSandboxClient();
    this.persistentEPackage = persistentEPackage;
    m_FeatureAccessor = new StructuralFeatureAccessor();
  }
  
    /**
     * Defaults allow both loading on a cache miss and syncing a stale cached object.
     */
    protected EObject loadByRidNoRef(String reposId, ProxyStrategies proxyStrategy, ProxyStrategyOptions options, boolean acquireLock)
        throws DSObjectNotFoundException, DSException, DSSessionLockException
    {
    	return loadByRidNoRef(reposId, proxyStrategy, options, acquireLock, true, true);
    }

    //bLoadIfRequired allows loading from the repository on a cache miss,
    //bSyncIfRequired allows synchronizing the cache when the cached object is stale.
	protected EObject loadByRidNoRef(String reposId, ProxyStrategies proxyStrategy, ProxyStrategyOptions options, boolean acquireLock, boolean bLoadIfRequired, boolean bSyncIfRequired)
        throws DSObjectNotFoundException, DSException, DSOptimisticLockException, DSSessionLockException
    {
        EObject thisObj = null;
        int retryCount = 0;

        try
        {
    		//retrying after a sync is only done when no transaction was already open.
    		boolean wasInTransaction = m_dsaccess.getRepository().isInTransaction();
    		boolean canRetryLoad = false;
    		// Each pass reruns the whole sequence: cache read, optional sync, lock, then proxy
    		// loading. A pass ends normally, throws, or asks for a retry after a sync.
    		do{
    			//loading and locking may touch nested objects of another eobject graph which another
    			//user has modified.  In that case an optimistic lock exception occurs,
    			//we then force a sync, and try the whole load sequence over again.
    			canRetryLoad = false;
    			//set when a stale object is returned without synchronizing.
    			boolean bOutOfDate = false;

    			// Reset on each pass so an object from a failed pass is not returned.
    			thisObj = null;

    			LoadObjectsByRidOptions lopt = new LoadObjectsByRidOptions();
    			lopt.setProxyRetrievalStrategy(proxyStrategy);
    			lopt.setProxyRetrievalOptions(options);
    			lopt.setProxyInflationStrategy(proxyStrategy);
    			lopt.setProxyInflationOptions(options);

    			// The first read comes only from the cache and takes no session locks. On this
    			// path locking is done separately by lockObject, using per-type staleness filters.
    			lopt.setReadFromCacheOnly(true);
    			lopt.setAcquireSessionLocks(false);

    			try
    			{
    				//get the object from our cache.
    				thisObj = SandboxClientHelper.loadDataStageXObj(sandboxClient, reposId, lopt);

    				// A proxy found in the cache counts as a miss, the same as null.
    				if (thisObj!=null && ! ECoreUtils.isProxy(thisObj))
    				{
    					//Do we have the latest object?
    					if (sandboxClient.isStale(thisObj))
    					{
    						//if the object is stale, align the cache with the server when allowed.
    						if (bSyncIfRequired)
    						{
    							synchronizeCache(thisObj, reposId);
    							//re-read the object again.
    							thisObj = SandboxClientHelper.loadDataStageXObj(sandboxClient, reposId, lopt);
    						}
    						else
    						{
    							//a stale object cannot be locked without a sync.
    							//otherwise we let the object just load out of date.
    							if (acquireLock)
    								throw new DSOptimisticLockException(MessageFormat.format(Messages.getString("LockerDelegateBase_UNABLE_LOCK_RID_CACHE_DATE"), new Object[] {reposId} ));
    							else
    								bOutOfDate = true;
    						}
    					}

						// The re-read after a sync can return null. In that case nothing is locked
						// and the not-found check below throws.
						if (thisObj!=null && acquireLock)
							lockObject(thisObj);
    				}
    				else
    				{
    					//not in the cache: load the object from the repository if loads are allowed.
					if ( bLoadIfRequired )
    					{
    						// On a cache miss the repository load takes the session locks itself
    						// when acquireLock is set, so lockObject is not called on this path.
    						lopt.setReadFromCacheOnly(false);
    						lopt.setAcquireSessionLocks(acquireLock);

    						//load the object.only this one object.
    						thisObj = SandboxClientHelper.loadDataStageXObj(sandboxClient, reposId, lopt);
    					}
   				}

    				// Null here means either a cache miss with loading not allowed, or an object
    				// that vanished from the cache after a sync.
    				if (thisObj == null)
    				{
    					throw new DSObjectNotFoundException(MessageFormat.format(Messages.getString("LockerDelegateBase_UNABLE_RETRIEVE_OBJECT"), new Object[] {reposId}));
    				}

    				//when only the container structure is loaded, the proxies of the contained
    				//objects still need to be loaded.
    				if (proxyStrategy == ProxyStrategies.CONTAINMENT_ONLY && !bOutOfDate)
    				{
    					// Job and shared container definitions are matched by EClass name rather
    					// than by instanceof. Only for these are job-object containments followed
    					// into local containers.
    					boolean bJobGraph = thisObj.eClass().getName().equals(DataStageXPackage.eINSTANCE.getDSJobDef().getName()) ||
											thisObj.eClass().getName().equals(DataStageXPackage.eINSTANCE.getDSSharedContainerDef().getName());

    					// Proxy loading is skipped for an object returned stale without a sync.
    					List l = new ArrayList();
    					addObjectProxies(l, thisObj, bJobGraph);
        
    					//now we need to load these objects.
    					if (!l.isEmpty())
    					{
							// Contained proxies are fetched from the repository without session
							// locks. Only the root object is locked.
							lopt.setReadFromCacheOnly(false);
							lopt.setAcquireSessionLocks(false);
    						SandboxClientHelper.loadDataStageXObjs(sandboxClient, l, lopt);
    					}
    				}
    			}
    			catch (com.ascential.xmeta.exception.data.OptimisticLockException ole)
    			{
    				//sync then retry.
    				if (reposId.equals(ole.getRid()) || !bSyncIfRequired || thisObj == null)
    				{
    					//no need to resync or retry.
    					canRetryLoad = false;
    				}
    				else
    				{
    					//try and resynch.
    					synchronizeCache(thisObj, reposId);
    					// A retry after a sync happens only when no transaction was open on entry.
    					// Inside a caller's transaction the cache is synced, but the exception is
    					// still rethrown as DSOptimisticLockException.
    					canRetryLoad = !wasInTransaction && retryCount < SYNC_RETRY_LIMIT;
    				}

    				if (canRetryLoad == false)
    				{
    					throw new DSOptimisticLockException(Messages.getString("LockerDelegateBase_ANOTHER_USER_ACCESS_OBJECT"), ole);
    				}
    				else
    				{
    					//now we have re-synced, try loading again.
    					retryCount++;
    				}
    			}
    		}while(canRetryLoad && retryCount <= SYNC_RETRY_LIMIT);

        }
        catch(SessionLockException e)
        {
            throw new DSSessionLockException(MessageFormat.format(Messages.getString("LockerDelegateBase_UNABLE_LOCK_RID"), new Object[] {reposId}), e); //$NON-NLS-1$
        }
        catch(ServiceException e)
        {
            throw new DSException(MessageFormat.format(Messages.getString("LockerDelegateBase_UNABLE_LOAD_RID"), new Object[] {reposId}), e); //$NON-NLS-1$
        }
        catch(InvalidUsageException e)
        {
            throw new DSException(MessageFormat.format(Messages.getString("LockerDelegateBase_UNABLE_LOAD_RID"), new Object[] {reposId}), e); //$NON-NLS-1$
        }
        catch(OptimisticLockException e)
        {
        	throw new DSOptimisticLockException(Messages.getString("LockerDelegateBase_ANOTHER_USER_ACCESS_OBJECT"), e); //$NON-NLS-1$
        }
        catch(ObjectDoesNotExistException e)
        {
        	throw new DSObjectNotFoundException("Object no longer exists for the given RID - " + reposId, e); //$NON-NLS-1$
        }
        catch(DataAccessException e)
        {
            throw new DSException(MessageFormat.format(Messages.getString("LockerDelegateBase_UNABLE_LOAD_RID"), new Object[] {reposId}), e); //$NON-NLS-1$
        }

        return thisObj;
    }
    
	//Locks the object with LockOptions, accessed by reflection, which limit the staleness
	//checks depending on the type of the EObject.  The options are cached per EClass.
  private void lockObject(EObject thisObj) throws DataAccessException, InvalidUsageException, ServiceException
  {
    try
    {
      // LockOptions and lock(EObject, LockOptions) are reached by reflection. Any exception raised
      // here, including a failure thrown by the reflective lock call, ends in the plain lock
      // below.
      Class classLockOptions = Class.forName("com.ascential.xmeta.client.repository.LockOptions");
      Method methodLock = sandboxClient.getClass().getMethod("lock",  new Class[] { EObject.class, classLockOptions} );
        
      //look to see if we have lock options for this particular type of EClass.
      EClass thisClass = thisObj.eClass();
      // Options are built once per EClass and reused for later locks of that class. If building
      // fails partway, nothing is stored, so the next lock of that class tries again.
      Object objLockOptions = m_LockOptions.get(thisClass);
      if (objLockOptions == null)
      {
	    	Method methodAddCheckWithRefs = classLockOptions.getMethod("addStalenessCheckFilter", new Class[]{EClass.class, Set.class} );
        
          HashSet eRefs = new HashSet();
          objLockOptions = classLockOptions.newInstance();
            
        // Job and shared container definitions check staleness of stages and function calls with
        // no reference filter. Flow variables, external dependencies and parameter definitions are
        // checked only through the listed references.
        if (thisObj instanceof DSJobDef || thisObj instanceof DSSharedContainerDef)
        {
					Method methodAddCheck = classLockOptions.getMethod("addStalenessCheckFilter", new Class[]{EClass.class} );

					//staleness filters for stages and function calls.
					methodAddCheck.invoke(objLockOptions, new Object[]{DataStageXPackage.eINSTANCE.getDSStage()});
    			methodAddCheck.invoke(objLockOptions, new Object[]{DataStageXPackage.eINSTANCE.getDSFunctionCall()});

    			//flow variables, external dependencies and parameter defs are checked with these references.
    			eRefs.add( ASCLModelPackage.eINSTANCE.getFlowVariable_CreatedFrom_DataField() );
    			eRefs.add( ASCLModelPackage.eINSTANCE.getDataItemBase_BasedOn_DataItemDef() );
    			methodAddCheckWithRefs.invoke(objLockOptions, new Object[] {DataStageXPackage.eINSTANCE.getDSFlowVariable(), eRefs});
    			eRefs.clear();

    			eRefs.add( DataStageXPackage.eINSTANCE.getDSExternalDependency_Calls_DSRoutine() );
    			eRefs.add( DataStageXPackage.eINSTANCE.getDSExternalDependency_Runs_DSJob() );
    			methodAddCheckWithRefs.invoke(objLockOptions, new Object[] {DataStageXPackage.eINSTANCE.getDSExternalDependency(), eRefs});
    			eRefs.clear();

      		eRefs.add( ASCLModelPackage.eINSTANCE.getParameterDef_Is_ParameterSet() );
      		methodAddCheckWithRefs.invoke(objLockOptions, new Object[] {DataStageXPackage.eINSTANCE.getDSParameterDef(), eRefs});
    }
    else if (thisObj instanceof DSTableDefinition)
    {
					//column definitions and foreign keys are checked with these references.
					eRefs.add( ASCLModelPackage.eINSTANCE.getDataField_CreatedFrom_DataField() );
					eRefs.add( ASCLModelPackage.eINSTANCE.getDataField_UsedAs_FlowVariable() );
					eRefs.add( ASCLModelPackage.eINSTANCE.getDataItemBase_BasedOn_DataItemDef() );

					methodAddCheckWithRefs.invoke(objLockOptions, new Object[] {DataStageXPackage.eINSTANCE.getDSColumnDefinition(), eRefs});
					eRefs.clear();

					eRefs.add( DataStageXPackage.eINSTANCE.getDSForeignKeyDef_References_DSTableDefinition() );
					methodAddCheckWithRefs.invoke(objLockOptions, new Object[] {DataStageXPackage.eINSTANCE.getDSForeignKeyDef(), eRefs});
     }
     else if (thisObj instanceof DSIMSDatabase)
     {
    		 eRefs.add( DataStageXPackage.eINSTANCE.getDSIMSView_References_DSIMSDatabase() );
    		 methodAddCheckWithRefs.invoke(objLockOptions, new Object[] {DataStageXPackage.eINSTANCE.getDSIMSDatabase(), eRefs});
     }
     else if (thisObj instanceof DSIMSViewset)
     {
    		 eRefs.add( DataStageXPackage.eINSTANCE.getDSIMSView_References_DSIMSDatabase() );
    		 methodAddCheckWithRefs.invoke(objLockOptions, new Object[] {DataStageXPackage.eINSTANCE.getDSIMSView(), eRefs});
    		 eRefs.clear();
    		 
    		 eRefs.add( DataStageXPackage.eINSTANCE.getDSIMSSenSeg_References_DSTableDefinition() );
    		 methodAddCheckWithRefs.invoke(objLockOptions, new Object[] {DataStageXPackage.eINSTANCE.getDSIMSSenSeg(), eRefs});
     }
        else
        {
          //do not do staleness checks on contained objects.
    			Method methodCheck = classLockOptions.getMethod("setCheckStalenessOfContainedObjects", new Class[]{Boolean.TYPE} );
    			// Types without specific filters switch off staleness checks on contained objects
    			// entirely.
    			methodCheck.invoke(objLockOptions, new Object[] {Boolean.FALSE} );
        }
            
        m_LockOptions.put(thisClass, objLockOptions);
      }
        
      methodLock.invoke(sandboxClient, new Object[] {thisObj, objLockOptions} );
    }
    catch(Exception e)
    {
    	//if the lock with options fails, fall back to a plain lock.
        sandboxClient.lock(thisObj);
    }
  }
  
  /**
   * Syncs from the top-level container down, so the whole containment tree is refreshed, not just
   * the object.
   */
  private void synchronizeCache(EObject thisObj, String reposId) throws ServiceException, InvalidUsageException, DataAccessException
  {
		//synchronize the whole tree, starting from the top-level container of the object.

		List l = new ArrayList();

		// A top-level object is synced as is. Otherwise the loop climbs to the outermost
		// container. For a column inside a table inside a folder, the folder is synced.
		if (thisObj.eContainer() == null)
		{
		  l.add(thisObj);
		}
		else
		{
			EObject contObj = thisObj.eContainer();
			EObject contObj2 = thisObj;
			while(contObj != null)
			{
				contObj2 = contObj;
				contObj = contObj.eContainer();
			}
			l.add(contObj2);
		}

		SynchronizeOptions syncopts = new SynchronizeOptions();
		syncopts.setEObjectsToSynchronize(l);
		syncopts.setSynchronizeContainedObjects(true);
		// Local uncommitted changes are not considered during the sync.
		syncopts.setIgnoreChangeSet(true);
		//do not force resolution of the proxies of contained objects when we sync.
		syncopts.setResolveProxiesForContainedObjects(false);
		sandboxClient.synchronizeCache(syncopts);
  }
  
  //Collects the ids of proxied contained objects.  For job graphs the job object
  //containments are followed down into local containers.
  private void addObjectProxies(List l, EObject thisObj, boolean bJobGraph)
  {
    Iterator iter = thisObj.eClass().getEAllContainments().iterator();
    while(iter.hasNext())
    {
      EReference eref = (EReference)iter.next();
            
      boolean bContainsJobObjectRef = false;

      if (bJobGraph)
      {
      	bContainsJobObjectRef = eref.getName().equals(ASCLModelPackage.eINSTANCE.getJobDef_Contains_JobObject().getName()) ||
          						eref.getName().equals(ASCLModelPackage.eINSTANCE.getContainerDef_Contains_JobObject().getName());
      }
            
      Object refVal = thisObj.eGet(eref);
            
      if (refVal instanceof EList)
      {
          EList el = (EList) refVal;
                
          Iterator iter2 = el.iterator();
          while(iter2.hasNext())
          {
              EObject eo = (EObject)iter2.next();
              if (ECoreUtils.isProxy(eo))
              {
                  try
                  {
                      l.add( ECoreUtils.getEObjectId(eo) );
                  }
                  catch(IdAttributeNotFoundException e)
                  {
                      //continue on
                  }
              }
              else
              {
                  // Outside a job-object containment, the scan of this list stops at the first
                  // resolved element. Proxies after it are not collected.
                  if (!bContainsJobObjectRef)
                  	break;
                  
                  //only recurse down into local containers.
                  if (eo.eClass().getName().equals(DataStageXPackage.eINSTANCE.getDSLocalContainerDef().getName()))
                  {
                    // Recursion goes only into local containers. Other resolved job objects are
                    // not searched.
                    addObjectProxies(l, eo, bJobGraph);
                  }
              }
          }
      }
      else if (refVal instanceof EObject)
      {
          EObject eo = (EObject)refVal;
          if (ECoreUtils.isProxy(eo))
          {
              try
              {
                  l.add( ECoreUtils.getEObjectId(eo) );
              }
              catch(IdAttributeNotFoundException e)
              {
                  //continue on
              }
          }
      }
    }
  }
  
    /**
     * returns whether or not this EObject is a persistent EObject
     * because its EPackage is the persistent EPackage of this locker
     * @param eobj
     * @return true if the EClass of eobj belongs to the persistent EPackage
     */
    public boolean isPersistentEObject( EObject eobj )
    {
        return ( eobj.eClass().getEPackage().equals( persistentEPackage ) );
    }

    /**
     * Loads the root only, without locking. The holder's rid, user and session are then kept for
     * the getLocked* getters.
     */
    public void getLockInfo(String reposId) throws DSObjectNotFoundException, DSException, DSSessionLockException
    {
    	EObject eobj = loadByRidNoRef(reposId, ProxyStrategies.ROOT_ONLY, null, false);
        ILockInfo li = null;
        if (eobj!=null)
        {
            try {
                li = sandboxClient.getLockInfo(eobj);
            } catch(SessionLockException e)
            {
                throw new DSSessionLockException(MessageFormat.format(Messages.getString("LockerDelegateBase_UNABLE_LOCK_RID"), new Object[] {reposId}), e); //$NON-NLS-1$
            } catch(ServiceException e)
            {
                throw new DSException(MessageFormat.format(Messages.getString("LockerDelegateBase_UNABLE_LOAD_RID"), new Object[] {reposId}), e); //$NON-NLS-1$
            }
            catch(InvalidUsageException e)
            {
                throw new DSException(MessageFormat.format(Messages.getString("LockerDelegateBase_UNABLE_LOAD_RID"), new Object[] {reposId}), e); //$NON-NLS-1$
            }
            catch(DataAccessException e)
            {
                throw new DSException(MessageFormat.format(Messages.getString("LockerDelegateBase_UNABLE_LOAD_RID"), new Object[] {reposId}), e); //$NON-NLS-1$
            }
        }
        
        // When the object is not locked, or could not be queried, all three fields are cleared.
        // Each call therefore replaces the previous result entirely.
        if (li!=null && li.isLocked())
        {
            m_LastEObjectLockedReposId = reposId;
            m_LastEObjectLockedUser = li.getLockedByUser();
            m_LastEObjectLockedSession = li.getLockedBySession();
        }
        else
        {
            m_LastEObjectLockedReposId = null;
            m_LastEObjectLockedUser = null;
            m_LastEObjectLockedSession = null;
        }
    }
    
    /**
     * Returns the rid from the last getLockInfo call, or null when that object was not locked.
     */
    public String getLockedReposId()
    {
    	return m_LastEObjectLockedReposId;
    }
    
    public String getLockedSessionId()
    {
        return m_LastEObjectLockedSession;
    }
    
    public String getLockedUser()
    {
        return m_LastEObjectLockedUser;
    }
    
    /**
     * An empty ID or folderPath skips that check. If the class has no matching feature, the check
     * passes. Matches are exact and case-sensitive.
     */
    public void verifyObjectID(EObject theObj, String ID, String folderPath) throws ObjectPathMatchException, ObjectIDMatchException
    {
      EClass eClass = null;
      EStructuralFeature eFeat = null;

      //DSProjects are not checked by name or folder.
      if (theObj instanceof DSProject)
      	return;

  		if (ID.length() != 0)
  		{
  			//look for the "name" feature, falling back to "Name".
  			eClass = theObj.eClass();
  			// Looks up "name" first, then "Name". Only the first one found is compared.
  			eFeat = eClass.getEStructuralFeature( "name" );
  			if (eFeat == null)
  				eFeat = eClass.getEStructuralFeature( "Name" );

  			if (eFeat != null)
  			{
 		      String curID = m_FeatureAccessor.eGetString(theObj, eFeat);
  				if (curID.compareTo( ID )!=0)
  				{
  					throw new ObjectIDMatchException( curID );
  				}
  			}
  		}

  		if (folderPath.length() != 0)
  		{
  			eClass = theObj.eClass();
  			eFeat = eClass.getEStructuralFeature( "Category" );

  			if (eFeat != null)
  			{
 		      String curPath = m_FeatureAccessor.eGetString(theObj, eFeat);
  				if (curPath.compareTo( folderPath )!=0)
  				{
  					throw new ObjectPathMatchException( curPath );
  				}
  			}
  		}
    }

	/**
	 * Reads the repository object id attribute. When the attribute is unset, DSException is thrown
	 * instead of returning a value.
	 */
	public String getReposId(EObject eobj) throws DSException
	{
		String result = "";
		Object obj = eobj.eGet(XMetaBasePackagePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_repos_object_id());
		if (obj!=null)
			result = obj.toString();

		if (result.length() == 0)
			throw new DSException(Messages.getString("LockerDelegateBase_UNABLE_RETRIEVE_RID"));

		return result;
	}

}

package com.ibm.datastage.reference;

import ASCLModel.ContainerDef;
import ASCLModel.MainObject;

import DataStageX.DSSharedContainerDef;
import DataStageX.DSStage;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.access.IDSAccess;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.DSOptimisticLockException;
import com.ibm.datastage.exception.DSSessionLockException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.reference.referencers.ForwardReferencerManager;
import com.ibm.datastage.reference.referencers.IForwardReferencer;
import com.ibm.datastage.reference.referencers.ReferencerSwitcher;
import com.ibm.datastage.repository.SandboxClientHelper;
import com.ibm.datastage.repository.exception.DSObjectNotFoundException;
import com.ibm.datastage.repository.locking.ILockerDelegate;
import com.ibm.datastage.util.SingletonException;
import com.ibm.xmeta.client.repository.LoadObjectsByRidOptions;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;

/**
 * Responsible for fixing up the refs of an object or object graph.
 * 
 * This should not fix up unresolved references or store unresolved items as unresolved references
 * 
 */
public class ReferenceFixer {

    private static Logger m_logger = Logger.getLogger(ReferenceFixer.class.getName());
    private IDSAccess m_dsAccess;
    private ISandboxClient m_sandbox;
    private ForwardReferencerManager m_forwardReferencerManager;
    private Boolean m_IAReferencingOn;
    private HashMap m_fixedUpObjectList;
    private String m_mainObjectID;

    /**
     * The sandbox client and the referencer manager are obtained once here and reused by every
     * fixup.
     */
    public ReferenceFixer(IDSAccess dsAccess) throws SingletonException {
        this.m_dsAccess = dsAccess;
        m_sandbox = m_dsAccess.getRepository().getDSSandboxClient();
        m_forwardReferencerManager = (ForwardReferencerManager) m_dsAccess.getSingletonFactory().getInstance(
                ReferencerFullyQualifiedClassName.ForwardReferencerManagerPath);
    }
    
    /**
     * Responsible for fixing up the references outbound of an object.
     * 
     * If Information Assembly is not being used, then do nothing.
     * 
     * Starting for the passed object it fixes up the forward references of the object and then descends through the
     * object graph, providing references for objects now they can be loaded into memory.
     *
     * If any object cannot be loaded the fixUp is abandoned.
     * 
     * It makes an attempt to lock each dependent object in the graph when fixing up the references, if it cannot lock
     * a dependent object it skips it.
     * 
     * During the fixUp of an object it may discover that it is dependent on other objects, 
     * which it adds to a list of objects waiting for fix, in order to avoid circularities.
     * 
     * Once this has finished it calls the objects in the dependent list lock and fixup and add
     * any additional objects to the list and so on.
     * 
     * No object will be visited twice.
     * 
     * Any objects that have already been fixed up in this process will be not visited.
     * 
     *  
     * @param rid
     *          RID of the model object being saved
     * @param loadObjectIfRequired if true the object will be loaded if it is not in the xmeta cache
     * 
     * @return iff references fixed up
     * 
     * @throws MappingException
     *           if the fixUp of a reference failed
     * @throws DSObjectNotFoundException
     *           iff a model object could not be loaded
     * @throws SingletonException
     *           iff the ReferencerSwitcher singleton cannot be obtained
     */
    public boolean fixupDanglingRefs(String rid, boolean loadObjectIfRequired) throws MappingException, DSObjectNotFoundException, SingletonException {

        // With referencing off, nothing is loaded or locked and false is returned.
        if (!isIAReferencingOn())
            return false;

        // Both fields are reset for each top-level call. The empty ID lets setMainObjectId record
        // the outermost object, and the fresh map limits "already fixed up" to this call.
        m_mainObjectID = "";
        m_fixedUpObjectList = new HashMap();
        return fixupDanglingRefsInt(rid, loadObjectIfRequired);
    }
    /**
     * fixupDanglingRefsInt - a recursive workhorse which does the fixUp
     * 
     * @param rid
     *          RID of the model object being saved
     * @param loadObjectIfRequired if true the object will be loaded if it is not in the xmeta cache
     * 
     * @return iff something fixed
     * 
     * @throws MappingException
     *           if the fixup of the object graph fails
     * @throws DSObjectNotFoundException
     *           iff the model object could not be loaded
     */
    private boolean fixupDanglingRefsInt(String rid, boolean loadObjectIfRequired) throws MappingException, DSObjectNotFoundException {

        m_logger.debug("Fixing up references for object with RID=" + rid);
        boolean result = false;
        // Get the persistent object
        EObject persistentObject = null;
        try {
            LoadObjectsByRidOptions lopt = new LoadObjectsByRidOptions();
            // With loadObjectIfRequired false, only the xmeta cache is read. An object not in
            // memory then comes back null instead of being loaded.
            lopt.setReadFromCacheOnly(!loadObjectIfRequired);
            persistentObject = SandboxClientHelper.loadDataStageXObj(m_sandbox, rid, lopt);
        }
        catch (Exception e) {
            // Any load failure is rethrown as DSObjectNotFoundException, so no partial fixup is
            // attempted.
            String msg = addFailureContext(MessageFormat.format(Messages.getString("ReferenceFixer_EXCEPTION_LOADING_MODEL"), new Boolean(loadObjectIfRequired).toString()), rid);
            m_logger.warn(msg, e);
            throw new DSObjectNotFoundException(msg, e);
        }

        // A null object is an error only when loading was allowed. Otherwise the object is simply
        // not cached, and it is skipped with false.
        if (persistentObject == null) {
            if (loadObjectIfRequired) {
                //The object to fixup should have been loaded, but could not be
                String msg = addFailureContext(Messages.getString("ReferenceFixer_FAIL_LOAD_OBJECT"), rid);
                m_logger.warn(msg);
                throw new DSObjectNotFoundException(msg);
            } else {
                m_logger.debug("Not fixing up references for object with RID=" + rid + " since it is not in the xmeta cache");
                return false;
            }

        }
        
        // The outside object will be first one to be fixed so use it as the main id
        this.setMainObjectId(persistentObject);
        HashMap dependentObjects = new HashMap();
        try {
            // The RID is marked done after its own graph is fixed and before its dependents are
            // visited. A shared container that leads back to this object is then skipped rather
            // than fixed up again.
            result = fixupObjectGraphRefs((XMetaRepositoryObject) persistentObject, m_sandbox, rid, dependentObjects);
            m_fixedUpObjectList.put(rid, rid);

            //At this point we have the dependencies list, we should try to load, lock the instances and fixup
            if (dependentObjects.size() > 0) {
                // Dependents are keyed by RID, so a shared container used by several stages in the
                // graph is visited only once.
                Iterator iter = dependentObjects.keySet().iterator();
                while (iter.hasNext()) {
                    String dependentObjectRid = (String) iter.next();
                    String dependentObjectID = (String) dependentObjects.get(dependentObjectRid);
                    if (m_logger.isDebugEnabled())
                        m_logger.debug("Found dependent object=" + dependentObjectID);
                    
                    if (m_fixedUpObjectList.containsKey(dependentObjectRid)) {
                        //the object has already been fixed up so don't do anything
                        if (m_logger.isDebugEnabled())
                            m_logger.debug("Dependent object "+dependentObjectID+" already fixed up, RID= "+dependentObjectRid);
                        continue;
                    }

                    //Can the dependent object be fixed up?
                    //i.e. is it locked, if not then attempt to lock it
                    CanLockInfo lockedInfo = canLock(dependentObjectRid, dependentObjectID, loadObjectIfRequired);
                    
                    // A dependent that cannot be locked is skipped rather than treated as a
                    // failure, and its references stay unfixed.
                    if (lockedInfo == null || !lockedInfo.IsHeld()) {
                        //can't lock it - skip this dependent object
                        m_logger.info(addFailureContext(MessageFormat.format("Could not acquire lock on {0}", dependentObjectID), rid));
                        continue;
                    }

                    // We have a locked dependent object - now fix up it's dependencies  	      	

                    try {
                    boolean thisResult = fixupDanglingRefsInt(dependentObjectRid, loadObjectIfRequired);
                    // The recursive call runs before the OR, so dependents are fixed up even when
                    // result is already true. Only locks taken here are released afterwards.
                    result = result || thisResult;  //remember if any fix up was necessary
                    } finally {
                    //where we locked it then we unlock it now
                    if (!lockedInfo.WasAlreadyHeld())
                        this.unLock(dependentObjectRid, dependentObjectID);
                    }
                }
            }

            return result;
        }
        catch (Exception e) {
            // Every exception here is wrapped in a new MappingException naming this object. This
            // includes DSObjectNotFoundException and MappingException raised by a dependent's
            // fixup.
            String msg = addFailureContext(MessageFormat.format(Messages.getString("ReferenceFixer_FIXUP_FAILED"), persistentObject), rid);
            m_logger.error(msg, e);
            throw new MappingException(msg, e);
        }

    }

    /**
     * fixupObjectGraphRefs do the main work of fixing up the
     * sandbox client has the passed object loaded.
     * 
     * @param mainObject
     *          the model object which holds the references to be fixed up
     * @param sandbox
     *          sandbox client with which the main object is associated
     * @param rid
     *          rid of the main object
     * @param dependents
     *          will be populated with the rid and names of objects the the graph is dependent upon.
     * 
     * @return iff something changed
     * 
     * @throws MappingException
     *           if saving the changes fails
     * @throws DSException
     *           iff the request cannot be processed for any reason
     */
    private boolean fixupObjectGraphRefs(XMetaRepositoryObject mainObject, ISandboxClient sandbox, String rid, HashMap dependents) throws MappingException, DSException {
        int numFixedupObjects = 0;
        int numChangedObjects = 0;

        if (m_logger.isDebugEnabled())
            m_logger.debug("Starting fixup for " + getMainObjectId(mainObject));

        // First do the MainObject
        fixupObjectRefs(mainObject, sandbox);
        // eAllContents does not include the object itself, so the main object is fixed up
        // separately first.
        numFixedupObjects++;

        // Now do all eAllContents
        Iterator iter = mainObject.eAllContents();
        while (iter.hasNext()) {
            XMetaRepositoryObject containedObject = (XMetaRepositoryObject) iter.next();
            fixupObjectRefs(containedObject, sandbox);
            numFixedupObjects++;
            
          //Do I have  dangling reference to be fixed?
            if (containedObject instanceof DSStage) {
                DSStage dsStage = (DSStage) containedObject;            
                ContainerDef containerDef =  dsStage.getHas_ContainerDef();
                // Only stages using a DSSharedContainerDef add dependents. Local containers are
                // already part of this graph's contents.
                if (containerDef != null  && containerDef instanceof DSSharedContainerDef) {
                    //this stage uses a shared container, which is a dependent object
                    String containerDefRid = containerDef.get_xmeta_repos_object_id();
                    String containerDefId = this.getMainObjectId(containerDef);
                    dependents.put(containerDefRid, containerDefId);
                }
            }
        }

        // Save changed objects
        try {
            // One save covers the whole graph and is made only when the sandbox change set is
            // non-empty. The same count gives the return value.
            numChangedObjects = sandbox.getChangeSet().size();
            if (numChangedObjects > 0)
                sandbox.save();
        }
        catch (Exception e) {
            String msg = addFailureContext(MessageFormat.format(Messages.getString("ReferenceFixer_FAILED_SAVING_CHANGES"), mainObject), rid);
            m_logger.error(msg, e);
            throw new MappingException(msg, e);
        }

        if (m_logger.isDebugEnabled())
            m_logger.debug("Fixup finished, #objects in graph = " + numFixedupObjects + ", #changed=" + numChangedObjects);

        return numChangedObjects > 0; //return true if we have made changes

    }

    /**
     * fixupObjectRefs fixes up the references on an object
     * 
     * If a forward referencer is registered for the object's eClass then use it to fix the object up.
     * 
     * @param dsObj
     *          the object to fix up
     * @param sandbox
     *          sandbox client with which the dsObj is associated
     * 
     * @throws DSException
     *           iff the request cannot be processed for any reason
     */
    private void fixupObjectRefs(XMetaRepositoryObject dsObj, ISandboxClient sandbox) throws DSException {

        // Objects whose eClass has no registered forward referencer are left unchanged.
        IForwardReferencer forwardReferencer = m_forwardReferencerManager.getForwardReferencer(dsObj.eClass());
        if (forwardReferencer != null)
                forwardReferencer.fixupRefs(dsObj);
        
    }

    /**
     * canLock can do it
     * 
     * @param rid
     * @param objectID
     * @return iff the attempt to lock succeeded
     */
    private CanLockInfo canLock(String rid, String objectID, boolean loadObjectIfRequired) {

        ILockerDelegate locker = m_dsAccess.getRepository().getLockerDelegate();
        
        try {
            //Check that it is not already locked
            // Problem with xMeta/XDB/Hibernate
            // We are in the save process, objects have not been committed so the lock info may not be properly updated
            // Check if we have it locked
        	locker.getLockInfo(rid);
            // A lock already held by this session is reported as held and already held, so
            // fixupDanglingRefsInt leaves it locked when done.
            if (locker.getLockedSessionId() != null) {
                String mySessionId = m_dsAccess.getSessionId();
                if (locker.getLockedSessionId().compareTo(mySessionId) == 0)
                    return new CanLockInfo(true, true);
            }
        }
        catch (Exception e) {
            // If the lock state cannot be read, no lock is attempted and the dependent is skipped.
            m_logger.debug(addFailureContext("Failed to get lock information for " + objectID, rid), e);
            return new CanLockInfo(false, false);
        }
        
        try {
            // attempt a lock
            locker.lockByRid(rid, loadObjectIfRequired, false);
            return new CanLockInfo(true, false);
        }
        catch (DSSessionLockException e) {
            // Session and optimistic lock conflicts are logged at debug level, while other
            // failures are logged as errors. Every failure ends in a not-held result.
            m_logger.debug(addFailureContext("lockByRid failed on " + objectID, rid), e);
        }
        catch (DSOptimisticLockException e) {
            m_logger.debug(addFailureContext("lockByRid failed on " + objectID, rid), e);
        }
        catch (Exception e) {
            m_logger.error(addFailureContext("lockByRid failed on " + objectID, rid), e);
        }

        return new CanLockInfo(false, false);
    }
    

    /**
     * unLock can do it
     * 
     * @param rid
     * @param objectID
     */
    private void unLock(String rid, String objectID) {
    	ILockerDelegate locker = m_dsAccess.getRepository().getLockerDelegate();
        try {
        	// unlock the object
            locker.unlockByRid(rid);
        }
        catch (Exception e) {
            // Unlock failures are logged and swallowed, so the remaining dependents are still
            // processed.
            m_logger.error(addFailureContext("unlockByRid failed on " + objectID, rid), e);
        }
    }
    
   
    /**
     * setMainObjectId sets the object id of the passed object as m_mainObjectID
     * m_mainObjectID is updated only once
     * 
     * @param eObj
     */
    private void setMainObjectId(EObject eObj) {
        // Only the first object of a top-level call sets the ID, because fixupDanglingRefs resets
        // it to "".
        if (m_mainObjectID.equals("") ) {
            m_mainObjectID = getMainObjectId(eObj);
            if (m_logger.isDebugEnabled())
                m_logger.debug("Outer level object=" + m_mainObjectID);
        }
    }
    /**
     * getMainObjectId returns a string form of the object identity string Currently it returns the eClass name and if it
     * is a MainObject, MainObject name
     * 
     * @param eObj
     * @return identityString
     */
    private String getMainObjectId(EObject eObj) {
        // A MainObject of eClass DSJobDef named Job1 gives "DSJobDef:Job1". Other objects give
        // only the eClass name.
        String ans = eObj.eClass().getName();
        if (eObj instanceof MainObject)
            ans += ":" + ((MainObject) eObj).getName();
        return ans;
    }
    
    /**
     * addFailureContext add stuff to message for fixup failure
     * 
     * @param msg
     * @param rid
     * @return message
     */
    private String addFailureContext (String msg, String rid) {
        String ans = msg;
        // The main-object prefix is added only once that ID is known. A non-null RID is appended
        // as ", RID=<rid>".
        if (!m_mainObjectID.equals("") )
            ans = MessageFormat.format(Messages.getString("ReferenceFixer_DURING_FIXUP"), m_mainObjectID) + msg;
        if (rid != null)
            ans += ", RID=" + rid;
        return ans;
    }
    
    /**
     * IsIAReferencingOn return true if association manager switched on
     * If the switch is set, store the switch value locally.
     * 
     * This is assumed to be OK as it is not expected that the switch with change once set
     * 
     * @return true if the switch is on
     */
    private boolean isIAReferencingOn() throws SingletonException {
    	
    	//First interrogate the local switch
    	if (m_IAReferencingOn != null)
    		return m_IAReferencingOn.booleanValue();
    	
    	// When the global switch is unset, referencing defaults to on and the switch is queried
    	// again on the next call. Only a set switch value is cached.
    	boolean referencingOn = true;
    	
    	ReferencerSwitcher referencerSwitcher = (ReferencerSwitcher) m_dsAccess.getSingletonFactory().getInstance(
                ReferencerFullyQualifiedClassName.ReferencerSwitcherPath);
    	//Interrogate the global switch, and if set cache the value
    	if (referencerSwitcher.isIAReferencerSwitchSet()) { 
    		referencingOn = referencerSwitcher.isIAReferencerSwitchOn();
    		m_IAReferencingOn = new Boolean(referencingOn);
    	}
    	
    	return referencingOn;
    }
}

/*
 * Runs one write transaction against the repository session of a ReadSession. The constructor
 * registers the session with that ReadSession and starts the MDS transaction. Changes come in
 * through addObjectToSession, delete and the rid-based update and delete methods, and each
 * MDObject, Item or Validity added is wrapped into a list. solveAndValidate runs the incremental
 * solver and validator over that list whenever the static dirt counter has moved since its last
 * run. endSession either commits (solve, commit, notify the static commit listeners, push the
 * pending undo unit, run after-commit commands) or rolls back (run after-rollback commands), and
 * in both cases detaches the session from its ReadSession.
 */
package com.evdalio.persistence.hib;

import com.ascential.xmeta.exception.data.DeleteViolatesLowerBoundException;
import com.ibm.is.vr.client.impl.VRInvalidUpdateException;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_ASCLCustomAttribute;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_Insight;
import com.ibm.is.vr.client.session.VRPermissionException;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.ontology.editor.actions.ActionObject;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.solver.MDIncrementalSolver;
import com.evdalio.ontology.metadataobjects.solver.MDPreRetiredStateNavigator;
import com.evdalio.ontology.metadataobjects.validation.MDIncrementalValidator;
import com.evdalio.ontology.metadataobjects.validation.ValidationResult;
import com.evdalio.ontology.metadataobjects.validation.Validity;
import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PermissionException;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.customattr.BGCustomAttributeAccess;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.tests.PureOntologyTestable;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.ImpactAnalyzer;
import com.evdalio.ontology.util.junit.VRTestCase;
import com.evdalio.ontology.util.tools.DebugTimer;
import com.evdalio.persistence.hib.util.EConceptToOMConceptMap;
import com.evdalio.persistence.hib.util.MDSSession;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExceptionThrower;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.junit.UndoRedoTestable;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public class WriteSession implements VRWriteSession{

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

    /**
     * Static, so listeners are shared by every write session. The LinkedHashSet keeps registration
     * order, which decides which listener is last and so gets canDelete true, and it drops
     * duplicate registrations.
     */
    private static Set fCommitListeners = new LinkedHashSet();
    private static final Logger LOGGER = ULog.getLogger(WriteSession.class);

    /**
     * Static counter that every addObjectToSession call raises, across all sessions. It starts at
     * 1, matching the per-session snapshot's start value, so a session that adds nothing never
     * triggers solving.
     */
    private static int fDirtCounter = 1;
    /**
     * True while endSession is committing or rolling back. endSession's finally block always
     * resets it to false.
     */
    private boolean fClosingSession;
    private boolean fInTransientScope;

    public  ReadSession fReadSession;
    /**
     * Holds one wrapper per MDObject, Item or Validity added outside a transient scope. The
     * solver, the validator, isEmpty and size all read this same list object.
     */
    private List fAllWriteSessionSSWs = new ArrayList();

    /**
     * Assigned only by setCommittedObjsForCallback. It stays unset in a session where
     * solveAndValidate never reached the solver.
     */
    private List fCommittedObjsForCallback;

    private Set fTransientObjectsSet;
    /**
     * Starts as commit. markSessionAsCanceled, and through it markSessionForRollback, only ever
     * set it to false, so a canceled session cannot be switched back to commit.
     */
    private boolean fCommitSession = true;
    private List fCommandsAfterCommitList = new ArrayList(10);
    private List fCommandsAfterRollback = new ArrayList(10);

    

    /**
     * Per-session copy of the static dirt counter, taken at the end of each solve. While it equals
     * the counter, solveAndValidate does nothing.
     */
    private int fDirtCounterAfterLastSolveAndValidate = 1;

    /**
     * This set and the next one are handed unchanged to MDIncrementalValidator.validate, next to
     * the changed wrappers.
     */
    private Set fMDOsPendingSpecificValidation = new LinkedHashSet(11);
    private Set fMDOsWithChangedTransientValidity = new LinkedHashSet(89);

    /**
     * Filled only by delete(), and read by isMarkedForDeletion. Deletions made through the retire
     * path of addObjectToSession are not recorded here.
     */
    private Set fMDOsMarkedForDeletion = new LinkedHashSet(89);

    /**
     * Becomes true once any object that should be persisted is added, and is never reset. flush
     * does nothing while it is false.
     */
    public boolean fHasRepositoryObjects = false;
    
    
   
    public boolean isClosingSession() 
    {
    	return (fClosingSession);
    }
    
    public void setClosingSession(boolean closingSession) 
    {
    	fClosingSession = closingSession;
    }

    /**
     * Asserts that no undo unit is left pending from an earlier session. Then it registers itself
     * with the read session and opens the MDS transaction, except in disabled-repository test
     * mode.
     */
    WriteSession(ReadSession readSession) {

        assert AssertionUtil.assertEquals(0, PersistenceUtil.getUndoStack().getPendingUndoUnitSize());

        fReadSession = readSession;
        fReadSession.setCurrentWriteSession(this);

        if (!ReadSession.isDisabledRepository_testingOnly()) {
            fReadSession.getMDSSession().startTransaction();
        }

        LOGGER.debug(PersistenceUtil.makeMessageUserPrefix() +
                "Creating Write Session for thread " + Thread.currentThread());
    }


  
    public void markSessionAsCanceled() {
        fCommitSession = false;
    }


    /**
     * Removes the instance in the MDS session at once and records it for isMarkedForDeletion. The
     * assertion and the cast accept only MDObjects.
     */
    void delete(PersistenceIdentifiable persistenceIdentifiable) {
        assert persistenceIdentifiable instanceof MDObject;

        fReadSession.getMDSSession().deleteInstance((MDObject) persistenceIdentifiable);

        fMDOsMarkedForDeletion.add(persistenceIdentifiable);
    }

    /**
     * Returns early for concepts that are not repository objects. An Item that is not itself an
     * MDObject queues the physical EObject of its owning MDObject into the change set, so the
     * owner is saved as a whole. Any other object gets no MDS call here.
     */
    void saveOrUpdate(Object obj) {

        if (obj instanceof AbstractHibUConcept) {
            AbstractHibUConcept ahuc = (AbstractHibUConcept) obj;
            if (!ahuc.isRepositoryObject()) {
                return;
            }
        }

        
        if (!(obj instanceof MDObject) && obj instanceof Item) {
        	Item item = (Item)obj;
            MDObject owningMDO = item.getMdObjectOwner();
            
            fReadSession.getMDSSession().
                addToRepositoryChangeSet(owningMDO.getPhysicalEObject());
        }
        
        assert obj instanceof PersistenceIdentifiable;
    }

    
    /**
     * Usable only inside a transient scope; outside one, the set is null.
     */
    Set getTransientObjectsSet() {
        assert fInTransientScope;
        return fTransientObjectsSet;
    }

  
    /**
     * The friend assertion limits callers to ApiAction. Scopes cannot nest, because starting a
     * second scope trips the assertion.
     */
    public void startTransientScope() {
        assert AssertionUtil.assertFriend(ApiAction.class);
        assert !fInTransientScope;

        fInTransientScope = true;
        fTransientObjectsSet = new LinkedHashSet();
    }

   
    /**
     * Returns the collected objects in the order they were added, then drops the set. These
     * objects were neither persisted nor wrapped by this session.
     */
    public List endTransientScope() {
        assert AssertionUtil.assertFriend(ApiAction.class);
        assert fInTransientScope;

        fInTransientScope = false;
        List objectList = new ArrayList(fTransientObjectsSet);
        fTransientObjectsSet = null;
        return objectList;
    }

    void addObjectToSession(PersistenceIdentifiable obj, boolean retire) {

        // Raised before the transient check, so even a transient addition makes the next
        // solveAndValidate run.
        fDirtCounter++;

        if (fInTransientScope) {
            fTransientObjectsSet.add(obj);
        }
        else {
            if (obj instanceof AbstractHibUConcept) {
                assert PersistenceUtil.getBasicContext().isProjectContext();
                assert !PersistenceUtil.getProjectContext().isReadOnlyProjectVersionContext();

                if (obj instanceof Item) {
                    Item item = (Item) obj;
                    MDObject owningMDO = item.getMdObjectOwner();
                    assert owningMDO.isResident() || owningMDO.isPersisted();
                }
            }

            assert !(obj instanceof MDVal);


            // An object that is not an AbstractHibUConcept always counts as persisted. A concept
            // counts only when it is a repository object.
            boolean shouldPersist = !(obj instanceof AbstractHibUConcept) ||
                ((AbstractHibUConcept) obj).isRepositoryObject();

            fHasRepositoryObjects = fHasRepositoryObjects || shouldPersist;

            // Non-retired objects go to saveOrUpdate. Retired MDObjects are deleted in the MDS
            // session at once, and retired Items get no repository call here.
            if (shouldPersist && !retire) {
            	saveOrUpdate(obj);
            }

            if (shouldPersist && retire) {
            	if (obj instanceof MDObject)
            		fReadSession.getMDSSession().
            		                            deleteInstance((MDObject) obj);
               

            }


            // Wrapping does not depend on retire or shouldPersist, so non-repository concepts
            // still pass through the solver and validator. The cast expects each of these three
            // types to be an AbstractHibUConcept.
            if ((obj instanceof Item || obj instanceof MDObject || obj instanceof Validity)) {

                addToWriteSessionObjects_forCommittedObjectsCallback((AbstractHibUConcept) obj);
            }

            // Applies only while an undo/redo test case runs, outside UPA load sessions, and only
            // to resident concepts. endSession pushes the pending unit to the stack on commit and
            // clears it in its finally block.
            if (obj instanceof AbstractHibUConcept && UTestCase.getCurrentTestCase() != null &&
                    UTestCase.getCurrentTestCase() instanceof UndoRedoTestable &&
                    !PersistenceUtil.getProjectContext().isUPALoadSession() &&
                    ((AbstractHibUConcept)obj).isResident()) {
                PersistenceUtil.getUndoStack().addObjToPendingUndoUnit(obj);
            }
        }
    }
    
    public void addToMDOsPendingSpecificValidation(MDObject mdo) 
    {
        fMDOsPendingSpecificValidation.add(mdo);
    }

    public void addToMDOsWithChangedTransientValidity(MDObject mdo) 
    {
        fMDOsWithChangedTransientValidity.add(mdo);
    }


    
    /**
     * Returns the live list, not a copy, so anything a caller appends becomes part of the session.
     */
    public List getAllWriteSessionSSWs() {
        assert !fInTransientScope;
        return fAllWriteSessionSSWs;
    }

    
    /**
     * Wraps the concept and appends it. The list accepts the same concept more than once.
     */
    SessionSafeWrapper addToWriteSessionObjects_forCommittedObjectsCallback(
                                                AbstractHibUConcept ahuc) {
        assert ahuc instanceof MDObject || ahuc instanceof Item ||
               ahuc instanceof Validity;

        SessionSafeWrapper ssw = new SessionSafeWrapper(ahuc);
        getAllWriteSessionSSWs().add(ssw);
        return ssw;
    }

    
    void setCommittedObjsForCallback(List ssws) {
        assert CollectionUtil.allMembersAreInstances(ssws, SessionSafeWrapperIfc.class);
        fCommittedObjsForCallback = ssws;
    }

    
    private List getCommittedObjsForCallback() {
        return fCommittedObjsForCallback;
    }

    private List getCommandsAfterCommitList() {
        return fCommandsAfterCommitList;
    }

  
    public void addCommandAfterCommit(Command command) {
        fCommandsAfterCommitList.add(command);
    }

    private List getCommandsAfterRollbackList() {
        return fCommandsAfterRollback;
    }

  
    public void addCommandAfterRollback(Command command) {
        fCommandsAfterRollback.add(command);
    }

    
    public boolean endSession() {
        return endSession(false);
    }

  
    /**
     * Returns true only on the commit path, and only when the callback snapshot taken during
     * solving is non-empty.
     */
    private boolean endSession(boolean assertNoSolvingNeeded) {
        assert Utilities.isCalledFromOneOf(new Class[] {ApiAction.class, ActionObject.class, PersistenceUtil.class});
        assert PersistenceUtil.isWriteSessionOpen();

        try {
            boolean retVal = false;

            if (isCommitSession()) 
            {

                assert !PersistenceUtil.getBasicContext().isReadOnlyProjectVersionContext() || isEmpty() : "write can only happen in user version";
                
                // Checks that nothing changed since the last solve. The public endSession() passes
                // false, which skips this check.
                assert !assertNoSolvingNeeded || fDirtCounterAfterLastSolveAndValidate == getDirtCounter() : "Unexpectedly, there were changes since last solving/validating in this WriteSession";

                // When the just-in-time compiler is disabled, solving is skipped, and the callback
                // snapshot may then never be set.
                if (!EnvUtil.isJustInTimeCompilerDisabled()) {
                    solveAndValidate();
                }

                fClosingSession = true;

                List commandsAfterCommitList = getCommandsAfterCommitList();

                // Read before endSessionInternal commits, so the return value reflects what
                // solving recorded.
                retVal = !isCommittedMDOAndItemSSWsForCallbackEmpty();

                endSessionInternal();

                // The undo unit is pushed only after a successful commit. Otherwise the finally
                // block just clears it.
                if (PersistenceUtil.getUndoStack().getPendingUndoUnitSize() != 0) {
                    PersistenceUtil.getUndoStack().addPendingUndoUnitToStack();
                }

                // After-commit commands run after the commit and after the listener notifications.
                // A command that throws sends control to the catch block like any other failure.
                Iterator iterator = commandsAfterCommitList.iterator();
                while(iterator.hasNext()) {
                    Command command = (Command) iterator.next();
                    command.execute();
                }

            }
            else { 
                fClosingSession = true;
                // Rollback path: the transaction is rolled back first, then the after-rollback
                // commands run.
                List commandsAfterRollbackList = getCommandsAfterRollbackList();
                endSessionInternal();

                Iterator iterator = commandsAfterRollbackList.iterator();
                while(iterator.hasNext()) {
                    Command command = (Command) iterator.next();
                    command.execute();
                }
            }
            
            
            // On normal completion the global write session is nulled here. On failure,
            // rollbackAndNullout does it.
            PersistenceUtil.nulloutWriteSession();
            return retVal;
        }
        catch(Throwable e) {
        	// Any Throwable is logged, the session is canceled and rolled back, and the error is
        	// rethrown. The final return false is reached only if the rethrow helper returns.
        	LOGGER.error(PersistenceUtil.makeMessageUserPrefix(), e);

            rollbackAndNullout();
            ExceptionThrower.rethrowRuntimeError(e);
            AssertionUtil.failOrLogError("Should not get to this point after 'rethrow", e);
        }
        finally {
            // Runs on every path, so the next session's constructor assertion (no pending undo
            // unit) holds.
            PersistenceUtil.getUndoStack().clearPendingUndoUnit();
            LOGGER.debug(PersistenceUtil.makeMessageUserPrefix() +
                    "Ended Write Session for thread " + Thread.currentThread());

            fClosingSession = false;
            fReadSession.setCurrentWriteSession(null);
        }

        return false;
    }

    private void rollbackAndNullout() {
        markSessionAsCanceled();
        rollbackInternalSessionIgnoreErrors();
        PersistenceUtil.nulloutWriteSession();
    }

   
    /**
     * Returns null when nothing changed, when no wrappers exist, or when the list is empty after
     * validating. For example, with counter 5 and snapshot 5 the call returns null at once. One
     * addObjectToSession raises the counter to 6, and the next call flushes, solves, validates and
     * stores 6.
     */
    public ValidationResult solveAndValidate() {
    	
        ValidationResult validationResult = null;

        assert fDirtCounterAfterLastSolveAndValidate <= getDirtCounter();

        if (fDirtCounterAfterLastSolveAndValidate < getDirtCounter()) {

            // Flushes pending repository changes before solving. Read-session flushing stays off
            // while the solver and validator run and is turned back on in the finally block.
            flush();
            PersistenceUtil.getReadSession().setFlushing(false);
            try {

                List changedSSWs = getAllWriteSessionSSWs();
                if (!changedSSWs.isEmpty()) {
                	
                    MDIncrementalSolver.solve(changedSSWs);
                    // getAllWriteSessionSSWs returns the same list object each time, so these
                    // names share one list, including any entries appended during solving.
                    List sswsAfterSolving = getAllWriteSessionSSWs();

                    // The callback snapshot is that same live list, so entries added during
                    // validation also reach the commit listeners.
                    setCommittedObjsForCallback(sswsAfterSolving);

                    MDIncrementalValidator.validate(sswsAfterSolving,
                            fMDOsPendingSpecificValidation,
                            fMDOsWithChangedTransientValidity);

                    List sswsAfterValidating = getAllWriteSessionSSWs();

                    if (!sswsAfterValidating.isEmpty()) {

                        // Only resident wrappers feed the result; each one is mapped to its
                        // concept.
                        List residentSsws = CollectionUtil.getAllMatching(sswsAfterValidating.iterator(),
                                SessionSafeWrapper.IS_RESIDENT_FILTER);

                        List concepts = CollectionUtil.mapElements(residentSsws, SessionSafeWrapper.HIB_CONCEPT_GETTER);

                        validationResult = ValidationResult.fromConcepts(concepts);

                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug(PersistenceUtil.makeMessageUserPrefix() + validationResult);
                        }

                        ImpactAnalyzer.addToCurrentImpactAnalyzer(validationResult);
                    }                

                }
            }
            finally {
                PersistenceUtil.getReadSession().setFlushing(true);
                // The snapshot is updated even when the solver or validator throws, so the run is
                // not repeated until another change raises the counter.
                fDirtCounterAfterLastSolveAndValidate = getDirtCounter();
            }
        }

        return validationResult;
    }

    private boolean isCommittedMDOAndItemSSWsForCallbackEmpty() {
        return CollectionUtil.isEmpty(getCommittedObjsForCallback());
    }

    public int size() {
        return getAllWriteSessionSSWs().size();
    }

    /**
     * In disabled-repository test mode the MDS commit is skipped, but listeners are still notified
     * with the filtered snapshot.
     */
    private void endSessionInternal() {

        if (isCommitSession()) {

            if (!ReadSession.isDisabledRepository_testingOnly()) {
                fReadSession.getMDSSession().commitTransaction();
                fReadSession.setCurrentWriteSession(null);
            }

            notifyCommitListeners(getCommitted_MDO_and_Items_ForCallback());
        }
        else {
            rollbackInternalSessionIgnoreErrors();
        }
    }

    /**
     * Rolls back the MDS transaction. In the minimal suite, when a PureOntologyTestable test is
     * running, listeners are also notified with an empty list.
     */
    private void rollbackInternalSessionIgnoreErrors() {

        if (!ReadSession.isDisabledRepository_testingOnly()) {
            fReadSession.getMDSSession().rollbackTransaction();
        }
        

        if (UTestCase.getCurrentTestCase() instanceof PureOntologyTestable && 
                VRTestCase.isRunningMinimalTestSuite()) {
            notifyCommitListeners(Collections.EMPTY_LIST); 
        }
    }

    /**
     * Keeps only the Item and MDObject concepts from the callback snapshot, dropping Validity and
     * any other concept, and returns an unmodifiable list.
     */
    private List getCommitted_MDO_and_Items_ForCallback() {

        Collection sswlist = getCommittedObjsForCallback();

        ElementMapper em = new ElementMapper() {
            public Object map(Object o) {
                AbstractHibUConcept huc = ((SessionSafeWrapperIfc) o).getHibUConcept();
                if (!(huc instanceof Item) && !(huc instanceof MDObject)) {
                    return null;
                }
                return huc;
            }
        };

        List retVal = CollectionUtil.mapElementsIgnoreNull(sswlist, em);
        assert assertAllAreItemsOrMDOs(retVal);
        return Collections.unmodifiableList(retVal);
    }

    /**
     * Always returns true, so it fits inside an assert. When a non-Item, non-MDObject slips
     * through, the assertion message lists the offending objects.
     */
    private static boolean assertAllAreItemsOrMDOs(List retVal) {
        List copy = new ArrayList();
        for (int i = 0; i < retVal.size(); i++) {
            Object o = retVal.get(i);
            if (!(o instanceof Item) && !(o instanceof MDObject)) {
                copy.add(o);
            }
        }

        assert copy.isEmpty() : copy;

        return true;
    }

    /**
     * Every listener is told about the same list, but only the last one in iteration gets
     * canDelete true. With three listeners the flags are false, false, true; a single listener
     * gets true; with none registered, nothing happens.
     */
    private static void notifyCommitListeners(List objectsCommited) {
        assert isObjectsInSession(objectsCommited);

        int counter = 1;

        // only the last listener is told that it may delete
        Iterator it = fCommitListeners.iterator();
        while(it.hasNext()) {
            if(counter == fCommitListeners.size()) {
                safeNotifyCommitListener((CommitListener)it.next(), objectsCommited, true);
            }
            else {
                safeNotifyCommitListener((CommitListener)it.next(), objectsCommited, false);
            }

            counter++;
        }
    }

    /**
     * Assumes each element is an AbstractHibUConcept, and stops at the first one that is not
     * session-kosher.
     */
    private static boolean isObjectsInSession(List objectsCommited) {

        Iterator iterator = objectsCommited.iterator();
        while (iterator.hasNext()) {
            AbstractHibUConcept ahuc = (AbstractHibUConcept) iterator.next();
            if (!ahuc.isSessionKosher()) {
                return false;
            }
        }

        return true;
    }

    /**
     * An exception from a listener is logged and swallowed, so the other listeners are still
     * notified and the commit is not disturbed.
     */
    private static void safeNotifyCommitListener(CommitListener commitListener, List objectsCommited, boolean canDelete) {
        try {
            commitListener.objectsCommitted(objectsCommited, canDelete);
        }
        catch(Throwable e) {
            LOGGER.error(PersistenceUtil.makeMessageUserPrefix() + " commit listener: " + commitListener + " threw an exception!", e);
        }
    }

    
    public static void addCommitListener(CommitListener commitListener) {
        fCommitListeners.add(commitListener);
    }

 
    public static void removeCommitListener(CommitListener commitListener) {
        fCommitListeners.remove(commitListener);
    }

   
    /**
     * The friend assertion limits callers to ProjectController.
     */
    public static void clearCommitListeners() {
        assert AssertionUtil.assertFriend(ProjectController.class);
        fCommitListeners.clear();
    }

    boolean isInTransientScope() {
        return fInTransientScope;
    }

  
    /**
     * Does nothing until a persisted object has been added, and also in disabled-repository test
     * mode. The timer exists only when debug timing is enabled.
     */
    public void flush() {

        if (!fHasRepositoryObjects || ReadSession.isDisabledRepository_testingOnly()) {
            return;
        }

        DebugTimer timer = null;
        if (DebugTimer.isEnabled()) {
            timer = new DebugTimer("Flushing...", true);
        }

        fReadSession.getMDSSession().saveAll();

        if (timer != null) {
            timer.end();
        }

    }

    boolean isEmpty() {
        return (getAllWriteSessionSSWs().isEmpty());
    }

    public static int getDirtCounter() {
        return fDirtCounter;
    }

    public boolean isCommitSession() {
        return fCommitSession;
    }

   
    public MDPreRetiredStateNavigator testOnly_createPreRetiredStateNavigator() {
        return MDPreRetiredStateNavigator.createForCurrentWriteSession(getAllWriteSessionSSWs());
    }

    /**
     * True only for objects passed to delete(); retired objects do not count.
     */
    public boolean isMarkedForDeletion(AbstractHibUConcept concept) {
        return fMDOsMarkedForDeletion.contains(concept);
    }


	/**
	 * Maps the EClass to its OM class through the project's logical map, creates a new MDObject
	 * and returns its logical EObject. A PermissionException is rethrown as a
	 * VRPermissionException with an empty message.
	 */
	public EObject createInstanceOf(EClass eClass) {
   	    EConceptToOMConceptMap logicalEConceptToOMConceptMap = 
   	    	   PersistenceUtil.getProjectModel().getLogicalEConceptToOMConceptMap();
        OMSimpleClass omCls = logicalEConceptToOMConceptMap.getOMSimpleClass(eClass);
        
        try
		{
			MDObject newMDO = MDObject.createNewMDO(omCls, false);
			
			EObject logicalEObject = newMDO.getLogicalEObject();
			return logicalEObject;
		}
		catch (PermissionException e)
		{
			throw new VRPermissionException ("", e);
		}

	}

	/**
	 * Maps each EObject to its backing MDObject, then to its rid, and deletes by rid.
	 */
	public void deleteInstances(EPackage ePkg, Collection eObjects) {
    	List mdos = CollectionUtil.
        mapElements(eObjects, OM2VRConverterUtil.EOBJECT_TO_BACKING_MDO_MAPPER);
        
		List rids = CollectionUtil.mapElements(mdos, MDObject.RID_GETTER);
		deleteEObjectsByRid(ePkg, rids);
	}

	/**
	 * Uses the MDS session of the current global read session, not the fReadSession field, and the
	 * physical package of the given EPackage.
	 */
	public void deleteEObjectsByRid(EPackage ePackage, List<String> rids) {
		OMNameSpace omPkg = (OMNameSpace) OM2VRConverterUtil.toOMConcept(ePackage);
        MDSSession mdsSession = PersistenceUtil.getReadSession().getMDSSession();		
		mdsSession.deleteRepositoryObjectsByRid(omPkg.getPhysicalEPackage(), rids);
	}

	@Override
    public void markSessionForRollback() {
        markSessionAsCanceled();
    }

    @Override
    public void close() {
        PersistenceUtil.closeSessions(false, true);
    }


	/**
	 * Caller may give in attribute2Value map both regular attributes (i.e. persisted in the model) and special
	 * ones like dynamic attributes.
	 */
	@Override
	public void update(Collection<?> ridsOrVrids, Map<EAttribute, Object> attribute2Value)
	{
		// Attributes are checked first, so a phantom attribute aborts the update before any write.
		// Rids are then grouped by their logical EClass.
		checkAttributes(attribute2Value);
		List<String> rids = OM2VRConverterUtil.toRids(ridsOrVrids);
		Map<EClass, List<String>> class2Rids = splitByClass(rids);
		
		Map<EAttribute, Object> bgCustAttr2Value = new HashMap<EAttribute, Object>();
		Map<EAttribute, Object> commonCustAttr2Value = new HashMap<EAttribute, Object>();
		// Removes every dynamic attribute from the caller's map and sorts it into one of two
		// custom-attribute maps. The caller's map is therefore changed by this call.
		removeCustomAttributes(attribute2Value, commonCustAttr2Value, bgCustAttr2Value);
		MDSSession mdsSession = PersistenceUtil.getReadSession().getMDSSession();
		
		for (Map.Entry<EClass, List<String>> class2Rid : class2Rids.entrySet())
		{
			EClass eClass = class2Rid.getKey();
			if (!CollectionUtil.isEmpty(attribute2Value))
			{
				// Regular attributes are written per class, using only the rids of that class.
				mdsSession.updateByRid(class2Rid.getValue(), eClass, attribute2Value);
			}
			
			if (!CollectionUtil.isEmpty(commonCustAttr2Value))
			{
			}			
			
			if (!CollectionUtil.isEmpty(bgCustAttr2Value))
			{
				new BGCustomAttributeAccess().updateValues(rids, bgCustAttr2Value);
			}			
		}
	}
	
	/**
	 * Classifies each dynamic attribute by the namespace of the source class on the last step of
	 * its key path. The two known namespaces go to their own maps, and any other namespace throws.
	 * If it throws, dynamic entries seen earlier have already been removed from the map.
	 */
	private void removeCustomAttributes(Map<EAttribute, Object> attribute2Value, Map<EAttribute, Object> commonCustAttr2Value, Map<EAttribute, Object> bgCustAttr2Value)
	{
		for (Iterator<Map.Entry<EAttribute, Object>> iterator = attribute2Value.entrySet().iterator(); iterator.hasNext();)
			{
			Map.Entry<EAttribute, Object> entry = iterator.next();
			EAttribute attribute = entry.getKey();
			if (VRModelUtil.isDynamic(attribute))
			{
				OMFunction function = (OMFunction)OM2VRConverterUtil.toOMConcept(attribute);
				PropertyPath pathToKey = PropMappingType.DYNAMIC.getPathToKey(function);
				String packageName = pathToKey.getLastStep().getSourceClass().getNameSpace().getName();
				if (VRWB_ASCLCustomAttribute.eINSTANCE.eNAME.equals(packageName))
				{
					commonCustAttr2Value.put(attribute, entry.getValue());
				}
				else if (VRWB_Insight.eINSTANCE.eNAME.equals(packageName))
				{
					bgCustAttr2Value.put(attribute, entry.getValue());
				}
				else
				{
					throw new VRInvalidUpdateException("Cannot update unknown custom attribute " + function.toLongString());					
				}
				// Removes through the iterator, which is the only way to shrink the map during
				// iteration without a ConcurrentModificationException.
				iterator.remove();
			}
		}
	}
	
	private void checkAttributes(Map<EAttribute, Object> attribute2Value)
	{
		for (EAttribute attribute : attribute2Value.keySet())
		{
			OMFunction function = (OMFunction)OM2VRConverterUtil.toOMConcept(attribute);
			// Dynamic attributes pass this check even when phantom; any non-dynamic phantom
			// attribute is rejected.
			if (!VRModelUtil.isDynamic(attribute) && function.isPhantom())
			{
				throw new VRInvalidUpdateException("Cannot update non-physical attribute " + VRModelUtil.getReadableExchangeForm(attribute));
			}
		}
	}
	
	/**
	 * Keeps rid order within each class, while the order of classes follows the HashMap. For
	 * example, rids a, b, c where a and c belong to class X and b to class Y give X: [a, c] and Y:
	 * [b].
	 */
	private Map<EClass, List<String>> splitByClass(List<String> rids)
	{
		OMClassManager classManager = PersistenceUtil.getProjectModel().getMetaModel().getClassManager();

		Map<EClass, List<String>> class2Rids = new HashMap<EClass, List<String>>(rids.size());
		for (String rid : rids)
		{
			EClass eClass = classManager.getClassFromInstanceRID(rid).getLogicalEClass();
			List<String> classRids = class2Rids.get(eClass);
			if (classRids == null)
			{
				classRids = new ArrayList<String>();
				class2Rids.put(eClass, classRids);
			}
			
			classRids.add(rid);
		}
		
		return class2Rids;
	}







	/**
	 * Same lookup as deleteEObjectsByRid, but calls the immediate delete of the MDS session, whose
	 * DeleteViolatesLowerBoundException is passed on to the caller.
	 */
	public void deleteEObjectsByRidImmediately(EPackage ePackage, List<String> rids)
		throws DeleteViolatesLowerBoundException
	{
		OMNameSpace omPkg = (OMNameSpace) OM2VRConverterUtil.toOMConcept(ePackage);
        MDSSession mdsSession = PersistenceUtil.getReadSession().getMDSSession();		
		mdsSession.deleteRepositoryObjectsByRidImmediately(omPkg.getPhysicalEPackage(), rids);
	}
    
}

/*
 * Holds the per-thread state of one repository read session: unless the repository is disabled for
 * testing, it logs in through AuthorizationManager and opens an MDS session, and it keeps an
 * EObject-to-MDObject map, a flat-MDO cache, per-class instance counts and object counters until
 * endSession releases them. The session counts as active only while PersistenceUtil reports this
 * exact object as the current read session; commit, rollback and close all end in
 * PersistenceUtil.closeSessions, and resumeInCurrentThread reinstalls it together with its
 * remembered write session. VRQL strings go to QueryExecutor, while the fetch methods group VRIDs
 * by physically backed class, run one in-RIDs query per class and load features through
 * QueryResultFetcher. The proxy methods link flat MDOs to full MDOs loaded in this session, and a
 * static total guarded by a shared lock adds up the objects tracked by all read sessions.
 */
package com.evdalio.persistence.hib;

import com.ascential.xmeta.util.id.InvalidRIDException;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.FetchConfig;
import com.ibm.is.vr.client.impl.InternalVRReadSession;
import com.ibm.is.vr.client.impl.QueryResultImpl;
import com.ibm.is.vr.client.query.VRCondition;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryOptions;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRProxyException;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.server.customproviders.VRDeflatedObjectProvider;
import com.ibm.is.vr.server.query.QueryExecutor;
import com.ibm.is.vr.server.query.QueryResultFetcher;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.beans.authentication.Logon;
import com.evdalio.id.UniqueDeflatedRepositoryID;
import com.evdalio.id.UniqueID;
import com.evdalio.mdrepository.m3.MDRMetaClass;
import com.evdalio.mdrepository.services.MDRInvalidityReport;
import com.evdalio.mdrepository.services.MDRObjectFactory;
import com.evdalio.mdrepository.services.MDRObjectQuery;
import com.evdalio.mdrepository.session.MDRTaskSession;
import com.evdalio.mdrepository.util.MDRBadApiUsageException;
import com.evdalio.mdrepository.util.MDRUnexpectedCoreException;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.editor.actions.ActionObject;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.FlatMdoCache;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.FlexibleFlatMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.junit.OMTestCase;
import com.evdalio.persistence.decorations.DynamicDecorationsReloader;
import com.evdalio.persistence.hib.query.MDSCountQuery;
import com.evdalio.persistence.hib.query.MDSMdoQuery;
import com.evdalio.persistence.hib.query.MDSRidQuery;
import com.evdalio.persistence.hib.util.EConceptToOMConceptMap;
import com.evdalio.persistence.hib.util.EObjectToMDObjectMap;
import com.evdalio.persistence.hib.util.MDSFinder;
import com.evdalio.persistence.hib.util.MDSSession;
import com.evdalio.persistence.hib.util.ServiceException;
import com.evdalio.publicapiimpl.MDRObjectFactoryImpl;
import com.evdalio.user.authorization.AuthorizationManager;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExceptionThrower;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.CounterHashMap;
import com.evdalio.util.collections.CounterMap;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiListMap;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class ReadSession implements MDRTaskSession, InternalVRReadSession {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Sample Vendor " + "\u00A9" //$NON-NLS-0$
	+ " Copyright Sample Vendor Corp. 2006, 2008  All Rights Reserved."; //$NON-NLS-0$

	private static final Logger LOGGER = ULog.getLogger(ReadSession.class);

	private boolean inDraftGlossaryMode = false;
	/**
	 * Besides its own getter, this flag also switches off glossary draft filtering, because
	 * isSkipGlossaryDraftsFiltering ORs it in.
	 */
	private boolean inFetchContextMode = false;
	private boolean skipGlossaryDraftsFiltering = false;
	private boolean skipMDOInverseAddedUpdate = false;

	/**
	 * Reads the logon from PersistenceUtil rather than from a field of this session, so it
	 * reflects the current context, not the construction time.
	 */
	public Logon getLogon() {
		return PersistenceUtil.getLogon();
	}

	/**
	 * Lazily creates one superclass multimap per ontology; the backing map compares ontologies by
	 * identity, so two equal but distinct ontology objects get separate maps. It must be called
	 * before endSession, which nulls the backing map.
	 */
	public MultiSetHashMap getSuperclassMap(Ontology onto) {
		MultiSetHashMap superclassMap = (MultiSetHashMap) fOnto2SuperclassMap.get(onto);
		if (superclassMap == null) {
			superclassMap = new MultiSetHashMap(101, 5);
			fOnto2SuperclassMap.put(onto, superclassMap);
		}
		return superclassMap;
	}

	/**
	 * Mapper for values of persistent owners: a bad-link InvalidRIDException and any MDObject the
	 * project model does not accept as a legal instance become null, enum literals become their
	 * names, other EObjects become the session's MDObject, and all other values pass through
	 * unchanged.
	 */
	private final ElementMapper fEObjectToObjectMapper = new ElementMapper() {
		public Object map(Object o) {
			if (o instanceof InvalidRIDException)
				return null; // bad link
			if (o instanceof Enumerator)
				return ((Enumerator) o).getName();
			if (o instanceof EObject) {
				EObject eObject = (EObject) o;
				MDObject mdo = getMDObject(eObject);
				if (!PersistenceUtil.getProjectModel().isLegalInstance(mdo))
					return null; // not a legal instance of the project model, so it is not exposed
				return mdo;
			}
			return o;
		}
	};

	/**
	 * Maps values of transient owners: EObjects are wrapped as MDObjects with temporary repository IDs.
	 */
	private final ElementMapper fTransientEObjectToObjectMapper = new ElementMapper() {
		public Object map(Object o) {
			if (o instanceof Enumerator)
				return ((Enumerator) o).getName();
			if (o instanceof EObject) {
				EObject eObject = (EObject) o;
				// The OM class is looked up from the EObject's physical EClass, and the wrapper
				// gets a temporary repository ID built from the EClass's package; this mapper does
				// not consult the session's EObject-to-MDObject map.
				EConceptToOMConceptMap physicalEConceptToOMConceptMap = PersistenceUtil.getProjectModel()
						.getPhysicalEConceptToOMConceptMap();
				OMSimpleClass cls = physicalEConceptToOMConceptMap.getOMSimpleClass(eObject.eClass());
				MDObject mdo = MDObject.createAsWrapperForDeflatedEObject(eObject, UniqueID
						.createTempRepositoryID(eObject.eClass().getEPackage()), cls);
				return mdo;
			}
			return o;
		}
	};

	/**
	 * Stays null when the repository is disabled for testing, and is set back to null by
	 * endSession.
	 */
	private MDSSession fMDSSession;
	/**
	 * Replaced by a fresh map in clearCaches, so callers must not hold on to the old instance.
	 */
	private EObjectToMDObjectMap fPhysicalEObjectToMDObjectMap = new EObjectToMDObjectMap();
	private Map fOnto2SuperclassMap;

	private boolean fFlushing = true;

	private MDRObjectFactoryImpl fObjectFactory;

	/**
	 * The label includes this session's hash code so cache dumps from checkObjectCount can be told
	 * apart between sessions.
	 */
	private final FlatMdoCache fFlatMdoCache = new FlatMdoCache("ReadSession-bound, hash=" + this.hashCode(), false);

	/**
	 * Set by package code and put back into the thread context by resumeInCurrentThread;
	 * getWriteSessionInCurrentThread asserts that it matches the thread's write session.
	 */
	private WriteSession fCurrentWriteSession;

	/**
	 * Hands out the session tokens. Tokens start at 1, so they never equal the -1 or 0 that
	 * objects hold when they were made outside any read session.
	 */
	private static final AtomicInteger SESSION_TOKEN_COUNTER = new AtomicInteger();

	/**
	 * Unique per read session. Objects record the token of the session that loaded them and compare
	 * it with the current session's token to tell whether they are still valid.
	 */
	private final int fSessionToken = SESSION_TOKEN_COUNTER.incrementAndGet();

	/**
	 * Filled only by getPhysicalInstanceCount; clearCaches leaves it untouched, so a count stays
	 * as first queried for the rest of the session.
	 */
	private CounterMap fPhysClassID2InstCountMap = new CounterHashMap(89);        // physicalClassId -> Integer

	/**
	 * Kept so that endSession, or a failing constructor, can log the same login out again; it
	 * stays null when the repository is disabled.
	 */
	private AuthorizationManager.SystemLoginResult fSystemLogin;

	/**
	 * number of MDObjects tracked by this session
	 */
	private int fObjectCount;

	/**
	 * total number of objects in memory over all read sessions.
	 * Note we MUST synchronize on OBJECTS_IN_MEMORY_LIMIT_CHECKER_LOCK to modify or read this value!
	 */
	private static int fTotalObjectsInMemoryCount;

	/**
	 * All reads and writes of fTotalObjectsInMemoryCount in this class happen inside a
	 * synchronized block on this object.
	 */
	public static final Object OBJECTS_IN_MEMORY_LIMIT_CHECKER_LOCK = "OBJECTS_IN_MEMORY_LIMIT_CHECKER_LOCK"; //$NON-NLS-1$ // N.B. must own shared monitor to read/write fTotalObjectsInMemoryCount

	/**
	 * Starts an in-memory decoration read that only endSession ends, unless construction fails.
	 * Every constructed session must therefore reach endSession.
	 */
	ReadSession() {
		// The matching endDynamicDecorationsInMemoryRead happens either in the finally block
		// below, when construction fails, or in endSession.
		DynamicDecorationsReloader.INSTANCE.beginDynamicDecorationsInMemoryRead();

		// Stays false if anything below throws, which lets the finally block undo only the steps
		// that succeeded.
		boolean constructed = false;
		try {
			if (!isDisabledRepository_testingOnly()) {
				AuthorizationManager.SystemLoginResult loginResult = null;
				try {
					loginResult = AuthorizationManager.doUntrustedLogin();
				}
				catch (ExtendedException e) {
					// Turns the checked ExtendedException into a runtime error, so loginResult is
					// only used when the login returned normally.
					ExceptionThrower.rethrowRuntimeError(e);
				}
				this.fSystemLogin = loginResult;

				try {
					this.fMDSSession = MDSSession.createSession();
				}
				catch (ServiceException e) {
					// A ServiceException while opening the MDS session aborts construction; the
					// finally block then logs out the login made just before.
					throw new RuntimeException("Cannot connect to DB2. Please check connection.", e); //$NON-NLS-1$
				}
			}
			constructed = true;
		}
		finally {
			// On failure the login is released and the decoration read ended, while the original
			// exception keeps propagating; a logout error is only logged so that it cannot hide
			// the first one.
			if (!constructed) {
				if (this.fSystemLogin != null) {
					try {
						AuthorizationManager.attemptSystemLogout(this.fSystemLogin);
					}
					catch (Exception e) {
						LOGGER.warn("Logout failed", e); //$NON-NLS-1$
					}
				}
				DynamicDecorationsReloader.INSTANCE.endDynamicDecorationsInMemoryRead();
			}
		}

		// Created only after construction has succeeded, so a failed constructor never allocates
		// it.
		this.fOnto2SuperclassMap = new IdentityHashMap(5);

		LOGGER.debug("Creating Read Session for thread " + Thread.currentThread()); //$NON-NLS-1$
	}

	public int getSessionToken() {
		return fSessionToken;
	}

	/**
	 * Whether the project context is loading a project file (UPA load). Assertions use it to only
	 * warn about old, invalid content met while loading.
	 */
	public boolean isUPALoadSession_forAssertion() {
		return PersistenceUtil.getProjectContext().isUPALoadSession();
	}

	// allows to completely deactivate the "physical" repository for testing
	private static boolean fDisabledRepository_testingOnly;

	public static boolean isDisabledRepository_testingOnly() {
		return fDisabledRepository_testingOnly;
	}

	public static void setDisabledRepository_testingOnly(boolean disabledRepository) {
		fDisabledRepository_testingOnly = disabledRepository;
	}

	static {
		// The testing switch starts from the environment setting when the class loads and can
		// later be changed through the setter.
		setDisabledRepository_testingOnly(EnvUtil.isMockingPhysicalRepository());
	}

	public MDSSession getMDSSession() {
		return this.fMDSSession;
	}

	public boolean isFlushingEnabled() {
		return this.fFlushing;
	}

	public void setFlushing(boolean flushing) {
		this.fFlushing = flushing;
	}

	void setCurrentWriteSession(WriteSession currentWriteSession) {
		this.fCurrentWriteSession = currentWriteSession;
	}

	// implements MDRTaskSession
	public void commit() {
		// Only the session currently installed for the thread may commit; otherwise an
		// MDRBadApiUsageException is thrown.
		checkActive();
		PersistenceUtil.closeSessions(true, true);
	}

	// implements MDRTaskSession;
	/**
	 * Returns the write session open in the current thread, or null if there is none.
	 * @return VRWriteSession 
	 */
	public VRWriteSession getWriteSessionInCurrentThread() {
		WriteSession writeSession = !PersistenceUtil.isWriteSessionOpen() ? null : PersistenceUtil.getWriteSession();
		// Checks that the thread's write session is the one this session remembers; both are null
		// when no write session is open.
		assert AssertionUtil.assertSame(writeSession, this.fCurrentWriteSession);
		return writeSession;
	}

	private void checkActive() {
		if (!isActive())
			throw new MDRBadApiUsageException("This task session is not active."); //$NON-NLS-0$
	}

	// implements MDRTaskSession
	public void rollback() {
		checkActive();

		// Marking the open write session for rollback before the same closeSessions call that
		// commit makes is the only difference from commit.
		if (PersistenceUtil.isWriteSessionOpen()) {
			WriteSession writeSession = (WriteSession) getWriteSessionInCurrentThread();
			writeSession.markSessionForRollback();
		}

		PersistenceUtil.closeSessions(true, true);
	}

	// implements MDRTaskSession
	public boolean isActive() {
		// Compares by identity: a session that was ended or paused away from this thread is not
		// active, even though its object still exists.
		return PersistenceUtil.getReadSession() == this;
	}

	public void endSession() {
		// Holds true when no write session is open on entry; the assert at the end requires that,
		// so the write session must be closed before the read session.
		boolean writeSessionOpenAtEndOfReadSession_forAssertions = false;
		try {
			assert Utilities.isCalledFromOneOf(new Class[] { ApiAction.class, ActionObject.class,
					PersistenceUtil.class, OMTestCase.class });
			writeSessionOpenAtEndOfReadSession_forAssertions = !PersistenceUtil.isWriteSessionOpen();

			// The per-session count is checked against the cache before being subtracted, so a
			// mismatch is reported before the global total is changed.
			assertObjectCount();
			synchronized (OBJECTS_IN_MEMORY_LIMIT_CHECKER_LOCK) {
				fTotalObjectsInMemoryCount -= getObjectCount();
			}

			// Values are handed over to the flat MDOs while the cache still belongs to a live
			// session, before the MDS session is disposed.
			getFlatMdoCache().transferValuesToFlatMDOs();

			if (!isDisabledRepository_testingOnly()) {
				this.fMDSSession.dispose();
				if (this.fSystemLogin != null) {
					try {
						AuthorizationManager.attemptSystemLogout(this.fSystemLogin);
					}
					catch (Exception e) {
						LOGGER.warn("Logout failed", e); //$NON-NLS-1$
					}
				}
			}
			// After this point getSuperclassMap can no longer be used on this session.
			this.fOnto2SuperclassMap.clear();
			this.fOnto2SuperclassMap = null;
			this.fMDSSession = null;
		}
		catch (ServiceException e) {
			// A ServiceException, for example from disposing the MDS session, is rethrown as an
			// unexpected core exception with an empty message and the cause attached.
			throw new MDRUnexpectedCoreException("", e); //$NON-NLS-1$
		}
		finally {
			// Runs even when disposal fails, so the thread never keeps a dead session and the
			// decoration read begun in the constructor is always ended.
			PersistenceUtil.nullOutReadSession();
			DynamicDecorationsReloader.INSTANCE.endDynamicDecorationsInMemoryRead();
		}
		LOGGER.debug("Ended Read Session for thread " + Thread.currentThread()); //$NON-NLS-1$

		// Only reached after a normal end; when an exception was thrown above, this check is
		// skipped.
		assert writeSessionOpenAtEndOfReadSession_forAssertions : "you should have closed the write session before closing the read session!";//$NON-NLS-1$
	}

	// --------------------- pause, resume -----------------------------

	// implements MDRTaskSession
	public void pauseAndReleaseDBResources() {
		// only checks that this session is active
		checkActive();
	}

	// implements MDRTaskSession
	public void resumeInCurrentThread() {
		// Step 1: basic sanity checking:
		ReadSession readSession = PersistenceUtil.isReadSessionOpen() ? PersistenceUtil.getReadSession() : null;
		// A session can be resumed only into a thread that has neither a read nor a write session
		// set.
		WriteSession writeSession = PersistenceUtil.isWriteSessionOpen() ? PersistenceUtil.getWriteSession() : null;

		if (readSession != null || writeSession != null) {
			String msg = this
					.equals(readSession) ? "This task session is already set." : "Another task session is already set.";
			throw new MDRBadApiUsageException(msg); //$NON-NLS-0$
		}

		// Step 2: set this task session
		PersistenceUtil.getBasicContext().setReadSession(this);
		// Restores the remembered write session, which may be null, so a write session opened
		// before the pause comes back with the read session.
		PersistenceUtil.getBasicContext().setWriteSession(this.fCurrentWriteSession);

	}

	// implements MDRTaskSession
	public MDRObjectQuery createObjectQuery(MDRMetaClass metaClassOfWantedObjects, int queryType) {
		// Query types: 0 makes a count query, 1 an MDO query and 2 a RID query; any other value
		// returns null. The metaclass must be an OMSimpleClass, or the cast fails.
		MDRObjectQuery query = null;

		checkActive();
		switch (queryType) {
		case 0:
			query = new MDSCountQuery((OMSimpleClass) metaClassOfWantedObjects);
			break;
		case 1:
			query = new MDSMdoQuery((OMSimpleClass) metaClassOfWantedObjects);
			break;
		case 2:
			query = new MDSRidQuery((OMSimpleClass) metaClassOfWantedObjects);
			break;
		}

		return query;
	}

	// implements MDRTaskSession
	public MDRObjectFactory getObjectFactory() {
		checkActive();
		// Created on first use and then reused for the rest of the session.
		if (this.fObjectFactory == null)
			this.fObjectFactory = new MDRObjectFactoryImpl();

		return this.fObjectFactory;
	}

	// implements MDRTaskSession.
	public MDRInvalidityReport applyBusinessRules() {
		// Needs an open write session in the current thread; with none, the cast yields null and
		// the call fails.
		return ((WriteSession) getWriteSessionInCurrentThread()).solveAndValidate();
	}

	public int getPhysicalInstanceCount(EClass eClass) {
		return getPhysicalInstanceCount((OMSimpleClass) OM2VRConverterUtil.toOMConcept(eClass));
	}

	/**
	 * Filters a result by one extra query per physically backed class and then restores the
	 * original order. Example: stubs [a(C1), b(C2), c(C1)] with a condition that keeps a and b
	 * give a query on C1 over {a, c} returning a and one on C2 over {b} returning b, so the result
	 * is [a, b].
	 */
	public VRQueryResult createByFiltering(QueryResultImpl queryResult, VRCondition condition) {
		List allStubs = queryResult.getStubSubList(0, queryResult.size());
		MultiListMap class2VridsMap = getClassToVridsMap(allStubs);

		List retainedStubs = getRetainedStubsByQueriesPerClass(class2VridsMap, condition);
		List retainedStubsOrigOrder = getRetainedStubsInOriginalOrder(allStubs, retainedStubs);

		return new QueryResultImpl(retainedStubsOrigOrder, queryResult.getFetchList(), MDHeuristics
				.getFileStoreThreshold());
	}

	private MultiListMap getClassToVridsMap(List allStubs) {
		int size = allStubs.size();
		MultiListMap class2VridsMap = new MultiListHashMap(4, 10, false);
		for (int i = 0; i < size; i++) {
			EObject eObject = (EObject) allStubs.get(i);
			VRID vrid = VRObjects.getVRID(eObject);
			class2VridsMap.add(ModelTempUtil.getPhysicallyBackedClass(vrid), vrid);
		}
		class2VridsMap.removeValues(null);
		return class2VridsMap;
	}

	private List getRetainedStubsByQueriesPerClass(MultiListMap class2VridsMap, VRCondition condition) {
		List retainedStubs = new ArrayList(10);
		for (Iterator iterator = class2VridsMap.keySet().iterator(); iterator.hasNext();) {
			EClass eClass = (EClass) iterator.next();
			List vrids = class2VridsMap.getValueList(eClass);
			VRQuery query = VRQueries.createQuery(eClass);
			query.addCondition(VRConditions.inRIDs(vrids));
			query.addCondition(condition);
			// The sub-queries run on the thread's VR read session from VRSessionsTL, not directly
			// on this object.
			QueryResultImpl subResult = (QueryResultImpl) VRSessionsTL.getReadSession().getQueryResult(query.toVRQL());
			if (subResult.size() > 0) {
				List stubSubList = subResult.getStubSubList(0, subResult.size());
				for (int i = 0; i < stubSubList.size(); i++) {
					EObject eObject = (EObject) stubSubList.get(i);
					retainedStubs.add(eObject);
				}
			}
		}
		return retainedStubs;
	}

	private List getRetainedStubsInOriginalOrder(List allStubs, List retainedStubs) {
		List retainedStubsOrigOrder;
		// For several hits the full stub list is copied and cut down with retainAll, which keeps
		// the original order; one hit or none gets a small immutable list instead.
		if (retainedStubs.size() > 1) {
			retainedStubsOrigOrder = new LinkedList(allStubs);
			retainedStubsOrigOrder.retainAll(retainedStubs);
		}
		else if (retainedStubs.size() == 1) {
			retainedStubsOrigOrder = Collections.singletonList(retainedStubs.get(0));
		}
		else {
			retainedStubsOrigOrder = Collections.EMPTY_LIST;
		}
		return retainedStubsOrigOrder;
	}

	/**
	 * Returns the number of instances stored in the database for a given class, including subclasses.
	 * A class that does not wrap an EObject is replaced by its backed-self or derivation base class.
	 * The count is cached per class.
	 * @param cls
	 * @return number of physical instances
	 */
	public int getPhysicalInstanceCount(OMSimpleClass cls) {
		// Counts are cached by the ID of the physically backed class, so a derived class and its
		// base share one cache entry.
		assert cls != null;
		if (!cls.isWrappingEObject()) {
			cls = cls.getBackedSelfOrDerivationBaseClass();
			assert cls != null;
		}

		UniqueID clsKey = cls.getID();

		int count = this.fPhysClassID2InstCountMap.getCount(clsKey);

		// getCount alone cannot tell a cached zero from a missing entry, so hasCount decides
		// whether to query. Example: the first call for a class runs the count query, say 42, and
		// stores it; later calls return 42 with no query.
		if (!this.fPhysClassID2InstCountMap.hasCount(clsKey)) {
			assert count == 0 : cls;
			MDSCountQuery query = new MDSCountQuery(cls);
			// Turns off the global class-level filter and query filtering and includes subclasses,
			// so the result is the raw number of stored instances.
			query.setUsingGlobalClassLevelFilterXMQL(false);
			query.setIncludeSubClasses(true);

			// only the count is needed
			query.setFillingIndirectRepresentation(false);
			query.setFillingContext(false);
			query.setQueryFilteringDisabled(true);

			count = query.getCount();
			this.fPhysClassID2InstCountMap.setCount(clsKey, count);
		}
		return count;
	}

	public MDObject getMDObject(EObject eObject) {
		if (eObject == null)
			return null;

		MDObject mdo = this.fPhysicalEObjectToMDObjectMap.getMDObject(eObject);

		// The map must return an MDObject that wraps exactly the given EObject.
		assert mdo.getPhysicalEObject() == eObject;

		return mdo;
	}

	public Object mapEMFValue(Object val, boolean isOwnerTransient) {
		// Transient owners have no persistent MDObjects, so their EObject values are wrapped with
		// temporary IDs instead of being looked up.
		ElementMapper eObjectToOMMapper = isOwnerTransient ? this.fTransientEObjectToObjectMapper
				: this.fEObjectToObjectMapper;
		if (val == null) {
			return null;
		}
		else if (val instanceof Collection) {
			Collection eobjectList = (Collection) val;
			// The collection is copied before mapping, and elements mapped to null are dropped.
			// Example: [enum literal RED, an InvalidRIDException, a legal EObject] becomes ["RED",
			// its MDObject].
			return CollectionUtil.mapElementsIgnoreNull(new ArrayList(eobjectList), eObjectToOMMapper);
		}
		else
			return eObjectToOMMapper.map(val);
	}

	public FlatMdoCache getFlatMdoCache() {
		return this.fFlatMdoCache;
	}

	/**
	 * Executes the query with default options.
	 */

	public VRQueryResult getQueryResult(String vrql) {
		return getQueryResult(vrql, null);
	}

	private VRQueryResult getQueryResultInternal(String vrql, VRQueryOptions options) {
		return new QueryExecutor(vrql).getQueryResult(options);
	}

	public VRQueryResult getQueryResult(String vrql, VRQueryOptions options) {
		return getQueryResultInternal(vrql, options);
	}

	public EObject getSingleQueryResult(String vrql) {
		return new QueryExecutor(vrql).getSingleQueryResult();
	}

	public int getQueryCount(String vrql) {
		return new QueryExecutor(vrql).getQueryCount();
	}

	/**
	 * Each requested thin result is replaced by an EObject backed by this session's flat MDO cache
	 * before the fetcher loads the requested data.
	 */
	public List fetchForResults(FetchConfig config) {
		List thinResultsLocalCopies = CollectionUtil.mapElements(config.getRequestedThinResults(),
				new ElementMapper() {

					public Object map(Object o) {
						return createCopyInCurrentCache((EObject) o);
					}
				});
		QueryResultFetcher queryResultFetcher = new QueryResultFetcher(thinResultsLocalCopies, config);
		return queryResultFetcher.getResults();
	}

	private EObject createCopyInCurrentCache(EObject eObject) {
		OMSimpleClass metaclass = (OMSimpleClass) OM2VRConverterUtil.toOMConcept(eObject.eClass());
		UniqueID uid = OM2VRConverterUtil.toUID(eObject);

		// An existing flat MDO is reused as it is; only a newly created one gets the
		// representation copied in.
		FlatBaseMDObject flatMDO = this.fFlatMdoCache.getByUID(uid);
		if (flatMDO == null) {
			flatMDO = FlexibleFlatMDObject.createUniqueFlatMDO(metaclass, uid.serialize(), this.fFlatMdoCache);
			String repr = VRObjects.getRepresentation(eObject);
			// The representation is copied only when it is real; when the class's representation
			// property holds a UString it is also stored as that property's value.
			if (repr != null && !VRObjects.NO_NAME.equals(repr)) {
				flatMDO.setRepresentation(repr);
				OMFunction reprProp = metaclass.getRepresentationProperty();
				if (reprProp != null && reprProp.getSimpleTargetOf().getDatatype() == UString.TYPE) {
					flatMDO.setValue(reprProp, repr);
				}
			}
		}
		return flatMDO.getLogicalEObject();
	}

	public FlatBaseMDObject createCopyInCurrentCache(BaseMDObject mdo) {
		// Returns the argument itself only when it is flat and its UID is already in this
		// session's cache. Otherwise it returns the flat MDO this session caches for the UID, made
		// from a new flat copy with only ID, meta level, class and representation if none exists.
		if (mdo instanceof FlatBaseMDObject && getFlatMdoCache().getByUID(mdo.getID()) != null) {
			// already in the cache of this session
			return (FlatBaseMDObject) mdo;
		}
		else {
			FlexibleFlatMDObject srcMDO = new FlexibleFlatMDObject(mdo.getID(), mdo.getMetaLevel(), mdo.getMetaClass());
			srcMDO.setRepresentation(mdo.getRepresentation());
			return PersistenceUtil.getReadSession().getFlatMdoCache().getOrCreateUniqueFlatFor(srcMDO);
		}
	}

	public EObject getByID(VRID vrid) {
		// The VRID's serialized form is read back as a UniqueID; an ID with no repository object
		// yields null.
		MDObject mdo = MDSFinder.INSTANCE.getRepositoryObjectForID(UniqueID.deserialize(vrid.serialize()));
		return mdo == null ? null : mdo.getLogicalEObject();
	}

	public void close() {
		// Closes the sessions like commit does, but without checking that this session is active.
		PersistenceUtil.closeSessions(true, true);
	}

	public boolean isOpen() {
		return isActive();
	}

	public VRWriteSession openWriteSession() {
		PersistenceUtil.initWriteSession();
		return PersistenceUtil.getWriteSession();
	}

	public VRWriteSession openWriteSessionInCurrentThread() {
		return openWriteSession();
	}

	public EObject getProxy(EObject eObject) {
		BaseMDObject backingMDO = OM2VRConverterUtil.getBackingMDO(eObject);
		// A full MDO can be returned directly; a flat one must already carry a full MDO loaded in
		// this session, which preloadProxies provides.
		if (backingMDO instanceof MDObject) { // not flat, so already fully loaded
			MDObject fullMDO = (MDObject) backingMDO;
			return fullMDO.getLogicalEObject();
		}
		else {
			FlatBaseMDObject fmdo = (FlatBaseMDObject) backingMDO;
			MDObject cachedMDO = fmdo.getCachedMDO();
			if (cachedMDO == null)
				throw new VRProxyException("Proxy not preloaded for: " + fmdo); //$NON-NLS-0$
			if (!cachedMDO.isOriginalSession())
				throw new VRProxyException("Proxy not preloaded in current session: " + fmdo); //$NON-NLS-0$
			return cachedMDO.getLogicalEObject();
		}
	}

	public void preloadProxies(Collection eObjects) {
		// Only flat MDOs without a full MDO from this session are loaded, so repeated preloads of
		// the same objects cost nothing.
		List flatMDOs = getBackingFlatMDOsWithoutCurrentFullMDO(eObjects);
		if (flatMDOs.isEmpty())
			return;

		List fullMDOs = new ArrayList(flatMDOs.size());
		MDObject.loadFullMDOs(flatMDOs, fullMDOs);
		// The list filled by loadFullMDOs is matched back to the flat MDOs by RID.
		assignFullToFlatMDOs(flatMDOs, fullMDOs);
	}

	public List getProxies(Collection vridsOrRids) {
		if (vridsOrRids.isEmpty())
			return Collections.EMPTY_LIST;
		else
			return CollectionUtil.mapElements(MDObject.loadFullMDOs(vridsOrRids), MDObject.LOGICAL_EOBJECT_GETTER);
	}

	public void fetch(Collection eObjects, Collection eStructuralFeaturesOrPaths) {
		// The fetcher's results are discarded; the call is made for the data it loads onto the
		// given objects.
		List requestedThinResults = CollectionUtil.toRandomAccessListByCastOrCopy(eObjects);
		FetchConfig fetchConfig = new FetchConfig(
				null,
				false,
				requestedThinResults,
				eStructuralFeaturesOrPaths,
				Integer.MAX_VALUE);
		new QueryResultFetcher(requestedThinResults, fetchConfig)
				.getResults();
	}

	public List fetchByVRIDs(Collection objVRIDs, Collection eStructuralFeaturesOrPaths) {
		List allObjs = new ArrayList(objVRIDs.size());
		// A set-valued multimap, so a VRID given twice for the same class is queried only once.
		MultiMap cls2VridsMap = new MultiSetHashMap(5);

		for (Iterator iterator = objVRIDs.iterator(); iterator.hasNext();) {
			Object o = iterator.next();
			VRID vrid = ensureVRID(o);
			// Deflated objects are loaded one at a time and skipped when the provider returns
			// null; backed objects are collected per class and loaded with one query each. The
			// result therefore lists the deflated objects first, then the backed objects grouped
			// by class, not in input order.
			if (vrid.isDeflated()) {
				EObject deflatedObj = loadDeflatedObject(vrid);
				if (deflatedObj != null)
					allObjs.add(deflatedObj);
			}
			else {
				EClass cls = ModelTempUtil.getPhysicallyBackedClass(vrid);
				cls2VridsMap.add(cls, vrid);
			}
		}
		loadBackedObjectsPerClass(cls2VridsMap, allObjs);

		fetch(allObjs, eStructuralFeaturesOrPaths);

		return allObjs;
	}

	private VRID ensureVRID(Object o) {
		VRID vrid;
		// Anything that is not a VRID must be a String, or the cast fails.
		if (o instanceof VRID)
			vrid = (VRID) o;
		else
			vrid = VRIDs.from((String) o);
		return vrid;
	}

	private EObject loadDeflatedObject(VRID vrid) {
		OMFunction propToDeflated = getPropToDeflatedObj(vrid);
		VRDeflatedObjectProvider deflatedObjProvider = (VRDeflatedObjectProvider) PropMappingType.CUSTOM
				.getProvider(propToDeflated);
		EObject deflatedObj = deflatedObjProvider.loadDeflatedObject(vrid);
		return deflatedObj;
	}

	private OMFunction getPropToDeflatedObj(VRID vrid) {
		OntologyImpl metaModel = PersistenceUtil.getProjectModel().getMetaModel();
		// The deflated ID names the owner's reference property, which is then looked up in the
		// project meta model to find the provider that can inflate the object.
		UniqueDeflatedRepositoryID deflatedRepID = (UniqueDeflatedRepositoryID) UniqueID.deserialize(vrid.serialize());
		UniqueID refID = deflatedRepID.getRefFromOwnerID();
		assert refID != null : deflatedRepID;
		OMFunction propToDeflated = (OMFunction) metaModel.getByID(refID);
		assert propToDeflated != null : refID + "\n\tvrid=" + vrid.serialize() + "\n\tuid=" + deflatedRepID.serialize();//$NON-NLS-1$//$NON-NLS-2$
		return propToDeflated;
	}

	private void loadBackedObjectsPerClass(MultiMap cls2VridsMap, List allObjs) {
		for (Iterator iterator = cls2VridsMap.keySet().iterator(); iterator.hasNext();) {
			EClass eClass = (EClass) iterator.next();
			Collection vrids = cls2VridsMap.getValues(eClass);
			// One in-RIDs query per class loads all of that class's objects in a single round
			// trip.
			List objs = loadObjects(eClass, vrids);
			allObjs.addAll(objs);
		}
	}

	private List loadObjects(EClass eClass, Collection vrids) {
		VRQuery query = VRQueries.createQuery(eClass);
		query.addCondition(VRConditions.inRIDs(vrids));
		List objs = getQueryResult(query.toVRQL()).getAll();
		return objs;
	}

	private List getBackingFlatMDOsWithoutCurrentFullMDO(Collection eObjects) {
		List flatMDOs = new ArrayList(eObjects.size());

		for (Iterator iterator = eObjects.iterator(); iterator.hasNext();) {
			EObject eObject = (EObject) iterator.next();
			BaseMDObject backingMDO = OM2VRConverterUtil.getBackingMDO(eObject);
			// Objects backed by a full MDO are skipped, as are flat MDOs whose cached full MDO
			// comes from this session.
			if (backingMDO instanceof FlatBaseMDObject) {
				FlatBaseMDObject flatMDO = (FlatBaseMDObject) backingMDO;
				MDObject cachedMDO = flatMDO.getCachedMDO();
				if (cachedMDO != null && cachedMDO.isOriginalSession())
					continue; // already fully loaded in this session
				flatMDOs.add(flatMDO);
			}
		}
		return flatMDOs;
	}

	private void assignFullToFlatMDOs(List flatMDOs, List fullMDOs) {
		MultiListHashMap rid2FlatMdoMap = new MultiListHashMap(CollectionUtil.getOptimizedHashMapSize(flatMDOs.size()),
				1);
		// Groups the flat MDOs by their RID, so each loaded full MDO can find its flat counterpart
		// without a linear search.
		CollectionUtil.classify(flatMDOs, rid2FlatMdoMap, MDObject.RID_GETTER, null);

		for (int i = 0; i < fullMDOs.size(); i++) {
			MDObject fullMDO = (MDObject) fullMDOs.get(i);
			String rid = fullMDO.getRepositoryID().getRID();
			// Only the first flat MDO with a given RID receives the full MDO.
			FlatBaseMDObject flatMDO = (FlatBaseMDObject) rid2FlatMdoMap.getValueList(rid).get(0);
			flatMDO.setFullMDO(fullMDO);
		}
	}

	public static int getTotalObjectsInMemoryCount() {
		synchronized (OBJECTS_IN_MEMORY_LIMIT_CHECKER_LOCK) {
			return fTotalObjectsInMemoryCount;
		}
	}

	/**
	 * number of MDObjects tracked by this session
	 * @return int
	 */
	public int getObjectCount() {
		return this.fObjectCount;
	}

	/**
	 * Updates the per-session count and the global total together, so the two stay in step; the
	 * total is changed under the shared lock.
	 */
	public void incrementObjectCount() {
		this.fObjectCount++;
		synchronized (OBJECTS_IN_MEMORY_LIMIT_CHECKER_LOCK) {
			fTotalObjectsInMemoryCount++;
		}
	}

	/**
	 * Subtracts a batch of objects from both counts at once.
	 */
	public void decrementObjectCount(int mdoCount) {
		this.fObjectCount -= mdoCount;
		synchronized (OBJECTS_IN_MEMORY_LIMIT_CHECKER_LOCK) {
			fTotalObjectsInMemoryCount -= mdoCount;
		}
	}

	public void assertObjectCount() {
		assert checkObjectCount();
	}

	/**
	 * Compares the MDOs actually held in the flat cache with the tracked count; on a mismatch it
	 * hands stats, origin label and an MDO dump to AssertionUtil.assertEquals. The return value is
	 * always true, so any failure report comes from that call.
	 */
	private boolean checkObjectCount() {
		int realMdoCount = getFlatMdoCache().countMDOs();
		int trackedMdoCount = getObjectCount();
		if (realMdoCount != trackedMdoCount) {
            String msg = "Object count mismatch! FlatMdoCache:\n"//$NON-NLS-1$
					+ getFlatMdoCache().dumpStats()
					+ "\n\t" + getFlatMdoCache().getOriginLabel()
					+ "\n\t" + getFlatMdoCache().dumpMdos()
					+ "\n\t";				//$NON-NLS-1$
			AssertionUtil.assertEquals(
					msg, 
					realMdoCount, 
					trackedMdoCount);
		}
		return true;
	}

	/**
	 * Resets only the global total; the per-session counts stay as they are.
	 */
	public static void resetTotalObjectsInMemoryCount() {
		synchronized (OBJECTS_IN_MEMORY_LIMIT_CHECKER_LOCK) {
			fTotalObjectsInMemoryCount = 0;
		}
	}

	/**
	 * Drops the EObject-to-MDObject map and empties the flat cache, but leaves the object counters
	 * and the cached instance counts unchanged.
	 */
	public void clearCaches() {
		this.fPhysicalEObjectToMDObjectMap = new EObjectToMDObjectMap();
		getFlatMdoCache().clear();
	}

	/**
	 * Returns every result of the query run with the given options.
	 */
	public List getRandomRange(String vrql, VRQueryOptions options) {
		return getQueryResultInternal(vrql, options).getAll();
	}

	public boolean isInDraftGlossaryMode() {
		return this.inDraftGlossaryMode;
	}

	public void setInDraftGlossaryMode(boolean inDraftGlossaryMode) {
		this.inDraftGlossaryMode = inDraftGlossaryMode;
	}

	public boolean isSkipGlossaryDraftsFiltering() {
		// filtering is also off in fetch context mode
		return this.skipGlossaryDraftsFiltering || this.inFetchContextMode;
	}

	/**
	 * Even when set to false, filtering stays off while fetch context mode is on.
	 */
	public void setSkipGlossaryDraftsFiltering(boolean skipGlossaryDraftsFiltering) {
		this.skipGlossaryDraftsFiltering = skipGlossaryDraftsFiltering;
	}

	public boolean isSkipMDOInverseAddedUpdate() {
		return this.skipMDOInverseAddedUpdate;
	}

	public void setSkipMDOInverseAddedUpdate(boolean skipMDOInverseAddedUpdate) {
		this.skipMDOInverseAddedUpdate = skipMDOInverseAddedUpdate;
	}

	public boolean isInFetchContextMode() {
		return this.inFetchContextMode;
	}

	public void setInFetchContextMode(boolean inFetchContextMode) {
		this.inFetchContextMode = inFetchContextMode;
	}

}

/*
 * Stands in for the repository-backed factory by keeping objects in an in-memory MockRepository
 * and answering model questions from a VRModelRegistry. View classes are found lazily by scanning
 * the registry's packages. They are cached in a list that create, replace and delete keep in step,
 * and reset clears it so the next call rescans. Read sessions are made per call and can be bound
 * to the calling thread through a ThreadLocal holder. Write sessions opened from them add new
 * objects to the shared repository, which gives each object a counter-based RID and VRID.
 */
package com.ibm.is.vr.client.impl;

import com.ascential.xmeta.exception.data.DeleteViolatesLowerBoundException;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.model.VRModelRegistry;
import com.ibm.is.vr.client.query.VRCondition;
import com.ibm.is.vr.client.query.VRQueryOptions;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.query.VRViewClassConfig;
import com.ibm.is.vr.client.query.VRViews;
import com.ibm.is.vr.client.session.VRReadSession;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Mock implementation of the VR API that stores objects in an in-memory repository
 * instead of the real repository.
 */
public class MockVRFactoryImpl implements InternalFactory {
	/**
	 * One store shared by every session this factory opens, so an object created through any write
	 * session can be read back by getByID from any read session.
	 */
	private MockRepository fMockRepository = new MockRepository();

	private VRModelRegistry fModelRegistry;

	/**
	 * Lists EClasses that correspond to view classes
	 */
	private List fViewClasses;
	/**
	 * Stashes the (Thread, ThreadLocalState) map
	 */
	private ThreadLocal fThreadLocalState = new ThreadLocal();

	/**
	 * Read-write counter for generating fake RIDs
	 */
	private static long fNextRID = 0;

	public MockVRFactoryImpl(VRModelRegistry modelRegistry) {
		fModelRegistry = modelRegistry;
	}

	public VRModelRegistry getModelRegistry() {
		return fModelRegistry;
	}

	/**
	 * The new EClass is appended after the lazy list is built, so the registry scan runs first if
	 * the cache was empty.
	 */
	public EClass createViewClass(VRViewClassConfig config) {
		EClass viewClass = InternalModelUtil.createViewEClass(config);
		getViewClassesInternal().add(viewClass);
		return viewClass;
	}

	/**
	 * The old class is removed before the new one is built from the config, so the list never
	 * holds both.
	 */
	public EClass replaceViewClass(EClass oldViewClass, VRViewClassConfig config) {
		deleteViewClass(oldViewClass);
		return createViewClass(config);
	}

	public void deleteViewClass(EClass viewClass) {
		InternalModelUtil.deleteViewEClass(viewClass);
		getViewClassesInternal().remove(viewClass);
	}

	public void unsafeDelete(EClass viewClass) {
		deleteViewClass(viewClass);
	}

	/**
	 * Returns all EClasses that correspond to view classes.
	 */
	public List getAllViewClasses() {
		// Read-only view of the cached list. It follows later additions and removals, but after
		// reset or resetInternalViewClasses a fresh list is built, and a view returned earlier no
		// longer tracks it.
		return Collections.unmodifiableList(getViewClassesInternal());
	}

	/**
	 * Returns a modifiable list of ViewClass EClasses internally.
	 * 
	 * @return a modifiable list of the classes representing view classes (possibly empty)
	 */
	private List getViewClassesInternal() {
		// lazily loaded
		if (fViewClasses == null) {
			// An empty registry, or one with no view classes, leaves an empty list rather than
			// null, so the scan is not repeated until the next reset.
			fViewClasses = new ArrayList(20);
			Collection allPackages = getModelRegistry().values();
			for (Iterator iterator = allPackages.iterator(); iterator.hasNext();) {
				EPackage pkg = (EPackage) iterator.next();
				EList classifiers = pkg.getEClassifiers();
				for (int i = 0; i < classifiers.size(); i++) {
					EClassifier eClassifier = (EClassifier) classifiers.get(i);
					if (eClassifier instanceof EClass) {
						EClass eClass = (EClass) eClassifier;
						// Only EClass classifiers reach this check; data types and enums in the
						// same package are skipped.
						if (VRViews.isViewClass(eClass)) {
							fViewClasses.add(eClass);
						}
					}
				}
			}
		}

		return fViewClasses;
	}

	/**
	 * @return a new mock VRReadSession
	 */
	public VRReadSession openReadSession() {
		return new MockReadSession();
	}

	public void resetInternalViewClasses() {
		fViewClasses = null;
	}

	private ThreadLocalState getThreadLocalState() {
		// Each thread gets its own ThreadLocalState, created on first access, so sessions bound in
		// one thread are invisible to others.
		ThreadLocalState state = (ThreadLocalState) fThreadLocalState.get();
		if (state == null) {
			state = new ThreadLocalState();
			fThreadLocalState.set(state);
		}
		return state;
	}

	public VRReadSession openReadSessionInCurrentThread() {
		VRReadSession readSession = openReadSession();
		// Replaces any read session already bound to this thread without closing it.
		getThreadLocalState().setReadSession(readSession);
		return readSession;
	}

	public VRReadSession getReadSessionInCurrentThread() {
		return getThreadLocalState().getReadSession();
	}

	public void runReadSession(Runnable runnable) {
		// Opens and binds a session only when the thread has none. A nested call finds the outer
		// session and runs the task inside it, leaving closing to the outer call.
		if (getReadSessionInCurrentThread() == null) {
			VRReadSession readSession = openReadSessionInCurrentThread();
			try {
				runnable.run();
			} finally {
				// Runs even when the task throws, closing the session and unbinding it so the next
				// call opens a fresh one; any write session bound to the thread stays set.
				readSession.close();
				getThreadLocalState().setReadSession(null);
			}
		} else {
			runnable.run();
		}
	}

	public String getDisplayName(EClass eClass) {
		return eClass.getName();
	}

	public boolean canApplyUpperInQuery(EStructuralFeature feature) {
		return true;
	}

	public int getMinPreloadedObjectsPerRef() {
		return Integer.MAX_VALUE;
	}

	/**
	 * Read session whose ID lookups go straight to the factory's shared repository; its own state
	 * is only an open flag.
	 */
	private class MockReadSession implements InternalVRReadSession {
		private boolean fOpen = true;

		public List getRandomRange(String vrql, VRQueryOptions options) {
			assert false : "Not implemented";
			return null;
		}

		public VRQueryResult getQueryResult(String vrql) {
			assert false : "Not implemented";
			return null;
		}

		public VRQueryResult getQueryResult(String vrql, VRQueryOptions options) {
			assert false : "Not implemented";
			return null;
		}

		public EObject getSingleQueryResult(String vrql) {
			assert false : "Not implemented";
			return null;
		}

		public int getQueryCount(String vrqlCountQuery) {
			assert false : "Not implemented";
			return 0;
		}

		public EObject getByID(VRID vrid) {
			return fMockRepository.getByID(vrid);
		}

		public void close() {
			// Only flips the flag reported by isOpen; the repository and any write sessions opened
			// from here are unaffected.
			fOpen = false;
		}

		public boolean isOpen() {
			return fOpen;
		}

		public VRWriteSession openWriteSession() {
			return new MockWriteSession(this);
		}

		public VRWriteSession openWriteSessionInCurrentThread() {
			// Binds the write session to the current thread, replacing any earlier one; the read
			// session itself need not be bound.
			MockWriteSession writeSession = new MockWriteSession(this);
			getThreadLocalState().setWriteSession(writeSession);
			return writeSession;
		}

		public VRWriteSession getWriteSessionInCurrentThread() {
			return getThreadLocalState().getWriteSession();
		}

		public EObject getProxy(final EObject eObject) {
			return eObject;
		}

		public void preloadProxies(final Collection eObjects) {
		}

		public List getProxies(final Collection vridsOrRids) {
			// Each element becomes the repository object for its id, or null when none is stored
			// under it.
			return CollectionUtil.mapElements(vridsOrRids, new ElementMapper() {
				public Object map(final Object o) {
					if (o instanceof VRID) {
						VRID vrid = (VRID) o;
						return MockReadSession.this.getByID(vrid);
					}
					// Any element that is not a VRID is cast to String and parsed, so elements of
					// other types throw ClassCastException.
					return MockReadSession.this.getByID(VRIDs.from((String) o));
				}
			});
		}

		public void fetch(final Collection eObjects, final Collection eStructuralFeaturesOrPaths) {
			// do nothing
		}

		public List fetchByVRIDs(final Collection objVRIDs, final Collection eStructuralFeaturesOrPaths) {
			return CollectionUtil.mapElements(objVRIDs, new ElementMapper() {
				public Object map(final Object o) {
					return MockReadSession.this.getByID((VRID) o);
				}
			});
		}

		public EObject createAndAdd(final EClass eClass) {
			// Uses the class's package factory directly, so the object gets no RID or VRID and is
			// not added to the repository, unlike createInstanceOf.
			return eClass.getEPackage().getEFactoryInstance().create(eClass);
		}

		public List fetchForResults(final FetchConfig config) {
			// Returns the requested thin results as given; nothing is fetched.
			return config.getRequestedThinResults();
		}

		public int getPhysicalInstanceCount(final EClass eClass) {
			assert false : "Not implemented";
			return 0;
		}

		public VRQueryResult createByFiltering(final QueryResultImpl queryResult, final VRCondition condition) {
			assert false : "Not implemented";
			return null;
		}

		public List getRandomRange(final LazyQueryResultImpl lazyQueryResultImpl, final int fromIndex, final int count) {
			assert false : "Not implemented";
			return null;
		}

		public boolean isInDraftGlossaryMode() {
			return false;
		}

		public boolean isSkipGlossaryDraftsFiltering() {
			return false;
		}

		public boolean isSkipMDOInverseAddedUpdate() {
			return false;
		}

		public boolean isInFetchContextMode() {
			return false;
		}
	}

	/**
	 * Write session whose only effect on the repository comes through createInstanceOf.
	 */
	private class MockWriteSession implements VRWriteSession {
		private MockReadSession fReadSession;

		public MockWriteSession(MockReadSession readSession) {
			fReadSession = readSession;
		}

		public EObject createInstanceOf(EClass eClass) {
			// Adding stores the object and assigns its RID and VRID before it is returned, so
			// getByID can find it at once.
			MockRepositoryEObject eObj = new MockRepositoryEObject(eClass);
			fMockRepository.add(eObj);
			return eObj;
		}

		public void deleteInstances(EPackage ePkg, Collection eObjects) {
			assert false : "not implemented yet";
		}

		public void deleteEObjectsByRid(EPackage ePackage, List<String> rids) {
			assert false : "not implemented yet";
		}

		public void markSessionForRollback() {
		}

		public void close() {
		}

		/**
		 * Returns the VRReadSession used by this write session.
		 * 
		 * @return the VRReadSession used by this write session
		 */
		public MockReadSession getReadSession() {
			return fReadSession;
		}

		public void update(final Collection<?> ridsOrVrids, final Map<EAttribute, Object> attribute2Value) {
		}

		public void deleteEObjectsByRidImmediately(final EPackage ePackage, final List<String> rids)
				throws DeleteViolatesLowerBoundException {
			assert false : "not implemented yet";
		}

		public void flush() {
		}
	}

	/**
	 * Fake in-memory repository that serves as an EObject store
	 */
	private static class MockRepository {
		/**
		 * EClass -to- Instances (List&lt;EObject&gt;)
		 */
		private Map fEClass2InstanceEObjectsMap = new LinkedHashMap(89);

		/**
		 * VRID -to- EObject
		 */
		private Map fVRID2EObjectMap = new LinkedHashMap(89);

		/**
		 * Returns null for a VRID that was never added.
		 */
		EObject getByID(VRID id) {
			return (EObject) fVRID2EObjectMap.get(id);
		}

		public void add(EObject eObj) {
			// The counter is static, so numbering continues across every factory and repository in
			// the JVM. Post-increment makes the first RID "0", the second "1", and so on.
			String fakeRID = fNextRID++ + "";
			eObj.eSet(InternalModelUtil.getGenericRIDAttribute(), fakeRID);
			String vridStr = SerializeUtil.toSerializedID(fakeRID);
			VRID vrid = VRIDs.from(vridStr);
			eObj.eSet(InternalModelUtil.getGenericVridEReference(), vrid);

			// Indexed by the VRID built from the RID, which is the key getByID looks up later.
			fVRID2EObjectMap.put(vrid, eObj);

			EClass eClass = eObj.eClass();
			// Instances are grouped by exact EClass in creation order; a class's list is created
			// with its first instance.
			List instances = (List) fEClass2InstanceEObjectsMap.get(eClass);
			if (instances == null) {
				instances = new ArrayList(10);
				fEClass2InstanceEObjectsMap.put(eClass, instances);
			}
			instances.add(eObj);
		}
	}

	/**
	 * Per-thread slots for the read and write sessions bound in that thread; both start null.
	 */
	private static class ThreadLocalState {
		private VRReadSession fReadSession;
		private VRWriteSession fWriteSession;

		VRReadSession getReadSession() {
			return fReadSession;
		}

		void setReadSession(final VRReadSession readSession) {
			fReadSession = readSession;
		}

		VRWriteSession getWriteSession() {
			return fWriteSession;
		}

		void setWriteSession(final VRWriteSession writeSession) {
			fWriteSession = writeSession;
		}
	}

	public void init() {
	}

	public void reset() {
		// Only the view-class cache is dropped; objects in the repository and thread-bound
		// sessions stay.
		fViewClasses = null;
	}

}

/*
 * Keeps the in-memory dynamic decorations in step with the persisted ones. A timer periodically
 * calls reload, which asks every registered listener whether its source changed. If one did,
 * reload takes the in-memory write lock and rebuilds views and custom attributes in three write
 * sessions. Readers bracket their work with the in-memory read lock. Persistent writes take the
 * in-memory write lock, then a cluster-wide semaphore, reload before and after the caller's
 * change, and bump the persisted version so other JVMs pick the change up on their next timer
 * tick.
 */
package com.evdalio.persistence.decorations;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.impl.InternalFactory;
import com.ibm.is.vr.client.query.VRViews;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OntologyFactory;
import com.evdalio.ontology.model.customattr.BGCustomAttributeAccess;
import com.evdalio.ontology.model.customattr.CommonCustomAttributeAccess;
import com.evdalio.ontology.model.customattr.CustomAttributeLoader;
import com.evdalio.user.authorization.AuthorizedTimerListener;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.concurrent.CrossNodeSynchronizerFactory;
import com.evdalio.util.concurrent.JavaSynchronizer;
import com.evdalio.util.concurrent.ReadWriteSynchronizer;
import com.evdalio.util.log.LoggerConfig;
import com.evdalio.util.log.ULog;

import commonj.timers.TimerManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;

/**
 * This class controls the concurrency of writing to and refreshing of dynamic model decorations </br>
 * and ensures that mutually exclusive persistent writes occur across JVMs by means of a cluster wide semaphore.</br>
 * </br>
 * When persisted decorations change, the persistent version of the decorations is incremented and </br>
 * the decorations are refreshed on all JVMs. This is done by a timer task which runs inside this class.
 */

public class DynamicDecorationsReloader {
	private static final Logger LOGGER = ULog.getLogger(DynamicDecorationsReloader.class);
	/**
	 * Public and non-final, and the constructor assigns it again, so the last instance built
	 * replaces it.
	 */
	public static DynamicDecorationsReloader INSTANCE = new DynamicDecorationsReloader();

	/**
	 * Guards in-memory decorations: reload rebuilds under its write lock and readers hold its read
	 * lock. It is swapped by clearAllLocksBetweenTests and setInMemorySynchronizer.
	 */
	private ReadWriteSynchronizer fInMemorySynchronizer = createInMemorySynchronizer();

	/**
	 * Filled only by init; before init, changeDetected always returns false, so reload does
	 * nothing beyond opening the read session.
	 */
	private List<DynamicDecorationsListener> listeners = new ArrayList<DynamicDecorationsListener>();
	private DynamicDecorationsVersionTracker fDynamicDecorationsVersionTracker = new DynamicDecorationsPersistentVersionTracker();
	private TimerManager fTimerManager;
	private long fIntervalInMillis;
	/**
	 * Built in the constructor as the global decorations key plus ":DynamicDecorationsLock", so
	 * all JVMs sharing that key serialize persistent writes on one semaphore.
	 */
	private String fClusterWideSemaphoreKey;
	private String fClusterWideSemaphoreDescription = "Virtual repository semaphore for writing of model decorations (application key={0})";
	
	/*
	 * Tracks whether the periodic checker is active.
	 */
	private volatile boolean fCheckingEnabled = true;
	/**
	 * Copied into the ReloaderTimerListener when init schedules it, so it must be set before init
	 * to take effect.
	 */
	private boolean fUseSingleSessionPerThread = false;

	/**
	 * Recreates the singleton only when INSTANCE is null; otherwise it returns the existing one.
	 */
	public static DynamicDecorationsReloader initTestingInstance() {
		synchronized (DynamicDecorationsReloader.class) {
			if(INSTANCE == null) {
				INSTANCE = new DynamicDecorationsReloader();
			}
		}
		return INSTANCE;
	}

	/**
	 * Replaces the synchronizer with a fresh one, so locks still held on the old one no longer
	 * block later tests.
	 */
	public static void clearAllLocksBetweenTests() {
		if (INSTANCE != null) {
			INSTANCE.fInMemorySynchronizer = createInMemorySynchronizer();
		}
	}

	private static ReadWriteSynchronizer createInMemorySynchronizer() {
		return new JavaSynchronizer();
	}

	/**
	 * Registers itself as INSTANCE under the class lock, then derives the semaphore key and the
	 * description from the global decorations key.
	 */
	private DynamicDecorationsReloader() {
		synchronized (DynamicDecorationsReloader.class) {
			INSTANCE = this;
		}
		String key = DecorationsIOUtil.getDecorationsGlobalKey();
		fClusterWideSemaphoreKey = key + ":DynamicDecorationsLock";
		fClusterWideSemaphoreDescription = StringUtil.formatMessage(fClusterWideSemaphoreDescription, key);
	}

	public void setUseSingleSessionPerThread(boolean useSingleSessionPerThread) {
		fUseSingleSessionPerThread = useSingleSessionPerThread;
	}

	public void setTimerManager(TimerManager timerManager) {
		fTimerManager = timerManager;
	}

	public void setIntervalInMillis(long intervalInMillis) {
		fIntervalInMillis = intervalInMillis;
	}

	public void setInMemorySynchronizer(ReadWriteSynchronizer inMemorySynchronizer) {
		fInMemorySynchronizer = inMemorySynchronizer;
	}

	public void setDynamicDecorationsVersionTracker(DynamicDecorationsVersionTracker dynamicDecorationsVersionTracker) {
		fDynamicDecorationsVersionTracker = dynamicDecorationsVersionTracker;
	}

	/**
	 * Schedules the timer with zero delay and the configured period only when a timer manager is
	 * set and the interval is zero or more. It then registers the three listeners; each call
	 * appends another set.
	 */
	public void init() {
		if (fTimerManager != null && fIntervalInMillis > -1) {
			fTimerManager.schedule(new ReloaderTimerListener(), 0, fIntervalInMillis);
		}
		listeners.add(new CustomAttributeAccessListener(new CommonCustomAttributeAccess()));
		listeners.add(new CustomAttributeAccessListener(new BGCustomAttributeAccess()));
		listeners.add(new PersistedVersionDynamicDecorationsListener());
	}

	public void suspendChecking() {
		fCheckingEnabled = false;
		LOGGER.debug("Check suspended");
	}
	

	public void resumeChecking() {
		fCheckingEnabled = true;
		LOGGER.debug("Check resumed");
	}
	

	/**
	 * Calls changed() on every listener without stopping at the first true, because each call
	 * refreshes that listener's cached state (instance counts, persisted version) that later steps
	 * rely on.
	 */
	private boolean changeDetected() {
		boolean changed = false;
		Iterator<DynamicDecorationsListener> iter = listeners.iterator();
		while (iter.hasNext()) {
			DynamicDecorationsListener listener = iter.next();
			if (listener.changed()) {
				changed = true;
			}
		}
		return changed;
	}

	/**
	 * Lets each listener record a persisted change; for the persisted-version listener this
	 * increments the stored version.
	 */
	private void changeVersions() {
		Iterator<DynamicDecorationsListener> iter = listeners.iterator();
		while (iter.hasNext()) {
			DynamicDecorationsListener listener = iter.next();
			listener.change();
		}
	}

	/**
	 * Copies each listener's last seen state into memory, so the change just reloaded is not
	 * detected again on the next tick.
	 */
	private void applyPersistedVersions() {
		Iterator<DynamicDecorationsListener> iter = listeners.iterator();
		while (iter.hasNext()) {
			DynamicDecorationsListener listener = iter.next();
			listener.applyPersistedVersion();
		}
	}

	/**
	 * This reload method is used to refresh dynamic decorations in memory
	 */

	public void reload() {
		// Any failure, including checked exceptions once wrapped, is logged and swallowed so the
		// timer keeps running; the assert fires only when assertions are enabled.
		try {
			try {
				ApiAction.executeInReadSession(new Command() {
					public Object execute() {
						if (LOGGER.isDebugEnabled()) {
							LOGGER.debug("DDR entering " + Thread.currentThread());
						}
						// The check runs outside the write lock and only the rebuild takes it, so
						// readers are held up only when something changed.
						if (changeDetected()) {
							if (LOGGER.isDebugEnabled()) {
								LOGGER.debug("DDR Identified change - reloading");
							}
							executeDynamicDecorationsInMemoryWrite(new Runnable() {
								public void run() {
									refreshDynamicM2();
								}
							});
						}
						if (LOGGER.isDebugEnabled()) {
							LOGGER.debug("DDR leaving " + Thread.currentThread());
						}
						return null;
					}
				});
			} catch (ExtendedException e) {
				throw new RuntimeException(e);
			}
		}
		catch (Throwable e) {
            LOGGER.error("Problem on reload", e);
            assert false : e;
        }

	}

	public void forceReload_InTestsOnly() {
		refreshDynamicM2();
	}


	/**
	 * INFO logging is downgraded to DEBUG during the rebuild and restored in finally, even on
	 * failure. Views are removed, then attributes are reloaded and versions applied, then views
	 * are rebuilt, each step in its own write session.
	 */
	private void refreshDynamicM2() {
		boolean prevInfoToDebug = LoggerConfig.isInfoToDebug();
		LoggerConfig.setInfoToDebug(true);
		try {
			VRSessionsTL.runWriteSession(new Runnable() {
				public void run() {
					removeViews();
				}
			});
			VRSessionsTL.runWriteSession(new Runnable() {
				public void run() {
					CustomAttributeLoader loader = new CustomAttributeLoader();
					loader.reload();
					applyPersistedVersions();
				}
			});
			VRSessionsTL.runWriteSession(new Runnable() {
				public void run() {
					reloadViews();
				}
			});
		} finally {
			LoggerConfig.setInfoToDebug(prevInfoToDebug);
		}
	}


	private void reloadViews() {
		try {
			new OntologyFactory().reloadViews();
			((InternalFactory) VRFactories.getFactory()).resetInternalViewClasses();
		} catch (ExtendedException e) {
			throw new RuntimeException(e);
		}
	}

	void removeViews() {
		List viewClasses = VRViews.getAllViewClasses();
		removeViewsInOrderOfDependency(viewClasses);
	}

	/**
	 * First logs every view with its concept if any view has no concept. It then sweeps the list
	 * repeatedly, deleting views for which getAllESubclasses is empty. For A subclassed by B, B is
	 * deleted first and A on a later pass once it has no subclasses left. The loop ends when the
	 * removed count reaches the original size, and the factory's view classes are then reset.
	 */
	public void removeViewsInOrderOfDependency(List viewClasses) {
		Iterator iterator = viewClasses.iterator();
		while(iterator.hasNext()) {
			EClass viewEClass = (EClass)iterator.next();
			OMConcept omConcept = OM2VRConverterUtil.toOMConcept(viewEClass);
			if(omConcept == null) {
				printViews(viewClasses);
				break;
			}
		}
		int size = viewClasses.size();
		// Works on a copy, so removing through the iterator leaves the caller's list unchanged.
		List doomed = new ArrayList(size);
		doomed.addAll(viewClasses);
		int removed = 0, numDoomed = doomed.size();
		InternalFactory factory = (InternalFactory)VRFactories.getFactory();
		// repeatedly remove leaf views until all views are gone
		while(removed < numDoomed) {
			Iterator iterator1 = doomed.iterator();
			while(iterator1.hasNext()) {
				EClass viewEClass = (EClass)iterator1.next();
				List allSubviews = ModelTempUtil.getAllESubclasses(viewEClass);
				if(allSubviews.isEmpty()) {
					LOGGER.debug( "removing view " + viewEClass.getName() );
					factory.unsafeDelete(viewEClass);
					iterator1.remove();
					removed++;
				}
			}
		}
		factory.resetInternalViewClasses();
		LOGGER.debug("removed views " + removed);
	}

	private void printViews(List viewClasses) {
		Iterator iterator = viewClasses.iterator();
		while (iterator.hasNext()) {
			EClass viewEClass = (EClass)iterator.next();
			OMConcept omConcept = OM2VRConverterUtil.toOMConcept(viewEClass);
			LOGGER.info("viewEClass" + viewEClass.getName() + " OMClass:" + (omConcept == null? " null" : omConcept.getName()));
		}
	}

	void executeDynamicDecorationsInMemoryWrite(Runnable runnable) {
		fInMemorySynchronizer.executeWrite(runnable);
	}

	/**
	 * Obtains a read lock and runs the call-back runnable.
	 * @param runnable the code to run under the read lock
	 */

	public void executeDynamicDecorationsInMemoryRead(Runnable runnable) {
		fInMemorySynchronizer.executeRead(runnable);
	}

	/**
	 * Must be paired with endDynamicDecorationsInMemoryRead, in a finally block, so the read lock
	 * is always released.
	 */
	public void beginDynamicDecorationsInMemoryRead() {
		fInMemorySynchronizer.lockForRead();
	}

	public void endDynamicDecorationsInMemoryRead() {
		fInMemorySynchronizer.unlockRead();
	}

	/**
	 * Lock order is the in-memory write lock, then the cluster semaphore, then a read session. The
	 * first reload catches up with changes other JVMs persisted before the runnable edits them.
	 * changeVersions runs only if the runnable succeeds, and the closing reload in finally
	 * rebuilds memory either way.
	 */
	public void executeDynamicDecorationsPersistentWrite(final Runnable runnable) {
		executeDynamicDecorationsInMemoryWrite(new Runnable() {
			public void run() {
				CrossNodeSynchronizerFactory.INSTANCE.getCrossNodeSynchronizer().executeInSemaphore(fClusterWideSemaphoreKey, fClusterWideSemaphoreDescription, new Runnable() {
					public void run() {
						try {
							ApiAction.executeInReadSession(new Command() {
								public Object execute() {
									reload();
									try {
										runnable.run(); // manipulate decorations here
										changeVersions();
									}
									finally {
										reload();
									}
									return null;
								}
							});
						} catch (ExtendedException e) {
							throw new RuntimeException(e);
						}
					}
				});
			}
		});
	}


	/**
	 * Timer callback: isActive reports the volatile flag set by suspendChecking and
	 * resumeChecking, and each tick runs reload.
	 */
	class ReloaderTimerListener extends AuthorizedTimerListener {
		public ReloaderTimerListener() {
			setUseSingleSessionPerThread(fUseSingleSessionPerThread);
		}

		@Override
		public boolean isActive() {
			return fCheckingEnabled;
		}
		public Object execute() {
			reload();
			return null;
		}
	}
	
}

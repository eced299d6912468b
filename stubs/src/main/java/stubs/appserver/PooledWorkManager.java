/* Stand-in for the application server's work manager (commonj): runs scheduled work on a pool of
 * threads, daemon work on a thread of its own, and reports each work item's progress to its
 * listener. A Spring bean definition or any caller can create one with its pool size. */
package stubs.appserver;

import commonj.work.Work;
import commonj.work.WorkEvent;
import commonj.work.WorkException;
import commonj.work.WorkItem;
import commonj.work.WorkListener;
import commonj.work.WorkManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

public class PooledWorkManager implements WorkManager {
	private static final Logger LOGGER = Logger.getLogger(PooledWorkManager.class);
	private static final AtomicInteger SEQUENCE = new AtomicInteger();

	private final ExecutorService fPool;
	private final Object fLock = new Object();

	public PooledWorkManager() {
		this(4);
	}

	public PooledWorkManager(int threads) {
		fPool = Executors.newFixedThreadPool(threads, new ThreadFactory() {
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r, "work-manager-" + SEQUENCE.incrementAndGet());
				t.setDaemon(true);
				return t;
			}
		});
	}

	public WorkItem schedule(Work work) throws IllegalArgumentException {
		return schedule(work, null);
	}

	public WorkItem schedule(Work work, WorkListener listener) throws IllegalArgumentException {
		if (work == null) {
			throw new IllegalArgumentException("No work to schedule");
		}
		final Item item = new Item(work, listener, SEQUENCE.incrementAndGet());
		item.fire(WorkEvent.WORK_ACCEPTED, null);
		Runnable task = new Runnable() {
			public void run() {
				item.run();
			}
		};
		if (work.isDaemon()) {
			Thread t = new Thread(task, "work-manager-daemon-" + item.fSequence);
			t.setDaemon(true);
			t.start();
		} else {
			fPool.execute(task);
		}
		return item;
	}

	public boolean waitForAll(Collection workItems, long timeout) throws InterruptedException {
		long end = System.currentTimeMillis() + timeout;
		synchronized (fLock) {
			while (!allDone(workItems)) {
				if (timeout == IMMEDIATE) {
					return false;
				}
				if (timeout == INDEFINITE) {
					fLock.wait();
				} else {
					long left = end - System.currentTimeMillis();
					if (left <= 0) {
						return false;
					}
					fLock.wait(left);
				}
			}
		}
		return true;
	}

	public Collection waitForAny(Collection workItems, long timeout) throws InterruptedException {
		long end = System.currentTimeMillis() + timeout;
		synchronized (fLock) {
			while (true) {
				List done = new ArrayList();
				for (Iterator it = workItems.iterator(); it.hasNext();) {
					Object item = it.next();
					if (isDone((WorkItem) item)) {
						done.add(item);
					}
				}
				if (!done.isEmpty() || timeout == IMMEDIATE) {
					return done;
				}
				if (timeout == INDEFINITE) {
					fLock.wait();
				} else {
					long left = end - System.currentTimeMillis();
					if (left <= 0) {
						return done;
					}
					fLock.wait(left);
				}
			}
		}
	}

	/** Stops taking work; work already running finishes. */
	public void shutdown() {
		fPool.shutdown();
	}

	private static boolean allDone(Collection workItems) {
		for (Iterator it = workItems.iterator(); it.hasNext();) {
			if (!isDone((WorkItem) it.next())) {
				return false;
			}
		}
		return true;
	}

	private static boolean isDone(WorkItem item) {
		int status = item.getStatus();
		return status == WorkEvent.WORK_COMPLETED || status == WorkEvent.WORK_REJECTED;
	}

	private final class Item implements WorkItem {
		private final Work fWork;
		private final WorkListener fListener;
		private final int fSequence;
		private volatile int fStatus;

		Item(Work work, WorkListener listener, int sequence) {
			fWork = work;
			fListener = listener;
			fSequence = sequence;
		}

		void run() {
			fire(WorkEvent.WORK_STARTED, null);
			WorkException failure = null;
			try {
				fWork.run();
			} catch (Throwable t) {
				LOGGER.error("Work " + fWork + " failed", t);
				failure = new WorkException(t);
			}
			fire(WorkEvent.WORK_COMPLETED, failure);
		}

		void fire(final int type, final WorkException exception) {
			synchronized (fLock) {
				fStatus = type;
				fLock.notifyAll();
			}
			if (fListener == null) {
				return;
			}
			WorkEvent event = new WorkEvent() {
				public WorkException getException() {
					return exception;
				}

				public int getType() {
					return type;
				}

				public WorkItem getWorkItem() {
					return Item.this;
				}
			};
			try {
				switch (type) {
				case WorkEvent.WORK_ACCEPTED:
					fListener.workAccepted(event);
					break;
				case WorkEvent.WORK_STARTED:
					fListener.workStarted(event);
					break;
				case WorkEvent.WORK_COMPLETED:
					fListener.workCompleted(event);
					break;
				default:
					fListener.workRejected(event);
				}
			} catch (RuntimeException e) {
				LOGGER.error("Work listener failed", e);
			}
		}

		public Work getResult() {
			return fStatus == WorkEvent.WORK_COMPLETED ? fWork : null;
		}

		public int getStatus() {
			return fStatus;
		}

		public int compareTo(Object o) {
			return Integer.compare(fSequence, ((Item) o).fSequence);
		}
	}
}

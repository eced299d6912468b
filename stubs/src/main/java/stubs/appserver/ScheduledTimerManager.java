/* Stand-in for the application server's timer manager (commonj): runs timer listeners on a pool of
 * daemon threads, once or repeatedly (fixed delay, or fixed rate), with a handle per timer.
 * Expirations that fall while the manager is suspended run once on resume; stopping cancels every
 * timer and tells stop listeners. A Spring bean definition or any caller can create one. */
package stubs.appserver;

import commonj.timers.CancelTimerListener;
import commonj.timers.StopTimerListener;
import commonj.timers.Timer;
import commonj.timers.TimerListener;
import commonj.timers.TimerManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

public class ScheduledTimerManager implements TimerManager {
	private static final Logger LOGGER = Logger.getLogger(ScheduledTimerManager.class);
	private static final AtomicInteger SEQUENCE = new AtomicInteger();

	private final ScheduledThreadPoolExecutor fExecutor;
	private final Set<TimerHandle> fTimers = new LinkedHashSet<TimerHandle>();
	private final List<TimerHandle> fDeferred = new ArrayList<TimerHandle>();
	private boolean fSuspended;
	private boolean fStopped;

	public ScheduledTimerManager() {
		this(2);
	}

	public ScheduledTimerManager(int threads) {
		fExecutor = new ScheduledThreadPoolExecutor(threads, new ThreadFactory() {
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r, "timer-manager-" + SEQUENCE.incrementAndGet());
				t.setDaemon(true);
				return t;
			}
		});
	}

	public Timer schedule(TimerListener listener, long delay) {
		return add(listener, delay, 0, false);
	}

	public Timer schedule(TimerListener listener, Date firstTime) {
		return add(listener, delayUntil(firstTime), 0, false);
	}

	public Timer schedule(TimerListener listener, long delay, long period) {
		checkPeriod(period);
		return add(listener, delay, period, false);
	}

	public Timer schedule(TimerListener listener, Date firstTime, long period) {
		checkPeriod(period);
		return add(listener, delayUntil(firstTime), period, false);
	}

	public Timer scheduleAtFixedRate(TimerListener listener, long delay, long period) {
		checkPeriod(period);
		return add(listener, delay, period, true);
	}

	public Timer scheduleAtFixedRate(TimerListener listener, Date firstTime, long period) {
		checkPeriod(period);
		return add(listener, delayUntil(firstTime), period, true);
	}

	private static void checkPeriod(long period) {
		if (period <= 0) {
			throw new IllegalArgumentException("The period must be positive: " + period);
		}
	}

	private static long delayUntil(Date time) {
		if (time == null) {
			throw new IllegalArgumentException("No time given");
		}
		return Math.max(0, time.getTime() - System.currentTimeMillis());
	}

	private synchronized Timer add(TimerListener listener, long delay, long period, boolean fixedRate) {
		if (fStopped) {
			throw new IllegalStateException("The timer manager is stopped");
		}
		if (listener == null || delay < 0) {
			throw new IllegalArgumentException("A timer needs a listener and a delay of 0 or more");
		}
		TimerHandle handle = new TimerHandle(listener, period, System.currentTimeMillis() + delay);
		if (period == 0) {
			handle.fFuture = fExecutor.schedule(handle, delay, TimeUnit.MILLISECONDS);
		} else if (fixedRate) {
			handle.fFuture = fExecutor.scheduleAtFixedRate(handle, delay, period, TimeUnit.MILLISECONDS);
		} else {
			handle.fFuture = fExecutor.scheduleWithFixedDelay(handle, delay, period, TimeUnit.MILLISECONDS);
		}
		fTimers.add(handle);
		return handle;
	}

	public synchronized void suspend() {
		checkNotStopped();
		fSuspended = true;
	}

	public void resume() {
		List<TimerHandle> deferred;
		synchronized (this) {
			checkNotStopped();
			fSuspended = false;
			deferred = new ArrayList<TimerHandle>(fDeferred);
			fDeferred.clear();
			notifyAll();
		}
		for (TimerHandle handle : deferred) {
			fExecutor.execute(handle);
		}
	}

	public synchronized boolean isSuspending() {
		checkNotStopped();
		return false;
	}

	public synchronized boolean isSuspended() {
		checkNotStopped();
		return fSuspended;
	}

	public synchronized boolean waitForSuspend(long timeout) throws InterruptedException {
		checkNotStopped();
		return fSuspended;
	}

	public void stop() {
		List<TimerHandle> timers;
		synchronized (this) {
			if (fStopped) {
				return;
			}
			fStopped = true;
			timers = new ArrayList<TimerHandle>(fTimers);
			fTimers.clear();
			fDeferred.clear();
			notifyAll();
		}
		fExecutor.shutdownNow();
		for (TimerHandle handle : timers) {
			handle.fFuture.cancel(false);
			if (handle.fListener instanceof StopTimerListener) {
				try {
					((StopTimerListener) handle.fListener).timerStop(handle);
				} catch (RuntimeException e) {
					LOGGER.error("Timer stop listener failed", e);
				}
			}
		}
	}

	public synchronized boolean isStopped() {
		return fStopped;
	}

	public synchronized boolean isStopping() {
		return false;
	}

	public synchronized boolean waitForStop(long timeout) throws InterruptedException {
		return fStopped;
	}

	private void checkNotStopped() {
		if (fStopped) {
			throw new IllegalStateException("The timer manager is stopped");
		}
	}

	private final class TimerHandle implements Timer, Runnable {
		final TimerListener fListener;
		final long fPeriod;
		volatile long fNextTime;
		volatile ScheduledFuture<?> fFuture;
		volatile boolean fCancelled;

		TimerHandle(TimerListener listener, long period, long firstTime) {
			fListener = listener;
			fPeriod = period;
			fNextTime = firstTime;
		}

		public void run() {
			synchronized (ScheduledTimerManager.this) {
				if (fCancelled || fStopped) {
					return;
				}
				if (fSuspended) {
					if (!fDeferred.contains(this)) {
						fDeferred.add(this);
					}
					return;
				}
				if (fPeriod == 0) {
					fTimers.remove(this);
				}
			}
			fNextTime = System.currentTimeMillis() + fPeriod;
			try {
				fListener.timerExpired(this);
			} catch (RuntimeException e) {
				LOGGER.error("Timer listener failed", e);
			}
		}

		public boolean cancel() {
			synchronized (ScheduledTimerManager.this) {
				if (fCancelled) {
					return false;
				}
				fCancelled = true;
				fTimers.remove(this);
				fDeferred.remove(this);
			}
			boolean wasPending = fFuture.cancel(false);
			if (fListener instanceof CancelTimerListener) {
				try {
					((CancelTimerListener) fListener).timerCancel(this);
				} catch (RuntimeException e) {
					LOGGER.error("Timer cancel listener failed", e);
				}
			}
			return wasPending;
		}

		public TimerListener getTimerListener() {
			return fListener;
		}

		public long getScheduledExecutionTime() {
			return fNextTime;
		}

		public long getPeriod() {
			return fPeriod;
		}
	}
}

/*
 * Adapts java.util.Timer to the commonj TimerManager interface. Each schedule call wraps the
 * listener in a TimerTask, places it on one shared daemon Timer, and returns a handle that can
 * cancel that task. When a task fires, it does not run the listener on the timer thread; it
 * submits the listener to a shared executor pool, so a slow listener cannot hold back later timer
 * events. stop() cancels the timer and shuts down the pool, while the suspend and status queries
 * return fixed answers.
 */
package com.evdalio.commonj;

import com.evdalio.util.log.ULog;

import commonj.timers.TimerListener;
import commonj.timers.TimerManager;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.log4j.Logger;

public class SimpleTimerManager implements TimerManager {
  private static Logger LOGGER = ULog.getLogger(SimpleTimerManager.class);
  private java.util.Timer fTimer;
  private ExecutorService fPool;

  public SimpleTimerManager(int minThreads, int maxThreads, int queueLength) {
    // A queue length of 0 gives a cached pool that creates threads on demand; any other value,
    // such as 4, gives a pool of exactly that many threads, and a negative value makes the factory
    // throw IllegalArgumentException.
    if (queueLength == 0) {// unlimited
      fPool = Executors.newCachedThreadPool();
    } else {
      fPool = Executors.newFixedThreadPool(queueLength);
    }
    // The timer thread is a daemon, so pending tasks do not keep the JVM alive.
    fTimer = new java.util.Timer(true);
  }

  /**
   * This always throws, so callers must not rely on suspending.
   */
  public void suspend() {
    // not supported
    throw new RuntimeException("suspend unsupported!");
  }

  public boolean isSuspending() throws IllegalStateException {
    return false;
  }

  public boolean isSuspended() throws IllegalStateException {
    return false;
  }

  public boolean waitForSuspend(long timeout) throws InterruptedException, IllegalStateException,
      IllegalArgumentException {
    return false;
  }

  /**
   * Does nothing, as suspending is not supported.
   * 
   * @throws IllegalStateException - if not a valid operation for this instance
   */
  public void resume() throws IllegalStateException {

  }

  public void stop() throws IllegalStateException {
    // Once the timer is cancelled, every later schedule call fails with IllegalStateException from
    // java.util.Timer.
    fTimer.cancel();
    // Listener runs already submitted may still finish, but the pool rejects new submissions.
    fPool.shutdown();
  }

  public boolean isStopped() {
    return false;
  }

  public boolean isStopping() {
    return false;
  }

  public boolean waitForStop(long timeout) throws InterruptedException, IllegalArgumentException {
    return false;
  }

  /**
   * Each call returns a handle of its own; cancelling it cancels just this task.
   */
  public commonj.timers.Timer schedule(TimerListener listener, Date firstTime)
      throws IllegalArgumentException, IllegalStateException {
    TimerTask task = new ListenerAdapter(listener, fTimer);
    // java.util.Timer throws IllegalArgumentException for a negative time and
    // IllegalStateException after cancel, which matches the declared throws.
    fTimer.schedule(task, firstTime);
    return new DummyTimer(task);
  }

  public commonj.timers.Timer schedule(TimerListener listener, long delay)
      throws IllegalArgumentException, IllegalStateException {
    TimerTask task = new ListenerAdapter(listener, fTimer);
    fTimer.schedule(task, delay);
    return new DummyTimer(task);
  }

  public commonj.timers.Timer schedule(TimerListener listener, Date firstTime, long period)
      throws IllegalArgumentException, IllegalStateException {
    TimerTask task = new ListenerAdapter(listener, fTimer);
    // A periodic schedule is fixed-delay, so each run is timed from the actual start of the
    // previous one.
    fTimer.schedule(task, firstTime, period);
    return new DummyTimer(task);
  }

  public commonj.timers.Timer schedule(TimerListener listener, long delay, long period)
      throws IllegalArgumentException, IllegalStateException {
    TimerTask task = new ListenerAdapter(listener, fTimer);
    fTimer.schedule(task, delay, period);
    return new DummyTimer(task);
  }

  public commonj.timers.Timer scheduleAtFixedRate(TimerListener listener, Date firstTime, long period)
      throws IllegalArgumentException, IllegalStateException {
    TimerTask task = new ListenerAdapter(listener, fTimer);
    // A fixed-rate schedule is timed from the first execution time, so late runs are followed by
    // quick catch-up runs.
    fTimer.scheduleAtFixedRate(task, firstTime, period);
    return new DummyTimer(task);
  }

  public commonj.timers.Timer scheduleAtFixedRate(TimerListener listener, long delay, long period)
      throws IllegalArgumentException, IllegalStateException {
    TimerTask task = new ListenerAdapter(listener, fTimer);
    fTimer.scheduleAtFixedRate(task, delay, period);
    return new DummyTimer(task);
  }

  private class ListenerAdapter extends TimerTask {
    private TimerListener fListener;
    private Timer fTimer;

    private ListenerAdapter(TimerListener l, Timer timer) {
      super();
      this.fListener = l;
      this.fTimer = timer;
    }

    /**
     * This runs on the timer thread and only submits work; the listener receives null as its Timer
     * argument.
     */
    public void run() {
      try {
        fPool.execute(new Runnable() {
          public void run() {
            fListener.timerExpired(null);
          }
        });
      } catch (Exception e) {
        LOGGER.error("Error occurred in ListenerAdapter", e);
      }
    }
  }

  private class DummyTimer implements commonj.timers.Timer {
    private TimerTask fTask;

    private DummyTimer(TimerTask task) {
      super();
      this.fTask = task;
    }

    public boolean cancel() {
      // Cancels only the task of this handle; the other tasks of this manager keep running.
      return fTask.cancel();
    }

    public commonj.timers.TimerListener getTimerListener() {
      return null;
    }

    public long getScheduledExecutionTime() throws IllegalStateException {
      return 0l;
    }

    public long getPeriod() {
      return 0;
    }
  }
}

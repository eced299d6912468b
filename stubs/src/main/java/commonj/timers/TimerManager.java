/* Stand-in for the application server's commonj timer and work API, as the code calls it (the work
 * manager's schedule declares WorkException, which the code catches). */
package commonj.timers;

import java.util.Date;

public interface TimerManager {

	long IMMEDIATE = 0L;
	long INDEFINITE = Long.MAX_VALUE;

	boolean isStopped() throws IllegalStateException;

	boolean isStopping() throws IllegalStateException;

	boolean isSuspended() throws IllegalStateException;

	boolean isSuspending() throws IllegalStateException;

	void resume() throws IllegalStateException;

	void suspend() throws IllegalStateException;

	void stop() throws IllegalStateException;

	boolean waitForStop(long timeout) throws InterruptedException, IllegalArgumentException;

	boolean waitForSuspend(long timeout) throws InterruptedException, IllegalStateException, IllegalArgumentException;

	Timer schedule(TimerListener listener, long delay) throws IllegalStateException, IllegalArgumentException;

	Timer schedule(TimerListener listener, long delay, long period) throws IllegalStateException, IllegalArgumentException;

	Timer schedule(TimerListener listener, Date firstTime) throws IllegalStateException, IllegalArgumentException;

	Timer schedule(TimerListener listener, Date firstTime, long period) throws IllegalStateException, IllegalArgumentException;

	Timer scheduleAtFixedRate(TimerListener listener, long delay, long period) throws IllegalStateException, IllegalArgumentException;

	Timer scheduleAtFixedRate(TimerListener listener, Date firstTime, long period) throws IllegalStateException, IllegalArgumentException;
}

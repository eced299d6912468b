/* Stand-in for the application server's commonj timer and work API, as the code calls it (the work
 * manager's schedule declares WorkException, which the code catches). */
package commonj.timers;

public interface StopTimerListener extends TimerListener {

	void timerStop(Timer timer);
}

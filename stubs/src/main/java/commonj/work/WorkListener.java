/* Stand-in for the application server's commonj timer and work API, as the code calls it (the work
 * manager's schedule declares WorkException, which the code catches). */
package commonj.work;

public interface WorkListener {

	void workAccepted(WorkEvent event);

	void workRejected(WorkEvent event);

	void workStarted(WorkEvent event);

	void workCompleted(WorkEvent event);
}

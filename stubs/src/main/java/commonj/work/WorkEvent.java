/* Stand-in for the application server's commonj timer and work API, as the code calls it (the work
 * manager's schedule declares WorkException, which the code catches). */
package commonj.work;

public interface WorkEvent {

	int WORK_ACCEPTED = 1;
	int WORK_REJECTED = 2;
	int WORK_STARTED = 3;
	int WORK_COMPLETED = 4;

	WorkException getException();

	int getType();

	WorkItem getWorkItem();
}

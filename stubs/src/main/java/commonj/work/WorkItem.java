/* Stand-in for the application server's commonj timer and work API, as the code calls it (the work
 * manager's schedule declares WorkException, which the code catches). */
package commonj.work;

public interface WorkItem extends Comparable {

	Work getResult();

	int getStatus();
}

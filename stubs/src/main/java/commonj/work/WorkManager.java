/* Stand-in for the application server's commonj timer and work API, as the code calls it (the work
 * manager's schedule declares WorkException, which the code catches). */
package commonj.work;

import java.util.Collection;

public interface WorkManager {

	long IMMEDIATE = 0L;
	long INDEFINITE = Long.MAX_VALUE;

	WorkItem schedule(Work work) throws WorkException, IllegalArgumentException;

	WorkItem schedule(Work work, WorkListener listener) throws WorkException, IllegalArgumentException;

	boolean waitForAll(Collection workItems, long timeout) throws InterruptedException, IllegalArgumentException;

	Collection waitForAny(Collection workItems, long timeout) throws InterruptedException, IllegalArgumentException;
}

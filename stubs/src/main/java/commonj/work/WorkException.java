/* Stand-in for the application server's commonj timer and work API, as the code calls it (the work
 * manager's schedule declares WorkException, which the code catches). */
package commonj.work;

public class WorkException extends Exception {

	private static final long serialVersionUID = 1L;

	public WorkException() {
	}

	public WorkException(String message) {
		super(message);
	}

	public WorkException(String message, Throwable cause) {
		super(message, cause);
	}

	public WorkException(Throwable cause) {
		super(cause);
	}
}

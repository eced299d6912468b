/* Stand-in for the services backbone's semaphore store: the named semaphores of this process, each
 * held by at most one holder, with the holder's session and the time of the lock. */
package stubs.backbone;

import com.ascential.acs.security.auth.ASBSession;
import com.ascential.acs.synchronization.SemaphoreInfo;
import com.ascential.acs.synchronization.SynchronizationException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class SemaphoreTable {
	private static final SemaphoreTable INSTANCE = new SemaphoreTable();
	private static final String SEPARATOR = "#";

	private static final class Entry {
		String description;
		String holdId;
		String sessionId;
		Date lockTime;
	}

	private final Map<String, Entry> fSemaphores = new HashMap<String, Entry>();

	public static SemaphoreTable getInstance() {
		return INSTANCE;
	}

	private SemaphoreTable() {
	}

	public synchronized String acquire(String name, String description, long pollingInterval, long maxWaitTime)
			throws SynchronizationException {
		if (name == null) {
			throw new SynchronizationException("A semaphore needs a name");
		}
		Entry entry = fSemaphores.get(name);
		if (entry == null) {
			entry = new Entry();
			fSemaphores.put(name, entry);
		}
		long start = System.currentTimeMillis();
		long poll = pollingInterval > 0 ? pollingInterval : 100;
		while (entry.holdId != null) {
			long waited = System.currentTimeMillis() - start;
			if (maxWaitTime > 0 && waited >= maxWaitTime) {
				throw new SynchronizationException("Timed out after " + waited + " ms waiting for semaphore " + name
						+ " (" + entry.description + ")");
			}
			long wait = maxWaitTime > 0 ? Math.min(poll, maxWaitTime - waited) : poll;
			try {
				wait(Math.max(1, wait));
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				throw new SynchronizationException("Interrupted while waiting for semaphore " + name, e);
			}
		}
		ASBSession session = SessionRegistry.getInstance().getCurrent();
		entry.description = description;
		entry.holdId = name + SEPARATOR + UUID.randomUUID();
		entry.sessionId = session == null ? null : session.getSessionId().getId();
		entry.lockTime = new Date();
		return entry.holdId;
	}

	public synchronized void release(String holdId) throws SynchronizationException {
		int at = holdId == null ? -1 : holdId.lastIndexOf(SEPARATOR);
		Entry entry = at < 0 ? null : fSemaphores.get(holdId.substring(0, at));
		if (entry == null || !holdId.equals(entry.holdId)) {
			throw new SynchronizationException("No semaphore is held under " + holdId);
		}
		entry.holdId = null;
		entry.sessionId = null;
		entry.lockTime = null;
		notifyAll();
	}

	public synchronized SemaphoreInfo getInfo(String name) throws SynchronizationException {
		Entry entry = fSemaphores.get(name);
		if (entry == null) {
			throw new SynchronizationException("No such semaphore: " + name);
		}
		return new SemaphoreInfo(name, entry.description, entry.holdId != null, entry.sessionId,
				entry.lockTime == null ? null : new Date(entry.lockTime.getTime()));
	}
}

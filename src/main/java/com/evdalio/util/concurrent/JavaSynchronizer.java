package com.evdalio.util.concurrent;

/**
 * A read-write synchronizer within one JVM. A thread that holds the write lock may also read, and
 * may take the write lock again. Read locks are counted, not owned: a read begun on one thread may
 * be ended on another (a desktop session is opened by one thread and closed by another). A thread
 * whose own reads are the only ones may take the write lock (a write made inside its read session).
 */
public class JavaSynchronizer implements ReadWriteSynchronizer {

	private Thread fWriter;
	private int fWriteHolds;
	private int fReaders;
	private final java.util.Map<Thread, Integer> fReadsByThread = new java.util.HashMap<Thread, Integer>();

	public void executeRead(Runnable runnable) {
		lockForRead();
		try {
			runnable.run();
		}
		finally {
			unlockRead();
		}
	}

	public void executeWrite(Runnable runnable) {
		lockForWrite();
		try {
			runnable.run();
		}
		finally {
			unlockWrite();
		}
	}

	public synchronized void lockForRead() {
		Thread current = Thread.currentThread();
		while (fWriter != null && fWriter != current) {
			waitUninterruptibly();
		}
		fReaders++;
		Integer own = fReadsByThread.get(current);
		fReadsByThread.put(current, Integer.valueOf(own == null ? 1 : own.intValue() + 1));
	}

	public synchronized void unlockRead() {
		if (fReaders == 0) {
			throw new IllegalMonitorStateException("no read lock is held");
		}
		fReaders--;
		Thread holder = fReadsByThread.containsKey(Thread.currentThread()) ? Thread.currentThread()
				: fReadsByThread.keySet().iterator().next();
		int left = fReadsByThread.get(holder).intValue() - 1;
		if (left == 0) {
			fReadsByThread.remove(holder);
		} else {
			fReadsByThread.put(holder, Integer.valueOf(left));
		}
		notifyAll();
	}

	private synchronized void lockForWrite() {
		Thread current = Thread.currentThread();
		if (fWriter == current) {
			fWriteHolds++;
			return;
		}
		while (fWriter != null || fReaders > ownReads(current)) {
			waitUninterruptibly();
		}
		fWriter = current;
		fWriteHolds = 1;
	}

	private synchronized void unlockWrite() {
		if (--fWriteHolds == 0) {
			fWriter = null;
			notifyAll();
		}
	}

	private int ownReads(Thread thread) {
		Integer own = fReadsByThread.get(thread);
		return own == null ? 0 : own.intValue();
	}

	private void waitUninterruptibly() {
		boolean interrupted = Thread.interrupted();
		try {
			wait();
		}
		catch (InterruptedException e) {
			interrupted = true;
		}
		if (interrupted) {
			Thread.currentThread().interrupt();
		}
	}
}

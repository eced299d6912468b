package com.evdalio.util.concurrent;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A read-write synchronizer within one JVM, on a reentrant read-write lock. A thread that holds
 * the write lock may also read.
 */
public class JavaSynchronizer implements ReadWriteSynchronizer {

	private final ReentrantReadWriteLock fLock = new ReentrantReadWriteLock();

	public void executeRead(Runnable runnable) {
		fLock.readLock().lock();
		try {
			runnable.run();
		}
		finally {
			fLock.readLock().unlock();
		}
	}

	public void executeWrite(Runnable runnable) {
		fLock.writeLock().lock();
		try {
			runnable.run();
		}
		finally {
			fLock.writeLock().unlock();
		}
	}

	public void lockForRead() {
		fLock.readLock().lock();
	}

	public void unlockRead() {
		fLock.readLock().unlock();
	}
}

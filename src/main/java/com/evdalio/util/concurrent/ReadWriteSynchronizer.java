package com.evdalio.util.concurrent;

/**
 * Many readers or one writer at a time.
 */
public interface ReadWriteSynchronizer {

	/** Runs the runnable while holding the read lock. */
	void executeRead(Runnable runnable);

	/** Runs the runnable while holding the write lock. */
	void executeWrite(Runnable runnable);

	/** Takes the read lock; every call must be matched by unlockRead() in the same thread. */
	void lockForRead();

	void unlockRead();
}

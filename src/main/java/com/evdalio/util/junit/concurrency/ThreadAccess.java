package com.evdalio.util.junit.concurrency;

import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.junit.UTestCase;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A party of a concurrency test that is a thread of its own: the tasks given to it run one after
 * the other in its thread. {@link #run} waits for the task (within the time limit) and throws its
 * error in the caller; {@link #runAsynchronously} does not wait, and an error of such a task is
 * thrown by the next {@link #run}.
 */
public class ThreadAccess extends TrackAccess
{
	private static int sNextId;
	private static final List sAll = new ArrayList();

	private final int fID;
	private final LinkedList fQueue = new LinkedList();
	private final Thread fThread;
	private Throwable fAsyncError;
	private boolean fStopped;

	public ThreadAccess()
	{
		synchronized (ThreadAccess.class)
		{
			fID = sNextId++;
			sAll.add(this);
		}
		fThread = new Thread(new Runnable()
		{
			public void run()
			{
				work();
			}
		}, "ThreadAccess-" + fID);
		fThread.setDaemon(true);
		fThread.start();
	}

	public int getID()
	{
		return fID;
	}

	protected String getTrackIdLabel()
	{
		return "Thread-access-" + fID;
	}

	/**
	 * Stops the threads of all accesses and starts the ids at 0 again.
	 */
	public static void clear()
	{
		synchronized (ThreadAccess.class)
		{
			for (int i = 0; i < sAll.size(); i++)
				((ThreadAccess) sAll.get(i)).stop();
			sAll.clear();
			sNextId = 0;
		}
	}

	private void stop()
	{
		synchronized (fQueue)
		{
			fStopped = true;
			fQueue.notifyAll();
		}
	}

	public void run(TestRunnable task)
	{
		Job job = submit(task, false);
		long max = getMaxMillisecondsPerStep();
		long end = System.currentTimeMillis() + max;
		synchronized (job)
		{
			while (!job.fDone)
			{
				long wait = end - System.currentTimeMillis();
				if (!UTestCase.isIgnoringTimeLimit() && wait <= 0)
				{
					handleTaskError(new AssertionError(getTrackIdLabel() + ": the task takes longer than the maximum " + max + " milliseconds"));
					return;
				}
				try
				{
					job.wait(UTestCase.isIgnoringTimeLimit() ? 1000 : Math.min(wait, 1000));
				}
				catch (InterruptedException e)
				{
					Thread.currentThread().interrupt();
					handleTaskError(e);
					return;
				}
			}
		}
		Throwable error = job.fError != null ? job.fError : takeAsyncError();
		if (error != null)
			handleTaskError(error);
	}

	public void runAsynchronously(TestRunnable task)
	{
		Throwable error = takeAsyncError();
		if (error != null)
			handleTaskError(error);
		submit(task, true);
	}

	private synchronized Throwable takeAsyncError()
	{
		Throwable e = fAsyncError;
		fAsyncError = null;
		return e;
	}

	private Job submit(TestRunnable task, boolean async)
	{
		Job job = new Job(task, async);
		synchronized (fQueue)
		{
			if (fStopped)
				throw new IllegalStateException(getTrackIdLabel() + " was cleared");
			fQueue.addLast(job);
			fQueue.notifyAll();
		}
		return job;
	}

	private void work()
	{
		while (true)
		{
			Job job;
			synchronized (fQueue)
			{
				while (fQueue.isEmpty() && !fStopped)
				{
					try
					{
						fQueue.wait();
					}
					catch (InterruptedException e)
					{
						return;
					}
				}
				if (fStopped)
					return;
				job = (Job) fQueue.removeFirst();
			}
			Throwable error = null;
			try
			{
				job.fTask.run();
			}
			catch (Throwable t)
			{
				error = t;
			}
			synchronized (job)
			{
				job.fError = error;
				job.fDone = true;
				job.notifyAll();
			}
			if (error != null && job.fAsync)
			{
				synchronized (this)
				{
					if (fAsyncError == null)
						fAsyncError = error;
				}
			}
		}
	}

	private static class Job
	{
		final TestRunnable fTask;
		final boolean fAsync;
		boolean fDone;
		Throwable fError;

		Job(TestRunnable task, boolean async)
		{
			fTask = task;
			fAsync = async;
		}
	}
}

/* Stand-in for the ETL engine client: a job of an engine project. */
package com.ascential.ds4j;

/**
 * A job of a project. A job that can run several times at once has an invocation id per run.
 */
public interface Job
{
	String getName();

	/** The invocation id of this run, or null or empty for a job run without one. */
	String getInvocationId();
}

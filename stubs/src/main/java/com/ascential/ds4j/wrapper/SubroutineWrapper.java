/* Stand-in for the ETL engine client: helpers around the engine's subroutine calls. */
package com.ascential.ds4j.wrapper;

import com.ascential.ds4j.Job;
import com.ascential.ds4j.Project;
import com.ascential.ds4j.SessionNotConnectedError;
import com.ascential.ds4j.impl.ProjectImpl;
import com.ascential.uo4j.uniobjects.UniSession;

/**
 * Static helpers used by the subroutine calls; extended by clients that expose them.
 */
public class SubroutineWrapper
{
	public SubroutineWrapper()
	{
	}

	/**
	 * The name under which a run of the job is known: the job name, followed by "." and the
	 * invocation id when the run has one.
	 */
	protected static String getJobInstanceName(Job job)
	{
		String invocationId = job.getInvocationId();
		if (invocationId == null || invocationId.length() == 0)
		{
			return job.getName();
		}
		return job.getName() + "." + invocationId;
	}

	/**
	 * The field of a subroutine result as text: element fieldNumber of the array, or null when
	 * the array has no such element.
	 */
	protected static String getProperty(Object[] properties, int fieldNumber)
	{
		if (properties == null || fieldNumber < 0 || fieldNumber >= properties.length || properties[fieldNumber] == null)
		{
			return null;
		}
		return String.valueOf(properties[fieldNumber]);
	}

	/**
	 * The database session of an opened project.
	 */
	protected static UniSession getUniSession(Project project)
	{
		if (project instanceof ProjectImpl)
		{
			return ((ProjectImpl) project).getUniSession();
		}
		throw new SessionNotConnectedError("The project " + (project == null ? null : project.getName()) + " has no engine session");
	}
}

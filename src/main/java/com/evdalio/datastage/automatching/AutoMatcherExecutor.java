/*
 * Contract for reading a matcher's status and scheduling a matcher run over a list of projects.
 */
package com.evdalio.datastage.automatching;

import com.evdalio.matcher.Status;

import java.util.List;

public interface AutoMatcherExecutor
{

  public Status getStatus(String macherType);

  public void execute(List stichProjectRids, String matcherType, boolean force);

}

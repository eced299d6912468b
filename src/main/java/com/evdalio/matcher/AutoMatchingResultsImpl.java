/*
 * Holds only an exception from an auto-match run. The bean lists and the message accessors throw
 * UnsupportedOperationException, so callers can use only getException.
 */
package com.evdalio.matcher;

import java.util.List;

public class AutoMatchingResultsImpl implements MatchingResults
{
  private Exception fException;
  
  public AutoMatchingResultsImpl(Exception exception)
  {
    fException = exception;
  }

  public List getMatchedSourceBeans()
  {
    throw new UnsupportedOperationException();
  }

  public List getUnmatchedSourceBeans()
  {
    throw new UnsupportedOperationException();
  }

  public String getMessage()
  {
    throw new UnsupportedOperationException();
  }
  public Exception getException()
  {
    return fException;
  }

}

package com.evdalio.beans.project;

import com.evdalio.util.ExtendedException;

/**
 * The class models an exception reporting project loading error.
 * 
 *
 */
public class ProjectLoadingException extends ExtendedException {

  /**
   * Constructor.
   * 
   * @param msg the exception message.
   */
  public ProjectLoadingException(String msg) {
     // The second message argument is left empty because this constructor takes no cause.
     super(null, new String[] { msg , "" }, null);
  }
  
  /**
   * Requires a non-null throwable, since its localized message is read and passed as the second
   * message argument.
   */
  public ProjectLoadingException(String msg, Throwable throwable) {
    super(null, new String[] { msg , throwable.getLocalizedMessage() }, throwable);
 }
}

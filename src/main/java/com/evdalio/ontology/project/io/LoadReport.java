package com.evdalio.ontology.project.io;

/**
 * A report that describes the loaded model result.
 */
public class LoadReport 
{
   private LoadStatus fStatus;
   private String fMessage;
   private Throwable fCause;

   /**
    * Message and cause may be null; only the status is expected to be set.
    */
   public LoadReport(LoadStatus status, String message, Throwable cause)
   {
      fStatus = status;
      fMessage = message;
      fCause = cause;
   }

   /**
    * Status is one of the LoadStatus constants.
    */
   public LoadStatus getStatus()
   {
      return fStatus;
   }

   /**
    *  The message attached to this report.  It may be null.
    *  
    *  @return          The message associated with this report.  It may be null.
    */
   public String getMessage()
   {
      return fMessage;
   }

   /**
    *  The Throwable that caused this report.  It may be null.
    *  
    *  @return          The Throwable associated with this report or null if none.
    */
   public Throwable getCause()
   {
      return fCause;
   }
}

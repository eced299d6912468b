/*
 * Holds the session state, services context and streamer for the current thread in ThreadLocals.
 * Framework code sets them through the protected setters and removes them through the clear
 * methods. The public getters return null on a thread where nothing was set. Clearing matters on
 * pooled threads, which would otherwise carry values into later work.
 */
package com.ibm.iis.services.framework;

import java.io.InputStream;
import java.io.OutputStream;

public class ServicesSession
{
  private static ThreadLocal<SessionState> stateTL = new ThreadLocal<SessionState>();
  private static ThreadLocal<ServicesContext> contextTL = new ThreadLocal<ServicesContext>();
  private static ThreadLocal<Streamer> streamerTL = new ThreadLocal<Streamer>();
 
  public static SessionState getState()
  {
    return stateTL.get();
  }

  protected static void setState(SessionState state)
  {
    stateTL.set(state);
  }
  
  protected static void clearState()
  {
    stateTL.remove();
  }
  
  public static ServicesContext getContext()
  {
    return contextTL.get();
  }
  
  protected static void setContext(ServicesContext context)
  {
    contextTL.set(context);
  }
  
  protected static void clearContext()
  {
    contextTL.remove();
  }

  protected static void setStreamer(Streamer streamer)
  {
    streamerTL.set(streamer);
  }

  protected static void clearStreamer()
  {
    streamerTL.remove();
  }
  
  public static Streamer getStreamer()
  {
    return streamerTL.get();
  }
  
  /**
   * Gives the current call a response output stream with content type, file name and progress,
   * plus per-field access to uploaded data when isUpload is true.
   */
  public static interface Streamer
  {
    OutputStream getOutputStream();

    void setContentType(String contentType);
    
    void setFileName(String fileName);
    
    void setProgress(Progress progress);
    
    Progress getProgress();

    boolean isUpload();

    InputStream getUploadInputStream(String field);

    String getUploadFileName(String field);

    byte[] getUploadBytes(String field);
    
  }

}

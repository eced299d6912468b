/*
 * Schedules matcher runs on a commonj WorkManager and reports matcher status. execute refuses to
 * schedule while the named cross-node semaphore is held. Otherwise it builds a fresh AutoMatchWork
 * carrying the type, force flag and project ids, and hands it to the manager. The work then runs
 * the matcher inside that same semaphore. getStatus goes through the long-lived fWork, which
 * builds a Status from the matcher's current report. setWorkManager has to be called before
 * execute.
 */
package com.evdalio.datastage.automatching;

import com.ascential.acs.synchronization.SemaphoreInfo;
import com.evdalio.matcher.BasicMatcher;
import com.evdalio.matcher.MatcherFactory;
import com.evdalio.matcher.Report;
import com.evdalio.matcher.Status;
import com.evdalio.ontology.model.Presentation;
import com.evdalio.ontology.model.util.DateFormatType;
import com.evdalio.user.authorization.AuthorizedWork;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.concurrent.CrossNodeSynchronizerFactory;
import com.evdalio.util.log.ULog;

import commonj.work.WorkException;
import commonj.work.WorkManager;

import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class AutoMatcherExecutorImpl implements AutoMatcherExecutor
{
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

  private static Logger LOGGER = ULog.getLogger(AutoMatcherExecutorImpl.class);

  /**
   * the work manager that will run the work
   */
  private WorkManager fWorkManager;

  private static String fMatcherType = "MasterStitcher";

  /**
   * the work whose getStatus reports the matcher status; each run gets its own work object
   */
  private AutoMatchWork fWork = new AutoMatchWork();

  /**
   * Assigned by the private constructor under the class lock; null until an instance has been
   * built.
   */
  public static AutoMatcherExecutor INSTANCE;

  // the WBAutomatedServices semaphore synchronizes matcher runs across nodes
  public static String SEMAPHORE_NAME = "WBAutomatedServices";

  private AutoMatcherExecutorImpl()
  {
    synchronized (AutoMatcherExecutorImpl.class)
    {
      INSTANCE = this;
    }
  }

  /**
   * Does nothing; no setup is needed beyond setWorkManager.
   */
  public void init()
  {
  }

  public Status getStatus(String macherType)
  {
    LOGGER.debug("calling getStatus() ");
    return fWork.getStatus(macherType);
  }
  public void execute(List stichProjectRids, String matcherType, boolean force)
  {
    LOGGER.debug("Entering: execute...");
    // Serializes concurrent execute calls on this instance, so the semaphore check and the
    // scheduling of one call don't interleave with another call's.
    synchronized (this)
    {
      try
      {
        // A null result is treated as a free semaphore.
        SemaphoreInfo semaphoreInfo = CrossNodeSynchronizerFactory.INSTANCE
            .getCrossNodeSynchronizer().getSemaphoreInfo(
                SEMAPHORE_NAME);

        // The semaphore counts as busy if it is flagged locked or has any owning session id.
        if (semaphoreInfo != null
            && (semaphoreInfo.isBLocked() || semaphoreInfo
                .getLockSessionId() != null))
        {
          LOGGER.debug("only one matcher can run");
          // This unchecked exception isn't caught below, so it reaches the caller, unlike
          // scheduling failures.
          throw new ConcurrentModificationException("stitching");
        }

      fMatcherType = matcherType;
      // Each request gets its own work object, so a run still waiting keeps its own settings.
      AutoMatchWork work = new AutoMatchWork();
      work.setMatcherType(matcherType);
      work.setForce(force);
      work.setStitchProjectRids(stichProjectRids);
      // Throws NullPointerException if setWorkManager was never called.
      fWorkManager.schedule(work);
      LOGGER.debug("schedulr work");
      }
      catch (WorkException we)
      {
        // Only logged; the caller gets no sign that nothing was scheduled.
        LOGGER.error("Failed to schedule work for matcher ", we);
      }
    }
  }

  public class AutoMatchWork extends AuthorizedWork
  {
    private Map fMatcherMap = Collections
        .synchronizedMap(new HashMap());

    /**
     * Volatile because it is written by the scheduling thread and read by the worker thread that
     * runs the matcher.
     */
    private volatile String fMatcherType;

    public void setMatcherType(String matcherType)
    {
      fMatcherType = matcherType;
    }

    private List fStitchProjectRids = null;

    private boolean fForce;

    private AutoMatchWork()
    {
    }

    public void setForce(boolean force)
    {
      fForce = force;
    }

    public void setStitchProjectRids(List stitchProjectRids)
    {
      this.fStitchProjectRids = stitchProjectRids;
    }

    public void release()
    {
      // nothing to release
    }

    public boolean isDaemon()
    {
      return false;
    }

    /**
     * Runs the matcher body through executeInSemaphore, with the semaphore name given as both
     * arguments, and always returns null.
     */
    public Object execute() throws ExtendedException
    {
      CrossNodeSynchronizerFactory.INSTANCE.getCrossNodeSynchronizer()
          .executeInSemaphore(
              AutoMatcherExecutorImpl.SEMAPHORE_NAME,
              AutoMatcherExecutorImpl.SEMAPHORE_NAME,
              new Runnable()
              {
                public void run()
                {
                  try
                  {
                    BasicMatcher matcher = MatcherFactory.INSTANCE.getMatcher(fMatcherType);
                    // An unknown matcher type ends the run with only a log entry.
                    if(matcher == null)
                    {
                      LOGGER.error("matcher is null");
                      return;
                    }

                    matcher = MatcherFactory.INSTANCE.getMatcher(fMatcherType);

                    matcher.autoMatch(fStitchProjectRids, fForce);
                  }
                  catch (Throwable t)
                  {
                    LOGGER.error("Matcher run failed for " + fMatcherType, t);
                  }
                }
              });

      return null;
    }

    private String getDateAsLastRunDTFormat(Date date)
    {
      // A missing date becomes the string "0" and is not formatted.
      if (date == null)
      {
        return "0";
      }
      // Medium date style with short time style, in the presentation locale.
      return DateFormatType.format(date, DateFormatType.MEDIUM,
          DateFormatType.SHORT, Presentation.getLocale());
    }

    public Status getStatus(String macherType)
    {
      Status status = null;
      synchronized (this)
      {
        BasicMatcher matcher = MatcherFactory.INSTANCE.getMatcher(macherType);
        Report currentStatus = null;
        boolean isProgessComplete = false;
        Date lastChagned = null;
        if(matcher != null)
        {
          currentStatus = matcher.getCurrentStatus();
        }
        else
        {
          LOGGER.error("Matcher is null");
        }
        if(currentStatus != null)
        {
          isProgessComplete = currentStatus.getIsProgessComplete();
          lastChagned = currentStatus.getLastChagned();
        }
        else
        {
          LOGGER.error("currentStatus is null");
        }
        // A Status is always returned; with no matcher or no report it holds false, a null report
        // and the date "0".
        status = new Status(isProgessComplete, currentStatus, getDateAsLastRunDTFormat(lastChagned));

      }
      return status;
    }
  }

  public void setWorkManager(WorkManager workManager)
  {
    fWorkManager = workManager;
  }
}

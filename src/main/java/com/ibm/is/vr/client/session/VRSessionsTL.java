package com.ibm.is.vr.client.session;

import com.ibm.is.vr.client.VRFactories;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

/**
 * This is the main entry point when {@link VRReadSession}s and
 * {@link VRWriteSession}s should be used in a thread-local manner:
 * 
 * <pre>
 * VRSessionsTL.runReadSession(new Runnable() {
 *   public void run() {
 *     doSomething();
 *   }
 * });
 * </pre>
 * 
 * Generally, <em>session</em> in this context refers to the thread-local
 * session that is used by the VR Client API methods.
 * 
 * Write sessions can be nested in read sessions:
 * 
 * <pre>
 * VRSessionsTL.runReadSession(new Runnable() {
 *   public void run() {
 *     final Person p = // access from persistence layer
 *     VRSessionsTL.runWriteSession(new Runnable() {
 *       public void run() {
 *         p.setName("Example");
 *       }
 *     });
 *   }
 * });
 * </pre>
 * 
 * If you want to make sure, a session exists, just use {@link #runReadSession(Runnable)}
 * or {@link #runWriteSession(Runnable)}.
 */
public class VRSessionsTL {


  // CSOFF: ConstantNameCheck
  private static final Logger LOGGER = ULog.getLogger(VRSessionsTL.class);
  // CSON: ConstantNameCheck

    
  private VRSessionsTL() {
  }


  /**
   * Returns the {@link VRReadSession} that has been
   * {@link #runReadSession(Runnable) run previously} for the current thread.
   * 
   * @return The VRReadSession being active in the current thread. If there is
   *         no such session, <code>null</code> is returned instead.
   */
  public static VRReadSession getReadSession() {
    return VRFactories.getFactory().getReadSessionInCurrentThread();
  }
  

  /**
   * Returns the {@link VRWriteSession} that has been
   * {@link #runWriteSession(Runnable) run previously} for the current thread.
   * 
   * @return The VRWriteSession being active in the current thread. If there is
   *         no such session, <code>null</code> is returned instead.
   */
  public static VRWriteSession getWriteSession() {
    VRReadSession rs = VRFactories.getFactory().getReadSessionInCurrentThread();
    // Without a read session there can be no write session, because it is looked up through the
    // read session.
    if (rs == null) {
      return null;
    } else {
      return rs.getWriteSessionInCurrentThread();
    }
  }


  /**
   * Runs the given Runnable in a read session by delegating to the factory.
   * 
   * @param r The Runnable to execute.
   */
  public static void runReadSession(Runnable r) {
    VRFactories.getFactory().runReadSession(r);
  }


  /**
   * This method is used to run a {@link Runnable} in a
   * {@link VRWriteSession}. If the current thread has no read session, it
   * delegates to {@link #runReadSession(Runnable)} first. It opens a write
   * session only if none is present yet and closes that write session at the
   * end. If an exception is thrown, it is logged, the newly opened write
   * session is marked for rollback and the exception is rethrown. If a write
   * session already exists, the runnable is executed in it.
   * 
   * @param r The Runnable to execute.
   */
  public static void runWriteSession(final Runnable r) {
    VRReadSession rs = getReadSession();
    
    if (rs == null) {
      // No previous read session - run in a read session.
      runReadSession(new Runnable() {
        public void run() {
          runWriteSession(r);
        }
      });
    } else {
      // Only a write session opened here is rolled back and closed; an existing outer session is
      // left to whoever opened it.
      if (getWriteSession() == null) {
        // no previous write session.
        VRWriteSession ws = rs.openWriteSessionInCurrentThread();
        try {
          r.run();
        } catch (Throwable e) {
          LOGGER.error(e, e);
          ws.markSessionForRollback();
          rethrow(e);
        } finally {
          ws.close();
        }
      } else {
        // There IS a previous write session. Use it.
        r.run();
      }
    }
  }




  /**
   * Runtime exceptions and errors are rethrown unchanged; any other throwable is wrapped, keeping
   * its message and cause.
   */
  private static void rethrow(Throwable t) {
    if (t instanceof RuntimeException) {
      throw (RuntimeException)t;
    } else if (t instanceof Error) {
      throw (Error)t;
    }
    throw new RuntimeException(t.getMessage(), t);
  }

}

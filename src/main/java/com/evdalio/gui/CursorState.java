package com.evdalio.gui;

import com.evdalio.util.log.ULog;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Helper class for component current state.
 * Used while running a long algorithm - changes the cursor to "wait".
 */
public class CursorState {
  private static final Logger LOGGER = ULog.getLogger(CursorState.class);
  
  /**
   * C'tor - saves the component.
   * @param c Component holding the current state.
   */
  public CursorState(Component c) {
    fComponent = c;
    fInitialCursor = c.getCursor();
    if (c instanceof JDialog) {
      //modal dialog should go around the window frame
      JDialog jDialog = (JDialog)c;
      // A modal dialog stays the target itself instead of being replaced by its window ancestor.
      if (jDialog.isModal()) {
        return;
      }
    }
    
    // Otherwise the whole enclosing window gets the cursor so every child shows it; its cursor is
    // read again so reset restores that window's cursor.
    Window windowAncestor = SwingUtilities.getWindowAncestor(c);
    if(windowAncestor != null) {
      //this will make sure the wait cursor will be changed to all frame components
      fComponent = windowAncestor;
      fInitialCursor = fComponent.getCursor();
    }
  }

  /**
   * C'tor - saves the component and set the waiting cursor if needed.
   * @param c Component
   * @param useWaitTCursor boolean - true uses a wait cursor
   */
  public CursorState(Component c, boolean useWaitTCursor) {
    this(c);
    if (useWaitTCursor) {
      setWaiting();
    }
  }

  /**
   * resets the component to it's original state
   */
  public void reset() {
    long end = System.currentTimeMillis();
    // Elapsed time since setWaiting in seconds, e.g. 2500 ms gives 2.5.
    double deltaTimeSec = (end - fStart) / 1000.0;
    LOGGER.debug("Time period: " + deltaTimeSec + " seconds.");
    fComponent.setCursor(fInitialCursor);
  }

  /** Set this compoent to have a waiting cursor */
  public void setWaiting() {
    fComponent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    fStart = System.currentTimeMillis();
  }

  private Cursor fInitialCursor;
  private Component fComponent;
  private long fStart;
}

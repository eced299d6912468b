package com.evdalio.gui;

import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.resources.CoherenceConstants;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Instead of a JOptionPane.showMessageDialog() this should be used in the following cases:
 *  <li>when wanting to set the parent of the dialog as the active frame.
 *  <li>when wanting to know what type of dialog will be opened (information, warning, error, etc.)
 *
 */
public class ExceptionMsgBox extends JOptionPane {

  public ExceptionMsgBox(Throwable exception, JFrame frameToDisplayIn) {
    // Checked only when assertions are enabled; a null frame otherwise fails once display falls
    // back to the frame title.
    assert (null != frameToDisplayIn);
    fFrameForDisplay = frameToDisplayIn;
    fException = exception;
  }


  /**
   * Displays the exception, the type of exception dictates the type of message box that is displayed
   * 
   * @param dialogTitle a descriptive string to appear alongside the standard titles of the dialog box,
   *                    if dialogTitle is an empty string - the default title is used
   */
  public void display(String dialogTitle) {
    // determine type of exception
    ExtendedException.ExceptionType exceptionType = ExtendedException.ExceptionType.ERROR;
    // Plain throwables are shown as errors; only an ExtendedException can choose another message
    // type.
    if (fException instanceof ExtendedException) {
      ExtendedException extendedException = (ExtendedException)fException;
      exceptionType = extendedException.getExceptionType();
    }
    int type = 0;
    if (exceptionType == ExtendedException.ExceptionType.INFORMATION) {
      type = JOptionPane.INFORMATION_MESSAGE;
    }
    else if (exceptionType == ExtendedException.ExceptionType.ERROR) {
      type = JOptionPane.ERROR_MESSAGE;
    }
    else if (exceptionType == ExtendedException.ExceptionType.WARNING) {
      type = JOptionPane.WARNING_MESSAGE;
    }
    else { // treat any other type as a warning dialog
      type = JOptionPane.WARNING_MESSAGE;
    }

    JOptionPane pane = new JOptionPane(fException.getLocalizedMessage(), type);    
    // Title fallback order: the given title, then the frame's title, then DEFAULT_TITLE.
    if (StringUtil.isEmpty(dialogTitle)) {
      dialogTitle = fFrameForDisplay.getTitle();
      if (StringUtil.isEmpty(dialogTitle)) {
        dialogTitle = DEFAULT_TITLE;
      }
    }
    JDialog dialog = pane.createDialog(fFrameForDisplay, dialogTitle);
    dialog.setResizable(false);
    dialog.show();
  }

  /**
   * Display the exception with the current frame title.
   */
  public void display() {
    // An empty title makes display use the frame's title, or DEFAULT_TITLE if that is empty too.
    this.display("");
  }

  /** has to be a JFrame (not JDialog). */
  private JFrame fFrameForDisplay;
  private Throwable fException;

  public static String DEFAULT_TITLE = CoherenceConstants.ontology_editor_ExceptionMsgBox_title;

  //-----------------------------------------------------------TEST
  public static void main(String args[]) {
    // Manual test: the frame has a title, so display() shows "test" as the dialog title.
    JFrame f = new JFrame();
    f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    f.setSize(200, 200);
    f.setTitle("test");
    GuiUtil.placeInCenter(f);
    f.show();

    Exception e = new Exception();
    ExtendedException ee = new ExtendedException(null, e);
    ExceptionMsgBox exceptionMsgBox = new com.evdalio.gui.ExceptionMsgBox(ee, f);
    exceptionMsgBox.display();
  }

}

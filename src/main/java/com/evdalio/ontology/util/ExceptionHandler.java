package com.evdalio.ontology.util;

import com.evdalio.gui.ErrorDialog;
import com.evdalio.gui.ExceptionMsgBox;
import com.evdalio.gui.GuiUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.ExtendedMessage;
import com.evdalio.util.OutOfMemoryExtendedException;
import com.evdalio.util.Utilities;
import com.evdalio.util.junit.ExceptionUtil;
import com.evdalio.util.log.ULog;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * General handling of exceptions: the exception is always logged, and
 * additionally shown in a GUI message box if the application is 'interactive'.
 *
 * "Interactive" means: a frame for displaying dialogs has been set.
 *
 * The message length decides whether the exception is displayed
 * in an ExceptionMsgBox or in an ErrorDialog.
 */
public class ExceptionHandler {
    /**
     * Exceptions are always logged here; a dialog is added only when a parent frame has been set.
     */
    private static final Logger LOGGER = ULog.getLogger(ExceptionHandler.class);
    /**
     * Messages shorter than this go to an ExceptionMsgBox, longer ones to an ErrorDialog. A
     * 399-character message gets the box; a 400-character one gets the dialog.
     */
    private static final int MAX_OPTION_PANE_MSG_SIZE = 400;
    
    /**
     * When true, handle ends by passing the exception to AssertionUtil.failOrLogError, after
     * logging and any dialog.
     */
    private static boolean fIsStopping = false;

    private ExceptionHandler() {}
    
    /**
     * Sets the frame that will be used as the 'parent' frame for 
     * a dialog displayed to the user. 
     */
    public static void setFrameForDisplayingDialog(JFrame frameForDisplayingDialog) {
        Utilities.setFrameForDisplayingDialog(frameForDisplayingDialog);
    }
    
    public static void handle(Throwable th) {
        handle(th, false);
    }
    
    /**
     * Logs the exception and, if the application is interactive,
     * displays it in a message dialog.
     *
     * @param th The throwable to handle.
     * @param blocking - if true, the dialog box is displayed synchronously on the calling thread;
     * if false, it is displayed asynchronously on the EventQueue.
     */
    public static void handle(Throwable th, boolean blocking) {
        // Errors such as OutOfMemoryError are wrapped so the rest handles an Exception. The
        // original stays reachable as the cause, which getOutOfMemoryError walks.
        if (!(th instanceof Exception)) {
            th = new Exception(th);
        }
        Thread thread = Thread.currentThread();
        String threadName = thread.getName();
        boolean isInOKThread =
            thread instanceof SafeThread ||
            threadName.indexOf("AWT") != -1 ||
            threadName.equals("main") ||
            !isInteractive();
        
        // Logging comes before extraction and before any dialog, so the exception is logged even
        // when no dialog is shown.
        LOGGER.error(ExceptionUtil.getMessageForLogging(isInteractive(), th));
        th = ExceptionUtil.tryToExtractExtExc(th);
        
        if (isInteractive()) {
            if (th instanceof ExtendedException) {
                ExtendedException extendedException = (ExtendedException)th;
                // An ExtendedException that declines a dialog is only logged.
                if(extendedException.isShowDialog()){
                	popUpExceptionMsgBox(th, blocking);
                }
            }
            else{
            	popUpExceptionMsgBox(th, blocking);
            }
           
        }
        
        // With blocking false, the dialog may still be queued when this runs.
        if (isStoppingOnException()) {
            AssertionUtil.failOrLogError(th);
        }
    }
        
    
    private static void popUpExceptionMsgBox(Throwable exc, boolean blocking){          
    	
    	// An OutOfMemoryError anywhere in the cause chain is shown as an
    	// OutOfMemoryExtendedException instead of the outer wrapper.
    	if (holdsOutOfMemoryError(exc)) {
            OutOfMemoryError oome = getOutOfMemoryError(exc);
            exc = new OutOfMemoryExtendedException(oome);
        }
                
        // A plain exception with a message is reduced to that message text. One without a message
        // is kept as the cause of an ExtendedException.
        if (!(exc instanceof ExtendedException)) {
            if (exc.getLocalizedMessage() == null) { 
                exc = new ExtendedException(null, exc);
            }
            else {
                exc = new ExtendedException(exc.getLocalizedMessage());
            }
        } 
        
  		// The anonymous Runnables below can only capture a final variable.
  		final Throwable finalExc1 = exc;
        String s = exc.getLocalizedMessage();
        if (s.length() < MAX_OPTION_PANE_MSG_SIZE) {                       
            if(blocking){
                ExceptionMsgBox box = new ExceptionMsgBox(exc, getFrameForDisplayingDialog());
    	        box.display();
            }else{
                SwingUtilities.invokeLater(new Runnable() {
                	public void run() {
                		ExceptionMsgBox box = new ExceptionMsgBox(finalExc1, getFrameForDisplayingDialog());
                		box.display();
                	}
                });
                
            }
        }
        else {
            if(blocking){
                ErrorDialog dlg = new ErrorDialog(getFrameForDisplayingDialog(), exc);
                dlg.show();                
            }else{
                SwingUtilities.invokeLater(new Runnable() {
                	public void run() {
                		ErrorDialog dlg = new ErrorDialog(getFrameForDisplayingDialog(), finalExc1);
                		dlg.show();
                	}
                });
            }
            
        } 

    }



    private static JFrame getFrameForDisplayingDialog() {
        return Utilities.getFrameForDisplayingDialog();
    }
    
    /**
     * Traverses the 'cause' hierarchy of the given exception 
     * to find a cause which is an OutOfMemoryError.
     * @return an OutOfMemoryError object, or null if the hierarchy does not contain an OOME.
     */
    public static OutOfMemoryError getOutOfMemoryError(Throwable th) {
        // The walk starts at th itself, so an OutOfMemoryError passed in directly is returned. A
        // null argument returns null.
        Throwable cause = th;
        while (cause != null) {
            if (cause instanceof OutOfMemoryError) {
                return (OutOfMemoryError) cause;
            }
            cause = ExceptionUtil.getImmediateCause(cause);
        }
        return null;
    }
    
    private static boolean holdsOutOfMemoryError(Throwable th) {
        return getOutOfMemoryError(th) != null;
    }
    
    
    public static boolean isInteractive() {
        // Setting the frame to null makes the application non-interactive again.
        return getFrameForDisplayingDialog() != null;
    }
    
    private static boolean isStoppingOnException() {
        return fIsStopping;
    }
    
    public static void setStoppingOnException(boolean isStopping) {
        fIsStopping = isStopping;
    }
    
    /**
     * A manual demo: it sets a test frame and calls handle on the event dispatch thread.
     */
    public static void main(String[] args) throws Exception {
        JFrame frame = GuiUtil.createTestFrame();  
        setFrameForDisplayingDialog(frame);
        SwingUtilities.invokeAndWait(
            new Runnable() { 
                public void run() {
                    handle(new ExtendedMessage() { });
                }
            });
    }
    
}

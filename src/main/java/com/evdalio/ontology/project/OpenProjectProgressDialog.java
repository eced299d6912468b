/*
 * Modal progress dialog shown while a worker thread asks the registered ProjectController to
 * create its workspace. Progress is all-or-nothing: the maximum is 1 and the current value stays 0
 * until the worker sets fDone. The worker sets fDone in a finally block, so the dialog sees
 * completion even when createWorkspace throws. The progress message is built from MSG and the
 * project name on first request and cached after that.
 */
package com.evdalio.ontology.project;

import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.components.ProgressSafeThread;
import com.evdalio.gui.components.UProgressDialog;
import com.evdalio.ontology.metadataobjects.projectmanagement.ProjectMaster;
import com.evdalio.ontology.metadataobjects.projectmanagement.ProjectVersionBase;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Frame;
import java.awt.HeadlessException;
import java.text.MessageFormat;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class OpenProjectProgressDialog extends UProgressDialog
{
    private static String TITLE =CoherenceConstants.ontology_project_Project_OpenDialogTitle;
    private static String MSG = CoherenceConstants.ontology_project_OpenProjectProgressDialog_Message;
    
    
    /**
     * Volatile because the worker thread writes it and the dialog reads it from its own thread.
     */
    private volatile boolean fDone = false;
    private ProjectVersionBase fVersion;
    private String fName;
    private Throwable fThrowable = null;

    
    public OpenProjectProgressDialog(Frame owner, 
        ProjectVersionBase projectVersion) throws HeadlessException
    {
        super(owner, TITLE, true);
        fVersion = projectVersion;
        fName = fVersion.getProjectName();
        setRunnable(new OpenProjectThread());
    }

   
    /**
     * Used when only the project name is known. The message needs nothing else.
     */
    public OpenProjectProgressDialog(Frame owner, 
        String name) throws HeadlessException
    {
        super(owner, TITLE, true);
        fName = name;
        setRunnable(new OpenProjectThread());
    }

    protected int getMaximum()
    {
        return 1;
    }

    protected int getCurrentValue()
    {
        // Returns either 0 or 1, for example 0 while the workspace is being created and 1
        // afterwards.
        return fDone ? getMaximum() : 0;
    }

    protected boolean isDone()
    {
        return fDone;
    }

    private String fMsgString;
    protected String getCurrentMessage()
    {
        // Formatted lazily and only once, with fName filling the MSG pattern.
        if (fMsgString == null)
        {
            fMsgString = MessageFormat.format(MSG, fName);
        }
        
        return fMsgString;
    }
    
    class OpenProjectThread extends ProgressSafeThread
    {
        public OpenProjectThread()
        {
            super("OpenProjectThread");
            
        }
        
        /**
         * createWorkspace on the controller only updates the project frame's mode.
         */
        public void doRun() throws ExtendedException
        {
            try
            {
                ProjectControllerFactory.getProjectController().createWorkspace();
            }
            finally
            {
                // Set whether or not createWorkspace succeeded, so isDone cannot stay false after
                // a failure.
                fDone = true;
            }
        }
    }
    
    public Throwable getThrowable()
    {
        return fThrowable;
    }
    
    /**
     * Manual harness: shows a placeholder frame and then opens the dialog for the sandbox version
     * of the current project master. Any failure goes to ExceptionHandler.
     */
    public static void main(String[] args)
    {
        try
        {
            ProjectMaster desc = PersistenceUtil.getBasicContext().getProjectMaster();
            
            JFrame f = new JFrame();
            f.getContentPane().add(new JLabel("Hello, World"));
            f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            f.setSize(200, 200);
            GuiUtil.placeInCenter(f);
            f.show();
            
            OpenProjectProgressDialog dlg = new OpenProjectProgressDialog(f, desc.getSandBoxVersion());
            dlg.setSize(400, 70);
            GuiUtil.placeInCenterOfParent(dlg, f);
            dlg.safeShow();
        }
        catch (Throwable t)
        {
            ExceptionHandler.handle(t);
        }
    }
}

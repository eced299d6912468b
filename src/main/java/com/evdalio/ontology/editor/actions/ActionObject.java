package com.evdalio.ontology.editor.actions;

import com.ascential.xmeta.exception.ServiceException;
import com.evdalio.gui.GenericAction;
import com.evdalio.ontology.editor.GuiState;
import com.evdalio.ontology.editor.dialogs.PostActionImpactDialog;
import com.evdalio.ontology.metadataobjects.validation.ValidationResult;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.WriteSession;
import com.evdalio.user.authorization.AuthorizationManager;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.FilterStore;
import com.evdalio.util.LoggingUtilities;
import com.evdalio.util.StringUtil;
import com.evdalio.util.log.ULog;

import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * The parent of all action objects.
 *
 * Note that the action interface method is not used in action objects,
 * rather one should use shouldBeEnabled
 * 
 * 
 */
public abstract class ActionObject extends GenericAction {
    
    private static final Logger LOGGER = ULog.getLogger(ActionObject.class);
    
    /**
     * Per instance and reset at the start of every actionPerformed; false at the end cancels the
     * write session.
     */
    private boolean fSuccess = true;
    
    /**
     * Ctor
     * @param name
     */
    protected ActionObject(String name) {
        super(name);
    }
    
    /**
     * Logs under a category named by key, not under this class's logger.
     */
    protected void info(String key, String msg) {
        Logger logger = ULog.getLogger(key);
        logger.info(msg);
    }
    protected void debug(String key, String msg) {
        Logger logger = ULog.getLogger(key);
        logger.debug(msg);
    }
    
    /**
     * If the action execution threw no exception then indicate success. After the action execution
     * was completed and all dialogs that may still need to be issued to user by the actions implementation,
     * the success flag becomes significant in the sense that any changes within the write session will
     * be committed only when the success flag was set to true.
     * 
     * @return if the execution of this action not threw an exception.
     */
    public boolean isSuccess() {
        return fSuccess;
    }

    /**
     * @param success Sets if the success state for this action
     */
    public void setSuccess(boolean success) {
        this.fSuccess = success;
    }

    /**
     * This method should be overriden by derrived classes.  If
     * there is an uncaught exception in tryActionPerformed, 
     * it will be caught by actionPerformed.
     * 
     * @param evt is the action event
     * @throws ExtendedException if necessary
     */
    protected abstract void tryActionPerformed(ActionEvent evt)
        throws ExtendedException;

    /**
     * Invokes tryActionPerformed inside a write session, which is to be commited,
     * if possible, at the end of actionPerformed.
     * 
     * In addition the write session is validated to identify constraint
     * violations that may have stemmed from the just performed actions.
     * If there are any, an information dialog (PostActionImpact dlg) will
     * be displayed to the user, who may veto the action. In that case the
     * write session is canceled and no modifications will be recorded.
     *
     * Catches any uncaught exceptions thrown by 
     * tryActionPerformed.
     */
    public final void actionPerformed(ActionEvent evt) {
        // Runs before the try block, so a failure here skips the finally handling and the closing
        // log lines.
        final ProjectController projectController = ProjectUtil.getProjectController();
                   
        getActionLoggingCategory().info("Starting Action");
        logMemoryForThisAction("Starting Action");
        
        GuiState guiState = null;
        boolean isOpenedWriteSession = false;        
        boolean noConnection = false;
        // May be null when no JFrame lies above the event source; it is then passed as a null
        // parent to the impact dialog.
        final JFrame frame = ActionUtil.getFrame(evt);
        // The same action object is reused, so a failure or veto from an earlier run must be
        // cleared.
        setSuccess(true);
        
        try {
            //create or reuse a shared login session for the duration of the action
            AuthorizationManager.createOrReuseSharedLoginSession(true);
            
            assert PersistenceUtil.isReadSessionOpen();
            
            // Captured before the action changes anything, so the finally block can restore it
            // after objects were written.
            guiState = projectController.storeGuiState();
                        
            //open write session for the duration of the action
            isOpenedWriteSession = PersistenceUtil.initWriteSession();
            // Taken after opening the session so the later comparison sees only sessions opened by
            // the action itself. Example: count 1 here and 2 at the end means validation is
            // skipped.
            final int writeSessionCountAtStart = PersistenceUtil.getWriteSessionCount();
            
            // Obtained before the action runs; subclasses may base it on the event.
            final Filter presentedImpactedConceptsFilter = getPresentedImpactedConceptsFilter(evt);
            
            tryActionPerformed(evt);
                                   
            // Reached only if the action threw nothing; a veto sets success to false, which
            // cancels the write session below.
            boolean vetoed = isValidationResultVetoedByUser(frame,
                                                            writeSessionCountAtStart,
                                                            presentedImpactedConceptsFilter);
            setSuccess(!vetoed);
        } catch (Throwable e) {
            setSuccess(false);
            
            // Only the direct cause is checked; a ServiceException there is reported as a lost
            // connection.
            if (((e.getCause() != null) && (e.getCause() instanceof ServiceException))) {                
                ExceptionHandler.handle(new ExtendedException("com.evdalio.ontology.editor.actions.ActionObject.NoConnectionException", e));
                noConnection = true;
                // The finally block still runs, but noConnection makes it only cancel and end a
                // write session this call opened, skipping the action reevaluation.
                return;
            } 
            ExceptionHandler.handle(e);
        } finally {
            
            if(noConnection && isOpenedWriteSession) {
                // This call owns the session, so it must still be ended, without committing.
                PersistenceUtil.getWriteSession().markSessionAsCanceled();
                PersistenceUtil.getWriteSession().endSession();
            }
            
            if(!noConnection) {
                            
                WriteSession writeSession = PersistenceUtil.getWriteSession();
                               
                //mark the session as cancel
                if(!isSuccess()){
                    // Only marks the session; ending it is still left to the code below.
                    writeSession.markSessionAsCanceled();
                }
                
                //if you are the owner of the write session, therefor close it.
                //and optionally restore the GUI state
                if(isOpenedWriteSession) {
                    
                                        
                    // isOpenedWriteSession is true only when this call opened the session;
                    // otherwise ending it is left to whoever opened it.
                    boolean objectsWereWritten = PersistenceUtil.getWriteSession().endSession();
                
                    if(objectsWereWritten) {
                        
                        // Restored only after objects were written, only when the action does not
                        // manage GUI state itself, and only if the same component is still
                        // displayed.
                        if( guiState != null && !handlesGuiState())
                        {                           
                            if(projectController.getCurrentDisplayedComponent() != null 
                                    && projectController.getCurrentDisplayedComponent().equals(guiState.getComponent()))
                            {
                                projectController.restoreGuiState(guiState);
                            }    
                        }
                    }
                } 
                
                // Deferred to the event queue so action enablement is recomputed after this event,
                // whether the action succeeded or failed.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {  ProjectController.getProjectFrame().reevaluateActions();}
                });
            }
            
            // Runs in every case, including the no-connection return.
            logMemoryForThisAction("Finished Action");
            getActionLoggingCategory().info("Finished Action");
        }
        
       
    }

    /**
     * Returns true only when the user answers No in the impact dialog; a null or empty result
     * shows no dialog.
     */
    private boolean isValidationResultVetoedByUser(JFrame frame, 
                            final int writeSessionCountAtStartOfAction, 
                            final Filter presentedImpactedConceptsFilter)
            throws ExtendedException {
        final int writeSessionCountAtEnd = PersistenceUtil.getWriteSessionCount();
      
        //if a new write session was opened during the action
        //then this action should be considered as completely
        //reverting to its start state and we should skip perform post action check
        if(writeSessionCountAtEnd > writeSessionCountAtStartOfAction) {
            // A session opened during the action means it reverted to its start state, so no
            // post-action check is done.
            return false;
        }
        
        ValidationResult validationResult = PersistenceUtil.getWriteSession().solveAndValidate();
        
        boolean vetoed = false;
        if(validationResult != null) {
            
            validationResult.setConceptFilter(presentedImpactedConceptsFilter);
           
            if(!validationResult.isEmpty()) {
                // Any return value other than JOptionPane.NO_OPTION counts as acceptance.
                vetoed  = PostActionImpactDialog.confirm(frame, validationResult) == JOptionPane.NO_OPTION;
                if (vetoed) { 
                    LOGGER.info("Canceled: "+ StringUtil.toStringWithClassName(this));
                }
            }
        }
        return vetoed;
    }
    
    /**
     * Allows filtering of the impacted concepts in the PostActionImpactDialog.<p> 
     * By default return a filter that accept all concepts.
     * @param evt
     * @return the filter for the presented impacted concepts
     */
    protected Filter getPresentedImpactedConceptsFilter(ActionEvent evt) {
        return FilterStore.ALL_ACCEPTING_FILTER;
    }

    private void logMemoryForThisAction(String message) {
        // Same category as getActionLoggingCategory, e.g.
        // "APPLICATION.action.com.unicorn.ontology.editor.actions.Copy".
        LoggingUtilities.logMemory("APPLICATION.action."+getClass().getName(), message);
    }

    /**
     * Return the category to be used for logging this action.
     * 
     * @return The category to use for logging.
     */
    public final Logger getActionLoggingCategory() { 
        String loggerName = "APPLICATION.action." + getClass().getName();
        return ULog.getLogger(loggerName);
    }
    
    /**
     * Returns the current project controller.
     * @return the current project controller
     */
    protected static ProjectController getProjectController() {
        return ProjectUtil.getProjectController();
    }
    
    /**
     * 
     * @param proj the project controller
     * @return whether this action should be enabled
     */
    public abstract boolean shouldBeEnabled(ProjectController proj);

    /* (non-Javadoc)
     * @see com.evdalio.gui.GenericAction#shouldBeEnabled(java.lang.Object)
     */
    public final boolean shouldBeEnabled(Object hint) {
        ProjectController proj = null;
        // An EventObject hint uses the current controller. Any other type, including null, trips
        // the assertion when assertions are on; otherwise proj stays null.
        if (hint instanceof EventObject) {
            proj = getProjectController();
        } else if (hint instanceof ProjectController) {
            proj = (ProjectController) hint;
        } else {
            assert false : "Unexpected hint " + hint;
        }
        // Without a controller, workspace or project model, the subclass check is skipped and
        // enableWhenNoWorkspace alone decides.
        if ((proj == null) || (proj.getWorkSpace() == null) || (proj.getWorkSpace().getProjectModel() == null)) {
            if (enableWhenNoWorkspace()) {
                return true;
            } else {
                return false;
            }
        }
        boolean retVal = shouldBeEnabled(proj);
        LOGGER.debug("ActionObject : " + this.getName() + "- shouldBeEnabled- " + retVal);
        return retVal;
    }
    
    /**
     * This method is used to determine if a child action should have its 
     * shouldBeEnabled method called in the case that there is no workspace yet.
     * 
     * @return true if this action should be enabled when the main project
     *              window is up but no workspace has yet been chosen.
     */
    protected boolean enableWhenNoWorkspace() {
        // By default, actions stay disabled until a workspace with a project model exists.
        return false;
    }
    
    /**
     * States whether this is an authoring action
     * or a metamodel action.
     * 
     * @return true if action is a metamodel action, false if authoring
     */
    public boolean isMetamodelAction() {
        return false;
    }
    
    /**
     * Should be set to true for actions that handle storing and restoring GUI state themselves
     * 
     * Default implementation is false.
     * @return true if this action handles GuiState
     */
    protected boolean handlesGuiState() {
        return false;
    }
       
}

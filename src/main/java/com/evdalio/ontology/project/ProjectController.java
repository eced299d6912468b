/*
 * Coordinates the project GUI: the controller owns the frame, the component lookup, the undo stack
 * and the component currently on display. Building a controller registers it with
 * ProjectControllerFactory before the frame exists, and with assertions enabled a second
 * controller is refused. Opening a project closes the current one and shows an
 * OpenProjectProgressDialog whose worker calls back into createWorkspace. If a workspace exists
 * afterwards, the controller selects the fundamental namespace, reinitializes components and the
 * clipboard, shows the metamodel component and registers commit listeners. The workspace is never
 * cached: it is read from the persistence context on each call and is null outside a project
 * context.
 */
package com.evdalio.ontology.project;

import com.evdalio.folders.Folder;
import com.evdalio.gui.ActionManager;
import com.evdalio.gui.Clipboard;
import com.evdalio.gui.CursorState;
import com.evdalio.gui.components.ProgressSafeThread;
import com.evdalio.gui.components.UProgressDialog;
import com.evdalio.ontology.editor.GuiLocation;
import com.evdalio.ontology.editor.GuiState;
import com.evdalio.ontology.metadataobjects.projectmanagement.ProjectVersionBase;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.model.gui.FlatByInheritanceModel;
import com.evdalio.ontology.model.gui.FlatByPackageModel;
import com.evdalio.ontology.project.gui.ComponentDisplay;
import com.evdalio.ontology.project.gui.ComponentKeyLookup;
import com.evdalio.ontology.project.gui.GuiUndoStack;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectKeys;
import com.evdalio.ontology.project.io.SAXProjectReaderImpl;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.WriteSession;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;

import java.awt.HeadlessException;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public class ProjectController
{

    private static final Logger LOGGER = ULog.getLogger(ProjectController.class);
    
    public static final  int AUTHORING = ProjectKeys.M1_MODEL;
    public static final  int VALIDITY = ProjectKeys.M1_INVALIDITY;
    public static final  int SEARCH = ProjectKeys.M1_SEARCH;
        
    /**
     * Static so that getProjectFrame can be called without an instance. Each init call replaces
     * it.
     */
    private static ProjectFrame fProjectFrame = null;
	private ComponentKeyLookup fLookup = null;
	private ComponentDisplay fCurrentDisplayedComponent = null;
    private GuiUndoStack fGuiUndoStack;

	public ProjectController() 
	{
	    init();
	}
	
    /**
     * Returns null unless the basic context is a project context. Callers that dereference it
     * assume an open project.
     */
    public WorkSpace getWorkSpace() 
    {
        if (PersistenceUtil.getBasicContext().isProjectContext())
        {
            return PersistenceUtil.getProjectContext().getProjectModel().getWorkSpace();
        }

        return null;
    }
	
	public ComponentDisplay getCurrentDisplayedComponent()
	{
		return fCurrentDisplayedComponent;
	}
    
	public static ProjectFrame getProjectFrame()
	{
		return fProjectFrame;
	}
    
    /**
     * Needs an open project, because getWorkSpace returns null otherwise.
     */
    public String getDisplayName()
    {
        return getWorkSpace().getProjectName();
    }
    
    public void displayComponent(int componentType) 
    {
        // The int type is boxed to match the Integer keys that ComponentKeyLookup stores.
        ComponentDisplay cd = 
            fLookup.getComponent(new Integer(componentType));

        displayComponent(cd);
    }    

    public void displayComponent(ComponentDisplay comp)
    {
        assert null !=  comp : 
            "Project: Received null object to for component display";
        
        display(comp);
    }    

	/**
	 * Moves the browser to the component's key only if the lookup knows that component. An
	 * unregistered component leaves the browser unchanged.
	 */
	private void display(ComponentDisplay cd) 
	{
		Integer key = getComponentLookup().getKey(cd);
		if (key != null)
		{
			getProjectFrame().getProjectBrowser().setCurrentComponentKey(key);
		}
	}
	
	private void displayNewModel() 
	{
		// The metamodel component becomes current before the frame is told to display the new
		// model.
		setCurrentDisplayedComponent(getMetaModelComponent());
		getProjectFrame().displayNewModel();
	}
	
	public void openProject(String name, ProjectVersionBase version)
	    throws ExtendedException
	{
	    // Runs before the null check, so a request with no version still closes the open project
	    // before ProjectNotFoundException is thrown.
	    closeProject();
	    
		if (version == null) 
		{
			throw new ProjectNotFoundException(name);
		}
		
        OpenProjectProgressDialog progressDialog = new OpenProjectProgressDialog(getProjectFrame(), version);
        openProject(progressDialog);
	
	}

    private void openProject(final OpenProjectProgressDialog progressDialog) throws ExtendedException
    {
        // The busy cursor is restored in the finally block even if showing the dialog throws.
        final CursorState cursorState = new CursorState(getProjectFrame(),true);
        try
        {
            progressDialog.safeShow();
        }
        finally
        {
            cursorState.reset();
        }
        
        // No workspace after the dialog means no project context was established, so nothing is
        // selected or registered.
        if (getWorkSpace()==null)
        {
            return;
        }
            
        OMNameSpace fundamentalNamespace = getWorkSpace().getProjectModel().getMetaModel().getNameSpaceManager().getFundamentalNamespace(); 
        if (fundamentalNamespace!=null)
        {
            // Preselects the fundamental namespace when the metamodel has one. Without it, no flat
            // selection is made.
            getProjectFrame().setSelectedFlat(
                FlatMDObject.getFlatMdo(fundamentalNamespace));
        }
        
        handleProjectOpened();
        initCommitListeners();
    }
    
    void createWorkspace()
    {
        getProjectFrame().updateProjectMode();
    }

    private void initCommitListeners()
    {
        WriteSession.addCommitListener(FlatByPackageModel.getInstance(2));
        WriteSession.addCommitListener(FlatByInheritanceModel.getInstance(2));
    }
    
	private void handleProjectOpened() 
	{
        // A problem that the project reader recorded without aborting is queued on the event
        // dispatch thread, so the report appears after the current event finishes.
        final Exception nonFatalException = SAXProjectReaderImpl.getNonFatalException();
        if (nonFatalException != null) 
        {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() 
                {
                    ExceptionHandler.handle(nonFatalException);
                }
            });
        }
      
        // Components and clipboard are reset before anything new is displayed, so no view keeps
        // content from the previous project.
        reinitComponents();
        reinitServices();

        displayNewModel();
        fProjectFrame.displayProject();
        
        fProjectFrame.displayComponent(getMetaModelComponent(), 
            getWorkSpace().getOntology().getMetamodel().getNameSpaceManager().getFundamentalNamespace());
	}

    /**
     * Calls genericReinit on every component registered in the lookup.
     */
    private void reinitComponents()
    {
        Collection components = fLookup.getAllComponents();
        for (Iterator iter = components.iterator(); iter.hasNext();)
        {
            ComponentDisplay item = (ComponentDisplay) iter.next();
            item.genericReinit();
        }
    }
    
	/**
	 * Does nothing when no component is current. Otherwise the component refreshes and the frame's
	 * actions are re-evaluated to match its new state.
	 */
	public void refreshGUI(boolean storeSelectionState)
	{
		ComponentDisplay currentDisplayedComponent = getCurrentDisplayedComponent();
		if (currentDisplayedComponent!=null)
		{
		    currentDisplayedComponent.refreshGUI(storeSelectionState);
		    fProjectFrame.reevaluateActions();
		}
	}
    
    public GuiState storeGuiState()
    {
        ComponentDisplay currentDisplayedComponent = getCurrentDisplayedComponent();
        if (currentDisplayedComponent!=null)
        {
            return currentDisplayedComponent.storeGUIState();
        }
        
        return null;
    }
    
    public void restoreGuiState(GuiState state)
    {
        ComponentDisplay currentDisplayedComponent = getCurrentDisplayedComponent();
        if (currentDisplayedComponent!=null)
        {
            currentDisplayedComponent.restoreGUIState(state);
            fProjectFrame.reevaluateActions();
        }   
    }
	
	/**
	 * The current component and the browser are updated before the location itself is displayed. A
	 * failure in currentLoc.display is only logged as a warning, so the component switch stays in
	 * effect.
	 */
	public void setCurrentLocation(GuiLocation currentLoc) 
	{
	    ComponentDisplay cd = currentLoc.getComponentDisplay();
	    setCurrentDisplayedComponent(cd);
	    display(cd);
	    try 
	    {
	        currentLoc.display();
	    } 
	    catch(Throwable e) 
	    {
	        LOGGER.warn(e);
	    }
	}
	
	public ComponentKeyLookup getComponentLookup() 
	{
		return fLookup;
	}

    private void reinitServices()
    {
        Clipboard.cleanClipboard();
    }
	
	/**
	 * Registers this instance first, then creates the frame, the undo stack and a lookup built on
	 * the frame, and initializes the frame last.
	 */
	private void init() 
	{
		ProjectControllerFactory.setInstance(this);

        fProjectFrame = new ProjectFrame();
        fGuiUndoStack = new GuiUndoStack();
        fLookup = new ComponentKeyLookup(fProjectFrame);
        fProjectFrame.init();
	}

	public Folder getRootFolder()
	{
	    return getWorkSpace().getProjectModel().getRootFolder();
	}
    
    /**
     * The reset drops the project context, and getProjectModel rebuilds it straight away.
     */
    public void reload() 
    {
        PersistenceUtil.resetProjectContext();
        
        // re-create the project context after the reset
        PersistenceUtil.getProjectModel();
    }

    public AuthoringComponent getAuthoringComponent()
    {
        return (AuthoringComponent) getComponentLookup().getComponent(ProjectKeys.M1_MODEL);
    }
    
    public AuthoringComponent getMetaModelComponent()
    {
        return (AuthoringComponent) getComponentLookup().getComponent(ProjectKeys.M2_MODEL);
    }
        
    /**
     * Nothing happens if the same component is set again. Otherwise the previous component gets
     * its leaving hook, the frame clears its selection, and then the new component gets its
     * entering hook.
     */
    public void setCurrentDisplayedComponent(ComponentDisplay cd)
    {
        ComponentDisplay prevCD = getCurrentDisplayedComponent();
        if (prevCD == cd) return;
        
        this.fCurrentDisplayedComponent = cd;
        if (prevCD!=null)
        {
            prevCD.genericLeavingComponent();
        }
        
        fProjectFrame.metaModeledSelectedNull();
        if(this.fCurrentDisplayedComponent!=null)
        {
            fCurrentDisplayedComponent.genericEnteringComponent();   
        }     
    }
    
    /**
     * Worker base class that counts as done once preDisposeCleanUp has run or once a throwable has
     * been recorded, so a failed worker also ends the dialog.
     */
    abstract class ProjectSafeThread extends ProgressSafeThread
    {
        private volatile boolean fDone = false;
        
        public ProjectSafeThread(String name)
        {
            super(name);
        }
        
        protected void preDisposeCleanUp()
        {
            fDone = true;
        }
        
        public boolean isDone()
        {
            boolean retVal = fDone || (getThrowable()!=null);
            return retVal;
        }
    }

    /**
     * Progress dialog whose completion is taken from its worker thread. The label accessors are
     * synchronized so that a label set from another thread is seen by the dialog.
     */
    class ProjectProgressDialog extends UProgressDialog
    {
        private String fLabel;
        
        public ProjectProgressDialog(String title, String label, ProjectFrame frame) throws HeadlessException
        {
            super(frame, title, true);
            fLabel = label;
        }

        protected int getMaximum()
        {
            return 1;
        }

        protected int getCurrentValue()
        {
            return isDone() ? getMaximum() : 0;
        }
        
        protected boolean isDone()
        {
            // The worker must be a ProjectSafeThread, or this cast throws ClassCastException.
            return ((ProjectSafeThread) getWorkerThread()).isDone();
        }
        
        protected synchronized String getCurrentMessage()
        {
            return fLabel;
        }

        public synchronized void setCurrentMessage(String lable)
        {
            fLabel = lable;
        }
    }

    public boolean isProjectDisplayed()
    {
        return fProjectFrame.isProjectDisplayed() &&
            getWorkSpace() != null &&
            getWorkSpace().getProjectModel() != null;
    }

    /**
     * Clears the selection, empties the display and resets the action manager and the project
     * browser. The current component is dropped only while a workspace exists.
     */
    public void closeProject()
    {
        fProjectFrame.setSelectedFlat(null);
        if (getWorkSpace()!=null)
        {
            fProjectFrame.displayEmpty();
            fCurrentDisplayedComponent = null;
        }
        fProjectFrame.displayEmpty();
        
        ActionManager.getInstance().reinit();
        fProjectFrame.getProjectBrowser().reinit();
    }
    
    public GuiUndoStack getGuiUndoStack()
    {
        return fGuiUndoStack;
    }
}

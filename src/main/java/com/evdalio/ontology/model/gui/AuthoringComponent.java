/*
 * Swing display for browsing and editing one ontology, either the model (metalevel 1) or the
 * metamodel (metalevel 2), chosen at construction. The navigator holds the concept trees, which
 * offer an inheritance view and a namespace view. A CardLayout editor panel switches between a
 * class editor and a namespace editor. On entering and leaving, the component swaps the selected
 * element and the view type with the ProjectFrame. storeGUIState and restoreGUIState save the tree
 * state and then apply queued selections. onDelete and getFocusedElement both dispatch on which
 * widget has keyboard focus.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.gui.ActionManager;
import com.evdalio.ontology.editor.GuiState;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.gui.classeditor.ClassDisplay;
import com.evdalio.ontology.model.gui.classeditor.generaltab.GeneralTabDisplay;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.PropertiesTabDisplay;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptViewPanel;
import com.evdalio.ontology.model.gui.namespaceeditor.NamespaceDisplay;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.project.gui.ComponentDisplay;
import com.evdalio.ontology.project.gui.ComponentNavigator;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.persistence.hib.AbstractHibUConcept;
import com.evdalio.util.StringUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Ontology authoring component.
 */
public class AuthoringComponent extends ComponentDisplay
{
	public static final String NAME = CoherenceConstants.ontology_editor_AuthoringComponent_DisplayNamePrefix;
    public static final ImageIcon MODEL_ICON = CoherenceConstants.ontology_editor_AuthoringComponent_ModelIcon();
    public static final ImageIcon METAMODEL_ICON = CoherenceConstants.ontology_editor_AuthoringComponent_MetaModelIcon();
    public static final String STATUS_CLASS = CoherenceConstants.ontology_editor_AuthoringComponent_Status_Class;
    public static final String STATUS_NAMESPACE = CoherenceConstants.ontology_editor_AuthoringComponent_Status_NameSpace;
    public static final String STATUS_NAMESPACE_TEXT = CoherenceConstants.ontology_editor_AuthoringComponent_Status_NameSpaceText;
    public static final String STATUS_NAMESPACE_TEXT_SINGLE = CoherenceConstants.ontology_editor_AuthoringComponent_Status_NameSpaceTextSingle;
    
    /**
     * Card keys; they must match the names used when AuthoringEditorPanel adds its two cards.
     */
    private static final String CLASSPANE = "Class";
    private static final String NAMESPACEPANE = "Namespace";
    /**
     * Base of the persistence id returned by getId.
     */
    private static final String fId = "AuthoringComponent";
    private AuthoringComponentNavigator fAuthoringNavigator;
    private boolean fMetamodelMode = false;

    /**
     * Keeps the last panel created so that it can be discarded when createInnerEditorPanel builds
     * a new one.
     */
    private AuthoringEditorPanel fAuthoringEditorPanel;

    public AuthoringComponent(ProjectFrame frame, boolean metamodelMode)
    {
        super(frame);
        fMetamodelMode = metamodelMode;
        // Created before the listeners below, because getConceptViewPanel reaches the trees
        // through this navigator.
        fAuthoringNavigator = new AuthoringComponentNavigator(this);
        // Concept tree mouse listener
        MouseAdapter mouseAdapter = new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                // A click on either tree that leaves a concept selected tells the frame to call
                // metaModeledSelectedNull.
                OMConcept concept = getConceptViewPanel().getCurrentTree().getSelectedConcept();
                if (concept != null)
                    getProjectFrame().metaModeledSelectedNull();
            }
        };
        getConceptViewPanel().getInheritanceTree().addMouseListener(mouseAdapter);
        getConceptViewPanel().getNameSpaceTree().addMouseListener(mouseAdapter);        
        AuthoringPopupMenuDisplayer popupDisplayer = new AuthoringPopupMenuDisplayer();
        getConceptViewPanel().addConceptRightClickListener(popupDisplayer);
    }
    /**
     * Returns true if the component is dealing with the metamodel.
     * 
     */
    public boolean isMetamodelMode()
    {
    	return fMetamodelMode;
    }
    
    /**
     * Returns the metalevel of the displayed objects.
     */
    public int getMetaLevel()
    {
    	// getOntology passes this level to the project model, so it decides which ontology the
    	// component shows.
    	return isMetamodelMode() ? 2 : 1;
    }
    
    public OMSimpleClass getRootClass()
    {
    	return getOntology().getRootClass();
    }
    /**
     * Returns the ontology currently displayed.
     */
    public Ontology getOntology()
    {
    	return getWorkSpace().getProjectModel().getOntology(getMetaLevel());
    }
    /**
     * Creates the inner editorPanel, i.e. the panel that is displayed in the middle
     * of the splitPane.
     */
    protected JPanel createInnerEditorPanel()
    {
    	// Discard releases only the namespace display of the old panel.
    	if (fAuthoringEditorPanel != null)
    		fAuthoringEditorPanel.discard();
        fAuthoringEditorPanel = new AuthoringEditorPanel();
        return fAuthoringEditorPanel;
	}
	private AuthoringEditorPanel getAuthoringEditorPanel()
	{
		// Null until the inner panel has been created; isActive and the null checks below rely on
		// this.
		return (AuthoringEditorPanel)getEditorPanelInner();
	}
	/**
	 * Toggles the right-sided current pane to the class editor.
	 */
	void toggleToClassPane()
	{
		AuthoringEditorPanel authoringEditorPanel = getAuthoringEditorPanel();
		if (authoringEditorPanel != null)
		{
			CardLayout cl = (CardLayout)(authoringEditorPanel.getLayout());
			cl.show(authoringEditorPanel, CLASSPANE);
		}
	}
	/**
	 * Toggles the right-sided current pane to the namespace editor.
	 */
	void toggleToNameSpacePane()
	{
		// Same guard as the null check in toggleToClassPane, since isActive tests for the panel.
		if (!isActive())
			return;
		CardLayout cl = (CardLayout)(getAuthoringEditorPanel().getLayout());
		cl.show(getAuthoringEditorPanel(), NAMESPACEPANE);
	}
    /**
     * Returns "AuthoringComponent", with a "MetaModel" suffix in metamodel mode.
     * This is used by the persistence mechanism in order to restore the layout.
     */
    public String getId()
    {
    	// In metamodel mode this gives "AuthoringComponentMetaModel", keeping the two layouts
    	// apart.
    	return fMetamodelMode ? fId + "MetaModel" : fId;
    }
    public AuthoringComponentNavigator getAuthoringNavigator()
    {
        return fAuthoringNavigator;
    }

    /**
     * Return the currently selected Concept.
     */
    public OMConcept getSelectedConcept()
    {
        return getConceptViewPanel().getSelectedConcept();
    }
    /**
     * Return the ClassDisplay.
     */
    public ClassDisplay getClassDisplay()
    {
    	AuthoringEditorPanel authoringEditorPanel = getAuthoringEditorPanel();
        if (authoringEditorPanel == null )
        	return null;
        return authoringEditorPanel.getClassDisplay();
    }
    /**
     * Return the PackageDisplay.
     */
    public NamespaceDisplay getPackageDisplay()
    {
    	AuthoringEditorPanel authoringEditorPanel = getAuthoringEditorPanel();
        if (authoringEditorPanel == null)
        	return null;
        return authoringEditorPanel.getPackageDisplay();
    }
    public boolean isInheritanceView()
    {
        return getConceptViewPanel().isInheritanceView();
    }
    public boolean isNameSpaceView()
    {
        return getConceptViewPanel().isNameSpaceView();
    }
    public String getStatusForElement(Object o)
    {
    	if (o instanceof OMSimpleClass)
    		return STATUS_CLASS + ": " + EditorUtil.toFormattedString((OMSimpleClass)o, true);
    	if (o instanceof OMNameSpace)
    	{
    		OMNameSpace ns = (OMNameSpace)o;
    		int size = ns.getClasses().size();
    		String extraInfo;
    		// For example, 3 classes format the plural text with "3", and 0 also takes the plural
    		// form; exactly 1 uses the single text.
    		if (size != 1)
    			extraInfo = StringUtil.formatMessage(STATUS_NAMESPACE_TEXT, new Integer(size).toString());
    		else
    			extraInfo = STATUS_NAMESPACE_TEXT_SINGLE;
    		return STATUS_NAMESPACE + ": " + EditorUtil.toFormattedString(ns, true) + " " + extraInfo;
    	}
    	else
    	{
    		// Any other type fails this assertion; with assertions disabled, null is returned.
    		assert false : "Object must be either a simple class or a namespace, but was:" + o;
    		return null;
    	}
    }
    public Object getSelectedElement()
    {
	    return getSelectedConcept();
    }
    public ImageIcon getDisplayIcon(Object comp)
    {
    	// The icon depends only on the mode; comp is ignored.
    	if (fMetamodelMode)
    		return METAMODEL_ICON;
    	else
    		return MODEL_ICON;
    }
    /**
	 * Called whenever the view over this component starts to be displayed.
	 */
	public void enteringComponent()
	{
		// force a complete refresh
		getConceptViewPanel().refresh();
		
		OMConcept c = null;
        MDObject mdObject = null;
        FlatMDObject selectedFlat = getProjectFrame().getSelectedFlat();
        if (selectedFlat != null)
        { 
            mdObject = selectedFlat.getMDObject();
            // If assertions are disabled, the instanceof check below still skips a non-concept,
            // leaving c null.
            assert (mdObject instanceof OMConcept);
            if (mdObject != null && mdObject instanceof OMConcept)
            	c = (OMConcept)mdObject;
        }
        
        // show the view, if it is different
        if (c != null && !c.isDiscarded())
        {
	        boolean inheritance = getProjectFrame().isInheritanceView();
	        // The view is switched only when it differs from the frame's, so that the frame's
	        // choice from leavingComponent is applied.
	        if (inheritance != isInheritanceView())
	        {
				if (inheritance)
				{
					showInheritanceView();
				}
				else
				{
					showNameSpaceView();
				}
	        }
	        getConceptViewPanel().selectConcept(c);
	        // Re-evaluated so that action enabling reflects the new selection.
	        getProjectFrame().reevaluateActions();
        }
        
	}
	public GuiState storeGUIState()
	{
		// No class display exists before the editor panel does, so no state can be stored.
		if (getClassDisplay() == null)
			return null;
		getClassDisplay().storeSelection();
		return new AuthoringGuiState(
					getConceptViewPanel().getState(), 
					this);		
	}

	
	public void restoreGUIState(GuiState state)
	{
		assert (state instanceof AuthoringGuiState);
		AuthoringGuiState ags = (AuthoringGuiState)state;
		getClassDisplay().refresh();
		getConceptViewPanel().restoreState(ags.getConceptViewState());
		// Queued selections are applied in list order: simple classes are shown through the
		// navigator, functions are selected in the properties tab, and anything else is ignored.
		List nextSelection = getNextSelections();
		Iterator iterator = nextSelection.iterator();
		while (iterator.hasNext())
		{
			// Every queued entry must be an AbstractHibUConcept or the cast fails.
			AbstractHibUConcept uconcept = (AbstractHibUConcept) iterator.next();
			if (uconcept instanceof OMSimpleClass)
			{
				display(uconcept);
			}
			else if (uconcept instanceof OMFunction) 
			{
				OMFunction prop = (OMFunction) uconcept;
				getClassDisplay().getPropertiesTab().setSelectedProperty(prop);
			}
		}
		// Cleared so that later restores do not reapply these selections.
		clearNextSelections();		
	}	

	/**
	 * Requests a refresh of the GUI.
	 */
	public void refreshGUI(boolean storeSelectionState)
	{	
		// The selection must be stored before the refreshes below so that the deferred
		// restoreSelection has something to restore.
		if (storeSelectionState)
			getClassDisplay().storeSelection();
		getConceptViewPanel().refresh();
		getClassDisplay().refresh();
		// Deferred with invokeLater so that the restore runs after the events already queued on
		// the Swing thread.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				getClassDisplay().restoreSelection();
			}
		});
	}	
    
	/**
	 * Displays the passed concept in the tree.
	 */
	public void display(Object element)
	{
		// Null is accepted and passed on to the navigator; any other element must be a concept
		// valid for the current session.
		assert (element == null) || (((OMConcept)element).isSessionKosher());
		fAuthoringNavigator.setSelectedConcept((OMConcept)element);
	}
	public void showInheritanceView()
	{
		getConceptViewPanel().showInheritanceView();
		// View changes alter which actions apply, so actions are re-evaluated.
		getProjectFrame().reevaluateActions();
	}
	public void showNameSpaceView()
	{
		getConceptViewPanel().showNameSpaceView();
		getProjectFrame().reevaluateActions();
	}
	/**
	 * Called to reinitialize the component, i.e. a new workspace was loaded.
	 * The subclass should display the root ontology.
	 */
	public void reinit()
	{   
		Ontology ontology = getOntology();
    	// Without an ontology at this metalevel, the workspace is not displayed.
    	if (ontology == null)
    		return;
		getConceptViewPanel().displayWorkSpace(getWorkSpace());
	}
    
    public ComponentNavigator getNavigator()
    {
        return fAuthoringNavigator;
    }
    private ConceptViewPanel getConceptViewPanel()
    {
        return fAuthoringNavigator.getConceptViewPanel();
    }
    public void expandConceptInTree(OMConcept c)
    {
        getConceptViewPanel().getCurrentTree().expandAll(c);
    }
	public void onDelete(ActionEvent evt)
	{
		actionInfo("Delete", "Attempting to delete concept");
		ClassDisplay classDisplay = getClassDisplay();
		
		GeneralTabDisplay generalTab = classDisplay.getGeneralTab();
		PropertiesTabDisplay propertiesTab = classDisplay.getPropertiesTab();
		// Focus decides what is deleted: the tree runs the deleteConcept action, and each table
		// clicks its own delete button only when that button is enabled, so the button's rules
		// still apply. With focus elsewhere, nothing happens.
		if (getConceptViewPanel().getCurrentTree().hasFocus())
		{
			DeleteConcept deleteConcept = (DeleteConcept)
					ActionManager.getInstance().getAction("deleteConcept");
			deleteConcept.actionPerformed(evt);			
		}
		else if (generalTab.getTable().hasFocus())
		{
			if (generalTab.getRemoveButton().isEnabled())
				generalTab.getRemoveButton().doClick();			
		}
		else if (propertiesTab.getPropertiesTable().hasFocus())
		{
			if (propertiesTab.getPropertiesDeleteButton().isEnabled())
				propertiesTab.getPropertiesDeleteButton().doClick();
		}		
		else if (propertiesTab.getConstraintsTable().hasFocus())
		{
		    if (propertiesTab.getConstDeleteButton().isEnabled())
		  		propertiesTab.getConstDeleteButton().doClick();		
		}	
	}

	public List getMultipleSelectedConcepts()
	{
		return getAuthoringNavigator().getMultipleSelectedConcepts();
	}
	public Object getFocusedElement()
	{
		PropertiesTabDisplay propertiesTab = getClassDisplay().getPropertiesTab();
		if (getConceptViewPanel().getCurrentTree().hasFocus())
			return getConceptViewPanel().getSelectedConcept();
		if (getClassDisplay().getGeneralTab().getTable().hasFocus())
			return getClassDisplay().getGeneralTab().getTable().getSelectedValue();
		// For the properties table the focused element is the last entry of the selected property
		// path.
		if (propertiesTab.getPropertiesTable().hasFocus())
			return propertiesTab.getSelectedPropertyPath().getLast();
		if (propertiesTab.getConstraintsTable().hasFocus())
			return propertiesTab.getSelectedClassConstraint();
		return null;
    }	
	/**
	 * Called whenever the view over this component is leaving this view for another
	 * component displayed.
	 */
	public void leavingComponent()
	{
		// Hands the selection and view type to the frame; enteringComponent reads them back from
		// there.
		getProjectFrame().setSelectedFlat(getConceptViewPanel().getSelectedFlat());
		getProjectFrame().setInheritanceView(isInheritanceView());
		((ConceptViewPanel)getNavigationPanel()).getCurrentTree().releaseCut();
		// Assumes the editor panel exists, since getClassDisplay returns null otherwise.
		getClassDisplay().getPropertiesTab().setHeightOfPaneAsCurrent();	
	}	
	public boolean isActive()
	{
		return getAuthoringEditorPanel() != null;
	}	
    /**
     * Editor panel holding the class editor and the namespace editor as two cards; the class card,
     * added first, is the one shown initially.
     */
    class AuthoringEditorPanel extends JPanel
    {
        private ClassDisplay fClassDisplay = null;
        private NamespaceDisplay fPackageDisplay = null;
       
    	public AuthoringEditorPanel()
    	{
        	fClassDisplay = new ClassDisplay(getProjectFrame(), AuthoringComponent.this);
            fPackageDisplay = new NamespaceDisplay(AuthoringComponent.this, isMetamodelMode());
            setLayout(new CardLayout());
            add(fClassDisplay.getMainPanel(), CLASSPANE);
            add(fPackageDisplay.getMainPanel(), NAMESPACEPANE);
            
            AuthoringPopupMenuDisplayer popupDisplayer = new AuthoringPopupMenuDisplayer();
            fClassDisplay.addSymbolRightClickListener(popupDisplayer);     
            // Both displays are initialised from the same project model after being placed in the
            // layout.
            ProjectModelImpl projectModel = getWorkSpace().getProjectModel();
            fClassDisplay.reinit(projectModel);
            fPackageDisplay.reinit(projectModel);
    	}
    	private ClassDisplay getClassDisplay()
    	{
    		return fClassDisplay;
    	}
    	private NamespaceDisplay getPackageDisplay()
    	{
    		return fPackageDisplay;
    	}
    	/**
    	 * Only the namespace display is released here; the class display is left as it is.
    	 */
    	public void discard()
    	{
    		fPackageDisplay.discard();
    		fPackageDisplay = null;
    	}
    }
}

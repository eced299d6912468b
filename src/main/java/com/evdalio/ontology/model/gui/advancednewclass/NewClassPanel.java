package com.evdalio.ontology.model.gui.advancednewclass;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.ontology.editor.events.ConceptSelectionListener;
import com.evdalio.ontology.editor.events.SelectionEvent;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.RemoveSimpleClass;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptViewPanel;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.project.gui.ComponentDisplay;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.util.ExtendedException;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * This panel is used when creating a new class.
 */
public class NewClassPanel extends JPanel {
    JTabbedPane fMainTab = new JTabbedPane();
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel fClassInfoPnl = new JPanel();
    JPanel fSetSuperclassPnl = new JPanel() {
	
	// Some extra space around the panel.
	public Insets getInsets() {
	    return new Insets(12,12,12,11);
	}
	
    };
    BorderLayout borderLayout2 = new BorderLayout();
    BorderLayout borderLayout3 = new BorderLayout();
    NewClassInfoPanel fNewClassInfoPanel = null;
    Ontology fOnt = null;
    ConceptViewPanel fConceptViewPanel = null;
    ComponentDisplay fComponentDisplay = null;
//  class created by this panel, reused if the class is created again
    OMSimpleClass fCreatedClass = null;

    
    /**
     * 
     * @param suggestedName The name which initially appears in the name box
     * @param defaultNs The namespace which initially appears in the namespace
     *           drop-down box
     * @param suggestedSuperclass The superclass to be initially selected for
     *           the class
     * @param ont The ontology for which a class is being created
     */
    public NewClassPanel(String suggestedName, 
	                 OMNameSpace defaultNs, OMSimpleClass suggestedSuperclass, 
	                 Ontology ont, ComponentDisplay cd) {
	// Any failure is printed and rethrown, so construction does not finish with fields left
	// null.
	try
	{
	    setComponentDisplay(cd);
	    fOnt = ont;
	    // An anonymous subclass adds a 12/12/12/11 pixel margin around the info panel.
	    fNewClassInfoPanel = new NewClassInfoPanel(suggestedName, 
		 defaultNs, suggestedSuperclass, cd.getWorkSpace())
	    {
		// Some extra space around the panel.
		public Insets getInsets() {
		    return new Insets(12,12,12,11);
		}
		
	    };
	    fConceptViewPanel = new ConceptViewPanel(false, fOnt.getMetaLevel());
	    fConceptViewPanel.displayWorkSpace(cd.getWorkSpace());
	    //Listen to the concept view pane so we know which superclass is selected.
	    fConceptViewPanel.addListenerToList(new ConceptSelectionListener() {
		    public void objectSelected(SelectionEvent evt) {
			fNewClassInfoPanel.objectSelected(evt);
		    }
        }
	    );
	    // The listener is already registered here, so any selection event this call raises reaches
	    // the info panel.
	    fConceptViewPanel.selectConcept(ont.getRootClass());
	    
	    // jbInit() adds the info panel and the concept view panel to the tabs, so it must run
	    // after both are constructed.
	    jbInit();
	}
	catch(Exception e)
	{
	    e.printStackTrace();
	    throw new RuntimeException(e);
	}
    }
    
    public void addConceptSelectionListener(ConceptSelectionListener listener)
    {
	fConceptViewPanel.addListenerToList(listener);
    }

    public NewClassInfoPanel getNewClassInfoPanel() {
	return fNewClassInfoPanel;
    }
    
    /**
     * Creates a class and returns it.
     * 
     * @return concept representation of class that is created
     */
    public OMSimpleClass getNewClass() throws ExtendedException
    {
	// Each call runs a new undoable action. The first successful call creates the class, and later
	// calls edit that same class.
	return createChosenNewClass();
    }
    
    
    public void deleteCreatedClass() throws ExtendedException
    {
	OMSimpleClass newClass = getCreatedClass();
	// With nothing created yet, this does nothing.
	if (newClass != null)
	{
			ProjectController project = getComponentDisplay().getProject();
			WorkSpace ws = project.getWorkSpace();
			// The workspace is marked dirty before the class is removed.
			ws.incrementDirty(true);
			new RemoveSimpleClass(newClass).execute();
			// Forgets the removed class so that the next getNewClass() creates a fresh one instead
			// of editing it.
			setCreatedClass(null);
	}
    }

    private void setCreatedClass(OMSimpleClass createdClass)
    {
	fCreatedClass = createdClass;
    }
    
    private void setComponentDisplay(ComponentDisplay cd)
    {
	this.fComponentDisplay = cd;
    }
    
    private OMSimpleClass getCreatedClass()
    {
	return fCreatedClass;
    }

    private ComponentDisplay getComponentDisplay()
    {
	return this.fComponentDisplay;
    }
    
    /**
     * Creates the class from the entered information, or edits it if it was
     * already created.
     */
    private OMSimpleClass createChosenNewClass() throws ExtendedException
    {

	// Runs synchronously with this panel as the event source. A failure is stored in the action
	// and rethrown by getCls().
	AddClassUndoableAction action = new AddClassUndoableAction();
	action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "actionPerformed"));
	return action.getCls();
    }
    
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        fClassInfoPnl.setLayout(borderLayout2);
        fSetSuperclassPnl.setLayout(borderLayout3);
        this.add(fMainTab, BorderLayout.CENTER);
        fMainTab.add(fClassInfoPnl, "Class Info");
        fMainTab.add(fSetSuperclassPnl, "Set Superclass");
        fSetSuperclassPnl.add(fConceptViewPanel, BorderLayout.CENTER);
        fClassInfoPnl.add(fNewClassInfoPanel, BorderLayout.CENTER);
    }
    
    class AddClassUndoableAction extends ProjectUndoableActionObject
    {
	private OMSimpleClass fCls;
	private ExtendedException fException = null;
	protected boolean undoableActionPerformed(ActionEvent event)
	{
	    OMSimpleClass newClass = null;
	    try
	    {		
        	    OMSimpleClass superclass = fNewClassInfoPanel.getSuperClassForNewClass();
        	    String className = fNewClassInfoPanel.getClassName();
        	    OMNameSpace pkg = fNewClassInfoPanel.getClassPackage();
        		 
        		 //this name sort of misleading because also works for edits
        		    
        	    fComponentDisplay.getWorkSpace();
        	    // Creating class again after it has already been created once: edit it instead
        		 newClass = getCreatedClass();
        	    // Only a first creation applies the entered metadata. Later calls change just the
        	    // name, superclass and namespace.
        	    if (newClass == null)
        	    {
        	    newClass = ApiAction.newClass(className, superclass, pkg);
        	    ApiAction.editMetaData(newClass, fNewClassInfoPanel.getChangedMetadataValues());
        	    // The class is remembered only after its metadata edit succeeds. If editMetaData
        	    // throws, the created class is not recorded here.
        	    setCreatedClass(newClass);
        	    
        	    }
        	    else
        	    {
        		ApiAction.editClass(newClass, className, superclass, pkg);
        	    }
        	}
        	catch(ExtendedException e)
        	{
        	    fException = e;
        	    // Returning false reports the failure to the undoable action framework, and fCls
        	    // stays null.
        	    return false;
        	}
            fCls = newClass;
            return true;
	}
	
	public OMSimpleClass getCls() throws ExtendedException {
	    // The stored exception takes precedence over any class result.
	    if (fException != null)
	    {
		throw fException;
	    }
	    return fCls;
	}
    }
    
    
}

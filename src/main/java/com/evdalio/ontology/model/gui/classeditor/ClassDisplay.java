package com.evdalio.ontology.model.gui.classeditor;

import com.evdalio.metadata.gui.DerivationPanels;
import com.evdalio.metadata.gui.MetadataPanel;
import com.evdalio.ontology.editor.GuiLocation;
import com.evdalio.ontology.editor.ModelLocation;
import com.evdalio.ontology.editor.SelectionListener;
import com.evdalio.ontology.editor.events.SelectionEvent;
import com.evdalio.ontology.editor.events.TabSelectionEvent;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.model.gui.AuthoringPopupMenuDisplayer;
import com.evdalio.ontology.model.gui.classeditor.generaltab.GeneralTabDisplay;
import com.evdalio.ontology.model.gui.classeditor.namedisplay.NameDisplay;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.PropertiesTabDisplay;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * Main panel used to display metamodel and its subcomponents such as attribute
 * table and property table.
 */
public class ClassDisplay
{
	/**
	 * Container for this component.
	 */
	private AuthoringComponent fAuthoringComponent = null;

	/**
	 * Main panel that holds everything in the frame.
	 */
	JPanel fMainPnl = new JPanel()
	{
		// Some extra space around the panel.
		public Insets getInsets()
		{
			return new Insets(12, 12, 11, 12);
		}
	};

	/**
	 * Add some space around the panel contents.
	 */
	JPanel fNamePnl = new JPanel()
	{
		public Insets getInsets()
		{
			return new Insets(12, 12, 11, 11);
		}

	};

	/**
	 * Holds the tabbed pane.
	 */
	JPanel fTabPnl = new JPanel(new BorderLayout());
	
	/**
	 * Container for the tabs, lives inside fTabPnl;
	 */
	JTabbedPane fOptionsPane = new JTabbedPane();

	JPanel fGeneralTab;
	JPanel fAllPropertiesTab;
	JPanel fSubclassesTab;

	/**
	 * List of components that display info.
	 */
	List fComponentVector = new ArrayList();

	/**
	 * When a different tab is selected, get the component that displays this tab.
	 */
	HashMap fTabLookup = new HashMap();
	
	/**
	 * GUI component that displays the metaclass general info.
	 */
	private GeneralTabDisplay fGeneralTabDisplay = null;
	
	/**
	 * GUI component that displays the metaclass properties.
	 */
	private PropertiesTabDisplay fPropertiesTabDisplay = null;

	/**
	 * the component that displays the class name and instructions in the class
	 * editor.
	 */
	private NameDisplay fNameDisplay = null;

	/**
	 * Container for the main frame.
	 */
	private ProjectFrame fProjectFrame;

	/**
	 * Setup for the listener of tab selection events.
	 */
	private EventListenerList fTabSelectionListenerList = new EventListenerList();

	/**
	 * The metamodel concept that the GUI is displaying.
	 */
	private OMSimpleClass fOMDisplayedClass = null;

	/**
	 * Panel that displays the metadata of the displayed class.
	 */
	private MetadataPanel fMdPanel;

	/**
	 * Standard derviation viewer for the metadata.
	 */
	private JComponent fDerivationPanel = null;
	
	/**
	 * True if we had selected the derivations tab, we'll need to reselect it after adding the new component.
	 */
	private boolean fDerivationTabSelected;

	/**
	 * Constructs main panel that holds class's name, attributes and properties.
	 */
	public ClassDisplay(ProjectFrame fr, AuthoringComponent authoring)
	{
		fAuthoringComponent = authoring;
		fProjectFrame = fr;
		// The name display goes into fComponentVector first, so the list holds name, general and
		// properties displayers, size 3. This component replaces the panel from the field
		// initializer.
		fNameDisplay = new NameDisplay(this);
		fNamePnl = (JPanel) fNameDisplay.getComponent();
		fComponentVector.add(fNameDisplay);
		
		// initTabs() trims tabs against fComponentVector.size() - 1, which counts on the name
		// display already being in the list.
		initTabs();

		fMainPnl.setLayout(new BorderLayout());
		fMainPnl.add(fNamePnl, BorderLayout.NORTH);
		fMainPnl.add(fTabPnl, BorderLayout.CENTER);
	}

	/**
	 * @return the authoring component containing this display
	 */
	public AuthoringComponent getAuthoringComponent()
	{
		return fAuthoringComponent;
	}

	public ProjectFrame getProjectFrame()
	{
		return fProjectFrame;
	}

	/**
	 * Public access to the tabbed pane.
	 */
	public JTabbedPane getTabbedPane()
	{
		return fOptionsPane;
	}

	/**
	 * Set the metamodel concept displayed in all the various child components
	 * that are displaying this metamodel concept.
	 * @param cls
	 */
	public void setDisplayedClass(OMSimpleClass cls)
	{
		// Compared by identity, so re-setting the same class does not refresh the children;
		// refresh() is there for that. A null class still clears the children and the metadata
		// panel.
		if (cls == fOMDisplayedClass)
		{
			return;
		}
		fOMDisplayedClass = cls;
		
		// Tell each of the child components to refresh.
		for (Iterator iter = fComponentVector.iterator(); iter.hasNext();)
		{
			// Every entry must be a ClassInformationDisplayer, or the cast fails.
			ClassInformationDisplayer disp = (ClassInformationDisplayer) iter.next();
			disp.setDisplayedClass(fOMDisplayedClass);
		}
		
		//Tell the metadata panel to refresh.
		if (fMdPanel != null)
		{
			fMdPanel.setMDObject(fOMDisplayedClass);
		}
		if (cls != null)
		{
			// The derivation tab is rebuilt only for a non-null class. With null, the old tab
			// stays.
			adjustDerivationTab(cls);
		}
	}
	
	/**
	 * Refresh the derivations panel of the metadata.
	 * 
	 */
	private void adjustDerivationTab(OMSimpleClass cls)
	{
		if (fDerivationPanel != null)

		{
			// Records whether the derivation tab was showing before it is removed, since removing
			// a selected tab moves the selection. Until a derivation panel exists, the flag keeps
			// its default of false.
			fDerivationTabSelected = fOptionsPane.getSelectedComponent() == fDerivationPanel;
			int derivationTabIndex = fOptionsPane.indexOfComponent(fDerivationPanel);
			if (derivationTabIndex != -1)
			{
				fOptionsPane.removeTabAt(derivationTabIndex);
			}
		}
		fDerivationPanel = DerivationPanels.getInstance().getViewPanel(cls, true);
		// The rebuilt derivation panel is always appended as the last tab.
		fOptionsPane.addTab(CoherenceConstants.metadata_gui_derivation_tab, fDerivationPanel);
		if (fDerivationTabSelected)
		{
			fOptionsPane.setSelectedComponent(fDerivationPanel);
		}
		
	}
	
	/**
	 * @return returns the concept currently displayed, or null if no concept is displayed.
	 */
	public OMSimpleClass getDisplayedClass()
	{
		return fOMDisplayedClass;
	}

	/**
	 * Return the main GUI component of this panel.
	 */
	public JPanel getMainPanel()
	{
		return fMainPnl;
	}

	/**
	 * Returns the general tab display
	 */
	public GeneralTabDisplay getGeneralTab()
	{
		return fGeneralTabDisplay;
	}

	public PropertiesTabDisplay getPropertiesTab()
	{
		return fPropertiesTabDisplay;
	}

	/**
	 * Build the tabs in the options portion of the panel.
	 */
	private void initTabs()
	{
		initGeneralTab();
		initAllPropertiesTab();
			
			String configText = CoherenceConstants.ontology_editor_ClassDisplay_GeneralTabLabel;
			fOptionsPane.add(fGeneralTab, configText); // add General Tab
			char genTabMn=CoherenceConstants.ontology_editor_ClassDisplay_GeneralTabMnemonic; 
			// The mnemonic applies to the tab just added, at index getTabCount() - 1.
			fOptionsPane.setMnemonicAt(fOptionsPane.getTabCount()-1, genTabMn);
			
			String allPropTabLab=CoherenceConstants.ontology_editor_ClassDisplay_AllPropertiesTabLabel;
			fOptionsPane.add(fAllPropertiesTab, allPropTabLab); 
			char allPropTabMn=CoherenceConstants.ontology_editor_ClassDisplay_AllPropertiesTabMnemonic; 
			fOptionsPane.setMnemonicAt(fOptionsPane.getTabCount()-1, allPropTabMn);
	
		// Remove any tabs beyond those of the tab displayers.
		fTabLookup.put(fGeneralTab, fGeneralTabDisplay);
		fTabLookup.put(fAllPropertiesTab, fPropertiesTabDisplay);
		// Keeps only the first size() - 1 tabs. With 2 tabs and size 3, i starts at 2, the test 2
		// > 2 fails, and nothing is removed. With 3 tabs, remove(2) runs once.
		for (int i = fOptionsPane.getTabCount() ; i > fComponentVector.size() - 1; i--)
		{
			fOptionsPane.remove(i - 1);
		}
		// Add the metadata tabs.
		OMSimpleClass rootClass = getAuthoringComponent().getRootClass();
		// Metadata tabs are appended after trimming, so the loop above never removes them. They
		// are built from the root class's metaclass.
		fMdPanel = new MetadataPanel(rootClass.getMetaClass(), false, true);
		MetadataPanel.addToExistingTabbedPane(fMdPanel, fOptionsPane);
		fMdPanel.setNotifySelections(true);
		// Selects the properties tab before the change listener is attached, so this initial
		// selection fires no tab events.
		setPropertiesDisplay();

		fTabPnl.add(fOptionsPane, BorderLayout.CENTER);
		
		//this method watches to see which tab of the tabbed pane(general or properties) is selected.
		fOptionsPane.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e)
			{
				// Let the information model know which tab has been selected.
				ClassInformationDisplayer displayer = (ClassInformationDisplayer) fTabLookup.get(fOptionsPane.getSelectedComponent());
				if (displayer != null)
					displayer.receivedFocus(); // tells the information model
				// which displayer is in view
				// Set focus to root. This will set the modeledConcept
				// which is needed for tabSelectedEvents.
				getProjectFrame().metaModeledSelectedNull();
				// Comes after the root is selected, so the event carries the concept set by
				// metaModeledSelectedNull().
				fireTabSelectedEvent();
				ProjectController.getProjectFrame().reevaluateActions();
			}
		});
	}

	/**
	 * Construct the general tab for metamodel display and editing its
	 * attributes.
	 */
	private void initGeneralTab()
	{
		fGeneralTabDisplay = new GeneralTabDisplay(this);
		fGeneralTab = (JPanel) fGeneralTabDisplay.getComponent();
		fComponentVector.add(fGeneralTabDisplay);
		
	}

	/**
	 * Construct the tab used to display properties
	 */
	private void initAllPropertiesTab()
	{
		fPropertiesTabDisplay = new PropertiesTabDisplay(this);
		fAllPropertiesTab = (JPanel) fPropertiesTabDisplay.getComponent();
		fComponentVector.add(fPropertiesTabDisplay);
	}       
	/**
	 * Move window to the properties tab.
	 */
	public void setPropertiesDisplay()
	{
		fOptionsPane.setSelectedComponent(fAllPropertiesTab);
	}

	/**
	 * Move to window to the general tab.
	 */
	public void setGeneralDisplay()
	{
		fOptionsPane.setSelectedComponent(fGeneralTab);
	}

	/**
	 * Update the information in the components that are being displayed for this
	 * metamodel concept.
	 */
	public void refresh()
	{
		for (Iterator iter = fComponentVector.iterator(); iter.hasNext();)
		{
			ClassInformationDisplayer disp = (ClassInformationDisplayer) iter.next();
			disp.refresh();
		}
	}

	/**
	 * Restore the previous selection into whichever tab has focus.
	 */
	public void restoreSelection()
	{
		Component selectedComp = fOptionsPane.getComponent(fOptionsPane.getSelectedIndex());
		// Only the general and properties tabs keep a selection. Other tabs are left alone.
		if (selectedComp == fGeneralTab)
		{
			fGeneralTabDisplay.restoreSelection();
		} else if (selectedComp == fAllPropertiesTab)
		{
			fPropertiesTabDisplay.restoreSelection();
		}
	}

	/**
	 * Store the current selection into whichever tab has focus.
	 */
	public void storeSelection()
	{
		Component selectedComp = fOptionsPane.getComponent(fOptionsPane.getSelectedIndex());
		if (selectedComp == fGeneralTab)
		{
			fGeneralTabDisplay.storeSelection();
		} else if (selectedComp == fAllPropertiesTab)
		{
			fPropertiesTabDisplay.storeSelection();
		}
	}
	
	public void addListenerToList(EventListener evl)
	{
		// Listeners are stored under EventListener.class. fireTabSelectedEvent casts each one to
		// SelectionListener, so only SelectionListeners may be added.
		fTabSelectionListenerList.add(EventListener.class, evl);
	}
	
	/**
	 * remove objects from the listenerList.
	 * @param evl
	 */
	public void removeSelectionListener(SelectionListener evl)
	{
		fTabSelectionListenerList.remove(EventListener.class, evl);
	}
	
      public void fireTabSelectedEvent()
      {
	  SelectionEvent event = new TabSelectionEvent(this, getAuthoringComponent().getSelectedConcept());
	  Object[] listeners = fTabSelectionListenerList.getListenerList();
	  // EventListenerList stores flat class/listener pairs, so listeners sit at odd indices.
	  // Walking backwards notifies the most recently added listener first.
	  for (int i = listeners.length - 2; i >= 0; i -= 2)
	  {
	      ((SelectionListener) listeners[i + 1]).objectSelected(event);
	  }
      }
      
      /**
       * Fill in the GuiLocation with information about this concept display.
       */
    public GuiLocation fillGuiLocation()
    {
    	GuiLocation guiLocation = new ModelLocation(getProjectFrame(),getAuthoringComponent());
 	    return guiLocation;
    }
    
	/**
	 * Sets up a listener to determine when a user has attempted to right click on a symbol
	 * in the general and properties tabs.
	 * @param popupDisplayer
	 */
    public void addSymbolRightClickListener(AuthoringPopupMenuDisplayer popupDisplayer)
    {
		fGeneralTabDisplay.addSymbolRightClickListener(popupDisplayer);
		fPropertiesTabDisplay.addSymbolRightClickListener(popupDisplayer);
    }


	public boolean isPropertiesTab()
	{
		return fOptionsPane.getSelectedComponent().equals(fAllPropertiesTab);
	}

	public void reinit(ProjectModelImpl projectModel)
	{
	}

}

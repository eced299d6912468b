package com.evdalio.ontology.project.metadata.search.gui;

import com.evdalio.ontology.project.gui.ComponentDisplay;
import com.evdalio.ontology.project.gui.ComponentNavigator;
import com.evdalio.ontology.project.gui.EmptyNavigator;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.persistence.hib.WriteSession;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * Component display for Displaying results related to the metadata - Search.
 * Responsibilities: <br>-Registration and creation of gui panel, <br>= -Creation of
 * Navigator object <br>= -a Search panel embeds the details panel <br>=
 * A dirt counter, compared against the write session's counter, decides whether
 * the search is run again when entering the component.
 * 
 */

public class MetadataSearchComponent extends ComponentDisplay {

	// ******** Data **********
	private static final String fID = "SearchComponent";
	

	// Icon for the browser
	private static final ImageIcon fBrowserIcon = CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_Icon();

	private static final Logger LOGGER = ULog.getLogger(MetadataSearchComponent.class);

	private final ComponentNavigator fNavigator;
	// Write session dirt counter seen at the last search
	private int fDirtCounter = -1;

	// ************* Methods ****************

	/**
	 * Only constructor
	 * 
	 * @param pf
	 *            Project Frame associated to the Metadata Search
	 */

	public MetadataSearchComponent(final ProjectFrame pf) {
		super(pf);
		// This component offers no navigation, so an empty navigator is used.
		fNavigator = new EmptyNavigator(this);
	}

	protected JPanel createInnerEditorPanel() {
		// Must stay a MetadataSearchPanel, as getMetadataSearchPanel casts the inner panel to that
		// type.
		return new MetadataSearchPanel();
	}

	private MetadataSearchPanel getMetadataSearchPanel() {
		return (MetadataSearchPanel) getEditorPanelInner();
	}

	public String getStatusForElement(final Object element) {
		return null;
	}

	public void refreshGUI(final boolean storeSelectionState) {
	}

	public Object getSelectedElement() {
		return null;
	}

	public String getId() {
		// Builds "SearchComponentMetaModel".
		return ("Search" + 'C' + "omponent" + "Meta" + "Model");
	}

	public ComponentNavigator getNavigator() {
		return fNavigator;
	}

	/**
	 * Returns the BrowserIcon to be used when this component is in the browser
	 * 
	 * @param comp
	 * @return ImageIcon the ImageIcon to be displayed
	 */
	public ImageIcon getDisplayIcon(final Object comp) {
		return fBrowserIcon;
	}

	public void display(final Object obj) {
		getProjectFrame().updatePackageMode(null);
		LOGGER.debug("Search, display: obj = " + obj);
	}

	public void enteringComponent() {
		// The search is rerun only when the write session changed since the last successful
		// search. The initial -1 forces a search on first entry unless the counter itself is -1.
		if (WriteSession.getDirtCounter() != fDirtCounter) {
			try {
				MetadataSearchPanel metadataSearchPanel = getMetadataSearchPanel();
				// The project model is set before searching so results reflect the current
				// workspace.
				metadataSearchPanel.setProjectModel(getProject().getWorkSpace().getProjectModel());
				metadataSearchPanel.doSearch();
				// Recorded only after success; after an exception the old value stays, so the next
				// entry searches again.
				fDirtCounter = WriteSession.getDirtCounter();
			}
			catch (ExtendedException e) {
				ExceptionHandler.handle(e);
			}
		}

	}

	public String getStatusStringForCurrentProjectObject(final Object obj) {
		return "Search Metadata";
	}

	/**
	 * @see com.evdalio.ontology.project.gui.ComponentDisplay#getFocusedElement()
	 */
	public Object getFocusedElement() {
		// The focused element is the supplier selected in the results.
		return getMetadataSearchPanel().getSelectedMetadataSupplier();
	}

	/**
	 * Sets the focus on the search box of the metadata search panel.
	 * 
	 * 
	 */
	public void focusSearch() {
		getMetadataSearchPanel().focusSearch();
	}

}

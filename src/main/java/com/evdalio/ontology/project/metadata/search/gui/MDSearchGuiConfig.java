package com.evdalio.ontology.project.metadata.search.gui;

import com.evdalio.util.Utilities;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

/**
 * Defines icons and gui strings etc for the Search component.
 * Single place to change the GUI look and feel of the search component.
 * 
 *  
 */

public class MDSearchGuiConfig {

	// ************************* Constants *****************************//
	// / Search text for component start tab
	static final String COMPONENT_TEXT =
		CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_Text;

	// / MetadataSearchPanel title
	static final String PANEL_TITLE =
		CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_Title;

	// / Panel top part strings
	static final String SEARCH_FOR =
		CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_SearchFor;
	/**
	 * All strings and mnemonics come from CoherenceConstants, so text changes belong there, not
	 * here.
	 */
	static final String CONTAINING =
		CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_Containing;
	static final String WITHIN =
		CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_Within;

	// / Results panel strings
	static final String RESULTS =
		CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_Results;
	static final String RESULTS_MSG =
		CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_ResultsMsg;

	// / Bottom Panel strings
	static final String SEARCH = CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_Search;
	static final String SEARCH_WITHIN_RESULTS =
		CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_SearchWithin;

	// / Constraint and goto strings
	public static final String CONSTRAINT_NAME =
		CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_ConstraintText;
	public static final String PROP_CONSTRAINT_NAME =
		CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_PropConstraintText;
	public static final String GOTO =
		CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_Goto;

	// / Hierarchical Selection Choice Box value
	static final String NAME = CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_Name;
	static final String CONCEPT =
		CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_Concept;
	static final String FIELD =
		CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_Field;
	static final String CONTENT =
		CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_Content;
	public static final String ALL_CONCEPTS =
		CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_AllConcepts;
	static final String ALL_DESCRIPTORS =
		CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_AllFields;

	// / Mnemonics for the search panel
	static final char SEARCH_FOR_MNEMONIC =
		CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_SearchForMnemonic;
	static final char SEARCH_MNEMONIC =
		CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_SearchMnemonic;
	static final char WITHIN_MNEMONIC =
		CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_WithinMnemonic;
	static final char CONTAINING_MNEMONIC =
		CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_ContainingMnemonic;
	static final char CHECKBOX_MNEMONIC =
		CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_checkboxMnemonic;
	static final char RESULTS_MNEMONIC =
		CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_ResultsMnemonic;
	/**
	 * Public, unlike most mnemonics here, so code outside this package can use it.
	 */
	public static final char GOTO_MNEMONIC =
		CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_GotoMnemonic;

	// / Paths of Icons displayed in GUI
	private static final String CLASS_ICON_PATH = "/resources/images/model/class16.gif"; //$NON-NLS-1$
	/**
	 * Paths are classpath resources starting with "/", and each icon is loaded only on first
	 * request.
	 */
	private static final String FUND_CLASS_ICONpath = "/resources/images/model/fundamentalClass16.gif"; //$NON-NLS-1$
	private static final String PACKAGE_ICONpath = "/resources/images/model/namespaceOpen.gif"; //$NON-NLS-1$
	private static final String PROPERTY_ICONpath = "/resources/images/model/property16.gif"; //$NON-NLS-1$
	private static final String CONSTRAINT_ICONpath = "/resources/images/model/busRule16.gif"; //$NON-NLS-1$
	private static final String PROJ_ICONpath = "/resources/images/projectPane/project16.gif"; //$NON-NLS-1$
	private static final String GOTO_ICONpath = "/resources/images/misc/goTo16.gif"; //$NON-NLS-1$

	// / static map to store the path to icon
	private static final Map fPathToIconMap = new HashMap(17);

	// *********************************************************//
	// / Method to return the icon given its path
	private static final Icon getIcon(final String path) {
		// Icons are cached by path. The map is unsynchronized, so calls must come from one thread.
		Icon icon = (Icon) fPathToIconMap.get(path);
		if (icon == null) {
			// A null icon is stored, but the null check means it is looked up again on the next
			// call.
			icon = Utilities.getIcon(path);
			fPathToIconMap.put(path, icon);
		}
		// Repeated calls for one path return the same cached instance.
		return icon;
	}

	// This class is not Intended to be instantiated
	private MDSearchGuiConfig() {
		// empty
	}

	// ************** Methods to return individual Icons ***********//

	// / returns the ontology class icon
	public static Icon getClassIcon() {
		// All icon getters share the one path cache.
		return getIcon(CLASS_ICON_PATH);
	}

	// / returns the fundamental class icon
	public static Icon getFundClassIcon() {
		return getIcon(FUND_CLASS_ICONpath);
	}

	// / returns the ontology package icon
	public static Icon getPackageIcon() {
		return getIcon(PACKAGE_ICONpath);
	}

	// / returns the ontology property icon
	public static Icon getPropertyIcon() {
		return getIcon(PROPERTY_ICONpath);
	}

	// / returns the ontology constraint icon
	public static Icon getConstraintIcon() {
		return getIcon(CONSTRAINT_ICONpath);
	}

	public static Icon getProjIcon() {
		// Icon for project-level results.
		return getIcon(PROJ_ICONpath);
	}
	public static Icon getGotoIcon() {
		// Icon for the go-to action.
		return getIcon(GOTO_ICONpath );
	}

}

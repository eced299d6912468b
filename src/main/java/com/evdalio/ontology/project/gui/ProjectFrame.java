package com.evdalio.ontology.project.gui;

import com.evdalio.folders.Folder;
import com.evdalio.gui.ActionManager;
import com.evdalio.gui.AppFrame;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.builders.KeyListenerBuilder;
import com.evdalio.gui.builders.MenuBuilder;
import com.evdalio.gui.builders.PopupMenuBuilder;
import com.evdalio.gui.builders.ToolBarBuilder;
import com.evdalio.gui.components.USplitPane;
import com.evdalio.ontology.editor.Editor;
import com.evdalio.ontology.editor.actions.Exit;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metamodel.MetaModeled;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.gui.conceptviewer.NameSpaceTreeCellRenderer;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.ProjectControllerFactory;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.project.projectbrowser.ProjectBrowser;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.IconUtil;
import com.evdalio.user.UserAuthentication;
import com.evdalio.util.StringUtil;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.DefaultKeyboardFocusManager;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.KeyEventDispatcher;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

import org.apache.log4j.Logger;

/**
 * This is the Main Frame of the application. It is basically a mostly empty
 * frame until a project is loaded.
 */
public class ProjectFrame extends AppFrame implements ProjectKeys, KeyEventDispatcher, MetaModeledSelectionListener {
	private static final Logger LOGGER = ULog.getLogger(ProjectFrame.class);

	// =================================================
	// MemberData
	// =================================================
	private static final String DEFAULT_TITLE = CoherenceConstants.ontology_project_ProjectFrame_Title;
	private static final int UP_DOWN_SPLITTER_LOCATION = CoherenceConstants.ontology_project_ProjectFrame_upDownSplitterLocation;
	private static final int LEFT_RIGHT_SPLITTER_LOCATION = CoherenceConstants.ontology_project_ProjectFrame_leftRightSplitterLocation;
    private static final int DESC_SPLITTER_LOCATION = CoherenceConstants.ontology_project_ProjectFrame_descriptorSplitterLocation;

	private static final String PROJECT_CARD = "project";
	private static final String EMPTY_CARD = "empty";
	/**
	 * Initial frame size set in jbInit before the split pane dividers are positioned.
	 */
	public static final int DEFAULT_WIDTH = 950;
	public static final int DEFAULT_HEIGHT = 700;
	/**
	 * Lets the split panes shrink the editor and browser panels almost to nothing.
	 */
	private static final Dimension MIN_SIZE = new Dimension(10, 10);

	private JLabel fStatusBarMessage = new javax.swing.JLabel();
	private JLabel fStatusBar_UserName;
	private JLabel fStatusBar_PackageNameAndMode;
	private Icon fAvailablePackageIcon = NameSpaceTreeCellRenderer.getAvailableOpenNameSpaceIcon();
	private boolean fProjectDisplayed = false;

	// GUI Components
    private int fContentSplitPaneDividerLocation; // used when the descriptor panel is shown/hidden
	private JPanel fProjectBrowserPnl = new JPanel();
	private JPanel fComponentEditorPnl = new JPanel();
	private JSplitPane fLeftRightSplitPn = new USplitPane();
	private JPanel fComponentBrowserPnl = new JPanel();
	private JSplitPane fTopBottomSplitPn = new USplitPane();
	private ProjectBrowser fProjectBrowser = null;

	private JPanel fMain;

	/**
	 * The currently selected flat object.
	 */
	private FlatMDObject fSelectedConcept;
	/**
	 * If true, the ConceptEditorPanel should inherit its info from a superclass.
	 */
	private boolean fInheritanceView;
    private DescriptorDisplayPanel fRightHandDescDisplayPanel;
    private JSplitPane fContentSplitPane;

    /**
	 * Creates a new instance of ProjectFrame
	 */
	public ProjectFrame() {
		setTitleBar();
		setLocation(1, 1);
		// Component name is the title with whitespace removed, e.g. a title of "Project Editor"
		// gives "frmProjectEditor".
		setName("frm" + StringUtil.removeWhitespace(DEFAULT_TITLE));
		// Registered with the global focus manager, so key events for every window pass through
		// dispatchKeyEvent. That method filters them by focus.
		DefaultKeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(this);
	}

	/**
	 * Sets the last message in the status bar.
	 */
	public void setStatus(String msg) {
		fStatusBarMessage.setText(msg);
	}

	/**
	 * Sets the title bar based on application name and host name.
	 */
	private void setTitleBar() {
		setTitle(DEFAULT_TITLE + " for " + EnvUtil.getAppName() + " on " + EnvUtil.getHostName());
	}

	/**
	 * Returns the project.
	 */
	public ProjectController getProject() {
		return ProjectControllerFactory.getProjectController();
	}

	/**
	 * Returns the ProjectBrowser
	 */
	public ProjectBrowser getProjectBrowser() {
		return fProjectBrowser;
	}

	/**
	 * Hides the frame.
	 */
	public void quit() {
		setVisible(false);
	}

	/**
	 * Refreshes any displays that have been changed by other processes.
	 */
	public void refresh() {
		// refresh the project browser from the model
		getProjectBrowser().refreshBrowser();
		// refresh the Component from the model
		getProject().getCurrentDisplayedComponent().refreshGUI(true);

	}

	/**
	 * Causes the project frame to display a new Model Load
	 *
	 */
	public void displayNewModel() {

        // The old panel is taken out of the split pane before it is discarded, then a fresh one
        // becomes the right component, so no discarded panel stays on screen.
        fContentSplitPane.remove(fRightHandDescDisplayPanel);
        fRightHandDescDisplayPanel.discard();
        fRightHandDescDisplayPanel = new DescriptorDisplayPanel();
        fContentSplitPane.setRightComponent(fRightHandDescDisplayPanel);

		// refresh the project browser from the model
		getProjectBrowser().refreshBrowser();
		// The title includes the application name, so it is recomputed after a new model is
		// loaded.
		setTitleBar();

	}

	/** Changes the displayed Component. */
	private void display(ComponentDisplay cd) {
		// Set before the cards switch so that ProjectUtil.isDisplay and action evaluation see the
		// new component.
		getProject().setCurrentDisplayedComponent(cd);

		JPanel componentBrowserPnl = getComponentBrowserPnl();
		CardLayout browserLayout = (CardLayout)componentBrowserPnl.getLayout();
		JPanel componentEditorPnl = getComponentEditorPnl();
		CardLayout editorLayout = (CardLayout)componentEditorPnl.getLayout();

		// Both card panels are keyed by the component id. initComponents adds the navigation
		// panels under this same id.
		String cardString = cd.getId();
		browserLayout.show(componentBrowserPnl, cardString);
		editorLayout.show(componentEditorPnl, cardString);
	}

    /**
    * Main application panel initialization method.
    */
    public void init() {
        // Order matters: jbInit adds getToolBar() to the content pane, so the toolbar must be
        // built first.
        initMenusAndToolbars();
        jbInit();
        setupExitHandling();
    }

    /**
     * Sets up exit handling so that closing the main frame runs the exit action.
     */
    private void setupExitHandling() {
        // Closing the window does nothing by itself and runs the Exit action instead. If that
        // action throws, Editor.exit is called so the application can still close.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                try {
                    Exit exit = (Exit)ActionManager.getInstance().getAction("exit");
                    exit.actionPerformed(new ActionEvent(ProjectFrame.this, ActionEvent.ACTION_PERFORMED, "exit"));
                }
                catch (Throwable e1) {
                    LOGGER.error("Error closing frame", e1);
                    Editor.exit();
                }
            }
        });
    }

    /**
	 * Gets the panel containing the navigation panels of the Components.
	 */
	private JPanel getComponentBrowserPnl() {
		return fComponentBrowserPnl;
	}

	/**
	 * Gets the panel containing all the GUI components specific to the Component.
	 */
	public JPanel getComponentEditorPnl() {
		return fComponentEditorPnl;
	}

	/**
	 * Gives a Component the ability to display a particular object.
	 */
	public void displayComponent(ComponentDisplay cd, Object obj) {
		// The card is switched before the object is shown, and actions are re-evaluated last
		// because their enabled state depends on the current component.
		display(cd);
		cd.display(obj);
		reevaluateActions();
	}

	/**
	 * Displays the empty card.
	 */
	public void displayEmpty() {

		// Cleared first so the display checks in ProjectUtil return false while the empty card is
		// shown.
		getProject().setCurrentDisplayedComponent(null);

		// Hide any component from view,
		fMain.remove(fLeftRightSplitPn);
		// Show the empty cards,
		fMain.add(EMPTY_CARD, fEmptyCard);
		// Finally, display the empty card
		fProjectDisplayed = false;
		// Resets the title, clears the package status and the selection, because no project object
		// is shown any more.
		setTitleBar();
		updatePackageMode(null);
		setSelectedFlat(null);
		((CardLayout)fMain.getLayout()).show(fMain, EMPTY_CARD);

		reevaluateActions();
	}

	/**
	 * Displays a project.
	 */
	public void displayProject() {
		// re-initialize the components.
		fComponentBrowserPnl.removeAll();
		// Navigation cards are cleared and re-added, so the current project's components replace
		// those added earlier.
		initComponents();

		// Hide any empty views from display,
		fMain.remove(fEmptyCard);
		// Show the project cards
		fMain.add(PROJECT_CARD, fLeftRightSplitPn);
		fProjectDisplayed = true;
		((CardLayout)fMain.getLayout()).show(fMain, PROJECT_CARD);

		reevaluateActions();
	}

    /**
     * Created in jbInit. displayEmpty and displayProject rely on it being non-null.
     */
    private JPanel fEmptyCard;

	/**
	* Frame initialization
	*/
	private void jbInit() {
		getContentPane().setLayout(new BorderLayout());
		setSize(new Dimension(DEFAULT_WIDTH, DEFAULT_HEIGHT));
		fTopBottomSplitPn.setToolTipText("");
		JPanel statusPanel = createStatusPanel();

		setIconImage(IconUtil.getUnicornIcon());
		setTitleBar();
		fProjectBrowserPnl.setLayout(new BorderLayout());
		fComponentEditorPnl.setLayout(new CardLayout());
		fComponentBrowserPnl.setLayout(new CardLayout());
		fTopBottomSplitPn.setOrientation(JSplitPane.VERTICAL_SPLIT);
		fComponentEditorPnl.setMinimumSize(MIN_SIZE);
		fTopBottomSplitPn.setMinimumSize(MIN_SIZE);

        fContentSplitPane = new USplitPane(JSplitPane.HORIZONTAL_SPLIT);
        fContentSplitPane.add(fComponentEditorPnl, JSplitPane.LEFT);
        fRightHandDescDisplayPanel = new DescriptorDisplayPanel();
        fContentSplitPane.setRightComponent(fRightHandDescDisplayPanel);
        fLeftRightSplitPn.add(fContentSplitPane, JSplitPane.RIGHT);

		fLeftRightSplitPn.add(fTopBottomSplitPn, JSplitPane.LEFT);
		fTopBottomSplitPn.add(fProjectBrowserPnl, JSplitPane.TOP);

		fProjectBrowser = new ProjectBrowser(getProject());
		fProjectBrowserPnl.add(fProjectBrowser, BorderLayout.CENTER);

		fTopBottomSplitPn.add(fComponentBrowserPnl, JSplitPane.BOTTOM);

		// Set stuff up so that we can switch between projects and components.
		fMain = new JPanel(new CardLayout());

		// Must exist before the displayEmpty call below, which adds it to fMain.
		fEmptyCard = new JPanel(new BorderLayout());
		// Set the color of the empty card panel
		fEmptyCard.setBackground(Color.gray);

		// Display empty.  This also adds the fEmptyCard to the fMain.
		displayEmpty();

		getContentPane().add(getToolBar(), BorderLayout.NORTH);
		getContentPane().add(fMain, BorderLayout.CENTER);
		getContentPane().add(statusPanel, BorderLayout.SOUTH);

		// Divider positions come from constants and are applied after all panes are assembled.
		setSplitterLocations(LEFT_RIGHT_SPLITTER_LOCATION,
                             UP_DOWN_SPLITTER_LOCATION, DESC_SPLITTER_LOCATION);

		// Runs while the empty card is showing. displayProject later clears these cards and adds
		// them again.
		initComponents();
	}

	/**
	 * Adds the navigation panel of each Component to the component browser panel,
	 * keyed by the Component's id.
	 */
	private void initComponents() {
		Collection components = getProject().getComponentLookup().getAllComponents();
		Iterator iter = components.iterator();
		while (iter.hasNext()) {
			ComponentDisplay item = (ComponentDisplay)iter.next();
			String componentId = item.getId();
			fComponentBrowserPnl.add(item.getNavigationPanel(), componentId);
		}
	}

	/**
	 * Creates the Status Panel.
	 */
	private JPanel createStatusPanel() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		JPanel statusPanel = new JPanel(gridBagLayout);
		ImageIcon userIcon = CoherenceConstants.ontology_project_gui_UsersIcon();

		fStatusBar_UserName = new JLabel("UserName");
		fStatusBar_UserName.setIcon(userIcon);
		fStatusBar_PackageNameAndMode = new JLabel("");
		fStatusBar_UserName.setBorder(BorderFactory.createLoweredBevelBorder());
		fStatusBar_PackageNameAndMode.setBorder(BorderFactory.createLoweredBevelBorder());
		fStatusBarMessage.setBorder(BorderFactory.createLoweredBevelBorder());


		// Make the font consistent across items.
		Font statusBarFont = fStatusBar_UserName.getFont();
		// Only a bold default label font is replaced, and then by its plain variant on every
		// status label.
		if (statusBarFont.isBold()) {
			Font newFont = statusBarFont.deriveFont(Font.PLAIN);
			fStatusBarMessage.setFont(newFont);
			fStatusBar_PackageNameAndMode.setFont(newFont);
			fStatusBar_UserName.setFont(newFont);
		}

		// The user name keeps its preferred width. The package label and the message share the
		// spare width; RELATIVE makes the package label the next-to-last cell, the message the last.
		constraints.weightx = 0.0;
		constraints.fill = GridBagConstraints.BOTH;
		gridBagLayout.setConstraints(fStatusBar_UserName, constraints);
		constraints.weightx = 1.0;
		constraints.gridwidth = GridBagConstraints.RELATIVE;
		gridBagLayout.setConstraints(fStatusBar_PackageNameAndMode, constraints);
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagLayout.setConstraints(fStatusBarMessage, constraints);

		statusPanel.add(fStatusBar_UserName);
		statusPanel.add(fStatusBar_PackageNameAndMode);
		statusPanel.add(fStatusBarMessage);

		return statusPanel;
	}

	/**
	 * Gets location of the left-right splitter pane
	 */
	public int getLeftRightSplitterLoc() {
		return fLeftRightSplitPn.getDividerLocation();
	}

	/**
	 * Gets location of the top-bottom splitter pane
	 */
	public int getTopBottomSplitterLoc() {
		return fTopBottomSplitPn.getDividerLocation();
	}

    /**
     * Gets location of the right-hand splitter pane
     */
    public int getDescriptorSplitterLoc() {
        return fContentSplitPane.getDividerLocation();
    }

	/**
	 * Sets specific locations on the splitter panes
	 */
	public void setSplitterLocations(int leftRightSplitterLoc, int upDownSplitterLoc, int descSplitterLocation) {
		fLeftRightSplitPn.setDividerLocation(leftRightSplitterLoc);
		fTopBottomSplitPn.setDividerLocation(upDownSplitterLoc);
        fContentSplitPane.setDividerLocation(descSplitterLocation);
	}

	/**
	 * Initialize the toolbar and menu bar.
	 */
	private void initMenusAndToolbars() {
		// Menu, popup, toolbar and key bindings are read from classpath resources under
		// /resources.
		InputStream menuStream = getClass().getResourceAsStream("/resources/menu.xml");
		MenuBuilder.load(this, ActionManager.getInstance(), menuStream);

		InputStream popupStream = getClass().getResourceAsStream("/resources/popupMenu.xml");
		PopupMenuBuilder.load(ActionManager.getInstance(), popupStream);

		InputStream toolbarStream = getClass().getResourceAsStream("/resources/toolbar.xml");
		setJToolBar(ToolBarBuilder.load(ActionManager.getInstance(), toolbarStream));

		// Initialize the keys.
		KeyListenerBuilder.load(this, ActionManager.getInstance(),
				getClass().getResourceAsStream("/resources/keys.xml"));
	}

	/**
	 * Gets the currently selected concept.
	 */
	public FlatMDObject getSelectedFlat() {
		return fSelectedConcept;
	}

	/**
	 * Sets the currently selected concept.
	 */
	public void setSelectedFlat(FlatMDObject selectedConcept) {
		fSelectedConcept = selectedConcept;
	}

	/**
	 * True if the ConceptEditorPanel should inherit its info from a superclass.
	 */
	public boolean isInheritanceView() {
		return fInheritanceView;
	}

	/**
	 * Sets whether the ConceptEditorPanel should inherit its info from a superclass.
	 */
	public void setInheritanceView(boolean inheritanceView) {
		fInheritanceView = inheritanceView;
	}

	/**
	 * Handles keyboard events
	 */
	public boolean dispatchKeyEvent(KeyEvent e) {
		// Only pass the events to the main frame if this frame has focus.  It is possible
		// for this method to be called by an inactive frame.
		if (this.isFocused()) {
			// Passes the event to the frame's own key handling, where the keys.xml bindings apply.
			processKeyEvent(e);
		}
		// let the event continue through normal dispatching.
		return false;
	}

	/** Updates the project GUI elements. */
	public void updateProjectMode(){

		WorkSpace workSpace = getWorkspace();
		// With no workspace the user name label keeps its current text.
		if (workSpace == null) {
			return;
		}

		fStatusBar_UserName.setText(UserAuthentication.getCurrentUser().getFullName() + "  ");
	}

	/**
	 * Updates the package name and icon shown in the status bar for the given
	 * selected object.
	 */
	public void updatePackageMode(Object object) {

		// Null clears both text and icon. For any other non-MDObject only the text is cleared and
		// the icon is left as it was.
		if (object == null) {
			fStatusBar_PackageNameAndMode.setText("");
			fStatusBar_PackageNameAndMode.setIcon(null);
			return;
		}

		MDObject concept = null;
		if (object instanceof FlatMDObject) {
			concept = ((FlatMDObject)object).getFolder();
		}
		if (object instanceof MDObject) {
			concept = (MDObject)object;
			String packageName;
			// A folder shows its own name. Any other object shows the full name of its containing
			// folder, or nothing if it has none.
			if (concept instanceof Folder) {
				packageName = concept.getName();
				fStatusBar_PackageNameAndMode.setText(packageName + "  ");
			}
			else if (!concept.isDiscarded()) {
				Folder folder = concept.getFolder();
				if(folder != null){
					packageName = folder.getFullName();
					fStatusBar_PackageNameAndMode.setText(packageName + "  ");
				}
				else{
					fStatusBar_PackageNameAndMode.setText("");
				}
			}
			fStatusBar_PackageNameAndMode.setIcon(fAvailablePackageIcon);
		}
		else if (object != null) {
			System.out.println("updateStatusBar, class type is " + object.getClass());
			fStatusBar_PackageNameAndMode.setText("");
		}
		else {
			fStatusBar_PackageNameAndMode.setText("");
		}
	}

	/**
	 * Returns the workspace of the current project.
	 */
	private WorkSpace getWorkspace() {
		return getProject().getWorkSpace();
	}

	/**
	 * True if a project is displayed to the user.
	 */
	public boolean isProjectDisplayed() {
		return fProjectDisplayed;
	}

	/**
	 * Tells the Actions to reevaluate themselves.
	 * Enable any that should be enabled,
	 * and disable any that should be disabled.
	 */
	public void reevaluateActions() {
		ActionManager.getInstance().reevaluate(getProject());
        GuiUtil.enableDisableMenus(getJMenuBar());
	}

	public void metaModeledSelected(MetaModeled metamodeled) {
		metaModeledSelected((MDObject) metamodeled);
	}

	public void metaModeledSelectedNull() {
		metaModeledSelected((MDObject)null);
	}

	public void metaModeledSelected(MDObject mdObject) {
		// Guards against selection events that arrive before jbInit has created the panel.
		if (fRightHandDescDisplayPanel == null) {
			return;
		}
		fRightHandDescDisplayPanel.setMDObject(mdObject);
	}

    /**
     * Toggles the visibility of the descriptor panel, on the right hand side.
     */
    public void toggleDescriptorPanel() {
        boolean visible = fRightHandDescDisplayPanel.isVisible();
        if (visible) {
            // The divider position is saved when hiding and restored when showing, so the user's
            // split survives a hide/show cycle.
            fContentSplitPaneDividerLocation = fContentSplitPane.getDividerLocation();
        }
        fRightHandDescDisplayPanel.setVisible(!visible);
        if (!visible) {
            fContentSplitPane.setDividerLocation(fContentSplitPaneDividerLocation);
        }
    }
}

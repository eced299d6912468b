/*
 * Base for a project component that pairs a navigator with a titled editor panel and lets
 * subclasses fill both. genericEnteringComponent clears the ontology's metadata-object cache,
 * builds the header-plus-inner panel, adds it to the frame's component editor panel under getId(),
 * and only then calls the enteringComponent hook. genericLeavingComponent runs the
 * leavingComponent hook first, then removes that panel and drops both panel references, so editor
 * panels exist only while the component is entered. Selections queued through addSelection wait in
 * a shared list until a subclass reads and clears them during its redisplay.
 */
package com.evdalio.ontology.project.gui;

import com.evdalio.ontology.editor.GuiState;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.persistence.hib.AbstractHibUConcept;
import com.evdalio.util.UColor;
import com.evdalio.util.log.ULog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Base class for a project component made of a navigator and a titled editor panel.
 */
public abstract class ComponentDisplay {
    
    /** owner */
    private ProjectFrame fProjectFrame;
    // for editor panel:
    private String fTitle;
    private Icon fIcon;
    private JLabel fTitleLabel;
    private JPanel fEditorPanelOuter;
    private JPanel fEditorPanelInner;
    
    /** used to remember which selections are pending between changing the selection and 
     *  the actual redisplay */
    private List fNextSelections = new ArrayList();

    /**
     * Constructor
     */
    protected ComponentDisplay(ProjectFrame appFrame)
    {
        // The frame is used for everything the component reaches, from the project and workspace
        // to the shared editor container.
        fProjectFrame = appFrame;
    }

    protected void setProjectFrame(ProjectFrame frame) {
        fProjectFrame = frame;
    }

    /**
     * Determine the object displayed.
     */
    public Object getCurrentDisplayedObject()
    {
        // Goes through the navigator's selected tree node, so this is null whenever nothing is
        // selected in the tree.
        return getNavigator().getSelectedMDObject();
    }
    
    public void addSelection(AbstractHibUConcept nextSelection) {
        // Queued objects stay here until a subclass reads them through getNextSelections and
        // empties the list with clearNextSelections.
        fNextSelections.add(nextSelection);
    }

    protected List getNextSelections() {
        return fNextSelections;
    }
    
    protected void clearNextSelections() {
        fNextSelections.clear();
    }

    public abstract String getId();

    private void clearMDManagerCache() {
        // Walks frame, project, workspace and ontology to the metadata manager of this meta level,
        // so the frame must already have a project with a workspace.
        getProjectFrame().getProject().getWorkSpace().getOntology()
                .getMDManagerThisMetaLevel().clearMDObjectsCache();
    }
    
    public abstract void enteringComponent();
    
    public final void genericLeavingComponent() {
        // The subclass hook runs before the panel is removed, so it can still read the editor
        // panels while leaving.
        leavingComponent();
        if (fEditorPanelOuter != null) {
            fProjectFrame.getComponentEditorPnl().remove(fEditorPanelOuter);
        }
        // After this, getEditorPanel returns null until the component is entered again;
        // ComponentKeyLookup.reinit checks for that null.
        fEditorPanelOuter = null;
        fEditorPanelInner = null;
    }
    
    public final void genericEnteringComponent() {
        // Clearing first makes the subclass see freshly loaded metadata objects when
        // enteringComponent runs.
        clearMDManagerCache();
        // Building the panel also replaces fEditorPanelInner and fTitleLabel, so a new inner panel
        // is made on every entry.
        fEditorPanelOuter = getNamedEditorPanel();
        fProjectFrame.getComponentEditorPnl().add(fEditorPanelOuter, getId());
        // Called after the panel is in the frame, so the subclass can fill or show the inner panel
        // already attached.
        enteringComponent();
    }
    
    public void leavingComponent() {
    }

    /**
     * @return JPanel - the navigator's panel
     */
    public JPanel getNavigationPanel() {
        return getNavigator().getGuiPanel();
    }
    
    /**
     * @return JPanel - the inner editor panel, below the title header
     */
    public JPanel getEditorPanel() {
        return getEditorPanelInner();
    }
    
    public abstract Object getSelectedElement();
    public abstract String getStatusForElement(Object object);
        
    public ProjectController getProject() {
        return getProjectFrame().getProject();
    }
    
    public WorkSpace getWorkSpace() {
        return getProject().getWorkSpace();
    }
    
    // whether the Navigation tree is read only
    public boolean isReadOnly() {
        return false;
    }
    
    public void init() {
    }
    
    public final void genericReinit() {
        reinit();
    }
    
    protected void reinit() {
    }
    
    public abstract void display(Object display);
    
    public void refreshGUI() {
        refreshGUI(true);
    }

    public abstract void refreshGUI(boolean enableListeners);
    
    public GuiState storeGUIState() {
        // The default null means the component keeps no GUI state to restore.
        return null;
    }
    
    public void restoreGUIState(GuiState state) {
    }
    
    public ProjectFrame getProjectFrame() {
        return fProjectFrame;
    }
    
    public abstract ComponentNavigator getNavigator();
    
    // delete an item in the navigation tree
    public void onDelete(ActionEvent evt) {
    }
    
    public abstract Object getFocusedElement();
    
    public List getMultipleSelectedConcepts() {
        return null;
    }
    
    protected void actionInfo(String id, String msg) {
        // The logger name is the fixed prefix plus the id, so id "delete" logs under
        // "APPLICATION.action.delete".
        ULog.getLogger("APPLICATION.action." + id).info(msg);
    }

    protected void actionDebug(String id, String msg) {
        ULog.getLogger("APPLICATION.action." + id).debug(msg);
    }
    
    public JPanel getNamedEditorPanel() {
        JPanel pnl = new JPanel(new BorderLayout());
        // Six pixels are applied on top, left and right of the header, with none at the bottom, so
        // the title sits directly on the inner panel.
        int border = 6;
        JPanel headerPanel = new JPanel(new BorderLayout()) {
            public Insets getInsets() {
                return new Insets(border,border,0,border);
            }
        };
        
        JPanel titlePnl = new JPanel(new BorderLayout()) {
            public Insets getInsets() {
                return new Insets(0,2,0,2);
            }
        };
        
        // Takes the title current at build time; if setTitle was never called, the label starts
        // without text.
        fTitleLabel = new JLabel(fTitle);
        JLabel iconLbl = new JLabel(fIcon);
        fTitleLabel.setForeground(Color.WHITE);
        Font font = fTitleLabel.getFont();
        // The title font is scaled to 1.6 times the label's default size, for example a 12-point
        // font becomes 19.2 points.
        fTitleLabel.setFont(font.deriveFont((float) (1.6 * font.getSize())));
        titlePnl.add(fTitleLabel, BorderLayout.WEST);
        titlePnl.add(iconLbl, BorderLayout.EAST);
        titlePnl.setBackground(UColor.projectBrowserBackground);
        
        headerPanel.add(titlePnl, BorderLayout.CENTER);
        pnl.add(headerPanel, BorderLayout.NORTH);
        // The subclass builds a fresh inner panel each time the named panel is built, and that
        // panel fills the center below the header.
        fEditorPanelInner = createInnerEditorPanel();
        pnl.add(fEditorPanelInner, BorderLayout.CENTER);
        
        return pnl;
    }
    
    protected abstract JPanel createInnerEditorPanel();
    
    protected JPanel getEditorPanelInner() {
        return fEditorPanelInner;
    }
    
    public String getTitle() {
        return fTitle;
    }

    public void setTitle(String title) {
        fTitle = title;
        // Before the panel is built there is no label, so the new title is only stored and picked
        // up by the next getNamedEditorPanel.
        if (fTitleLabel != null) {
            fTitleLabel.setText(title);
        }
    }

    public Icon getIcon() {
        return fIcon;
    }

    public void setIcon(Icon icon) {
        // Only stored; the icon label is made in getNamedEditorPanel, so a new icon shows once the
        // panel is next built.
        fIcon = icon;
    }
    
}

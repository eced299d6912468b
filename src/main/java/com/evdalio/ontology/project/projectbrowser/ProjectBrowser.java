package com.evdalio.ontology.project.projectbrowser;

import com.evdalio.gui.components.UBrowserButton;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ComponentDisplay;
import com.evdalio.ontology.project.gui.ComponentKeyLookup;
import com.evdalio.ontology.project.gui.ProjectKeys;
import com.evdalio.persistence.TempActionObject;
import com.evdalio.util.UColor;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * Implementation of the Project's browser
 */
public class ProjectBrowser extends JPanel
{
    /**
     * Built in the constructor, so the XML is read before init creates any buttons.
     */
    private ProjectBrowserModel fModel;
    /**
     * Both maps use the item's component key. Items without a key still get a button but no map
     * entry, so key lookups and colour resets never reach them.
     */
    private Map fItemMap;

    private Map fButtonMap;

    private Integer fCurrentComponentKey;

    private ProjectController fProject = null;

    public ProjectBrowser(ProjectController project)
    {
        fProject = project;
        fModel = new ProjectBrowserModel();
        fItemMap = new HashMap();
        fButtonMap = new HashMap();
        init();
    }

    /**
     * Initialization
     */
    private void init()
    {
        setLayout(new BorderLayout());
        fButtonMap.clear();
        // Only the last tab in the XML is shown, because the model replaces fCurrentTab at every
        // tab element. At least one tab must be declared.
        ProjectBrowserModel.TabItem tab = fModel.fCurrentTab;

        Box box = Box.createVerticalBox();

        for (Iterator iterator = tab.getItems().iterator(); iterator.hasNext();)
        {
            final ProjectBrowserModel.ModelItem item = (ProjectBrowserModel.ModelItem) iterator.next();
            String name = item.getName();

            // get the component
            ComponentKeyLookup componentLookup = fProject.getComponentLookup();
            Integer key = item.getComponentKey();
            ComponentDisplay cd = componentLookup.getComponent(key);

            // Items whose component the lookup cannot supply get no button at all.
            if (cd == null) continue;

            // set the title and the icon
            cd.setTitle(item.getTitle());
            cd.setIcon(item.getBigIcon());

            final UBrowserButton button = new UBrowserButton(name, item.getSmallIcon(), SwingConstants.CENTER)
            {
                // The order is display, then reset every colour, then mark this button, so only
                // the clicked button stays highlighted.
                public void onClick()
                {
                    displayComponent(key);  // displays that component on the right of the window

                    // reset the background and foreground color
                    ProjectBrowser.this.resetAllButtonsColors();

                    // then set another background and foreground color as well as
                    // a border Color for only that button
                    setClickedColors();
                }  // onClick()
            };  // new UBrowserButton()

            button.init();  // needed to setup the borderColor

            box.add(button);

            Integer componentKey = item.getComponentKey();

            // A keyless item keeps the button already added to the box but is left out of both
            // maps.
            if (componentKey == null) continue;

            fItemMap.put(componentKey, item);   // each component key is mapped to its ModelItem
            fButtonMap.put(componentKey, button); // all the buttons are mapped to their respective component keys

            // Each keyed item builds a new panel around the same box. Adding at CENTER replaces
            // the previous panel, so the last one, holding every button added so far, is what
            // remains.
            JPanel pnl = new JPanel(new BorderLayout());
            pnl.setBackground( UColor.projectBrowserBackground);
            // "NORTH" so that the buttons appear from the top
            pnl.add(box, BorderLayout.NORTH);

            // scroll pane in case the buttons exceed the height of their frame
            JPanel main = new JPanel(new BorderLayout());
            JScrollPane scrollPane = new JScrollPane(pnl);
            // Scrolls 20 pixels per step rather than the default of 1.
            scrollPane.getVerticalScrollBar().setUnitIncrement(20);
            main.add(scrollPane, BorderLayout.CENTER);

            add(main, BorderLayout.CENTER);
        }  // for
    }  // init()

    /**
     * setting the default background/foreground color for all the
     * buttons in the project browser. Called after
     * each button has been specifically "clicked".
     */
    private void resetAllButtonsColors()
    {
        Collection Buttons = fButtonMap.values();
        Iterator iterator = Buttons.iterator();
        for (; iterator.hasNext();)
        {
            UBrowserButton button = (UBrowserButton) iterator.next();

            button.resetColors();
        }
    }

    /**
     * @param key  Key of the component that will be displayed
     */
    private void displayComponent(final Integer key)
    {
        // The event carries the project frame as source, id -1 and no command. actionPerformed is
        // called directly, not through a Swing control.
        TempActionObject tempActionObject = new TempActionObject("displayComponent")
        {
            protected void tryActionPerformed(ActionEvent evt)
            {
                ComponentKeyLookup componentLookup = fProject.getComponentLookup();
                ComponentDisplay cd = componentLookup.getComponent(key);
                ProjectController.getProjectFrame().displayComponent(cd, null);

                // Recorded only after displayComponent returns, so an exception there leaves the
                // previous key in place.
                fCurrentComponentKey = key;
            }
        };
        tempActionObject.actionPerformed(new ActionEvent(ProjectController.getProjectFrame(), -1, null));
    }

    /**
     * @return Returns the currentComponentKey.
     */
    public Integer getCurrentComponentKey()
    {
        return fCurrentComponentKey;
    }

    /**
     * Changes the value of the current component key and
     * activates the button corresponding to
     * that component key. The activation has the effect of
     * showing the corresponding component.
     *
     * @param currentComponentKey The currentComponentKey to set.
     */
    public void setCurrentComponentKey(Integer currentComponentKey)
    {
        // Stored even when no button matches, so the getter can return a key that is not being
        // displayed.
        fCurrentComponentKey = currentComponentKey;

        UBrowserButton button = (UBrowserButton) fButtonMap.get(fCurrentComponentKey);

        // onClick displays the component and stores the same key again.
        if (button != null) button.onClick();
    }

    /** user edits the title of the model and wants it changed in the browser's title */
    public void refreshBrowser()
    {
        // The PROJECT item gets the display name. When the browser has no such item, the M2 model
        // item is used instead.
        Integer componentKey = ProjectKeys.PROJECT;
        ProjectBrowserModel.ModelItem item = (ProjectBrowserModel.ModelItem) fItemMap.get(componentKey);

        // Perhaps the model is showing on M2, not on M1
        if (item == null)
        {
            componentKey = ProjectKeys.M2_MODEL;
            item = (ProjectBrowserModel.ModelItem) fItemMap.get(componentKey);
        }

        // The leading space separates title and name: title "Project" with display name "Demo"
        // gives "Project Demo". Each call starts from the item's own title, so repeated refreshes
        // never stack suffixes.
        String suffix = " " + fProject.getDisplayName();

        // get the component and its lookup
        ComponentKeyLookup componentLookup = fProject.getComponentLookup();

        ComponentDisplay cd = componentLookup.getComponent(componentKey);

        // If neither key has an item, no title changes, but the button colours below are still
        // refreshed.
        if (cd != null && item != null)
        {
            cd.setTitle(item.getTitle() + suffix);
        }

        // +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
        // +++ The following post-repaints the Project browser by +++++++
        // +++ updating the colors of the displayed button. ++++++++++++++
        // +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
        /**
         *  ComponentKey of the component that is currently being displayed
         *  on the right side of the frame
         */
        Integer currentComponentKey = null;

        if (fProject.getCurrentDisplayedComponent() != null)
        {
            currentComponentKey = componentLookup.getKey(fProject.getCurrentDisplayedComponent());
        }

        // reset the background and foreground color of all the buttons
        ProjectBrowser.this.resetAllButtonsColors();

        if (currentComponentKey != null)
        {
            // get the button that was clicked on, set its background/foreground and border Color
            UBrowserButton ithButton = (UBrowserButton) fButtonMap.get(currentComponentKey);
            // The displayed component must be one this browser has a button for; get returns null
            // for any other key. onClick also redisplays the component.
            ithButton.onClick();
        }
    }  // refreshBrowser()

    // Reinitializes this Project Browser
    public void reinit()
    {
        // The lookup is reinitialized first because init reads components from it and sets their
        // titles and icons.
        fProject.getComponentLookup().reinit();

        // Drops the old scroll pane so the one init adds is the only child.
        removeAll();    // parent

        // init clears fButtonMap itself but not fItemMap, so without this, items from the previous
        // build would remain.
        fItemMap.clear();
        fButtonMap.clear();

        init();
    }  // reinit()
}  // ProjectBrowser

package com.evdalio.ontology.model.gui;

import com.evdalio.gui.UDialog;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.util.ExtendedException;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

/**
 * Dialog for editing the name and name space of a concept.
 */
public class EditConceptNameDialog extends UDialog {

    /**
     * Holds all user input; the getters below only read from it.
     */
    private ClassInfoPanel fClassInfoPanel;

    /**
     * Create this classinfo dialog.
     *
     * @param owner Dialog owner.
     * @param title Title of dialog.
     * @param c     The concept to be edited.
     * @throws ExtendedException If the class info panel cannot be created.
     */
    public EditConceptNameDialog(ProjectFrame owner, String title, OMSimpleClass c) throws ExtendedException {

        // Starts from the class's current name and name space, with the class itself as the
        // metadata object.
        this(owner, title, c.getName(), c.getNameSpace(), c);

    }

    /**
     * Create this classinfo dialog.
     *
     * @param owner Dialog owner.
     * @param title Title of dialog.
     * @param name  The name of the concept.
     * @param defaultNameSpace The nameSpace for the concept.
     * @param md The metadata object for the concept.
     * @throws ExtendedException If the class info panel cannot be created.
     */
    public EditConceptNameDialog(ProjectFrame owner, String title, String name, OMNameSpace defaultNameSpace,
            MDObject md) throws ExtendedException {

        super(owner, title);

        // owner must have a project, because the panel is built from that project's workspace.
        fClassInfoPanel = new ClassInfoPanel(name, md, defaultNameSpace, owner.getProject().getWorkSpace());

        setMainComponent(fClassInfoPanel);

        // Opens at 600 by 500 pixels, and the user may resize it.
        setSize(new Dimension(600, 500));

        setResizable(true);

        // The panel's initial selection is applied only when the window is first opened.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent e) {
                fClassInfoPanel.selectFirst();
            }
        });
    }

    /**
     * Get class name.
     *
     * @return Name Name typed by user.
     */
    public String getClassName() {

        return fClassInfoPanel.getClassName();

    }

    /**
     * Get name space.
     *
     * @return Name space selected by user.
     */
    public OMNameSpace getNameSpace() {

        return fClassInfoPanel.getNameSpace();

    }

    /**
     * Return Changed metadata.
     *
     * @return List Changed MetaData.
     * @throws ExtendedException If the changed metadata cannot be obtained.
     */
    public List getChangedMetadata() throws ExtendedException {

        return fClassInfoPanel.getChangedMetadata();

    }
}

package com.evdalio.metadata.gui;

import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.UDialog;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.ExtendedException;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Collection;
import java.util.List;

import javax.swing.JPanel;

/**
 * Dialog which shows <code>MDObject</code>'s MD
 *
 */
public class MetadataDialog extends UDialog {

    public static final String IBM_COPYRIGHT = ""
            + "Licensed Materials \u2013 Property of Example Corp "
            + "\u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";





    private MetadataPanel fMetadataPanel;

    private static final Insets INSETS = GuiUtil.STANDARD_INSETS;

    private boolean fEditable;

    /**
     * Constructor
     *
     * @param owner
     *            the parent frame
     * @param title
     *            the dialog title
     * @param mdObject
     *            the object whose MD will be shown
     * @param editable
     *            <code>true</code> if its MD should be shown editable
     */
    public MetadataDialog(Frame owner, String title, MDObject mdObject, boolean editable) {
        this(owner, title, mdObject, editable, null);
    }


    /**
     * Constructor
     *
     * @param owner
     *            the parent frame
     * @param title
     *            the dialog title
     * @param mdObject
     *            the object whose MD will be shown
     * @param editable
     *            <code>true</code> if its MD should be shown editable
     * @param propsToIgnore
     *            the properties of <code>mdObject</code> which will not be
     *            included in <code>this</code>
     */
    public MetadataDialog(Frame owner, String title, MDObject mdObject, boolean editable,
            Collection propsToIgnore) {
        super(owner, title);
        // A read-only dialog has nothing to confirm, so only a close button is offered.
        if (!editable) {
            setOnlyCloseButton();
        }
        // Must be set before initGui, which passes it to the panel to decide whether values can be
        // edited.
        fEditable = editable;
        initGui(mdObject, propsToIgnore);
        // Runs after initGui so the final 550 by 600 size is used when centering on the owner.
        GuiUtil.placeInCenterOfParent(this, owner);
        // The first entry is selected only once the window is open, when the panel is showing.
        // This listener is added only for editable dialogs.
        if(editable) {
            addWindowListener(new WindowAdapter() {
                public void windowOpened(WindowEvent e) {
                    fMetadataPanel.selectFirst();
                }
            });
        }
    }


    /**
     * Sets up <code>this</code>
     *
     * @param mdObj
     *            the object whose MD will be shown
     * @param propsToIgnore
     *            the properties of <code>mdObj</code> which will not be
     *            shown
     */
    private void initGui(MDObject mdObj, Collection propsToIgnore) {
        // This anonymous subclass always reports the shared standard insets, so the panel content
        // keeps the same margin as other dialogs.
        fMetadataPanel = new MetadataPanel(mdObj, fEditable, true, propsToIgnore) {
            public Insets getInsets() {
                return INSETS;
            }
        };
        JPanel main = new JPanel(new BorderLayout());
        main.add(fMetadataPanel, BorderLayout.CENTER);
        setMainComponent(main);
        setResizable(true);
        setSize(550, 600);
    }


    /**
     * @return List populated with the modified values
     * @throws ExtendedException
     */
    public List getChangedValues() throws ExtendedException {
        return fMetadataPanel.getChangedValues();
    }


    /**
     * Same as getChangedValues(), but limited to the values of the given section.
     */
    public List getChangedValues(SectionMDGUIDef secDef) throws ExtendedException {
        return fMetadataPanel.getChangedValues(secDef);
    }


    public MetadataPanel getMetadataPanel() {
        return fMetadataPanel;
    }

    /**
     * @return the display name of the metadata panel's property
     */
    public String getPropertyDisplayName() {
        return fMetadataPanel.getPropertyDisplayName();
    }


    public OMSimpleClass getPropertySrcCls() {
        return fMetadataPanel.getPropertySrcCls();
    }

}

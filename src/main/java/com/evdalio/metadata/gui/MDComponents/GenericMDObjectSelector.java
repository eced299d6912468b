/*
 * Lets the user pick one metadata object of a given class in a resizable dialog and returns it, or
 * null. selectContent builds a selector panel for the class, with an optional initial selection,
 * and wraps it in a dialog. The OK listener stores the panel's choice in a one-element array,
 * which the method reads after show() returns. A choice found in the forbidden collection is
 * reported as a duplicate and cleared, and the dialog stays open.
 */
package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.gui.UDialog;
import com.evdalio.ontology.editor.Editor;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedMessage;
import com.evdalio.util.StringUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;

/**
 * Implementation of an <code>ContentSelectorAdapter</code>, for metadata object selection.
 */
public class GenericMDObjectSelector implements ContentSelectorAdapter {
    /**
     * Class whose objects are offered; the constructor asserts it is not null.
     */
    private OMSimpleClass fMetaclass;

    public GenericMDObjectSelector(OMSimpleClass metaclass) {
        assert metaclass != null;
        fMetaclass = metaclass;
    }

    public Object selectContent(Object currentContent, final Collection forbiddenElemants, MDObject sourceMdo) {

        // The current content, if any, becomes the panel's initial selection.
        assert currentContent == null || currentContent instanceof MDObject;

        MDObject initialSelection = (MDObject) currentContent;

        final GenericMDObjectSelectorPanel genericMDObjectSelectorPanel =
                new GenericMDObjectSelectorPanel(fMetaclass,
                        CoherenceConstants.metadata_gui_MDComponents_GenericMDObjectSelectorPanel_selectMDObjectDialogName + " " + OMSimpleClass.getDisplayName(fMetaclass),
                        CoherenceConstants.metadata_gui_MDComponents_GenericMDObjectSelectorPanel_editMDObjectDialogName + " " + OMSimpleClass.getDisplayName(fMetaclass),
                        false, initialSelection);
        final UDialog uDialog = new UDialog(Editor.getFrame(),
                StringUtil.formatMessage(CoherenceConstants.metadata_gui_MDComponents_GenericMDObjectSelectorPanel_MDObjectDialogTitle, OMSimpleClass.getDisplayName(fMetaclass)), genericMDObjectSelectorPanel);
        uDialog.setSize(400, 400);
        uDialog.setResizable(true);
        // One-element array so the anonymous listener can set the result; it stays null unless OK
        // accepts a choice.
        final MDObject[] selectedObject = new MDObject[]{null};
        uDialog.addOKListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                selectedObject[0] = genericMDObjectSelectorPanel.getSelectedMDObject();
                // Choosing an object already in forbiddenElemants shows the duplicate message and
                // leaves the result null; a null forbidden collection allows any choice.
                if (forbiddenElemants != null && forbiddenElemants.contains(selectedObject[0])) {
                    ExceptionHandler.handle(new ExtendedMessage("com.evdalio.metadata.gui.MDComponents.DuplicateValue", null, null));
                    selectedObject[0] = null;
                } else {
                    uDialog.dispose();
                }

            }
        });

        uDialog.show();

        return selectedObject[0];
    }

}

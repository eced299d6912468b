/*
 * Menu action that opens the XMI generation dialog for the current project's model. The dialog's
 * constructor generates the XMI, so a wait cursor is shown around that constructor and the old
 * cursor is restored in a finally block, even if construction throws.
 */
package com.evdalio.ontology.model.xmi.gui;

import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;

import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.event.ActionEvent;

/**
 * This class generates an XMI representation of the OML document
 * at the core of an OML model.
 */
public class XMIGenerationAction extends AbstractProjectAction {

    public XMIGenerationAction() {
        super("ModelAsXMIGeneration");
    }

    @Override
    public void concreteActionPerformed(ActionEvent evt) {
        ProjectController project = ProjectUtil.getProjectController();
        ProjectFrame projectFrame = ProjectController.getProjectFrame();

        Cursor oldCursor = projectFrame.getCursor();
        projectFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Dialog dlg;
        try {
            dlg = new XMIGenerationDialog(ProjectController.getProjectFrame(),
                                          project.getWorkSpace().getProjectModel());
        } finally {
            projectFrame.setCursor(oldCursor);
        }
        // The dialog is shown only after the cursor has been restored, so the wait cursor does not
        // stay on the frame while the dialog is open.
        dlg.show();
    }


}

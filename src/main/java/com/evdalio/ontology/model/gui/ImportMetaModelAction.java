/*
 * Imports a meta-model file into the open project. The user picks a file, filtered by the
 * extension the subclass supplies. A progress dialog then runs the conversion of that file's
 * packages into the ontology. Afterwards the meta-model view and the displayed component are
 * refreshed. Subclasses provide only the extension and the format name shown in the progress text.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.emf.converters.EcoreModel2OntologyConverter;
import com.evdalio.gui.components.DefaultProgressDialog;
import com.evdalio.gui.components.UProgressDialog;
import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.FileOpener;
import com.evdalio.util.FileTypeFileFilter;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Collection;

public abstract class ImportMetaModelAction extends AbstractProjectAction {

    public ImportMetaModelAction(String anActionName) {
        super(anActionName);
    }

    @Override
    public void concreteActionPerformed(ActionEvent evt) {
        final ProjectController project = ProjectUtil.getProjectController();

        FileOpener fileOpener = new FileOpener(new FileTypeFileFilter(new String[]{getFileExtension()}));
        final File file = fileOpener.getFileToOpen();
        // A cancelled file chooser yields null, so the action stops before logging or importing
        // anything.
        if (file == null) {
            return;
        }
        getActionLoggingCategory().info("Starting Import of " + file.getName() + " into project."); //$NON-NLS-1$ //$NON-NLS-2$
        try {
            // The conversion runs inside the dialog's progress action. If an ExtendedException
            // reaches this try, the refresh and the success log are skipped, and the failure is
            // logged and passed to the shared handler instead.
            UProgressDialog progDlg = new DefaultProgressDialog(ProjectController.getProjectFrame(),
                    CoherenceConstants.ontology_model_gui_importModelAction_ProgressTitle,
                    "Importing Meta Model From " + getFileType(), new DefaultProgressDialog.ProgressAction() {
                public void doAction() throws Exception {
                    Collection ePackages = EcoreModel2OntologyConverter.getEPackages(CollectionUtil.singleList(file));
                    EcoreModel2OntologyConverter converter = new EcoreModel2OntologyConverter();
                    converter.generate(ePackages, 2);
                }
            }
            );
            progDlg.safeShow();

            // Both views are refreshed only after safeShow returns, so the refresh runs once the
            // progress action has been shown. The meta-model component is refreshed with true; the
            // displayed component uses the no-argument refresh.
            project.getMetaModelComponent().refreshGUI( true );
            project.getCurrentDisplayedComponent().refreshGUI();

            getActionLoggingCategory().info("Finished Import " + file.getName() + " Successfully into project."); //$NON-NLS-1$ //$NON-NLS-2$
        } catch (ExtendedException e) {
            getActionLoggingCategory().info("Finished Import " + file.getName() + " Unsuccessfully into project."); //$NON-NLS-1$ //$NON-NLS-2$
            ExceptionHandler.handle(e);
        }
    }

    /**
     * Extension without a dot that filters the file chooser, for example "xsd".
     */
    abstract String getFileExtension();

    /**
     * Readable format name appended to the progress dialog's message.
     */
    abstract String getFileType();
}

/*
 * Opens the package dialog to create a sub-package under the namespace chosen by
 * getInitialParentPackage. The parent stays fixed rather than being picked in the dialog, and the
 * dialog hides the package property of PackageConcept.
 */
package com.evdalio.ontology.model.gui.namespaceeditor;

import com.evdalio.folders.Folder;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;

public class NewSubPackageAction extends NewPackageAction {

    /**
     * Constructor for action "new Package"
     */
    public NewSubPackageAction() {
        super("newSubPackageAction");
    }

    @Override
    public void concreteActionPerformed(ActionEvent evt) {

        ProjectController proj = ProjectUtil.getProjectController();
        ProjectFrame pf = ProjectController.getProjectFrame();
        Folder initialParentPackage = getInitialParentPackage(proj);

        String title  = CoherenceConstants.ontology_model_gui_namespaceeditor_NewSubPackageAction_title;
        // false keeps initialParentPackage as the parent, ignoring any parent chosen in the
        // dialog.
        displayDialogAndAddPackage(pf, initialParentPackage, false, title);
    }

    @Override
    Collection getPropsToIgnore(MDObject mdo) {
        ArrayList l = new ArrayList(1);
        // A one-element list holding the package property, looked up through the object's own
        // metamodel, so the dialog does not offer it for editing.
        l.add(mdo.getMetamodel().getInfinityApi().get_metamodel_basic_concepts_PackageConcept_package());
        return l;
    }
}

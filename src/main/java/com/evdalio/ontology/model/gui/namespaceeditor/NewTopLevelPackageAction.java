/*
 * Creates a package directly under a root namespace. In metamodel display that is the project
 * model's metamodel; otherwise it is the workspace ontology. A public static flag marks the time
 * while this action runs its dialog.
 */
package com.evdalio.ontology.model.gui.namespaceeditor;

import com.evdalio.folders.Folder;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;

public class NewTopLevelPackageAction extends NewPackageAction {

    public NewTopLevelPackageAction() {
        super("newTopLevelPackageAction");
    }

    // Global flag that is set while this action shows its dialog
    public static boolean fFromNewTopLevelPackageAction = false;
    @Override
    public void concreteActionPerformed(ActionEvent evt) {
        // Other code can read this flag: it is true from before the dialog is built until
        // displayDialogAndAddPackage returns, then reset.
        fFromNewTopLevelPackageAction = true;
        ProjectController proj = ProjectUtil.getProjectController();
        ProjectFrame pf = ProjectController.getProjectFrame();
        WorkSpace workSpace = proj.getWorkSpace();
        Ontology o = null;
        if (ProjectUtil.isMetaModelDisplay()) {
            o = workSpace.getProjectModel().getMetaModel();
        } else {
            o = workSpace.getOntology();
        }
        // The root namespace becomes the fixed parent, so the new package is always top-level in
        // the chosen ontology.
        Folder initialParentPackage = o.getRootNameSpace();
        String title = CoherenceConstants.ontology_model_gui_namespaceeditor_NewTopLevelPackageAction_title;
        displayDialogAndAddPackage(pf, initialParentPackage, false, title);
        fFromNewTopLevelPackageAction = false;
    }

    @Override
    Collection getPropsToIgnore(MDObject mdo) {
        ArrayList l = new ArrayList(1);
        // Hides the same package property as the sub-package action.
        l.add(mdo.getMetamodel().getInfinityApi().get_metamodel_basic_concepts_PackageConcept_package());
        return l;
    }
}

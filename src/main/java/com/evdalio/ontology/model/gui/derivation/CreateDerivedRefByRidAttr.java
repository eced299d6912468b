/*
 * Opens a dialog that defines a derived reference on the displayed class from a single
 * string-typed attribute selected in the properties tab. Enablement requires a one-step selected
 * path whose target resolves to a simple class with the UString datatype. The action then takes
 * that property and the tab's displayed class, builds a RefByAttrController, and shows its panel
 * in a dialog whose OK button calls createOrUpdate.
 */
package com.evdalio.ontology.model.gui.derivation;

import com.evdalio.gui.UDialog;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.AbstractPropertiesAction;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.PropertiesTabDisplay;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class CreateDerivedRefByRidAttr extends AbstractPropertiesAction {

    public CreateDerivedRefByRidAttr() {
        super("CreateDerivedRefByRidAttr");
    }

    public void concreteActionPerformed(ActionEvent evt) throws ExtendedException {
        PropertiesTabDisplay propertiesTab = getPropertiesTab(getProjectController());
        PropertyPath selectedPropertyPath = propertiesTab.getSelectedPropertyPath();
        // shouldBeEnabled admits only paths of size one, so getFirst is the whole selection.
        OMFunction ridAttrProp = selectedPropertyPath.getFirst();
        OMSimpleClass displayedClass = propertiesTab.getDisplayedClass();
        showDialog(displayedClass, ridAttrProp);
    }

    private void showDialog(OMSimpleClass displayedClass, OMFunction ridAttrProp) {
        final RefByAttrController refByAttrController = new RefByAttrController
          (displayedClass, ridAttrProp, null, true);
        final UDialog dialog = new UDialog(ProjectUtil.getProjectFrame(),
          CoherenceConstants.com_evdalio_ontology_model_gui_AttributePhantomDialog_title,
          refByAttrController.getMainPanel());
        dialog.addOKListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try {
                    // The dialog is disposed only after createOrUpdate succeeds; on an
                    // ExtendedException the error is handled and the dialog stays open for another
                    // attempt.
                    refByAttrController.createOrUpdate();
                    dialog.dispose();
                } catch (ExtendedException e1) {
                    ExceptionHandler.handle(e1);
                }
            }
        });
        dialog.setSize(400, 200);
        dialog.show();
    }

    public boolean shouldBeEnabled(ProjectController proj) {
        if (!super.shouldBeEnabled(proj)) return false;
        PropertiesTabDisplay propertiesTab = getPropertiesTab(proj);
        PropertyPath selectedPropertyPath = propertiesTab.getSelectedPropertyPath();
        if (selectedPropertyPath.size() != 1) return false;
        // Nested types are unwrapped to their innermost simple class; a target without one
        // disables the action.
        OMSimpleClass targetClass = selectedPropertyPath.getTarget().getBottomNestedSimpleClass();
        if (targetClass == null) return false;
        // Compares identity against the UString type constant, so only string attributes qualify.
        return targetClass.getDatatype() == UString.TYPE;
    }

    protected boolean canActOnLockedConcepts() {
        return true;
    }

    protected boolean validforInherited() {
        return true;
    }
}

/*
 * Opens a dialog for viewing or editing the GUI definition of the metaclass selected in the
 * project's displayed component. The selection is cast to a simple class, and the editable flag of
 * its definition decides whether the dialog allows changes. The dialog's OK button only closes it.
 */
package com.evdalio.ontology.metamodel.gui;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.util.StringUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class EditClassMDGUIDefAction extends AbstractMetamodelAuthoringAction
{
    private static final String NAME = "EditClassMDGUIDefAction";

    /**
     * Constructor
     */
    public EditClassMDGUIDefAction()
    {
        super(NAME);
    }
     
    @Override
    public void concreteActionPerformed(ActionEvent evt)
    {
        ProjectController project = getProjectController();
        Object c = project.getCurrentDisplayedComponent().getSelectedElement();
        // With nothing selected, the action does nothing.
        if (null == c)
        {
            return;
        }
        
        // The selection is expected to be a simple class; when assertions are off, any other type
        // fails at the cast instead.
        assert(c instanceof OMSimpleClass);
        OMSimpleClass metaClass = (OMSimpleClass) c;

        ClassMDGUIDef classGUIDef = metaClass.getGuiDef();
        assert(classGUIDef != null);
        boolean editable = classGUIDef.isEditable();

        // The title comes from a localized message pattern filled with the class name.
        String title = StringUtil.formatMessage(CoherenceConstants.ontology_metamodel_gui_ClassGuiDefDialog_DialogName, metaClass.getName());
        final ClassGuiDefDialog classGuiDefDialog = new ClassGuiDefDialog(ProjectController.getProjectFrame(), title, metaClass, editable);
        // OK only disposes of the dialog; this listener does nothing else.
        classGuiDefDialog.addOKListener(new ActionListener()
                {

                    public void actionPerformed(ActionEvent event)
                    {
                        classGuiDefDialog.dispose();
                    }
                    
                });
        classGuiDefDialog.show();
    }
}

/*
 * Opens a dialog to create or edit subclasses that are derived by a non-null property of the
 * selected simple class. A new SubclassesByNonNullPropSpec is built from the superclass on each
 * launch. The action is enabled only when the base checks pass and the selected concept is a
 * simple class whose mapping type can serve as a derivation base. The nested manual test reopens
 * the dialog without end and prints the resulting subclass map after each close.
 */
package com.evdalio.ontology.model.gui.derivation;

import com.evdalio.gui.GuiUtil;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.derivation.SubclassesByNonNullPropSpec;
import com.evdalio.ontology.model.gui.AbstractAuthoringAction;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.junit.NotAutomaticRunnable;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * Create subclasses/edit subclasses
 */
public class SetupSubclassesByNonNullPPAction extends AbstractAuthoringAction {

    public SetupSubclassesByNonNullPPAction() {
        super("SetupSubclassesByNonNullPPAction");
    }

    public void concreteActionPerformed(final ActionEvent e) {
        // The cast depends on shouldBeEnabled, which allows the action only for simple-class
        // selections.
        OMSimpleClass cls = (OMSimpleClass)getConcept(false, getProjectController());
        ProjectFrame projectFrame = ProjectUtil.getProjectFrame();   
        launchSubclassDialog(projectFrame, cls);        
    }
    
    private void launchSubclassDialog(final Frame frame, final OMSimpleClass superclass) {
        SubclassesByNonNullPropSpec subclsSpec = new SubclassesByNonNullPropSpec(superclass);
        new SubclassesByNonNullPPDialog(frame, "Create/Edit Subclasses By Non-Null Property", subclsSpec, null).show();
    }

    public boolean shouldBeEnabled(final ProjectController proj) {
        
        // Base checks run first, so a false there disables the action before the concept is even
        // looked up.
        if (!super.shouldBeEnabled(proj)) {
            return false;
        }
        
        OMConcept concept = getConcept(false, proj);
        
        if (concept instanceof OMSimpleClass) {
            OMSimpleClass cls = (OMSimpleClass)concept;
            // For example, a class whose mapping type reports false from canBeDerivationBase keeps
            // the action disabled even though it is a simple class.
            return cls.getMappingType().canBeDerivationBase();
        }
        
        return false;
    }

    /**
     * Locked concepts are still allowed, and only simple classes are valid targets; namespaces are
     * not.
     */
    protected boolean canActOnLockedConcepts() {
        return true;
    }

    protected boolean validForSimpleClass() {
        return true;
    }

    protected boolean validForNameSpace() {
        return false;
    }

    
    public static class DerivedSubclassesActionTest extends MDTestCase implements NotAutomaticRunnable {

        public DerivedSubclassesActionTest(final String name) {
            super(name);
        }
        
        public String getUsedEcorePackageURI() {
            return "ITTestModel";
        }
        
        public void testSubsByNonNullPP() throws Exception {
            launchDialog(new SetupSubclassesByNonNullPPAction(), "ITTestModel.Report");
        } 
        
        private void launchDialog(final SetupSubclassesByNonNullPPAction action, final String selectedClsAsString) {
            JFrame testFrame = GuiUtil.createTestFrame(this);
            
            OMSimpleClass supercls = getM2().getClassManager().getSimpleClass(selectedClsAsString);
            
            // The loop has no exit: each pass reopens the dialog on the same superclass and dumps
            // its current subclass map to standard output, so the test ends only when the process
            // is stopped.
            while (true) {
                action.launchSubclassDialog(testFrame, supercls);  
                TreeStringBuffer buf = new TreeStringBuffer(300);
                ClassMappingType.SUBCLASS_BY_NON_NULL_PROP.dumpMap(supercls, buf);
                System.out.println(buf.toString());
            }
        }
        
    }
}

package com.evdalio.ontology.model.gui;

import com.evdalio.UConcept;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.ParameterizedAction;
import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.editor.actions.SaveUserM2Decorations;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.io.ModelPartition;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.persistence.decorations.DecorationsIOUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.junit.NotAutomaticRunnable;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Collection;
import java.util.EventObject;

import javax.swing.JFrame;

/**
 * Saves the default decorations as base decoration. Make sure, you only do this
 * if you know what you are doing and not only temporary. Normally you should only
 * store default decoratiosn of the metabase.
 */
public class SaveDefaultDecorationsForPackage extends AbstractProjectAction implements ParameterizedAction {

    /**
     * The concepts (packages) this action works on
     */
    protected UConcept[] fConcepts;

    /**
     * Construct calling super class with a name.
     */
    public SaveDefaultDecorationsForPackage() {
        super("SaveDefaultDecorationsForPackage");
    }

    /** @see com.evdalio.ontology.editor.actions.AbstractProjectAction#concreteActionPerformed(java.awt.event.ActionEvent)
     */
    public void concreteActionPerformed(ActionEvent evt) {
        // Without parameters set by setParam the action does nothing.
        if (fConcepts != null) {
            // Each concept is cast to OMNameSpace, so a concept that is not a package throws a
            // ClassCastException and stops the loop.
            for (int i = 0; i < fConcepts.length; i++) {
                //only packages
                OMNameSpace pkg = (OMNameSpace) fConcepts[i];
                // Each package is confirmed on its own; a declined package is skipped and the loop
                // goes on with the next one.
                if (isConfirmed(pkg, ProjectUtil.getProjectFrame())) {
                    String packageName = pkg.getName();
                    File defaultDecorationFile = DecorationsIOUtil.getDefaultDecorationFile(packageName);
                    OntologyImpl metaModel = ProjectUtil.getWorkSpace().getProjectModel().getMetaModel();
                    // The partition is looked up in the meta model by the package name, so the
                    // package is expected to belong to the meta model.
                    ModelPartition partition = metaModel.getPartition(packageName);

                    try {
                        // The defaults flag is set only around the write. The finally block clears
                        // it again even when writing fails, so it never stays set for later reads
                        // and writes.
                        DecorationsIOUtil.setReadWriteWithDefaults(true);
                        ModelStorage.getInstance().writePartition(partition, defaultDecorationFile);
                    } catch (ExtendedException e) {
                        // A failure for one package is handled here, and the remaining packages
                        // are still processed.
                        ExceptionHandler.handle(e);
                    } finally {
                        DecorationsIOUtil.setReadWriteWithDefaults(false);
                    }
                }
            }
        }
    }

    /**
     * Asks for a confirmation if it is likely intended to overwrite the user defined
     * decorations for M2 elements by default decorations.
     * 
     * @param pkg the package where the concepts are checked, normally a metabase package
     * @param frame the frame on which the dialog is shown which requests the user to confirm
     * @return true if this operation should be executed
     */
    private static boolean isConfirmed(OMNameSpace pkg, Frame frame) {
        // Confirmation depends on the property GUI definitions the project model ignores for this
        // package; the decision itself is left to SaveUserM2Decorations.
        Collection ignoredPropGuiDefs = PersistenceUtil.getProjectModel().getIgnoredPropGuiDefs(pkg);
        return SaveUserM2Decorations.isConfirmed(ignoredPropGuiDefs, frame);
    }

	/**
	 * @see com.evdalio.gui.ParameterizedAction#setParam(com.evdalio.UConcept[], java.util.EventObject)
	 */
	public void setParam(UConcept[] concept, EventObject event) {
        // The array is stored as given, not copied, so later changes by the caller are seen by the
        // action.
        fConcepts = concept;
	}

	/**
	 * @see com.evdalio.gui.ParameterizedAction#getParam()
	 */
	public UConcept[] getParam() {
		return fConcepts;
	}

    /**
     * Manual test for the confirmation dialog
     */
    public static class ManualTest extends MDTestCase implements NotAutomaticRunnable {

        /**
         * Creates a new test case for manual interaction.
         * 
         * @param s name of the test
         */
        public ManualTest(String s) {
            super(s);
        }
        
        
      /**
       * Returns the model to use for the test
       * 
       * @return the ecore package name for the test
       */        
        public String getUsedEcorePackageURI() {
            return "ITTestModel";
        }

    
        /**
         * Manually tests the functionality
         * @throws Exception
         */
        public void manualConfirmTest() throws Exception {
            JFrame frame = new JFrame("Lost Concepts Warning");
            GuiUtil.placeInCenter(frame);
            
            System.out.println("Confirming for all:");
            // First asks through the overload without a package, then once for each of two
            // packages, printing every result to standard output.
            System.out.println("\tResult: " + SaveUserM2Decorations.isConfirmed(frame));
        
            confirm("XMetaBasePackage", frame);

            confirm("ITTestModel", frame);
        }
        

        /**
         * Performs a confirmation and writes some output
         * 
         * @param pkgName to check the decorations and concepts defined in this package
         * @param frame the frame which should be used for the dialog
         */
        private void confirm(String pkgName, JFrame frame) {
            System.out.println("\nConfirming for: " + pkgName);
            System.out.println("\tResult: " + SaveDefaultDecorationsForPackage.isConfirmed(getNamespace(pkgName), frame));
        }        

        /**
         * Retrieves the name space for the given name
         * 
         * @param pkgName the name of the needed name space
         * @return the requested name space (asserted)
         */
        private OMNameSpace getNamespace(String pkgName) {
            OntologyImpl m2 = PersistenceUtil.getProjectModel().getMetaModel();
            OMNameSpace pkg = m2.getNameSpaceManager().getNameSpace(pkgName);
            // This check only runs with assertions enabled; otherwise a missing namespace is
            // returned as null.
            assert pkg != null : pkgName;
            return pkg;
        }        

    }	
	
}

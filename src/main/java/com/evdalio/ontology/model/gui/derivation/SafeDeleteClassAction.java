/*
 * Removes a class in one of three ways, chosen by its mapping type. Non-null-property and
 * attribute-value subclasses open their edit dialog instead of being deleted. Analysis flavors ask
 * for confirmation and then remove the lineage. Every other type goes through a usage check and
 * confirmation, runs the undoable DeleteClass action, and after the write session commits shows
 * the metamodel root class. The action is enabled only for the six types in DELETABLE_CLASS_TYPES.
 * The static safeDelete entry point fixes the class up front instead of using the selection.
 */
package com.evdalio.ontology.model.gui.derivation;

import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.gui.GuiUtil;
import com.evdalio.metadata.gui.DerivationPanels;
import com.evdalio.ontology.metadataobjects.analysis.tests.MDAbstractAnalysisTest;
import com.evdalio.ontology.metamodel.lineage.LineageEditUtil;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.model.gui.classeditor.DeleteClass;
import com.evdalio.ontology.model.usage.OMUsageNode;
import com.evdalio.ontology.model.usage.OMUsageReport;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.junit.OMMockableTestable;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.junit.NotAutomaticRunnable;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.JOptionPane;

import org.eclipse.emf.ecore.EClass;

/**
 * A safer alternative to the DeleteClass action. 
 */
public class SafeDeleteClassAction extends AbstractDerivedClassAction {

    public static final String IBM_COPYRIGHT =
        "Licensed Materials – Property of IBM "
           + "© Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

    /**
     * Mapping types that enable the action. GUIDEF_HOLDER, UNION_SUPERCLASS and VIEW reach the
     * usage-checked delete branch of performAction.
     */
    private final static Set DELETABLE_CLASS_TYPES =
        new LinkedHashSet(Arrays.asList(new ClassMappingType[] {
            ClassMappingType.ANALYSIS_FLAVOR,
            ClassMappingType.GUIDEF_HOLDER,
            ClassMappingType.SUBCLASS_BY_ATTR_VALUE,
            ClassMappingType.SUBCLASS_BY_NON_NULL_PROP,
            ClassMappingType.UNION_SUPERCLASS,
            ClassMappingType.VIEW,        
        }));

    /**
     * Set only by safeDelete; while null, performAction falls back to the class the caller
     * selected.
     */
    private OMSimpleClass fDoomedClass;

    public SafeDeleteClassAction() {
        super("SafeDeleteClassAction");
    }

    public static void safeDelete(final Component component, final OMSimpleClass doomedClass) {
        // A fresh action per call keeps the fixed target from leaking into any shared instance of
        // this action.
        SafeDeleteClassAction action = new SafeDeleteClassAction();
        action.fDoomedClass = doomedClass;
        ActionEvent evt = new ActionEvent(component, 0, "delete-property");
        action.actionPerformed(evt);
    }

    protected Object performAction(final Frame frame, final OMSimpleClass selectedClass) throws ExtendedException {

        final OMSimpleClass doomedClass = (fDoomedClass != null) ? fDoomedClass : selectedClass;
        ClassMappingType mappingType = doomedClass.getMappingType();

        // These two subclass kinds are not deleted here; the user is sent to their derivation
        // editor instead.
        if ((mappingType == ClassMappingType.SUBCLASS_BY_NON_NULL_PROP) || (mappingType == ClassMappingType.SUBCLASS_BY_ATTR_VALUE)) {

            // virtual subclass: open the edit dialog instead of deleting directly
            DerivationPanels.getInstance().invokeEditDialog(doomedClass);

        } else if (mappingType == ClassMappingType.ANALYSIS_FLAVOR) {
            confirmAndDeleteAnalysis(doomedClass);
        } else {

            boolean confirmed = checkUsagesAndUserConfirmForDelete(doomedClass);

            // Nothing is deleted unless the usage check and the user's answer both come back true.
            if (confirmed) {
                ActionEvent evt = new ActionEvent(frame, 0, "delete-class");
                new DeleteClass.DeleteClassUndoableAction(doomedClass).actionPerformed(evt);

                // Deferred until the write session commits, so the authoring view moves to the
                // root class only after the deletion is stored, and not while the doomed class may
                // still be displayed.
                PersistenceUtil.getWriteSession().addCommandAfterCommit(new Command() {
                    public Object execute() {
                        AuthoringComponent authoring = ProjectUtil.getMetaModelOrAuthoringComponent();

                        OMSimpleClass rootClass = PersistenceUtil.getProjectModel().getMetaModel().getRootClass();
                        
                        authoring.display(rootClass);
                        return null;
                    }
                });
            }
        }

        return null;
    }

    private void confirmAndDeleteAnalysis(final OMSimpleClass selectedClass) throws ExtendedException {
        int confirm = JOptionPane.showConfirmDialog(ProjectUtil.getProjectFrame(), 
            "Remove analysis/lineage '" + selectedClass.getLocalName() + "', title: '" + selectedClass.getDisplayName() + "' ?", "Safe Delete",
            JOptionPane.YES_NO_OPTION);
        
        // JOptionPane defines YES_OPTION and OK_OPTION as the same value, so a Yes answer passes
        // this test and No or closing the dialog does not.
        if (confirm == JOptionPane.OK_OPTION) {
            LineageEditUtil.removeLineage(selectedClass);
        }
    }


    protected boolean shouldBeEnabled(final OMSimpleClass selectedClass) {        
        return DELETABLE_CLASS_TYPES.contains(selectedClass.getMappingType());
    }

    
    /**
     * Manual test, excluded from automatic runs, that builds the usage tree for the test model's
     * Consultant class and opens the usage dialog on it.
     */
    public static class InnerTest extends MDAbstractAnalysisTest implements OMMockableTestable, NotAutomaticRunnable {

        public InnerTest(final String name) {
            super(name);
        }
        
        public void testTree() throws Exception {
            
            EClass eCls = VRModelUtil.getEClassByFullName("ITTestModel.Consultant");
            OMSimpleClass cls = (OMSimpleClass)OM2VRConverterUtil.toOMConcept(eCls);
            
            OMUsageNode rootNode = new OMUsageReport().buildFor(cls);            
            
            SafeDeleteClassAction.showUsageDialog(GuiUtil.createTestFrame(this), rootNode);
        }    
        
    }

}

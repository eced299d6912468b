/*
 * Builds Swing views that show how an ontology class or property is derived, and sends Edit
 * requests to an editor chosen by the derivation's mapping type. Both getViewPanel overloads show
 * the mapping details as text and add an Edit button when editable. The property view also always
 * adds a Browse button, which opens a non-modal navigation report. invokeEditDialog passes the
 * object to its mapping type's accept method with one of two private visitors. Depending on the
 * type, the visitor opens a type-specific dialog, shows an information message, or does nothing.
 */
package com.evdalio.metadata.gui;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.UDialog;
import com.evdalio.gui.components.UBorderPanel;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.ClassMappingVisitor;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropMappingVisitor;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.derivation.NavigationReport;
import com.evdalio.ontology.model.derivation.NavigationReportNode;
import com.evdalio.ontology.model.derivation.SubclassesByNonNullPropSpec;
import com.evdalio.ontology.model.derivation.UnionClassSpec;
import com.evdalio.ontology.model.gui.IndirectReferenceDialog;
import com.evdalio.ontology.model.gui.InferredSubclassesDialog;
import com.evdalio.ontology.model.gui.derivation.SubclassesByNonNullPPDialog;
import com.evdalio.ontology.model.gui.derivation.UnionClassDialog;
import com.evdalio.ontology.model.gui.derivation.navigation.NavigationReportPanel;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class DerivationPanels {

    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp. © Copyright Example Corp. 2006, 2008  All Rights Reserved.";
    
    /**
     * Created eagerly, and the constructor is private, so getInstance returns this same object to
     * every caller.
     */
    private static DerivationPanels fInstance = new DerivationPanels();
    
    private DerivationPanels() {
        // singleton
    }

    public static DerivationPanels getInstance() {
        return fInstance;
    }
    
    /**
     * Read-only mode returns the bare text component with no wrapper. Editable mode wraps it in a
     * border panel with an Edit button row at the north.
     */
    public JComponent getViewPanel(OMSimpleClass cls, boolean editable) {
        JComponent derivationTextComponent = 
            GuiUtil.getTextComponent(cls.getMappingType().getMappingDetails(cls));
        if (!editable) {
            return derivationTextComponent;
        }
        UBorderPanel panel = new UBorderPanel(derivationTextComponent);
        UBorderPanel buttonPanel = new UBorderPanel();
        JButton editButton = new JButton("Edit");
        buttonPanel.addWest(editButton);
        panel.addNorth(buttonPanel);
        editButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Runs the class overload of invokeEditDialog on this same instance each time the
                // button is pressed.
                invokeEditDialog(cls);
            }
        });
        return panel;
    }
    
    /**
     * A fresh visitor is used on each call, and the data argument is null because none of the
     * visit methods read it. The visitor's return value is ignored.
     */
    public void invokeEditDialog(OMSimpleClass cls) {
        cls.getMappingType().accept(new ClassEditPanels(), cls, null);
    }
    
    /**
     * Unlike the class overload, this always returns the wrapped panel, because Browse is offered
     * in read-only mode too; only the Edit button depends on editable.
     */
    public JComponent getViewPanel(final OMFunction prop, boolean editable) {
        JComponent textComponent = GuiUtil.getTextComponent(prop.getMappingType().getMappingDetails(prop));
        UBorderPanel panel = new UBorderPanel(textComponent);
        UBorderPanel buttonPanel = new UBorderPanel();
        // A plain JPanel row, with its default flow layout, keeps Browse and the optional Edit
        // button side by side at the west edge.
        JPanel buttonRowPanel = new JPanel();
        buttonPanel.addWest(buttonRowPanel);
        panel.addNorth(buttonPanel);
        JButton browseButton = new JButton("Browse");
        buttonRowPanel.add(browseButton);
        browseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // A new report tree rooted at this property is built on every click, so repeated
                // clicks open separate dialogs.
                NavigationReportNode rootNode = NavigationReport.createAndGetRootNode(null, prop);
                NavigationReportPanel reportPanel = new NavigationReportPanel(rootNode);
                UDialog dialog = new UDialog(
                        ProjectUtil.getRootFrame(), "Browsing from: " + prop.toStringWithTarget(), reportPanel);
                dialog.setOnlyCloseButton();
                dialog.setResizable(true);
                // Non-modal, so the user can keep working in the main window while browsing. This
                // dialog is parented on the root frame rather than the project frame used by the
                // editors.
                dialog.setModal(false);
                dialog.show();
            }
        });
        if (editable) {
            JButton editButton = new JButton("Edit");
            buttonRowPanel.add(editButton);
            editButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    invokeEditDialog(prop);
                }
            });
        }
        return panel;
    }
    
    public void invokeEditDialog(OMFunction prop) {
        prop.getMappingType().accept(new PropEditPanels(), prop, null);
    }
    
    private static ProjectFrame getParentComponent() {
        return ProjectUtil.getProjectFrame();
    }
    
    /**
     * Shared reply for the mapping types that have no editor in this class.
     */
    private static void showNotExposedMsg() {
        JOptionPane.showMessageDialog(
                getParentComponent(), 
                "Editing for derivations of this type is not exposed yet.");
    }
    
    /**
     * Each visit returns null. Direct, InverseOfDirect and None do nothing visibly, Inlined opens
     * the indirect-reference editor, Dynamic explains why it cannot be edited, and the remaining
     * types show the not-exposed message.
     */
    private static class PropEditPanels implements PropMappingVisitor {

        public Object visit(PropMappingType.Direct mappingType, final OMFunction prop, Object data) {
            return null;
        }

        public Object visit(PropMappingType.InverseOfDirect mappingType, OMFunction prop, Object data) {
            return null;
        }

        public Object visit(PropMappingType.RefByRidAttr mappingType, OMFunction prop, Object data) {
            showNotExposedMsg();
            return null;
        }

        public Object visit(PropMappingType.RefByKeyAttrs mappingType, OMFunction prop, Object data) {
            showNotExposedMsg();
            return null;
        }

        public Object visit(PropMappingType.Restricted mappingType, OMFunction prop, Object data) {
            showNotExposedMsg();
            return null;
        }

        public Object visit(PropMappingType.Inlined mappingType, OMFunction prop, Object data) {
            // The dialog edits the phantom side of an inlined reference. It uses the property
            // itself when it is the phantom, otherwise its inverse, and takes the path and source
            // class from that side.
            final OMFunction realProp = (OMFunction)  (prop.isIndirectPhantom() ? prop : prop.getInverse());
            final IndirectReferenceDialog dlg = new IndirectReferenceDialog(
                    getParentComponent(), realProp.getPropertyPath(), realProp.getSourceClass(), false);
            dlg.addOKListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    try {
                        // The filter change runs as a Command through ApiAction. A failure is
                        // rethrown unchecked before dispose, so the dialog stays open when the
                        // change fails.
                        ApiAction.execute(new Command() {
                            public Object execute() {
                                realProp.setTargetFilters(dlg.getTargetFilters());
                                return null;
                            }
                        });
                    } catch (ExtendedException e1) {
                        throw new RuntimeException("", e1);
                    }
                    dlg.dispose();
                }
            });
            dlg.show();
            return null;
        }

        public Object visit(PropMappingType.Parameterized mappingType, OMFunction prop, Object data) {
            showNotExposedMsg();
            return null;
        }

        /**
         * Dynamic derivations have no editor, so the user only gets an explanation.
         */
        public Object visit(PropMappingType.Dynamic mappingType, OMFunction prop, Object data) {
            JOptionPane.showMessageDialog(
                    getParentComponent(), 
                    "These derivations are made dynamically, \n" 
                    + "based on Custom Attribute Definition instances.\n"
                    + "They cannot be edited here.");
            return null;
        }

        public Object visit(PropMappingType.None mappingType, OMFunction prop, Object data) {
            return null;
        }

        public Object visit(PropMappingType.Custom custom, OMFunction prop, Object data) {
            showNotExposedMsg();
            return null;
        }
        
    } // end inner class
    
    /**
     * Only SubclassByAttrValue, SubclassByNonNullProperty and UnionSuperclass open a dialog. Every
     * other class mapping type returns null with no feedback to the user.
     */
    private static class ClassEditPanels implements ClassMappingVisitor {

        public Object visit(ClassMappingType.Direct direct, OMSimpleClass cls, Object data) {
            return null;
        }

        public Object visit(ClassMappingType.SubclassByAttrValue subclassByAttrValue, OMSimpleClass cls, Object data) {
            // Only the first element of the inferring property path is passed to the dialog,
            // together with the base class the subclasses are derived from.
            PropertyPath typeAttrPP = cls.getInferringProperty();
            new InferredSubclassesDialog(
                    getParentComponent(), 
                    CoherenceConstants.com_evdalio_ontology_model_gui_CreateInferredSubclassesAction_title, 
                    typeAttrPP.getFirst(), 
                    cls.getDerivationBaseClass(), 
                    false).show();
            return null;
        }

        public Object visit(ClassMappingType.SubclassByNonNullProperty subclassByNonNullProperty, OMSimpleClass cls, Object data) {
            // The spec is built from the derivation base class rather than cls, so the dialog
            // covers the subclasses of that base class.
            SubclassesByNonNullPropSpec subclsSpec = new SubclassesByNonNullPropSpec(cls.getDerivationBaseClass());
            new SubclassesByNonNullPPDialog(
                    getParentComponent(), 
                    "Create/Edit Subclasses By Non-Null Property", subclsSpec, null).show();
            return null;
        }

        public Object visit(ClassMappingType.View view, OMSimpleClass cls, Object data) {
            return null;
        }

        public Object visit(ClassMappingType.UnionSuperclass unionSuperclass, OMSimpleClass cls, Object data) {
            // Unlike the subclass cases, the union spec is built from the edited class itself.
            UnionClassSpec spec = new UnionClassSpec(cls);
            new UnionClassDialog(getParentComponent(), "Edit Union Class", spec).show();
            return null;
        }

        public Object visit(ClassMappingType.GuiDefHolder guiDefHolder, OMSimpleClass cls, Object data) {
            return null;
        }

        public Object visit(ClassMappingType.AnalysisFlavor analysisFlavor, OMSimpleClass cls, Object data) {
            return null;
        }

        public Object visit(ClassMappingType.None none, OMSimpleClass cls, Object data) {
            return null;
        }

        
    } // end inner class
    
} // end main class

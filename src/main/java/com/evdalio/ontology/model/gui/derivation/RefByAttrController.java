/*
 * Builds a four-row form for a derived reference from a source class through a given attribute to
 * a chosen target class, with a reference name and an inverse name. The "..." button opens a class
 * chooser and records the choice only when it is a simple class. When an existing reference is
 * passed in, the constructor fills the fields from it. createOrUpdate then checks that a target
 * exists and executes a CreateDerivedRefByRidAttr command with the current field texts.
 */
package com.evdalio.ontology.model.gui.derivation;

import com.evdalio.ontology.editor.dialogs.ClassSelectionDialog;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class RefByAttrController {

    private OMSimpleClass fSrcCls;

    /**
     * Attribute handed to the create command; its name fills the first row unless an existing
     * reference overrides it.
     */
    private OMFunction fRidAttr;
    
    /**
     * Null until the user picks a class or an existing reference supplies one; createOrUpdate
     * refuses to run while it is null.
     */
    private OMSimpleClass fTargetClass;

    /**
     * Non-null only when an existing reference is being shown, which triggers the pre-fill at the
     * end of the constructor.
     */
    private OMFunction fDerivedRef;

    private JPanel fMainPanel;

    private JTextField fRefName = new JTextField();

    private JTextField fInverseRefName = new JTextField();

    /**
     * Always read-only, so the target can change only through the selector button.
     */
    private JTextField fClsName;

    /**
     * Governs the two name fields and the selector button together.
     */
    private boolean fEditable;

    /**
     * @param derivedRef Is not <code>null</code> if we are editing an existing ref
     */
    public RefByAttrController(
        final OMSimpleClass srcCls,
        final OMFunction ridAttr,
        final OMFunction derivedRef,
        final boolean editable) {

        assert srcCls != null;
        assert ridAttr != null;

        fSrcCls = srcCls;
        fRidAttr = ridAttr;
        fEditable = editable;
        fDerivedRef = derivedRef;

        // Four rows by two columns with 3 px horizontal and 10 px vertical gaps; components are
        // placed in add order, label first and widget second, so the add sequence below fixes the
        // layout.
        fMainPanel = new JPanel(new GridLayout(4, 2, 3, 10)) {

            private Insets fInsets = new Insets(3, 5, 3, 5);

            /**
             * Overrides JComponent.getInsets to control the layout of our controls.
             */
            public Insets getInsets() {
                return fInsets;
            }
        };

        fMainPanel.add(new JLabel(CoherenceConstants.com_evdalio_ontology_model_gui_AttributePhantomDialog_ERefLabel));

        final JLabel ridAttrName = new JLabel(ridAttr.getName());
        fMainPanel.add(ridAttrName);

        fMainPanel.add(new JLabel(CoherenceConstants.com_evdalio_ontology_model_gui_AttributePhantomDialog_Target));

        Box cls = Box.createHorizontalBox();

        fClsName = new JTextField();
        fClsName.setEditable(false);
        cls.add(fClsName);

        final JButton clsSelector = new JButton("...");
        cls.add(clsSelector);

        fMainPanel.add(cls);

        fMainPanel.add(new JLabel(CoherenceConstants.com_evdalio_ontology_model_gui_AttributePhantomDialog_Name));
        fMainPanel.add(fRefName);
        fRefName.setEditable(fEditable);

        fMainPanel.add(new JLabel(CoherenceConstants.com_evdalio_ontology_model_gui_AttributePhantomDialog_InverseName));
        fMainPanel.add(fInverseRefName);
        fInverseRefName.setEditable(fEditable);

        clsSelector.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
              OMConcept selectedConcept = ClassSelectionDialog.selectConcept("", null, false, null, false);
              
              // A null result or any concept other than a simple class fails this test, leaving
              // the previous target and its displayed text unchanged.
              if (selectedConcept instanceof OMSimpleClass) {
                fTargetClass = (OMSimpleClass)selectedConcept;
                fClsName.setText(fTargetClass.getFullName());
              }
            }
        });
        
        clsSelector.setEnabled(editable);

        // When editing, the fields show the existing reference, and fTargetClass starts as its
        // current target.
        if (fDerivedRef != null) {
            fTargetClass = fDerivedRef.getSimpleTargetOf();
            ridAttrName.setText(fDerivedRef.getReferencedAttribute().getName());
            // The pre-fill shows the short name, while a fresh selection shows the full name.
            fClsName.setText(fDerivedRef.getSimpleTargetOf().getName());
            fRefName.setText(fDerivedRef.getName());
            fInverseRefName.setText(fDerivedRef.getInverse().getName());
        }
    }

    /**
     * Creates the derived reference.
     * @return the created reference
     * @throws ExtendedException if no target class has been selected
     */
    public OMFunction createOrUpdate() throws ExtendedException {
    
        // Without a target there is nothing to point the reference at, so the command is never
        // built.
        if (fTargetClass == null) {
            throw new ExtendedException("com.evdalio.ontology.model.gui.NoTargetClassSpecifiedException", null);
        }
        
        String name = fRefName.getText();

        // Both names are passed exactly as typed; this method does not check them for being empty
        // or for duplicates.
        return (OMFunction)new com.evdalio.ontology.model.derivation.CreateDerivedRefByRidAttr(fSrcCls, fRidAttr, fTargetClass, name,
            fInverseRefName.getText()).execute(); 
    }

    public JPanel getMainPanel() {
        return fMainPanel;
    }
    

}

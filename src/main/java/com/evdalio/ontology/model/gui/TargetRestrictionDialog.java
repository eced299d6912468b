package com.evdalio.ontology.model.gui;

import com.evdalio.gui.UDialog;
import com.evdalio.ontology.editor.dialogs.ClassSelectionDialog;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.Filter;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog to setup a restricted more specific target class for a
 * more generic composed function.
 */
public class TargetRestrictionDialog extends UDialog {

    /** Property this dialog refers to */
	private OMFunction fProp;
    
    /** Restricted target type selected for generic composed */
    private OMSimpleClass fRestrictedTarget;

    /** Name of the restricted more specific composed function */
    private JTextField fRestrictedName;

    /** Name of the inverse for the restricted composed function */
    private JTextField fInverseName;
	
	/**
	 * Creates the dialog
	 * 
     * @param owner frame which owns this dialog
     * @param prop property (composed function) to super restrict
     * @param editable true if dialog shall be aditable (allow to change values).
     *        Otherwise only the input values are shown
	 */
	public TargetRestrictionDialog(
            Frame owner,
            OMFunction prop,
            final boolean editable) {
        
		super(owner, 
              CoherenceConstants.ontology_model_gui_TargetRestrictionDialog_title,
              UDialog.OK, UDialog.CANCEL, editable);
		fProp = prop;
		// Five rows of label/value pairs with gaps of 3 horizontally and 10 vertically; the
		// override pads the panel by 3 at top and bottom and 5 at the sides.
		JPanel p = new JPanel(new GridLayout(5, 2, 3, 10)) {

			private Insets fInsets = new Insets(3, 5, 3, 5);

			public Insets getInsets() {
				return fInsets;
			}
		};

		p.add(new JLabel(CoherenceConstants.ontology_model_gui_TargetRestrictionDialog_property));
		final JLabel propName = new JLabel(fProp.getName());
		p.add(propName);

        p.add(new JLabel(CoherenceConstants.ontology_model_gui_TargetRestrictionDialog_origTarget));
        final JLabel targetName = new JLabel(fProp.getSimpleTargetOf().getName());
        p.add(targetName);

        p.add(new JLabel(CoherenceConstants.ontology_model_gui_TargetRestrictionDialog_restricted));

        Box cls = Box.createHorizontalBox();
        final JTextField clsName = new JTextField();
        // The class name field only displays the choice; it is filled through the "..." selector.
        clsName.setEditable(false);
        cls.add(clsName);
        
        final JButton clsSelector = new JButton("...");
        cls.add(clsSelector);
        p.add(cls);

        p.add(new JLabel(CoherenceConstants.ontology_model_gui_TargetRestrictionDialog_propName));
        fRestrictedName = new JTextField();
        p.add(fRestrictedName);

        p.add(new JLabel("Inverse Name"));
        fInverseName = new JTextField();
        p.add(fInverseName);

        clsSelector.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Filter filter = new Filter() { 
                    public boolean accepts(Object o) {
                        if (o instanceof OMSimpleClass) {
                            OMSimpleClass cls = (OMSimpleClass)o;
                            OMSimpleClass trg = fProp.getSimpleTargetOf();
                            // Only strict subclasses of the current target are offered; the target
                            // class itself is excluded.
                            if (    !cls.equals(trg) && 
                                    cls.isSubclassOf(trg)) {
                                return true;
                            }
                        }
                        return false;
                    }
                };

                OMConcept selectedConcept = ClassSelectionDialog.selectConcept(
                    "", 
                    fProp.getSimpleTargetOf(),
                    false,
                    filter,
                    true);
                // If the returned concept is not an OMSimpleClass, including null, the previous
                // target and text are kept.
                if (selectedConcept instanceof OMSimpleClass) {
                    fRestrictedTarget = (OMSimpleClass)selectedConcept;
                    clsName.setText(fRestrictedTarget.getName());
                }
            }
        });
        
        // In the read-only view fProp is itself the restricted function. Property and original
        // target come from the generic function it references, and the other fields show its own
        // name, target and inverse. fRestrictedTarget stays null here.
        if (!editable) {
            propName.setText(fProp.getTargetRestrictedReference().getName());
            targetName.setText(fProp.getTargetRestrictedReference().getSimpleTargetOf().getName());
            fRestrictedName.setText(fProp.getName());
            clsName.setText(fProp.getSimpleTargetOf().getName());
            fInverseName.setText(fProp.getInverse().getName());
            fRestrictedName.setEditable(false);
            fInverseName.setEditable(false);
            clsSelector.setEnabled(false);
            
            //Only close the dialog if OK pressed in readonly view
            addOKListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        }
        
        setMainComponent(p);
		setResizable(true);
		// This is only the initial size; the dialog can be resized.
		setSize(400, 250);
	}
	
    /**
     * Getter for the property this dialog refers to.
     * 
     * @return property to compose
     */	
	public OMFunction getProperty() {
		return fProp;
	}

    /**
     * Retrieves the name for the restricted super function
     * @return Returns the restricted property name.
     */
    public String getRestrictedName() {
        // Returns the text as typed, which may be empty.
        return fRestrictedName.getText();
    }

    /**
     * @return Returns the inverse name.
     */
    public String getInverseName() {
        return fInverseName.getText();
    }

    /**
     * @return Returns the restricted target.
     */
    public OMSimpleClass getRestrictedTarget() {
        // Null until a class is picked with the selector, and always null in the read-only view.
        return fRestrictedTarget;
    }
}

/*
 * Shows one property's display name for a given class in a labeled text field. The field starts
 * with the name from the presentation resource for that class, or with a name derived from the
 * property's own name. Editability is passed straight to the field.
 */
package com.evdalio.metadata.gui;

import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.StringUtil;
import com.evdalio.util.UColor;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PropertyDisplayNamePanel extends JPanel {
	private JLabel fLabel;
	private JTextField fName;
    private OMSimpleClass fSrcCls;
    private boolean fEditable;
    
    
	public PropertyDisplayNamePanel(OMFunction prop, OMSimpleClass cls) {
		super();
		
		setLayout(new BorderLayout());
		
		fLabel = new JLabel(CoherenceConstants.metadata_gui_PropertyDisplayNamePanel_label);
		fName = new JTextField();
        // Overriding getInsets gives the outer panel and the label panel fixed padding around
        // their content.
        JPanel p = new JPanel(new BorderLayout()) {
			private Insets fInsets = new Insets(3, 5, 3, 5);

            public Insets getInsets() {
				return fInsets;
			}
		};
		JPanel lblPanel= new JPanel(new BorderLayout()){
			private Insets fInsets = new Insets(0, 0, 0, 10);
			public Insets getInsets() {
				return fInsets;
			}
		};
		lblPanel.add(fLabel, BorderLayout.CENTER);
		p.add(lblPanel,BorderLayout.WEST);
		p.add(fName, BorderLayout.CENTER);
		add(p, BorderLayout.NORTH);
		
		
		fSrcCls = cls;

		// With no resource name for the class, the field shows a capitalized word-split form of
		// the property name in gray; nothing here resets the gray when the user types.
		String displayName = prop.getDisplayNameFromPresentationResource(cls);
		if (displayName == null) {
					fName.setForeground(UColor.gray);
			 displayName = StringUtil.capitalizeAndBreakIntoWords(prop.getName());				
		}
		fName.setText(displayName);

	}
		
	public String getDisplayName() {
		return fName.getText();
	}
	
    
    public OMSimpleClass getSrcCls() {
        return fSrcCls;
    }
    /**
     * @return Returns the fEditable.
     */
    public boolean isEditable() {
        return fEditable;
    }
    /**
     * @param editable The fEditable to set.
     */
    public void setEditable(boolean editable) {
        fEditable = editable;
		fName.setEditable(editable);
    }
}

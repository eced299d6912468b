package com.evdalio.ontology.metamodel.gui;

import com.evdalio.gui.GuiUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A panel for showing details of a concept
 */
public abstract class AbstractDetailPanel extends JPanel {
    private Insets fInsets = new Insets(3, 3, 3, 3);

    
	public AbstractDetailPanel(boolean editable) {
		super(new BorderLayout());
		Box box = Box.createVerticalBox();
		// initGui runs inside this constructor, before subclass field initializers, so subclasses
		// must create their components there rather than in field declarations.
		this.initGui(box, editable);
		add(box, BorderLayout.NORTH);
		
		//setToMaxWidth the labels so they align
		GuiUtil.setToMaxWidth((Component[]) this.getLabels());
		
		//finally, set it to be noneditable if this is readonly
		this.setEditable(editable);
    }
	
	@Override
	public Insets getInsets() {
		return fInsets;
	}

	/**
	 * Create a row with the given text label and the given component
	 * @param text of the label
	 * @param centerComp for the center BorderLayout
	 * @param rightComp for the right (possibly null for no component)
	 * @param box to add the row to
	 * @return the JLabel
	 */
	JLabel createRow(Box box, String text, Component centerComp) {
		 return createRow(box, text, centerComp, null);
	 }

	JLabel createRow(Box box, String text, Component centerComp, Component rightComp) {
		 JPanel p1 = new JPanel(new BorderLayout(5, 5));
		 JLabel label = new JLabel(text);
		 p1.add(label, BorderLayout.WEST);
		 p1.add(centerComp, BorderLayout.CENTER);
		 if (rightComp != null)
			 p1.add(rightComp, BorderLayout.EAST);
		 box.add(p1);
		 // Every row is followed by a 3-pixel gap, including the last.
		 box.add(Box.createVerticalStrut(3));
		 return label;
	 }

	/**
	 * Builds the rows of the panel into the given box.
	 */
	abstract void initGui(Box box, boolean editable);
	
	/**
	 * To be able to set all labels to have the same size
	 */
	abstract JLabel[] getLabels();
	
	/**
	 * To be able to make non-editable
	 */
	protected abstract JTextField[] getTextfields();
	
   protected void setEditable(boolean editable) {
		JTextField[] textfields = this.getTextfields();
		for (int i = 0; i < textfields.length; i++) {
			JTextField textfield = textfields[i];
			textfield.setEditable(editable);
			// Removing the border is one-way: a later call with true makes the field editable
			// again but leaves the border empty.
			if (!editable)
				textfield.setBorder(BorderFactory.createEmptyBorder());
		}
	}
}

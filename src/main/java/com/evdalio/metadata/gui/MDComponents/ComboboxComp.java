/*
 * Edits a text-valued property with a drop-down of fixed strings, starting with nothing selected.
 * The selected string is the GUI text for the inherited comparison and parsing, and an unselected
 * box gives null. Instead of setting a foreground directly, the colour chosen by setValue is
 * stored and applied by the cell renderer to the closed box only.
 */
package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.gui.GuiUtil;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.htmlinswing.HTMLUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;

public class ComboboxComp extends AbstractTextBasedMDComponent {

	private JPanel fPanel;
	private JComboBox fComboBox;
	private List fValues;
    private Color fCustomColor = null;
    
	/**
	 * size is the number of rows the open list shows before scrolling; values must be Strings,
	 * since the selected item is cast to String.
	 */
	public ComboboxComp(OMFunction metaProp, int size, List values) {
		super(metaProp);
		fValues = values;
		fPanel = new JPanel(new BorderLayout());
		fComboBox = new JComboBox(fValues.toArray());
		
		fComboBox.setRenderer(new DefaultListCellRenderer() {
		    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		        DefaultListCellRenderer component = (DefaultListCellRenderer)super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		        // While the list is open, entries are drawn in plain black; only the closed box
		        // shows the custom colour, by wrapping the text the renderer just set in coloured
		        // HTML.
		        if (fComboBox.isPopupVisible()) {
		        	component.setForeground(Color.black);
		        } else if (fCustomColor != null) {
		            component.setText("<html>" + HTMLUtil.getColored(getText(), fCustomColor)  + "</html>");
		        }
		        
		        return component;
		    }
		});
		
		// Starts with no selection, so a new component reports null text until setValue or the
		// user picks an entry.
		fComboBox.setSelectedIndex(-1);
		fComboBox.setMaximumRowCount(size);
		fComboBox.setFont(GuiUtil.getCoherenceFontPlain());
		// Placing the box WEST in a border layout keeps it at its preferred width instead of
		// stretching across the panel.
		fPanel.add(fComboBox, BorderLayout.WEST);
	}
	
	public void setNotEditable(){
		// The background is copied from the panel before disabling, so the box blends with its
		// surroundings.
		fComboBox.setBackground(fPanel.getBackground());
		fComboBox.setEnabled(false);
	}
        
    public JComponent getOuterComponent() {
        return fPanel;
    }


    /**
     * @see com.evdalio.metadata.gui.MDComponents.AbstractTextBasedMDComponent#getCurentGUIText()
     */
    protected String getCurentGUIText() {
        if (fComboBox.getSelectedIndex() != -1) {
            return (String) fComboBox.getItemAt(fComboBox.getSelectedIndex());
        }
        return null;
    }

    /**
     * @see com.evdalio.metadata.gui.MDComponents.AbstractMDComp#updateGUIToMDValue()
     */
    protected void updateGUIToMDValue() {
        String str = getJavaStringFromMDValue();
        // A missing value (null) or a representation not in the list yields -1, which clears the
        // selection.
        int index = fValues.indexOf(str);

        fComboBox.setSelectedIndex(index);
    }

	public JComponent getInnerComponent() {
		return fComboBox;
	}
    
    /**
     * Overridden so setValue's colour reaches the renderer; a null colour leaves the text
     * uncoloured.
     */
    protected void setCustomColor(Color color) {
        fCustomColor = color;
    }

}

/*
 * Shows a fixed list of labels as three-state check boxes in a scrollable grid and stores the
 * checked labels as one text value. The GUI text is a bracketed list of quoted labels; the
 * inherited text logic compares it with the stored representation and parses it into a new value.
 * updateGUIToMDValue goes the other way, checking each box whose label equals an item of the
 * stored value. Every box sits directly in fGuiPanel, so the panel's child list is the box list,
 * plus one spacer when there are no labels.
 */
package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.components.ThreeStateCheckBox;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.model.OMFunction;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class CheckboxComp extends AbstractTextBasedMDComponent {

    JPanel fMainPanel;
	JPanel fGuiPanel;

	private int fMaxCardinality;
	
    /**
     * @param property
     * @param values - values shown as checkboxes
     * @param rows - number of rows in the grid
     * @param columns - number of columns in the grid
     */
    public CheckboxComp(OMFunction property,  Object[] values, int rows, int columns) {
        super(property);
        fMainPanel = new JPanel(new BorderLayout());
        fGuiPanel = GuiUtil.createStandardInsetPanel();
        fMaxCardinality = property.getTarget().getMaxCardinality();
		// The default is one column with one row per label; the caller's grid is used only if it
		// has room for every label, e.g. 6 labels with rows 2 and columns 3 gives 2x3, but with
		// rows 2 and columns 2 it falls back to 6x1.
		GridLayout gridlayout = new GridLayout(values.length, 1);
		if (rows * columns >= values.length){
			gridlayout = new GridLayout(rows, columns);
		}
        
        fGuiPanel.setLayout(gridlayout);
        for (int i = 0; i < values.length; i++){
        	ThreeStateCheckBox checkbox = new ThreeStateCheckBox(values[i].toString(), Boolean.FALSE);
        	checkbox.addItemListener(new ItemListener() {
        		public void itemStateChanged(ItemEvent e) {
        		}
        	});
        	fGuiPanel.add(checkbox);
        }
        // With no labels a spacer keeps the panel from collapsing; it is also why the loops below
        // skip children that are not check boxes.
        if(values.length == 0){
        	JPanel spacer = new JPanel();
        	spacer.setSize(spacer.getWidth(), 50);
        	fGuiPanel.add(spacer);
        }
        JScrollPane sp = new JScrollPane(this.fGuiPanel);
        fMainPanel.add(sp);
        fMainPanel.setSize(sp.getWidth(), 60);	}
	
    
    /**
     * The inner and outer component are the same panel, and enabling a Swing panel does not reach
     * its children, so the boxes are toggled here one by one.
     */
    public void setCheckboxesEnable(boolean b){
		Component[] c = getCheckBoxes();
    	for(int i = 0; i < c.length; i++) c[i].setEnabled(b);
    }

	private Component[] getCheckBoxes() {
		if(fGuiPanel.getComponents()==null) return new Component[0];
		return fGuiPanel.getComponents();
	}

    public JComponent getInnerComponent() {
        return fMainPanel;
    }
    
    public JComponent getOuterComponent() {
        return fMainPanel;
    }

    /**
     * @see com.evdalio.metadata.gui.MDComponents.AbstractTextBasedMDComponent#getCurentGUIText()
     */
    protected String getCurentGUIText() {
        // Builds e.g. ["a","c"] when the boxes labelled a and c are checked, in panel order, with
        // a comma only before the second and later entries.
        StringBuffer values = new StringBuffer("[");
        boolean first = true;
        Component[] c = getCheckBoxes();
        for(int i = 0; i < c.length; i++){
			// skip the spacer panel that is added when there are no values
			if (!(c[i] instanceof ThreeStateCheckBox)) continue;
			ThreeStateCheckBox checkbox = ((ThreeStateCheckBox)c[i]);
        	// Only the TRUE state counts as checked; FALSE and any other state are left out.
        	if (checkbox.getSelectionState() == Boolean.TRUE ){
                if(!first) values.append(',');
                else first = false;
                values.append('\"');
                values.append(checkbox.getText());
                values.append('\"');
            }
        }
        values.append(']');
        
        // If no box was checked the result is null rather than "[]", so an empty selection equals
        // a missing stored value and is parsed from "".
        if(first) return null;
        return values.toString();
    }

    /**
     * @see com.evdalio.metadata.gui.MDComponents.AbstractMDComp#updateGUIToMDValue()
     */
    protected void updateGUIToMDValue() {
    	// All boxes are cleared first so that labels absent from the new value end up unchecked; a
    	// null value leaves every box unchecked.
    	Component[] c = getCheckBoxes();
    	for(int i = 0; i < c.length; i++){
			if (!(c[i] instanceof ThreeStateCheckBox)) continue;
			ThreeStateCheckBox checkbox = ((ThreeStateCheckBox)c[i]);
			checkbox.setSelectionState(Boolean.FALSE);
		}
    	if (getMDValue() == null) return;
    	Collection collection = getMDValue().getItemsUnwrapped();
    	for(Iterator it = collection.iterator();it.hasNext();){
    		// Items must be Strings; each one checks every box whose label is equal, and items
    		// with no matching label are ignored.
    		String s = (String)it.next();
    		for(int i=0; i < c.length; i++){
    			if (!(c[i] instanceof ThreeStateCheckBox)) continue;
    			ThreeStateCheckBox checkbox = ((ThreeStateCheckBox)c[i]);
    			if(s.equals(checkbox.getText())) checkbox.setSelectionState(Boolean.TRUE);
    		}
    	}
    }

    public Datatype getDataType() {
        return getMetaProperty().getDatatype();
    }

	/**
	 * Standalone demo, unrelated to CheckboxComp's own logic: three plain check boxes in a test
	 * frame where checking one disables the other two and unchecking it enables them again.
	 */
	public static void main(String[] args) {
		JPanel jPanel = new JPanel();
        final JCheckBox[] cbs = new JCheckBox[]{createCB("one"), createCB("two"), createCB("three")};
        for (int i = 0; i < cbs.length; i++) {
            final JCheckBox cb = cbs[i];
            cb.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    System.out.println("cb.isSelected() = " + cb.isSelected());
                    for (int j = 0; j < cbs.length; j++) {
                        JCheckBox jCheckBox =  cbs[j];
                        if (jCheckBox != cb) {
                            jCheckBox.setEnabled( ! cb.isSelected());
                        }
                    }
                }
            });
            
        }
        for (int i = 0; i < cbs.length; i++) {
            JCheckBox cb = cbs[i];
            jPanel.add(cb);
        }
		GuiUtil.createTestFrame(jPanel);
	}

	private static JCheckBox createCB(String name) {
		JCheckBox jCheckBox = new JCheckBox(name);
		return jCheckBox;
	}
}

/*
 * JList that keeps its selection highlight color in step with keyboard focus: a focus listener
 * switches the selection background between a focused and an unfocused color and records whether
 * the list has focus. It also names itself from its identifier, takes focus on a popup-trigger
 * mouse release, and draws items with UListCellRenderer.
 */
package com.evdalio.gui;

import com.evdalio.util.StringUtil;
import com.evdalio.util.UColor;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class UList extends JList {
    private String fIdentifier;
    private boolean fFocusedAndSelected = false;

    
    public UList(String identifier) {
        fIdentifier = identifier;
        // An empty identifier leaves the component name unset; otherwise the name is lst followed
        // by the identifier passed through the StringUtil helpers.
        if (!"".equals(fIdentifier)) setName("lst" + StringUtil.capitalize(StringUtil.removeWhitespace(fIdentifier)));
        
        setSelectionBackground(UColor.selectedBackground);
        
		addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent evt) {
		        // have to manually set background since selection persists
				setSelectionBackground(UColor.selectedBackground);
		        repaint();

		        setFocusedAndSelected(false);
			}
			
			public void focusGained(FocusEvent evt) {
		        // have to manually set background since selection persists
				setSelectionBackground(UColor.focusedAndSelectedBackground);
				repaint();
				
		        setFocusedAndSelected(true);
			}
		});
		

		addListSelectionListener(new ListSelectionListener() {
		    public void valueChanged(ListSelectionEvent e) {
		        if (isFocusedAndSelected()) {
		        }
		    }
		});
		
		addMouseListener(new MouseAdapter() {
		    // Checked on release because some platforms report the popup trigger only there;
		    // taking focus makes the list show the focused selection color under a context menu.
		    public void mouseReleased(MouseEvent e) {
		    	// ensures focus whenever right-clicked
				if (e.isPopupTrigger()) requestFocus(); 
			}
		});
		
        setCellRenderer(new UListCellRenderer());
		}
    
    private void setFocusedAndSelected(boolean flag) {
        fFocusedAndSelected = flag;
    }

    public boolean isFocusedAndSelected() { return fFocusedAndSelected; }
    
    public String getIdentifier() { return fIdentifier; }
}

package com.evdalio.ontology.project.gui;

import javax.swing.JPanel;

/**
 * Navigator that only shows an empty panel.
 */
public class EmptyNavigator extends ComponentNavigator {
    
    /**
     * Created once; the same empty panel is always returned.
     */
    private JPanel fPanel;
    
    /**
     * Constructor
     */
    public EmptyNavigator(ComponentDisplay disp) {
        super(disp);
        fPanel = new JPanel();
    }
    
    /**
     * @see com.evdalio.ontology.project.gui.ComponentNavigator#getGuiPanel()
     */
    public JPanel getGuiPanel() {
        return fPanel;
    }

}

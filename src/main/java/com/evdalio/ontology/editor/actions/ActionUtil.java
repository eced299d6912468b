package com.evdalio.ontology.editor.actions;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.JFrame;
import javax.swing.JPopupMenu;

/**
 * Various utility methods for use in the action framework
 * 
 * 
 */
public class ActionUtil {
    
    /**
     * Gets the top frame in which this action event occured
     *
     * @param event
     * @return The topmost frame.
     */
    public static JFrame getFrame(EventObject event) {
        // The event source must be a Component, or this cast throws ClassCastException.
        Component c = (Component) event.getSource();
        
        // Returns null when no JFrame lies on the chain, e.g. for a component not yet added to a
        // window.
        while ( null != c ) {
            if ( c instanceof JFrame ) {
                return (JFrame) c;
            } 
            if ( c instanceof JPopupMenu ) {
                // The invoker of a popup menu is the component to
                // invoke it, so for our purposes this is more of a 'parent'
                // component than its immediate parent is (which is normally
                // a root pane).
                c = ((JPopupMenu) c).getInvoker();
            } else {
                c = c.getParent();
            }
        }
        return null;
    }
}

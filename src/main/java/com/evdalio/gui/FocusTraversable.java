package com.evdalio.gui;

import javax.swing.JComponent;

/** JComponents that are linked with other components may mark their boundaries with this interface 
 *  This is the interface for components that have more than one component to link with either they come
 *  after in the link chain or a previous component need to point to them.
 */

public interface FocusTraversable {

    /** Return the JComponent which is the first component of a logical component */
  public JComponent getFirstFocusableComponent();
  
    /** Return the JComponent which is the last component of a logical component */
  public JComponent getLastFocusableComponent();
}

package com.evdalio.gui;

import java.util.List;

import javax.swing.JComponent;

/**
 * An aid for setting the order of tabbing between focusable components.
 * Takes a list of components and links them one after another in tabbing order.
 * FIXME: instead of taking first and last focusable components of FocusTraversable,
 *        we should take all the focusable components and order them.
 */
public class FocusOrderer {

  /**
   * bind the components with the correct order
   * @param componentsList - the components to bind
   * @param circular - if true, the list is assumed circular, namely
   *                   - first component will get focus if the last, 
   *                     when tabbing from the last
   *                   - last component will get focus if the first, 
   *                     when tabbing from the first
   */
  public static void enforceFocusOrder(List componentsList, 
                                       boolean circular) {
    // Every element must be a JComponent or a FocusTraversable; any other element maps to null and
    // its link call fails.
    Object[] components = componentsList.toArray();

    // in a given list, the first and last element are not circle back
    for (int i = 0; i < components.length-1; i++) {
      // A group is entered at its first focusable component and left from its last, e.g. [field,
      // group, button] links field to the group's first, then the group's last to button.
      JComponent curr = getComponent(components[i], false);
      JComponent next = getComponent(components[i+1], true);
      curr.setNextFocusableComponent(next);
    }

    // circle back
    if (circular) {
      // Closes the loop from the last element back to the first; this needs a non-empty list.
      getComponent(components[components.length-1], false)
        .setNextFocusableComponent(getComponent(components[0], true));      
    }
  }

  /**
   * give a chance to specify a group of components to link in tabbing order, 
   * instead of putting everything inline in one list
   * @param orderComp - a single component or a group of components to be linked in a unit
   *                    in case of a group, specify what end of the group to link:
   *                    either first or last
   * FIXME: instead of taking first and last focusable components of FocusTraversable,
   *        we should take all the focusable components and order them.
   */
  private static JComponent getComponent(Object orderComp, 
                                         boolean first) {
    if (orderComp instanceof JComponent) {
      return (JComponent)orderComp;
    } else if (orderComp instanceof FocusTraversable) {
      FocusTraversable f = (FocusTraversable)orderComp;
      
      if (first) return f.getFirstFocusableComponent();
      else return f.getLastFocusableComponent();
    } else {
      return null;
    }
  }
}

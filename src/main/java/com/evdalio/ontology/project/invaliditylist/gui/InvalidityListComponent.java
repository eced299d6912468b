/*
 * Project-frame component that lists the metamodel objects with invalidities at its meta level,
 * refreshing the list each time it is entered. On entry it fetches those objects, wraps each in a
 * VQItemInfo and hands the list to an InvalidityListPanel. The selected-index getter and setter
 * let InvalidConceptsLocation save and later restore the highlighted row. Most other
 * ComponentDisplay hooks return null or do nothing.
 */
package com.evdalio.ontology.project.invaliditylist.gui;

import com.evdalio.ontology.metadataobjects.validation.InvalidMDOsFinder;
import com.evdalio.ontology.project.gui.ComponentDisplay;
import com.evdalio.ontology.project.gui.ComponentNavigator;
import com.evdalio.ontology.project.gui.EmptyNavigator;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.invaliditylist.items.VQItemFactory;

import java.awt.Cursor;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Component that displays the validity problems list.
 */
public class InvalidityListComponent extends ComponentDisplay {
  private EmptyNavigator fNavigator;
  private int fMetaLevel;
  
  public InvalidityListComponent(ProjectFrame frame, int metaLevel) {
    super(frame);
    fMetaLevel = metaLevel;
    fNavigator = new EmptyNavigator(this);
  }
  
  @Override
  protected JPanel createInnerEditorPanel() {
    return new InvalidityListPanel();
  }

  private InvalidityListPanel getInvalidityListPanel() {
    return (InvalidityListPanel)getEditorPanelInner(); 
  }

  @Override
  public void enteringComponent() {
    ProjectFrame pf = getProjectFrame();
    // The previous cursor is saved first so the finally block can restore it, even if fetching or
    // wrapping throws.
    Cursor prev = pf.getCursor();
    
    try {
      pf.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      List invalid = InvalidMDOsFinder.getMDOsWithInvalidityOrderedForThickClient(fMetaLevel);
      // Replaces each element in place and keeps the finder's order; this needs the returned list
      // to support set.
      for (int i = 0; i < invalid.size(); i++) {
        Object o = invalid.get(i);
        invalid.set(i, VQItemFactory.createInfo(o));
      }
      getInvalidityListPanel().setInvalidityList(invalid);
    } finally {
      pf.setCursor(prev);
    }

  }

  public ImageIcon getDisplayIcon(Object comp) {
    return InvalidityListGuiConfig.ICON;
  }

  @Override
  public String getId() {
    return "ImpactedConcepts";
  }

  @Override
  public ComponentNavigator getNavigator() {
    return fNavigator;
  }

  protected int getSelectedIndex() {
    return getInvalidityListPanel().getSelectedIndex();
  }

  protected void setSelectedIndex(int index) {
    getInvalidityListPanel().setSelectedIndex(index);
  }

  @Override
  public void display(Object component) {
    getProjectFrame().updatePackageMode(null);
  }

  @Override
  public Object getSelectedElement() {
    return null;
  }

  @Override
  public String getStatusForElement(Object element) {
    return null;
  }

  public String getStatusStringForCurrentProjectObject(Object obj) {
    return null;
  }

  @Override
  public void refreshGUI(boolean storeSelectionState) {
    // does nothing
  }

  /* (non-Javadoc)
   * @see com.evdalio.ontology.project.gui.ComponentDisplay#getFocusedElement()
   */
  @Override
  public Object getFocusedElement() {
    // Returns the raw item behind the selected row, or null when no row is selected.
    return getInvalidityListPanel().getSelectedItem();
  }
}

/*
 * Abstract base for one panel of a class display. It remembers which class is shown and whether
 * that class is editable, and asks subclasses to rebuild their widgets through refillData whenever
 * setDisplayedClass or refresh is called. The workspace and project frame are reached through the
 * parent ClassDisplay given at construction.
 */
package com.evdalio.ontology.model.gui.classeditor;

import com.evdalio.gui.FocusTraversable;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.project.gui.ProjectFrame;

import javax.swing.JComponent;

public abstract class ClassInformationDisplayer implements FocusTraversable
{
  private OMSimpleClass fDisplayedClass;

  private ClassDisplay fParentClassDisplay = null;

  private boolean fEditable;

  protected ClassInformationDisplayer( ClassDisplay parentClassDisplay )
  {
    super();
    fParentClassDisplay = parentClassDisplay;
  }

  public ClassDisplay getParentClassDisplay()
  {
    return fParentClassDisplay;
  }

  /** Returns the actual class being displayed.
   * @return OMSimpleClass - The class being displayed.
   */
  public OMSimpleClass getDisplayedClass()
  {
    return fDisplayedClass;
  }

  public abstract void refillData();

  public abstract JComponent getComponent();

  /**
   * Empty by default, so subclasses that must keep a selection across refillData can override this
   * pair.
   */
  public void storeSelection()
  {

  }

  public void restoreSelection()
  {

  }

  public void receivedFocus()
  {
    getComponent().requestFocus();
  }

  public void refresh()
  {
    refillData();
  }

  void setDisplayedClass( OMSimpleClass simpleClass )
  {
    // A null or discarded class is ignored, so the previous class, editable flag and widgets stay
    // as they were.
    if ( ( simpleClass != null ) && !simpleClass.isDiscarded() )
    {
      fDisplayedClass = simpleClass;
      // Editability is read once, when the class is set, so isEditable reports the class state at
      // that moment.
      fEditable = fDisplayedClass.isEditable();
      refillData();
    }
  }

  public WorkSpace getWorkSpace()
  {
    return getProjectFrame().getProject().getWorkSpace();
  }

  public ProjectFrame getProjectFrame()
  {
    return fParentClassDisplay.getProjectFrame();
  }

  public boolean isEditable()
  {
    return fEditable;
  }

}

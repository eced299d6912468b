package com.evdalio.ontology.model.gui.classeditor.generaltab;

import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.util.EditorUtil;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractListModel;

/**
 * The model for the list of subclasses.
 */
public class SubclassesListModel extends AbstractListModel {
  /** list of ClassInfo objects */
  private ArrayList fSubclassList = new ArrayList();
  /**
   * A null class leaves no manager and an empty list. getClassAtIndex then has no valid index to
   * be called with.
   */
  private OMClassManager fClassManager;
  
  public SubclassesListModel(OMSimpleClass theClass) {
    // get the class manager
    fClassManager = theClass != null ? (OMClassManager) theClass.getManager() : null;
    
    // names and IDs of the subclasses are filled into fSubclassList
    // sorted by name.
    if (theClass != null) {
      Iterator it = theClass.getSubclassesSortedByName().iterator();
      while (it.hasNext()) {
        OMSimpleClass sub = (OMSimpleClass) it.next();
        // Stores the display name and ID, not the class object. getClassAtIndex resolves the ID
        // through the manager when asked.
        fSubclassList.add(new ClassInfo(EditorUtil.toFormattedString(sub), 
          sub.getID()));
      }
    }
  } // constructor(OMSimpleClass)

  public int getSize() {
    return fSubclassList.size();
  }

  public Object getElementAt(int i) {
    // return just the names
    ClassInfo ci = (ClassInfo) fSubclassList.get(i);
    // The list shows only the formatted names.
    return ci.getName();
  }

  /**
   * Returns the class at the specified index, looked up by its ID.
   */
  public OMSimpleClass getClassAtIndex(int i) {
    ClassInfo ci = (ClassInfo) fSubclassList.get(i);
    return (OMSimpleClass) fClassManager.getByID(ci.getID());
  } // getClassAtIndex(int)
} // class SubclassesListModel
/*
 * Local Variables: mode: java c-basic-offset: 2; tab-width: 8
 */

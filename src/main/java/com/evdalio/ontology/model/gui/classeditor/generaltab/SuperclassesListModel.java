package com.evdalio.ontology.model.gui.classeditor.generaltab;

import com.evdalio.ontology.model.AddInheritance;
import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.RemoveInheritance;
import com.evdalio.ontology.project.ProjectControllerFactory;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.util.ExtendedException;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;

/**
 * The model for the list of superclasses
 *
 */
public class SuperclassesListModel extends AbstractListModel {  

  /** the edited class */
  private OMSimpleClass fClass;

  /**
   * the list of superclasses.
   */
  private List fSuperclasses = new ArrayList();
  
  /**
   * aClass must be non-null; it is dereferenced at once and by every model change.
   */
  public SuperclassesListModel(OMSimpleClass aClass) {
    fClass = aClass;
    // fill it in afterwards, sorted by name
    fSuperclasses.addAll(fClass.getSuperclassesSortedByName());
  } // constructor(OMSimpleClass)

  public int getSize() {
    return fSuperclasses.size();
  }

  /**
   * get the formatted name of the specified superclass, or an empty string
   * if there are no superclasses
   *
   */
  public String getFullClassName(int i) {
    // An empty list gives an empty string. Otherwise i must be a valid index.
    if (fSuperclasses.isEmpty()) {
      return "";
    }
    OMSimpleClass c = ((OMSimpleClass) fSuperclasses.get(i));
    return EditorUtil.toFormattedString(c);
  }

  /**
   * get the formatted name of the specified superclass
   *
   */
  public Object getElementAt(int i) {
    OMSimpleClass c = ((OMSimpleClass) fSuperclasses.get(i));
    return EditorUtil.toFormattedString(c);
  }
  
  /**
   * add the specified class to the model
   *
   * @return the index into the list of superclasses of the added class
   */
  public int addSuperclass(OMSimpleClass superClass) 
    throws ExtendedException {

    // add it to the actual metamodel
    new AddInheritance(fClass, superClass).execute();

    // if Root was present (the only element), remove it
    if (getSize() == 1 && isFirstElementRoot()) {
      // Root is only a placeholder while it is the sole superclass, so a real superclass replaces
      // it. The size check must come first because isFirstElementRoot reads index 0.
      fSuperclasses.remove(0);
    }
    
    // add to list
    fSuperclasses.add(superClass);

    // done
    fireContentsChanged(this, 0, fSuperclasses.size());
    // The added class is always last. For example, adding C to [A, B] returns 2, and adding C to
    // [Root] returns 0. AddInheritance runs before the list changes, so if it throws the list is
    // left as it was.
    return fSuperclasses.size() - 1;
  } // addSuperclass(OMSimpleClass)

  /**
   * Asks whether the first element is root class
   */
  public boolean isFirstElementRoot() {    
    // Compares by identity and needs a non-empty list.
    return getRoot() == fSuperclasses.get(0);
  }
  
  /**
   * Returns the root class of the model
   */
  private OMSimpleClass getRoot() {
    return getOntology().getRootClass();
  }
  
  /**
   * Returns the ontology
   */
  private Ontology getOntology() {
    OMClassManager mgr = (OMClassManager) fClass.getManager();
    // These checks run only when assertions are enabled.
    assert (null != mgr) : "Manager is null";
    Ontology ontology = mgr.getOntology();
    assert (null != ontology) : "Ontology is null for manager " + mgr;
    return ontology;
  }
  
  /**
   * return the superclass at the specified index on the list
   */
  public OMSimpleClass getSuperclass(int i) {
    return (OMSimpleClass) fSuperclasses.get(i);
  }

  /**
   * remove the superclass at the specified index; Root is added back
   * when no superclass remains.
   */
  public void removeSuperclass(int i) throws ExtendedException {
    // RemoveInheritance runs before the list changes, so a failure leaves the list intact. When
    // the last superclass is removed, Root is added back so the list never ends empty; for
    // example, [A] becomes [Root].
    OMSimpleClass superclass = (OMSimpleClass) fSuperclasses.get(i);
    
    // then remove it from model
    new RemoveInheritance(fClass, superclass).execute();
    
    // remove it
    fSuperclasses.remove(i);
    
    // the last one was removed
    if (fSuperclasses.size() == 0) {
      // add Root to list
      fSuperclasses.add(getRoot());
    }

    // done
    fireContentsChanged(this, 0, fSuperclasses.size());
  }

  /**
   * get the index for a certain OMSimpleClass object 
   */
  public int getIndex(OMSimpleClass cls) {
    // Returns -1 when the class is not in the list.
    return fSuperclasses.indexOf(cls);
  }

  /**
   * Returns the workspace of the current project.
   */
  private WorkSpace getWorkSpace() {
    return ProjectControllerFactory.getProjectController().getWorkSpace();
  }
} // class SuperclassesListModel
/*
 * Local Variables: mode: java c-basic-offset: 2; tab-width: 8
 */

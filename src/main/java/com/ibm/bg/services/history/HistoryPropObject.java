package com.ibm.bg.services.history;

import org.eclipse.emf.ecore.EClassifier;

/**
 * This is a value object to be used for History requests so that a 
 * HistoryProviderInt can respond with a list of HistoryPropObjects.
 * These objects are wrapper objects that contain some properties for each
 * of the values Of a term, a History value, such as one can see on the Business Glossary
 * History tab. 
 * 
 */

public class HistoryPropObject {

  /**
   * Name and value start as null. The rid is meant to be filled in only for reference properties.
   */
  private String fName = null;// property name
  private Object fValue = null;
  private EClassifier fType;// property type

  private String fRid;// for ref properties this will keep rid of referenced object
  private boolean fIsCustom;
  
  private boolean fIsDeleted;// indicates if this property is deleted (used later to alert UI if so)

  /**
   * The value is taken as a String here, while setValue accepts any Object.
   */
  public HistoryPropObject(String atrName, String val, EClassifier classifier, boolean isCustom, String rid, boolean isDeleted) {
    this.fName = atrName;
    this.fValue = val;
    this.fType = classifier;
    this.fRid = rid;
    this.fIsCustom = isCustom;
    this.fIsDeleted = isDeleted;

  }

  public String getName() {
    return fName;
  }

  public void setName(String name) {
    this.fName = name;
  }

  public EClassifier getEType() {
    return fType;
  }

  public void setType(EClassifier type) {
    this.fType = type;
  }

  public Object getValue() {
    return fValue;
  }

  public void setValue(Object value) {
    this.fValue = value;
  }

  public boolean IsCustom() {
    return fIsCustom;
  }

  public void setIsCustom(boolean isCustom) {
    this.fIsCustom = isCustom;
  }

  public String getRid() {
    return fRid;
  }

  public void setRid(String rid) {
    this.fRid = rid;
  }

  public boolean isDeleted() {
    return fIsDeleted;
  }

  public void setDeleted(boolean isDeleted) {
    this.fIsDeleted = isDeleted;
  }
}

package com.ibm.bg.services.history;

/**
 * This is a value object to be used for References such as Replaced By,
 * Synonms, Updated objects to be show on History tab. It is designed to
 * hold name and OID (object identifier) of the reference object.
 * 
 */

public class HistoryRefObject {

  private String fName = null;// to show on display
  private String fRid;// rid of the referenced object
  /**
   * Deleted and renamed are independent flags. A renamed object keeps its shown name in fName and
   * its new name in fCurrentName.
   */
  boolean fIsDeleted = false;// indicates if this property is deleted (used
  // later to alert UI if so)
  boolean fIsRenamed = false;// indicates if the object is renamed but is not
  // deleted
  String fCurrentName = null;// this is rather future name of the renamed
  // object
  String fContext = null;

  public HistoryRefObject(String name, String rid, boolean isDeleted, boolean isRenamed, String currentName, String context) {
    this.fName = name;
    this.fRid = rid;
    this.fIsDeleted = isDeleted;
    this.fIsRenamed = isRenamed;
    this.fCurrentName = currentName;
    this.fContext = context;
  }

  public String getName() {
    return fName;
  }

  public void setName(String name) {
    this.fName = name;
  }

  public Object getRid() {
    return fRid;
  }

  public void setValue(String rid) {
    this.fRid = rid;
    
  }

  /**
   * Two references are equal exactly when their rids are equal. Name, flags and context are
   * ignored. The rid of this object must not be null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof HistoryRefObject))
      return false;
    final HistoryRefObject historyRefObject = (HistoryRefObject) o;
    if (!fRid.equals(historyRefObject.fRid))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return fRid == null ? 0 : fRid.hashCode();
  }

  @Override
  public String toString() {
    // Returns the display name, which may be null.
    return fName;
  }

  public String getCurrentName() {
    return fCurrentName;
  }

  public boolean isDeleted() {
    return fIsDeleted;
  }

  public boolean isRenamed() {
    return fIsRenamed;
  }

  public String getContext() {
    return fContext;
  }

  public void setContext(String context) {
    this.fContext = context;
  }
}

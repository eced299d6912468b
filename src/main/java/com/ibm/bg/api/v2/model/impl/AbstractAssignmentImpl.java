/*
 * Holds one resource rid and a list of related object rids, shared by assignment types; subclasses
 * expose both fields under their own accessor names.
 */
package com.ibm.bg.api.v2.model.impl;

import com.ibm.bg.api.v2.model.AbstractAssignment;

import java.util.List;

public abstract class AbstractAssignmentImpl extends Resource implements
		AbstractAssignment {
  private static final long serialVersionUID = 7847249589759768395L;
  
  String rid;
  List<String> objectsRids;
  
  public String getRid() {
    return rid;
  }

  public void setRid(String rid) {
    this.rid = rid;
  }

  public List<String> getObjectsRids() {
    return objectsRids;
  }

  public void setObjectsRids(List<String> objectsRids) {
    this.objectsRids = objectsRids;
  }

  /**
   * Only the rid list is passed through FixNull.fixList here; rid itself is left as set.
   */
  @Override
  public void preSerialization() {   
    this.objectsRids = FixNull.fixList(this.objectsRids);
  }

}

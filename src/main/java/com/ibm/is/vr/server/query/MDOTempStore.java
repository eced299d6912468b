package com.ibm.is.vr.server.query;

import com.ibm.is.vr.client.VRID;
import com.evdalio.ontology.metadataobjects.BaseMDObject;

import java.util.Iterator;

/**
 * Represents the mapping table MDO-ID -> flat MDO that is typically created as a temporary
 * table in the DBMS.<br><br>
 * 
 * Typically used as the resulting data structure of the absolute path node of a where clause.<br>
 * This then can delegate to the underlying structure (temp table), e.g. get() any MDO given
 * its ID. This is very useful for resolving other path
 * prefixes in the remaining VRQL tree.
 */
public interface MDOTempStore
{
  /** Adds the given MDOs, and create a new DB table and store them there.<br><br>
    * The MDOs must be MDOs that have no parent, i.e. they are of those classes whose whose
    * initial path node can start in the where clause.
    */
  void addMDOs(Iterator mdos);
  
  // todo: this should not retrieve everything from the DB in the case of a red side node*
  BaseMDObject get(VRID id);
  
  /**
   * Single-object counterpart to addMDOs(), which reads its MDOs from an iterator rather than a
   * collection.
   */
  void update(BaseMDObject flatMDO);
}

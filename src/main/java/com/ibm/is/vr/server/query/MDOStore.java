package com.ibm.is.vr.server.query;

import java.util.Collection;
import java.util.List;

/**
 * A wrapper for a flat MDO set that offers set-handling operations.<br><br>
 * 
 * Typically used as the resulting data structure of a certain set of MDOs obtained
 * from processing an XMQL query in one go.<br>
 * This then can become the operand for in-memory operations like intersection, etc.
 */
public interface MDOStore
{
  /** Adds the given flat MDOs, or create a new DB table and store them there. */
  void add(Collection flatMDOs);

  void update(Collection flatMDOs);

  void delete(Collection flatMDOs);

  /** Returns the items with the given positions from the starting at index ix1 to ix2, both included.
    */
  List getRange(int ix1, int ix2);

  /**
   * Set operations return an MDOStore, so a result can itself be the operand of the next in-memory
   * operation.
   */
  MDOStore intersect(MDOStore other);

  MDOStore union(MDOStore other);

}

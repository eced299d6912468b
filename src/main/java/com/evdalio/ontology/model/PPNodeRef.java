package com.evdalio.ontology.model;

/**
 * This is an internal class which encapsulates the variation between SoftRefs
 * (in a cache with weak references to unused nodes in the pool) and strong
 * references (no nodes of the pool ever get lost). The tree structure has
 * presently fixed on strong references, as the topmost node, the one by which
 * you find nodes already in the pool, should never be dumped.
 */
public interface PPNodeRef {

  /**
   * Gets the PropertyPathNode referenced.
   *
   * @return the referenced PropertyPathNode, if still there
   */
  public PropertyPathNode getPPN();

}

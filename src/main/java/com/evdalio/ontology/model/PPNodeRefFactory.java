package com.evdalio.ontology.model;

import java.lang.ref.SoftReference;

/**
 * This is an internal class which encapsulates the variation between SoftRefs
 * (in a cache with weak references to unused nodes in the pool) and strong
 * references (no nodes of the pool ever get lost). The tree structure has
 * presently fixed on strong references, as the topmost node, the one by which
 * you find nodes already in the pool, should never be dumped.
 * To switch to soft references, set the flag USE_SOFT_REFS.
 */
class PPNodeRefFactory {

  /**
   * Compile-time switch. While false, every node is held strongly and getPPN() never loses its
   * node. Soft references would let unused nodes be collected, so getPPN() could return null.
   */
  private static final boolean USE_SOFT_REFS = false;

  static PPNodeRef makeRef(PropertyPathNode ppn) {
    return (USE_SOFT_REFS ? new PPNodeSoftRef(ppn)
                                    : new PPNodeStrongRef(ppn));
  }


  /////////////////////////////////////////////////////////////////////////////
  // Implementation


  private static class PPNodeSoftRef extends SoftReference  implements PPNodeRef {

    PPNodeSoftRef(PropertyPathNode ppn) {
      super(ppn);
      assert null != ppn;
      assert null != ppn.getPropertyPath();
    }


    public PropertyPathNode getPPN() {
      return (PropertyPathNode)super.get();
    }


    /**
     * The untyped get() is blocked so callers use getPPN(), which reads the referent through
     * super.get().
     */
    @Override
    public Object get() {
      throw new UnsupportedOperationException("Use getPPN()");
    }

  }



  private static class PPNodeStrongRef implements PPNodeRef {

    private PropertyPathNode fPPNode;


    PPNodeStrongRef(PropertyPathNode ppn) {
      fPPNode = ppn;
      assert null != ppn;
    }

    public PropertyPathNode getPPN() {
      return fPPNode;
    }

    public Object get() {
      throw new UnsupportedOperationException("Use getPPN()");
    }
  }


}

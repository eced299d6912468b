/*
 * Deep-copies an MDObject by creating a fresh object of the same Java class, giving it a new
 * resident ID, the source's meta level and metaclass, and registering it for creation. Each
 * function value is then copied. Composition items that point to non-canonized objects are copied
 * recursively, and those recursive copies are always transient. An item is dropped when its
 * function is not a composition but its inverse is. Every item that remains goes through the
 * callback before it is set on the copy.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Deep copies an MDObject lying within one Composition hierarchy
 */
class MDObjectCopier {

  /**
   * isTransient applies only to this top-level copy; nested composees are copied with true.
   */
  public MDObject createCopyDeepWhenComposition(final MDObject src, boolean isTransient,
                                                MDObject.DeepCopyCallBack callBack)
  {
    final MDObject copy = createEmptyMDOOfSameJavaClass(src);
    copy.copySrcAndTransience(isTransient);
    copy.setID(UniqueID.createResidentID());
    copy.setMetaLevel(src.getMetaLevel());

    // Registration happens before the metaclass and values are set on the copy.
    PersistenceUtil.addMDObjectForCreate(copy);
    
    
    copy.setMetaClass(src.getMetaClass());
    if (src.getMDManager() != null)
      copy.setUPALoadMDManager(src.getMDManager());
    copyItemsDeepWhenComposition(src, copy, callBack);

    return copy;
  }

  private MDObject createEmptyMDOOfSameJavaClass(MDObject src) {
    MDObject copy = null;
    try {
      // Needs an accessible no-argument constructor on the source's class; reflective failures are
      // reported through AssertionUtil.
      copy = (MDObject)src.getClass().newInstance();
    } catch (InstantiationException e) {
      AssertionUtil.failOrLogError("", e);
    } catch (IllegalAccessException e) {
      AssertionUtil.failOrLogError("", e);
    }
    return copy;
  }

  private void copyItemsDeepWhenComposition(MDObject src, MDObject copy, MDObject.DeepCopyCallBack callBack) {
    final Map values = src.getFuncId2Values();
    final Iterator it = values.entrySet().iterator();
    while (it.hasNext()) {
      final Map.Entry entry = (Map.Entry)it.next();
      final MDVal mdVal = (MDVal)entry.getValue();
      final OMFunction metaProp = (OMFunction)mdVal.getMetaProp();
      final OMFunction invMetaProp = metaProp;
      // The values map is keyed by each function's key.
      assert invMetaProp.getKey().equals(entry.getKey());
      final boolean isComposition = invMetaProp.isComposition();
      // A canonized MDO should only have canonized composees, so those are not copied.
      final OMFunctionInterface inverseMetaProp = invMetaProp.getInverse();
      // A missing inverse gives 0, which is used only by the assertion helper below.
      final int inverseMaxCard = inverseMetaProp == null ? 0 : inverseMetaProp.getMaxCardinality();
      final List items = mdVal.getItemsUnwrapped(true);
      final List copyItems = new ArrayList(items.size());
      for (int i = 0; i < items.size(); i++) {
        Object value = items.get(i);
        if (value instanceof MDObject) {
          final MDObject trgMDO = (MDObject)value;
          // After this, value is the new copy, so the inverse-cardinality check below runs against
          // the copy, not the source target.
          if (isComposition && !trgMDO.isCanonized()) {
            // Recursive deep copy
            value = createCopyDeepWhenComposition(trgMDO, true, callBack);
          }
          // Example: a back-pointer from a composee to its composer has a composition inverse; it
          // becomes null and is skipped at the add step.
          if (!isComposition && inverseMetaProp != null && inverseMetaProp.isComposition()) {
            value = null;
          }
          else {
            assert assertInverseMaxCardAllowsOneMore(inverseMetaProp, inverseMaxCard, (MDObject)value, copy);
          }
        }
        if (value != null) {
          // The callback may substitute the value; non-MDObject values reach it unchanged.
          value = callBack.getValue(copy, invMetaProp, value);
          copyItems.add(value);
        }
      }
      // Runs for every function, even when copyItems ends up empty.
      copy.setMDValue(copyItems, invMetaProp);
    }
  }
  
  private boolean assertInverseMaxCardAllowsOneMore(OMFunctionInterface inverseFunc, int inverseMaxCard,
                                                    MDObject inverseSrcMDO, MDObject inverseValueMDO)
  {
    if (inverseFunc != null) {
      final MDVal invVal = inverseSrcMDO.getValue(inverseFunc);
      // The first argument is the item's target and the last is the copy; with max cardinality 1
      // and one existing value, the check 1 < 1 fails.
      if (invVal != null && !assertionsOff) {
        assert invVal.getSize() < inverseMaxCard : "Would break inverse cardinality of " + 
        inverseFunc + ", which is " + inverseMaxCard + "\n\tSource of inverse: " + 
        inverseSrcMDO.getRepresentation() + "\n\tExisting values: " + invVal.getRepresentation() +
        "\n\tAttempted target of inverse: " + inverseValueMDO.getRepresentation();
      }
    }
    // Always returns true so the helper can sit inside an assert statement.
    return true;
  }
  
  /**
   * Evaluated once, when the class is initialized.
   */
  private static final boolean assertionsOff = !MDObjectCopier.class.desiredAssertionStatus();
}

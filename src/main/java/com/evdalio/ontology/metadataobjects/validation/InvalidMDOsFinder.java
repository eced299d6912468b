/*
 * Collects metadata objects that carry an invalidity, drops those that are invalid only because
 * they reference other objects in the same result, and sorts the rest. The sort follows
 * composition, then meta-class order, then representation.
 * getMDOsWithInvalidityOrderedForThickClient supplies a fixed meta-class order and delegates to
 * the general method, which needs a non-empty order list.
 */
package com.evdalio.ontology.metadataobjects.validation;

import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.util.MDComparatorStore;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.metamodel.ModelApiLookup;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.persistence.hib.MDFinder;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class InvalidMDOsFinder {

  private InvalidMDOsFinder() {
  }

  public static List getMDOsWithInvalidityOrderedForThickClient(int metaLevel) {
    // Package first, then Class, Property and BusinessRule. Composers of these kinds and their
    // parts are grouped in this priority.
    List metaClassOrder = new ArrayList(10);
    assert metaLevel == Ontology.MODEL ||
        metaLevel == Ontology.METAMODEL;
    InfinityModelApi api = ModelApiLookup.getMetaMetaModelApi();
    metaClassOrder.add(api.get_metamodel_basic_concepts_Package());
    metaClassOrder.add(api.get_metamodel_information_model_Class());
    metaClassOrder.add(api.get_metamodel_information_model_Property());
    metaClassOrder.add(api.get_metamodel_information_model_BusinessRule());
    return getMDOsWithInvalidityOrderedByCompositionThenRepresentation(metaClassOrder);
  }

  public static List getMDOsWithInvalidityOrderedByCompositionThenRepresentation(
      List metaClassOrder) {
    assert metaClassOrder != null;
    assert metaClassOrder.size() > 0;
    OMSimpleClass firstMetaclass = (OMSimpleClass)metaClassOrder.get(0);
    // The objects looked up sit one meta level below the first meta class in the order, since they
    // are instances of those meta classes.
    List invalidMDOs =
        MDFinder.getMDOsWithInvalidity(firstMetaclass.
        getMetaLevel() - 1);
    removeTriviallyInvalidMDOs(invalidMDOs);
    Comparator comparator =
        MDComparatorStore.getCompositionStructureComparator(metaClassOrder,
        MDObject.
        REPRESENTATION_COMPARATOR);
    CollectionUtil.safeSort(invalidMDOs, comparator);
    return invalidMDOs;
  }

  private static void removeTriviallyInvalidMDOs(List invalidMDOs) {
    // The set is a snapshot taken before removal. An object whose only invalid items point to
    // another object removed here is still counted as pointing into the set.
    Set invalidMdoSet = new HashSet(invalidMDOs);
    for (Iterator iterator = invalidMDOs.iterator(); iterator.hasNext(); ) {
      MDObject mdo = (MDObject)iterator.next();
      if (isInvalidOnlyDueToAnotherInvalidMdoInSet(mdo, invalidMdoSet))
        iterator.remove();
    }
  }

  private static boolean isInvalidOnlyDueToAnotherInvalidMdoInSet(MDObject mdo,
      Set invalidMdoSet) {
    Set validities = mdo.getValiditiesUnsorted();
    // An object with its own validity entries is invalid in its own right and stays in the list.
    if (! validities.isEmpty())
      return false;
    List items = mdo.getAllActiveItems();
    boolean foundItemToInvalidMDO = false;
    for (int i = 0; i<items.size();i++) {
      Item item = (Item)items.get(i);
      if (!item.isValid())
       {
        // Any invalid item whose value lies outside the set keeps the object, because its
        // invalidity has a cause not reported elsewhere.
        if (!invalidMdoSet.contains(item.getValueAsObject()))
          return false;
        foundItemToInvalidMDO = true;
      }
    }
    assert(foundItemToInvalidMDO);
    return true;
  }

}

/*
 * Collects validation conflicts in a list and indexes them by the instance and property they
 * affect, so callers can ask which conflict belongs to a given value. The validator's solver turns
 * each instance and property pair into the map key. The report can be sorted, printed, emptied for
 * reuse, or discarded for good.
 */
package com.evdalio.ontology.metadataobjects.solver;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.solver.conflict.MDConflict;
import com.evdalio.ontology.metadataobjects.solver.conflict.MDUniqueConflict;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.Discardable;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import java.util.TreeSet;

public class MDConflictReport implements Discardable {
   private MDValidator fValidator;
   private List fConflicts;
  /**
   * Insertion-ordered, so getAllInstanceLinks returns links in the order the conflicts were added.
   */
  private Map fInstanceLink2ConflictMap; // instance link (instance + property) -> MDConflict

  public MDConflictReport(MDValidator validator) {
    fValidator = validator;
    fConflicts = new ArrayList(300);
    // These numbers set initial capacity only; both collections grow as needed.
    fInstanceLink2ConflictMap = new LinkedHashMap(1000);
  }

  public List getConflicts() {
    return fConflicts;
  }

  public void addConflict(MDConflict conflict) {
    getConflicts().add(conflict);
    // The conflict is told which report owns it.
    conflict.setOwningReport(this);
    // A uniqueness conflict spans several instances and properties, so every pair is linked; for
    // example, 2 instances over 3 properties give 6 links.
    if (conflict instanceof MDUniqueConflict) {
      final List instances = conflict.getViolatingInstances();
      final List properties = conflict.getConstraint().getProperties();
      // The indexed loops below rely on lists with fast positional access.
      assert(instances instanceof RandomAccess);
      assert(properties instanceof RandomAccess);
      for (int iInst = 0; iInst < instances.size(); iInst++) {
        MDObject instance = (MDObject) instances.get(iInst);
        for (int iProp = 0; iProp < properties.size(); iProp++) {
          PropertyPath property = (PropertyPath) properties.get(iProp);
          addInstanceLinkToConflictReference(instance, property, conflict);
        }
      }
    } else {
      // Every other conflict covers a single instance and property pair.
      final MDObject instance = conflict.getInstance();
      final PropertyPath property = conflict.getProperty();
      assert(instance != null);
      assert(property != null);
      addInstanceLinkToConflictReference(instance, property, conflict);
    }
  }

  private void addInstanceLinkToConflictReference(MDObject instance, PropertyPath property, MDConflict conflict) {
    final MDItemPointer instanceLink = fValidator.getSolver().toItemPointer(instance, property);
    // A later conflict on the same link replaces the earlier one in the map, though both stay in
    // the list.
    fInstanceLink2ConflictMap.put(instanceLink, conflict);
  }

  /**
   * Sorts the conflict list in its natural order (via a TreeSet).
  */
  public void sort() {
    // Conflicts must be mutually comparable, and any that compare equal collapse into one entry.
    fConflicts = new ArrayList(new TreeSet(fConflicts));
  }

  public String toString() {
    return CollectionUtil.asString(getConflicts(), null, "\n============ Validation Report =============\n", "\n============================================", "\n--------------------------------------------\n");
  }

  public MDConflict getConflict(MDVal value) {
    // The value's meta property is cast to OMFunction, so other property kinds throw here.
    return getConflict(value.getOwner(), (OMFunction)value.getMetaProp());
  }

  public Set getAllInstanceLinks() {
    // A read-only view that still reflects later additions and clears.
    return Collections.unmodifiableSet(fInstanceLink2ConflictMap.keySet());
  }

  public MDConflict getConflict(MDObject md, OMFunction prop) {
    // The link is looked up through the solver's instance values rather than built with
    // toItemPointer.
    MDInstanceLink instanceLink = fValidator.getSolver().getInstanceValues().getInstanceLink(md, prop);
    return (MDConflict) fInstanceLink2ConflictMap.get(instanceLink);
  }

  public void discard() {
      // A second discard returns early; after discard, both collections are null, so every other
      // method except isDiscarded would fail.
      if(isDiscarded()) {
          return;
      }
    fValidator = null;
    fConflicts.clear();
    fConflicts = null;
    fInstanceLink2ConflictMap.clear();
    fInstanceLink2ConflictMap = null;
  }

  public boolean isDiscarded() {
    // A report counts as discarded once its validator reference has been dropped.
    return fValidator == null;
  }

  public void clear() {
      // Unlike discard, this keeps the validator, so the report can be filled again.
      fConflicts.clear();
      fInstanceLink2ConflictMap.clear();
  }
}

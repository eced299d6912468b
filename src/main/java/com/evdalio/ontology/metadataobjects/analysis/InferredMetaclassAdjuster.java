/*
 * Refines the metaclass of each given metadata object to a more specific inferred subclass,
 * repeating rounds until a round changes nothing. Each round runs in a fixed order: it groups
 * pending objects by backed class and collects the inferring properties, then adjusts by directly
 * loaded attribute values, then by derived attribute values, then by which property paths yield
 * values. Every object whose metaclass changed goes into the next round. Flat objects carry an
 * adjusting flag from construction until the final step, which also clears the
 * pending-exact-metaclass flag on every object passed in. The per-round maps and sets are fields
 * that the fill methods rebuild and the adjust methods read.
 */
package com.evdalio.ontology.metadataobjects.analysis;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.StringUtil;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class InferredMetaclassAdjuster {
    private final static Logger LOGGER = ULog.getLogger(InferredMetaclassAdjuster.class);

    private final Collection fAllMDOs;
    /**
     * Pending objects of the round, keyed by the backed class of their metaclass (the class itself
     * or its derivation base).
     */
    private MultiMap/*<OMSimpleClass, BaseMDObject>*/ fBackedClass2MDOsMap;
    /**
     * Per backed class, the distinct single-step properties that infer attribute-value subclasses
     * and wrap an EObject; these are loaded directly.
     */
    private MultiMap/*<OMSimpleClass, OMFunction>*/ fBackedClass2DirectPropsMap;
    private MultiMap/*<OMSimpleClass, OMFunction>*/ fBackedClass2DerivedPropsMap;
    /**
     * Maps each derived property to the objects whose metaclass needs it;
     * adjustByDerivedAttrValues consumes it together with fMDOsPendingDerivedAttrValues.
     */
    private MultiMap/*<OMFunction, BaseMDObject>*/ fDerivedProp2MDOsMap;
    private Set/*<BaseMDObject>*/ fMDOsPendingDerivedAttrValues;
    
    // 'Follow non-null property' rules 
    private MultiListHashMap /*<Set<PropertyPath>, BaseMDObject >*/ fNonNullPPs2MDOsMap;
    /**
     * Objects already moved to a subclass by a non-null path in this round; later paths skip them,
     * so the first matching path wins.
     */
    private Set/*<BaseMDObject>*/ fMDOsWithResolvedNonNullPPs;

    
    /**
     * Objects examined in the current round; it starts as all objects and afterwards becomes the
     * previous round's changed objects.
     */
    private List/*<BaseMDObject>*/ fMDOsToInspect;
    /**
     * Filled during a round; it can list an object more than once when several steps change it.
     */
    private List/*<BaseMDObject>*/ fMDOsWithChangedMetaclass;
    
    
    /**
     * Marks every flat object as adjusting before any round starts; unsetPendingMetaclassInAllMDOs
     * clears the mark.
     */
    private InferredMetaclassAdjuster(Collection mdos) {
        fAllMDOs = mdos;
        setAdjustingMetaclass(mdos, true);
    }

    private void setAdjustingMetaclass(Collection mdos, boolean adjustingMetaclass) {
        for (Iterator iterator = mdos.iterator(); iterator.hasNext();) {
            BaseMDObject mdo = (BaseMDObject)iterator.next();
            if (mdo instanceof FlatBaseMDObject) {
                FlatBaseMDObject flatMDO = (FlatBaseMDObject)mdo;
                flatMDO.setAdjustingMetaclass(adjustingMetaclass);
            }
        }
    }

    /**
     * Entry point; empty input returns without building an adjuster.
     */
    public static void adjust(Collection/*<BaseMDObject>*/ mdos) {
        if (CollectionUtil.isEmpty(mdos)) {
            return;
        }
        new InferredMetaclassAdjuster(mdos).adjust();
    }

    public void adjust() { 
        fMDOsToInspect = new ArrayList(fAllMDOs);
        // Ends only when a round changes no metaclass; each later round inspects only the objects
        // changed in the one before.
        while (!fMDOsToInspect.isEmpty()) {
            fMDOsWithChangedMetaclass = new ArrayList(fMDOsToInspect.size());
            
            // by direct and derived attribute values
            fillClassMapsForAttrValues();
            // Must follow fillClassMapsForAttrValues, whose maps it reads, and precede
            // adjustByDerivedAttrValues, which consumes the derived map filled here.
            adjustByDirectAttrValuesAndFillDerivedAttrsMap();
            adjustByDerivedAttrValues();
            
            // by non-null properties
            fillMapForNonNullPPs();
            dumpNonNullState(Level.DEBUG);
            // A StackOverflowError is logged with the non-null state at ERROR level and then
            // rethrown unchanged.
            try {
                adjustByNonNullPPs();
            } catch (StackOverflowError e) {
                dumpNonNullState(Level.ERROR);
                throw e;
            }
            
            fMDOsToInspect = fMDOsWithChangedMetaclass;
        }
        // Clears the flags on all objects passed in, not only on those inspected in the last
        // round.
        unsetPendingMetaclassInAllMDOs();
    }

    /**
     * Logs nothing when there are no non-null groups or the level is disabled. It lists at most
     * the first 30 objects to inspect and, for each group, the subclass map of the source class of
     * the group's first path.
     */
    private void dumpNonNullState(Level level) {
        if (!fNonNullPPs2MDOsMap.isEmpty() && LOGGER.isEnabledFor(level)) { 
            LOGGER.log(level, "Stack depth: " + Utilities.getStackDepthInCurrentThread() + 
                    "\n\tNon-null PPs: " +
                    fNonNullPPs2MDOsMap.keySet() + 
                    "\n\tfMDOsToInspect (" + fMDOsToInspect.size() + 
                    "): " + fMDOsToInspect.subList(0, Math.min(fMDOsToInspect.size(), 30)));
            Set/*<OMSimpleClass>*/ superClasses = new LinkedHashSet(CollectionUtil.mapElements(
                fNonNullPPs2MDOsMap.keySet(), new ElementMapper() {
                public Object map(Object o) {
                    Collection/*<PP>*/ ppSet = (Collection)o;
                    PropertyPath firstPP = (PropertyPath)ppSet.iterator().next();
                    return firstPP.getSourceClass(); 
                }
            }));
            LOGGER.log(level, "Superclasses: " + superClasses);
            for (Iterator iterator = superClasses.iterator(); iterator.hasNext();) {
                OMSimpleClass supercls = (OMSimpleClass)iterator.next();
                LOGGER.log(level, "Subclass-Map of " + supercls +
                        "\n\t" + ClassMappingType.SUBCLASS_BY_NON_NULL_PROP.getPPToSubclassMap(supercls));
            }
        }
    }

    private void unsetPendingMetaclassInAllMDOs() {
        for (Iterator iterator = fAllMDOs.iterator(); iterator.hasNext();) {
            BaseMDObject mdo = (BaseMDObject)iterator.next();
            mdo.setPendingExactMetaclass(false);
        }
        setAdjustingMetaclass(fAllMDOs, false);
    }


    private void fillMapForNonNullPPs() {
        // Groups the objects to inspect whose metaclass has subclasses by non-null property, keyed
        // by that metaclass's path collection, so objects sharing a collection are navigated
        // together. The pending-exact-metaclass flag is not checked here; getRemainingMDOs checks
        // it later.
        fNonNullPPs2MDOsMap = new MultiListHashMap(11, 10);
        for (Iterator iterator = fMDOsToInspect.iterator(); iterator.hasNext();) {
            BaseMDObject mdo = (BaseMDObject)iterator.next();
            OMSimpleClass metaClass = mdo.getMetaClass();
            if (ClassMappingType.SUBCLASS_BY_NON_NULL_PROP.hasSubclasses(metaClass)) {
                Collection/*<PropertyPath>*/ nonNullPPs = 
                    ClassMappingType.SUBCLASS_BY_NON_NULL_PROP.getPPs(metaClass);
                assert !nonNullPPs.isEmpty() : metaClass; 
                fNonNullPPs2MDOsMap.add(nonNullPPs, mdo);                
            }
        }
    }


    /**
     * For each group, tries its paths in order and navigates only objects still pending and not
     * yet resolved. An object with at least one value for a path moves to that path's subclass of
     * its current metaclass, if there is one. With paths [p, q] and values on both, p decides and
     * the object is skipped for q.
     */
    private void adjustByNonNullPPs() {
        fMDOsWithResolvedNonNullPPs = new HashSet(89);
        for (Iterator iterator = fNonNullPPs2MDOsMap.keySet().iterator(); iterator.hasNext();) {
            Collection/*<PropertyPath>*/ nonNullPPs = (Collection)iterator.next();
            List/*<BaseMDObject>*/ mdos = fNonNullPPs2MDOsMap.getValueList(nonNullPPs);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("mdos: " + debugOnly_getAsStringWithIDs(mdos));
            }
            assert mdos != null : nonNullPPs;
            assert !mdos.isEmpty() : nonNullPPs;
            for (Iterator itPP = nonNullPPs.iterator(); itPP.hasNext();) {
                PropertyPath nonNullPP = (PropertyPath)itPP.next();
                List/*<BaseMDObject>*/ remainingMDOs = getRemainingMDOs(mdos);
                MultiMap/*<BaseMDObject, BaseMDO>*/ mdo2ResultsMap = 
                    MDAnalyzer.navigateM2PP(remainingMDOs, nonNullPP, false, false, false);
                for (int i = 0; i < remainingMDOs.size(); i++) {
                    BaseMDObject mdo = (BaseMDObject)remainingMDOs.get(i);
                    Collection values = mdo2ResultsMap.getValues(mdo);
                    if (!CollectionUtil.isEmpty(values)) {
                        OMSimpleClass oldMetaclass = mdo.getMetaClass(); 
                        OMSimpleClass newMetaclass = 
                            ClassMappingType.SUBCLASS_BY_NON_NULL_PROP.getSubclassForPP(oldMetaclass, nonNullPP);
                        if (newMetaclass != null) {
                            assert newMetaclass != null : 
                                StringUtil.toStringWithClassNameAndObjID(mdo) + ", pp=" + 
                                nonNullPP + ", old metaclass: " + oldMetaclass;
                            assert newMetaclass.isNonEqualSubclassOf(oldMetaclass);
                            mdo.setMetaClass(newMetaclass);
                            fMDOsWithChangedMetaclass.add(mdo);
                            fMDOsWithResolvedNonNullPPs.add(mdo);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a new list without the objects resolved in this round and without those no longer
     * pending an exact metaclass.
     */
    private List getRemainingMDOs(List mdos) {
        List/*<BaseMDObject>*/ remainingMDOs = 
            CollectionUtil.getWithout(mdos, fMDOsWithResolvedNonNullPPs);
        // Filter out mdos without pending exact metaclass
        for (Iterator itRemainingMDOs = remainingMDOs.iterator(); itRemainingMDOs.hasNext();) {
            BaseMDObject mdo = (BaseMDObject)itRemainingMDOs.next();
            if (!mdo.isPendingExactMetaclass()) {
                itRemainingMDOs.remove();
            }
        }
        return remainingMDOs;
    }

    /**
     * Renders the objects with class name and object id; the assertion requires the collection to
     * hold no duplicates.
     */
    private String debugOnly_getAsStringWithIDs(Collection mdos) {
        String asString = CollectionUtil.asString(mdos, new ElementPresenter() {
            public String present(Object obj) {
                return StringUtil.toStringWithClassNameAndObjID(obj);
            }
        });
        assert mdos.size() == new HashSet(mdos).size() : asString;
        return asString;
    }


    /**
     * For each backed class, adjusts by direct properties, then registers each derived property of
     * the resulting metaclass against each object still needing derived values. The map and the
     * pending set are reset first, so they hold only this round's objects.
     */
    private void adjustByDirectAttrValuesAndFillDerivedAttrsMap() {
        fDerivedProp2MDOsMap = new MultiListHashMap(5, 11);
        fMDOsPendingDerivedAttrValues = new LinkedHashSet(89);
        
        for (Iterator iterator = fBackedClass2MDOsMap.keySet().iterator(); iterator.hasNext();) {
            OMSimpleClass backedClass = (OMSimpleClass)iterator.next();
            List mdosNeedingDerivedProps = 
                adjustByDirectPropsAndReturnStillPendingMDOs(backedClass);
            for (int i = 0; i < mdosNeedingDerivedProps.size(); i++) {
                /*const*/ BaseMDObject mdo = (BaseMDObject)mdosNeedingDerivedProps.get(i);
                /*const*/ List/*<OMFunction>*/ derivedProps = 
                    mdo.getMetaClass().getDerivedPropsForByAttrValueSubclassDerivations();
                for (int j = 0; j < derivedProps.size(); j++) {
                    /*const*/ OMFunction derivedProp = (OMFunction)derivedProps.get(j);
                    assert !derivedProp.isWrappingEObject() : derivedProp;
                    fDerivedProp2MDOsMap.add(derivedProp, mdo);
                    fMDOsPendingDerivedAttrValues.add(mdo);
                }
            }
        }
    }
    
    /**
     * Works over a snapshot of the derived properties and loads each one only for its objects
     * still in the pending set. After adjusting, an object leaves the set once its new metaclass
     * needs no other property from the snapshot. With snapshot [d1, d2] and a new metaclass
     * listing only d1, the object leaves after d1 and d2 is not loaded for it.
     */
    private void adjustByDerivedAttrValues() {
        /*const*/ List/*<OMFunction>*/ unknownDerivedProps = 
            new ArrayList(fDerivedProp2MDOsMap.keySet());
        for (int i = 0; i < unknownDerivedProps.size(); i++) {
            OMFunction derivedProp = (OMFunction)unknownDerivedProps.get(i);
            assert !derivedProp.isWrappingEObject() : derivedProp;
            List/*<BaseMDObject>*/ pendingMDOs = 
                new ArrayList(fDerivedProp2MDOsMap.getValues(derivedProp));
            pendingMDOs.retainAll(fMDOsPendingDerivedAttrValues);
            MDAnalyzer.fillFlatMDOs(
                    pendingMDOs, Collections.singletonList(derivedProp));
            for (int j = 0; j < pendingMDOs.size(); j++) {
                BaseMDObject mdo = (BaseMDObject)pendingMDOs.get(j);
                OMSimpleClass prevMetacls = mdo.getMetaClass();
                mdo.adjustMetaclassByPreloadedAttrValues();
                noteMetaclassChange(mdo, prevMetacls);
                OMSimpleClass newMetacls = mdo.getMetaClass();
                List derivedProps = new ArrayList(
                        newMetacls.getDerivedPropsForByAttrValueSubclassDerivations());
                derivedProps.remove(derivedProp);
                derivedProps.retainAll(unknownDerivedProps);
                if (derivedProps.isEmpty()) {
                    fMDOsPendingDerivedAttrValues.remove(mdo);
                }
            }
        }
    }

    /**
     * Loads the backed class's direct properties for all its objects, adjusts each object, and
     * returns those whose new metaclass has subclasses inferred by a derived property. Without
     * direct properties, every object of the class is returned unchecked.
     */
    private List/*<BaseMDObject>*/ adjustByDirectPropsAndReturnStillPendingMDOs(OMSimpleClass backedClass) {
        Collection/*<BaseMDObject>*/ mdos = fBackedClass2MDOsMap.getValues(backedClass);
        Collection/*<OMFunction>*/ props = fBackedClass2DirectPropsMap.getValues(backedClass);
        if (CollectionUtil.isEmpty(props)) {
            return new ArrayList(mdos);            
        }
        MDAnalyzer.fillFlatMDOs(mdos, props);
        List mdosNeedingDerivedProps = new ArrayList(mdos.size());
        for (Iterator itMDOs = mdos.iterator(); itMDOs.hasNext();) {
            BaseMDObject mdo = (BaseMDObject)itMDOs.next();
            OMSimpleClass prevMetacls = mdo.getMetaClass();
            mdo.adjustMetaclassByPreloadedAttrValues();
            noteMetaclassChange(mdo, prevMetacls);
            OMSimpleClass newMetacls = mdo.getMetaClass();
            if (newMetacls.hasInferredSubclassesByDerivedProperty()) {
                mdosNeedingDerivedProps.add(mdo);
            }
        }
        return mdosNeedingDerivedProps;
    }

    /**
     * Compares metaclasses by reference. A change queues the object for the next round and, when
     * the representation property differs, also marks its representation as pending.
     */
    private void noteMetaclassChange(BaseMDObject mdo, OMSimpleClass prevMetacls) {
        OMSimpleClass newMetacls = mdo.getMetaClass();
        if (newMetacls != prevMetacls) {
            fMDOsWithChangedMetaclass.add(mdo);
            if (newMetacls.getRepresentationProperty() != prevMetacls.getRepresentationProperty()) {
                mdo.setPendingExactRepresentation(true);
            }
        }
    }
    
    /**
     * Groups only objects pending an exact metaclass by backed class, then scans every subclass of
     * each backed class for attribute-value mappings. Each inferring path must have length one;
     * its plain property is filed as direct when it wraps an EObject and as derived otherwise. The
     * property maps are sets, so a property shared by several subclasses is listed once.
     */
    private void fillClassMapsForAttrValues() {
        // fill base class maps
        fBackedClass2MDOsMap = new MultiListHashMap(11, 10);
        for (Iterator iterator = fMDOsToInspect.iterator(); iterator.hasNext();) {
            BaseMDObject mdo = (BaseMDObject)iterator.next();
            if (mdo.isPendingExactMetaclass()) {
                OMSimpleClass prevMetacls = mdo.getMetaClass();
                OMSimpleClass backedClass = 
                    prevMetacls.getBackedSelfOrDerivationBaseClass();                            
                fBackedClass2MDOsMap.add(backedClass, mdo);
            }
        }

        // fill property maps
        fBackedClass2DirectPropsMap = new MultiSetHashMap(11, 10); 
        fBackedClass2DerivedPropsMap = new MultiSetHashMap(11, 10); 
        for (Iterator iterator = fBackedClass2MDOsMap.keySet().iterator(); iterator.hasNext();) {
            OMSimpleClass backedClass = (OMSimpleClass)iterator.next();
            List allSubclasses = backedClass.getAllSubclasses();
            for (int i = 0; i < allSubclasses.size(); i++) {
                OMSimpleClass subcls = (OMSimpleClass)allSubclasses.get(i);
                ClassMappingType mappingType = subcls.getMappingType();
                if (mappingType == ClassMappingType.SUBCLASS_BY_ATTR_VALUE) {
                    PropertyPath inferringPP = subcls.getInferringProperty();
                    assert inferringPP.size() == 1 : inferringPP.getVRForm();
                    inferringPP = inferringPP.getPlainPropertyIfExists();
                    OMFunction prop = inferringPP.getFirst();
                    MultiMap map = prop.isWrappingEObject() ? 
                            fBackedClass2DirectPropsMap : fBackedClass2DerivedPropsMap;
                    map.add(backedClass, prop);
                }
            }
        }
    }
}

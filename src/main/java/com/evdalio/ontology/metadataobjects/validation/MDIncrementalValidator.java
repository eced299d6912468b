package com.evdalio.ontology.metadataobjects.validation;

import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDObjectItem;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metadataobjects.solver.MDConstraintUtil;
import com.evdalio.ontology.metadataobjects.solver.MDFastNavigator;
import com.evdalio.ontology.metadataobjects.solver.MDIncrementalSolverAgent;
import com.evdalio.ontology.metadataobjects.solver.MDItemPointer;
import com.evdalio.ontology.metadataobjects.solver.MDPreRetiredStateNavigator;
import com.evdalio.ontology.metadataobjects.solver.MDSolverUtil;
import com.evdalio.ontology.metadataobjects.solver.RelevantPPGetter;
import com.evdalio.ontology.metadataobjects.solver.SolvingMode;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.model.constraints.AdditiveConverter;
import com.evdalio.ontology.model.constraints.Converter;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.OMConstraintManager;
import com.evdalio.ontology.model.io.SessionSafePropertyPathForm;
import com.evdalio.ontology.util.tools.DebugTimer;
import com.evdalio.persistence.hib.AbstractHibUConcept;
import com.evdalio.persistence.hib.MDFinder;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.SessionSafeWrapper;
import com.evdalio.util.Interval;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeLogger;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An incremental validation run. It seeds work queues from the changed concepts, then drains them
 * in passes until no queue has work left.
 */
public class MDIncrementalValidator extends MDIncrementalSolverAgent {

	private static final TreeLogger TRACER = TreeLogger.getLogger("aspect." + MDIncrementalValidator.class.getSimpleName());
    
    /** When true, pointing MDOs are found by query when there is no inverse
     * (unless the session is a UPA load session).
     */
    private static boolean fFindPointingMDOsByQueryWhenNoInverse = true;
   
    /**
     * The SessionSafeWrappers wrapping the new, changed, or pos-retired concepts on which the validation operates.
     */
    private List fChangedSSWs;

    private List fMDOsWithChangedTransientValidity; 

    /** List of pointers to MDV's for which there was a change that triggers a check. 
     */
    private Set fChangedMDVs;
    
    /**
	 * List of MDOs that were just created in this session (could also be a
	 * resurrected MDO).
	 */
    private Set fMDOsJustCreated;
    
    /** List of persisted-MDO's for which there was a change that triggers a check. 
     */
    private Set fMDOsPendingCheck;

    /**
     * Set of MDO's found to be pending a specific validity dependency check.
     * This set can be populated due to an explicitly defined dependent chain of navigators,
     * or via the use of specific finders. 
     * Initially consist of MDO's pointed at by robustly retired declared items.
     * Gradually,  provided reached in the validation process, adds MDO's found to
     * be specifically dependent on retirement events (MDO's that need to be re-validated, 
     * since they were previously invalid due to pointing only to invalid items) and MDO's
     * specifically-dependent on content changes.
     */
    private Set fMDOsPendingSpecificCheck;
    
    /**
     * Maps a "changed" constraint to the MDO's that should be checked for compliance
     * with that constraint.
     * For example, if an Enumeration constraint is changed - or re-validated - all MDOs
     * that should implement the constraint (thus, are subclasses of the constraint's "owner")
     * should be checked for compliance with that constraint.
     * Each entry's key is the constraint. The value is a set (a multi-set), containing a single 
     * instance of each of the MDOs that should be checked for compliance.
     * TODO - possible performance boost: traverse upwards from the checked constraint,
     * looking for implementing MDOs. There would be a much less nodes to traverse.
     */
    private MultiSetHashMap fConstraint2SrcMDOsPendingCheckMap;

    /**
     * List of MDOs for which a specific validity check has already begun, and thus should
     * not be re-checked in order to avoid infinite loops.
     */
    private Set fMDOsAfterSpecificCheck;
  
    /**
     * If debug tracing is turned off, remains null and is ignored.
     *  Otherwise, records the total working time.
     */
    private DebugTimer fTotalTimer;
    
    /**
     * Caches for performance
     */
    private Map /*OMSimpleClass->List<OMFunction>*/ fClass2RequiredPropertiesMap;
    private Map /*List<SessionSafePropertyPathForm>->List<PropertyPath> assoc*/ fSpecificChangeNotificationPPsAsIDs2AsPPsMap;
    private Map /*List<SessionSafePropertyPathForm>->List<PropertyPath> assoc*/ fSpecificRetirementNotificationPPsAsIDs2AsPPsMap;
 
    /*
     * Constructors and main method
     */
    
    private MDIncrementalValidator(List changedSSWs, Set mdosPendingSpecificCheck, Set mdosWithChangedTransientValidity) {
    	if (TRACER.isDebugEnabled()) {
    		fTotalTimer = new DebugTimer("Incremental Validation.", TRACER, true);
    	}
        // The copy keeps later changes to the caller's list from affecting this run.
        fChangedSSWs = new ArrayList(changedSSWs); // copy
        fMDOsWithChangedTransientValidity = CollectionUtil.toArrayListWithSameCapacity(mdosWithChangedTransientValidity);

        int changedConceptCount = changedSSWs.size();
        
        fChangedMDVs = new LinkedHashSet(changedConceptCount);
        fMDOsJustCreated = new LinkedHashSet(89);
        fMDOsPendingCheck = new LinkedHashSet(89);

        fMDOsPendingSpecificCheck = new LinkedHashSet(89);
        fMDOsPendingSpecificCheck.addAll(mdosPendingSpecificCheck);

        fMDOsAfterSpecificCheck = new LinkedHashSet(89);
        fConstraint2SrcMDOsPendingCheckMap = new MultiSetHashMap(11, 11);
        fClass2RequiredPropertiesMap = new HashMap(21); // Or can be a weakHashMap?
        // Keyed by identity of the list returned from SpecificValidityDependencyManager. An equal
        // but distinct list misses and is converted again.
        fSpecificChangeNotificationPPsAsIDs2AsPPsMap = new IdentityHashMap(21);
        fSpecificRetirementNotificationPPsAsIDs2AsPPsMap = new IdentityHashMap(3);
        
        // Pointing MDOs are found by query when there is no inverse, only if the static flag is
        // set and this is not a UPA load session.
        boolean queryWhenNoInverse = fFindPointingMDOsByQueryWhenNoInverse && !PersistenceUtil.getProjectContext().isUPALoadSession();
		setNavigator(new MDFastNavigator(queryWhenNoInverse, TRACER));
		// The pre-retired state navigator is built from the same changed concepts.
		// removeAllInvalidityObsoleteDueToBrokenPath reads its retired items first thing.
		setPreRetiredStateNavigator(MDPreRetiredStateNavigator.createForCurrentWriteSession(changedSSWs));
   }

    /**
     * Sets the {@link #fFindPointingMDOsByQueryWhenNoInverse} flag.
     * @param findPointingMDOsByQueryWhenNoInverse
     */
    public static void setFindPointingMDOsByQueryWhenNoInverse(boolean findPointingMDOsByQueryWhenNoInverse) {
    	fFindPointingMDOsByQueryWhenNoInverse = findPointingMDOsByQueryWhenNoInverse;
    }
    
    /** Validates everything impacted by the given changes. */
    public static void validate(List changedSSWs, Set mdosPendingSpecificCheck, Set mdosWithChangedTransientValidity) {
        if (TRACER.isDebugEnabled()) {
            TRACER.resetDepth();
            TRACER.debug("======== VALIDATING NEW IMPACT PORTION ============================");
            TRACER.in();
        }
        
        // A new validator is created per call, so all caches and queues live only for one
        // validation run.
        MDIncrementalValidator validator = new MDIncrementalValidator(changedSSWs, mdosPendingSpecificCheck, mdosWithChangedTransientValidity);
        validator.validateAll();
        
        // isTracing depends only on whether the timer was created at construction.
        if (validator.isTracing()) {
            TRACER.resetDepth();
        	validator.fTotalTimer.end();
            TRACER.debug("======== END OF VALIDATING ============");
        }
    }

    /**
     * Master method performing the the validation, after gathering appropriate data.
     */
    private void validateAll() {
    	// This must run before the initial reports are handled. It sets items pointed at before a
    	// retirement back to valid for the affected constraints and queues their MDVs in
    	// fChangedMDVs, which validateAllImpacted then drains.
    	removeAllInvalidityObsoleteDueToBrokenPath();
    	
        // First; check WeakMDO validity.
        for (int i = 0 ; i < fMDOsWithChangedTransientValidity.size() ; i++) {
            MDObject mdo = (MDObject)fMDOsWithChangedTransientValidity.get(i);
            assert !mdo.isPersistingValidity();
            assert mdo.isValueObject() : "Current assumption, for performance reasons: an MDO that does not persist validity is a value object." +
            		"\nMDO: " + mdo;
            if (!mdo.isRetired())
            	checkPointingItems(mdo, true);
        }
        
        for (int i = 0 ; i < fChangedSSWs.size() ; i++) {
            SessionSafeWrapper ssw = (SessionSafeWrapper)fChangedSSWs.get(i);
            if (ssw.isResident()) {
                AbstractHibUConcept concept = ssw.getHibUConcept(); 
                // Only metaLevel-2 concepts are handled. A concept created and retired in the same
                // session is a net no-change and is ignored.
                if (concept.getMetaLevel() == Ontology.METAMODEL && !ssw.wasConceptCreatedAndRetiredInSameSession()) {
                    checkConceptJustCreatedOrRetired(concept);
                }
            }
        }
        
        validateAllImpacted();
               
        // Both queues are drained by the loop. Only these two are asserted here.
        assert fChangedMDVs.isEmpty();
        assert fMDOsPendingCheck.isEmpty();
    
    }    

    /**
	 * The central purpose of this method is to remove incorrect invalidity due
	 * to broken navigation path.
	 * Invalidity may be detected due to a navigation that has broken at some
	 * point. However, if this broken link caused no real damage (i.e., the
	 * entire was invalid before the link was broken), then this newly detect
	 * invalidity may be incorrect, and should be removed.
	 * In other words, once an item was retired (detected by the
	 * {@link com.evdalio.ontology.metadataobjects.solver.MDPreRetiredStateNavigator
     * MDPreRetiredStateNavigator}), it needs to be worked-on: As part of the
     * current validation, we shall assign this item (in fact, the entire tail it was pointing to)
     * the <code>Valid</code> validity status, even if the new path is broken.
     * There are no 'valid path' checks here: all items that were actively pointed
     * prior to the retirement event are considered. The retirement is considered 
     * to have hopefully improved their validity!
     * TODO - Small micro-optimization: if a retired item is valid proactively - remove it from its retired list.
	 */
	private void removeAllInvalidityObsoleteDueToBrokenPath() {
        DebugTimer localTimer = null;
        if (isTracing()) {
            localTimer = new DebugTimer("removeAllInvalidityObsoleteDueToBrokenPath()", TRACER, true);
        }
		
        // For every retired MDO item, every constraint that uses the item's metaProp is
        // re-examined.
        Set retiredMDOItems = getPreRetiredStateNavigator().getRetiredMDOItems();
        Iterator iterator = retiredMDOItems.iterator();
        while (iterator.hasNext()) {
            MDObjectItem item = (MDObjectItem) iterator.next();
            OMFunction metaProp = (OMFunction) item.getMetaProp();
            MDObject srcMDO = item.getMdObjectOwner();
            
            List constraints = metaProp.getOntology().getConstraintManager().getConstraintsWith(metaProp);
            for (int i = 0; i < constraints.size(); i++) {
                OMClassConstraint constraint = (OMClassConstraint) constraints.get(i);
                removeInvalidityObsoleteDueToBrokenPath(constraint, metaProp, srcMDO);
            } 
        }
        
        if (localTimer != null) {
            localTimer.end();
        }
	}


	private void removeInvalidityObsoleteDueToBrokenPath(OMClassConstraint constraint, OMFunction metaProp, MDObject srcMDO) {
		OMSimpleClass itemOwnerMetaClass = srcMDO.getMetaClass();
		List affectedPPs = constraint.getProperties();
		for (int i = 0; i < affectedPPs.size(); i++) {
			PropertyPath pp = (PropertyPath) affectedPPs.get(i);
			int lastStepIdx = pp.size() - 1;
			// The last step is excluded, so for a three-step path j takes only 0 and 1. Tail items
			// are collected from every earlier step that fits the retired item's metaProp in the
			// owner's subclass context.
			for (int j = 0; j < lastStepIdx ; j++) {
				PropertyPathStep step = pp.getStep(j);
				// Validating against the subclass-awareness of the current metaprop, 
				// since only in the context of the metaProp's subclass, it made sense for the metaProp to be invalid. 
				if (MDSolverUtil.isFittingStepInSubclassContext(step, metaProp, itemOwnerMetaClass)) {
					List tailItems = getPreRetiredStateNavigator().getPreExistingStillActiveItems(pp, srcMDO, j);
					removeInvalidityIfAny(tailItems, constraint);
				}
			}
		}
	}

	private void removeInvalidityIfAny(List tailItems, OMClassConstraint possiblyViolatedConstraint) {
		for (int i = 0; i < tailItems.size(); i++) {
			Item tailItem = (Item) tailItems.get(i);
			assert !tailItem.isRetired();
			
			// Direct Item Validity must be adjusted for each of the tailItem
			if (tailItem.isViolatingConstraint(possiblyViolatedConstraint)) {
				// This clears invalidity for this one constraint only. checkItem then re-runs the
				// general type and pointed-MDO check, which may set the item invalid again for
				// another reason.
				tailItem.setValid(true, possiblyViolatedConstraint);
				fChangedMDVs.add(tailItem.getOwner());
				// Calculating validity at other frames - validating general, specific, and other related constraints
				checkItem(tailItem);
			}
			// Calculating accumulative validity at MDO level.
			// TODO - possible optimization - to directly set the source MDO rather than its tailItem.
			if (!tailItem.getOwner().isValid(possiblyViolatedConstraint)) {
				tailItem.getOwner().setValid(true, possiblyViolatedConstraint);
				// Adding, in order to calculate accumulative validity at concept level.
				fChangedMDVs.add(tailItem.getOwner());
			}
		}
	}

	/**
     * The main looping routine, that passes one-by-one over each of the re-validation "groups";
     * triggered changes may cause accumulated changes in other groups
     * (e.g., when the validity of an item changes, it changes the general validity of its owner, 
     * or change in existence may cause 'low cardinality validity issue' in the MDO).
     * Continues until no additional changes to process are left.
     */
    private void validateAllImpacted() {    
        // Each pass drains the four work queues in a fixed order: MDV cardinality, then general
        // MDO validity, then specific MDO validity, then constraint compliance. Each step swaps in
        // a fresh queue before it works, so anything it queues waits for the next pass. The loop
        // ends only when a whole pass queues nothing new, which relies on validity changes
        // settling.
        while (!fChangedMDVs.isEmpty() || !fMDOsPendingCheck.isEmpty() || !fMDOsPendingSpecificCheck.isEmpty()
        		|| ! fConstraint2SrcMDOsPendingCheckMap.isEmpty()) {
            if (isTracing()) {
            	incrementImpactIndirectionLevel();
                TRACER.in();
            }
            
             // Check cardinality and item repetition of MDVs
            if (!fChangedMDVs.isEmpty())
                checkMDVsValidity();
                
             // Check instance-type of items in MDO's 
             // (do not do this in MDV loop, since adding to fMDOPendingCheck might occur out-of-MDV-pace) 
             // (also, do not perform the specific check, since can be performed along with the cardinality
             // check we will be performing on the MDO)
            if (!fMDOsPendingCheck.isEmpty())
                checkMDOsGeneralValidity();
                
             // Check specific property-dependent validity of possibly-affected MDO's
            if (!fMDOsPendingSpecificCheck.isEmpty())
                checkMDOsSpecificValidity();

            if (!fConstraint2SrcMDOsPendingCheckMap.isEmpty()) {
            	checkConstraintCompliance();
            }

        }
    }
        
    /**
     * Check validity of all the happenstance-changed and valid MDV's.
     */
    private void checkMDVsValidity() {
    	if (isTracing()) {
    		TRACER.debug("=== Checking MDVs, indirection level: " + getImpactIndirectionLevel());
    	}
        // The queue is swapped for a fresh set before iterating. MDVs queued while checking go to
        // the next pass instead of modifying the set being walked.
        List changedMDVsCopy = CollectionUtil.toArrayListWithSameCapacity(fChangedMDVs);
        fChangedMDVs = new LinkedHashSet(changedMDVsCopy.size());
        for (int i = 0 ; i < changedMDVsCopy.size() ; i++) {
            MDItemPointer itemPointer = (MDItemPointer)changedMDVsCopy.get(i);
            checkMDV(itemPointer);
        }
    }
    
    /**
     * Checks general item validity for all items in MDO's added into the process 
     * due to impact from other items in the same MDO.
     * Currently, only item validity is stored, since it can cause MDO invalidity on the following validation step.
     */
    private void checkMDOsGeneralValidity() {
        if (isTracing()) {
            TRACER.debug("=== Checking MDOs - general, indirection level: " + getImpactIndirectionLevel());
        }
        List mdosPendingCheckCopy = CollectionUtil.toArrayListWithSameCapacity(fMDOsPendingCheck);
        fMDOsPendingCheck = new LinkedHashSet(mdosPendingCheckCopy.size());
        for (int i = 0 ; i < mdosPendingCheckCopy.size() ; i++) {
            MDObject mdObject = (MDObject) mdosPendingCheckCopy.get(i);
            // propagateToSrcMdoIfNeeded only queues MDOs that persist validity, so this holds for
            // every entry.
            assert mdObject.isPersistingValidity();
            checkMDO(mdObject, false);
        }
    }

    /**
     * Check validity based on specific dependencies, as stated in the {@link SpecificValidityDependencyManager}  
     */
    private void checkMDOsSpecificValidity() {
        if (isTracing()) {
        	TRACER.debug("=== Checking MDOs - specific, indirection level: " + getImpactIndirectionLevel());
        }
        // Every MDO in this batch is marked as checked before any is processed. Dependents found
        // while checking the batch are then filtered out by addListenersToMDOsPendingSpecificCheck
        // instead of being queued again.
        fMDOsAfterSpecificCheck.addAll(fMDOsPendingSpecificCheck);
        
        List mdosPendingCheckCopy = CollectionUtil.toArrayListWithSameCapacity(fMDOsPendingSpecificCheck);
        fMDOsPendingSpecificCheck = new LinkedHashSet(mdosPendingCheckCopy.size());
        for (int i = 0 ; i < mdosPendingCheckCopy.size() ; i++) {
            MDObject mdObject = (MDObject) mdosPendingCheckCopy.get(i);
            checkMDO(mdObject, true);
        }
    }

    private void checkConstraintCompliance() {
        if (isTracing()) {
            TRACER.debug("=== Checking Constraint Compliance, indirection level: " + getImpactIndirectionLevel());
        }

    	// Swapped before iterating, so compliance checks that queue further work fill the new map
    	// for the next pass.
    	MultiSetHashMap pendingCheckMap = fConstraint2SrcMDOsPendingCheckMap;
        fConstraint2SrcMDOsPendingCheckMap = new MultiSetHashMap(11, 11);

        Iterator consIt = pendingCheckMap.keySet().iterator();
        while (consIt.hasNext()) {
            OMClassConstraint constraint = (OMClassConstraint) consIt.next();
            Collection srcMDOs = pendingCheckMap.getValues(constraint);
            Iterator mdoIt = srcMDOs.iterator();
            while (mdoIt.hasNext()) {
                MDObject srcMDO = (MDObject) mdoIt.next();
				checkConstraintCompliance(srcMDO, constraint);
            }
        }
    }

	/**
	 * An out-of-blue way to preserve constraint compliance in some cases.
	 * @param srcMDO MDO for which constraint is checked
	 * @param constraint constraint being checked.
	 * @see Converter
	 */
	private void checkConstraintCompliance(MDObject srcMDO, OMClassConstraint constraint) {
		// Callers queue only MDOs whose meta class is a subclass of the constraint's owner.
		assert srcMDO.getMetaClass().isSubclassOf(constraint.getOwner());
		if (constraint instanceof Converter) {
			Converter converter = (Converter) constraint;
			checkConverterCompliance(srcMDO, converter);
		} else if (constraint instanceof EnumeratedValueConstraint) {
			EnumeratedValueConstraint enumConstraint = (EnumeratedValueConstraint) constraint;
			checkEnumCompliance(enumConstraint, srcMDO);
		} // What about OcL constraints?
	}

	private void checkEnumCompliance(EnumeratedValueConstraint enumConstraint, MDObject srcMDO) {
		List enumeratedValues = enumConstraint.getEnumeratedValues();
		PropertyPath pp = enumConstraint.getProperty();
		Set items = srcMDO.navigateDownToItems(pp);
		for (Iterator itItems = items.iterator(); itItems.hasNext();) {
			Item item = (Item) itItems.next();
			// Items invalid for reasons other than this constraint are skipped, so their validity
			// is not overwritten.
			if (isValidOrViolatingGivenConstraint(item, enumConstraint)) {
				
				boolean prevValidity = item.isValid();
				boolean isValueInEnum = MDConstraintUtil.contains(enumeratedValues, item.getValueAsUInstance());
				item.setValid(isValueInEnum, enumConstraint);
				
				// The generic MDI validation engine will check MDV's cardinality and subclass-aware correctness
				// (so these do not need to be addressed here) but not validity compliance with classes,
				// hence this change in validity has to be manually propagated.
				propagateToSrcMdoIfNeeded(item, prevValidity, item.isValid());
			}
		}
	}

	private boolean isValidOrViolatingGivenConstraint(Item item, OMClassConstraint constraint) {
		return item.isValid() || item.isViolatingConstraint(constraint);
	}
	
	/**
	 * Preserve fits between a Converter and the LHS value it controls.
	 * @param srcMDO MDO affected by the constraint
	 * @param converter Converter whose compliance is checked.
	 */
	private void checkConverterCompliance(MDObject srcMDO, Converter converter) {
		// A null first argument and PULL mode give the converter's LHS paths.
		List pullingPPs = RelevantPPGetter.getRelevantPPs(null, converter, SolvingMode.PULL);
		if (isTracing()) {
			TRACER.debug("checkConverterCompliance at MDO: " + srcMDO.toShortString());
			TRACER.debug("Converter: " + converter);
			TRACER.debug("LHS PPs: " + pullingPPs);
			TRACER.in();
		}
		for (int i = 0; i < pullingPPs.size(); i++) {
			PropertyPath pullingPP = (PropertyPath) pullingPPs.get(i);
			Set lhsMDVs = srcMDO.navigateDownToMDVs(pullingPP);
			// Each pulling path is expected to reach at most one LHS MDV. Only the first element
			// is examined.
			assert lhsMDVs.size() <= 1 : "More than one MDV on the LHS: " + lhsMDVs;
			if (!lhsMDVs.isEmpty()) {
				MDVal lhsMDV = (MDVal)lhsMDVs.iterator().next();
				OMClassConstraint constraint = (OMClassConstraint) converter;
				if (isValidOrViolatingGivenConstraint(lhsMDV, constraint)) {
					if (isTracing()) {
	            		TRACER.debug("Held values: " + MDSolverUtil.asString(lhsMDV));
						if (pullingPPs.size() > 1) {
							TRACER.debug("Deriving for PP " + i + ": " + pullingPP);
						}
					}
					List derivedItems = deriveResult(srcMDO, pullingPP, converter);
					if (isTracing()) {
						TRACER.debug("Derived values: " + derivedItems);
					}
					checkConverterCompliance(lhsMDV, derivedItems, converter);
				}
			}
		}
		if (isTracing()) {
			TRACER.out();
		}
	}

	private boolean isValidOrViolatingGivenConstraint(MDVal lhsMDV, OMClassConstraint constraint) {
		// Only an MDV that is valid overall, or already invalid for this very constraint, is
		// re-evaluated. An MDV invalid for other reasons keeps its state.
		return lhsMDV.isValid() || ! lhsMDV.isValid(constraint);
	}

	private void checkConverterCompliance(MDVal lhsMDV, List derivedItems, Converter converter) {
		// An empty derivation leaves the LHS validity untouched rather than declaring it
		// non-compliant.
		if (!derivedItems.isEmpty()) {
			List heldItems = lhsMDV.getItemsUnwrapped();
			boolean prevValidity = lhsMDV.isValid();
			boolean complies;
			// Additive converters allow extra held values: held [a,b,c] against derived [a,b]
			// complies. Otherwise ordered targets need exact list equality, so [b,a] against [a,b]
			// fails. Unordered targets ignore order.
			if (converter instanceof AdditiveConverter) {
				complies = heldItems.containsAll(derivedItems);
			} else if (lhsMDV.getProperty().getTarget().isOrdered()) {
				complies = heldItems.equals(derivedItems);
			} else {
				complies = CollectionUtil.equalsIgnoreOrder(heldItems, derivedItems);
			}
			lhsMDV.setValid(complies, (OMClassConstraint)converter);
			propagateToSrcMdoIfNeeded(lhsMDV.getOwner(), lhsMDV.getProperty(), prevValidity, lhsMDV.isValid());
		}
	}

    

    /**
     * @return whether debug tracing is on, i.e. the total timer was created.
     */
    private boolean isTracing() {
        return fTotalTimer != null;
    }

    /**
     * A null validator is accepted, so the static checks can run without an instance, with tracing
     * off.
     */
    private static boolean isTracing(MDIncrementalValidator validator) {
        return validator != null && validator.isTracing();
    }

    /*
     *  Handling "initial" reports - wrapper objects wrapping new or just-retired concept objects.   
     */

    private void checkConceptJustCreatedOrRetired(AbstractHibUConcept concept) {
        if (concept instanceof Item) {
            Item item = (Item) concept;
            if (canValidateAgainstMetaProp(item.getMetaProp()) && ! item.getMdObjectOwner().isRetired()) {
                // The MDV pointer is queued even for a retired item, so cardinality is re-checked
                // after the removal.
                fChangedMDVs.add(getInstanceLinkPool().getItemPointer(item));
	            if (! item.isRetired()) {
	                checkItem(item);
	            } else if (! item.wasValidBeforeRetiring()) {
	                propagateToSrcMdoIfNeeded(item, false, true);
	            }
            }
        } else if (concept instanceof MDObject) {
            MDObject mdo = (MDObject) concept;
            
            // Handle retirements
            if (mdo.isRetired()) {
                // Only a persisted, non-value-object retirement can leave items pointing at the
                // retired MDO. Those items are re-checked.
                if (isPersisted(mdo) && !mdo.isValueObject()) {
                    checkPointingItems(mdo, false);
                }
                // Else - the retirement is entirely `virtual`, and irrelevant for validity purposes.
            } 
            // Handle other cases - MDO's just created
            else if (mdo.isPersistingValidity()) {
            	// Required-item invalidity is recorded first so the general check sees it. A class
            	// MDO that comes out valid also gets the specific check.
            	fMDOsJustCreated.add(mdo);
                checkMissingRequiredItemsValidity(mdo);
                checkMDO(mdo, false);
                if (mdo instanceof OMSimpleClass && mdo.isValid()) {
                    checkMDO(mdo, true);
                }
            }
        } 
        // Nothing should be needed for validity-objects.
        else {
            assert concept instanceof Validity : "Unexpected hib-uconcept subclass: " + StringUtil.toStringWithClassName(concept);
        }
    }

    /**
     * Check, among the 'special typeLevel' metaLevel-2 MTops, for those that take part in 
     * validation defined at the application's logic layer. 
     */
    private boolean canValidateAgainstMetaProp(OMFunctionInterface metaProp) {
        // MDIncrementalValidator specifically handles only Open-API MTops
        if (metaProp instanceof OMFunction) {
            OMFunction metaFunc = (OMFunction) metaProp;
            // Validation is skipped when the metaProp or its simple target class is retired.
            return !metaFunc.isRetired() && ! metaFunc.getSimpleTargetOf().isRetired();
        } else {
            assert false : "Unexpected MTop.";
            return false;
        }
    }
    
    private void checkPointingItems(MDObject trgMDO, boolean onlyByComposition) {
		Set pointingItems = getActivePointingItems(trgMDO, onlyByComposition);
		for (Iterator iterator = pointingItems.iterator(); iterator.hasNext();) {
			Item item = (Item) iterator.next();
			assert !item.isRetired() : "Found pointing items should all be active.";
			MDObject srcMDO = item.getMdObjectOwner();
			// Only items whose owner persists validity are re-checked. Retirement listeners are
			// registered for every pointing item when the target is retired.
			if (srcMDO.isPersistingValidity()) {
				fChangedMDVs.add(getInstanceLinkPool().getItemPointer(item));
				checkItem(item);
            }
			if (trgMDO.isRetired()) {
				addRetirementListenersToMDOsPendingSpecificCheck(srcMDO, (OMFunction) item.getMetaProp());
            }
        }
    }

    private Set getActivePointingItems(MDObject trgMDO, boolean onlyByComposition) {
    	assert isPersisted(trgMDO);
		// A value object is pointed at only by its composer. The matching item is found by
		// identity among the composer's active items. A retired composer yields no pointing items.
		if (trgMDO.isValueObject()) {
			MDObject composer = trgMDO.getComposer();
			assert composer != null;
			if (! composer.isRetired()) {
				List activeItems = composer.getAllActiveItems();
				for (int i = 0; i < activeItems.size(); i++) {
					Item item = (Item) activeItems.get(i);
					if (item instanceof MDObjectItem) {
						MDObjectItem objectItem = (MDObjectItem)item;
						if (objectItem.getValueAsObject() == trgMDO) {
							return Collections.singleton(objectItem);
						}
					}
				}
				assert false : "Item for composition not found.\nComposer: " + StringUtil.toStringWithClassName(composer) + "\nComposed: " + StringUtil.toStringWithClassName(trgMDO);
			}
			return Collections.EMPTY_SET;
		}
		// For non-value objects the pointing items come from a finder query, which is timed when
		// tracing. With onlyByComposition set, no query runs and the result is empty.
		if (! onlyByComposition) {
			DebugTimer queryTimer = null;
			if (isTracing()) {
				TRACER.debug("Querying pointing items for: " + trgMDO.toShortString());
				queryTimer = new DebugTimer("Querying pointing items", TRACER, true);
			}
			Set items = MDFinder.getPointingItems(trgMDO, true);
			if (isTracing()) {
				assert queryTimer != null;
				queryTimer.end();
			    String itemReprList = CollectionUtil.asString(items, MDSolverUtil.ITEM_IN_MDO_PRESENTER, "Resulting items: \n\t", "", "\n\t");
			    TRACER.debug(itemReprList);
			}
			return items;

		}
		return Collections.EMPTY_SET;
	}

	private boolean isPersisted(MDObject mdo) {
		return mdo.isPersisted() || mdo.isResident();
	}

	/**
     * Basic item validity check - get the item's source and metaprop / class;
     * check that the item is an instance of the class; raise wrong-type invalidity if not
     */
    private void checkItem(Item item) {
        assert !item.isRetired() : "Retired items are irrelevant for validation.";
        boolean prevValidity = item.isValid();
        boolean newValidity = checkGeneralItemValidity(item);
        propagateToSrcMdoIfNeeded(item, prevValidity, newValidity);
    }

    /**
     * If the item's owner persists validity, and the general item validity has changed, and the metaprop
     * is validity-required, adds the MDO for further validation
     */
    private void propagateToSrcMdoIfNeeded(Item item, boolean prevValidity, boolean newValidity) {
        MDObject srcMDO = item.getMdObjectOwner();
        OMFunction metaProp = (OMFunction) item.getMetaProp();
        propagateToSrcMdoIfNeeded(srcMDO, metaProp, prevValidity, newValidity);
    }

   	/**
	 * An auxiliary method for the validity propagation initiated from one of the
	 * Item types.
	 */
	private void propagateToSrcMdoIfNeeded(MDObject srcMDO, OMFunction metaProp, boolean prevValidity, boolean newValidity) {
        // All three conditions must hold. An unchanged validity, or a metaProp that is not
        // validity-required, never queues the MDO.
        if  ( srcMDO.isPersistingValidity()
           && (newValidity != prevValidity)
           && metaProp.isValidityRequired() ) {
            fMDOsPendingCheck.add(srcMDO);
        }
    }

    /**
	 * A request to listen to validity changes of given MDO's. Implemented by the
	 * dependencyManager, using finders.
	 */
    private void addChangeListenersToMDOsPendingSpecificCheck(MDObject srcMDO, OMFunction metaProp) {
    	List notifPPs = getSpecificContentChangeListenerPPs(metaProp);
        addListenersToMDOsPendingSpecificCheck(notifPPs, srcMDO, metaProp);
		Set dependentsByFinders = SpecificValidityDependencyManager.getInstance().getDependents(metaProp, srcMDO);
		// Finder-based dependents are added without the fMDOsAfterSpecificCheck filter used for
		// path-based listeners.
		fMDOsPendingSpecificCheck.addAll(dependentsByFinders);
    }
    
	private void addRetirementListenersToMDOsPendingSpecificCheck(MDObject srcMDO, OMFunction metaProp) {
		List notifPPs = getSpecificRetirementListenerPPs(metaProp);
        addListenersToMDOsPendingSpecificCheck(notifPPs, srcMDO, metaProp);
    }
    
	private void addListenersToMDOsPendingSpecificCheck(List notifPPs, MDObject srcMDO, OMFunction metaProp) {
    	if (!notifPPs.isEmpty()) {
    		MDItemPointer itemPointer = getInstanceLinkPool().getItemPointer(srcMDO, metaProp);
    		Set specialDependentMDOs = getNavigator().getPointingMDOs(itemPointer, notifPPs, true);
    		// MDOs that already began a specific check in this run are not queued again. This
    		// keeps mutually dependent MDOs from re-queuing each other without end.
    		specialDependentMDOs.removeAll(fMDOsAfterSpecificCheck);
    		fMDOsPendingSpecificCheck.addAll(specialDependentMDOs);
    	}
	}

	private List getSpecificRetirementListenerPPs(OMFunction metaProp) {
		return getSpecificListenerPPs(metaProp, fSpecificRetirementNotificationPPsAsIDs2AsPPsMap, SpecificValidityDependencyManager.getInstance().getRetirementNotificationPPs(metaProp));
	}

	private List getSpecificContentChangeListenerPPs(OMFunction metaProp) {
		return getSpecificListenerPPs(metaProp, fSpecificChangeNotificationPPsAsIDs2AsPPsMap, SpecificValidityDependencyManager.getInstance().getContentChangeNotificationPPs(metaProp));
	}

	private List getSpecificListenerPPs(OMFunction metaProp, Map sessionLocalMap, List notifPPsAsIDs) {
		if (notifPPsAsIDs.isEmpty()) {
			return Collections.EMPTY_LIST;
		}
		List notifPPs = (List) sessionLocalMap.get(notifPPsAsIDs);
		if (notifPPs == null) {
			Ontology ontology = metaProp.getOntology();
			notifPPs = new ArrayList(notifPPsAsIDs.size());
			for (int i = 0; i < notifPPsAsIDs.size(); i++) {
				SessionSafePropertyPathForm ppAsIDs = (SessionSafePropertyPathForm) notifPPsAsIDs.get(i);
				PropertyPath pp = ppAsIDs.toPropertyPath(ontology);
				notifPPs.add(pp);
				assert pp.isValid();
			}
			// Converted paths are cached for the lifetime of this validator only.
			sessionLocalMap.put(notifPPsAsIDs, notifPPs);
		}
		return notifPPs;
	}

    /**
     * Perform checks valid for regular and single-source items
     */
    private boolean checkGeneralItemValidity(Item item) {
        boolean isValid;
        isValid = item.hasFittingValueType();
        
        if (isTracing() && ! isValid) {
            TRACER.debug("Invalid instance type: " + MDSolverUtil.asStringWithinMDO(item));
        }
        
        // The value type is checked first. An MDObjectItem is then valid only if the MDO it holds
        // is valid.
        if (isValid && item instanceof MDObjectItem) {
            MDObjectItem mdoItem = (MDObjectItem) item;
            isValid = mdoItem.getValueAsMDObject().isValid();
            
            if (isTracing() && ! isValid) {
                TRACER.debug("MDOObjectItem holds an invalid MDO: " + MDSolverUtil.asStringWithinMDO(item));
            }
        }
        
        // This sets general item validity without a constraint argument, as opposed to the
        // constraint-specific setValid calls.
        item.setValid(isValid);
        return isValid;
    }
    
    /*
     *  Handling of MDO validity.
     */
    
    /**
     * Check and propagate validity, using the given calculation function (either regular or 
     * specific validity).
     */
    private void checkMDO(MDObject mdo, boolean specificCheck) {
        assert ! mdo.isRetired() : "Retired MDOs need not be checked: " + mdo;
        assert mdo.isPersistingValidity();
        boolean prevTotalValidity = mdo.isValid();
        // An MDO starts out valid only if none of its propagating metaProps is invalid. The
        // specific check runs only when that holds, so an MDO that is already invalid is never
        // marked as specifically checked here.
        boolean newTotalValidity = ! mdo.hasInvalidityOnPropagatingMetaProp();

        if  (newTotalValidity && specificCheck) {
            newTotalValidity = calculateSpecificValidity(mdo);
        } 
        
        mdo.setValid(newTotalValidity);

        // Possibly-changed MDO - should refresh validity caches and receiver registrations.
        // Note that, for MDO - it does not matter which type of validity was found invalid.
        if (newTotalValidity != prevTotalValidity) {
            // An MDO that is itself a constraint is added to or removed from its manager's cache
            // whenever its validity flips, so the cache holds the constraints that are currently
            // valid.
            if (mdo instanceof OMClassConstraint) {
                OMClassConstraint constraint = (OMClassConstraint) mdo;
                if (newTotalValidity == true) {
                    ((OMConstraintManager)constraint.getManager()).addToCache(constraint);
                } else {
                    ((OMConstraintManager)constraint.getManager()).removeFromCache(constraint);
                }
            }
            // A pointing item's general validity depends on the pointed MDO's validity, as
            // checkGeneralItemValidity shows. So every flip re-checks the pointing items, and for
            // a non-value object this may run a finder query.
            checkPointingItems(mdo, false);
            
        }
    }

    private boolean calculateSpecificValidity(MDObject mdo) {
    	// The MDO is marked before evaluation so that listeners reached during this run skip it.
    	fMDOsAfterSpecificCheck.add(mdo);
        boolean isSpecificallyValid = mdo.isSpecificallyValid();
        if (isTracing() && ! isSpecificallyValid) {
        	TRACER.debug("Specific validity is false: " + mdo);
        }
        return isSpecificallyValid;
    }
    
    // Checking
    
    /**
     * Verify, for the MDO's specific linkMetaProps, that the corresponding
     * minimal bound can be met, i.e., the MDO holds at least the minimal
     * required item count for that metaprop.
     * However, for SuperClass metaprop of the mMOF-Root-Class Any, which
     * is a special (unmodifiable) exclusion to the cardinality rule-set.
     */
    private void checkMissingRequiredItemsValidity(MDObject mdo) {
        // Special treatment of Being.superClasses:
        OMSimpleClass beingCls = null;
        OMFunction superClassesMetaProp = null;
        if (mdo instanceof OMSimpleClass) {
            // The root class's superClasses metaProp is exempt from the required-item rule. Both
            // are resolved only for class MDOs.
            beingCls = mdo.getOntology().getRootClass();
            superClassesMetaProp = mdo.getOntology().getInfinityApiOneMetaLevelUp().get_metamodel_information_model_Class_superClasses();
        }
        
        List metaProps = getMetaPropsWithRequiredValues(mdo.getMetaClass());
        
        for (int i = 0 ; i < metaProps.size() ; i++) {
            OMFunction metaProp = (OMFunction) metaProps.get(i);
            assert metaProp.getTarget().getMinCardinality() > 0;
            
            // Special treatment of Any.superClasses is overridden by setting of
            // an invalid validity tag if superClasses do exist!
            boolean isSuperClassesOfBeing
                 = mdo == beingCls
                && metaProp == superClassesMetaProp;
            
            if (! isSuperClassesOfBeing) {
                // A required metaProp with zero items makes the MDO invalid for that metaProp.
                if (mdo.getItemCount(metaProp) == 0) {
                    if (! mdo.isValid(metaProp))
                        assert mdo.isValid(metaProp) : "MDO is invalid - " + mdo + ", metaprop = " + metaProp; 
                
                    TRACER.debug("No items for a required metaProp; mdo: " + mdo + "; metaProp: " + metaProp.getName());
                    
                    mdo.setValid(false, metaProp);
                }
                
            // Check override mechanism.
            } else {
                // The root class must hold no superClasses items.
                assert mdo.getItemCount(metaProp) == 0;
            }
        }
        
    }

    /**
     * Finds the instance count constraint for the given MDO and meta-property, and checks that
     * the instance count is coherent with the constraint. 
     * @param messageBuilder a message builder to be filled with meaningful invalidity message.
     */
    static boolean checkCardinality(MDObject mdo, OMFunction metaProp, ValidityMessageBuilder messageBuilder, MDIncrementalValidator validator) {
		// Special treatment of Any.superClasses:
		if (  mdo == mdo.getOntology().getRootClass()
			&& metaProp == mdo.getOntology().getInfinityApiOneMetaLevelUp().get_metamodel_information_model_Class_superClasses()) {
			assert mdo.getItemCount(metaProp) == 0;
			return true;
		}

		// multi-values cardinality check
		ContainerClass target = metaProp.getTarget();
        assert target != null; // otherwise, this gets all weird - an MDO with a single-valued metaprop?!... 
		Interval cardinality = target.getCardinality();
		int max = cardinality.getMax();
		int min = cardinality.getMin();
		
		// With a min of 0 or less and an unbounded max, any item count is valid.
		if (min <= 0 && max == Integer.MAX_VALUE) {
			return true;
		}
		
		boolean validCard = true;
		int itemCount = mdo.getItemCount(metaProp);
        // A boolean metaProp with min 1 and no items counts as valid.
        if (min == 1 && itemCount == 0 && target.getBottomNestedSimpleClass().getDatatype() == UBoolean.TYPE)
            // Exclude boolean typed metaProps from the check. Obviously, the "true" value is not held
            // explicitly (deaf items that note it are not wiered on merge), but that doesn't mean
            // that if there are no postive votes, it is ok to have no(ne) negative votes.
            return true;

		// Zero items under a positive min reports a missing required value, not a bad cardinality.
		// For example, min 1, max 3 with 5 items reports bad cardinality with parameters "1", "3",
		// "5".
		if (min > 0 && itemCount == 0 && target.getBottomNestedSimpleClass().getDatatype() != UBoolean.TYPE) {
			validCard = false;
			if (messageBuilder != null) {
				messageBuilder.setPattern(CoherenceConstants.validity_explanation_missingRequiredValue);
			}
		} else if (! cardinality.contains(itemCount)) {
			validCard = false;
			if (messageBuilder != null) {
				messageBuilder
					.setPattern(CoherenceConstants.validity_explanation_badCardinality)
						.addParameter(Integer.toString(min))
						.addParameter(Integer.toString(max))
						.addParameter(Integer.toString(itemCount));
			}
		}
		if (isTracing(validator) && ! validCard) {
			MDVal mdVal = mdo.getValue(metaProp);
			TRACER.debug("In MDO " + mdo + ", for metaProp " + metaProp.toStringWithTarget()
						+ ", the item count " + itemCount + " is not in cardinality interval. "
						+ "Items: " + (mdVal == null? "[]" : "" + mdVal.getItemsUnwrapped()));	
		}
		// When a builder is given, it is empty exactly when the cardinality is valid.
		assert messageBuilder == null || (validCard == messageBuilder.isEmpty());
		return validCard;
	}

	static boolean checkItemRepetition(MDObject mdo, OMFunction metaProp, ValidityMessageBuilder messageBuilder, MDIncrementalValidator validator) {
		ContainerClass target = metaProp.getTarget();
		assert target != null;
		// Repetition is checked only for multi-valued targets that forbid it, and only once there
		// are at least two items.
		if (target.getMaxCardinality() <= 1 || target.isRepetitionAllowed()) {
			return true;
		}
		int count = mdo.getItemCount(metaProp); 
		if (count <= 1) {
			return true;
		}
		MDVal mdVal = mdo.getValue(metaProp);
		assert mdVal != null;
		boolean hasIllegalRepetition = CollectionUtil.hasRepetitions(mdVal.getItemsUnwrapped());
		if (isTracing(validator) && hasIllegalRepetition) {
			TRACER.debug("In MDO " + mdo + ", for metaProp " + metaProp.toStringWithTarget()
						+ ", there are repetitions: " + mdo.getValue(metaProp).getItemsUnwrapped());	
		}						
		if (hasIllegalRepetition && messageBuilder != null) {
			messageBuilder.setPattern(CoherenceConstants.validity_explanation_illegalValueRepetition);
		}
		return ! hasIllegalRepetition;
	}

	// Caching of required props per class
    
    private List getMetaPropsWithRequiredValues(OMSimpleClass metaCls) {
        List requiredProps = (List) fClass2RequiredPropertiesMap.get(metaCls);
        
        if (requiredProps == null) {
            // Classes without required metaProps share the empty list. A list is allocated only
            // when one is found, and empty results are cached too.
            requiredProps = Collections.EMPTY_LIST;
        
            Iterator allPropsIter = metaCls.getAllPropertiesIterator(true);
            while (allPropsIter.hasNext()) {
                OMFunction metaProp = (OMFunction) allPropsIter.next();
                if (metaProp.isRequired()) {
                    if (requiredProps.isEmpty()) {
                        requiredProps = new ArrayList(10);
                    }
                    requiredProps.add(metaProp);
                }
            }
            
            fClass2RequiredPropertiesMap.put(metaCls, requiredProps);
        }
        return requiredProps;
    }
    
    /**
     * Cardinality-checks an MDV, and add the holding MDO for item validity check - since
     * this Property's dependencies does not depend on validation of individual items,
     * more than one MDV might point to the same group. Thus, an later-discovered
     * MDV may request to re-check a group just checked due to a prior MDV.
     */
    private void checkMDV(MDItemPointer pointer) {
        MDVal mdVal = pointer.getValueIfExists();
        assert mdVal != null;
        MDObject srcMDO = pointer.getSourceInstance();
        OMFunction metaProp = pointer.getProperty();
        if (srcMDO.isPersistingValidity()) {
	        boolean prevValidity = srcMDO.isValid(metaProp);
	        boolean newValidity = checkCardinality(srcMDO, metaProp, null, this) 
	        					&& checkItemRepetition(srcMDO, metaProp, null, this);
	        // An invalid result is always stored. A valid result is stored only for MDOs that have
	        // not yet had a specific check in this run, so a specific check already done is not
	        // undone here.
	        if (  ! newValidity
	           || ! fMDOsAfterSpecificCheck.contains(srcMDO)) {
	        	srcMDO.setValid(newValidity, metaProp);
	        	triggerConstraintComplianceCheck(mdVal);
	        	// The validity is re-read from the MDV rather than taken from the cardinality and
	        	// repetition result. The call above only queues compliance checks, and its return
	        	// value is not used.
	        	newValidity = mdVal.isValid();
	        	propagateToSrcMdoIfNeeded(srcMDO, metaProp, prevValidity, newValidity);
	        }
        }
        // The dependency validity engine is not affected by whether present validity was changed or not;
        // thus the fact that we add it only once cannot cause dependency-related problems.
        addChangeListenersToMDOsPendingSpecificCheck(srcMDO, metaProp);
    }

    /**
     * For each constraint involving the MDV's metaprop, queues the MDOs pointing at the MDV
     * through the constraint's properties for a compliance check with that constraint;
     * e.g., the actual values related to an 'Enum' MDO are checked for compliance with
     * the declared Enumeration constraint.
     * 
     * @return the validity of the MDV
     */
    private boolean triggerConstraintComplianceCheck(MDVal mdVal) {
    	assert !mdVal.getOwner().isRetired();
        OMFunction metaProp = (OMFunction) mdVal.getMetaProp();
        List/*<OMClassConstraint>*/ constraints = metaProp.getOntology().getConstraintManager().getConstraintsWith(metaProp);
        for (int i = 0; i < constraints.size() ; i++) {
            OMClassConstraint constraint = (OMClassConstraint) constraints.get(i);
            // The MDOs reaching this MDV through the constraint's paths are queued. The multiset
            // map holds each MDO once per constraint.
            Set srcMDOs = getNavigator().getPointingMDOs(mdVal, constraint.getProperties(), false);
            fConstraint2SrcMDOsPendingCheckMap.addAll(constraint, srcMDOs);
        }
        return mdVal.isValid();
    }

	@Override
	protected TreeLogger getTracer() {
		return TRACER;
	}

}

/*
 * Propagates a write session's metadata changes through converter constraints until nothing more
 * is pending. solve scans the session's changed wrappers for added items, retired items and new
 * MDOs. It applies zero-argument formulas to the new MDOs, then loops over three pending sets:
 * retired pointers to push, retired pointers to pull, and values with added items to push. A push
 * finds the MDOs whose converter paths reach a changed pointer and re-pulls the converter from
 * each one. Each set, add or remove this causes is read back from the tail of the shared change
 * list and queued in turn. solveForFunc does one pull derivation for a single function of one MDO
 * and does not run the pending-set loop.
 */
package com.evdalio.ontology.metadataobjects.solver;

import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDObjectItem;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metadataobjects.validation.Validity;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.model.constraints.AdditiveConverter;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.ConversionFormula;
import com.evdalio.ontology.model.constraints.Converter;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.OMConstraintManager;
import com.evdalio.ontology.model.constraints.OMPropertyGroupConstraint;
import com.evdalio.ontology.model.constraints.PropertyValuesHolder;
import com.evdalio.ontology.util.tools.DebugTimer;
import com.evdalio.persistence.hib.AbstractHibUConcept;
import com.evdalio.persistence.hib.MDFinderMetaClassBased;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.SessionSafeWrapper;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.FilterStore;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeLogger;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.IdentityHashSet;
import com.evdalio.util.collections.MultiListHashMap;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Uses the navigator, pre-retired-state navigator, instance link pool and impact indirection level
 * inherited from MDIncrementalSolverAgent. Its converter caches and pending sets belong to a
 * single solving run, since both entry points build a new instance each time.
 */
public class MDIncrementalSolver extends MDIncrementalSolverAgent {

    /**
     * Every trace block below is guarded by isDebugEnabled, and each in() is matched by an out()
     * later in the same method, so the indentation of the log follows the nesting of solver calls.
     */
    private static final TreeLogger TRACER = TreeLogger.getLogger("aspect.MDIncrementalSolving");

    /**
     * Used by getNewlyChangedItems to keep only Item concepts from the changed wrappers, so
     * changed MDOs or other concepts never reach the pending sets that way.
     */
    private static final Filter ITEM_CLASS_FILTER = FilterStore.getClassFilter( Item.class );

    /**
     * SessionSafeWrapper instances tracking the changes of the current write session.
     */
    private List<SessionSafeWrapper> fChangedSSWs;
    /**
     * The number of changes in {@link #fChangedSSWs} that have already been processed.
     */
    private int fNumOfPrevSSWs;

    /**
     * All items added by the action or during the solving.
     * A non-additive converter is not applied to a result whose first item is among them.
     */
    private Set fItemsAddedByThisActionOrSolving; // IdentityHashSet(<Item>)

    /**
     * The MDVs with added items whose push impact is still to be solved.
     */
    private Set fMDVsWithAddedItemsPendingPush;

    /**
     * Pointers to retired items whose push impact is still to be solved.
     */
    private Set fPointersToRetiredItemsPendingPush; // Set<MDItemPointer> (insertion order)

    /**
     * Same as fPointersToRetiredItemsPendingPush -- the items whose pull impact still needs to be resolved.
     */
    private Set fPointersToRetiredItemsPendingPull; // Set<MDItemPointer>

    /**
     * The MDOs newly created in the write session.
     */
    private Set fMDOsJustCreated;

    /**
     * Optimisation: remembers the computed converters for this {@link OMFunction}.
     */
    private MultiListHashMap/* <OMFunction, Converter> */fRhsFunction2ConvertersMap;
    /**
     * Optimisation: remembers the computed converters for this {@link OMFunction}.
     */
    private MultiListHashMap/* <OMFunction, Converter> */fLhsFunction2ConvertersMap;

    /**
     * If enabled, changed constraints are not re-derived during the solving.
     */
    private boolean fIncrementalConstructionMode;

    /**
     * Starts fNumOfPrevSSWs at the current list size, so getNewlyChangedItems only returns
     * wrappers appended after construction, while solveAllImpacts reads the earlier ones up to the
     * same count. The pending sets are not created here: solveAllImpact or solveForFunc must set
     * them up before any solving step adds to them.
     */
    private MDIncrementalSolver( List changedSSWs ) {
        this.fChangedSSWs = changedSSWs;
        this.fNumOfPrevSSWs = changedSSWs.size();

        // Two caches, because the converters found for a function differ between push and pull;
        // getConverters picks one by mode.
        this.fRhsFunction2ConvertersMap = new MultiListHashMap( 10, 1 );
        this.fLhsFunction2ConvertersMap = new MultiListHashMap( 10, 1 );
        this.setNavigator( new MDFastNavigator( true, TRACER ) );
        // Built from the same change list; removeObsoleteValuesDueToBrokenLHSPath asks it which
        // items a path reached before this session's retirements.
        this.setPreRetiredStateNavigator( MDPreRetiredStateNavigator.createForCurrentWriteSession( changedSSWs ) );
        // While this flag is true, solveDirectImpact skips re-caching changed constraints and
        // re-deriving their converters.
        this.fIncrementalConstructionMode = true;
    }

    /**
     * Each call builds a fresh solver, so converter caches and pending sets start empty for every
     * session; the timer brackets the whole run.
     */
    public static void solve( List changedSSWs ) {
        DebugTimer timer = new DebugTimer( "Incremental Solving", TRACER, true );
        MDIncrementalSolver solver = new MDIncrementalSolver( changedSSWs );
        solver.solveAllImpacts();
        timer.end();
    }

    /**
     * Pulls the converters populating the given function of the given MDO.
     */
    public static void solveForFunc( MDObject srcMdo, OMFunction pullingFunc ) {
        // No session scan happens here; the pending sets are created empty by hand, because the
        // solving methods add to them without null checks.
        MDIncrementalSolver solver = new MDIncrementalSolver( Collections.EMPTY_LIST );
        solver.fItemsAddedByThisActionOrSolving = new IdentityHashSet( 3 );
        solver.fPointersToRetiredItemsPendingPush = new LinkedHashSet();
        solver.fPointersToRetiredItemsPendingPull = new LinkedHashSet();
        solver.fMDVsWithAddedItemsPendingPush = new LinkedHashSet();
        // getOrCreateMDValue gives a pointer even if the function has no value yet;
        // deriveImpactFor then pulls each converter populating it. Whatever this queues in the
        // pending sets is not drained here, since the solveAllImpact loop is not run.
        solver.deriveImpactFor( srcMdo.getOrCreateMDValue( pullingFunc ), SolvingMode.PULL );
    }

    /**
     * Collects the added and retired items and the new MDOs of the write session and solves their impact.
     */
    private void solveAllImpacts() {

        // Only the wrappers present at construction are scanned; those appended while solving are
        // picked up later through getNewlyChangedItems.
        final int sswSize = this.fNumOfPrevSSWs; // the number of updates
        // Linked sets keep the first-seen order of the changes, and that order becomes the FIFO
        // processing order of the main loop.
        final Set addedItemPointers = new LinkedHashSet( sswSize ); // linked - stable order, for debugging convenience
        final Set retiredItemPointers = new LinkedHashSet( sswSize ); // linked - stable order, for debugging convenience
        final Set newMDOs = new LinkedHashSet( sswSize / 4 ); // ...just a small number expected, but linked for stable order
        for ( int i = 0; i < sswSize; i++ ) {
            SessionSafeWrapper ssw = this.fChangedSSWs.get( i );
            // Non-resident wrappers and concepts below the metamodel level are skipped entirely.
            if ( ssw.isResident() ) {
                AbstractHibUConcept concept = ssw.getHibUConcept();
                if ( concept.getMetaLevel() == Ontology.METAMODEL ) {
                	if (concept instanceof Item) {
                		Item item = (Item) concept;
                		// An item of a living MDO is sorted by its own retired flag: retired items
                		// go to the retired set, all others count as added.
                		if ( ! item.getMdObjectOwner().isRetired()) {
                			Set set = item.isRetired() ? retiredItemPointers : addedItemPointers;
                			set.add(this.getInstanceLinkPool().getItemPointer(item));
                		} else if (item instanceof MDObjectItem) { // also owner is retired
                			assert item.isRetired() : item;
                			retiredItemPointers.add(this.getInstanceLinkPool().getItemPointer(item));
                		}
                	} else if ( concept instanceof MDObject ) {
                        // Retired MDOs are left out, so only living new MDOs get zero-argument
                        // formulas applied.
                        if (!concept.isRetired())
                            newMDOs.add( concept );
                    } else if ( concept instanceof Validity ) {
                        // ok
                    } else {
                        // Any other concept type at metamodel level trips the assertion; with
                        // assertions disabled it is ignored.
                        assert false : "Unexpected hib-uconcept subclass: " + StringUtil.toStringWithClassName( concept );
                    }
                }
            }
        }
        
        // Read by addToChangedConstraintsIfAffecting, which does not re-cache constraints created
        // in this same session.
        this.fMDOsJustCreated = newMDOs;

        this.solveAllImpact( addedItemPointers, retiredItemPointers, newMDOs );
    }

    /**
     * Solves the impact of the given items and MDOs until nothing is pending anymore.
     */
    private void solveAllImpact( Collection addedItems, Collection retiredItems, Collection newMDOs ) {
        // Starts from the session's added pointers and grows with every item the solver creates;
        // canApplyConverter consults it so that a non-additive converter cannot overwrite a value
        // already written in this run.
        this.fItemsAddedByThisActionOrSolving = new IdentityHashSet( addedItems );
        // Each retired pointer is queued for both a push and a pull pass, while each added pointer
        // is queued for a push only.
        this.fPointersToRetiredItemsPendingPush = new LinkedHashSet( retiredItems ); // linked - stable order, for debugging convenience
        this.fPointersToRetiredItemsPendingPull = new LinkedHashSet( retiredItems ); // linked - stable order, for debugging convenience
        this.fMDVsWithAddedItemsPendingPush = new LinkedHashSet( addedItems ); // linked - stable order, for debugging convenience

        if (TRACER.isDebugEnabled()) {
            TRACER.debug( "======== SOLVING NEW IMPACT PORTION ============================" );
            this.logPendingItems();
            TRACER.in();
        }

        // bootstrap: apply all zero-argument formulas to the new MDOs
        this.applyNoArgConverters( newMDOs );

        // Each round drains the retired pushes completely, pulls one retired pointer, and drains
        // the retired pushes again, since the pull can retire more items. It then pushes one value
        // with added items, so retired work always comes before additions.
        while ( true ) {
            this.solvePushImpactOfRetiredItems();

            this.solveForNextItemInSet( this.fPointersToRetiredItemsPendingPull, SolvingMode.PULL );

            this.solvePushImpactOfRetiredItems();

            this.solveForNextItemInSet( this.fMDVsWithAddedItemsPendingPush, SolvingMode.PUSH );

            // stop once nothing is pending anymore
            if ( this.fPointersToRetiredItemsPendingPush.isEmpty()
                && this.fPointersToRetiredItemsPendingPull.isEmpty()
                && this.fMDVsWithAddedItemsPendingPush.isEmpty() ) {
                break;
            }
        }

        if (TRACER.isDebugEnabled()) {
            TRACER.out();
            TRACER.debug( "======== END OF SOLVING ============" );
        }
    }

    private void logPendingItems() {
        if (TRACER.isDebugEnabled()) {
            if ( !this.fPointersToRetiredItemsPendingPush.isEmpty() )
                TRACER.debug( "fPointersToRetiredItemsPendingPush: " + this.itemsAsString( this.fPointersToRetiredItemsPendingPush ) );
            if ( !this.fPointersToRetiredItemsPendingPull.isEmpty() )
                TRACER.debug( "fPointersToRetiredItemsPendingPull: " + this.itemsAsString( this.fPointersToRetiredItemsPendingPull ) );
            if ( !this.fMDVsWithAddedItemsPendingPush.isEmpty() )
                TRACER.debug( "fMDVsWithAddedItemsPendingPush: " + this.itemsAsString( this.fMDVsWithAddedItemsPendingPush ) );
        }
    }

    /**
     * This is similar to queue.poll(), but since we have no queue...
     */
    private void solveForNextItemInSet( Set itemPointers, SolvingMode solvingMode ) {
        // The first pointer in insertion order is removed before it is solved. This makes the
        // LinkedHashSet act as a FIFO queue, and if solving changes the pointer again it is
        // re-added at the end.
        if ( !itemPointers.isEmpty() ) {
            this.logPendingItems();
            Iterator iter = itemPointers.iterator();
            assert iter.hasNext();
            MDItemPointer itemPointer = (MDItemPointer) iter.next();
            iter.remove(); // ...processed
            // A singleton list sends the single pointer through the same path as a whole level of
            // retired pointers.
            this.solveDirectImpact( Collections.singletonList( itemPointer ), solvingMode );
        }
    }

    /**
     * Pushes the impact of the {@link #fPointersToRetiredItemsPendingPush retired items}, level by level,
     * until no new retired items are pending.
     */
    private void solvePushImpactOfRetiredItems() {
        if ( ! this.fPointersToRetiredItemsPendingPush.isEmpty() )
            this.logPendingItems();

        // Works breadth-first by indirection level. The current set is set aside and the field is
        // replaced by an empty set, so every retirement caused at this level lands in the next
        // level's set. For example, retiring item A at level 0 removes derived item B, and B's
        // pointer is then processed at level 1.
        Collection lastRetiredItemPointers = this.fPointersToRetiredItemsPendingPush;
        while ( !lastRetiredItemPointers.isEmpty() ) {
            if (TRACER.isDebugEnabled()) {
                TRACER.debug( "======== Pushing retired items, indirection level: " + this.getImpactIndirectionLevel() );
                TRACER.debug( "Retired items: \n\t" + this.itemsAsString( lastRetiredItemPointers ) );
                TRACER.in();
            }
            // items retired at the next level are collected in a new set
            this.fPointersToRetiredItemsPendingPush = new LinkedHashSet( this.fPointersToRetiredItemsPendingPush.size() ); // linked - stable order, for debugging convenience

            // Values reached through broken reference paths are cleaned before this level's push,
            // and the retirements this cleanup causes also go to the next level's set.
            this.removeObsoleteValuesDueToBrokenLHSPath( lastRetiredItemPointers );
            this.solveDirectImpact( lastRetiredItemPointers, SolvingMode.PUSH );

            if (TRACER.isDebugEnabled()) {
                TRACER.out();
                TRACER.debug( "======== End of pushing retired items, indirection level: " + this.getImpactIndirectionLevel() );
            }
            // Only the push set is renewed per level; pointers retired here stay queued in the
            // pull set for the main loop's single pull steps.
            lastRetiredItemPointers = this.fPointersToRetiredItemsPendingPush;
            this.incrementImpactIndirectionLevel();
        }
    }

    private String itemsAsString( Collection itemsLastChanged ) {
        String itemsAsString = CollectionUtil.asString( itemsLastChanged, MDSolverUtil.MDV_IN_MDO_PRESENTER, "", "", "\n\t" );
        return itemsAsString;
    }

    private void applyNoArgConverters( Collection newMDOs ) {
        for ( Iterator it = newMDOs.iterator(); it.hasNext(); ) {
            MDObject newMDO = (MDObject) it.next();
            // Every element is cast to ConversionConstraint, so this call must yield only
            // conversion constraints for the meta class.
            Iterator conversions = newMDO.getMetaClass().getConstraints( 1, true );
            while ( conversions.hasNext() ) {
                ConversionConstraint cc = (ConversionConstraint) conversions.next();
                // only valid zero-arg formulas considered
                if ( cc.isValid() && cc.getConversionFormula().getArguments().isEmpty() )
                    this.applyConverterByPulling( cc, newMDO, null );
            }
        }
    }

    /**
     * Removes the derived items that are no longer reachable via the LHS paths broken by the given retired items.
     * @see    #solveDirectImpact(Collection, SolvingMode)
     */
    private void removeObsoleteValuesDueToBrokenLHSPath( Collection changedItemPointers ) {

        for ( Iterator iterator = changedItemPointers.iterator(); iterator.hasNext(); ) {
            MDItemPointer mdval = (MDItemPointer) iterator.next();
            OMFunction metaFunc = mdval.getProperty();
            // Only atomic functions up to meta level 3 whose target datatype maps to MDObjectItem
            // are cleaned, that is, reference links that a property path can run through.
            if ( metaFunc.getMetaLevel() <= 3
                && ! metaFunc.isTransitive() // atomic functions
                && DatatypeManager.getItemSubclassFor( metaFunc.getSimpleTargetOf().getDatatype() ) == MDObjectItem.class ) {
                if (TRACER.isDebugEnabled()) {
                    TRACER.debug( "removeObsoleteValuesDueToBrokenLHSPath for " + MDSolverUtil.asStringWithinMDO( mdval ) );
                    TRACER.in();
                }
                this.removeObsoleteValuesDueToBrokenLHSPath( mdval );
                if (TRACER.isDebugEnabled()) {
                    TRACER.out();
                }
            }
        }
    }

    private void removeObsoleteValuesDueToBrokenLHSPath( MDItemPointer mdval ) {
        OMFunctionInterface metaFunc = mdval.getProperty();
        // Uses the PULL converters of the changed function; each converter without a transitive
        // pulling path then removes its own derived items whose path through this pointer no
        // longer holds.
        List converters = this.getConverters( metaFunc, SolvingMode.PULL );
        for ( int i = 0; i < converters.size(); i++ ) {
            Converter converter = (Converter) converters.get( i );
            // no incremental pulling for transitive PPs
            if ( ( this.isPopulatingTransitivePP( converter ) ) ) 
                continue;

            this.removeObsoleteValuesDueToBrokenLHSPath( converter, mdval );
        }
    }

    /**
     * Derives the impact of the changed items and, outside of incremental construction mode,
     * re-derives for the constraints they affect.
     */
    private void solveDirectImpact( Collection changedItemPointers, SolvingMode solvingMode ) {
        // An identity set compares converters by reference, so a converter touched by several
        // changed pointers is re-derived only once.
        Set changedConverters = new IdentityHashSet( 3 );

        for ( Iterator iterator = changedItemPointers.iterator(); iterator.hasNext(); ) {
            MDItemPointer mdval = (MDItemPointer) iterator.next();

            OMFunction metaFunc = mdval.getProperty();
            // Transitive functions and those above meta level 3 get no converter propagation, but
            // they still reach the constraint check when incremental construction mode is off.
            if ( metaFunc.getMetaLevel() <= 3
                && ! metaFunc.isTransitive() ) { // atomic functions
                this.deriveImpactFor( mdval, solvingMode );
            }

            if ( !this.fIncrementalConstructionMode ) {
                this.addToChangedConstraintsIfAffecting( mdval, changedConverters );
            }
        }

        // re-derive for changed converters
        if ( !this.fIncrementalConstructionMode ) {
            // Re-derivation waits until every pointer has been seen, so that all affected
            // converters are collected first.
            this.rederiveForChangedConverters( changedConverters );
        }
    }

    /**
     * Re-caches the constraint affected by the changed item and collects it if it is a converter.
     */
    private void addToChangedConstraintsIfAffecting( MDItemPointer mdval, Set changedConverters ) {
        OMConstraintManager constraintManager = mdval
            .getSourceInstance().getOntology().getConstraintManager();

        // Only pointers whose source MDO is at metamodel level can be part of a constraint
        // definition.
        if ( mdval.getSourceInstance().getMetaLevel() == Ontology.METAMODEL ) {
            // if this is a constraint pattern element, then re-generate the constraint
            OMClassConstraint affectedConstraints = this.getAffectedConstraint( mdval );
            // Constraints created in this session are skipped. Existing ones are evicted and
            // re-added to the manager's cache, and those that are converters are also collected
            // for re-derivation.
            if ( affectedConstraints != null && !this.fMDOsJustCreated.contains( affectedConstraints ) ) {
                if ( affectedConstraints instanceof Converter ) {
                    changedConverters.add( affectedConstraints );
                }
                constraintManager.removeFromCache( affectedConstraints );
                constraintManager.addToCache( affectedConstraints );
            }
        }
    }

    /**
     * @return the constraint whose definition contains the given pointer, or null
     */
    private OMClassConstraint getAffectedConstraint( MDItemPointer mdval ) {
        // The pointer's function is compared by identity with metamodel functions from the API one
        // level up. Each branch pairs a constraint-part type with the function defining it, and
        // where the MDO is only a part it climbs to the owning constraint: from a formula to its
        // owning converter, from a values holder to its composer.
        OMFunctionInterface metaFunc = mdval.getProperty();
        MDObject srcMDO = mdval.getSourceInstance();
        InfinityModelApi api = srcMDO.getOntology().getInfinityApiOneMetaLevelUp();
        if ( srcMDO instanceof ConversionConstraint
            && metaFunc == api.get_metamodel_information_model_Conversion_conversionFormula() ) {
            return (ConversionConstraint) srcMDO;
        } else if ( srcMDO instanceof ConversionFormula
            && ( metaFunc == api.get_metamodel_information_model_Formula_arguments()
            || metaFunc == api.get_metamodel_information_model_Formula_arguments() ) ) {
            ConversionFormula formula = (ConversionFormula) srcMDO;
            return (OMClassConstraint) formula.getOwningConverter();
        } else if ( srcMDO instanceof LookupTableConstraint
            && metaFunc == api.get_metamodel_information_model_LookupTable_holders() ) {
            return (LookupTableConstraint) srcMDO;
        } else if ( srcMDO instanceof PropertyValuesHolder
            && ( metaFunc == api.get_metamodel_information_model_PropertyValuesHolder_propertyPath()
            || metaFunc == api.get_metamodel_information_model_PropertyValuesHolder_values() ) ) {
            PropertyValuesHolder valuesHolder = (PropertyValuesHolder) srcMDO;
            return (OMClassConstraint) valuesHolder.getComposer();
        } else if ( srcMDO instanceof OMPropertyGroupConstraint
            && metaFunc == api.get_metamodel_information_model_PropertyGroupBusinessRule_propertyPaths() ) {
            return (OMPropertyGroupConstraint) srcMDO;
        } else if ( srcMDO instanceof EnumeratedValueConstraint
            && metaFunc == api.get_metamodel_information_model_EnumeratedValues_enumeratedValues() ) {
            return (EnumeratedValueConstraint) srcMDO;
        } else {
            // Any other pairing does not belong to a constraint definition, and null tells the
            // caller to skip it.
            return null;
        }
    }

    /**
     * @param changedConverters all converters modified at runtime; their obsolete derived values are removed
     *                          before the new versions are applied
     */
    private void rederiveForChangedConverters( Set changedConverters ) {
        // All removals run before any re-application, across the whole set of changed converters
        // and not just per converter.
        for ( Iterator iterator = changedConverters.iterator(); iterator.hasNext(); ) {
            Converter converter = (Converter) iterator.next();
            this.removeObsoleteDerivedItems( converter );
        }
        for ( Iterator iterator = changedConverters.iterator(); iterator.hasNext(); ) {
            Converter converter = (Converter) iterator.next();
            this.applyNewConverterVersionWherePossible( converter );
        }
    }

    /**
     * Removes the items derived by the given converter from the obsolete derived values.
     * Must not be called in incremental construction mode.
     */
    private void removeObsoleteDerivedItems( Converter converter ) {
        // Returns early in incremental construction mode, and fails the assertion first when
        // assertions are enabled.
        if ( this.fIncrementalConstructionMode ) {
            assert false;
            return;
        }

        PersistenceUtil.getWriteSession().flush();

        List obsoleteDerivedValues = Collections.EMPTY_LIST;
        for ( int i = 0; i < obsoleteDerivedValues.size(); i++ ) {
            MDVal mdVal = (MDVal) obsoleteDerivedValues.get( i );
            List items = mdVal.getActiveItems();
            List obsoleteItems = CollectionUtil.getAllMatching( items, converter, Item.USED_CONVERTER_GETTER, null );
            assert !obsoleteItems.isEmpty();
            List remainingItems = CollectionUtil.getWithout( items, obsoleteItems );
            this.addRemovedItemsToPending( mdVal.getOwner(), (OMFunction) mdVal.getMetaProp(), remainingItems, obsoleteItems );
        }
    }

    /**
     * Re-applies a valid converter by pulling on all instances of its owner class.
     */
    private void applyNewConverterVersionWherePossible( Converter converter ) {
        OMClassConstraint cons = (OMClassConstraint) converter;
        // An invalid converter gets no new results; when called from rederiveForChangedConverters,
        // its old results were already handled in the removal pass.
        if ( cons.isValid() ) {
            // Every instance returned for the owner class gets a full pull with null solved paths,
            // not only the instances near a change.
            Set relevantMDOs = MDFinderMetaClassBased.getInstances( cons.getOwner(), true );
            for ( Iterator iterator = relevantMDOs.iterator(); iterator.hasNext(); ) {
                MDObject mdObject = (MDObject) iterator.next();
                this.applyConverterByPulling( converter, mdObject, null );
            }
        }
    }

    // ======== IMPACTS ===================================================================

    private void deriveImpactFor( MDItemPointer mdval, SolvingMode solvingMode ) {
        if (TRACER.isDebugEnabled()) {
            TRACER.debug( solvingMode.getName() + " for " + MDSolverUtil.asStringWithinMDO( mdval ) );
            TRACER.in();
        }
        OMFunctionInterface metaFunc = mdval.getProperty();

        // Converters are applied one by one in the order the constraint manager returned them. A
        // later non-additive converter can be blocked by canApplyConverter if an earlier one
        // already wrote the same target in this run.
        List converters = this.getConverters( metaFunc, solvingMode );
        for ( int i = 0; i < converters.size(); i++ ) {
            Converter converter = (Converter) converters.get( i );
            // no incremental pulling for transitive PPs
            if ( this.isPopulatingTransitivePP( converter ) ) 
                continue;

            this.applyConverter( converter, mdval, solvingMode );
        }

        if (TRACER.isDebugEnabled()) {
            TRACER.out();
        }
    }

    /**
     * @return whether any of the converter's pulling PPs is transitive
     */
    private boolean isPopulatingTransitivePP( Converter converter ) {
        // One transitive path among the converter's pulling paths is enough to exclude it from
        // incremental push, pull and cleanup.
        List relevantPPs = RelevantPPGetter.getRelevantPPs( null, converter, SolvingMode.PULL );
        for ( int i = 0; i < relevantPPs.size(); i++ ) {
            PropertyPath pp = (PropertyPath) relevantPPs.get( i );
            if ( pp.isTransitive() )
                return true;
        }
        return false;
    }

    private List getConverters( OMFunctionInterface func, SolvingMode solvingMode ) {
        // PUSH uses the RHS cache and PULL the LHS cache, so a function can have different
        // converter lists per mode.
        MultiListHashMap func2ConvertersMap = (solvingMode == SolvingMode.PUSH ? this.fRhsFunction2ConvertersMap : this.fLhsFunction2ConvertersMap);
        // use a map local for the solving:
        List converters = func2ConvertersMap.getValueList( func );
        // A cache miss fetches from the constraint manager once and stores the result. Later calls
        // in this solver reuse the stored list, so constraint changes made during the run do not
        // show through this cache.
        if ( converters == null ) {
            converters = this.fetchConvertersFromSessionSafeCache( func, solvingMode );
            func2ConvertersMap.addAll( func, converters );

            List newValueList = func2ConvertersMap.getValueList( func );
            assert newValueList != null;
            // The assertions check that the cache returns a list equal to the fetched one, so
            // cached and uncached lookups give the same converters.
            assert converters.equals( newValueList );
        }
        return converters;
    }

    private List fetchConvertersFromSessionSafeCache( OMFunctionInterface func, SolvingMode solvingMode) {
        // Every function passed here must be an OMFunction, or the cast fails. Converters come
        // from the constraint manager of the ontology that owns the function.
        OMFunction omFunction = (OMFunction) func;
        OMConstraintManager constraintManager = omFunction.getManager().getOntology().getConstraintManager();
        final List converters = constraintManager.getPopulatingConverters( omFunction, solvingMode );
        return converters;
    }

    /**
     * Removes the items derived by the given converter that are no longer reachable via its LHS paths
     * running through the given pointer.
     */
    private void removeObsoleteValuesDueToBrokenLHSPath( Converter converter, MDItemPointer mdval ) {

        // Paths are resolved in the subclass context of the pointer's source MDO; if there are
        // none, this converter has nothing to clean for the pointer.
        List relevantPPs = MDSolverUtil.getRelevantPPsInSubclassContext( mdval, converter, SolvingMode.PULL );
        if ( relevantPPs.isEmpty() )
            return;
        if (TRACER.isDebugEnabled()) {
            TRACER.debug( "removeObsoleteValuesDueToBrokenLHSPath using converter: "
                    + ( (OMClassConstraint) converter ).getStringRepresentationOfFormula() );
            TRACER.debug( "Relevant PPs: " + relevantPPs );
            TRACER.in();
        }
        OMFunction metaFunc = mdval.getProperty();
        MDObject srcMDO = mdval.getSourceInstance();
        OMSimpleClass metaSrcClass = srcMDO.getMetaClass();

        for ( int i = 0; i < relevantPPs.size(); i++ ) {
            PropertyPath lhsPP = (PropertyPath) relevantPPs.get( i );
            int ppSize = lhsPP.size();
            // Every step of every path is checked, so a function used at several positions of one
            // path is cleaned once for each position.
            for ( int j = 0; j < ppSize; j++ ) {
                PropertyPathStep step = lhsPP.getStep( j );
                if ( MDSolverUtil.isFittingStepInSubclassContext( step, metaFunc, metaSrcClass ) ) {
                    final List nonReachableItems;

                    // For step index j, compares the items the path reached from srcMDO before the
                    // retirements (and still active) with the items it reaches now. For example,
                    // before {x, y} and now {y} gives the non-reachable set {x}.
                    final List preExistingStillActiveItems = this.getPreRetiredStateNavigator()
                        .getPreExistingStillActiveItems( lhsPP, srcMDO, j );
                    final List nowReachableItems;
                    // If srcMDO itself is retired, nothing is reachable from it now, so every
                    // pre-existing item counts as lost without asking the link pool.
                    if ( ! srcMDO.isRetired() ) {
                        nowReachableItems = this.getInstanceLinkPool().getItems( lhsPP, srcMDO, j );
                        nonReachableItems = CollectionUtil.getWithout( preExistingStillActiveItems, nowReachableItems );
                    } else {
                        nonReachableItems = preExistingStillActiveItems;
                    }
                    for ( int k = 0; k < nonReachableItems.size(); k++ ) {
                        Item item = (Item) nonReachableItems.get( k );
                        // Only items derived by this converter are removed; values set by users or
                        // by other converters stay. Each removal retires the item and queues its
                        // pointer for both push and pull.
                        if ( item.getUsedConverter() == converter ) {
                            item.getMdObjectOwner().removeFromMDValue( item.getValueAsObject(), item.getMetaProp() );
                            this.addToRetiredItemPointers( Collections.singletonList( this.getInstanceLinkPool().getItemPointer( item ) ) );
                        }
                    }
                }
            }
        }
        if (TRACER.isDebugEnabled()) {
            TRACER.out();
        }
    }

    /**
     * Applies the converter by pulling on all MDOs pointing to the given pointer via its relevant PPs.
     * When pushing, the relevant PPs are not pulled again.
     */
    private void applyConverter( Converter converter, MDItemPointer mdval, SolvingMode solvingMode ) {
        List relevantPPs = MDSolverUtil.getRelevantPPsInSubclassContext( mdval, converter, solvingMode );
        if ( relevantPPs.isEmpty() )
            return;
        final List pushingPPs;
        if ( solvingMode == SolvingMode.PUSH )
            pushingPPs = relevantPPs;
        else
            pushingPPs = null;
        if (TRACER.isDebugEnabled()) {
            TRACER.debug( solvingMode.getName() + " using converter: "
                    + ( (OMClassConstraint) converter ).getStringRepresentationOfFormula() );
            TRACER.debug( "Relevant PPs: " + relevantPPs );
            TRACER.in();
        }

        // Finds the MDOs from which the relevant paths lead to this pointer; each one is a source
        // the converter is applied from again.
        Collection pointingMDOs = this.getNavigator().getPointingMDOs( mdval, relevantPPs, false );
        for ( Iterator iterator = pointingMDOs.iterator(); iterator.hasNext(); ) {
            MDObject srcMdo = (MDObject) iterator.next();
            this.applyConverterByPulling( converter, srcMdo, pushingPPs );
        }

        if (TRACER.isDebugEnabled()) {
            TRACER.out();
        }
    }

    private void applyConverterByPulling( Converter converter, MDObject srcMdo, List solvedPPs ) {
        // The pulling paths are changed in place: any path also in solvedPPs is dropped, and the
        // rest are pulled in order.
        List pullingPPs = RelevantPPGetter.getRelevantPPs( null, converter, SolvingMode.PULL );
        // remove all solvedPPs (pull all PPs, but not the processed ones)
        if ( solvedPPs != null )
            pullingPPs.removeAll( solvedPPs );
        if (TRACER.isDebugEnabled()) {
            TRACER.debug( "applyConverter to MDO: " + srcMdo.toShortString() );
            TRACER.debug( "Pulling PPs: " + pullingPPs );
            TRACER.in();
        }

        for ( int i = 0; i < pullingPPs.size(); i++ ) {
            PropertyPath pullingPP = (PropertyPath) pullingPPs.get( i );
            // Each pulling path resolves to the pointer on srcMdo that it populates; a null
            // pointer means there is no target for this MDO, and the path is skipped.
            MDItemPointer trgPointer = this.toItemPointer( srcMdo, pullingPP );
            if (TRACER.isDebugEnabled()) {
                if (pullingPPs.size() > 1)
                    TRACER.debug( "Pulling PP " + i + ": " + pullingPP );
                TRACER.debug( "Target pointer: " + MDSolverUtil.asString( trgPointer ) );
            }

            // Targets on retired MDOs, and targets that canApplyConverter rejects, are left alone.
            // Otherwise the result is derived from srcMdo along this path and written to the
            // target.
            if ( trgPointer != null && ! trgPointer.getSourceInstance().isRetired() && this.canApplyConverter( trgPointer, converter ) ) {
                List resultItems = this.deriveResult( srcMdo, pullingPP, converter );
                this.applyResults( trgPointer, resultItems, converter );
            }
        }
        if (TRACER.isDebugEnabled()) {
            TRACER.out();
        }
    }

    private void applyResults( MDItemPointer trgPointer, List resultItems, Converter converter ) {
        if ( ! CollectionUtil.isEmpty( resultItems ) ) {
            // Results are compared with the previous unwrapped items as ordered lists, so a value
            // is only rewritten when it really changes. For example, previous [1, 2] with result
            // [1, 2] does nothing, while result [2, 1] is written again.
            MDVal prevMDVal = trgPointer.getValueIfExists();
            // don't re-set if the same:
            if ( MDVal.isEmpty( prevMDVal ) || ! resultItems.equals( prevMDVal.getItemsUnwrapped() ) ) {
                this.setResultItems( trgPointer, resultItems, converter );
            }
        } else {
            // A null or empty result clears only what this same converter derived earlier at the
            // target.
            this.removeResultItemsIfDerivedBySameConverter( trgPointer, converter );
        }
    }

    private void setResultItems( MDItemPointer trgPointer, List resultItems, Converter converter ) {

        MDObject srcMDO = trgPointer.getSourceInstance();
        OMFunction func = trgPointer.getProperty();

        final List newItemsSetDirectly;
        // An additive converter adds to an existing value. In every other case, including an
        // additive converter on a function with no value yet, the whole value is replaced by the
        // results.
        if ( converter instanceof AdditiveConverter && srcMDO.getValue( func ) != null ) {
            // add the result items to the existing ones
            newItemsSetDirectly = srcMDO.addCalculatedItems( resultItems, func, converter );
            assert newItemsSetDirectly != null;
            assert resultItems.containsAll( CollectionUtil.mapElements( newItemsSetDirectly, Item.AS_OBJECT_GETTER ) );
        } else {
            srcMDO.setCalculatedMDValue( resultItems, func, converter );

            // After a replacement, all active items count as newly set, since the whole value was
            // rebuilt.
            newItemsSetDirectly = srcMDO.getValue( func ).getActiveItems();

            assert newItemsSetDirectly != null;
            assert ! newItemsSetDirectly.isEmpty();
            assert AssertionUtil.assertEqualsIgnoreOrder( "", resultItems, CollectionUtil.mapElements( newItemsSetDirectly,
                Item.AS_OBJECT_GETTER ), null );
            // For ordered functions the stored order must match the result order exactly; for
            // unordered ones only the same elements are required.
            if ( func.isOrdered() )
                assert AssertionUtil.assertEquals( resultItems, CollectionUtil.mapElements( newItemsSetDirectly, Item.AS_OBJECT_GETTER ) );
        }

        // all these items must have been derived by the current converter
        assert AssertionUtil.assertEquals( newItemsSetDirectly,
            CollectionUtil.getAllMatching( newItemsSetDirectly, converter, Item.USED_CONVERTER_GETTER, null ) );

        if (TRACER.isDebugEnabled()) {
            TRACER.debug( "After setting/adding the result: " + MDSolverUtil.asString( trgPointer ) );
        }
        // Must follow the set or add call directly, because addNewItemsToPending reads the tail of
        // the change list to find what that call created.
        this.addNewItemsToPending( trgPointer, func, newItemsSetDirectly );
    }

    /**
     * @param trgPointer
     * @param func
     * @param newItemsSetDirectly - the items set directly at the target pointer
     */
    private void addNewItemsToPending( MDItemPointer trgPointer, OMFunction func, List newItemsSetDirectly ) {
        // Consumes every wrapper appended since the last read, which covers items set directly as
        // well as items set through the function's inverse.
        List newlyChangedItems = this.getNewlyChangedItems();
        // Keeps only the living items for the check below; retired ones do not decide whether
        // anything is queued.
        List newItems = CollectionUtil.getAllMatching( newlyChangedItems.iterator(), AbstractHibUConcept.IS_RETIRED_FILTER, true );

        if ( func.getInverse() != null ) {
            // the items not set directly have been set via the inverse function
            List newItemsSetByInverse = CollectionUtil.getWithout( newItems, newItemsSetDirectly );
            assert AssertionUtil.assertEquals( newItemsSetByInverse, CollectionUtil.getAllMatching( newItems, func,
                Item.USED_CONVERTER_GETTER, null ) );
        }

        // If the call created living items, every newly changed item, retired ones included, is
        // recorded as changed in this run, and the owners are queued for push. Nothing is queued
        // when the call only retired items.
        if ( ! newItems.isEmpty() ) {
            this.fItemsAddedByThisActionOrSolving.addAll( newlyChangedItems );

            MDVal mdVal = trgPointer.getValueIfExists();
            assert mdVal != null && !mdVal.isEmpty();
            if ( ! newlyChangedItems.isEmpty() ) {
                Set mdValSet = this.getMdValues( newlyChangedItems );
                this.fMDVsWithAddedItemsPendingPush.addAll( mdValSet );
            }
        }
    }

    /**
     * Removes the items at the target pointer that have been derived by the given converter.
     */
    private void removeResultItemsIfDerivedBySameConverter( MDItemPointer trgPointer, Converter converter ) {
        MDObject srcMDO = trgPointer.getSourceInstance();
        OMFunction func = trgPointer.getProperty();

        MDVal mdVal = trgPointer.getValueIfExists();
        if ( mdVal != null && ! mdVal.isEmpty() ) {

            final List oldItems;
            final List obsoleteItems;
            oldItems = mdVal.getActiveItems();
            // For an additive converter, only the items it derived are obsolete, and other
            // converters' contributions stay in place.
            if ( converter instanceof AdditiveConverter ) {
                obsoleteItems = CollectionUtil.getAllMatching( oldItems, converter, Item.USED_CONVERTER_GETTER, null );
            } else {
                assert !CollectionUtil.areIntersecting( this.fItemsAddedByThisActionOrSolving, oldItems );
                // the first item tells which converter derived the value:
                Item firstItem = (Item) oldItems.get( 0 );
                if ( firstItem.getUsedConverter() == converter ) {
                    obsoleteItems = CollectionUtil.toArrayListWithSameCapacity( oldItems );
                } else {
                    obsoleteItems = Collections.EMPTY_LIST;
                }
            }

            if ( !obsoleteItems.isEmpty() ) {

                // remove all items derived by this converter:
                List remainingItems = CollectionUtil.getWithout( oldItems, obsoleteItems );
                assert remainingItems.size() < oldItems.size();

                // Writing the remaining items back retires the obsolete ones and queues their
                // pointers.
                this.addRemovedItemsToPending( srcMDO, func, remainingItems, obsoleteItems );
            }
        }

        if (TRACER.isDebugEnabled()) {
            TRACER.debug( "After removeResultItemsIfDerivedBySameConverter(): " + MDSolverUtil.asString( trgPointer ) );
        }
    }

    /**
     * Sets the remaining items in one call and adds the pointers to the retired items to the pending sets.
     */
    private void addRemovedItemsToPending( MDObject srcMDO, OMFunction func, List remainingItems, List obsoleteItems ) {
        // The remaining items are written back as plain values in a single setMDValue call. The
        // items this retires are then read from the tail of the change list.
        List remainingItemValues = CollectionUtil.mapElements( remainingItems, Item.AS_OBJECT_GETTER );
        srcMDO.setMDValue( remainingItemValues, func );
        List newlyRetiredItems = this.getNewlyChangedItems();
        assert newlyRetiredItems.containsAll( obsoleteItems );
        assert assertNoActiveItems( newlyRetiredItems );
        // The owners of the retired items become retired pointers, queued for both push and pull.
        Set changedMDValues = this.getMdValues( newlyRetiredItems );
        this.addToRetiredItemPointers( changedMDValues );
    }

    /**
     * Always returns true so it can sit inside an assert; the actual check is the inner assertion
     * that no living items are present.
     */
    private boolean assertNoActiveItems( List newlyChangedItems ) {
        List newlyChangedLivingItems = CollectionUtil.getAllMatching( newlyChangedItems.iterator(),
            AbstractHibUConcept.IS_RETIRED_FILTER, true );
        assert newlyChangedLivingItems.isEmpty() : "Expected no active items, but got these: " + newlyChangedLivingItems;
        return true;
    }

    /**
     * @return the {@link Item#getOwner() owners} of the given items
     */
    private Set getMdValues( List allNewItems ) {
        // A LinkedHashSet drops duplicate owners, so several items of one value queue that value
        // once, in first-seen order.
        Set mdValSet = new LinkedHashSet( 5 );
        CollectionUtil.mapElementsAdding( allNewItems, mdValSet, Item.OWNER_GETTER );
        return mdValSet;
    }

    // ======== SET=ADD  ===================================================================

    /**
     * @return the items changed in the write session since the previous call
     */
    private List getNewlyChangedItems() {
        // Takes the tail of the change list past the last read position and moves the position to
        // the end, so each change is returned only once. Any change made between a write and this
        // read is returned together with that write's changes.
        List newlyChangedItemsAsSSWs = this.fChangedSSWs.subList( this.fNumOfPrevSSWs, this.fChangedSSWs.size() );
        this.fNumOfPrevSSWs = this.fChangedSSWs.size();
        List newlyChangedItems = CollectionUtil.mapElements( newlyChangedItemsAsSSWs, SessionSafeWrapper.HIB_CONCEPT_GETTER );
        // Concepts that are not items, such as changed MDOs, are dropped.
        newlyChangedItems = CollectionUtil.getAllMatching( newlyChangedItems.iterator(), ITEM_CLASS_FILTER );
        return newlyChangedItems;
    }

    private void addToRetiredItemPointers( Collection removedItemPointers ) {
        assert removedItemPointers != null;
        // Callers must pass a non-empty collection; an empty one trips the assertion.
        assert ! removedItemPointers.isEmpty();
        // add the items in FIFO order:
        this.fPointersToRetiredItemsPendingPush.addAll( removedItemPointers );
        this.fPointersToRetiredItemsPendingPull.addAll( removedItemPointers );
    }

    /**
     * Allows applying only additive converters to results that have already been changed in this loop/action.
     */
    private boolean canApplyConverter( MDItemPointer trgPointer, Converter converter ) {
        if ( trgPointer == null )
            return false;

        MDVal mdVal = trgPointer.getValueIfExists();
        // An empty or missing value can always be filled by any converter.
        if ( mdVal == null || mdVal.getSize() == 0 )
            return true; // no value yet

        // Additive converters are allowed onto any existing value, because they only add alongside
        // it.
        if ( converter instanceof AdditiveConverter )
            return true;

        // The head item stands for the whole value, as in
        // removeResultItemsIfDerivedBySameConverter.
        Item item = mdVal.getItemAt( 0 ); // head
        assert item != null;

        // A value already written in this run wins, so a second non-additive converter cannot
        // overwrite it. User-entered values and values built by an additive converter are
        // protected as well.
        if ( this.fItemsAddedByThisActionOrSolving.contains( item ) ) {
            if (TRACER.isDebugEnabled()) {
                TRACER.debug( "Cannot apply converter, the result item has already been changed in this xaction." );
            }
            return false;

        } else if ( ! item.isDerived() ) {
            if (TRACER.isDebugEnabled()) {
                TRACER.debug( "Cannot apply converter, the result is not derived." );
            }
            return false;

        } else if ( item.getUsedConverter() instanceof AdditiveConverter ) {
            if (TRACER.isDebugEnabled()) {
                TRACER.debug( "Cannot apply converter, the result is derived using an inclusion BR." );
            }
            return false;

        } else {
            return true;
        }
    }

    @Override
    protected TreeLogger getTracer() {
        return TRACER;
    }
}

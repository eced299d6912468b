/*
 * Decides which sub-path states meet every filter condition at their current step, and collects
 * them into a list of compliant states. Each property path named by a condition is navigated once,
 * for all of its start objects together. The results are cached by start object and path, and
 * conditions are then checked against that cache. One-path conditions are handled first and
 * path-pair equality conditions second; a state stays pending until its last condition resolves.
 * Conditions already met are cached per state, so context pushes and pops run once per state and
 * condition.
 */
package com.evdalio.ontology.metadataobjects.analysis;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDValueFactory;
import com.evdalio.ontology.model.FilterCondition;
import com.evdalio.ontology.model.OMFunction.OnePPTargetFilter;
import com.evdalio.ontology.model.OMFunction.PPContainsContextFilter;
import com.evdalio.ontology.model.OMFunction.PPEntersContextFilter;
import com.evdalio.ontology.model.OMFunction.PPExitsContextFilter;
import com.evdalio.ontology.model.OMFunction.PPInContextFilter;
import com.evdalio.ontology.model.OMFunction.PPValueConstantFilter;
import com.evdalio.ontology.model.OMFunction.PPValueIsNullFilter;
import com.evdalio.ontology.model.OMFunction.PPValueNotNullFilter;
import com.evdalio.ontology.model.OMFunction.PPValuesEqualityFilter;
import com.evdalio.ontology.model.OMFunction.TargetFilter;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.log.ULog;
import com.evdalio.util.twlookup.TwoWaysLookup;
import com.evdalio.util.twlookup.TwoWaysLookupFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Filters the subpath states that are compliant with the filter conditions at
 * their current step. Instances only live for the duration of one filter call.
 */
public class ConditionChecker {
      public static final String IBM_COPYRIGHT = 
      "Licensed Materials \u2013 Property of Example Corp " +
      "\u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

   /**
    * Logger for debug output on context checks and for the warning about several context values.
    */
   private static final Logger LOGGER = ULog.getLogger(ConditionChecker.class);
   
   /**
    * For each property path, the start objects it must be navigated from, gathered over all
    * pending states so that queryForPP can navigate them in one request.
    */
   private MultiMap fPP2StartMDOsMap;
   
   /**
    * For each property path used by a one-path condition, the pending states waiting on it; an
    * empty entry lets checkSinglePPConditions skip the navigation.
    */
   private MultiMap fPP2SinglePPConditionStatesMap;
   /**
    * For each two-element list [source path, target path] of an equality condition, the states
    * waiting on that pair.
    */
   private MultiMap fPPPairs2StatesMap;
   
   /**
    * Paths already navigated; until a path is here, the compliance checks for it return null
    * (unresolved).
    */
   private Set fQueriedPPs;
   /**
    * Navigated values keyed by start object and path; created only once there are pending states.
    */
   private TwoWaysLookup fStartMdoAndPP2ValuesLookup;
   
   /**
    * Result list: states without conditions first, in candidate order, then states in the order
    * their last condition resolved.
    */
   private List fCompliantStates;
   /**
    * States with conditions not yet decided; a state leaves it either by passing all conditions or
    * by failing one, and an empty set ends both phases early.
    */
   private Set fPendingStates;

   
   private Collection< SubPathState> fStateCandidates;
   /**
    * Conditions each state has already met, so a recheck in a later phase skips them instead of
    * evaluating them again.
    */
   private MultiMap /* <SubPathState, FilterCondition> */fState2FulfilledConditionsMap;

   /**
    * Only the pending set and the fulfilled-conditions cache are set up here; fillPPMaps creates
    * the other maps when filtering starts.
    */
   private ConditionChecker( Collection newStateCandidates) {
      fStateCandidates = newStateCandidates;
      fPendingStates = new LinkedHashSet();
      fState2FulfilledConditionsMap = new MultiSetHashMap(89);
   }

   /**
    * One-shot entry point: a fresh checker per call, so no state is shared between calls.
    */
   static List getCompliantStates( Collection stateCandidates) {
      ConditionChecker conditionChecker = new ConditionChecker( stateCandidates);
      conditionChecker.filterStates();

      return conditionChecker.getCompliantStates();
   }

   /**
    * Set by fillPPMaps, so it is non-null once filterStates has run, even when that returns early.
    */
   private List getCompliantStates() {
      return fCompliantStates;
   }

   /**
    * The phase order matters: the maps must be filled before anything is queried, and one-path
    * conditions resolve before pair conditions, so the pair phase only navigates paths not already
    * queried.
    */
   private void filterStates() {
      fillPPMaps();
      if ( fPendingStates.isEmpty()) {
         return;
      }
      fStartMdoAndPP2ValuesLookup = TwoWaysLookupFactory.createTwoWaysLookup();
      checkSinglePPConditions();
      if ( fPendingStates.isEmpty()) {
         return;
      }
      checkPPPairConditions();
   }

   /**
    * For each one-path property path that still has waiting states, navigates the path once and
    * rechecks those states. A state whose other conditions need paths not yet queried stays
    * pending and is rechecked when those paths come up.
    */
   private void checkSinglePPConditions() {
      // Iterates a copy of the keys because failing states are removed from this map during the
      // loop; the loop stops as soon as no state is pending.
      for ( Iterator itPPs = new ArrayList( fPP2SinglePPConditionStatesMap.keySet()).iterator(); 
                         itPPs.hasNext() && ( !fPendingStates.isEmpty()); ) {
         PropertyPath pp = ( PropertyPath) itPPs.next();
         
         Collection states = fPP2SinglePPConditionStatesMap.getValues( pp);
         // An entry emptied by removePPsFromMaps needs no navigation.
         if ( !CollectionUtil.isEmpty( states)) {
               queryForPP( pp);

               // make copy to prevent being modified during iteration
               states = new ArrayList( states);
            for ( Iterator it = states.iterator(); it.hasNext(); ) {
               SubPathState state = ( SubPathState) it.next();
               checkConditions( state);
            }
         }
      }
   }

   /**
    * Second phase: for each source/target path pair, makes sure both paths are navigated, then
    * rechecks the states using that pair.
    */
   private void checkPPPairConditions() {
      Iterator itPairs = new ArrayList( fPPPairs2StatesMap.keySet()).iterator();
      while ( itPairs.hasNext() && ( !fPendingStates.isEmpty())) {
         List ppPair = ( List) itPairs.next();  // size always 2
         
         // make copy to prevent being modified during iteration
         Collection states = new ArrayList( fPPPairs2StatesMap.getValues( ppPair));
         if ( CollectionUtil.isEmpty( states)) {
            continue;
         }
         PropertyPath srcPP = ( PropertyPath) ppPair.get( 0);
         PropertyPath trgPP = ( PropertyPath) ppPair.get( 1);
         // Either path may already have been navigated for a one-path condition or an earlier
         // pair.
         queryIfStillUnresolved( srcPP);
         queryIfStillUnresolved( trgPP);
         
         Iterator it = states.iterator();
         while ( it.hasNext()) {
            SubPathState state = ( SubPathState) it.next();
            checkConditions( state);
         }
      }
   }
   
   /**
    * Avoids navigating a path twice, which would only repeat the same values in the lookup.
    */
   private void queryIfStillUnresolved( PropertyPath pp) {
      if ( !wasQueried( pp)) {
         queryForPP( pp);
      }
   }
   
   private boolean wasQueried( PropertyPath pp) {
      return fQueriedPPs.contains( pp);
   }

   /**
    * Walks the state's conditions in list order, skipping those already met. A true result is
    * cached, and a false result rejects the state at once. A null result (path not yet queried)
    * marks the state as unresolved, so it stays pending. Only when no condition is unresolved does
    * the state become compliant. States no longer pending return at the top, so a rejected or
    * accepted state is never rechecked.
    */
   private void checkConditions( SubPathState state) {
      if ( !fPendingStates.contains( state)) {
         return;
      }
      List conditions = state.getFilterConditionsAtCurrentStep();
      boolean hasUnresolvedCondition = false;
      for ( int i = 0; i < conditions.size(); i++) {
         FilterCondition condition = ( FilterCondition) conditions.get( i);
         Collection fulfilledConditions = 
                                    fState2FulfilledConditionsMap.getValues( state);
         if ( ( fulfilledConditions == null) || !fulfilledConditions.contains( condition)) {
            Boolean compliant = isCompliantNoCache( condition, state);
            // compliance = compliance XOR condition.isNegated()
            if ( ( compliant != null) && condition.getTargetFilter().isNegated()) {
               // Null stays null: an unresolved condition cannot be inverted.
               compliant = !compliant;
            }
            if ( compliant != null) {
               if ( compliant.booleanValue()) {
                  fState2FulfilledConditionsMap.add( state, condition);
                  if ( MDAnalyzer.isTracing()) {
                     MDAnalyzer.CONDITIONS_TRACER.debug( "Fulfilled condition: " 
                                                                 + condition + " in state: " + state);
                  }
               } else {
                  if ( MDAnalyzer.isTracing()) {
                     MDAnalyzer.CONDITIONS_TRACER.debug( "Unfulfilled condition: " 
                                                                 + condition + " in state: " + state);
                  }
                  // Rejecting ends the check; the remaining conditions are not evaluated, so any
                  // context filter after this one does not change the state's context.
                  fPendingStates.remove( state);
                  removePPsFromMaps( state);
                  return;
               }
            } else {
               hasUnresolvedCondition = true;
               if ( MDAnalyzer.isTracing()) {
                  MDAnalyzer.CONDITIONS_TRACER.debug( "Unresolved condition: " 
                                                              + condition + " in state: " + state);
               }
            }
         }
      }
      if ( !hasUnresolvedCondition) {
         addToCompliantStates( state);
      }
   }
   
   /**
    * Removes the given state from the single-PP and PP-pair condition maps.
    */
   private void removePPsFromMaps( SubPathState state) {
      // Removes the rejected state from every map entry it was registered under, which can leave a
      // path's entry empty so it is never navigated. The path choice mirrors fillPPMaps so that
      // the same keys are found.
      List conditions = state.getFilterConditionsAtCurrentStep();
      for ( int j = 0; j < conditions.size(); j++) {
         FilterCondition condition = ( FilterCondition) conditions.get( j);
         TargetFilter filter = condition.getTargetFilter();
         if ( filter instanceof OnePPTargetFilter) {
            PropertyPath pp = 
               condition.getAdaptedPP( condition.hasOnlySourcePP());
            fPP2SinglePPConditionStatesMap.remove( pp, state);
         } else if ( filter instanceof PPValuesEqualityFilter) {
            PropertyPath srcPP = condition.getAdaptedPP( true);
            PropertyPath trgPP = condition.getAdaptedPP( false);
            // The key list is built the same way as in fillPPMaps, so it matches the stored pair
            // key.
            fPPPairs2StatesMap.remove( CollectionUtil.asList( 
               new PropertyPath[] { srcPP, trgPP}), state);
         } else {
            assert false : "Unhandled type: " + filter;
         }
      }
   }
   
   private void addToCompliantStates( SubPathState state) {
      // Removing from the pending set makes later checkConditions calls for this state return at
      // once.
      fPendingStates.remove( state);
      fCompliantStates.add( state);
   }

   /**
    * Returns TRUE or FALSE, or null when a needed path has not been queried yet; negation is
    * applied by the caller.
    */
   private Boolean isCompliantNoCache( FilterCondition condition, SubPathState state) {
      TargetFilter filter = condition.getTargetFilter();
      if ( filter instanceof PPValuesEqualityFilter) {
         return isCompliantForPPEquality( state, condition);
         
      } else if ( filter instanceof OnePPTargetFilter) {
         OnePPTargetFilter onePPTargetFilter = ( OnePPTargetFilter) filter;
         
         return isCompliant( state, condition, onePPTargetFilter);
      } else {
         assert false : "Unhandled type: " + filter;
      }
      return Boolean.FALSE;
   }

   /**
    * Equality holds when the two navigated value collections share at least one element. For
    * example, source values {a, b} and target values {b, c} give TRUE. Each path is looked up from
    * its own start object.
    */
   private Boolean isCompliantForPPEquality( SubPathState state, FilterCondition condition) {
      PropertyPath srcPP = condition.getAdaptedSourcePP();
      PropertyPath trgPP = condition.getAdaptedTargetPP();
      if ( !wasQueried( srcPP) || !wasQueried( trgPP)) {
         return null;
      }
      BaseMDObject mdoAtSrcPP = state.getStartMdoForConditionPP( condition, true);
      BaseMDObject mdoAtTrgPP = state.getStartMdoForConditionPP( condition, false);
      Collection srcPPValues = 
         ( Collection) fStartMdoAndPP2ValuesLookup.lookup( mdoAtSrcPP, srcPP);
      Collection trgPPValues = 
         ( Collection) fStartMdoAndPP2ValuesLookup.lookup( mdoAtTrgPP, trgPP);
      boolean intersectionNonEmpty = 
         CollectionUtil.areIntersecting( srcPPValues, trgPPValues);
         
      return Boolean.valueOf( intersectionNonEmpty);
   }

   /**
    * Handles the one-path filters: context filters go to isCompliantWithContext, and the rest
    * compare the navigated values with a constant or test them for being empty.
    */
   private Boolean isCompliant( SubPathState state, FilterCondition condition, 
                                   OnePPTargetFilter filter) {
      PropertyPath pp = condition.getAdaptedPP( condition.hasOnlySourcePP());
      if ( !wasQueried( pp)) {
         return null;
      }
      BaseMDObject mdo = 
         state.getStartMdoForConditionPP( condition, condition.hasOnlySourcePP());
      Collection values = ( Collection) 
         fStartMdoAndPP2ValuesLookup.lookup( mdo, pp);
      
      if ( filter instanceof PPInContextFilter) {
         PPInContextFilter contextFilter = ( PPInContextFilter) filter;
         // The string is taken before the call below, which may push to or pop from the state's
         // context.
         String stateStr = "";
         if ( LOGGER.isDebugEnabled()) {
            stateStr = state.toString();
         }
         Boolean compliant = isCompliantWithContext( condition, contextFilter, 
                                                    values, state);
         // The debug message is written only when there are values.
         if ( LOGGER.isDebugEnabled() && !CollectionUtil.isEmpty( values)) {
            String msg = compliant.booleanValue() ? "Compliant: " : "Not compliant: "; 
            LOGGER.debug( msg + "\n\tcondition: " + condition 
                          + "\n\tcontextFilter: " + contextFilter.toString()
                          + "\n\tvalues: " + values
                          + "\n\tstate: " + stateStr + "");
         }
         return compliant;
      } else {
         Object constant = null;
         if ( filter instanceof PPValueConstantFilter) {
            PPValueConstantFilter constantFilter = ( PPValueConstantFilter) filter;
            constant = constantFilter.getConstant();
            // convert the string constant to the java type of the PP's target datatype
            // for the comparison
            Datatype constType = pp.getSimpleTargetOf().getDatatype();
            // A string-typed constant is kept as is. Other constants are parsed into the target
            // datatype's Java wrapper, so that contains compares like with like.
            if ( constType != UString.TYPE) {
               constant = MDValueFactory.makeUInstanceFromString( constType, 
                                                         ( String) constant).getDefaultJavaWrapper();
            }
         }
            
         boolean complies = false;
         if ( constant != null) {
            // A null values collection means the constant cannot match.
            complies = ( values != null) && values.contains( constant);
            if ( MDAnalyzer.isTracing()) {
               MDAnalyzer.CONDITIONS_TRACER.debug( "constant=" + constant + "; values=" 
                                                          + values);
            }
         } else {
            boolean isNull = ( filter instanceof PPValueIsNullFilter);
            assert isNull || ( filter instanceof PPValueNotNullFilter);
            // Is-null passes when there are no values, and not-null passes when there is at least
            // one. Examples: is-null with no values gives true == true, so it passes; not-null
            // with no values gives false == true, so it fails.
            complies = ( isNull == CollectionUtil.isEmpty( values)); 
         }
         
         return Boolean.valueOf( complies);
      }
   }
   
   /**
    * Checks a context filter: a contains filter looks at the top of the context
    * stack, otherwise the first value is pushed on or popped from the stack.
    */
   private Boolean isCompliantWithContext( FilterCondition condition, 
                                           PPInContextFilter contextFilter,
                                           Collection values, SubPathState state) {
      // Contains filters only read the stack. Enter and exit filters change it: without inverse,
      // enter pushes and exit pops; with inverse, exit pushes and enter pops. Only the first
      // value, in iteration order, is used.
      String varName = contextFilter.getVarName();
      Boolean result;
      if ( contextFilter instanceof PPContainsContextFilter) {
         result = isCompliantWithContainsContext( values, state, varName);
         return result;
      }
      
      // Logs a warning, and fails under enabled assertions, when more than one value would be
      // pushed or matched.
      warnIfMultipleContextValues( values, varName, state);
      Object valForContext = CollectionUtil.isEmpty( values) ? null
                                            : values.iterator().next();
      boolean needsPushOnContextStack = 
                            ( contextFilter instanceof PPEntersContextFilter);
      if ( condition.isInverse()) {
         needsPushOnContextStack = 
                            ( contextFilter instanceof PPExitsContextFilter);
      }
      if ( !needsPushOnContextStack) {  // pop from context
         result = popFromContext( varName, valForContext, state);
      } else {
         result = pushToContext( varName, valForContext, state);
      }
      
      return result;
   }

   /**
    * An empty or missing stack for the variable counts as passing. Otherwise the top is always
    * popped, and the state passes only if no value was navigated or the popped value equals it.
    * Example: stack [A, B] with B on top and value B pops B and passes; value C still pops B, but
    * fails.
    */
   private Boolean popFromContext( String varName, Object valForContext, SubPathState state) {
      // exiting scope
      PathContext context = state.getContextOrNullIfEmpty();
      
      if ( MDAnalyzer.isTracing()) {
         StringBuffer buf = new StringBuffer( 100);
         buf.append( "Popping value for varName=" + varName);
         addContextStackAndStateInfo( buf, varName, state);
         buf.append( "\n\tNeeds to match: " + valForContext);
         MDAnalyzer.PATH_CONTEXT_TRACER.debug( buf);
      }
      
      if ( ( context == null) || context.isEmptyFor( varName)) {
         return Boolean.TRUE;
      }
      Object contextValue = context.popValue( varName);
      if ( valForContext != null) {
         Boolean isMatching = Utilities.areEqual( contextValue, valForContext);
         return isMatching;
      }
      
      return Boolean.TRUE;
   }

   /**
    * A null value is not pushed, and the result is TRUE either way, so a negated push condition
    * always fails.
    */
   private Boolean pushToContext( String varName, Object valForContext, SubPathState state) {
      if ( MDAnalyzer.isTracing()) {
         StringBuffer buf = new StringBuffer( 100); 
         buf.append( "Pushing value: " + varName + "=" + valForContext);
         addContextStackAndStateInfo( buf, varName, state);
         MDAnalyzer.PATH_CONTEXT_TRACER.debug( buf);
      }
      
      // entering new scope
      if ( valForContext != null) {
         // The context is created on first push and is held by the state itself, so later steps of
         // the same state see the pushed value.
         state.getContextCreateIfNone().pushValue( varName, valForContext, state);
      }
      return Boolean.TRUE;                    // context filter always is true
   }

   /**
    * Passes only when there are values, the stack for the variable is non-empty with a non-null
    * top, and the values contain that top. Peeking leaves the stack unchanged.
    */
   private Boolean isCompliantWithContainsContext( Collection values, SubPathState state, 
                                                   String varName) {
      if ( CollectionUtil.isEmpty( values)) {
         return Boolean.FALSE;
      }
      PathContext context = state.getContextOrNullIfEmpty();

      if ( ( context == null) || context.isEmptyFor( varName)) {
         return Boolean.FALSE;
      }

      // only non-destructive access to the context stack
      Object contextValue = context.peekValue( varName);
      
      if ( contextValue == null) {
         return Boolean.FALSE;
      }
      return values.contains( contextValue);
   }

   /**
    * Guards the push and pop paths, which only use one value.
    */
   private void warnIfMultipleContextValues( Collection values, String varName, 
                                                      SubPathState state) {
      if ( ( values != null) && ( values.size() > 1)) {
         StringBuffer buf = new StringBuffer( 100);
         buf.append( "More than one value for path context of '" + varName + "': " 
                                + values); 
         addContextStackAndStateInfo( buf, varName, state);
         LOGGER.warn( buf);
         assert false : buf;  // fail when assertions are enabled to alert of
                              // multiple defined context values
      }
   }

   /**
    * Appends the variable's stack, or "[no context]", plus both value paths of the state, for
    * trace and warning messages.
    */
   private void addContextStackAndStateInfo( StringBuffer buf, String varName, 
                                                   SubPathState state) {
      String stackAsStr = state.getContextOrNullIfEmpty() == null ? "[no context]"
                                    : state.getContextOrNullIfEmpty().toString( varName);
      buf.append( "\n\tStack for varName='" + varName + "': " + stackAsStr);
      buf.append( "\n\tLogical Path: " + state.getAnalysisValuePath());
      buf.append( "\n\tFull Path: " + state.getFullValuePath());
   }

   /**
    * Navigates one path from all of its collected start objects in a single request and stores
    * each start object's end values under (start object, path). A start object missing from the
    * navigation result gets no entry. The path is marked as queried only after all values are
    * stored.
    */
   private void queryForPP( PropertyPath pp) {
      Collection startMDOs = fPP2StartMDOsMap.getValues( pp);
      
      MultiMap startMdo2ValuesMap;
      if ( MDAnalyzer.isTracing()) {
         MDAnalyzer.TRACER.debug( "For conditions, navigating PP: " 
                                          + pp.toStringWithTarget());
      }
      
      if ( pp.size() > 0) {
         M2PPRequest request = new M2PPRequest( startMDOs, pp);
         request.setUsingTempFlatMdoCache( false);
         startMdo2ValuesMap = MDAnalyzer.navigateToEndValues( request);

         for ( Iterator itStartMDOs = startMdo2ValuesMap.keySet().iterator(); itStartMDOs.hasNext(); ) {
            BaseMDObject startMDO = ( BaseMDObject) itStartMDOs.next();
            Collection trgs = startMdo2ValuesMap.getValues( startMDO);
            
            fStartMdoAndPP2ValuesLookup.put( startMDO, pp, trgs);
         }
      } else {  // empty PP: the start object is its own value
         for ( Iterator iterator = startMDOs.iterator(); iterator.hasNext(); ) {
            BaseMDObject startMDO = ( BaseMDObject) iterator.next();
            fStartMdoAndPP2ValuesLookup.put( startMDO, pp, Collections.singletonList( startMDO));
         }
      }
      fQueriedPPs.add( pp);
   }
   
   /**
    * Sets up the maps from property paths to start objects and states; states
    * without conditions are compliant right away.
    */
   private void fillPPMaps() {
      // Creates the result list and maps here, so each filterStates run begins with empty ones.
      fCompliantStates = new ArrayList( fStateCandidates.size());
      fPP2StartMDOsMap = new MultiSetHashMap( 11, 89);
      fPP2SinglePPConditionStatesMap = new MultiSetHashMap( 11, 89);
      fPPPairs2StatesMap = new MultiSetHashMap( 11, 89);
      fQueriedPPs = new LinkedHashSet( 11);

      for ( Iterator itStates = fStateCandidates.iterator(); itStates.hasNext();) {
         SubPathState state = ( SubPathState) itStates.next();
         List conditions = state.getFilterConditionsAtCurrentStep();
         // A state with no conditions is compliant at once and never enters the pending set or the
         // maps.
         if (CollectionUtil.isEmpty( conditions)) {
                  // no conditions --> state was complying (and added to result)
            fCompliantStates.add( state);
            continue;
         }
         fillPPMaps( conditions, state);
         fPendingStates.add( state);
      }
   }

   /**
    * Registers each condition's path or paths with their start objects and the state. For a
    * one-path filter the path side comes from hasOnlySourcePP, and an equality filter registers
    * both sides plus the pair key.
    */
   private void fillPPMaps( List conditions, SubPathState state) {
      for ( int j = 0; j < conditions.size(); j++) {
         FilterCondition condition = ( FilterCondition) conditions.get( j);
         TargetFilter filter = condition.getTargetFilter();
         if ( filter instanceof OnePPTargetFilter) {
            PropertyPath pp = condition.getAdaptedPP( condition.hasOnlySourcePP());
            BaseMDObject mdo = state.getStartMdoForConditionPP( condition, condition.hasOnlySourcePP());
            fPP2StartMDOsMap.add( pp, mdo);
            fPP2SinglePPConditionStatesMap.add( pp, state);
            
         } else if ( filter instanceof PPValuesEqualityFilter) {
            PropertyPath srcPP = condition.getAdaptedPP( true); // maps both PPs
            PropertyPath trgPP = condition.getAdaptedPP( false);
            BaseMDObject srcMDO = state.getStartMdoForConditionPP( condition, true);
            BaseMDObject trgMDO = state.getStartMdoForConditionPP( condition, false);
            fPP2StartMDOsMap.add( srcPP, srcMDO);
            fPP2StartMDOsMap.add( trgPP, trgMDO);
            fPPPairs2StatesMap.add( CollectionUtil.asList( new PropertyPath[] { srcPP, trgPP}), state);
         } else {
            assert false : "Unhandled type: " + filter;
         }
      }
   }
}

package com.evdalio.persistence.hib.query;

import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.InferredMetaclassAdjuster;
import com.evdalio.ontology.metadataobjects.analysis.MDRefQuery;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.util.md.AndCondition;
import com.evdalio.ontology.util.md.CompositeCondition;
import com.evdalio.ontology.util.md.ConditionHolder;
import com.evdalio.ontology.util.md.FindCondition;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiMap;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Strategy to build and perform MDSQueries via a step-wise approach. The structure of an MDSQuery maintains the structure of an MDQuery.
 * Both internally represent expressions as a conjunction of limiting (AND semantics) and expanding (SEARCH IN semantics) conditions.
 * Limiting conditions can be "direct limiting", thus restricting the retrieved metaclass and/or properties of resulting Mdos or they can be "indirect", thus
 * limiting the set of RIDs (by referencing other mdos that are fulfilling their sub-expression restrictions themselves maintaining the conjunctive semantics).
 * This strategy takes the single AndConditions and apply them one after the other, each time limiting the using RIDs of the AndCondition. The final
 * result is achieved by executing the complete statement in the end.
 */
public class StepwiseQueryStrategy {
	
	private StepwiseQueryStrategy() {}
	
	/**
	 * Builds a one-off instance per call. The list must be non-empty: its first element is read as
	 * a CompositeCondition and every later one as an AndCondition.
	 */
	public static void limitQueryByRidsFromSubConditions(MDSQuery query, List andConditions) {
		StepwiseQueryStrategy strategy = new StepwiseQueryStrategy();
		strategy.limitQueryByRIDsFromSubqueries(query, andConditions);
	}
	
	/**
	 * Same preconditions as the limiting variant. The sub-results are joined by union instead of
	 * intersection.
	 */
	public static void expandQueryByRidsFromSubConditions(MDSQuery query, List andConditions) {
		StepwiseQueryStrategy strategy = new StepwiseQueryStrategy();
		strategy.expandQueryByRIDsFromSubqueries(query, andConditions);
	}
	
	/**
	 * Recursive: nested and-conditions go through limitQueryByRIDsFromSubqueries and getRids,
	 * which call back here for each deeper level.
	 */
	private Set getSubResults(ConditionHolder conditionHolder) {
		
		// the conditions
		List directConditions = MDSQuery.getDirectConditions(conditionHolder);
		List andConditions = MDSQuery.getAndConditions(conditionHolder);
		
		// create statement query
		OMSimpleClass expectedMetaClass = conditionHolder.getOriginalMetaClass();
		MDSFlatMdoQuery query = new MDSFlatMdoQuery(expectedMetaClass);
		// Subclasses are included here and then narrowed by metaclass below, so the query need not
		// know the exact metaclass.
		query.setIncludeSubClasses(true);
		query.setNeedsPresentation(false);
		
		// add direct conditions
		addDirectConditions(query, directConditions);
		
		// add sub-results related conditions
		if (!andConditions.isEmpty()) {
			// Guarded because the limiting step reads the first element unconditionally.
			limitQueryByRIDsFromSubqueries(query, andConditions);
		}
		
		// fill result 
		Set result = query.getResultNoDuplicates();
		
		// the real result will be the part of the pending results which conform with the relevant meta-class!
		retainResultsWithCorrectMetaclass(result, expectedMetaClass);
		
		return result;
	}
	
	/**
	 * Adds all the given direct conditions to the given query.
	 */
	private void addDirectConditions(MDSFlatMdoQuery query, List directConditions) {
		for (int i = 0; i < directConditions.size(); i++) {
			FindCondition findCondition = (FindCondition)directConditions.get(i);
			query.addCondition(findCondition.createSuffixCondition());
		}
	}

	/**
	 * Restricts the given query to the union of the rids of all "sub-results" given by the and-conditions.
	 * If that union is empty, the query is left unrestricted.
	 */
	private void expandQueryByRIDsFromSubqueries(MDSQuery query, List andConditions) {

		// fill our initial rids (the rids of the FIRST sub result)
		Set rids = getRids((CompositeCondition) andConditions.get(0));
		
		// add all rids of further sub-results to first set via set-union
		for (int i = 1; i < andConditions.size(); i++) {
			AndCondition andCondition = (AndCondition) andConditions.get(i);
			// getRids always returns a fresh set, so growing the first one in place touches no
			// shared state.
			rids.addAll(getRids(andCondition));
		}
		
		// if no further "case ranges" have been added we are done ...
		if(!rids.isEmpty()) {
			// An empty union leaves the query with no RID restriction at all.
			query.setInRIDs(rids);
		}
	}

	/**
	 * Removes all results from the given flat mdo query whose rids are not in the "sub-results" given by the and-conditions.
	 * Caution: The order of the given and-conditions list is crucial for performance; the joins most reducing the
	 * potential result should come first.
	 */
	private void limitQueryByRIDsFromSubqueries(MDSQuery query, List andConditions) {

		// fill our initial rids (the rids of the FIRST sub result)
		Set rids = getRids((CompositeCondition) andConditions.get(0));
		
		// remove all rids of further sub-results from first set via set-intersection
		for (int i = 1; i < andConditions.size(); i++) {
			
			AndCondition andCondition = (AndCondition) andConditions.get(i);
			
			// set intersection with the rids of this sub-result
			rids.retainAll(getRids(andCondition));
		}
		
		// Unlike the expanding case, the intersection is applied even when it is empty.
		query.setInRIDs(rids);
	}

	/**
	 * Filters the given set in place; callers see the reduced set.
	 */
	private void retainResultsWithCorrectMetaclass(Set result, OMSimpleClass expectedMetaClass) {
		
		Iterator iterator = result.iterator();
		while (iterator.hasNext()) {
			BaseMDObject mdo = (BaseMDObject) iterator.next();
			if(!mdo.getMetaClass().isSubclassOf(expectedMetaClass)) {
				// Removing through the iterator keeps the ongoing iteration valid.
				iterator.remove();
			}
		}
	}

	/**
	 * Gives the rids of all target MDOs related to the sub-results of the given composite condition.
	 */
	private Set getRids(CompositeCondition compositeCondition) {
		
		Set result = getSubResults(compositeCondition);
		
		// add rids of final results ...
		Set rids = new HashSet(89);
		
		// add the final range
		OMFunction invOfLast = (OMFunction) compositeCondition.getPrefix().getLast().getInverse();
		final OMSimpleClass expectedMetaclass = compositeCondition.getPrefix().getLastStep().getSourceClass();
		// An empty sub-result skips the target lookup entirely.
		MultiMap flatTargetMdos = (CollectionUtil.isEmpty(result)) ? CollectionUtil.EMPTY_MULTIMAP : MDRefQuery.getFlatTargetMdos(result, invOfLast);
		Collection allTrgMDOs = flatTargetMdos.getAllValues();
		
		// Pending metaclass adjustments of target technicalMdos ...
		List mdosWithNeededPendingMetasubclass = CollectionUtil.getAllMatching(allTrgMDOs.iterator(), new Filter() {

			public boolean accepts(Object o) {
				FlatBaseMDObject mdo = (FlatBaseMDObject) o;
				OMSimpleClass metaClass = mdo.getMetaClass();
				// Selects only pending mdos whose current metaclass is still too general, being a
				// superclass but not a subclass of the expected one.
				return mdo.isPendingExactMetaclass() && !metaClass.isSubclassOf(expectedMetaclass) && metaClass.isSuperclassOf(expectedMetaclass);
			}
		});
		// Must run before the loop below, or those mdos would fail the subclass check and their
		// rids would be dropped.
		InferredMetaclassAdjuster.adjust(mdosWithNeededPendingMetasubclass);
		
		// add all with valid final meta classes
		for (Iterator iterator = allTrgMDOs.iterator(); iterator.hasNext();) {
			FlatBaseMDObject mdo = (FlatBaseMDObject) iterator.next();
			OMSimpleClass actualMetaClass = mdo.getMetaClass();
			if (actualMetaClass.isSubclassOf(expectedMetaclass)) {
				// Assumes every target mdo carries a UniqueRepositoryID.
				rids.add(((UniqueRepositoryID)mdo.getID()).getRID());
			}
		}
		
		return rids;
	}
}

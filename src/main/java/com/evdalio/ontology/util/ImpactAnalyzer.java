package com.evdalio.ontology.util;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.validation.ValidationResult;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.dependency.Dependee;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Impact that takes its deleted and invalid concepts from validation results instead of walking
 * dependents. The last instance constructed or reinitialized is kept as the current one, so
 * validations can feed it through addToCurrentImpactAnalyzer.
 */
public class ImpactAnalyzer implements Impact
{
	private static final Logger LOGGER = ULog.getLogger( ImpactAnalyzer.class );

	private static ImpactAnalyzer fCurrentImpactAnalyzer;

	private List fDeleted;
	private List fInvalid;
	private Set fConceptsCausingImpact;
	
	private boolean fAnalyzed;
	private boolean fChangedSinceAnalyzingForTesting;
	
	private ImpactAnalyzer() {
		init();
	}

	public ImpactAnalyzer(Dependee d) {
		this();
		excludeCausingConcept(d);
	}
	
	/**
	* Records the concepts whose own change causes the impact, so that they are not reported.
	*/
	private void excludeCausingConcept(Dependee d) {
		if (d instanceof OMSimpleClass) {
			OMSimpleClass cls = (OMSimpleClass)d;
			fConceptsCausingImpact = new HashSet(cls.getDirectProperties(false));
			fConceptsCausingImpact.add(cls);
		}
		else if (d instanceof LookupTableConstraint) {
			LookupTableConstraint lut = (LookupTableConstraint)d;
			// the PVHs of a LT are considered part of the LUT
			fConceptsCausingImpact = new HashSet(lut.getPropertyValueHolders());
			fConceptsCausingImpact.add(lut);
		}
		else {
			// ignore the concept being processed
			fConceptsCausingImpact = Collections.singleton(d);
		}
	}
	
	public ImpactAnalyzer(Set dependents) {
		this();
		// the given dependents are not used
	}

	private void init() {
		fAnalyzed = false;
		fChangedSinceAnalyzingForTesting = false;
		// Every construction and reinit replaces the registered current analyzer with this one.
		// Only clearCurrentImpactAnalyzer detaches it.
		ImpactAnalyzer.fCurrentImpactAnalyzer = this;
		// An empty default lets removeAll in analyze and addFrom run even when no causing concept
		// was recorded.
		fConceptsCausingImpact = Collections.EMPTY_SET;
		fDeleted = null;
		fInvalid = null;
	}

	public void reinit(Dependee d) {
		init();
		excludeCausingConcept(d);
	}

	public static void clearCurrentImpactAnalyzer() {
		fCurrentImpactAnalyzer = null;
	}

	/**
	 * Returns only the dependee itself.
	 */
	static Set getAllDependents(Dependee dependee) {
		return Collections.singleton(dependee);
	}
	
	public List getDeleted() {
		assert fAnalyzed;
		if (fChangedSinceAnalyzingForTesting) {
			// keep only the ones that are still deleted
			return CollectionUtil.getAllMatching(fDeleted.iterator(), UConceptUtil.IS_DELETED_FILTER);
		}
		return fDeleted;
	}

	public List getInvalid() {
		assert fAnalyzed;
		if (fChangedSinceAnalyzingForTesting) {
			// keep only the ones that are still invalid
			return CollectionUtil.getAllMatching(fInvalid.iterator(), UConceptUtil.IS_VALID_FILTER, true);
		}
		return fInvalid;
	}

	public void analyze() {
		if (fAnalyzed) {
			// already analyzed: remember to filter the results again when they are read
			fChangedSinceAnalyzingForTesting = true;
			return;
		}
		// With a null result this only validates the open write session. fDeleted and fInvalid
		// are filled by addFrom, or left as empty lists when no result arrives, so the getters
		// never return null.
		analyze(null);
	}
	
	public boolean hasDependents() {
		return true;
	}
	
	public void analyze(ValidationResult validationResult) {

		if (validationResult != null) {
			// This must run before removeAll, so that the exclusions are compared as their
			// current-session counterparts rather than the objects recorded at construction.
			updateConceptsCausingImpact();
			fDeleted = new ArrayList(validationResult.getDeleted());			
			fDeleted.removeAll(fConceptsCausingImpact);
			fInvalid = new ArrayList(validationResult.getInvalid());
			fInvalid.removeAll(fConceptsCausingImpact);
		}
		else {
			// no validation result was given: still validate the open write session
			if (PersistenceUtil.isWriteSessionOpen()) {
				PersistenceUtil.getWriteSession().solveAndValidate();
			}
			if (fDeleted == null) {
				fDeleted = new ArrayList();
			}
			if (fInvalid == null) {
				fInvalid = new ArrayList();
			}
		}
		
		fAnalyzed = true;
	}

	private void updateConceptsCausingImpact() {

		// replace the concepts causing the impact with their counterparts in the current session
		Set currentSessionSet = new HashSet(fConceptsCausingImpact.size());
		CollectionUtil.mapElementsAdding(fConceptsCausingImpact, currentSessionSet, MDObject.SELF_IN_CURRENT_SESSION_GETTER);
		fConceptsCausingImpact = currentSessionSet;

	}

	public static void addToCurrentImpactAnalyzer(ValidationResult validationResult)
	{
		// When no analyzer is current, the result is dropped.
		if (fCurrentImpactAnalyzer == null) {
			return;
		}
		fCurrentImpactAnalyzer.addFrom(validationResult);
	}
	
	private void addFrom(ValidationResult validationResult)
	{
		// merge the deleteds/invalids of the validation result into the current ones,
		// leaving out the concepts causing the impact

		updateConceptsCausingImpact();
		
		// The lists are null until the first result arrives, so an empty list seeds the merge.
		if (fDeleted == null)
		{
			fDeleted = Collections.EMPTY_LIST;
		}
		// The LinkedHashSet keeps first-seen order and drops duplicates. For example, [A, B]
		// merged with [B, C] gives [A, B, C].
		Set allDeleted = new LinkedHashSet(fDeleted);
		allDeleted.addAll(validationResult.getDeleted());
		fDeleted = new ArrayList(allDeleted);
		fDeleted.removeAll(fConceptsCausingImpact);
		
		if (fInvalid == null)
		{
			fInvalid = Collections.EMPTY_LIST;
		}
		Set allInvalid = new LinkedHashSet(fInvalid);
		allInvalid.addAll(validationResult.getInvalid());
		fInvalid = new ArrayList(allInvalid);
		fInvalid.removeAll(fConceptsCausingImpact);
	}
	
}

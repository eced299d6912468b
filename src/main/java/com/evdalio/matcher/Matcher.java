package com.evdalio.matcher;

import com.evdalio.mdrepository.m3.MDRMetaClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.collections.MultiMap;

import java.util.List;

/**
 * Implementing this interface allows matching creation between a source class
 * and a target class, by automatic or manual matching strategies.
 * 
 */
public interface Matcher {

	/**
	 * Getter. Which class to create matches for
	 * 
	 * @return the source class
	 */
	public MDRMetaClass getSourceClass();

	/**
	 * Getter. Which class is the destination of all matches for a single source
	 * bean
	 * 
	 * @return the target class
	 */
	public MDRMetaClass getTargetClass();

	/**
	 * Getter. The source profile data to present in the matching grid.
	 * 
	 * @return the source info columns
	 */
	public OMFunction[] getSourceInfoColumns();

	/**
	 * Getter
	 * 
	 * @return the match detection features.
	 */
	public MatchDetectionStrategy getMatchDetectionStrategy();

	/**
	 * Getter
	 * 
	 * @return the auto matching features. If not supplied, then this matcher
	 *         does not support auto matching.
	 */
	public AutoMatchStrategy getAutoMatchStrategy();

	/**
	 * Getter
	 * 
	 * @return the manual edit features. If not supplied, then this matcher does
	 *         not support manual matching.
	 */
	public ManualMatchStrategy getManualMatchStrategy();

	/**
	 * Getter, used for the resource bundle lookup.
	 * 
	 * @return the resourceBundlePrefix
	 */
	public String getResourceBundlePrefix();

	/**
	 * Template factory method - creates a functioning matcher model on top of
	 * the matcher.
	 * 
	 * @return the new matcher model
	 */
	public MatcherModel createMatcherModel();

	/**
	 * Fills the given model.
	 * 
	 * 
	 * @param matcherModel
	 *            (the model to fill) must not be null!
	 */
	public void populateMatcherModel(MatcherModel matcherModel);

	/**
	 * The method that invokes the automatic matching..
	 * 
	 * @param sourceBeansToMatch
	 * @param trace
	 * @return the matching results
	 */
	public MatchingResults autoMatch(List sourceBeansToMatch, boolean trace);

	/**
	 * The method that invokes the manual matching..
	 * 
	 * @param matchesToChange
	 * @return the matching results
	 */
	public MatchingResults manualMatch(MultiMap matchesToChange);

	/**
	 * 
	 * @return the property, the last node, which it's vrid we need to search
	 *         the records for source
	 */
	public CustomQueryParentClass getCustomQueryParentClass();

	/**
	 * 
	 * @param pathToLastStepVrid
	 *            the property, the last node, which it's vrid we need to search the
	 *            records for source
	 */
	public void setCustomQueryParentClass(CustomQueryParentClass pathToLastStepVrid);

}

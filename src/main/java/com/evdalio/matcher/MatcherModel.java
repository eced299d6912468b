package com.evdalio.matcher;

import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.mdrepository.m3.MDRMetaClass;
import com.evdalio.ontology.model.PropertyPath;

import java.util.List;
import java.util.Set;

/**
 * This model holds the matching model of a specific matcher.
 *
 */
public interface MatcherModel
{
	/**
	 * Interface field, so it is implicitly public, static and final and the same for every
	 * implementor.
	 */
	static int MYSTYLE = 43;
	
	/**
	 * The set of all loaded source beans for this matcher.
	 * The lists matchedSourceBeans and unMatchedSourceBeans must
	 * partition this set.
	 * 
	 * @return non nulll!
	 */
	public Set getAllSourceBeans();

	/**
	 * @return The beans that are already matched or the in process of auto-matched.
	 * Should not contain duplications.
	 */
	public List getMatchedSourceBeans();
	
	/**
	 * @return The beans that are not matched. Should not contain duplications with
	 * the above method.
	 */
	public List getUnmatchedSourceBeans();
	
	/**
	 * Getter.
	 */
	public MatchingResults getMatchingResults();

	/**
	 * To make the filtering efficient the user can refer to a property, so only
	 * loaded source beans that their value maps to the same RID will be included within this model.
	 * 
	 * @return the reference to the property to filter by.
	 * 
	 */
	public PropertyPath getSourceFilterPath();
	
	/**
	 * 
	 * @return the RID - the root source object that the user wants to load for
	 * this model only.
	 */
	public UniqueRepositoryID getSourceFilterValue();
	
	/**
	 * @return a type that uniquely identifies that model strategies.
	 */
	public String getMatcherType();
	
	/**
	 * @return the source class. Must not be null.
	 */
	public MDRMetaClass getSourceClass();

	/**
	 * @return all target binding types.
	 */
	public List getAllTargetClasses();
	
	
	/**
	 * asking the target 
	 * classes with binding type a source can match.
	 * @param sourceBean
	 * @return the target classes
	 */
	public List getTargetClasses(SourceBean sourceBean);
	
	
	
	/**
	 * @return the target class - this is a super class or binding types!!! Must not be null.
	 */
	public MDRMetaClass getTargetClass();
	
	/**
	 * @return the source data structure of the source bean, that is used when we want to display it
	 * within the source column(s).
	 */
	public List getSourceInfoColumnBeans();

	
	/**
	 * Getter.
	 */
	public String getResourceBundlePrefix();

	/**
	 * @return whether auto matching is supported
	 */
	public boolean isAutomatchSupported();

	/**
	 * @return whether the strategy allows to connect 1 source to several targets.
	 */
	public boolean isOne2ManySupported();
	
	/**
	 * No null rule is stated here; MatcherRegisterer.getHelpId documents null as meaning no help.
	 */
	public String getHelpId();
	
	/**
	 * Getter.
	 */
	public Matcher getMatcher();
	
	
	/**
	 * Setter
	 * @param matcher - the matcher specification, must not be null.
	 */
	public void setMatcher(Matcher matcher);
		
}

package com.ibm.is.vr.client.query;

import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A VR query.  This has methods for setting conditions, order by clauses, fetch clauses,
 * etc, but does <b>not</b> actually execute.  To execute a query, use one of the 'fetch'
 * methods of {@link ConnectionLifecycle}.  
 * 
 * The following functionality is currently not yet supported:
 * <ul>
 * <li> using <code>OR</code>-conditions
 * <li> using aggregates (<code>COUNT</code>, <code>AVG</code>, ...)
 * <li> using grouping (i.e. the <code>GROUP BY</code> clause)
 * <li> using joins across search fields, leading to new result columns
 * </ul>
 * <p>
 * When a query is used for fetching (i.e. when a method like {@link VRHelper#fetch(VRQuery)} is called,
 * the query is run against the version in the DB, not the user's workspace
 * version or their snapshot initialization version. 
 * <p>
 * <b>Important: </b>By default, query execution will not take into account
 * any conditions added with the {@link #addCondition(VRCondition)} for eager
 * fetching queries. You must explicitly activate that via
 * {@link #setApplyingConditionsToFetching(boolean)}.
 */
public interface VRQuery
{
    
    /** Adds <code>condition</code> to this query at the BE's application level. */
    public VRQuery addCondition(VRCondition condition);
    
    /** Adds <code>searchField</code> to the <code>ORDER BY</code> clause 
     * of this query at the BE's application level.
     * 
     * @param searchField the search field to order by
     * 
     * @return this <code>VRQuery</code> object.
     */
    public VRQuery addOrderBy(EStructuralFeature searchField);
  
    /**
     * Sets whether or not the application-level <code>DISTINCT</code> filter should be applied or not.  This
     * will affect the query's result list, and possibly also the number of DB queries that are actually needed (!).
     * @param distinct true if the query's results are filtered to return only the distinct objects
     */
    public VRQuery setDistinct( boolean distinct);
    
    /**
     * If there are inheritance attributes involved (i.e. extensions and branches), 
     * this determines whether the search should include all subclasses or only the base class.
     * 
     * @param includeSubClasses whether subclasses should be included in the query
     */
    public VRQuery setIncludeSubClasses( boolean includeSubClasses);

    /** 
     * Returns the eClass that this query selects from. It can be used in a number
     * of ways, e.g. when checking that results from a search
     * have a compatible type to some other, earlier query.
     * 
     * @return the EClass of this query 
     */
    public EClass getQueriedEClass();

    /**
     * Add the given EStructuralFeature to the list of EStructuralFeatures to fetch (for
     * lazy fetching). 
     * @param feature the EStructuralFeature to fetch
     * @param subview whether to fetch subclasses
     * @param retired whether to fetch retired
     * 
     * @return the current Query
     */
    public VRQuery addFetch(EStructuralFeature feature, boolean subview, boolean retired);

    /** Return the VRQL version of this query. */
    public String toVRQL();

    /**
     * @param setting whether to fetch context
     */
    public VRQuery setFetchContext(boolean setting);

    /**
     * @param setting whether to fetch representation
     */
    public VRQuery setFetchRepresentation(boolean setting);
    
    /** Whether to lazily fetch retired objects <i>in addition to</i> the non-retired ones
     *  that already match the query criteria.
     */
    public VRQuery setFetchRetired(boolean setting);

    /**
     * Returns a list of EStructuralFeatures which are expanded (for pre-fetching) for each result match.
     * 
     * @return a list of EStructuralFeatures
     */
    public List getFetchList();
    
    /**
     * Tells whether - among other criteria - the <code>DISTINCT</code> filter is
     * to be applied at the application level or not.
     */
    public boolean isDistinct();

    /** 
     * Tells whether the context is currently marked to be fetched when the query 
     * is used to lazy or eager fetching.
     */
    public boolean isFetchContext();

    /**
     * Tells whether the representations is currently marked to be fetched when
     * the query is used to lazy or eager fetching.
     */
    public boolean isFetchRepresentation();

    /**
     * Tells whether retired segments are currently marked to be fetched when
     * the query is used for eager fetching.
     */
    public boolean isFetchRetired();
    
    /**
     * If conditions are to be considered for eager fetching queries, this will be true.
     * See {@link #setApplyingConditionsToFetching(boolean)} for more details.
     */
    public boolean isApplyingConditionsToFetching();

    /**
     * Set whether conditions added to this query via {@link #addCondition(VRCondition)}
     * and friends should also influence eager fetching queries.
     * See {@link VRQuery}'s description.
     * @param applyConditions whether to apply conditions to eager fetching
     */
    void setApplyingConditionsToFetching(boolean applyConditions);
    
    /**
     * Returns the list of {@link EStructuralFeature}s used by
     * this query for ordering results.
     */
    public List getOrderByList();
    
    /**
     * Get the condition that will be used to select objects
     * for the result set.
     */
    public VRCondition getRootCondition();
    
    /** 
     * Returns all custom attribute keys that are currently in use in this query.
     * @return A set consisting of all custom attribute keys of the related CL model
     * that are also touched by conditions or orders added to this query. 
     */
    public Set getUsedCustomAttributeKeys();
    
    /** Returns any attribute names involved in fetched or in conditions or order by that are missing in the 
     * 		entity structures involving the query's base class.
     * */
    public Set getMissingAttributeNames();
}

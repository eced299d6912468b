package com.ibm.is.vr.client.query;

import com.evdalio.util.collections.CounterMap;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The result of a query execution.
 * This maybe a partial result or the whole result.
 * Call {@link #size} to get the total size of the result.
 */
public interface VRQueryResult
{
    
    /** Return the size of the result.
     * @return total size of this result
     */
    public int size();
    
    /**
     * Retrieve the complete result.  The should be done with caution,
     * obviously, because interacting with the Workspace may cause
     * reloads of objects, defeating the idea of paging.
     * @return all rows in the result
     *
     */
    public List getAll();
    
	/**
	 * Return the single object of this query result.
	 */
	public EObject getSingle();
	
	/**
	 * Get all objects from a {@link VRQueryResult} within the given range as objects from the query result.
	 * return the objects
	 */
	public List getRange(int exclStart, int incEnd);
	
	/**
     * Retrieve a specific result page.  This will result in a "page has changed" event
     * being sent.
     * @param n the page index
     * @return objects on the n'th page of this result
     */
    public List getPage(int n);
    
    /**
     * Set the number of results to show on each page.  This will result in a "page has changed"
     * event being sent.
     * @param n the number of objects per page
     */
    public void setPageSize(int n);


    /**
     * Get the current page size.
     * @return the current number of objects per page
     */
    public int getPageSize();
    
    /** Return the cached result the result is built upon, or null if there is none. */
    public VRQueryResult getCachedResult();
    
	/**
	 * Return the vrids for a section of the query result.
	 * 
	 * @param exclStart
	 *            The start exclusive position. If this is -1 it starts from the
	 *            beginning.
	 * @param inclEnd
	 *            The end inclusive position.
	 * @return the vrids
	 * 
	 */
	public List getVrids(int exclStart, int inclEnd);
	
	/** Jumps to the row at which the object with the given VRID appears in the query result. 
	 * 
	 * @param vrid the VRID for which to jump to
	 * @return the index at which the object appears in the query result; -1, if there is no such entry
	 */
	public int jumpTo(String vrid);
      
    /**
     * Free up all resources of this query result. After calling this method, the query result object
     * loses its content and should no longer be used, otherwise undefined behaviour will occur.
     */
    public void dispose();
    
    public void closeRead();
	
	public void setMaxShownObjectsPerRef(int maxShownObjects);
	
	/**
	 * Returns a sorted view of a copy of the underlying {@link VRQueryResult VRQueryResult's}
	 * {@link List} containing the VRIDs of the query result, sorted on basis of the class display names. 
	 * 
	 * @param ascending if true, the ordering is ascending.
	 * @return the view
	 */
	public VRQueryResult sortByClassDisplayName(boolean ascending); 
	
	/** Sorts the query result by the given feature.
	 * 
	 * @param f the structural feature to sort after
	 * @param ascending if true, the ordering is ascending.
	 */
	public void sortBy(EStructuralFeature f, boolean ascending);
	
	/**
	 * Returns a map containing the number of instances of each
	 * EClass in this query result.
	 * 
	 * @return the counter map.
	 */
	public CounterMap getInstanceCountMap();
	
	/**Creates a new view from an existing VRQueryResult, by adding some more data
	 * to the existing result 
	 * @return a new VRQueryResult, filled with data from the source VRQueryResult and
	 * 	the given results
	 */
	
	public VRQueryResult createByMerging(Collection results, boolean forceDBLookups);
	
	/**
	 * Creates a brand new query result on the underlying one
	 * narrowed by a condition
	 */
	public VRQueryResult createByFiltering(VRCondition cond);
	
	/**
	 * Creates a new filtered QueryResult which is a subset of the current QueryResult, the GUI user can tell a VRQL query
	 * which will be appended to the previous query used to create the existing queryresult in order to reduce the resultset
	 * @param vrql the VRQL query
	 * @return A new narrowed down QueryResult
	 */
	public VRQueryResult narrowBy(String vrql);
	
}

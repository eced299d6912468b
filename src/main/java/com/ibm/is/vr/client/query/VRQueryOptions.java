package com.ibm.is.vr.client.query;

import com.ibm.is.vr.client.impl.VRRuntimeException;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Data container class, holding the options for evaluating a query:
 * the paging strategy, start index, paging size and parameter values.
 */
public class VRQueryOptions implements Serializable
{
    public static final String IBM_COPYRIGHT = 
        "Licensed Materials \u2013 Property of IBM " 
        + "\u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";
    private static final long serialVersionUID = 2185588459807305776L;

    /**
     * These shared constants are immutable in practice, because every setter calls
     * ensureNotConstant first. To change any option, create a new instance.
     */
    public static final VRQueryOptions USING_LOSSLESS_SEQUENTIAL_SERVER_PAGING = new VRQueryOptions(); 
    
    public static final VRQueryOptions USING_LOSSY_RANDOM_PAGING = new VRQueryOptions(true); 
  
    private boolean fUsingLossyRandomPaging;
    
    /**
     * -1 means the result is read from its beginning. The setter stores any int without checking
     * it.
     */
    private int fFromIndex = -1;
    
    /**
     * The default batch size is 50. setPagingSize stores any int as given, including zero or
     * negative values.
     */
    private int fPagingSize = 50;
    
    private boolean fPreserveExistingDBOrderingAndRepr;

    /**
     * Because this class is Serializable, every bound parameter value must be serializable too, or
     * serializing the options fails.
     */
    private Map<String,Object> fParamName2ValueMap = new HashMap<String, Object>(2);
    
    /**
     * Creates options for lossless sequential paging.
     */
    public VRQueryOptions()
    {
        super();
    }

    /**
     * Constructor
     * @param usingLossyRandomPaging whether or not to use the lossy paging
     */
    public VRQueryOptions(boolean usingLossyRandomPaging)
    {
        super();
        fUsingLossyRandomPaging = usingLossyRandomPaging;
    }

    /**
     * Whether or not to preserve an existing ordering or representation.
     * @return Whether or not to preserve an existing ordering or representation
     */
    public boolean isPreserveExistingDBOrderingAndRepr()
    {
        return fPreserveExistingDBOrderingAndRepr;
    }

    /**
     * Set whether or not to preserve an existing ordering or representation.
     * @param preserveExisting whether or not to preserve ordering/representation
     *  of an existing query result
     */
    public void setPreserveExistingDBOrderingAndRepr(boolean preserveExisting)
    {
        // Each setter calls this guard before writing, so the shared constants keep their values.
        ensureNotConstant();
        fPreserveExistingDBOrderingAndRepr = preserveExisting;
    }
    
    private void ensureNotConstant()
    {
        // This is an identity check. An instance with the same settings, including a deserialized
        // copy of a constant, passes and can be modified.
        if (this == USING_LOSSY_RANDOM_PAGING || this == USING_LOSSLESS_SEQUENTIAL_SERVER_PAGING)
        {
            throw new VRRuntimeException("Cannot modify option constants!");
        }
    }

    /**
     * Whether the results should always be completely fetched after a query.
     * The alternative is letting the results be incrementally read page by page.
     * @return Whether or not results should always be eagerly fetched
     */
    public boolean isAlwaysEagerResults()
    {
        // for now, lossy paging strategy is the only case of lazy loading/paging
        return !fUsingLossyRandomPaging;
    }

    /**
     * Get the position at which the execution of this query starts. 
     * @return The position from which to read. By default:
     * <code>-1</code>, meaning query result will start from the beginning.
     */
    public int getFromIndex()
    {
        return fFromIndex;
    }

    /**
     * Set the position at which the execution of this query results needs to start. 
     * @param fromIndex The position from where to read. Set to <code>-1</code>
     *      for reading from the result's start position (default).
     */
    public void setFromIndex(int fromIndex)
    {
        ensureNotConstant();
        this.fFromIndex = fromIndex;
    }

    /**
     * Get the paging size (how many results to load at a time).
     * @return The size of a batch. By default: <code>50</code>
     */
    public int getPagingSize()
    {
        return fPagingSize;
    }

    /**
     * Set the size of a batch for the execution of a query.
     * @param pagingSize The paging size. Default is <code>50</code>.
     */
    public void setPagingSize(int pagingSize)
    {
        ensureNotConstant();
        this.fPagingSize = pagingSize;
    }

    /**
     * Whether to use lossy random paging.
     * 
     * @return By default: <code>false</code>
     * @see #getFromIndex()
     */
    public boolean isUsingLossyRandomPaging()
    {
        return fUsingLossyRandomPaging;
    }

    /**
     * Sets whether to use lossy random paging.
     * 
     * @see {@link #isUsingLossyRandomPaging()}
     */
    public void setUsingLossyRandomPaging(boolean usingLossyRandomPaging)
    {
        ensureNotConstant();
        this.fUsingLossyRandomPaging = usingLossyRandomPaging;
    }

    /**
     * Return the bound value for a specific
     * {@link com.ibm.is.vr.client.query.impl.VRQueryParameter}.
     * 
     * @param paramName The parameter name to return the value for
     * @return value of this parameter for the specified option
     */
    public Object getParameterValue(String paramName)
    {
        return this.fParamName2ValueMap.get( paramName);
    }

    /**
     * Set a bound value for a specific
     * {@link com.ibm.is.vr.client.query.impl.VRQueryParameter}.
     * 
     * @param paramName the name of the parameter
     * @param value the value of this parameter for the specified option
     */
    public void setParameterValue(String paramName, Object value)
    {
        ensureNotConstant();
        // Binding null stores null. getParameterValue then returns null both for that case and for
        // a name that was never bound.
        this.fParamName2ValueMap.put( paramName, value);
    }

    @Override
	public String toString() {
		StringBuilder ret = new StringBuilder();
		ret.append("VRQueryOptions: \n");
		ret.append("\tUsingLossyRandomPaging=").append(fUsingLossyRandomPaging).append("\n");
		ret.append("\tFromIndex=").append(fFromIndex).append("\n");
		ret.append("\tPagingSize=").append(fPagingSize).append("\n");
		ret.append("\tPreserveExistingDBOrderingAndRepr=").append(fPreserveExistingDBOrderingAndRepr).append("\n");
		// The map prints in HashMap iteration order, which is unspecified.
		ret.append("\tParamName2ValueMap=").append(fParamName2ValueMap);
		return ret.toString();
	}
    


}

package com.evdalio.beans.active;

/**
 * Interface GenericRequestBean - encapsulates generic like functionality of request bean.
 */
public interface GenericRequestBean {

    /**
     * Get the query that we are interested in.
     * @return The string form of the query.
     */
    public String getQuery();

    /**
     * Get sort by if any.
     * @return Sort By, can be null. 
     */
    public String getSortBy();
    
}

/*
 * Packages a paged search over a pattern as a Command. The constructor stores the pattern, three
 * filter lists, a stop-after-first-field-match flag and the paging values. Execute forwards them
 * in that order to the service and returns the result unchanged.
 */
package com.ibm.bg.api.v1.service.impl.command;

import com.ibm.bg.api.v1.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.util.List;

public class SearchCommand implements Command {

    private String pattern;
    private List queriedClasses;
    private List queriedFeatures;
    private List status;
    private boolean stopAfterFirstFieldMatch;
    private int pageSize;
    private int pageNumber;
    private GlossaryServiceImpl impl;

    /**
     * Page size comes before page number, and the service comes last; execute keeps the
     * size-then-number order when it calls the service.
     */
    public SearchCommand (String pattern, List queriedClasses, List queriedFeatures, List status, boolean stopAfterFirstFieldMatch,
            int pageSize, int pageNumber,  GlossaryServiceImpl glossaryServiceBeanImpl){
        this.pattern = pattern;
        this.queriedClasses = queriedClasses;
        this.queriedFeatures = queriedFeatures;
        this.status = status;
        this.stopAfterFirstFieldMatch = stopAfterFirstFieldMatch;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        impl = glossaryServiceBeanImpl;
    }

    @Override
    public Object execute() throws ExtendedException {

        // This matches the constructor order, so a caller that swaps size and number gets a
        // different page rather than an error.
        Object res = impl.executeSearch(pattern, queriedClasses, queriedFeatures, status, stopAfterFirstFieldMatch, pageSize, pageNumber);

        return res;
    }

}

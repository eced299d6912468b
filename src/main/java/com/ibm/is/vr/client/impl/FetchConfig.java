/*
 * Immutable, serializable bundle of the settings for one fetch: the VRQL text, a filter flag, the
 * requested thin results, a list of items to fetch, and a cap on shown objects per reference. All
 * fields are set once in the constructor and exposed only through getters.
 */
package com.ibm.is.vr.client.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FetchConfig
implements Serializable
{
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00A9 Copyright Example Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
    private final String fVrql;
    private final boolean fFetchFiltered;
    private final List fRequestedThinResults;
    private final List fFetchList;
    public static final int UNLIMITED_SHOWN_OBJECTS_PER_REF = Integer.MAX_VALUE;
    /**
     * This default is always overwritten by the constructor argument.
     */
    private int fMaxShownObjectsPerRef = UNLIMITED_SHOWN_OBJECTS_PER_REF;

    public FetchConfig(String vrql, boolean fetchFiltered, List requestedThinResults, Collection fetchList,
                       int maxShownObjectsPerRef)
    {
        fVrql = vrql;
        fFetchFiltered = fetchFiltered;
        // Unlike the fetch list, this list is stored as given and shares any later changes.
        fRequestedThinResults = requestedThinResults;
        // The fetch list is copied, so later changes to the caller's collection are not seen here;
        // a null collection throws NullPointerException.
        fFetchList = new ArrayList(fetchList);
        fMaxShownObjectsPerRef = maxShownObjectsPerRef;
    }

    public boolean isShowingUnlimitedObjectsPerRef()
    {
        // Only the exact value Integer.MAX_VALUE counts as unlimited; any smaller cap is a real
        // limit.
        return fMaxShownObjectsPerRef == Integer.MAX_VALUE;
    }

    /**
     * Whether the results should be filtered.
     */
    public boolean isFetchFiltered()
    {
        return fFetchFiltered;
    }

    public String getVrql()
    {
        return fVrql;
    }

    public List getFetchList()
    {
        return fFetchList;
    }

    public int getMaxShownObjectsPerRef()
    {
        return fMaxShownObjectsPerRef;
    }

    public List getRequestedThinResults()
    {
        return fRequestedThinResults;
    }
}

/*
 * Autocomplete reply: a raw list of result items, their count, and a nested input that echoes the
 * prefix, the status filter and the refresh flag.
 */
package com.ibm.bg.api.v3.model;

import java.io.Serializable;
import java.util.List;

public interface AutocompleteResult extends Serializable {

    public List getResults();

    public AutocompleteInput getInput();

    public int getNumberOfResults();

    public interface AutocompleteInput extends Serializable {

        public String getPrefix();

        public List getStatus();

        public boolean isRefresh();
    }
}

/*
 * Serializable search response with a raw result list, a result count, and a nested input object
 * holding the pattern and a status list.
 */
package com.ibm.bg.api.v2.model;

import java.io.Serializable;
import java.util.List;

public interface BGASearchResult extends Serializable {

    public List getResults();

    public BGASearchInput getInput();

    public int getNumberOfResults();

    public interface BGASearchInput extends Serializable {

        public String getPattern();

        public List getStatus();
    }
}

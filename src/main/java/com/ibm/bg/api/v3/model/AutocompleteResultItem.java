/*
 * One autocomplete match: the glossary object found, plus field values looked up by name.
 * Constants name the term and category types and the name and abbreviation fields.
 */
package com.ibm.bg.api.v3.model;

import java.io.Serializable;
import java.util.List;

public interface AutocompleteResultItem extends Serializable {

    public static final String TERM_TYPE = "term";
    public static final String CATEGORY_TYPE = "category";

    public static final String NAME_FIELD = "name";
    public static final String ABBR_FIELD = "abbreviation";
    public static final String ADD_ABBR_FIELD = "additionalAbbreviation";

    public List getFieldNames();

    public String getFieldValue(String fieldName);

    public GlossaryObject getGlossaryObject();
 }

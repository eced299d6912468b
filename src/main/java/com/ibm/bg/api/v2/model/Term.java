/*
 * Glossary object for a business term. It adds abbreviations, example, usage, status, type and
 * modifier flag, plus links to other terms and assets: synonyms with one preferred synonym,
 * related terms, replacement in both directions, referencing categories, and assigned assets. Most
 * getters declare IllegalStateException, while the setters declare no exception, and the
 * list-valued members use raw Lists whose elements callers must cast.
 */
package com.ibm.bg.api.v2.model;

import java.util.List;

public interface Term extends  GlossaryObject{

    // Status types
    public static final String ACCEPTED = "ACCEPTED";
    public static final String CANDIDATE = "CANDIDATE";
    public static final String STANDARD = "STANDARD";
    public static final String DEPRECATED = "DEPRECATED";

    // Type types
    public static final String PRIMARY = "PRIMARY";
    public static final String SECONDARY = "SECONDARY";
    public static final String NONE = "NONE";

    /**
     * These getters' names match the ABBR_FIELD and ADD_ABBR_FIELD strings of
     * AutocompleteResultItem.
     */
    public String getAbbreviation() throws IllegalStateException;

    public void setAbbreviation( String value );

    public String getAdditionalAbbreviation() throws IllegalStateException;

    public void setAdditionalAbbreviation( String value );

    /**
     * Assigned assets and assigned external assets are kept in two separate raw lists.
     */
    public List getAssignedAssets() throws IllegalStateException;

    public void setAssignedAssets( List value );

    public List getAssignedExternalAssets() throws IllegalStateException;

    public void setAssignedExternalAssets( List value );

    public String getExample() throws IllegalStateException;

    public void setExample( String value );

    /**
     * The preferred synonym is a single Term, while getSynonyms returns a list.
     */
    public Term getPreferredSynonym() throws IllegalStateException;

    /**
     * A boolean flag with its own getter and setter, kept apart from the preferred synonym
     * reference.
     */
    public boolean isPreferredSynonymInGroup() throws IllegalStateException;

    public void setPreferredSynonymInGroup(boolean preferred) ;

    public void setPreferredSynonym( Term value );

    public List getReferencedByCategories() throws IllegalStateException;

    public void setReferencedByCategories( List value );

    public List getRelatedTerms() throws IllegalStateException;

    public void setRelatedTerms( List value );

    /**
     * Replacement is held in both directions: one replacing term here and a list of replaced terms
     * below.
     */
    public Term getReplacedByTerm() throws IllegalStateException;

    public void setReplacedByTerm( Term value );

    public List getReplacedTerms() throws IllegalStateException;

    public void setReplacedTerms( List value );

    // Should be one of Term.ACCEPTED, Term.CANDIDATE, Term.STANDARD, Term.DEPRECATED
    public String getStatus() throws IllegalStateException;

    /**
     * The String parameter does not limit values to the four status constants.
     */
    public void setStatus( String value );

    public List getSynonyms() throws IllegalStateException;

    public void setSynonyms( List value );

    public String getUsage() throws IllegalStateException;

    public void setUsage( String value );

    /**
     * A read-only flag; unlike isPreferredSynonymInGroup, it has no setter here.
     */
    public boolean isPreferredInGroup() throws IllegalStateException;

    // Should be one of Term.PRIMARY, Term.SECONDARY, Term.NONE
    public String getType() throws IllegalStateException;

    /**
     * As with setStatus, the String parameter does not limit values to PRIMARY, SECONDARY or NONE.
     */
    public void setType( String value );

    public boolean isModifier() throws IllegalStateException;

    public void setModifier( boolean modifier );
}

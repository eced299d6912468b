package com.ibm.bg.api.v2.model.impl;

import com.ibm.bg.api.v2.model.Term;
import com.ibm.bg.api.v2.utils.GlossaryAPIResourceUtils;

import java.util.Iterator;
import java.util.List;

/**
 * Partial implementation of interface
 * 
 * @see com.ibm.bg.api.v2.model.Term for details
 * 
 */
public final class TermImpl extends GlossaryObjectImpl implements Term {
    /**
     * Serialization version ID; changing it makes previously serialized TermImpl instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID=246616576301000232L;
	/**
     * Constructor
     */
    TermImpl() {
        super();
    }
    // --------------------------------
    // Instance variables
    // --------------------------------
    private String status;
    private String abbreviation;
    private String additionalAbbreviation;
    private String example;
    private String usage;
    /**
     * Boxed so that null can mean "never set"; isModifier reports null as false.
     */
    private Boolean modifier;
    private String type;
    private Term replacedByTerm;
    private List referencedByCategories;
    private List relatedTerms;
    private List replacedTerms;
    private List synonyms;
    /**
     * Boxed like modifier; null is reported as false by both isPreferredInGroup and
     * isPreferredSynonymInGroup.
     */
    private Boolean isPreferredSynonymInGroup;
    private Term preferredSynonym;
    private List assignedAssets;
    private List assignedExternalAssets;

    // --------------------------------
    // TermImpl
    // --------------------------------
    /**
     * Get the abbreviation
     * 
     * @return The abbreviation
     * @exception IllegalStateException
     *                Object not initialised
     */
    public String getAbbreviation() {
        // Every getter in this class except isPreferredSynonymInGroup calls validateState first
        // and throws IllegalStateException if the object is not initialised. Setters skip the
        // check, so fields can be filled before initialisation.
        validateState();
        return abbreviation;
    }
    /**
     * Set the abbreviation
     * 
     * @param abbreviation
     *                The abbreviation
     */
    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }
    /**
     * Get the additional abbreviation
     * 
     * @return The abbreviation
     * @exception IllegalStateException
     *                Object not initialised
     */
    public String getAdditionalAbbreviation() {
        validateState();
        return this.additionalAbbreviation;
    }
    /**
     * Set the additional abbreviation
     * 
     * @param additionalAbbreviation
     *                The abbreviation
     */
    public void setAdditionalAbbreviation(String additionalAbbreviation) {
        this.additionalAbbreviation = additionalAbbreviation;
    }
    /**
     * Get the assigned assets
     * 
     * @return The assigned asset list
     * @exception IllegalStateException
     *                Object not initialised
     */
    public List getAssignedAssets() {
        validateState();
        return assignedAssets;
    }
    /**
     * Set the assigned assets
     * 
     * @param assignedAssets
     *                The assigned assets
     */
    public void setAssignedAssets(List assignedAssets) {
        this.assignedAssets = assignedAssets;
    }
    /**
     * Get the example
     * 
     * @return The example
     * @exception IllegalStateException
     *                Object not initialised
     */
    public String getExample() {
        validateState();
        return example;
    }
    /**
     * Set the example
     * 
     * @param example
     */
    public void setExample(String example) {
        this.example = example;
    }
    /**
     * Get the preferredSynonym
     * 
     * @return The preferred synonym
     * @exception IllegalStateException
     *                Object not initialized
     */
    public Term getPreferredSynonym() {
        validateState();
        return preferredSynonym;
    }
    /**
     * Set the preferred synonym
     * 
     * @param preferredSynonym
     *                the preferred synonym to set
     */
    public void setPreferredSynonym(Term preferredSynonym) {
        this.preferredSynonym = preferredSynonym;
    }
    /**
     * Get the referenced by categories
     * 
     * @return The referenced by categories
     * @exception IllegalStateException
     *                Object not initialized
     */
    public List getReferencedByCategories() {
        validateState();
        return referencedByCategories;
    }
    /**
     * Set the referenced by categories
     * 
     * @param referencedByCategories
     *                The referenced by categories to set
     */
    public void setReferencedByCategories(List referencedByCategories) {
        this.referencedByCategories = referencedByCategories;
    }
   /**
     * Get the related terms
     * 
     * @return The related terms
     * @exception IllegalStateException
     *                Object not initialized
     */
    public List getRelatedTerms() {
        validateState();
        return relatedTerms;
    }
    /**
     * Set the related terms
     * 
     * @param relatedTerms
     *                The related terms to set
     */
    public void setRelatedTerms(List relatedTerms) {
        this.relatedTerms = relatedTerms;
    }
  /**
     * Get the replaced by relation as Term objects
     * 
     * @return The replaced by relation
     * @exception IllegalStateException
     *                Object not initialised
     */
    public Term getReplacedByTerm() {
        validateState();
        return replacedByTerm;
    }
    /**
     * Set the replaced by relation
     * 
     * @param replacedByTerm
     *                The replaced by relation
     */
    public void setReplacedByTerm(Term replacedByTerm) {
        this.replacedByTerm = replacedByTerm;
    }
    /**
     * Get the replaces relation as Term objects
     * 
     * @return The replaces relation
     * @exception IllegalStateException
     *                not initialised
     */
    public List getReplacedTerms() {
        validateState();
        return replacedTerms;
    }
    /**
     * Set the replaces relation
     * 
     * @param replacedByTerms
     *                The replaced by relation
     */
    public void setReplacedTerms(List replacedByTerms) {
        this.replacedTerms = replacedByTerms;
    }
    /**
     * Get the status
     * 
     * @return The status
     * @exception IllegalStateException
     *                Object not initialised
     */
    public String getStatus() {
        validateState();
        return status;
    }
    /**
     * Set the status
     * 
     * @param status
     *                The Status
     */
    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * Get the the synonyms
     * 
     * @return The synonyms list
     * @exception IllegalStateException
     *                Object not initialized
     */
    public List getSynonyms() {
        validateState();
        return synonyms;
    }
    /**
     * Set the synonyms
     * 
     * @param synonyms
     *                The synonyms list
     */
    public void setSynonyms(List synonyms) {
        this.synonyms = synonyms;
    }
    /**
     * Get the usage
     * 
     * @return The usage
     * @exception IllegalStateException
     *                Object not initialised
     */
    public String getUsage() {
        validateState();
        return usage;
    }
    /**
     * Set the usage
     * 
     * @param usage
     */
    public void setUsage(String usage) {
        this.usage = usage;
    }
    /** Returns true if this term is preferred in the group 
     */
    public boolean isPreferredInGroup() {
    	this.validateState();
    	// The null test must come before unboxing, which would throw NullPointerException on an
    	// unset flag.
    	return this.isPreferredSynonymInGroup != null && this.isPreferredSynonymInGroup;
    }
    
    
    // --------------------------------
    // Overrides of ResourceSupport
    // --------------------------------
    /**
     * Overidden to set the objectType instance variable whenever this object
     * gets deserialised.
     */
    public void setObjectType() {
        // Fixed type tag for every term.
        this.setObjectType("term");
    }
    /**
     * Overridden to set the uri whenever this object gets deserialised.
     */
    public void setUri() {
        // The URI is built from rid, so rid must already be set when this runs.
        String uri = GlossaryAPIResourceUtils.getTermURI(this.rid);
        this.setUri(uri);
    }
    /**
     * Overrides postDeserialization method
     */
    public void postDeserialization(){
        super.postDeserialization();
        // A referenced term with no rid has no identity, so it is dropped. After this, a non-null
        // replacedByTerm or preferredSynonym always has a rid.
        if (replacedByTerm != null && replacedByTerm.getRid() == null) {
        	replacedByTerm = null;
        }
        if (preferredSynonym != null && preferredSynonym.getRid() == null) {
        	preferredSynonym = null;
        }    	
    }
    
    //getters and setters
    public String getType() {
    	this.validateState();
        return type;
	}
	public void setType(String type) {
		this.type = type;
	}
    
	
	/**
	 * <p>
	 * Returns true or false; false if the modifier flag is not set.
	 * </p>
	 * 
	 * @exception IllegalStateException
	 *                Object not initialised
	 */	
    @Override
	public boolean isModifier() {
		this.validateState();
		// An unset flag reads as false.
		return this.modifier == null ? false : this.modifier;
	}
    /**
     * Set the modifier flag
     */	
    @Override
	public void setModifier(boolean modifier) {
		// Stores a boxed value, so once set the flag is never null again.
		this.modifier = new Boolean(modifier);
	}
  
    
	
    @Override
    public void preSerialization() {
    	//do not send null attributes
    	super.preSerialization();
		// Runs after the superclass step and passes every optional field through FixNull.
		this.abbreviation = FixNull.fixString(this.abbreviation);
		this.additionalAbbreviation = FixNull.fixString(this.additionalAbbreviation);
		this.example = FixNull.fixString(this.example);
		this.usage = FixNull.fixString(this.usage);
		this.replacedByTerm = FixNull.fixTerm(this.replacedByTerm);
		// Each category's nested context is fixed before the list itself is replaced. A null list
		// skips the loop. Every element must be a CategoryImpl, or the cast throws
		// ClassCastException.
		if (this.referencedByCategories != null){
			for (final Iterator it = this.referencedByCategories.iterator(); it.hasNext();) {
				final CategoryImpl c = (CategoryImpl) it.next();
				c.setContext(FixNull.fixList(c.getContext()));						
			}
		}
		this.referencedByCategories = FixNull.fixList(this.referencedByCategories);		
		this.relatedTerms = FixNull.fixList(this.relatedTerms);
		this.replacedTerms = FixNull.fixList(this.replacedTerms);
		this.synonyms = FixNull.fixList(this.synonyms);
		// Same pattern as categories; every element must be an AssetImpl.
		if (this.assignedAssets != null){
			for (final Iterator it = this.assignedAssets.iterator(); it.hasNext();) {
				final AssetImpl c = (AssetImpl) it.next();
				c.setContext(FixNull.fixList(c.getContext()));			
			}		
		}
		this.assignedAssets = FixNull.fixList(this.assignedAssets);
		if (this.assignedExternalAssets != null){
			// Every element must be an ExternalAssetImpl. Each of its string fields is fixed
			// separately because they are sent individually.
			for (final Iterator it = this.assignedExternalAssets.iterator(); it.hasNext();) {
				final ExternalAssetImpl c = (ExternalAssetImpl) it.next();
				c.setContext(FixNull.fixString(c.getContext()));
				c.setDescription(FixNull.fixString(c.getDescription()));
				c.setExternalIdentifier(FixNull.fixString(c.getExternalIdentifier()));
				c.setLocation(FixNull.fixString(c.getLocation()));
				c.setType(FixNull.fixString(c.getType()));
				c.setUrl(FixNull.fixString(c.getUrl()));					
			}
		}
		this.assignedExternalAssets = FixNull.fixList(this.assignedExternalAssets);
		this.preferredSynonym = FixNull.fixTerm(this.preferredSynonym);
        this.type = FixNull.fixString(this.type);
        //booleans default to false
        this.modifier = this.modifier == null? Boolean.FALSE: this.modifier;
        this.isPreferredSynonymInGroup = this.isPreferredSynonymInGroup == null? Boolean.FALSE: this.isPreferredSynonymInGroup;
    }
    
    /**
     * <p>
     * Returns true if this term is the preferred term in a group of synonyms.
     * Otherwise false.
     * </p>
     */
	@Override
	public boolean isPreferredSynonymInGroup() {
		// Unlike isPreferredInGroup, this does not call validateState, so it also works on an
		// uninitialised object.
		if (this.isPreferredSynonymInGroup == null)
			return false;
		return this.isPreferredSynonymInGroup;
	}

	/**
	 * Set whether this term is the preferred term in its synonym group
	 */	
	@Override
	public void setPreferredSynonymInGroup(boolean isPreferredSynonymInGroup) {
		this.isPreferredSynonymInGroup = new Boolean(isPreferredSynonymInGroup);
	}
	
	/**
	 * Get the assigned external asset list
	 *
	 * @return The assigned external asset
	 * @exception IllegalStateException
	 *                Object not initialised
	 */
	public List getAssignedExternalAssets() throws IllegalStateException {
		this.validateState();
		return this.assignedExternalAssets;
	}
	/**
	 * Set the assigned external assets
	 *
	 * @param externalAssignedAssets
	 *                 The external assigned assets
	 */
	public void setAssignedExternalAssets(List externalAssignedAssets) {
		this.assignedExternalAssets = externalAssignedAssets;
	}
    
}

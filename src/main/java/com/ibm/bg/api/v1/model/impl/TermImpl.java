/*
 * Models a glossary term. Setters only store their argument, and every getter except
 * isPreferredSynonymInGroup calls validateState() before returning its field. Before XStream
 * writes the term, preSerialization runs each nullable field through a FixNull helper, including
 * the context of every linked category and asset, and turns unset Boolean flags into FALSE. After
 * reading, postDeserialization drops term links that came back without a rid. The object type is
 * "term" and the URI is derived from rid.
 */
package com.ibm.bg.api.v1.model.impl;

import com.ibm.bg.api.v1.model.Term;
import com.ibm.bg.api.v1.utils.GlossaryAPIResourceUtils;

import java.util.Iterator;
import java.util.List;

public final class TermImpl extends GlossaryObjectImpl implements Term {

	private static final long serialVersionUID = 5048359906863260783L;
	private String status;
	private String abbreviation;
	private String additionalAbbreviation;
	private String example;
	private String usage;
	/**
	 * Boxed so that unset (null) can be told apart from false. isModifier reports null as false,
	 * preSerialization stores FALSE, and the XML element is named isModifier.
	 */
	private Boolean modifier;
	private String type;
	private Term replacedByTerm;
	private List referencedByCategories;
	private List relatedTerms;
	private List replacedTerms;
	private List synonyms;
	private Boolean isPreferredSynonymInGroup;
	private Term preferredSynonym;
	private List assignedAssets;

	/**
	 * Package-private, so code outside this package cannot construct terms directly.
	 */
	TermImpl() {
		super();
	}

	/**
	 * @see com.ibm.bg.api.v1.model.Term#getAbbreviation()
	 */
	public String getAbbreviation() {
		validateState();
		return abbreviation;
	}
	
	public void setAbbreviation(String abbreviation) {
		this.abbreviation = abbreviation;
	}

	/**
	 * @see com.ibm.bg.api.v1.model.Term#getAdditionalAbbreviation()
	 */
	public String getAdditionalAbbreviation() {
		validateState();
		return additionalAbbreviation;
	}
	
	public void setAdditionalAbbreviation(String additionalAbbreviation) {
		this.additionalAbbreviation = additionalAbbreviation;
	}

	/**
	 * @see com.ibm.bg.api.v1.model.Term#getAssignedAssets()
	 */
	public List /*Asset*/ getAssignedAssets() {
		validateState();
		return assignedAssets;
	}	
	
	public void setAssignedAssets(final List assignedAssets) {
		this.assignedAssets = assignedAssets;
	}

	/**
	 * @see com.ibm.bg.api.v1.model.Term#getExample()
	 */
	public String getExample() {
		validateState();
		return example;
	}
	
	public void setExample(String example) {
		this.example = example;
	}

	/**
	 * @see com.ibm.bg.api.v1.model.Term#getPreferredSynonym()
	 */
	public Term getPreferredSynonym() {
		validateState();
		return preferredSynonym;
	}
	
	public void setPreferredSynonym(Term preferredSynonym) {
		this.preferredSynonym = preferredSynonym;
	}

	/**
	 * @see com.ibm.bg.api.v1.model.Term#getReferencedByCategories()
	 */
	public List /*Category*/ getReferencedByCategories() {
		validateState();
		return referencedByCategories;
	}
	
	public void setReferencedByCategories(final List referencedByCategories) {
		this.referencedByCategories = referencedByCategories;
	}
	
	/**
	 * @see com.ibm.bg.api.v1.model.Term#getRelatedTerms()
	 */
	public List /*Term*/ getRelatedTerms() {
		validateState();
		return relatedTerms;
	}
	public void setRelatedTerms(final List relatedTerms) {
		this.relatedTerms = relatedTerms;
	}
	
	/**
	 * @see com.ibm.bg.api.v1.model.Term#getReplacedByTerm()
	 */
	public Term getReplacedByTerm() {
		validateState();
		return replacedByTerm;
	}
	
	public void setReplacedByTerm(final Term replacedByTerm) {
		this.replacedByTerm = replacedByTerm;
	}

	/**
	 * @see com.ibm.bg.api.v1.model.Term#getReplacedTerms()
	 */
	public List /*Term*/ getReplacedTerms() {
		validateState();
		return replacedTerms;
	}
	
	public void setReplacedTerms(final List replacedTerms) {
		this.replacedTerms = replacedTerms;
	}

	/**
	 * @see com.ibm.bg.api.v1.model.Term#getStatus()
	 */
	public String getStatus() {
		validateState();
		return status;
	}
	
	public void setStatus(final String status) {
		this.status = status;
	}

	/**
	 * @see com.ibm.bg.api.v1.model.Term#getSynonyms()
	 */
	public List /*Term*/ getSynonyms() {
		validateState();
		return synonyms;
	}
	
	public void setSynonyms(final List synonyms) {
		this.synonyms = synonyms;
	}

	/**
	 * @see com.ibm.bg.api.v1.model.Term#getUsage()
	 */
	public String getUsage() {
		validateState();
		return usage;
	}
	
	public void setUsage(final String usage) {
		this.usage = usage;
	}
	
	/**
	 * Returns the same value as isPreferredSynonymInGroup, but calls validateState() first. A flag
	 * that was never set reads as false.
	 */
	public boolean isPreferredInGroup() {
		validateState();
		if (isPreferredSynonymInGroup == null)
			return false;

		return isPreferredSynonymInGroup.booleanValue();
	}

	/**
	 * @see com.ibm.bg.api.v1.model.impl.Resource#setObjectType()
	 */
	@Override
	public void setObjectType() {
		setObjectType("term");
	}

	/**
	 * @see com.ibm.bg.api.v1.model.impl.Resource#setUri()
	 */
	@Override
	public void setUri() {
		// Builds the URI from rid, unlike UserGroupImpl, which uses id, so rid must be set before
		// this runs.
		setUri(GlossaryAPIResourceUtils.getTermURI(rid));
	}

	/**
	 * @see com.ibm.bg.api.v1.model.impl.Resource#postDeserialization()
	 */
	@Override
	public void postDeserialization() {
		// The parent's processing runs first. Afterwards a linked term whose rid is null counts as
		// no link at all, so replacedByTerm and preferredSynonym are reset to null rather than
		// kept as referenced objects without a rid.
		super.postDeserialization();

		if (this.replacedByTerm != null && this.replacedByTerm.getRid() == null)
			this.replacedByTerm = null;

		if (this.preferredSynonym != null && this.preferredSynonym.getRid() == null)
			this.preferredSynonym = null;
	}
	
	public String getType() {
		validateState();
		return this.type;
	}

	public void setType(final String type) {
		this.type = type;
	}

	public boolean isModifier() {
		validateState();
		if (modifier == null)
			return false;

		return modifier.booleanValue();
	}

	public void setModifier(final boolean modifier) {
		// Stores a boxed value, so the field is no longer null and isModifier afterwards returns
		// exactly the given flag.
		this.modifier = new Boolean(modifier);
	}

	/**
	 * @see com.ibm.bg.api.v1.model.impl.Resource#preSerialization()
	 */
	@Override
	public void preSerialization() {
		// The parent's fields are prepared first. Each field below is then replaced by the FixNull
		// helper's result, so the term is changed in place and stays changed after serialization.
		super.preSerialization();

		this.abbreviation = FixNull.fixString(this.abbreviation);
		this.additionalAbbreviation = FixNull.fixString(this.additionalAbbreviation);
		this.example = FixNull.fixString(this.example);
		this.usage = FixNull.fixString(this.usage);
		this.replacedByTerm = FixNull.fixTerm(this.replacedByTerm);
		//fix the context if it is null
		if (this.referencedByCategories != null){
			for (Iterator it = this.referencedByCategories.iterator(); it.hasNext();) {
				CategoryImpl c = (CategoryImpl) it.next();
				c.setContext(FixNull.fixList(c.getContext()));
			}
		}
		this.referencedByCategories = FixNull.fixList(this.referencedByCategories);
		this.relatedTerms = FixNull.fixList(this.relatedTerms);
		this.replacedTerms = FixNull.fixList(this.replacedTerms);
		this.synonyms = FixNull.fixList(this.synonyms);
		//fix the context if it is null
		if (this.assignedAssets != null){
			for (Iterator it = this.assignedAssets.iterator(); it.hasNext();) {
				AssetImpl c = (AssetImpl) it.next();
				c.setContext(FixNull.fixList(c.getContext()));
			}
		}
		this.assignedAssets = FixNull.fixList(this.assignedAssets);
		this.preferredSynonym = FixNull.fixTerm(this.preferredSynonym);
		this.type = FixNull.fixString(this.type);

		// An unset flag becomes Boolean.FALSE, so the serialized term carries a definite false
		// instead of null.
		this.modifier = this.modifier == null ? Boolean.FALSE: modifier;
		this.isPreferredSynonymInGroup = this.isPreferredSynonymInGroup == null ? Boolean.FALSE: isPreferredSynonymInGroup;
	}

	/**
	 * Reads the flag without calling validateState(), unlike isPreferredInGroup. Null reads as
	 * false.
	 */
	public boolean isPreferredSynonymInGroup() {
		if (this.isPreferredSynonymInGroup == null)
			return false;
		
		return this.isPreferredSynonymInGroup.booleanValue();
	}

	public void setPreferredSynonymInGroup(final boolean isPreferredSynonymInGroup) {
		this.isPreferredSynonymInGroup = new Boolean(isPreferredSynonymInGroup);
	}
}

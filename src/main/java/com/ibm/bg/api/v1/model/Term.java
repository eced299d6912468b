package com.ibm.bg.api.v1.model;

import java.util.List;

/**
 * A business term in a business glossary.
 * 
 * Name, long description, short description, notes, steward and parent category properties are inherited from GlossaryObject. Term also inherits 
 * the assigned terms property from the Asset interface.
 * 
 * Interface provides getters and setters.
 **/
public interface Term extends GlossaryObject {
	/**  
	 * Defines an accepted status of the term
	 */
	public static final String ACCEPTED = "ACCEPTED";	
	/** 
	 * Defines a candidate status of the term
	 */
	public static final String CANDIDATE ="CANDIDATE";	
	/** 
	 * Defines a standard status of the term
	 */
	public static final String STANDARD = "STANDARD";
	/** 
	 * Defines a deprecated status of the term
	 */
	public static final String DEPRECATED = "DEPRECATED";
	/**
	 * Defines the primary usage of a synonym.
	 */
	public static final String PRIMARY = "PRIMARY";
	/** 
	 * Defines a secondary usage of a synonym.
	 */
	public static final String SECONDARY = "SECONDARY";

	/**
	 * Defines a none type of usage of a synonym.
	 */
	public static final String NONE = "NONE";

	
	/**
	 * Returns the term abbreviation.
	 * 
	 * @return The term abbreviation.
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public String getAbbreviation() throws IllegalStateException;
	
	/**
	 * Sets the abbreviation for the term.
	 * 
	 * @param abbreviation The abbreviation of the object.
	 */
	public void setAbbreviation(String abbreviation);
	
	
	/**
	 * Returns the additional abbreviation for the term.
	 * 
	 * @return The additional abbreviation for the term.
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public String getAdditionalAbbreviation() throws IllegalStateException;
	
	
	/**
	 * Sets the additional abbreviation of the object.
	 * 
	 * @param additionalAbbreviation The additional abbreviation for the object
	 */
	public void setAdditionalAbbreviation(String additionalAbbreviation);
	
	
	
	/**
	 * Returns the assignedAssets for the term.
	 * 
	 * @return The assigned assets for the glossary object.
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public List getAssignedAssets() throws IllegalStateException;
	
	/**
	 * Sets the assignedAssets for the term.
	 * @param assignedAssets The assets assigned to the term
	 */
	public void setAssignedAssets(List assignedAssets);
	

	/**
	 * Returns the example for the term.
	 * 
	 * @return The example for the term.
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public String getExample() throws IllegalStateException;
	
	/**
	 * Sets the example for the term.
	 * 
	 * @param example The example of using the term
	 */
	public void setExample(String example);

	/**
	 * Returns the preferred synonym for the term.
	 * 
	 * @return The preferred synonym for the term.
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public Term getPreferredSynonym() throws IllegalStateException;
	
	
	/**
	 * Returns true if the preferred synonym is in group for the term.
	 * 
	 * @return True if the preferred synonym is in group
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public boolean isPreferredSynonymInGroup() throws IllegalStateException;
	
	/**
	 * Sets if the preferred synonym is in group
	 * 
	 * @param preferredSynonymInGroup True if the preferred synonym should be inside the group
	 */
	public void setPreferredSynonymInGroup(boolean preferredSynonymInGroup);
	
	/**
	 * Sets the preferred synonym for the term.
	 * 
	 * @param preferredSynonym The preferred synonym of the object
	 */
	public void setPreferredSynonym(Term preferredSynonym);
	
	
	/**
	 * Returns the categories that reference the term.
	 * 
	 * @return The categories that reference the term.
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public List getReferencedByCategories() throws IllegalStateException;
	
	
	/**
	 * Sets the categories that reference the term.
	 * 
	 * @param referencedByCategories The list of the categories that should reference this term. 
	 */
	public void setReferencedByCategories(List referencedByCategories);
	
	
	/**
	 * Returns the related terms for the term.
	 * 
	 * @return The related terms for the term.
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public List getRelatedTerms() throws IllegalStateException;
	
	
	/**
	 * Sets the list of related terms of the term.
	 * 
	 * @param relatedTerms The list of the related terms for the term.
	 */
	public void setRelatedTerms(List relatedTerms);
	

	/**
	 * Returns the term which this term is replaced by.
	 * 
	 * @return The term which this term is replaced by.
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public Term getReplacedByTerm() throws IllegalStateException;
	
	/**
	 * Sets the term which this term is replaced by
	 * @param replacedByTerm The term replacing this term
	 */
	public void setReplacedByTerm(Term replacedByTerm);
	
	
	/**
	 * Returns the terms which the term has replaced.
	 * 
	 * @return The terms which the term has replaced.
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public List getReplacedTerms() throws IllegalStateException;
	
	
	/**
	 * Sets the list of replaced terms of the term.
	 * 
	 * @param replacedTerms The list of the terms replaced by the term.
	 */
	public void setReplacedTerms(List replacedTerms);
	
	
	/**
	 * Returns the status of term.
	 * 
	 * @return The status of term.
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public String getStatus() throws IllegalStateException;
	
	/**
	 * Sets the status of term.
	 * 
	 * @param status The status of the object
	 */
	public void setStatus(String status);
	

	/**
	 * Returns the synonyms for the term.
	 * 
	 * @return The synonyms for the term.
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public List getSynonyms() throws IllegalStateException;
	
	
	/**
	 * Sets the list of synonyms of the term.
	 * 
	 * @param synonyms The list of the synonyms for the term.
	 */
	public void setSynonyms(List synonyms);
	

	/**
	 * Returns the usage of term.
	 * 
	 * @return The usage of term.
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public String getUsage() throws IllegalStateException;
	
	/**
	 * Sets the usage of term.
	 * 
	 * @param usage The usage of the object - PRIMARY, SECONDARY or NONE
	 */
	public void setUsage(String usage);
	
	
	/**
	 * Returns if the term is preferred in its group for its usage
	 * 
	 * @return The flag if the term is preferred in its group for its usage
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public boolean isPreferredInGroup() throws IllegalStateException;
	
	
	/**
	 * Returns the type of term.
	 * 
	 * @return The type of term.
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public String getType() throws IllegalStateException;
	
	/**
	 * Sets the type of term.
	 * 
	 * @param type The type of the object
	 */
	public void setType(String type);
	
	
	/**
	 * Returns if this term is a modifier
	 * 
	 * @return If this term is a modifier
	 * @throws IllegalStateException if this object state is DEFLATED
	 * 
	 */
	public boolean isModifier() throws IllegalStateException;
	
	/**
	 * Sets the flag if term is a modifier.
	 * 
	 * @param modifier The flag if the object is a modifier.
	 */
	public void setModifier(boolean modifier);
}

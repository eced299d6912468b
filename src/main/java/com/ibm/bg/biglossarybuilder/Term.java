/*
 * Carries one glossary term as plain string properties plus an optional BusinessTerm and a list of
 * name/value annotations. Every field starts null and each setter simply overwrites its field, so
 * a getter returns null for any property never set. Nothing is validated or derived; the only
 * non-trivial behavior is the lazily created annotation list.
 */
package com.ibm.bg.biglossarybuilder;

import GlossaryExtensions.BusinessTerm;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class defines all the term properties.
 * 
 * 
 */

public class Term {

	private String TermName = null;
	private String AlternateTremName = null;
	private String ShortDescription = null;
	private String LongDescription = null;
	private String Usage = null;
	private String Example = null;
	private String Status = null;
	private String Type = null;
	private String IsModifier = null;
	private String Abbreviation = null;
	private String AlternateAbbreviation = null;
	
	/**
	 * Linked BusinessTerm object, stored and returned by reference; it stays null unless
	 * setBizTerm is called.
	 */
	private BusinessTerm BizTerm = null;

	/**
	 * Each element is one annotation array exactly as passed to addAnnotation; ArrayList keeps
	 * insertion order and accepts duplicate and null elements.
	 */
	private Collection<String[]> Annotations = null;

	public String getTermName() {
		return TermName;
	}

	public void setTermName(String termName) {
		this.TermName = termName;
	}

	public String getAlternateTermName() {
		return AlternateTremName;
	}

	public void setAlternateTremName(String AlternatetTemName) {
		this.AlternateTremName = AlternatetTemName;
	}

	public String getShortDescription() {
		return ShortDescription;
	}

	public void setShortDescription(String shortDescription) {
		this.ShortDescription = shortDescription;
	}

	public String getLongDescription() {
		return LongDescription;
	}

	public void setLongDescription(String longDescription) {
		this.LongDescription = longDescription;
	}

	public String getUsage() {
		return Usage;
	}

	public void setUsage(String usage) {
		this.Usage = usage;
	}

	public String getExample() {
		return Example;
	}

	public void setExample(String example) {
		this.Example = example;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		this.Status = status;
	}

	public String getType() {
		return Type;
	}

	public void setType(String type) {
		this.Type = type;
	}

	public String getIsModifier() {
		return IsModifier;
	}

	public void setIsModifier(String isModifier) {
		this.IsModifier = isModifier;
	}

	public String getAlternateAbbreviation() {
		return AlternateAbbreviation;
	}

	public void setAlternateAbbreviation(String altAbbreviation) {
		this.AlternateAbbreviation = altAbbreviation;
	}

	public String getAbbreviation() {
		return Abbreviation;
	}

	public void setAbbreviation(String abbreviation) {
		this.Abbreviation = abbreviation;
	}

	public BusinessTerm getBizTerm() {
		return BizTerm;
	}

	public void setBizTerm(BusinessTerm bizTerm) {
		BizTerm = bizTerm;
	}

	/**
	 * Hands back the live list, not a copy, so changes made by a caller show up in this term.
	 */
	public Collection<String[]> getAnnotations() {
		return Annotations;
	}

	/**
	 * Adds a name and value pair; getAnnotations returns null until the first one is added.
	 */
	public void addAnnotation(String[] annotation) {
		// Allocation happens only on the first add; later calls append to the same list.
		if (Annotations == null) {
			Annotations = new ArrayList<String[]>();
		}
		Annotations.add(annotation);
	}
}

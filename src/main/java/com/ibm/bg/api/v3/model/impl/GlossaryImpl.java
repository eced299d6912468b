package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.Glossary;

import java.util.Iterator;
import java.util.List;

/**
 * The glossary resource: greeting header and welcome text, the top-level categories (as
 * references) and the numbers of terms and categories.
 */
public class GlossaryImpl extends Resource implements Glossary {

	private static final long serialVersionUID = -2369417622581304226L;

	private String header;
	private String welcomeText;
	private List topLevelCategories;
	private Integer numberOfTerms;
	private Integer numberOfCategories;

	public GlossaryImpl() {
	}

	public String getHeader() {
		return header;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public String getWelcomeText() {
		return welcomeText;
	}

	public void setWelcomeText(String welcomeText) {
		this.welcomeText = welcomeText;
	}

	public List getTopLevelCategories() {
		return topLevelCategories;
	}

	public void setTopLevelCategories(List topLevelCategories) {
		this.topLevelCategories = topLevelCategories;
	}

	public Integer getNumberOfTerms() {
		return numberOfTerms;
	}

	public void setNumberOfTerms(Integer numberOfTerms) {
		this.numberOfTerms = numberOfTerms;
	}

	public Integer getNumberOfCategories() {
		return numberOfCategories;
	}

	public void setNumberOfCategories(Integer numberOfCategories) {
		this.numberOfCategories = numberOfCategories;
	}

	/**
	 * Null texts become empty strings, null counts zero; the category references keep only their
	 * name, uri and context, with nulls replaced.
	 */
	public void preSerialization() {
		header = FixNull.fixString(header);
		welcomeText = FixNull.fixString(welcomeText);
		numberOfTerms = numberOfTerms == null ? Integer.valueOf(0) : numberOfTerms;
		numberOfCategories = numberOfCategories == null ? Integer.valueOf(0) : numberOfCategories;
		topLevelCategories = FixNull.fixList(topLevelCategories);
		for (Iterator it = topLevelCategories.iterator(); it.hasNext();) {
			BaseObjectImpl category = (BaseObjectImpl) it.next();
			category.name = FixNull.fixString(category.name);
			category.uri = FixNull.fixString(category.uri);
			category.setContext(FixNull.fixList(category.getContext()));
		}
	}
}

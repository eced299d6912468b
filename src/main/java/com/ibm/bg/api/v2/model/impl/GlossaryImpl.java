/*
 * Describes a glossary as a whole: its header and welcome text, the top-level categories and the
 * counts of terms and categories. The getters do no checks. Before the glossary is written out,
 * preSerialization replaces nulls with empty strings, an empty list or zero counts, and gives each
 * listed category a non-null context list.
 */
package com.ibm.bg.api.v2.model.impl;

import com.ibm.bg.api.v2.model.Glossary;

import java.util.Iterator;
import java.util.List;

/**
 * Implementation of interface
 * 
 * @see com.ibm.bg.api.v2.model.Glossary for details
 */
public class GlossaryImpl extends Resource implements Glossary {
	private static final long serialVersionUID = -2385601187349927714L;

	private String header;
	private String welcomeText;
	private List topLevelCategories;
	private Integer numberOfTerms;
	private Integer numberOfCategories;

	/**
	 * Top-level categories are references, so only their context lists are fixed.
	 */
	public void preSerialization() {
		header = FixNull.fixString(header);
		welcomeText = FixNull.fixString(welcomeText);
		topLevelCategories = FixNull.fixList(topLevelCategories);
		Iterator it = topLevelCategories.iterator();
		while (it.hasNext()) {
			// Every element must extend BaseObjectImpl or the cast throws ClassCastException; a
			// null element causes a NullPointerException.
			BaseObjectImpl c = (BaseObjectImpl) it.next();
			c.setContext(FixNull.fixList(c.getContext()));
		}
		// The counts are Integer objects, so null means unset and becomes 0. A count that is
		// already set, even a negative one, is kept as it is.
		if (numberOfTerms == null)
			numberOfTerms = new Integer(0);
		if (numberOfCategories == null)
			numberOfCategories = new Integer(0);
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
}

/*
 * Carries the glossary's header, welcome text, top-level categories and counts of terms and
 * categories, filled through setters. preSerialization must run before the object is written: it
 * turns null text into empty strings, a null category list into an empty one and null counts into
 * zero.
 */
package com.ibm.bg.api.v1.model.impl;

import com.ibm.bg.api.v1.model.Glossary;

import java.util.Iterator;
import java.util.List;

/**
 * The glossary instance, written as the glossaryResource root element.
 */
public class GlossaryImpl extends Resource implements Glossary {

	private static final long serialVersionUID = 5473926107125390412L;

	private String header;
	private String welcomeText;
	private List topLevelCategories;
	private Integer numberOfTerms;
	private Integer numberOfCategories;

	/**
	 * @see com.ibm.bg.api.v1.model.impl.Resource#preSerialization()
	 */
	public void preSerialization() {
		this.header = FixNull.fixString(this.header);
		this.welcomeText = FixNull.fixString(this.welcomeText);
		// fixList has to run before the loop below, which calls iterator on the list and would
		// throw NullPointerException if the list were still null.
		this.topLevelCategories = FixNull.fixList(this.topLevelCategories);
		// Top-level categories are references, so only their context lists are fixed.
		Iterator it = this.topLevelCategories.iterator();
		while (it.hasNext()) {
			// Every element must be a BaseObjectImpl, or the cast throws ClassCastException;
			// setTopLevelCategories does not check this.
			BaseObjectImpl c = (BaseObjectImpl) it.next();
			c.setContext(FixNull.fixList(c.getContext()));
		}
		// A count that was never set becomes 0 here; a count that was set explicitly, including 0,
		// is kept as it is.
		if (this.numberOfTerms == null)
			this.numberOfTerms = new Integer(0);
		if (this.numberOfCategories == null)
			this.numberOfCategories = new Integer(0);
	}

	public String getHeader() {
		return this.header;
	}

	public void setHeader(final String header) {
		this.header = header;
	}

	public String getWelcomeText() {
		return this.welcomeText;
	}

	public void setWelcomeText(final String welcomeText) {
		this.welcomeText = welcomeText;
	}

	public List getTopLevelCategories() {
		return this.topLevelCategories;
	}

	public void setTopLevelCategories(final List topLevelCategories) {
		this.topLevelCategories = topLevelCategories;
	}

	public Integer getNumberOfTerms() {
		return this.numberOfTerms;
	}

	public void setNumberOfTerms(final Integer numberOfTerms) {
		this.numberOfTerms = numberOfTerms;
	}

	public Integer getNumberOfCategories() {
		return this.numberOfCategories;
	}

	public void setNumberOfCategories(final Integer numberOfCategories) {
		this.numberOfCategories = numberOfCategories;
	}
}

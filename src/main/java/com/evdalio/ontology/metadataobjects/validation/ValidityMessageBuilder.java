/*
 * Collects one message pattern and its ordered arguments, then renders them: setPattern must come
 * before any addParameter, and getMessage fills the pattern with the arguments in the order they
 * were added.
 */
package com.evdalio.ontology.metadataobjects.validation;

import com.evdalio.UConcept;
import com.evdalio.formatters.ContentFormatter;
import com.evdalio.formatters.PlainTextFormatter;
import com.evdalio.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ValidityMessageBuilder {
	private ContentFormatter fContentFormatter;
	private String fPattern;
	private List fArgs;

	public ValidityMessageBuilder(ContentFormatter contentFormatter) {
		// A null formatter falls back to the plain-text one.
		fContentFormatter = (contentFormatter != null) ? 
				contentFormatter : PlainTextFormatter.getInstance();
  }

	public String getMessage() {
		// With no parameter added, the pattern is formatted without substitution.
		String msg = (fArgs == null) ? fPattern :
				    	 StringUtil.applyPattern(fPattern, StringUtil.toArray(fArgs));
		msg = fContentFormatter.format(msg);
		return msg;
	}

	public ValidityMessageBuilder setPattern(String pattern) {
		assert pattern != null : "Null pattern!";
		assert fPattern == null : "Resetting the pattern.";
		this.fPattern = pattern;
		return this;
	}

	public ValidityMessageBuilder addParameter(String label) {
		return addParameter(null, label);
	}

	public ValidityMessageBuilder addParameter(UConcept concept) {
		return addParameter(concept, concept.getName());
	}

	public ValidityMessageBuilder addParameter(Object concept, String label) {
		assert fPattern != null : "Set the pattern first.";
		if (fArgs == null) { fArgs = new ArrayList(2); }
		String arg;
		// A concept becomes a formatter-built hyperlink; a null concept leaves the label as plain
		// text.
		if (concept != null) {
			arg = fContentFormatter.createHyperlink(concept, label);
		}
		else { arg = label; }
		fArgs.add(arg);
		return this;
	}

	public void setNull() {
		this.fPattern =    null;
		this.fArgs    =    null;
	}

	/**
	 * Only the pattern decides emptiness; setNull lets a new pattern be set.
	 */
	public boolean isEmpty() { return fPattern == null; }
}

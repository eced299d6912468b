/*
 * Serves as the base for message catalogs: a ResourceAccessor bound to one resource bundle, plus a
 * category string. The final get*Msg methods pass the key and category straight to the inherited
 * per-level lookups, so loggers can fetch a typed message for any level.
 */
package com.evdalio.util.log;

import com.ascential.asb.util.format.DebugMessage;
import com.ascential.asb.util.format.ErrorMessage;
import com.ascential.asb.util.format.FatalMessage;
import com.ascential.asb.util.format.InfoMessage;
import com.ascential.asb.util.format.ResourceAccessor;
import com.ascential.asb.util.format.TraceMessage;
import com.ascential.asb.util.format.WarnMessage;

public abstract class AbstractLogMessages extends ResourceAccessor {
	  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2008  All Rights Reserved.";

	private String fCategory;

	protected AbstractLogMessages(String resourceBundleName, String category) {
		super(resourceBundleName);
		setCategory(category);
	}

	/**
	 * It is final because the constructor calls it, so subclasses cannot change what runs during
	 * construction.
	 */
	public final void setCategory(String category) {
		fCategory = category;
	}

	public final String getCategory() {
		return fCategory;
	}

	/**
	 * The category is passed in explicitly rather than read from fCategory, so callers may use any
	 * category.
	 */
	public final DebugMessage getDebugMsg(String key, String category) {
		return getDebug(key, category);
	}

	public final InfoMessage getInfoMsg(String key, String category) {
		return getInfo(key, category);
	}

	public final WarnMessage getWarnMsg(String key, String category) {
		return getWarn(key, category);
	}

	public final ErrorMessage getErrorMsg(String key, String category) {
		return getError(key, category);
	}

	public final FatalMessage getFatalMsg(String key, String category) {
		return getFatal(key, category);
	}

	public final TraceMessage getTraceMsg(String key, String category) {
		return getTrace(key, category);
	}
	
}

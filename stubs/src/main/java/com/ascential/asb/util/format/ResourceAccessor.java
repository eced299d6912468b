/* Stand-in for the services backbone's access to message resources: builds the log messages of
 * each level from the keys of a resource bundle. A missing bundle or key leaves the key itself as
 * the text. */
package com.ascential.asb.util.format;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ResourceAccessor {
	private final String fBundleName;
	private ResourceBundle fBundle;
	private boolean fLoaded;

	protected ResourceAccessor(String bundleName) {
		fBundleName = bundleName;
	}

	private synchronized String getPattern(String key) {
		if (!fLoaded) {
			fLoaded = true;
			try {
				fBundle = ResourceBundle.getBundle(fBundleName, java.util.Locale.getDefault(),
						getClass().getClassLoader());
			} catch (MissingResourceException e) {
				fBundle = null;
			}
		}
		if (fBundle == null || key == null) {
			return null;
		}
		try {
			return fBundle.getString(key);
		} catch (MissingResourceException e) {
			return null;
		}
	}

	protected DebugMessage getDebug(String key, String category) {
		return new DebugMessage(key, getPattern(key), category);
	}

	protected InfoMessage getInfo(String key, String category) {
		return new InfoMessage(key, getPattern(key), category);
	}

	protected WarnMessage getWarn(String key, String category) {
		return new WarnMessage(key, getPattern(key), category);
	}

	protected ErrorMessage getError(String key, String category) {
		return new ErrorMessage(key, getPattern(key), category);
	}

	protected FatalMessage getFatal(String key, String category) {
		return new FatalMessage(key, getPattern(key), category);
	}

	protected TraceMessage getTrace(String key, String category) {
		return new TraceMessage(key, getPattern(key), category);
	}
}

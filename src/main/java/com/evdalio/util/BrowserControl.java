/*
 * Opens a URL or file path in the system browser, through java.awt.Desktop when it can browse,
 * otherwise through a platform command; any failure is only logged.
 */
package com.evdalio.util;

import com.evdalio.util.log.ULog;

import java.awt.Desktop;
import java.io.File;
import java.net.URI;

import org.apache.log4j.Logger;

/**
 * Shows a URL (or a file path) in the system's browser.
 */
public final class BrowserControl {

	private static final Logger LOGGER = ULog.getLogger(BrowserControl.class);

	private BrowserControl() {
	}

	public static void displayURL(String url) {
		try {
			URI uri;
			// Text with "://" after its first character, or a "mailto:" prefix, is taken as a URI;
			// anything else is a local path.
			if (url.indexOf("://") > 0 || url.startsWith("mailto:")) {
				uri = new URI(url);
			}
			else {
				uri = new File(url).toURI();
			}
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				Desktop.getDesktop().browse(uri);
				return;
			}
			String[] cmd = Utilities.isWindowsPlatform() ? new String[] { "rundll32", "url.dll,FileProtocolHandler", uri.toString() }
			    : new String[] { "xdg-open", uri.toString() };
			Runtime.getRuntime().exec(cmd);
		}
		catch (Exception e) {
			LOGGER.error("Cannot display " + url, e);
		}
	}
}

package com.evdalio.util;

import java.util.Properties;

/**
 * Parses command lines of the form <code>-option value ... -flag</code> into properties: each
 * option (without its dash) maps to the arguments that follow it, joined by single spaces, or
 * to the empty string if none follows. Arguments before the first option are kept under
 * {@link #ARGS_KEY}.
 */
public final class CmdLineParser {

	public static final String ARGS_KEY = "args";

	private CmdLineParser() {
	}

	public static Properties parse(String[] args) {
		Properties result = new Properties();
		String option = null;
		StringBuffer values = new StringBuffer();
		StringBuffer loose = new StringBuffer();
		if (args != null) {
			for (int i = 0; i < args.length; i++) {
				String arg = args[i];
				if (arg.startsWith("-") && arg.length() > 1) {
					if (option != null) {
						result.setProperty(option, values.toString());
					}
					option = arg.substring(arg.startsWith("--") ? 2 : 1);
					values.setLength(0);
				}
				else if (option != null) {
					values.append(values.length() > 0 ? " " : "").append(arg);
				}
				else {
					loose.append(loose.length() > 0 ? " " : "").append(arg);
				}
			}
		}
		if (option != null) {
			result.setProperty(option, values.toString());
		}
		if (loose.length() > 0) {
			result.setProperty(ARGS_KEY, loose.toString());
		}
		return result;
	}
}

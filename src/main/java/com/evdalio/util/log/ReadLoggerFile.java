package com.evdalio.util.log;

import java.io.File;
import java.net.URL;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * Configures log4j for the stand-alone programs.
 * <p>
 * The configuration is the first of: the file named by the system property
 * <code>log4j.configuration.file</code>; <code>log4j.properties</code> (or
 * <code>log4j.xml</code>) in the working directory; <code>/log4j.properties</code> (or
 * <code>/log4j.xml</code>) on the class path. Without any, everything from INFO up goes to the
 * console.
 */
public final class ReadLoggerFile {

	public static final String CONFIG_FILE_PROPERTY = "log4j.configuration.file";

	private static boolean sInitialized = false;

	private ReadLoggerFile() {
	}

	public static synchronized void init() {
		if (sInitialized) {
			return;
		}
		sInitialized = true;
		String fileName = System.getProperty(CONFIG_FILE_PROPERTY);
		if (fileName != null && new File(fileName).isFile()) {
			configure(new File(fileName).getAbsolutePath(), null);
			return;
		}
		String[] names = { "log4j.properties", "log4j.xml" };
		for (int i = 0; i < names.length; i++) {
			File file = new File(names[i]);
			if (file.isFile()) {
				configure(file.getAbsolutePath(), null);
				return;
			}
		}
		for (int i = 0; i < names.length; i++) {
			URL url = ReadLoggerFile.class.getResource("/" + names[i]);
			if (url != null) {
				configure(null, url);
				return;
			}
		}
		BasicConfigurator.configure();
		Logger.getRootLogger().setLevel(Level.INFO);
	}

	private static void configure(String fileName, URL url) {
		String name = fileName != null ? fileName : url.getPath();
		boolean xml = name.endsWith(".xml");
		if (fileName != null) {
			if (xml) {
				DOMConfigurator.configure(fileName);
			}
			else {
				PropertyConfigurator.configure(fileName);
			}
		}
		else if (xml) {
			DOMConfigurator.configure(url);
		}
		else {
			PropertyConfigurator.configure(url);
		}
	}
}

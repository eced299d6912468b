package com.evdalio.util;

import com.evdalio.util.log.ULog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

import org.apache.log4j.Logger;

/**
 * Adds jars and class folders to the class path of the running application.
 * <p>
 * On Java 9 and later the application class loader is extended through its instrumentation
 * entry point, which needs the JVM option
 * <code>--add-opens java.base/jdk.internal.loader=ALL-UNNAMED</code>. Without it, the files go to
 * an extra class loader that becomes the context class loader of the calling thread, and a
 * warning is logged.
 */
public final class ClassPathHacker {

	private static final Logger LOGGER = ULog.getLogger(ClassPathHacker.class);

	/** System property: folder whose jars are loaded at start-up. */
	public static final String AUTOLOAD_JARS_DIR_PROPERTY = "unicorn.autoload.jars.dir";
	public static final String DEFAULT_AUTOLOAD_JARS_DIR = "../lib/autoload";

	/** System property: folder of custom code (class files and jars) loaded at start-up. */
	public static final String CUSTOM_CODE_DIR_PROPERTY = "unicorn.customcode.dir";
	public static final String DEFAULT_CUSTOM_CODE_DIR = "../customcode";

	private static ExtraClassLoader sExtraLoader;

	private ClassPathHacker() {
	}

	/**
	 * Adds every jar of the autoload folder to the class path.
	 */
	public static void autoLoadJars() {
		addJarsOfDir(new File(System.getProperty(AUTOLOAD_JARS_DIR_PROPERTY, DEFAULT_AUTOLOAD_JARS_DIR)));
	}

	/**
	 * Adds the custom code folder (for its class files) and its jars to the class path.
	 */
	public static void autoLoadCustomCode() {
		File dir = new File(System.getProperty(CUSTOM_CODE_DIR_PROPERTY, DEFAULT_CUSTOM_CODE_DIR));
		if (!dir.isDirectory()) {
			LOGGER.debug("No custom code folder " + dir.getAbsolutePath());
			return;
		}
		try {
			addFile(dir);
		}
		catch (IOException e) {
			LOGGER.error("Cannot add custom code folder " + dir, e);
		}
		addJarsOfDir(dir);
	}

	private static void addJarsOfDir(File dir) {
		if (!dir.isDirectory()) {
			LOGGER.debug("No folder " + dir.getAbsolutePath());
			return;
		}
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		java.util.Arrays.sort(files);
		for (int i = 0; i < files.length; i++) {
			String name = files[i].getName().toLowerCase();
			if (files[i].isFile() && (name.endsWith(".jar") || name.endsWith(".zip"))) {
				try {
					addFile(files[i]);
				}
				catch (IOException e) {
					LOGGER.error("Cannot add " + files[i] + " to the class path", e);
				}
			}
		}
	}

	/**
	 * Adds the jar (or class folder) to the class path.
	 */
	public static synchronized void addFile(File file) throws IOException {
		if (!file.exists()) {
			throw new IOException("No such file: " + file.getAbsolutePath());
		}
		URL url = file.getCanonicalFile().toURI().toURL();
		ClassLoader system = ClassLoader.getSystemClassLoader();
		if (system instanceof URLClassLoader) {
			try {
				Method addURL = URLClassLoader.class.getDeclaredMethod("addURL", new Class[] { URL.class });
				addURL.setAccessible(true);
				addURL.invoke(system, new Object[] { url });
				LOGGER.info("Added to class path: " + file);
				return;
			}
			catch (Exception e) {
				LOGGER.debug("addURL not accessible", e);
			}
		}
		try {
			Method append = system.getClass().getDeclaredMethod("appendToClassPathForInstrumentation", new Class[] { String.class });
			append.setAccessible(true);
			append.invoke(system, new Object[] { file.getCanonicalPath() });
			LOGGER.info("Added to class path: " + file);
			return;
		}
		catch (Exception e) {
			LOGGER.warn("Cannot extend the application class path (start the JVM with "
			    + "--add-opens java.base/jdk.internal.loader=ALL-UNNAMED); " + file
			    + " is only visible through the context class loader");
		}
		if (sExtraLoader == null) {
			sExtraLoader = new ExtraClassLoader(system);
		}
		sExtraLoader.add(url);
		Thread.currentThread().setContextClassLoader(sExtraLoader);
	}

	private static final class ExtraClassLoader extends URLClassLoader {
		ExtraClassLoader(ClassLoader parent) {
			super(new URL[0], parent);
		}

		void add(URL url) {
			addURL(url);
		}
	}
}

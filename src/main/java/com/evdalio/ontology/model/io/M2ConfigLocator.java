/*
 * Locates the decoration and model directories on the classpath and optionally adds test
 * directories to them. The root directory is found lazily from ROOT_DIR, using fAppObject as the
 * anchor, and is cached in fRootDir. setup replaces either setting and clears that cache so the
 * next access finds the root again. Subdirectories are checked to exist before they are returned.
 * Test directories are looked up through TestFileLoader, and the first miss turns off later
 * lookups. The union methods join each regular directory with its test directory when one is
 * found. All of this state is static and shared by every caller.
 */
package com.evdalio.ontology.model.io;

import com.ibm.is.vr.server.config.ConfigBeans;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.TestFileLoader;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.io.DirUnion;
import com.evdalio.util.io.FileOnClassPathUtil;
import com.evdalio.util.log.ULog;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

public class M2ConfigLocator {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00a9 Copyright Example Vendor Co. 2006, 2008  "
			+ "All Rights Reserved.";
	private static final Logger LOGGER = ULog.getLogger(M2ConfigLocator.class);
	
	/**
	 * Classpath path of the root. setup always adds a leading "/" when it replaces this value.
	 */
	private static String ROOT_DIR = "/decorations";

	private static final String REL_DEFAULT_DECORATIONS_DIR = "default";
	private static final String REL_DECORATED_MODELS_DIR = "decorated_models";

	/**
	 * Anchor object passed to FileOnClassPathUtil when ROOT_DIR is located. By default it is an
	 * instance of this class.
	 */
	private static Object fAppObject = new M2ConfigLocator();

	/**
	 * Cached root directory. Null means it has not been found yet or setup has cleared it.
	 */
	private static File fRootDir;

	/**
	 * One flag shared by both test directories. A miss on either directory stops any later probing
	 * of the other.
	 */
	private static boolean fTestDirsAvailable = true;

	private static File getRootDir() {
		if (fRootDir == null) {
			// Runs only while the cache is null. checkDir throws a RuntimeException if the lookup
			// gave nothing, a missing path or a plain file.
			fRootDir = FileOnClassPathUtil.loadDirAsFile(ROOT_DIR, fAppObject);
			checkDir(fRootDir, ROOT_DIR);
		}
		return fRootDir;
	}

	public static String getRootDirName() {
		return ROOT_DIR;
	}

	/**
	 * The path argument is used only in the message for a null result. The other two messages use
	 * the absolute path of the file.
	 */
	private static void checkDir(File dir, String path) {
		if (dir == null)
			throw new RuntimeException("Resource is null for: " + path);
		if (!dir.exists())
			throw new RuntimeException("Does not exist: " + dir.getAbsolutePath());
		if (!dir.isDirectory())
			throw new RuntimeException("Not a directory: " + dir.getAbsolutePath());
	}

	/**
	 * Each non-null argument replaces its setting and clears the cached root, and a null argument
	 * leaves its setting alone. For example, "models/deco" becomes "/models/deco".
	 */
	public static void setup(Object appObject,
	        String relativeRootDirPath) {

		if (appObject != null) {
			fAppObject = appObject;
			fRootDir = null;
		}

		if (relativeRootDirPath != null) {
			if (!relativeRootDirPath.startsWith("/"))
				relativeRootDirPath = "/" + relativeRootDirPath;
			ROOT_DIR = relativeRootDirPath;
			fRootDir = null;
		}

	}

	public static File getDefaultDecorationsDir() {
		return getDirFromRootDir(REL_DEFAULT_DECORATIONS_DIR);
	}

	public static File getDecoratedEcoresDir() {
		return getDirFromRootDir(REL_DECORATED_MODELS_DIR);
	}

	private static File getDirFromRootDir(String subDirPath) {
		// getRootDir validates the root first, so a missing root is reported before any missing
		// subdirectory.
		File dir = new File(getRootDir(), subDirPath);
		checkDir(dir, subDirPath);
		return dir;
	}

	public static File getTestEcoresDir() {
		return getTestDir("mds/ecore/");
	}

	public static File getTestDecorationsDir() {
		return getTestDir("mds/decorations/");
	}

	private static File getTestDir(String relativePath) {
		// The dev config flag turns off test directories even when they exist.
		if (!fTestDirsAvailable || ConfigBeans.getInstance().getDevConfig().isIgnoreTestModelDirs())
			return null;

		File testDecoDir = null;
		// The URL probe comes first, so the file conversion runs only when the resource is
		// present. An ExtendedException from the conversion is swallowed and the result stays
		// null.
		if (TestFileLoader.loadTestFileAsURL(relativePath) != null)
			try {
				testDecoDir = TestFileLoader.loadTestFileAsFile(relativePath);
				LOGGER.debug("Found decorations testing directory: " + testDecoDir);
			}
			catch (ExtendedException e) {
				// OK
			}

		// Whatever the cause, this clears fTestDirsAvailable, and both test directories then
		// return null from that point on.
		if (testDecoDir == null) {
			LOGGER.debug("No access to decorations testing directory. OK when in production.");
			fTestDirsAvailable = false;
		}

		return testDecoDir;
	}

	/**
	 * Union of the following ecore directories:
	 * getDecoratedEcoresDir() and (if not in production) getTestEcoresDir()
	 */
	public static DirUnion getEcoreDirUnion() {
		// The regular directory is evaluated first and throws if it is missing, before any test
		// directory is probed.
		return getDirUnionIgnoreNullDirs(
				getDecoratedEcoresDir(), getTestEcoresDir());
	}
	
	/** Returns union of 2 directories... or if the participant of the union is null, the other one */
	private static DirUnion getDirUnionIgnoreNullDirs(File regularDir, File testDirOrNull) {
		// With no test directory the union holds one entry. Otherwise it holds the regular
		// directory followed by the test directory.
		List dirs = testDirOrNull == null ? 
				Collections.singletonList(regularDir) :
				CollectionUtil.asList(new File[]{regularDir, testDirOrNull});
		DirUnion dirUnion = new DirUnion(dirs);
		return dirUnion;
	}

	/**
	 * Union of:
	 * getDefaultDecorationsDir() and (if not in production) getTestDecorationsDir()
	 */
	public static DirUnion getDecorationDirUnion() {
		return getDirUnionIgnoreNullDirs(
				getDefaultDecorationsDir(), getTestDecorationsDir());
	}

}

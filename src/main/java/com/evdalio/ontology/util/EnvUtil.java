/*
 * Answers questions about the running environment. Most answers come from JVM system properties,
 * custom config flags or the dev configuration, read on each call. A few values live in static
 * fields: the Ecore package URI, the build number and the read-only flag are computed on first use
 * and kept, while the decoration and display-name flags are plain switches. Setters let tests and
 * launchers overwrite these, or the runtime mode system property, and later calls then see the new
 * values.
 */
package com.evdalio.ontology.util;

import com.ibm.is.vr.client.impl.VRCoreException;
import com.ibm.is.vr.server.config.ConfigBeans;
import com.evdalio.custom.config.CustomConfig;
import com.evdalio.ontology.editor.Editor;
import com.evdalio.ontology.project.io.BuildVersionVerifier;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.Utilities;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.junit.concurrency.TrackAccess;
import com.evdalio.util.log.ULog;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

public class EnvUtil {
	public static final String ALLOW_METACLASS_NAMES = "AllowMetaclassNames";
	private static final String HIDE_UNAPPROVED_CLASSES = "HideUnapproved";
	public static final String LOG_DIR_PROPERTY = "workbench.logs";
	private static final String INTERNAL_DEVELOPER = "InternalDeveloper";
	private static final String ALLOW_MULIPLE_EDITOR_INSTANCES = "AllowMulipleEditorInstances";
	public static final String UPGRADE_MODEL = "UpgradeModel";

	private static String fUsedEcorePackageURI;

	// application mode (runtime)
	public static final String RUNTIME = "runtime";
	public static final String APP_MODE = "app-mode";
	public static final String APP_MODE_PROD = "prod";
	public static final String APP_MODE_DEV = "dev";
	public static final String MME = "mme";
	public static final String WORKBENCH = "mwb";
	public static final String INSTALL = "install";

	public static final String SINGLE_MODEL_URI = "SingleModelURI";

	private static final String MOCKING_PHYSICAL_REPOSITORY = "MockingPhysicalRepository";

	private static volatile String fBuildNumber;
	private static volatile Boolean fReadOnlyAgainstIncompatibleXmeta;

	private static final String ReadOnlyAgainstIncompatibleXmeta_Key = "ReadOnlyAgainstIncompatibleXmeta";

	// -DXMetaVersion=<version number> specifies XMeta version.
	private static final String XMetaVersion = "XMetaVersion";
	private static final String XMetaVersion_8_0 = "8.0";

	private static final String RELATIVE_DECORATIONS_ROOT_DIR = "RelativeDecorationsRootDir";

	public static final String VersionControlLineBreak= "\r\n";


	private EnvUtil() {
	}

	private static volatile boolean fReadingDecorationsFromDB = true;
	public static boolean isReadingDecorationsFromDB() {
		// Decorations come from the database only if the switch is on and the dev configuration is
		// not set to local decorations; either one alone turns it off.
		return fReadingDecorationsFromDB && !ConfigBeans.getInstance().getDevConfig().isUsingLocalDecorations();
	}
	/**
	 * Sets whether decorations are read from the database.
	 */
	public static void setReadingDecorationsFromDB(final boolean readingDecorationsFromDB) {
		fReadingDecorationsFromDB = readingDecorationsFromDB;
	}

	public static boolean isXMeta_8_0(){
		final String xmetaVersion = System.getProperty(XMetaVersion);
		// Only the exact value 8.0 matches; an absent property or a value such as 8.0.1 gives
		// false.
		if(xmetaVersion != null && XMetaVersion_8_0.equals(xmetaVersion)){
			return true;
		}

		return false;
	}

	public static String getUsedEcorePackageURI() {
		// The first call fixes the cached value, which becomes the ALL marker when the system
		// property is absent. The NONE marker is returned as null but stays cached. Setting null
		// through the setter makes the next call read the system property again.
		if (null == fUsedEcorePackageURI) {
			final String singleModelURI = System.getProperty(SINGLE_MODEL_URI);
			if (null == singleModelURI) {
				fUsedEcorePackageURI = "ECORE_MODELS_ALL";
			} else {
				fUsedEcorePackageURI = singleModelURI;
			}
		}

		return "ECORE_MODELS_NONE".equals(fUsedEcorePackageURI) ? null : fUsedEcorePackageURI;
	}

	public static void setUsedEcorePackageURI(String usedEcorePackageURI) {
		fUsedEcorePackageURI = usedEcorePackageURI;
	}

	public static boolean isMockingPhysicalRepository() {
		// Presence alone counts: any value, even "false", turns mocking on.
		return System.getProperty(MOCKING_PHYSICAL_REPOSITORY) != null;
	}

	/**
	 * Sets MOCKING_PHYSICAL_REPOSITORY to "true", or clears it.
	 */
	public static void setMockingPhysicalRepository(boolean yep) {
		if (yep) {
			System.setProperty(MOCKING_PHYSICAL_REPOSITORY, "true");
		} else {
			System.clearProperty(MOCKING_PHYSICAL_REPOSITORY);
		}
	}


	/**
	 *  @see Utilities#isJustInTimeCompilerDisabled
	 */
	public static boolean isJustInTimeCompilerDisabled() {
		return Utilities.isJustInTimeCompilerDisabled();
	}


	public static boolean isHideUnapprovedClasses() {
		return CustomConfig.getInstance().isConfigParam(HIDE_UNAPPROVED_CLASSES);
	}

	public static void init() {
	}


	public static boolean isInteractive() {
		return Editor.isStarted();
	}

	public static boolean allowMulipleEditorInstances() {
		return CustomConfig.getInstance().isConfigParam(ALLOW_MULIPLE_EDITOR_INSTANCES);
	}

	public static boolean isInternalDeveloper() {
		return CustomConfig.getInstance().isConfigParam(INTERNAL_DEVELOPER);
	}

	public static boolean isDevAppMode() {
		// An unset app-mode counts as prod, so dev mode needs the exact value dev.
		return System.getProperty(APP_MODE, APP_MODE_PROD).equals(APP_MODE_DEV);
	}

	public static boolean isDeploymentEnv() {
		final boolean runningInIDE = TrackAccess.isRunningInIDE();
		final boolean inUnitTest = UTestCase.getCurrentTestCase() != null;
		// A deployment is anything running neither from an IDE nor inside a current unit test.
		return !runningInIDE && !inUnitTest;
	}

	public static void logEnvironmentInfo() {
		final Logger startup = ULog.getLogger("APPLICATION.startup");

		// The build-number format check runs only with assertions enabled; the number is logged
		// either way.
		assert BuildVersionVerifier.validAppBuildNumber() : BuildVersionVerifier.getAppBuildNumber() + " must have numbers in the form N.N.N.NNN.N-NNN.N";
		startup.info("Build # = " + BuildVersionVerifier.getAppBuildNumber());

		// Every system property is written to the startup log as key=value.
		for (Iterator iter = System.getProperties().entrySet().iterator(); iter.hasNext(); ) {
			Map.Entry entry = (Map.Entry)iter.next();
			startup.info(entry.getKey() + "=" + entry.getValue());
		}
	}

	public static String getWorkingDirectoryWithSlash() {
		String workingDir = System.getProperty("user.dir");
		// Backslashes become slashes and exactly one trailing slash is ensured, so C:\work\classes
		// becomes C:/work/classes/.
		workingDir = StringUtil.replaceAllOccurences(workingDir, "\\", "/");
		if (!workingDir.endsWith("/")) {
			workingDir = workingDir + "/";
		}
		return workingDir;
	}

	public static boolean assertWorkingDirectoryExceptForWebApp() {
		String workingDir = getWorkingDirectoryWithSlash();
		// The method returns true after the assertion, so a caller can place the whole check
		// inside an assert statement.
		assert workingDir.endsWith("/classes/") : "\nThe working directory is " + workingDir + "\n" + "It must be ...coherence/classes" +
			" when running from IDE or ...build/bin when running from build.\n" +
			"Please adjust your IDE run/debug configuration.";

		return true;
	}

	public static void setRuntimeMme() {
		setRuntimeEnv(MME);
	}

	public static void setRuntimeMWB() {
		setRuntimeEnv(WORKBENCH);
		// Workbench mode also turns off the test framework's static initialisation.
		UTestCase.setNeedingStaticInit(false);
	}

	/**
	 * Used for install/uninstall utilities.
	 */
	public static void setRuntimeInstall() {
		setRuntimeEnv(INSTALL);
	}

	public static boolean isMme() {
		return StringUtil.equalContent(MME, getRuntimeEnv());
	}

	public static String getRuntimeEnv() {
		return System.getProperty(RUNTIME);
	}

	public static boolean isWorkbench() {
		return StringUtil.equalContent(WORKBENCH, getRuntimeEnv());
	}

	public static boolean isInstall() {
		return StringUtil.equalContent(INSTALL, getRuntimeEnv());
	}

	public static boolean isUpgradeModel() {
		return System.getProperty(UPGRADE_MODEL) != null;
	}

	public static void setRuntimeEnv(String env) {
		if(env == null) {
			// A null env removes the property instead, since System.setProperty rejects a null
			// value.
			System.getProperties().remove(RUNTIME);
			assert System.getProperty(RUNTIME) == null;
		}else {
			System.setProperty(RUNTIME, env);
		}
	}

	/**
	 * Sets the property specified by the {@code name} parameter.
	 * If this property has already been set it will not be set again.
	 * @param name  the name of system property
	 * @param value  the value of system property
	 */
	public static void setSystemPropertyIfUndefined(final String name, final String value) {
		// An existing value is kept, even an empty one.
		if (System.getProperty(name) == null) {
			System.setProperty(name, value);
		}
	}

	public static String getBuildNumber() {
		// The build number is read once from build.info on the classpath and cached, and a load
		// failure becomes a VRCoreException. If the file has no build.number key, the cache stays
		// null and the next call reads the file again.
		if (fBuildNumber == null) {
			final Properties props = new Properties();
			final InputStream in = EnvUtil.class.getResourceAsStream("/resources/build.info");
			try {
				props.load(in);
			} catch (IOException e) {
				throw new VRCoreException("Cannot retrieve build number.", e);
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						// the properties are already read; nothing more to do
					}
				}
			}
			fBuildNumber = props.getProperty("build.number");
		}
		return fBuildNumber;
	}

	public static void setBuildNumber_testingOnly(String fakeBuildNumber) {
		fBuildNumber = fakeBuildNumber;
	}

	public static String getHostName() {
		// The host name comes from the JNDI provider URL and is upper-cased, so a URL with host
		// abc gives ABC. Without a usable host, or with localhost, the local machine's name is
		// used instead. Outside deployment, a missing property or host fails the assertion.
		String namingProvider = System.getProperty("java.naming.provider.url");

		if (namingProvider == null) {
			assert isDeploymentEnv() : "Null system property for \"java.naming.provider.url\" in dev env!";
			return getLocalHostName();
		}

		final URI uri = URI.create(namingProvider);
		if (uri == null) {
			assert isDeploymentEnv() : "Null URI for \"java.naming.provider.url\" in dev env!";
			return getLocalHostName();
		}

		final String host = uri.getHost();
		if (host == null) {
			assert isDeploymentEnv() : "Null host for \"java.naming.provider.url\" in dev env!";
			return getLocalHostName();
		}

		String hostname = host.toUpperCase();
		if ("LOCALHOST".equals(hostname)) {
			return getLocalHostName();
		}

		return hostname;
	}

	private static String getLocalHostName() {
		String localHost = null;
		try {
			// The result stays null if the lookup fails and the error handler does not throw.
			localHost = InetAddress.getLocalHost().getHostName().toUpperCase();
		} catch (UnknownHostException e) {
			AssertionUtil.failOrLogError("Cannot get the actual host name for localhost.", e);
		}
		return localHost;
	}

	public static boolean isReadOnlyAgainstIncompatibleXmeta() {
		if (fReadOnlyAgainstIncompatibleXmeta == null) {
			// Computed once, so changing the system property afterwards has no effect.
			fReadOnlyAgainstIncompatibleXmeta = System.getProperty(ReadOnlyAgainstIncompatibleXmeta_Key) != null;
		}

		return fReadOnlyAgainstIncompatibleXmeta;
	}

	/**
	 * Returns string specified by the system property {@link #RELATIVE_DECORATIONS_ROOT_DIR}.
	 */
	public static String getRelativeDecorationsRootDir() {
		return System.getProperty(RELATIVE_DECORATIONS_ROOT_DIR);
	}

	public static String getAppName() {
		return ULog.getGlobalLoggerPrefix();
	}

	/**
	 * Ensures the line breaks given by {@link #VersionControlLineBreak}.
	 */
	public static String ensureLineBreaksForVersionControl(final String text) {

		// With the constant set to CRLF, the Windows branch is taken; the Unix branch and the
		// unchanged return apply only for other constant values.
		if(EnvUtil.VersionControlLineBreak.equals("\r\n")) {
			return StringUtil.ensureMSWindowsLineBreaks(text);
		}
		if(EnvUtil.VersionControlLineBreak.equals("\n")) {
			return StringUtil.ensureUnixLineBreaks(text);
		}
		return text;
	}

	/**
	 * Volatile, so a change made on one thread is seen by readers on other threads.
	 */
	private static volatile boolean fExposingMissingDisplayNames;

	/**
	 * Whether missing display names are exposed.
	 */
	public static boolean isExposingMissingDisplayNames() {
		return fExposingMissingDisplayNames;
	}

	public static void setExposingMissingDisplayNames(boolean b) {
		fExposingMissingDisplayNames = b;
	}
}

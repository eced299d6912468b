package com.evdalio.config;

import com.evdalio.ontology.model.io.M2ConfigLocator;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.persistence.decorations.DecorationsIOUtil;
import com.evdalio.persistence.hib.ReadSession;
import com.evdalio.persistence.hib.util.MDSUtils;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.ArrayListWithHashSetSequence;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.Sequence;
import com.evdalio.util.io.DirectoryUtil;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.log.ULog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * A central repository for all configuration options. Use this class as the single access point for
 * configuration options.
 * 
 */
public class Config {
  public final static String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. "
      + "\u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";
  private static final Logger LOGGER = ULog.getLogger(Config.class);
  public static final String FLAVOR_NUMBER = "flavor";

  public static final String DECORATIONS_MODEL_NAME = "Decorations";

  // resource bundle name of the model display names, derived from the M2 config root dir name
  public static final String DISPLAY_NAME_PROPERTIES_PATH;
  static {
    // Runs during class initialization; an empty or all-'/' root name makes charAt throw, and
    // Config then fails to load.
    String rootDirName = M2ConfigLocator.getRootDirName();
    // ResourceBundle.getBundle takes a name that is kind of like a file path
    // so strip off leading '/'
    while (rootDirName.charAt(0) == '/') {
      rootDirName = rootDirName.substring(1);
    }
    // For example, a root name "/a/b" gives "a/b.i18n.ModelDisplayBundle".
    DISPLAY_NAME_PROPERTIES_PATH = rootDirName + ".i18n.ModelDisplayBundle";
  }

  // used for user preferences (user.* signature)
  private static final String USER_PREF_FILE_PATH = "../config/UserPrefs.properties";

  // subdirs where test decorations and ecores are saved
  public static final String RELATIVE_TEST_DECORATIONS_DIR = "mds/decorations/";
  public static final String RELATIVE_TEST_ECORES_DIR = "mds/ecore/";
  private static final String METAMODEL_DIR = "/resources/metamodels/";
  private static final String METAMODEL_TEST_DIR = METAMODEL_DIR + "test/";

  // relative parent dirs of the resources and decorations on disk
  private final static String RELATIVE_RESOURCE_PARENT_DIR = "../src";
  private static final String RELATIVE_DECORATIONS_PARENT_DIR = "../config/";
  private static final String MODEL_DECORATIONS_CHILD_DIR = "decorations/default/";



  // suffix of ecore decoration files
  public static final String ECORE_DECORATIONS_FILE_SUFFIX = ".oml";
  // suffix of properties file, the same as that of the decorations
  public static final String PROPERTIES_FILE_SUFFIX = ".oml";
  // flag that indicates whether decoration files should be accessed as
  // resources from classpath (false) or as files from the testing directory
  // (true)
  private static boolean fMetamodelAccessForTesting = false;

  // file name configuration for M3 level models


  public static final String M32_BASIC_DATATYPES = "M32_basic_datatypes.oml";
  public static final String M3_BASIC_MODELING_CONCEPTS = "M3_basic_modeling_concepts.oml";
  public static final String M3_META_ONTOLOGY = "M3_meta_ontology.oml";

  // file name for M3 level concepts
  public static final String M3_DECORATION_CONCEPTS = "M3_decoration_concepts.oml";

  // file name for M2 level concepts
  public static final String M2_DECORATION_CONCEPTS = "M2_decoration_concepts.oml";
  public static final String M2_ECORE_BRIDGING = "M2_Ecore_bridging.oml";

  public static final String COMMON_DECORATIONS = "common_decorations.oml";
  public static final String PRESENTATION_PROPERTIES = "metamodel.presentation.oml";
  public static final String VIEW_CLASS_PRESENTATION_PROPERTIES =
      "metamodel.view_class_presentation.oml";
  public static final String VIEW_CLASSES = "metamodel.logical_views.oml";

  public static final Collection NON_PACKAGE_DECORATION_FILE_NAMES;
  static {
    String[] filenames =
        new String[] {COMMON_DECORATIONS, PRESENTATION_PROPERTIES,
            VIEW_CLASS_PRESENTATION_PROPERTIES, VIEW_CLASSES};
    // Insertion order is kept, and contains is used to keep these files out of the list of model
    // names.
    NON_PACKAGE_DECORATION_FILE_NAMES =
        new LinkedHashSet<String>(CollectionUtil.asList(filenames));
  }

  // file names of the system model partitions, indexed by metalevel
  private static String[][] SYSTEM_MODEL_PARTITION_FILES_PER_METALEVEL = new String[][] {
      new String[0], new String[0],
      // M2
      new String[] {M32_BASIC_DATATYPES,

          // file names for M2 level system model partitions
          M2_DECORATION_CONCEPTS, M2_ECORE_BRIDGING},
      // M3
      new String[] {M32_BASIC_DATATYPES,

          // file names for M3 level system model partitions
          M3_BASIC_MODELING_CONCEPTS, M3_META_ONTOLOGY, M3_DECORATION_CONCEPTS}};

  // names of the internally used models
  public static final List INTERNAL_MODEL_NAMES =
      CollectionUtil.asList(new String[] {DECORATIONS_MODEL_NAME, "UserData"});


  /**
   * User preferences for this user. They are loaded from the user preference file when first
   * required and kept in memory afterwards. When a user preference is modified, the memory version
   * of the user preferences is updated and then flushed to disk.
   */
  private static Properties fUserPrefs;

  /**
   * Gets the String user preference associated with the key. Keys are hierarchical, user.preference
   * signature, such as user.name, user.dateformat, user.labelformat, etc.
   * 
   * @param key the user preference key.
   * @return the related value.
   */
  public static String getUserPrefStr(String key) {
    // Returns null when the key is absent, including when no preference file exists yet.
    ensureInitUserPrefs();
    return fUserPrefs.getProperty(key);
  }

  private static void ensureInitUserPrefs() {
    // Loaded at most once; later changes to the file on disk are not seen until restart.
    if (fUserPrefs == null) {
      // Cache user preferences.
      fUserPrefs = new Properties();
      InputStream prefIS = null;
      try {
        // The path is relative, so it resolves against the process working directory.
        prefIS = new FileInputStream(USER_PREF_FILE_PATH);
      } catch (FileNotFoundException e) {
        // At the first run, there is no preference file, so ignore the file not found error.
      }
      if (prefIS != null) {
        // Load only when the file exists.
        try {
          fUserPrefs.load(prefIS);
        } catch (IOException e) {
          AssertionUtil.failOrLogError("", e);
        } finally {
          try {
            prefIS.close();
          } catch (IOException e1) {

          }
        }
      }
    }
  }

  /**
   * Gets the integer user preference associated with the key. Keys are hierarchical, user.dashboard
   * signature, such as the following user.dash.xLocation, user.dash.yLocation, user.dash.height,
   * user.dash.width.
   * 
   * @param key the user preference key.
   * @return the related value.
   * @throws NumberFormatException thrown the value is not a valid integer value.
   */
  public static int getUserPrefInt(String key) throws NumberFormatException {
    // An absent key passes null to parseInt, which throws NumberFormatException.
    return Integer.parseInt(getUserPrefStr(key));
  }

  /**
   * Gets the String system preference associated with the key, read from the classpath resource
   * named by the key.
   * 
   * @param key the system preference key.
   * @return the related value.
   */
  public static String getSystemPrefStr(String key) throws ExtendedException {
    // The key is looked up from the classpath root, for example "x.txt" becomes "/x.txt".
    InputStream stream = Config.class.getResourceAsStream("/" + key);
    return IOUtil.toString(stream);
  }

  /**
   * Sets the String user preference associated with the key. Keys are hierarchical, user.dashboard
   * signature, such as the following user.dash.xLocation, user.dash.yLocation, user.dash.height,
   * user.dash.width.
   * 
   * @param key the user preference key.
   * @param value the actual text preference value.
   */
  public static void setUserPref(String key, String value) {
    // Every set rewrites the whole preference file; if writing fails, the new value stays in
    // memory only.
    ensureInitUserPrefs();
    fUserPrefs.setProperty(key, value);
    safeUserPrefs();
  }

  private static void safeUserPrefs() {
    OutputStream os = null;
    try {
      os = new FileOutputStream(USER_PREF_FILE_PATH);
      fUserPrefs.store(os, "");
    } catch (IOException e) {
      // Log the error
      AssertionUtil.failOrLogError("", e);
    } finally {
      if (os != null) {
        try {
          os.close();
        } catch (IOException e1) {

        }
      }
    }
  }

  /**
   * Sets the integer user preference associated with the key. Keys are hierarchical, user.dashboard
   * signature, such as the following user.dash.xLocation, user.dash.yLocation, user.dash.height,
   * user.dash.width.
   * 
   * @param key the user preference key.
   * @param value the actual integer preference value.
   */
  public static void setUserPref(String key, int value) {
    setUserPref(key, Integer.toString(value));
  }

  /**
   * Returns the set of all model files for the specified meta level.
   */
  public static String[] getModelFiles(int metalevel) {
    // Only indexes 2 (M2) and 3 (M3) hold files; 0 and 1 give empty arrays, and any other index
    // throws ArrayIndexOutOfBoundsException.
    return SYSTEM_MODEL_PARTITION_FILES_PER_METALEVEL[metalevel];
  }

  /**
   * Returns a reader for a model file with the specified name.
   */
  public static Reader getMetamodelReader(String filename, boolean systemPartitions) {
    InputStream inputStream = null;
    // Only decoration lookups may return null; system partition files are expected to exist.
    if (!systemPartitions) {
      // for install, first try the default decoration files
      if (EnvUtil.isInstall()) {
        inputStream = getDefaultDecorationReader(filename);
      }
      // for mme
      if (EnvUtil.isMme()) {
        // Runs after the install lookup, so when both modes are set, the local result replaces the
        // install result, even with null.
        inputStream = DecorationsIOUtil.getLocalDecorationInputStream(filename);
      }
      if (inputStream == null) {
        // The repository is used only when reading from it is enabled, the repository is not
        // disabled for testing, and access is not read-only against an incompatible xmeta.
        if (EnvUtil.isReadingDecorationsFromDB() && !ReadSession.isDisabledRepository_testingOnly()
            && !EnvUtil.isReadOnlyAgainstIncompatibleXmeta()) {
          // read the decorations from the repository
          inputStream = DecorationsIOUtil.getDecorationInputStream(filename);
        } else {
          inputStream = getDefaultOrTestDecorationReader(filename);
        }
      }
      if (inputStream == null) {
        // questionable, but not the place to do fail or log check
        return null;
      }
    } else if (isMetamodelAccessForTesting()) {
      inputStream = getInputStreamForTestLocation(systemPartitions, filename);
    } else {
      // access the prototype files from the jar file corresponding to the
      // client code
      String relPath = getMetamodelResourcePath() + filename;
      // fMetamodelAccessForTesting is false on this branch, so the path is
      // "/resources/metamodels/" plus the filename.
      inputStream = Config.class.getResourceAsStream(relPath);
      // Only an assertion checks this, and a null stream reaches the InputStreamReader constructor
      // when assertions are off.
      assert inputStream != null : "Model file not found in classpath, " + "resource path: "
          + filename;
    }
    return new InputStreamReader(inputStream, IOUtil.UTF_8_CHARSET);
  }

  private static InputStream getDefaultDecorationReader(String filename) {
    InputStream inputStream;
    try {
      File defaultDecorationFile = DecorationsIOUtil.getDefaultDecorationFile(filename);
      // A missing default file falls back to the repository, whose result may itself be null.
      if (!defaultDecorationFile.exists()) {
        // no default file, so fall back to the repository
        inputStream = DecorationsIOUtil.getDecorationInputStream(filename);
      } else {
        inputStream = new BufferedInputStream(new FileInputStream(defaultDecorationFile));
      }
    } catch (FileNotFoundException e) {
      // treat as missing
      inputStream = null;
    }
    return inputStream;
  }

  private static InputStream getDefaultOrTestDecorationReader(String filename) {
    InputStream inputStream;
    try {
      String decoFilename = toDecoFilename(filename);
      File defaultDecorationFile =
          M2ConfigLocator.getDecorationDirUnion().getFile(decoFilename);
      // A null result makes getMetamodelReader return null for this file.
      if (defaultDecorationFile == null || !defaultDecorationFile.exists()) {
        // the config decoration files have not been established for the
        // local disk
        return null;
      } else {
        // read the decoration file from the local disk
        inputStream = new BufferedInputStream(new FileInputStream(defaultDecorationFile));
      }
    } catch (FileNotFoundException e) {
      // log and treat as missing
      AssertionUtil.failOrLogError(e);
      inputStream = null;
    }
    return inputStream;
  }

  private static String toDecoFilename(String uriOrEcoreName) {
    // Examples: "abc" becomes "abc.oml", and "abc.oml" is unchanged; a name ending in ".ecore"
    // becomes the model name derived from the URI plus ".oml".
    String decoFilename = uriOrEcoreName;
    if (uriOrEcoreName.endsWith(".ecore")) {
      decoFilename = MDSUtils.getModelNameFromURI(uriOrEcoreName) + ECORE_DECORATIONS_FILE_SUFFIX;
    }
    if (!decoFilename.endsWith(ECORE_DECORATIONS_FILE_SUFFIX)) {
      decoFilename = decoFilename + ECORE_DECORATIONS_FILE_SUFFIX;
    }
    return decoFilename;
  }

  private static InputStream getInputStreamForTestLocation(boolean systemPartitions,
      String filename) {
    InputStream inputStream;
    // access the prototype files from disk, for testing purposes
    String relDir =
        !systemPartitions ? getRelativeMetamodelDecorationsDirPath()
            : getRelativeMetamodelDirPath();
    // Example for system partitions in test mode: "../src/resources/metamodels/test/" plus the
    // filename.
    String relPath = relDir + filename;

    if (!systemPartitions) {
      if (!filename.endsWith(ECORE_DECORATIONS_FILE_SUFFIX)) {
        relPath += ECORE_DECORATIONS_FILE_SUFFIX;
      }
    }
    try {
      inputStream = new FileInputStream(relPath);
    } catch (FileNotFoundException e) {
      // A missing file yields null, which only trips the assertion when assertions are enabled.
      inputStream = null;
      assert false : "Model file not found " + "on disk (testing environment), "
          + "file path: " + relPath;
    }
    return inputStream;
  }

  /**
   * Returns the relative directory path of the system partitions or, otherwise, of the
   * decorations.
   */
  public static String getRelativeMetamodelDirPath(boolean systemPartition) {
    return systemPartition ? getRelativeMetamodelDirPath()
        : getRelativeMetamodelDecorationsDirPath();
  }

  public static String getRelativeMetamodelDirPath() {
    // Depends on the testing flag, so the result changes after setMetamodelAccessForTesting.
    return RELATIVE_RESOURCE_PARENT_DIR + getMetamodelResourcePath();
  }

  /**
   * Returns the default decorations directory, creating it if it does not exist.
   */
  public static File getDefaultDecorationsDirPath() {
    File dir = M2ConfigLocator.getDefaultDecorationsDir();
    if (!dir.exists()) {
      dir.mkdirs();
    }
    return dir;
  }

  public static String getRelativeMetamodelDecorationsDirPath() {
    return RELATIVE_DECORATIONS_PARENT_DIR + MODEL_DECORATIONS_CHILD_DIR;
  }

  public static String getModelDecorationsChildDir() {
    return MODEL_DECORATIONS_CHILD_DIR;
  }

  private static String getMetamodelResourcePath() {
    return fMetamodelAccessForTesting ? METAMODEL_TEST_DIR : METAMODEL_DIR;
  }

  /**
   * Sets whether the metamodel files are read from the test locations, and makes sure the relative
   * metamodel and decorations directories exist.
   */
  public static void setMetamodelAccessForTesting(boolean metamodelAccessForTesting) {
    // The flag is assigned first because getRelativeMetamodelDirPath reads it; the reverse order
    // would create the directory for the previous mode.
    fMetamodelAccessForTesting = metamodelAccessForTesting;
    DirectoryUtil.ensureRelativeDirExists(getRelativeMetamodelDirPath());
    DirectoryUtil.ensureRelativeDirExists(getRelativeMetamodelDecorationsDirPath());
  }

  public static boolean isMetamodelAccessForTesting() {
    return fMetamodelAccessForTesting;
  }

  /**
   * @return the current user's local Unicorn (i.e. .unicorn) in their home directory.
   */
  public static File getLocalUserDirectory() {
    // Created under the user.home system property if absent, so callers may rely on the directory
    // existing.
    File dir = new File(System.getProperty("user.home") + File.separator + ".unicorn");
    if (!dir.exists()) {
      dir.mkdirs();
    }
    return dir;
  }

  /**
   * Returns the directory where analysis archives will be written by default.
   */
  public static File getDefaultAnalysisExportDirectory() {
    File dir = new File(getLocalUserDirectory(), "archive");
    dir = new File(dir, "analysis");
    if (!dir.exists()) {
      dir.mkdirs();
    }
    return dir;
  }

  /**
   * Returns the internal model names followed by the names of all decorated models.
   */
  public static Sequence getAllUsedModelNames() {
    // Internal model names come first, followed by the decorated ones.
    Sequence result = new ArrayListWithHashSetSequence(20);
    result.addAll(INTERNAL_MODEL_NAMES);
    result.addAll(getAllDecoratedModelNames());
    if (LOGGER.isDebugEnabled())
      LOGGER.debug(CollectionUtil.asString(result, null, "All used models: \n\t", "", "\n\t"));
    return result;
  }

  /**
   * Returns a List (List<String>) of the names of all the decorated models.
   */
  public static List getAllDecoratedModelNames() {
    List names = null;

    // decorations are read from the decoration files unless they are read from the repository
    if (EnvUtil.isInstall() || !EnvUtil.isReadingDecorationsFromDB()
        || EnvUtil.isReadOnlyAgainstIncompatibleXmeta() || ReadSession.isDisabledRepository_testingOnly()) {
      names = getModelNamesFromDecorationFiles();
    } else {
      names = getAllDecoratedModelNamesFromRepository();
    }

    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug(CollectionUtil.asString(names, null, "All decorated models: \n\t", "",
          "\n\t"));
    }
    return names;
  }

  /**
   * Returns the model names of all installed URIs ending in ".ecore".
   */
  private static List getAllDecoratedModelNamesFromRepository() {
    List result = new ArrayList(20);
    List uris = DecorationsIOUtil.getInstalledURIs();
    for (int i = 0; i < uris.size(); i++) {
      String uri = (String) uris.get(i);
      if (uri.endsWith(".ecore")) {
        result.add(MDSUtils.getModelNameFromURI(uri));
      }
    }
    return result;
  }

  private static List getModelNamesFromDecorationFiles() {
    List result = new ArrayList(20);
    // Keys are file names, and only those that look like package decorations are kept.
    Set filenames = M2ConfigLocator.getDecorationDirUnion().getFilenames(null).keySet();
    for (Iterator iterator = filenames.iterator(); iterator.hasNext();) {
      String dec = (String) iterator.next();
      // Example: "foo.oml" is accepted and gives "foo"; "common_decorations.oml" has one dot and
      // is removed only by the exclusion set; names with extra dots are skipped.
      if (!NON_PACKAGE_DECORATION_FILE_NAMES.contains(dec)
          && StringUtil.countOccurrences(dec, ".") == 1 && dec.endsWith(ECORE_DECORATIONS_FILE_SUFFIX)) {
        result.add(toModelName(dec));
      }
    }
    return result;
  }

  public static String toModelName(String decorationFilename) {
    // The argument must end with ".oml"; otherwise its last four characters are cut anyway, and a
    // name shorter than four characters throws.
    return decorationFilename.substring(0, decorationFilename.length()
        - ECORE_DECORATIONS_FILE_SUFFIX.length());
  }
}

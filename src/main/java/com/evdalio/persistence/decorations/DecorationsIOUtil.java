/*
 * Stores and retrieves compressed decoration documents as metadata objects, one per namespace,
 * keyed by a string made from a global key prefix plus a model name. Uploads compress each
 * document and write it in a write session; reads fetch it by key and callers inflate it. Version
 * marker rows under the same prefix record which build installed the decorations. Install and
 * clear operations find and delete rows by rid. An optional static cache holds bytes per key URI
 * and the installed-URI list, and setCaching or clearCache must run for changed rows to be seen.
 */
package com.evdalio.persistence.decorations;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.impl.VRCoreException;
import com.ibm.is.vr.client.impl.VRDeploymentException;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.config.Config;
import com.evdalio.mdrepository.util.MDRUnexpectedCoreException;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PermissionException;
import com.evdalio.ontology.model.io.M2ConfigLocator;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.md.StringFindCondition;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.query.MDSCountQuery;
import com.evdalio.persistence.hib.query.MDSMdoQuery;
import com.evdalio.persistence.hib.query.MDSQuery;
import com.evdalio.persistence.hib.util.MDSQueryUtils;
import com.evdalio.persistence.hib.util.MDSSession;
import com.evdalio.persistence.hib.util.MDSUtils;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.FilterStore;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.io.DirectoryUtil;
import com.evdalio.util.io.FileUtil;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.junit.concurrency.TrackAccess;
import com.evdalio.util.log.ULog;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.InflaterInputStream;

import org.apache.log4j.Logger;

/**
 * Helper class for obtaining decorations from the database.
 */
public class DecorationsIOUtil {

  private static final Logger LOGGER = ULog.getLogger(DecorationsIOUtil.class);

  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

  ////////////////////////////////////////////////////////////////////////////

  public static final String DECORATION_GLOBAL_KEY = "decorationsKey";

  public static final String CLASS_NAME = "ModelDecoration";

  /**
   * Property holding the key URI, which is the global key plus a file-style model name such as
   * "WB_sales.oml", or a version marker.
   */
  static final String PROP_MODEL_NAME = "modelUri";

  /**
   * Property holding the compressed document bytes that readBytes and updateBytes use.
   */
  private static final String PROP_MODEL_BYTES = "modelDecorationBytes";

  public static final String DECORATIONS_MODEL_NAME = "Decorations";

  public static final String FULL_CLASS_NAME = DECORATIONS_MODEL_NAME + "." + CLASS_NAME;

  /**
   * Prefixed by the global key, so markers look like "WB_version_" plus a build number and share
   * the namespace of decoration keys.
   */
  static final String VERSION_MARKER = "version_";

  /**
   * While true, readBytes, existsMdo and getInstalledURIs serve results from the static maps
   * instead of querying each time.
   */
  private static boolean CACHING = false;

  /**
   * Key URI mapped to decoration bytes
   */
  private static Map fPackageName2Decorations = new HashMap();

  public static boolean isCaching() {
    return CACHING;
  }

  /**
   * Turning caching on or off always empties both caches, so entries saved in an earlier mode are
   * never reused.
   */
  public static void setCaching(boolean on) {
    CACHING = on;
    clearCache();
  }

  /**
   * Also drops the installed-URI list, which is otherwise kept for as long as caching stays on.
   */
  static void clearCache() {
    fPackageName2Decorations.clear();
    fCachedInstalledURIs = null;
  }

  /**
   * Returns true when an install ran. When no marker is found, a full install runs. With more than
   * one marker or a marker from another build, the install keeps views. A single marker equal to
   * getVersionMarkerForCurrentBuild leaves the database alone.
   */
  public static boolean installIfDifferentVersion() {

    // Inside the IDE the database is never checked or changed.
    if (TrackAccess.isRunningInIDE()) {
      return false;
    }

    List result = getVersionMarkersInDB();
    if (result.isEmpty()) {
      LOGGER.info("Decorations not found or old, installing...");
      InstallDecorations.installFull(false);
      return true;
    }
    if (result.size() > 1) {
      String msg = "Found more than one version marker: " + result;
      // With assertions on, a duplicate marker stops here. Without them, it is logged and a
      // reinstall runs.
      assert false : msg;
      LOGGER.warn(msg + "\n\tInstalling...");
      InstallDecorations.installFullPreserveViews();
      return true;
    }

    String foundVersion = (String) result.get(0);
    String myVersion = getVersionMarkerForCurrentBuild();
    if (myVersion.equals(foundVersion)) {
      LOGGER.info("Decorations found with compatible version: " + foundVersion);
      return false;
    } else {
      LOGGER.info("Found older decorations, installing newer:\n" + "\tPrevious: " + foundVersion + "\n\tCurrent:  " + myVersion);
      InstallDecorations.installFullPreserveViews();
      return true;
    }
  }

  /**
   * Returns the modelUri strings of every row whose key starts with the global key plus
   * "version_". Each query row is an Object[] whose first cell is kept. A failed read session is
   * rethrown as an unchecked VRCoreException.
   */
  static List getVersionMarkersInDB() {
    try {
      return (List) ApiAction.executeInReadSession(new Command() {
        public Object execute() {
          String prefix = getDecorationsGlobalKey() + VERSION_MARKER;
          String xmql = "select d.modelUri from d in " + CLASS_NAME + " where d.modelUri like '" + prefix + "%'";
          List result = MDSQueryUtils.executeXMetaQuery(DECORATIONS_MODEL_NAME, xmql, new HashMap());
          result = getFirstColumnValues(result);
          return result;
        }
      });
    } catch (ExtendedException e) {
      throw new VRCoreException("Cannot retrieve version marker.", e);
    }
  }

  /**
   * For global key "WB_" and build number 123 this gives "WB_version_123", the value
   * installIfDifferentVersion compares against.
   */
  public static String getVersionMarkerForCurrentBuild() {
    return getDecorationsGlobalKey() + VERSION_MARKER + EnvUtil.getBuildNumber();
  }

  /**
   * Deletes rows by rid through the sandbox client of the read session's metadata session. Any of
   * the three service exceptions ends in a VRCoreException via handleFailedInstall.
   */
  static void deleteDecorations(List ridsOfDecorations) {
    MDSSession mdsSession = PersistenceUtil.getReadSession().getMDSSession();
    ISandboxClient sandboxClient = mdsSession.getSandboxClient();
    try {
      sandboxClient.deleteByRid(ridsOfDecorations, mdsSession.getURI(DECORATIONS_MODEL_NAME));
    } catch (ServiceException e) {
      handleFailedInstall(e);
    } catch (InvalidUsageException e) {
      handleFailedInstall(e);
    } catch (DataAccessException e) {
      handleFailedInstall(e);
    }
  }

  private static void handleFailedInstall(Exception e) {
    throw new VRCoreException("Cannot install decorations.", e);
  }

  /**
   * Each ".oml" file in the directory is uploaded under its base name, so "sales.oml" goes to
   * namespace "sales". The common file goes to the root. Each file is written in its own write
   * session, and icons are uploaded last in a separate write session.
   */
  public static void uploadDecorationsToDB(File decorationsDirectory) throws ExtendedException {
    // Datatypes are initialised before any namespace lookup or object creation below.
    DatatypeManager.init();
    //  get all decorations oml files in well known location
    List files = DirectoryUtil.getFilesInDirectory(decorationsDirectory.getAbsolutePath(), new FilenameFilter() {
      public boolean accept(File dir, String name) {
        return name.toLowerCase().endsWith(".oml") || name.toLowerCase().endsWith(".oml");
      }
    });

    // Stale cached bytes or URIs from earlier reads would otherwise hide the newly uploaded
    // content.
    clearCache(); //just in case

    for (int i = 0; i < files.size(); i++) {
      File file = (File) files.get(i);
      String packageNameOrCommonDecorationsKey = FileUtil.getNameWithoutExtension(file);
      uploadDecorationsForPackage(packageNameOrCommonDecorationsKey, file);
    }
    
    VRSessionsTL.runWriteSession(new Runnable() {
          public void run() {
                    try {
                          DecorationIconsIOUtil.uploadIcons(FilterStore.ALL_ACCEPTING_FILTER);
                    }
                    catch (ExtendedException e) {
                          throw new VRCoreException("Cannot upload icons. ", e);
                    }
          }
    });
  }

  /**
   * Reads the whole file into a string and hands it to the string overload.
   */
  public static OMNameSpace uploadDecorationsForPackage(final String packageNameOrCommonDecorationsKey, File file) throws ExtendedException {
    return uploadDecorationsForPackage(packageNameOrCommonDecorationsKey, IOUtil.toString(file));
  }

  /**
   * The folder is resolved before compressing, so an unknown package throws
   * MDRUnexpectedCoreException and nothing is written. createOrUpdateMdo runs inside a write
   * session because it requires one.
   */
  public static OMNameSpace uploadDecorationsForPackage(final String packageNameOrCommonDecorationsKey, String omlContent) {
    final OMNameSpace folder = getFolderForPackageNameOrCommon(packageNameOrCommonDecorationsKey);
    final byte[] compressedBytes = IOUtil.compress(omlContent);
    VRSessionsTL.runWriteSession(new Runnable() {

      public void run() {
        createOrUpdateMdo(folder, compressedBytes);
      }
    });
    return folder;
  }

  /**
   * Maps a name to a metamodel namespace. A key that is a prefix of "common_decorations.oml", such
   * as "common_decorations", selects the root namespace. Any other name is looked up by its full
   * namespace name, and a missing namespace throws.
   */
  public static OMNameSpace getFolderForPackageNameOrCommon(String packageNameOrCommonDecorationsKey) {
    OntologyImpl m2 = PersistenceUtil.getProjectModel().getMetaModel();
    OMNameSpace folder;
    if ("common_decorations.oml".startsWith(packageNameOrCommonDecorationsKey)) {
      folder = m2.getRootNameSpace();
    } else {
      folder = m2.getNameSpaceManager().getNameSpace(packageNameOrCommonDecorationsKey);
    }

    if (folder == null) {
      throw new MDRUnexpectedCoreException("No such model: " + packageNameOrCommonDecorationsKey, null);
    }
    return folder;
  }

  /**
   * Strips the extension, finds the namespace and wraps its stored bytes in an
   * InflaterInputStream, so callers read the uncompressed document. Returns null when no
   * decoration is stored. A read session must be open unless the bytes are already cached.
   */
  public static InputStream getDecorationInputStream(String filename) {
    String packageName = FileUtil.removeFileExtension(filename);
    OMNameSpace folder = DecorationsIOUtil.getFolderForPackageNameOrCommon(packageName);
    byte[] compressedBytes = readBytes(folder);
    if (compressedBytes == null) {
      return null;
    }
    ByteArrayInputStream bis = new ByteArrayInputStream(compressedBytes);
    return new InflaterInputStream(bis);
  }

  /**
   * A name starting with the decorations model name, for example "Decorations.oml", is not
   * decoratable, while "sales.oml" is.
   */
  public static boolean isDecoratable(String modelNameWithOptionalOmlSuffix) {
    return !modelNameWithOptionalOmlSuffix.startsWith(DECORATIONS_MODEL_NAME);
  }

  /**
   * With caching on, existence is answered through readBytes, which may query once and then cache
   * the bytes or the NO_BYTES marker. Without caching, a count query on the key runs, and more
   * than one match trips the assertion.
   */
  public static boolean existsMdo(OMNameSpace folder) {
    assert folder != null;

    if (isCaching()) {
      byte[] bytes = readBytes(folder);
      return (bytes != null);
    }
    assert PersistenceUtil.isReadSessionOpen() : folder;

    OntologyImpl metaModel = PersistenceUtil.getProjectModel().getMetaModel();
    OMSimpleClass decorationsMetaClass = metaModel.getClassManager().getSimpleClass(FULL_CLASS_NAME);
    assert decorationsMetaClass != null : "Decoration model may not have been loaded.";
    MDSCountQuery query = new MDSCountQuery(decorationsMetaClass);
    setModelCondition(query, decorationsMetaClass, folder);
    final int count = query.getCount();
    assert count < 2 : "There is more that 1 decoration for URI=" + getKeyURI(folder);
    return count > 0;
  }

  /**
   * Builds the key stored in modelUri. With key "WB_", the root gives "WB_common_decorations.oml",
   * a folder wrapping a package named "foo" gives "WB_foo.ecore", and a folder with full name
   * "a.b" gives "WB_a.b.oml".
   */
  private static String getKeyURI(OMNameSpace folder) {
    assert folder != null;
    String keyURI;
    if (folder.isRootFolder()) {
      keyURI = "common_decorations.oml";
    } else if (folder.isWrappingEObject()) {
      keyURI = folder.getPhysicalEPackage().getName() + ".ecore";
    } else {
      keyURI = folder.getFullName() + ".oml";

    }
    keyURI = getDecorationsGlobalKey() + keyURI;
    return keyURI;
  }

  /**
   * Requires an open write session and an existing object for the folder. The cache entry is
   * replaced with the new bytes, so later cached reads see the written value.
   */
  static void updateBytes(OMNameSpace folder, byte[] bytes) {
    assert folder != null;
    assert PersistenceUtil.isWriteSessionOpen();

    MDObject mdo = getMdo(folder);
    assert mdo != null : folder;
    mdo.setSingleMDValue(bytes, mdo.getMetaClass().getDirectProperty(PROP_MODEL_BYTES));
    if (isCaching()) {
      fPackageName2Decorations.put(getKeyURI(folder), bytes);
    }
  }

  /**
   * Lookup order is cache first, then the database. A cached NO_BYTES marker means a known miss
   * and returns null without a query. A miss from the database is cached as NO_BYTES, and a hit is
   * cached as its bytes.
   */
  public static byte[] readBytes(OMNameSpace folder) {
    assert folder != null;
    if (isCaching()) {

      byte[] cachedBytesForFolder = (byte[]) getCachedBytesForFolder(folder);
      // Compared by reference, so a stored one-byte array holding zero is never mistaken for the
      // marker.
      if (cachedBytesForFolder == NO_BYTES) {
        return null;
      } else if (cachedBytesForFolder != null) {
        return cachedBytesForFolder;
      }
    }
    assert PersistenceUtil.isReadSessionOpen();

    MDObject mdo = getMdo(folder);
    if (mdo == null) {
      if (isCaching()) {
        fPackageName2Decorations.put(getKeyURI(folder), NO_BYTES);
      }
      return null;
    }
    assert mdo != null;
    byte[] bytes = mdo.getSingleByteArrayValue(mdo.getMetaClass().getDirectProperty(PROP_MODEL_BYTES));
    if (isCaching()) {
      fPackageName2Decorations.put(getKeyURI(folder), bytes);
    }
    return bytes;
  }

  /**
   * Sentinel for an absent decoration, stored in the cache because a null map value could not be
   * told apart from an uncached key.
   */
  private final static byte[] NO_BYTES = {0};

  private static Object getCachedBytesForFolder(OMNameSpace folder) {
    assert folder != null;
    byte[] bytes = (byte[]) fPackageName2Decorations.get(getKeyURI(folder));
    return bytes;
  }

  /**
   * Retires the folder's object, which must exist in an open write session, and drops its cache
   * entry so the next read goes to the database.
   */
  static void removeMdo(OMNameSpace folder) {
    assert folder != null;
    assert PersistenceUtil.isWriteSessionOpen();

    MDObject mdo = getMdo(folder);
    assert mdo != null;
    mdo.retire();
    if (isCaching()) {
      fPackageName2Decorations.remove(getKeyURI(folder));
    }
  }

  /**
   * Finds the single object matching the folder's key, or returns null when none exists.
   * Presentation data is not loaded, since only the property values are used.
   */
  static MDObject getMdo(OMNameSpace folder) {
    assert folder != null;
    assert PersistenceUtil.isReadSessionOpen();

    OntologyImpl metaModel = PersistenceUtil.getProjectModel().getMetaModel();
    OMSimpleClass decorationsMetaClass = metaModel.getClassManager().getSimpleClass(FULL_CLASS_NAME);
    MDSQuery query = new MDSMdoQuery(decorationsMetaClass);
    setModelCondition(query, decorationsMetaClass, folder);
    query.setNeedsPresentation(false);

    MDObject mdo = (MDObject) query.getUniqueResult();
    return mdo;
  }

  /**
   * Restricts the query to an exact match on the folder's key URI. For a folder wrapping a
   * package, the operator becomes "or" and a second exact match on the global key plus the package
   * namespace URI is added. Objects stored under either key are then found.
   */
  private static void setModelCondition(MDSQuery query, OMSimpleClass decorationsMetaClass, OMNameSpace folder) {
    OMFunction directProperty = decorationsMetaClass.getDirectProperty(PROP_MODEL_NAME);

    StringFindCondition modelNameCondition = new StringFindCondition(directProperty, getKeyURI(folder));
    modelNameCondition.setExactMatch(true);
    query.addCondition(modelNameCondition);

    if (folder.isWrappingEObject()) {

      query.setConditionOperator("or");

      query.addCondition(makeNsUriCondition(folder, directProperty));
    }
  }

  private static StringFindCondition makeNsUriCondition(OMNameSpace folder, OMFunction directProperty) {
    String nsUriKey = getDecorationsGlobalKey() + folder.getPhysicalEPackage().getNsURI();
    StringFindCondition nsUriCondition = new StringFindCondition(directProperty, nsUriKey);
    nsUriCondition.setExactMatch(true);
    return nsUriCondition;
  }

  /**
   * Needs a write session and no existing object for the folder. The new object gets the bytes and
   * the key URI.
   */
  static void createMdo(OMNameSpace folder, byte[] bytes) {
    LOGGER.info("Creating mdo for folder : " + folder + " with byte of length " + bytes.length);

    assert folder != null;
    assert PersistenceUtil.isWriteSessionOpen();
    assert !existsMdo(folder);

    OntologyImpl metaModel = PersistenceUtil.getProjectModel().getMetaModel();
    OMSimpleClass decorationsMetaClass = metaModel.getClassManager().getSimpleClass(FULL_CLASS_NAME);

    MDObject mdo = null;

    try {
      // If the permission check fails, the assertion stops here with assertions on. Otherwise mdo
      // stays null and the next line throws NullPointerException.
      mdo = MDObject.createNewMDO(decorationsMetaClass, false, true);
    } catch (PermissionException e) {
      assert false : "decoration class must be creatable";
    }

    mdo.setSingleMDValue(bytes, decorationsMetaClass.getDirectProperty(PROP_MODEL_BYTES));
    String keyURI = getKeyURI(folder);
    mdo.setSingleMDValue(keyURI, decorationsMetaClass.getDirectProperty(PROP_MODEL_NAME));
    // The cache entry is removed rather than set, which also clears a NO_BYTES marker left by the
    // existsMdo check above.
    if (isCaching()) {
      fPackageName2Decorations.remove(keyURI);
    }
  }

  /**
   * Writes only when needed. An existing object is updated only if its stored bytes differ,
   * compared element by element, and a missing one is created.
   */
  static void createOrUpdateMdo(OMNameSpace folder, byte[] bytes) {
    assert folder != null;
    if (existsMdo(folder)) {
      if (!Arrays.equals(bytes, readBytes(folder))) {
        updateBytes(folder, bytes);
      }
    } else {
      createMdo(folder, bytes);
    }

  }

  /**
   * Deletes decoration rows and icon rows within one action. A null or empty collection deletes
   * every row under the global key except version markers, while a non-empty one deletes only rows
   * whose model name is in it. Any failure is logged and rethrown wrapped in ExtendedException.
   */
  public static void clearDecorations(final Collection modelNames) throws ExtendedException {
    LOGGER.info("Clearing decorations and images");
    ApiAction.execute(new Command() {
      public Object execute() throws ExtendedException {
        try {
          deleteAllInstances(CLASS_NAME, DECORATIONS_MODEL_NAME, modelNames);
          deleteAllInstances("ModelDecorationIcon", DECORATIONS_MODEL_NAME, modelNames);
        }
        catch (Throwable e) {
          LOGGER.error("Error during clearDecorations", e);
          throw new ExtendedException(null, e);
        }
        LOGGER.info("Completed clearing decorations and images");
        return null;
      }
    }
    );
  }

  /**
   * Deletes every version marker row, so the next installIfDifferentVersion sees none and does a
   * full install. The assertion checks afterwards in a fresh read.
   */
  static void removeVersionMarkerFromDB() throws ExtendedException {
    ApiAction.execute(new Command() {
      public Object execute() {
        String prefix = getDecorationsGlobalKey() + VERSION_MARKER;
        String xmql = "select rid(d) from d in " + CLASS_NAME + " where d.modelUri like '" + prefix + "%'";
        List rids = MDSQueryUtils.executeXMetaQuery(DECORATIONS_MODEL_NAME, xmql, new HashMap());
        if (!rids.isEmpty()) {
          rids = getFirstColumnValues(rids);
          System.out.println("Found version markers: " + rids);
          deleteDecorations(rids);
        }
        return null;
      }
    });
    assert (getVersionMarkersInDB().isEmpty()) : getVersionMarkersInDB();
  }

  /**
   * Deletes every row whose key starts with the global key, version markers included. A second,
   * read-only pass then checks the result and throws VRDeploymentException listing any rows that
   * remain.
   */
  static void removeAllAppDecorationsFromDB() throws ExtendedException {
    ApiAction.execute(new Command() {
      public Object execute() {
        List ridsAndNames = getExistingDecorationsRIDsAndNames();
        if (!ridsAndNames.isEmpty()) {
          LOGGER.info("Found decorations to remove: " + getRowPerLineAsString(ridsAndNames));
          List rids = getFirstColumnValues(ridsAndNames);
          deleteDecorations(rids);
        }
        return null;
      }

    });

    ApiAction.executeInReadSession(new Command() {
      public Object execute() {
        List ridsAndNames = getExistingDecorationsRIDsAndNames();
        if (!ridsAndNames.isEmpty()) {
          throw new VRDeploymentException("After removing decorations, still found: " + getRowPerLineAsString(ridsAndNames), null);
        }
        return null;
      }

    });
    assert (getVersionMarkersInDB().isEmpty()) : getVersionMarkersInDB();
  }

  /**
   * Formats rows for logs as a sorted list with one row per line, each line starting with a tab.
   */
  private static String getRowPerLineAsString(List rows) {
    return CollectionUtil.asSortedString(rows.iterator(), new ElementPresenter() {
      public String present(Object obj) {
        Object[] row = (Object[]) obj;
        return CollectionUtil.asString(row, null);
      }
    }, "\n\t", "", "\n\t");
  }

  /**
   * Returns Object[] rows of rid and modelUri for every decoration row under the current global
   * key.
   */
  private static List getExistingDecorationsRIDsAndNames() {
    String prefix = getDecorationsGlobalKey();
    String xmql = "select rid(d), d.modelUri from d in " + CLASS_NAME + " where d.modelUri like '" + prefix + "%'";
    List ridsAndNames = MDSQueryUtils.executeXMetaQuery(DECORATIONS_MODEL_NAME, xmql, new HashMap());
    return ridsAndNames;
  }

  /**
   * Maps each Object[] row to its first cell, for example turning rid and name pairs into rids for
   * deleteByRid.
   */
  private static List getFirstColumnValues(List rows) {
    return CollectionUtil.mapElements(rows, new ElementMapper() {

      public Object map(Object o) {
        Object[] row = (Object[]) o;
        return row[0];
      }
    });
  }

  /**
   * Looks for the package's ".oml" file in the default decorations directory and returns null if
   * it is absent. Otherwise the caller gets an open buffered stream it must close.
   */
  public static InputStream getDefaultFileAsInputStream(String ePackageName) throws IOException {
    String decoFilename = ensureSuffixForResourceLoading(ePackageName);
    File file = new File(M2ConfigLocator.getDefaultDecorationsDir(), decoFilename);
    LOGGER.debug("Trying to Load model " + ePackageName + " from: " + file.getAbsolutePath());
    if (!file.exists()) {
      return null;
    }

    LOGGER.info("Loading " + ePackageName + " from " + file.getAbsolutePath());

    return new BufferedInputStream(new FileInputStream(file));
  }

  /**
   * Loads rid and modelUri for all rows of the given class under the global key, then chooses
   * which to delete. With no names given, all rows except version markers are chosen. Otherwise
   * each key, for example "WB_sales.oml", loses its prefix and is turned into a model name that
   * must be in the collection.
   */
  private static void deleteAllInstances(String className, String decoModelName, Collection deleteForModelNames) throws ServiceException, InvalidUsageException {
    final String decorationsKey = getDecorationsGlobalKey();

    String queryString = "select rid(e), e." + PROP_MODEL_NAME + " from e in " + className + " where e." + PROP_MODEL_NAME + " like '" + decorationsKey
        + "%'";
    HashMap queryParameterValues = new HashMap();

    List ridsAndNames = MDSQueryUtils.executeXMetaQuery(DECORATIONS_MODEL_NAME, queryString, queryParameterValues);

    MDSSession mdsSession = PersistenceUtil.getReadSession().getMDSSession();
    ISandboxClient sandboxClient = mdsSession.getSandboxClient();
    List selectedRidsAndNames;
    if (CollectionUtil.isEmpty(deleteForModelNames)) {
      //all decorations
      selectedRidsAndNames = new ArrayList(ridsAndNames);
      removeRowWithVersionMarker(selectedRidsAndNames);
    } else {
      //all decorations that are "deleteForModelNames"
      //its enough to alloc as many as the models
      selectedRidsAndNames = new ArrayList(deleteForModelNames.size());
      for (int i = 0; i < ridsAndNames.size(); i++) {
        Object[] decRow = (Object[]) ridsAndNames.get(i);
        String modelKey = (String) decRow[1];
        if (modelKey == null || StringUtil.isEmpty(decorationsKey)) {
          continue;
        }
        String modelName = getModelNameFromKey(modelKey);
        if (deleteForModelNames.contains(modelName)) {
          selectedRidsAndNames.add(decRow);
        }
      }
    }

    try {

      String uri = mdsSession.getURI(decoModelName);

      // A DataAccessException becomes a RuntimeException listing the chosen rows. The other
      // service exceptions propagate to the caller.
      sandboxClient.deleteByRid(getFirstColumnValues(selectedRidsAndNames), uri);
    } catch (DataAccessException e) {
      throw new RuntimeException("Cannot delete: " + getRowPerLineAsString(selectedRidsAndNames), e);
    }

  }

  /**
   * Removes rows whose key, after the global key is cut off by length, starts with "version_". For
   * example "WB_version_123" becomes "version_123" and is dropped, while rows with a null key are
   * kept.
   */
  private static void removeRowWithVersionMarker(List selectedRidsAndNames) {
    final String decorationsKey = getDecorationsGlobalKey();
    Iterator iterator = selectedRidsAndNames.iterator();
    while (iterator.hasNext()) {
      Object[] decRow = (Object[]) iterator.next();
      String modelUri = (String) decRow[1];
      if (modelUri == null) {
        continue;
      }
      if (!StringUtil.isEmpty(decorationsKey)) {
        modelUri = modelUri.substring(decorationsKey.length());
      }
      if (modelUri.startsWith(VERSION_MARKER)) {
        iterator.remove();
      }
    }
  }

  /**
   * Set on first call and kept for the life of the class, so a later change of global key does not
   * move it.
   */
  private static File fLocalDecorationsDir;

  /**
   * Trailing slashes are cut from the key before "decorations" is appended, so "WB_" gives
   * "WB_decorations" and "abc/" gives "abcdecorations". The directory is created if missing.
   */
  public static File getLocalDecorationsDirectory() {
    if (fLocalDecorationsDir == null) {
      String decoKey = getDecorationsGlobalKey();
      while (decoKey.endsWith("/")) {
        decoKey = decoKey.substring(0, decoKey.length() - 1);
      }
      fLocalDecorationsDir = new File(Config.getLocalUserDirectory(), decoKey + "decorations");
      if (!fLocalDecorationsDir.exists()) {
        fLocalDecorationsDir.mkdirs();
      }
    }
    return fLocalDecorationsDir;
  }

  /**
   * Fixed directory under the local user directory, created on each call if it does not exist.
   */
  public static File getLocalAutoGeneratedDecorationsDirectory() {
    File dir = new File(Config.getLocalUserDirectory(), "initial_auto_generated_decorations");
    if (!dir.exists()) {
      dir.mkdirs();
    }
    return dir;
  }

  /**
   * Returns an open stream on the local copy, or null when the file is missing or cannot be
   * opened. The caller closes the stream.
   */
  public static InputStream getLocalDecorationInputStream(String packageName) {
    File decorationFile = getLocalDecorationFile(packageName);
    if (decorationFile.exists()) {
      try {
        return new FileInputStream(decorationFile);
      } catch (FileNotFoundException e) {
        return null;
      }
    }
    return null;
  }

  public static File getLocalDecorationFile(String packageName) {
    File file = getDecorationFile(packageName, getLocalDecorationsDirectory());
    return file;
  }

  public static File getLocalAutoGeneratedDecorationFile(String packageName) {
    File file = getDecorationFile(packageName, getLocalAutoGeneratedDecorationsDirectory());
    return file;
  }

  public static File getDefaultDecorationFile(String packageName) {
    File file = getDecorationFile(packageName, Config.getDefaultDecorationsDirPath());
    return file;
  }

  /**
   * Resolves the package name, with ".oml" added when missing, inside the given directory. The
   * file itself is not checked for existence.
   */
  public static File getDecorationFile(String packageName, File decorationsDir) {
    String filename = ensureSuffixForResourceLoading(packageName);
    File file = new File(decorationsDir, filename);
    return file;
  }

  /**
   * "sales" becomes "sales.oml", and "sales.oml" stays as it is.
   */
  private static String ensureSuffixForResourceLoading(String packageName) {
    String filename = packageName;
    if (!filename.endsWith(".oml")) {
      filename = filename + ".oml";
    }
    return filename;
  }

  /**
   * Uses the local factory and clears every decoration and icon row under the global key except
   * version markers.
   */
  public static void main(String[] args) throws ExtendedException {
    VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
    clearDecorations(null);

  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Decorations config

  private static boolean fReadWriteWithDefaults;

  /**
   * Only stored and returned by this class.
   */
  public static void setReadWriteWithDefaults(boolean savingDefaults) {
    fReadWriteWithDefaults = savingDefaults;
  }

  public static boolean isReadWriteWithDefaults() {
    return fReadWriteWithDefaults;
  }

  private static String fDecorationGlobalKey;

  /**
   * Changes the prefix of every key built afterwards. Rows already stored under the old prefix no
   * longer match.
   */
  public static void setDecorationsGlobalKey(String key) {
    fDecorationGlobalKey = key;
  }

  /**
   * Resolved lazily on first use, from the "decorationsKey" system property when it is set, else
   * "WB_" with a warning. The value is then stored so later calls skip the lookup.
   */
  public static String getDecorationsGlobalKey() {
    if (fDecorationGlobalKey == null) {
      String decorationGlobalKey = System.getProperty(DECORATION_GLOBAL_KEY);
      if (decorationGlobalKey == null) {
        decorationGlobalKey = "WB_";
        LOGGER.warn("Decoration key is missing, so setting to be WB_. Please ensure to set it explicitly");
      }
      setDecorationsGlobalKey(decorationGlobalKey);
    }
    return fDecorationGlobalKey;
  }

  /**
   * Memoised result of queryInstalledURIs while caching is on. It is reset only by clearCache and
   * setCaching.
   */
  private static List fCachedInstalledURIs;

  /**
   * 
   * @return a list of all installed ecore uris whose decoration exists in db.
   *         The names don't contain the getDecorationsGlobalKey() prefix.
   */
  public static List getInstalledURIs() {

    if (isCaching()) {
      if (fCachedInstalledURIs == null) {
        fCachedInstalledURIs = queryInstalledURIs();
      }
      return fCachedInstalledURIs;
    } else {
      return queryInstalledURIs();
    }
  }

  /**
   * Selects keys that start with the escaped global key and end in ".ecore", then strips the
   * prefix, so "WB_foo.ecore" becomes "foo.ecore". The one-element array carries the list out of
   * the read-session Runnable.
   */
  private static List queryInstalledURIs() {
    final String prefix = StringFindCondition.escapeLiteralForXmqlLike(getDecorationsGlobalKey());
    final String xmql = StringUtil.concat(new String[] {"select d." + PROP_MODEL_NAME + " from d in ", CLASS_NAME, " where d." + PROP_MODEL_NAME, " like '", prefix
        + "%.ecore'"});

    final List[] result = new List[1];
    VRSessionsTL.runReadSession(new Runnable() {

      public void run() {
        result[0] = MDSQueryUtils.executeXMetaQuery(DECORATIONS_MODEL_NAME, xmql, null);
      }
    });

    List uris = CollectionUtil.mapElements(result[0], new ElementMapper() {

      public Object map(Object o) {
        Object[] row = (Object[]) o;
        String decoKey = (String) row[0];
        decoKey = removeGlobalKeyPrefix(decoKey);
        return decoKey;
      }
    });
    return uris;
  }

  /**
   * Cuts the prefix by its length. The assertion makes sure the key really starts with it, since a
   * shorter or foreign key would otherwise be cut wrongly.
   */
  static String removeGlobalKeyPrefix(String decoKey) {
    assert decoKey.startsWith(getDecorationsGlobalKey()) : decoKey;
    decoKey = decoKey.substring(getDecorationsGlobalKey().length());
    return decoKey;
  }

  /**
   * Strips the global key, then lets MDSUtils derive the model name from the rest, for example
   * from "sales.oml".
   */
  static String getModelNameFromKey(String modelKey) {
    modelKey = removeGlobalKeyPrefix(modelKey);
    String modelName = MDSUtils.getModelNameFromURI(modelKey);
    return modelName;
  }
}

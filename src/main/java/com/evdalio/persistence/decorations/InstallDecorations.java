/*
 * Reinstalls model decorations, meaning compressed .oml bytes plus per-model icon images, into the
 * repository, either from the command line through main or from code through installFull. Control
 * runs through initFromArgs, which picks a Mode, and then install. Under authentication and a
 * named cross-node semaphore, install switches the runtime environment to install, resolves the
 * model names and copies test decorations into the default directory. It can also snapshot the
 * current view OML, then deletes old entries, clears the local decoration directory, uploads new
 * ones and verifies the version marker. When views are preserved, the snapshot is merged back
 * after the previous environment is restored. The static fields are shared with the static upload
 * helpers.
 */
package com.evdalio.persistence.decorations;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.impl.VRCoreException;
import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.ibm.is.vr.client.util.EUtil;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.ibm.is.vr.server.config.ConfigBeans;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.config.Config;
import com.evdalio.mdrepository.util.MDRUnexpectedCoreException;
import com.evdalio.ontology.metadataobjects.srcscopemanager.Source;
import com.evdalio.ontology.metadataobjects.srcscopemanager.SrcManager;
import com.evdalio.ontology.model.Presentation;
import com.evdalio.ontology.model.io.M2ConfigLocator;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.ontology.model.io.ReaderErrorRecord;
import com.evdalio.ontology.model.io.SAXOntolReader;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.util.MDSSession;
import com.evdalio.user.authorization.AuthorizationManager;
import com.evdalio.util.AbstractTypesafeConstant;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.CaseInsensitiveString;
import com.evdalio.util.CmdLineParser;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.concurrent.CrossNodeSynchronizerFactory;
import com.evdalio.util.io.FileUtil;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.log.LoggerConfig;
import com.evdalio.util.log.ULog;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Installs decoration files. Supports the following modes: -full: installs or reinstall decorations of every model
 * registered in the repository, taken from the default decorations directory. -list: installs or reinstall
 * decorations for a list of models passed as argument.
 */
public class InstallDecorations {

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

    /**
     * Semaphore name and description passed to executeInSemaphore, which wraps the whole body of
     * install.
     */
    private static final String INSTALL_DECORATIONS_LOCK_NAME = "VR:INSTALL_DECORATIONS_LOCK";
    private static final String INSTALL_DECORATIONS_LOCK_DESC = "Semaphore for preventing concurrent install of decorations";

    private static final Logger LOGGER = ULog.getLogger(InstallDecorations.class);
    /**
     * The names are the command-line option keys that initFromArgs looks for; FULL is also the
     * default when no key matches.
     */
    private static final Mode FULL = new Mode("full");
    private static final Mode LIST = new Mode("list");
    private static final Mode UPGRADE = new Mode("upgrade");

    /**
     * Runtime environment captured at the start of install so that the static uploadModel can
     * check it in an assertion when no default decoration file exists.
     */
    private static String fPrevRuntimeEnv = "";
    /**
     * Names of the .oml files copied from the test decorations directory; stays null when nothing
     * was copied, and deleteTestDecorationsFromDefaultLocation removes exactly these names.
     */
    private static List fTestDecorationFileNames;
    /**
     * When true, each icon is decoded before upload only to log a warning; the bytes are uploaded
     * either way.
     */
    private static boolean fCheckIcons = false;

    /**
     * Parsed options; only LIST mode reads a value from here, the space-separated model list.
     */
    private Properties fArguments;
    private Mode fMode = FULL;
    /**
     * Set by getModelsToInstall during install; outside FULL mode it limits both which decorations
     * are cleared and which physical models are uploaded.
     */
    private Collection fModelNames;
    /**
     * Set only through installFull; when true, the two view texts below are snapshotted before
     * deletion and merged back afterwards.
     */
    private boolean fPreserveViews;
    /**
     * Text snapshots taken by rememberViews from the repository before installDecorations deletes
     * the stored entries.
     */
    private String fViewClassOML;
    private String fViewClassPresentation;

    public static void main(String[] args) throws Exception {
        InstallDecorations installer = new InstallDecorations();
        // Options are parsed and validated before configuration is initialized, so a bad command
        // line fails without touching configuration.
        Properties arguments = CmdLineParser.parse(args);
        installer.initFromArgs(arguments);
        ConfigBeans.getInstance().defaultInit();
        installer.install();
    }

    /**
     * The order inside the semaphore matters: rememberViews must run before installDecorations
     * because FULL mode deletes the stored view OML, and reading the snapshot back needs the
     * previous runtime environment and a fresh project context, hence the reset and
     * getProjectModel calls before readPreviousViews.
     */
    private void install() throws ExtendedException {
        AuthorizationManager.executeAuthenticated(new Command() {
            public Object execute() throws ExtendedException {
                // Runnable.run cannot throw checked exceptions, so ExtendedException is wrapped in
                // RuntimeException below and leaves through executeInSemaphore and the
                // authenticated Command.
                CrossNodeSynchronizerFactory.INSTANCE.getCrossNodeSynchronizer().executeInSemaphore(INSTALL_DECORATIONS_LOCK_NAME,
                        INSTALL_DECORATIONS_LOCK_DESC, new Runnable() {
                            public void run() {
                                String prevRuntimeEnv = EnvUtil.getRuntimeEnv();
                                // Copied into the static field because uploadModel is static and
                                // has no access to this local.
                                fPrevRuntimeEnv = prevRuntimeEnv;
                                boolean prevInfoToDebug = LoggerConfig.isInfoToDebug();
                                // Info messages are demoted for the whole run; finally restores
                                // the earlier setting.
                                LoggerConfig.setInfoToDebug(true);
                                String decorationsRootDir = EnvUtil.getRelativeDecorationsRootDir();
                                if (decorationsRootDir != null) {
                                    // Configures M2ConfigLocator with the relative decorations
                                    // root, when one is set, before anything reads decorations.
                                    M2ConfigLocator.setup(new CaseInsensitiveString("dummy"), decorationsRootDir);
                                }
                                try {
                                    // From here until finally the runtime environment is install;
                                    // finally restores prevRuntimeEnv even when the upload fails.
                                    EnvUtil.setRuntimeInstall();
                                    VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
                                    fModelNames = getModelsToInstall();
                                    // Done before any upload so the copied test .oml files are
                                    // visible in the default decorations directory; finally
                                    // deletes them again.
                                    copyTestDecorationsToDefaultLocation();
                                    if (fPreserveViews) {
                                        rememberViews();
                                    }
                                    installDecorations();
                                    // fViewClassOML is only set when rememberViews ran, so this
                                    // merge runs only for a preserve-views install with a
                                    // non-empty snapshot.
                                    if (fPreserveViews && !StringUtil.isEmpty(fViewClassOML)) {
                                        EnvUtil.setRuntimeEnv(prevRuntimeEnv);
                                        PersistenceUtil.resetProjectContext();
                                        PersistenceUtil.getProjectModel();
                                        readPreviousViews();
                                        ModelStorage.getInstance().uploadViewClasses();
                                    }
                                } catch (ExtendedException e) {
                                    throw new RuntimeException(e);
                                } finally {
                                    // The cleanup runs on success and on failure: test files are
                                    // removed, the log level is restored, and then the runtime
                                    // environment is restored.
                                    deleteTestDecorationsFromDefaultLocation();
                                    LoggerConfig.setInfoToDebug(prevInfoToDebug);
                                    EnvUtil.setRuntimeEnv(prevRuntimeEnv);
                                }
                            }
                        });
                return null;
            }
        });
    }

    /**
     * Merges the display names first, then parses the saved logical views OML inside an ApiAction.
     */
    private void readPreviousViews() throws ExtendedException {
        LOGGER.info("Reading previous view presentation...");
        mergeFromPrevViewPresentation();
        // The reader over the snapshot text is closed by readViewDecorations in its finally block.
        final BufferedReader prevViewsReader = new BufferedReader(new StringReader(fViewClassOML));
        ApiAction.execute(new Command() {
            public Object execute() throws ExtendedException {
                LOGGER.info("Reading previous views...");
                readViewDecorations(prevViewsReader);
                return null;
            }
        });
    }

    /**
     * Parses the saved views into the project metamodel under USER_SOURCE scope, in merge mode and
     * with later versions ignored, given every physical Ecore package of the project. Parse errors
     * are collected in the ReaderErrorRecord and thrown after reading, and the reader is closed
     * even on failure.
     */
    private void readViewDecorations(final BufferedReader prevViewsReader) throws ExtendedException {
        final Collection allUsedPhysEcoreModels = PersistenceUtil.getProjectModel().getPhysicalModelRegistry().values();
        SrcManager.setSrcScope(Source.USER_SOURCE, new Command() {
            public Object execute() throws ExtendedException {
                assert prevViewsReader != null : "metamodel.logical_views.oml";

                try {
                    SAXOntolReader ontologyReader = new SAXOntolReader("metamodel.logical_views.oml", new ReaderErrorRecord());
                    ontologyReader.setAllUsedEPackages(allUsedPhysEcoreModels);
                    ontologyReader.setMergeMode(true);
                    ontologyReader.setIgnoringLaterVersion(true);
                    ontologyReader.read(PersistenceUtil.getProjectModel().getMetaModel(), prevViewsReader);
                    ontologyReader.throwExceptionIfHasErrors();
                } finally {
                    IOUtil.safeClose(prevViewsReader);
                }
                return Boolean.TRUE;
            }
        });
    }

    /**
     * Loads the saved presentation text as properties and copies an entry only where the freshly
     * installed presentation has no value for that key, so new values win. Example: saved k=Old
     * with installed k=New keeps New; saved j=Mine with j absent adds j=Mine.
     */
    private void mergeFromPrevViewPresentation() {
        Properties prevViewDispNames = new Properties();
        try {
            prevViewDispNames.load(new ByteArrayInputStream(fViewClassPresentation.getBytes()));
        } catch (IOException e) {
            new MDRUnexpectedCoreException("Could not load presentation properties: \n" + fViewClassPresentation, e);
        }
        Presentation viewClassPresentation = PersistenceUtil.getProjectModel().getViewClassPresentation();
        for (Iterator iterator = prevViewDispNames.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (viewClassPresentation.getStringValue(key) == null) {
                viewClassPresentation.putStringValue(key, value);
            }
        }
    }

    /**
     * Both texts are read while the old entries still exist; the keys match the names that
     * installDecorations later re-uploads in FULL mode.
     */
    private void rememberViews() throws ExtendedException {
        fViewClassOML = getOmlFromDB("metamodel.logical_views.oml");
        fViewClassPresentation = getOmlFromDB("metamodel.view_class_presentation.oml");
    }

    /**
     * Opens the stored decoration stream for the key inside a read session and returns its whole
     * content as a String.
     */
    static String getOmlFromDB(final String key) throws ExtendedException {
        return (String) ApiAction.executeInReadSession(new Command() {
            public Object execute() throws ExtendedException {
                InputStream is = DecorationsIOUtil.getDecorationInputStream(key);
                return IOUtil.toString(is);
            }
        });
    }

    /**
     * More than one option prints usage and throws. Otherwise the first Mode whose name is present
     * as a key becomes fMode, and with no match FULL stays. Example: {list="A B"} gives LIST, and
     * empty properties give FULL.
     */
    private void initFromArgs(Properties arguments) {
        fArguments = arguments;
        if (fArguments.size() > 1) {
            printUsage();
            throw new IllegalArgumentException("Args: " + fArguments);
        }
        List modes = Mode.getConstantsInOrderOfDeclaration(Mode.class);
        for (int i = 0; i < modes.size(); i++) {
            Mode mode = (Mode) modes.get(i);
            if (fArguments.get(mode.getName()) != null) {
                fMode = mode;
                break;
            }
        }
    }

    /**
     * Deletes each recorded name from the default decorations directory; File.delete returns false
     * for a missing file, and that result is not checked.
     */
    private static void deleteTestDecorationsFromDefaultLocation() {
        if (fTestDecorationFileNames != null) {
            LOGGER.info("Deleting test decorations from default decorations location: \n\t" + fTestDecorationFileNames);
            for (int i = 0; i < fTestDecorationFileNames.size(); i++) {
                String decoFileName = (String) fTestDecorationFileNames.get(i);
                File decoFile = new File(Config.getDefaultDecorationsDirPath(), decoFileName);
                decoFile.delete();
            }
        }
    }

    /**
     * Returns early, leaving fTestDecorationFileNames untouched, when there is no test decorations
     * directory or the default directory does not exist.
     */
    private static void copyTestDecorationsToDefaultLocation() {
        File testDecoDir = M2ConfigLocator.getTestDecorationsDir();
        if (testDecoDir == null)
            return;
        File defaultDecoDir = new File(Config.getRelativeMetamodelDecorationsDirPath());
        if (!defaultDecoDir.exists()) {
            LOGGER.info("No access to decorations default directory. OK when in production.");
            return;
        }
        File[] decoFiles = FileUtil.getFilesOfType(testDecoDir, StringUtil.lastPathElements(".oml", ".", 1));
        // Names are recorded before copying, so the cleanup in install covers every selected file
        // even if a copy fails midway.
        fTestDecorationFileNames = CollectionUtil.mapElements(decoFiles, new ElementMapper() {
            public Object map(Object o) {
                return ((File) o).getName();
            }

        });
        LOGGER.info("Copying test decorations to default decorations location: \n\t" + fTestDecorationFileNames);
        for (int i = 0; i < decoFiles.length; i++) {
            File decoFile = decoFiles[i];
            try {
                // A failed copy is passed to failOrLogError and the loop goes on with the next
                // file.
                FileUtil.copyFile(decoFile, defaultDecoDir);
            } catch (IOException e) {
                AssertionUtil.failOrLogError("", e);
            } catch (InterruptedException e) {
                AssertionUtil.failOrLogError("", e);
            }
        }
    }

    private Collection getModelsToInstall() throws ExtendedException {
        // One-element array that lets the anonymous Command hand its result back to this method.
        final Collection[] modelListUris = new Collection[1];
        ApiAction.execute(new Command() {
            public Object execute() throws ExtendedException {
                MDSSession mdsSession = PersistenceUtil.getReadSession().getMDSSession();
                Collection allRegisteredURIs = mdsSession.getAllRegisteredURIs();
                // FULL and UPGRADE take every registered URI from the read session; LIST splits
                // the option value on single spaces, e.g. "ApartmentModel analysisTestPkg" becomes
                // [ApartmentModel, analysisTestPkg].
                if (fMode == FULL || fMode == UPGRADE) {
                    LOGGER.info("installing decorations for all models");
                    modelListUris[0] = allRegisteredURIs;
                } else if (fMode == LIST) {
                    String modelUriListStr = (String) fArguments.get(LIST.getName());
                    LOGGER.info("installing decorations for list of models: " + modelUriListStr);
                    assert modelUriListStr != null;
                    String[] modelUriStrArr = modelUriListStr.split(" ");
                    modelListUris[0] = Arrays.asList(modelUriStrArr);
                    assert !modelListUris[0].isEmpty() : modelUriListStr;
                }
                return null;
            }
        });
        return modelListUris[0];
    }

    /**
     * Prefixes each element with the global decorations key, e.g. key K and "x.ecore" give
     * "Kx.ecore", and returns the mapped collection.
     */
    protected static Collection addDecorationsKey(Collection allRegisteredURIs) {
        final String decorationsKey = DecorationsIOUtil.getDecorationsGlobalKey();
        return CollectionUtil.mapElements(allRegisteredURIs, new ElementMapper() {
            public Object map(Object o) {
                return decorationsKey + o;
            }
        });
    }

    /**
     * Prints usage.
     */
    private static void printUsage() {
        // Printed before initFromArgs throws when more than one option is given.
        System.out.println("You can only use a single option for installing decorations:");
        System.out.println("\n");
        System.out.println("\tinstallDecorations -full");
        System.out
                .println("\t\tThis option reinstalls decorations for all the registered packages in XMeta. \nIt takes them from default directory.");
        System.out
                .println("\tinstallDecorations \u2013list http:///ApartmentModel.ecore http:///OtherModel.ecore http:///yetAnotherModel.ecore");
        System.out
                .println("\t\tThis option install decorations for the listed packages. The packages need to be registered packages in XMeta for which there are not decorations in the database.\nIt takes them from default directory, or re-generates them if not found in default.");
    }

    private void installDecorations() throws ExtendedException {

        // Order: stored entries are removed first, then the local decorations directory is
        // emptied, then defaults are uploaded; the assertion on the delete result is only checked
        // when assertions are enabled.
        deletePreviousFromDB();

        // reset local decorations
        boolean allDeleted = FileUtil.deleteContent(DecorationsIOUtil.getLocalDecorationsDirectory());
        assert allDeleted;

        uploadDecorationsToDB();
    }

    private void deletePreviousFromDB() throws ExtendedException {
        // FULL passes null to clear everything and also removes the version marker and all app
        // decorations. The other modes clear only the listed models, plus the common decorations
        // in UPGRADE.
        if (fMode == FULL) {
            // clean all
            DecorationsIOUtil.clearDecorations(null);
            DecorationsIOUtil.removeVersionMarkerFromDB();
            DecorationsIOUtil.removeAllAppDecorationsFromDB();
        } else {
            // Copied into a new list so that adding the common entry never changes fModelNames,
            // which in LIST mode is a fixed-size Arrays.asList view.
            List modelsToDelete = new ArrayList(fModelNames);
            if (uploadCommon()) {
                modelsToDelete.add("common_decorations.oml");
            }
            DecorationsIOUtil.clearDecorations(modelsToDelete);
        }
    }

    private boolean uploadCommon() {
        // True for FULL and UPGRADE, false for LIST, so common_decorations.oml is cleared and
        // re-uploaded only in those two modes.
        return fMode == FULL || fMode == UPGRADE;
    }

    private void uploadDecorationsToDB() throws ExtendedException {
        // Everything is uploaded inside one ApiAction, with common decorations first and then the
        // physical models sorted by case-insensitive name. Only FULL adds the three view OMLs and
        // the version marker. checkVersionInDB runs after the action returns.
        ApiAction.execute(new Command() {
            public Object execute() throws ExtendedException {
                List requireInitialDecorations = new ArrayList();
                if (uploadCommon()) {
                    uploadModel(null, "common_decorations.oml", Collections.EMPTY_LIST);
                }

                Collection physModels = PersistenceUtil.getProjectModel().getPhysicalModelRegistry().values();
                physModels = CollectionUtil.getSortedCopy(physModels, EUtil.NAME_COMPARATOR_IGNORE_CASE);
                for (Iterator iterator = physModels.iterator(); iterator.hasNext();) {
                    EPackage model = (EPackage) iterator.next();
                    LOGGER.info("Uploading decorations for: " + model.getName() + "...");
                    // The log line above runs before this filter, so skipped models are logged as
                    // well; outside FULL a model is uploaded only when its EPackage name is
                    // contained in fModelNames.
                    if (fMode != FULL) {
                        if (!fModelNames.contains(model.getName()))
                            continue;
                    }
                    uploadModel(model, model.getName(), requireInitialDecorations);
                }

                if (fMode == FULL) {
                    LOGGER.info("Uploading view omls in full mode");
                    uploadModel(null, "metamodel.presentation.oml", Collections.EMPTY_LIST);
                    uploadModel(null, "metamodel.logical_views.oml", Collections.EMPTY_LIST);
                    uploadModel(null, "metamodel.view_class_presentation.oml", Collections.EMPTY_LIST);
                    uploadVersionMarker();
                }

                return null;
            }
        });
        checkVersionInDB();
    }

    public static void uploadVersionMarker() throws ExtendedException {
        // The marker is stored as a decoration named after the build's version string, with an
        // empty byte array and forEcoreModel false, so its key is the global key followed by the
        // version.
        String version = DecorationsIOUtil.getVersionMarkerForCurrentBuild();
        internalUploadDecorations(version, new byte[] {}, false);
    }

    private static void checkVersionInDB() {
        // Installation must leave exactly one marker, equal to the current build's; zero markers,
        // two or more markers, or a different string each raise VRRuntimeException.
        List versionMarkersInDB = DecorationsIOUtil.getVersionMarkersInDB();
        if (versionMarkersInDB.isEmpty())
            throw new VRRuntimeException("No version marker found after installation.");
        else if (versionMarkersInDB.size() > 1)
            throw new VRRuntimeException("More than one version marker found after installation: " + versionMarkersInDB);
        String expectedVersion = DecorationsIOUtil.getVersionMarkerForCurrentBuild();
        String foundVersion = (String) versionMarkersInDB.get(0);
        if (!StringUtil.equalContent(expectedVersion, foundVersion)) {
            throw new VRRuntimeException("Found wrong version marker after installation:\n\tExpected: " + expectedVersion + "\n\tFound   :  "
                    + foundVersion);
        }
    }

    /**
     * Looks for bytes in this order: an existing default file, then the stream from
     * getDefaultFileAsInputStream, then nothing. With nothing found, only a log line is written,
     * and the model is added to requireInitialDecorations when it is non-null.
     */
    private static void uploadModel(EPackage model, String modelName, List requireInitialDecorations) throws ExtendedException {
        byte[] defaultDecorationFileAsByteArr;
        File defaultDecorationFile = DecorationsIOUtil.getDefaultDecorationFile(modelName);
        if (defaultDecorationFile == null || !defaultDecorationFile.exists()) {
            // The fallback path is asserted to happen only when the previous runtime environment
            // is null or equals the literal here ignoring case, or when a test case is running.
            assert fPrevRuntimeEnv == null || fPrevRuntimeEnv.equalsIgnoreCase("mwb") || UTestCase.getCurrentTestCase() != null : fPrevRuntimeEnv;
            try {
                InputStream localFileAsInputStream = DecorationsIOUtil.getDefaultFileAsInputStream(modelName);
                if (localFileAsInputStream != null) {
                    defaultDecorationFileAsByteArr = IOUtil.toByteArray(localFileAsInputStream);
                } else {
                    defaultDecorationFileAsByteArr = null;
                    LOGGER.info("No default decorations for: " + modelName + ".");
                    if (model != null) {
                        requireInitialDecorations.add(model);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Read failures become unchecked with the model name so the whole install aborts.
                throw new RuntimeException("Could not read default decorations for: " + modelName, e);
            }
        } else {
            defaultDecorationFileAsByteArr = IOUtil.toByteArray(defaultDecorationFile);
        }
        // Guaranty no null decorations
        if (defaultDecorationFileAsByteArr != null) {
            // forEcoreModel is true exactly when an EPackage was given, which makes the key end in
            // .ecore.
            internalUploadDecorations(modelName, defaultDecorationFileAsByteArr, model != null);
        }
    }

    private static void internalUploadDecorations(String modelName, byte[] defaultDecorationFileAsByteArr, boolean forEcoreModel)
            throws ExtendedException {
        assert defaultDecorationFileAsByteArr != null;
        LOGGER.debug("Uploading: " + modelName + "; forEcoreModel=" + forEcoreModel);
        MDSSession mdsSession = PersistenceUtil.getReadSession().getMDSSession();
        // The Decorations package and its ModelDecoration and ModelDecorationIcon classes are
        // looked up by name from the session, so they must be registered in the repository.
        EPackage decorationsPackage = mdsSession.getEPackageByName("Decorations");
        EClass decorationsEClass = (EClass) decorationsPackage.getEClassifier("ModelDecoration");
        EClass decorationIconsEClass = (EClass) decorationsPackage.getEClassifier("ModelDecorationIcon");

        EObject defDecoration = decorationsPackage.getEFactoryInstance().create(decorationsEClass);
        EStructuralFeature modelURIFeature = decorationsEClass.getEStructuralFeature("modelUri");
        defDecoration.eSet(modelURIFeature, makeDecorationKey(modelName, forEcoreModel));
        EStructuralFeature modelDecBytesFeature = decorationsEClass.getEStructuralFeature("modelDecorationBytes");
        // Decoration bytes are stored compressed, while icon bytes further down are stored as
        // read.
        defDecoration.eSet(modelDecBytesFeature, IOUtil.compress(defaultDecorationFileAsByteArr));
        mdsSession.addToRepositoryChangeSet(defDecoration);

        // default or from classpath
        File defaultImagesDir = new File(Config.getDefaultDecorationsDirPath().getAbsolutePath() + File.separator + "images", modelName);
        if (!defaultImagesDir.exists()) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("No image dir in absolute path for model " + modelName + " - searching via classpath.");
            }
            URL imagesDirURL = PersistenceUtil.getReadSession().getClass().getResource("/decorations/default/images/" + modelName);
            if (imagesDirURL != null) {
                // URL.getPath is used as a file path, so the assertion expects the resource to
                // exist as a directory on disk.
                File explodedImagesDir = new File(imagesDirURL.getPath());
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Found image dir in classpath for model " + modelName + " and the absolute path is " + explodedImagesDir);
                }
                assert explodedImagesDir.exists();
                defaultImagesDir = explodedImagesDir;
            }
        }

        // listFiles returns null when the directory is missing, and then no icons are uploaded;
        // otherwise each entry becomes an icon, with no filtering by type.
        File[] imageFiles = defaultImagesDir.listFiles();
        if (imageFiles != null) {
            LOGGER.info("Found " + imageFiles.length + " image files for model " + modelName + " in: " + defaultImagesDir);
            for (int i = 0; i < imageFiles.length; i++) {
                File imageFile = imageFiles[i];
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Uploading image " + imageFile.getName());
                }

                EObject imgDecoration = decorationsPackage.getEFactoryInstance().create(decorationIconsEClass);

                EStructuralFeature imgModelNameFeature = decorationIconsEClass.getEStructuralFeature("modelUri");
                // Icons share the decoration's key, so they are associated with it through
                // modelUri.
                imgDecoration.eSet(imgModelNameFeature, makeDecorationKey(modelName, forEcoreModel));

                EStructuralFeature iconNameFeature = decorationIconsEClass.getEStructuralFeature("iconName");
                // Icon name is the file name without its extension, e.g. "table.gif" becomes
                // "table".
                imgDecoration.eSet(iconNameFeature, FileUtil.removeFileExtension(imageFile.getName()));

                EStructuralFeature iconBytesFeature = decorationIconsEClass.getEStructuralFeature("iconBytes");
                byte[] bytes = IOUtil.toByteArray(imageFile);

                if (fCheckIcons) {
                    ImageIcon icon = new ImageIcon(bytes);
                    // ImageIcon reports width -1 when the bytes could not be loaded as an image;
                    // only a warning is logged.
                    if (icon.getIconWidth() < 0) {
                        LOGGER.warn("Possibly corrupt icon: " + imageFile.getAbsolutePath());
                    }
                }

                imgDecoration.eSet(iconBytesFeature, bytes);

                mdsSession.addToRepositoryChangeSet(imgDecoration);
            }
        }
    }

    private static Object makeDecorationKey(String modelName, boolean forEcoreModel) {
        // Ecore models get ".ecore" appended when missing, then the global key is prefixed unless
        // already present. With key K: ("ApartmentModel", true) gives "KApartmentModel.ecore",
        // ("common_decorations.oml", false) gives "Kcommon_decorations.oml", and ("KFoo.ecore",
        // true) is unchanged.
        if (forEcoreModel && !modelName.endsWith(".ecore")) {
            modelName = modelName + ".ecore";
        }
        String decorationsGlobalKey = DecorationsIOUtil.getDecorationsGlobalKey();
        if (!modelName.startsWith(decorationsGlobalKey)) {
            return decorationsGlobalKey + modelName;
        } else {
            return modelName;
        }
    }

    /**
     * Force reinstall of decorations for all models and preserve current views.
     */
    public static void installFullPreserveViews() {
        // Same as installFull with views preserved.
        installFull(true);
    }

    /**
     * Reinstall all decorations.
     */
    public static void installFull(boolean preserveViews) {
        // Programmatic entry that skips main's argument parsing and configuration init. fArguments
        // stays null, which FULL never reads, and any exception is wrapped in VRCoreException.
        try {
            InstallDecorations installer = new InstallDecorations();
            installer.fMode = FULL;
            installer.fPreserveViews = preserveViews;
            installer.install();
            // Clear up project context.
            PersistenceUtil.resetProjectContext();
        } catch (Exception e) {
            throw new VRCoreException("", e);
        }
    }

    /**
     * Typesafe constant keyed by its name; the constructor is private and is called only by the
     * three static fields of the outer class.
     */
    private static class Mode extends AbstractTypesafeConstant {
        private Mode(String name) {
            super(name);
        }
    }

    /**
     * Runs against a repository with registered models; setUp loads every registered URI as the
     * expected value for the FULL and UPGRADE checks.
     */
    public static class InnerTest extends UTestCase {
        public Collection fAllRegisteredURIs;

        public InnerTest(String s) {
            super(s);
        }

        @Override
        protected void setUp() throws Exception {
            super.setUp();
            VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
            fAllRegisteredURIs = (Collection) ApiAction.execute(new Command() {
                public Object execute() throws ExtendedException {
                    MDSSession mdsSession = PersistenceUtil.getReadSession().getMDSSession();
                    return mdsSession.getAllRegisteredURIs();
                }
            });
        }

        public void testDecorationArgumentsFull() throws ExtendedException {
            checkArgs("full", FULL);
        }

        public void testDecorationArgumentsUpgrade() throws ExtendedException {
            checkArgs("upgrade", UPGRADE);
        }

        private void checkArgs(String argKey, Mode expectedMode) throws ExtendedException {
            // The empty option value is never read in FULL or UPGRADE mode.
            InstallDecorations installer = createInstaller(argKey, "");
            Collection modelsToInstall = installer.getModelsToInstall();
            assertEquals(fAllRegisteredURIs, modelsToInstall);
            assertSame(expectedMode, installer.fMode);
            System.out.println("Install decorations for " + CollectionUtil.asString(fAllRegisteredURIs, null, "\n\t", "", "\n\t"));
        }

        private InstallDecorations createInstaller(String argKey, String argValue) {
            Properties args = new Properties();
            args.put(argKey, argValue);
            InstallDecorations installer = new InstallDecorations();
            installer.initFromArgs(args);
            return installer;
        }

        public void testDecorationArgumentsList() throws ExtendedException {
            // The value is split on the space into two names, keeping their order.
            InstallDecorations installer = createInstaller("list", "ApartmentModel analysisTestPkg");
            Collection modelsToInstall = installer.getModelsToInstall();
            assertSame(LIST, installer.fMode);
            assertEquals(CollectionUtil.asList(new String[] { "ApartmentModel", "analysisTestPkg" }), modelsToInstall);
        }

    }
}

/*
 * Builds the M2 metamodel from loaded Ecore packages and then layers on presentations, per-model
 * decorations, common decorations, view classes and custom attributes. bridgeFromEcore drives that
 * sequence, and reloadViews re-runs only the view part. Decoration errors from every pass, from
 * lineage imports and from the inverse-reference check all go into one shared error record.
 * validateReadModel inspects that record and either warns or throws, depending on whether an
 * import or model upgrade is running. fEcoreModels must be set, by bridgeFromEcore or reloadViews,
 * before readDecorations iterates it. loadSystemModelPartitions separately reads configured model
 * files into partitions of the ontology at one meta level.
 */
package com.evdalio.ontology.model;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.config.Config;
import com.evdalio.emf.converters.EcoreModel2OntologyConverter;
import com.evdalio.emf.converters.M2ToVREcoreModelConverter;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.UnicornMessageConfig;
import com.evdalio.id.UniqueID;
import com.evdalio.mdrepository.util.MDRUnexpectedCoreException;
import com.evdalio.ontology.metadataobjects.UPALoadMDManager;
import com.evdalio.ontology.metadataobjects.finding.MDLoader;
import com.evdalio.ontology.metadataobjects.srcscopemanager.Source;
import com.evdalio.ontology.metadataobjects.srcscopemanager.SrcManager;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.model.customattr.CustomAttributeLoader;
import com.evdalio.ontology.model.io.ReaderErrorRecord;
import com.evdalio.ontology.model.io.SAXOntolReader;
import com.evdalio.ontology.model.io.SAXPassCode;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.ontology.util.junit.ProjectTestCase;
import com.evdalio.ontology.util.junit.VRTestCase;
import com.evdalio.persistence.decorations.DecorationIconsIOUtil;
import com.evdalio.persistence.decorations.DecorationsIOUtil;
import com.evdalio.persistence.decorations.ModelAccessHub;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.Sequence;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.log.ULog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JFrame;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EPackage;

public final class OntologyFactory {

  public static final String IBM_COPYRIGHT =
  "Licensed Materials – Property of Example Corp. © Copyright Example Corp. 2006, 2008 " +
  " All Rights Reserved.";

  public static final UniqueID STUB_PROJECT_KEY = UniqueID.createResidentID(-11L);
  public static final Logger LOGGER = ULog.getLogger(OntologyFactory.class);

  private ModelAccessHub fModelAccessHub = new ModelAccessHub();
  /**
   * Ecore packages loaded by bridgeFromEcore, or taken from the physical model registry by
   * reloadViews; each decoration pass iterates them and every reader is given them.
   */
  private Collection fEcoreModels;
  /**
   * Shared by readDecorations, importLineage and the inverse check, so a single handleErrors
   * report covers all of them.
   */
  private ReaderErrorRecord fDecorationsErrorRecord = new ReaderErrorRecord();

  /**
   * Set by importLineage; while true, handleErrors only warns about decoration errors instead of
   * throwing.
   */
  private boolean fImporting = false;


  public OntologyFactory() {
  }

  /** Creates the M2 layer by converting the Ecore models discovered/loaded into it. */
  public void bridgeFromEcore() throws ExtendedException {
    
    fEcoreModels = fModelAccessHub.loadEcoreModels();
    // With no Ecore models, no M2 is generated and nothing else runs.
    if (CollectionUtil.isEmpty(fEcoreModels)) {
      return;
    }
    

    EcoreModel2OntologyConverter converter = new EcoreModel2OntologyConverter();
    converter.generate(fEcoreModels, Ontology.METAMODEL);
    OntologyImpl m2 = PersistenceUtil.getProjectModel().getMetaModel();
    // Done once generation has filled M2's class manager.
    m2.getClassManager().fillRidPart2ClassMap();
    
    readPresentationResources();

    // During install only the conversion and presentations are done; decorations, views and
    // validation are skipped.
    if (!EnvUtil.isInstall()) {
      List nonDecoratedLoadedEcores = fModelAccessHub.getNonDecoratedLoadedEcores();
      // Models that already had decorations are the loaded ones minus those that just received
      // generated initial decorations.
      List decoratedEcores = CollectionUtil.getWithout(fEcoreModels, nonDecoratedLoadedEcores);
      EcoreModel2OntologyConverter.generateInitialDecorations(nonDecoratedLoadedEcores);

      // Common decorations are read before the per-model decoration passes.
      clearDecorationCaches();
      readCommonDecorationsFromUserLocalOrElseDB();
      readDecorations();

      reportVersionChanges(m2);
      // Only models that already had decorations get extra initial decorations for elements the
      // decorations do not yet cover.
      converter.addInitialDecorationsForNewElementsOnly(decoratedEcores);
      PersistenceUtil.getProjectModel().createVRFromOM(null);

      // Comes after the VR is created from the OM and before custom attributes and view classes
      // are loaded.
      m2.getClassManager().createInstanceClassList();

      new CustomAttributeLoader().load();
      readViewClassesFromUserLocalOrElseDB();

      clearDecorationCaches();
      // Runs last, so the inverse check sees every class and property that was read, including
      // views.
      validateReadModel();
    }
  }

  private void reportVersionChanges(OntologyImpl m2) {
    // Only packages wrapping an EObject whose decoratedForURI descriptor is set are compared. If
    // that URI differs from the package's actual nsURI, one line is appended, e.g. "Decorated for:
    // x, but found: y".
    Collection omPackages = m2.getNameSpaceManager().getConceptsSorted();
    StringBuffer buf = null;
    for (Iterator iterator = omPackages.iterator(); iterator.hasNext();) {
      OMNameSpace omPkg = (OMNameSpace) iterator.next();
      if (omPkg.isWrappingEObject()) {
        String decoratedForURI = omPkg.getDescriptorString(MetaMetaModelApi.get_metamodel_basic_concepts_Package_decoratedForURI(Ontology.METAMETAMODEL));
        String actualNsURI = omPkg.getNsUri();
        if (decoratedForURI != null && !actualNsURI.equals(decoratedForURI)) {
          // The buffer is created on the first mismatch only, so nothing is logged when every URI
          // matches.
          if (buf == null) {
            buf = new StringBuffer(200);
            buf.append("Some model versions have changed:");
          }
          buf.append("\n\tDecorated for: ").append(decoratedForURI);
          buf.append(", but found: ").append(actualNsURI);
        }
      }
    }
  
    if (buf != null) {
      LOGGER.info(buf.toString());
    }
  }

  private void readPresentationResources() {
    LOGGER.debug("Reading presentation, package=metamodel.presentation.oml");
    Reader presentationReader = Config.getMetamodelReader("metamodel.presentation.oml", false);
    PersistenceUtil.getProjectModel().setPresentation(Presentation.loadFrom(presentationReader));
    
    readViewPresentations();
  }

  private void readViewPresentations() {
    LOGGER.debug("Reading view class presentation, package=metamodel.presentation.oml");
    Reader viewClassPresentationReader = Config.getMetamodelReader("metamodel.view_class_presentation.oml", false);
    PersistenceUtil.getProjectModel().setViewClassPresentation(Presentation.loadFrom(viewClassPresentationReader));
  }

  private void validateReadModel() {
    // The inverse check adds to the same record as decoration reading, so one check covers both
    // kinds of error.
    checkInversesForAllReferences();
    if (!fDecorationsErrorRecord.isEmpty()) {
      handleErrors();
    }
  }


  private void checkInversesForAllReferences() {
    // Restricts the check to properties whose source class lives in a decoratable namespace.
    checkInversesForAllReferences(fDecorationsErrorRecord, new Filter() {
      public boolean accepts(Object o) {
        OMFunction func = (OMFunction) o;
        return DecorationsIOUtil.isDecoratable(func.getSourceClass().getNameSpace().getName());
      }
    });
  }

  private void clearDecorationCaches() {
    // The icon cache is left alone while the minimal test suite runs.
    if (!VRTestCase.isRunningMinimalTestSuite()) {
      DecorationIconsIOUtil.clearCache();
    }
  }

  public void loadSystemModelPartitions(ProjectModelImpl projectModel,
                                        int metalevel)
  {
    OntologyImpl ontology = projectModel.getOntology(metalevel);

    final String[] files = Config.getModelFiles(metalevel);
    // constructed only for its side effects on the ontology
    new UPALoadMDManager(ontology);

    // Files are loaded one at a time in the order Config returns them, each into its own
    // partition.
    for (int i = 0; i < files.length; i++) {
      final String file = files[i];
      loadSystemModelPartition(file, ontology);
    }
    LOGGER.debug("Partitions in M" +
            metalevel + ": " + ontology.getAllPartitions());

  }

  private void loadSystemModelPartition(final String fileName, final OntologyImpl ontology) {
    // Each partition file gets its own error record, so its errors are thrown just for that file.
    final SAXOntolReader ontologyReader =
              new SAXOntolReader(fileName, new ReaderErrorRecord());
      // The partition is created before the reader runs against the ontology.
      ontology.createPartition(fileName, true);
      MDLoader.loadMetaDataFromExternalSource(fileName, new Command() {
        public Object execute() throws ExtendedException {
          Reader reader = Config.getMetamodelReader(fileName, true);
          try{
            ontologyReader.read(ontology, reader);
          }finally{
           // The reader is closed even if parsing throws.
           IOUtil.safeClose(reader);
          }
          return null;
        }});

      // The reader collects errors while parsing and raises them only after the whole file is
      // read.
      ontologyReader.throwExceptionIfHasErrors();
  }



  public List importLineage(final File lineageArchive) throws ExtendedException {
    LOGGER.info("Reading lineage: " + lineageArchive.getName());
    fImporting = true;
    final List overlappingConcepts = new ArrayList(10);
    ProjectModelImpl projectModel = PersistenceUtil.getProjectModel();
    // Missing display names are tolerated during the merge; the finally block restores the flag
    // even if reading fails.
    projectModel.setIgnoringMissingDisplayNames(true);
    final OntologyImpl m2 = projectModel.getMetaModel();
    
    try {
    // The read runs inside an API action and under the user source scope.
    ApiAction.execute(new Command() {
      public Object execute() throws ExtendedException {
        SrcManager.setSrcScope(Source.USER_SOURCE, new Command() {
          public Object execute() throws ExtendedException {
            Reader reader = null;
            try {
              reader = new BufferedReader(new FileReader(lineageArchive));
            } catch (FileNotFoundException e) {
              // A missing archive is rethrown as an unchecked core exception.
              throw new MDRUnexpectedCoreException("Archive not found", e);
            }
            assert reader != null : lineageArchive;
            try {
              SAXOntolReader ontologyReader = new SAXOntolReader(lineageArchive.getName(),
                                                                 fDecorationsErrorRecord);
              // Merge mode reads the archive into the existing M2 and reports concepts it shares
              // with it, which are returned to the caller.
              ontologyReader.setMergeMode(true);
              ontologyReader.read(m2, reader);
              overlappingConcepts.addAll(ontologyReader.getImportedOverlappingConcepts());
            } finally {
              IOUtil.safeClose(reader);
            }
            return Boolean.TRUE;
          }
        });
        return Boolean.TRUE;
      }
    });
    } finally {
      projectModel.setIgnoringMissingDisplayNames(false);
    }
    
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("Overlapping Concepts: " + CollectionUtil.asString(overlappingConcepts, null, "\n\t", "", "\n\t"));
    }
    
    // fImporting is true here, so decoration or inverse errors from the import produce a warning,
    // not an exception.
    validateReadModel();
    return overlappingConcepts;
  }

  /** Loads decorations for all (supported) models, one pass at a time across all models, then applies the collected descriptor records. */
  public void readDecorations() throws ExtendedException {
    List descriptorRecords = new ArrayList(1000);
    // Each pass covers every decoratable model before the next pass starts. With three decoratable
    // models and two passes, for example, the readers run six times.
    for(int i = 0; i < SAXPassCode.MULTI_PASS_ORDER.length; i++) {
      final SAXPassCode passCode = SAXPassCode.MULTI_PASS_ORDER[i];
      if (LOGGER.isInfoEnabled()) {
        LOGGER.info("Starting decoration pass=" + passCode.getName());
      }
      readDecorationsForPass(passCode, fDecorationsErrorRecord, descriptorRecords);
    }
    // Descriptor records gathered over all passes are applied together only after the last pass.
    SAXOntolReader.applyDescriptorRecs(descriptorRecords);
    LOGGER.info("After reading decorations.");
  }

  private void readDecorationsForPass(final SAXPassCode passCode,
                                      final ReaderErrorRecord errorRecord,
                                      final List descriptorRecords) throws ExtendedException {
    // Requires fEcoreModels to be set; packages whose name is not decoratable are skipped.
    for (Iterator iterator = fEcoreModels.iterator(); iterator.hasNext();) {
      EPackage ePackage = (EPackage) iterator.next();
      String packageName = ePackage.getName();
      assert packageName != null;
      if (DecorationsIOUtil.isDecoratable(packageName)) {
        if (LOGGER.isDebugEnabled()) {
          LOGGER.info("Reading decoration pass=" + passCode.getName() + " for model " + packageName + " ...");
        }
        readDecorationsFromUserLocalOrElseDB(packageName, errorRecord, passCode, descriptorRecords);
      }
    }
  }

  /** Check, and report any missing inverses */
  public static void checkInversesForAllReferences(ReaderErrorRecord errorRecord, Filter filter) {
    OntologyImpl m2 = PersistenceUtil.getProjectModel().getMetaModel();
    Collection allM2Props = m2.getFunctionManager().getFunctions();
    for (Iterator iterator = allM2Props.iterator(); iterator.hasNext();) {
      OMFunction prop = (OMFunction) iterator.next();
      OMSimpleClass sourceClass = prop.getSourceClass();
      // A property is reported only if it passes the filter, has no inverse, is not primitive, and
      // its source class has a logical mapping type and is not a view class.
      if (filter.accepts(prop) && 
          prop.getInverse() == null &&
          !prop.isPrimitive() &&
          ClassMappingType.LOGICAL_CLASS_TYPES.contains(sourceClass.getMappingType()) &&
          !sourceClass.isViewClass()
         ) {
        // The error is only recorded, one per property found; throwing is left to the caller.
        errorRecord.addError(sourceClass.getNameSpace().getName(),
                             "checking that all references have inverses",
                             prop.toStringWithTarget(),
                             "inverse property",
                             "",
                             "");
      }
    }
  }

  private void handleErrors() {
    String report = fDecorationsErrorRecord.toString();
    // When continuing, the report is logged, double-spaced and shown as HTML. Otherwise it is
    // logged and thrown as DecorationsInconsistentForModelException.
    if (continueDespiteDecorationErrors()) {
      String msg = "Skipped the following missing items:\n" + report;
      LOGGER.warn(msg);

      String msgDoubleSpacing = StringUtil.replaceAllOccurences(msg, "\n", "\n\n");
      String htmlMsg = UnicornMessageConfig.toHtmlMessageFormat(msgDoubleSpacing);

      // When not interactive, a centred frame is created to host the warning dialog.
      if (!ExceptionHandler.isInteractive()) {
        JFrame jFrame = new JFrame("Lost Concepts Warning");
        ExceptionHandler.setFrameForDisplayingDialog(jFrame);
        GuiUtil.placeInCenter(jFrame);
      }
      
      ExceptionHandler.handle(new ExtendedException(htmlMsg), false);
    } else {
      String msg = "Closing due to errors in decorations!\n\n" + report;
      LOGGER.error(msg);
      String htmlMsg = UnicornMessageConfig.toHtmlMessageFormat(msg);
      throw new DecorationsInconsistentForModelException(null, htmlMsg, null);
    }

  }

  private boolean continueDespiteDecorationErrors() {
    // Errors are tolerated only while importing lineage or upgrading a model.
    return fImporting || EnvUtil.isUpgradeModel();
  }

  private void readDecorationsFromUserLocalOrElseDB(final String modelName,
                                                    final ReaderErrorRecord errorRecord,
                                                    final SAXPassCode passCode,
                                                    final List descriptorRecords)
          throws ExtendedException {

    LOGGER.debug("loadModelDecorations for modelName=" + modelName);
    final OntologyImpl m2 = PersistenceUtil.getProjectModel().getMetaModel();
    SrcManager.setSrcScope(Source.USER_SOURCE, new Command() {
      public Object execute() throws ExtendedException {
        Reader reader = Config.getMetamodelReader(modelName, false);
        // A model with no decoration resource is skipped without any error.
        if (reader == null) return null;
        assert reader != null : modelName;

        try {
          // The anonymous subclass pins the reader to the single pass being run.
          SAXOntolReader ontologyReader = new SAXOntolReader(modelName, errorRecord) {
            protected SAXPassCode getPassCode() {
              return passCode;
            }
          };
          ontologyReader.setAllUsedEPackages(fEcoreModels);
          ontologyReader.read(m2, reader);
          // Descriptor records are collected rather than applied here; readDecorations applies
          // them after all passes.
          descriptorRecords.addAll(ontologyReader.getPendingMdoDescriptorRecs());
        } finally {
          IOUtil.safeClose(reader);
        }

        return null;
      }
    });
  }

  private Reader printReaderContentsAndReadAgain(Reader reader, SAXPassCode passCode, String modelName) throws ExtendedException {
    // Only for the packages-and-classes pass or the combined pass are the contents printed.
    // Printing consumes the reader, so a fresh reader is opened.
    if (passCode == SAXPassCode.PACKAGES_CLASSES || passCode == SAXPassCode.ALL) {
      System.out.println("\n\n============================================================");
      System.out.println("=== " + modelName);
      System.out.println("============================================================\n\n");
      System.out.println(IOUtil.toString(reader));
      reader = Config.getMetamodelReader(modelName, false);
    }
    return reader;

  }

  public void readCommonDecorationsFromUserLocalOrElseDB() throws ExtendedException {
    readSpecialDecorationsFromUserLocalOrElseDB("common_decorations.oml");
  }

  public void readViewClassesFromUserLocalOrElseDB() throws ExtendedException {
    ProjectTestCase currentProjectTestCase = ProjectTestCase.getCurrentProjectTestCase();
    // Views are read unless a project test case is running that does not test views.
    boolean shouldReadOrReRead = currentProjectTestCase == null
                                 || currentProjectTestCase.isTestingViews();
    if (shouldReadOrReRead) {
      readSpecialDecorationsFromUserLocalOrElseDB("metamodel.logical_views.oml");
      copyViewClassesToVR();
    }

  }

  public void reloadViews() throws ExtendedException {
    try {
      // The reading-metamodel flag is cleared in the finally block even if reloading fails.
      ProjectModelImpl.setIsInMiddleOfReadingMetaModel(true);

      if (CollectionUtil.isEmpty(fEcoreModels)) {
        // When bridgeFromEcore has not supplied packages, those in the physical model registry are
        // used.
        fEcoreModels = PersistenceUtil.getProjectModel().getPhysicalModelRegistry().values();
      }

      readViewPresentations();
      readViewClassesFromUserLocalOrElseDB();
      // Runs after the views are re-read.
      PersistenceUtil.getProjectModel().getMetaModel().detachRetiredConcepts();
    } finally {
      ProjectModelImpl.setIsInMiddleOfReadingMetaModel(false);
    }
  }

  private void copyViewClassesToVR() {
    M2ToVREcoreModelConverter vrBuilder = M2ToVREcoreModelConverter.createForIncrementalEdits();

    OMNameSpace viewFolder = MetaModelApi.get_metamodel_logical_views(Ontology.METAMODEL);
    Sequence views = viewFolder.getClasses();

    LOGGER.info("Loaded views: " + views.size());

    // First loop: each view gets its EClass, one feature per direct property, and its annotations.
    for (int i = 0; i < views.size(); i++) {
      OMSimpleClass viewCls = (OMSimpleClass) views.get(i);
      vrBuilder.generateEClassFor(viewCls);
      Set props = viewCls.getDirectProperties();

      for (Iterator iterator = props.iterator(); iterator.hasNext();) {
        OMFunction prop = (OMFunction) iterator.next();
        vrBuilder.createEFeatureForProperty(prop);
      }

      vrBuilder.createAnnotations(viewCls);
    }

    // Inheritances are built in a second loop, after every view has its EClass, so a view can
    // refer to a supertype view listed after it.
    for (int i = 0; i < views.size(); i++) {
      OMSimpleClass viewCls = (OMSimpleClass) views.get(i);
      vrBuilder.createInheritances(viewCls);
    }
  }


  private void readSpecialDecorationsFromUserLocalOrElseDB(final String modelName) throws ExtendedException {
    if (LOGGER.isInfoEnabled()) LOGGER.info("Reading: " + modelName);
    SrcManager.setSrcScope(Source.USER_SOURCE, new Command() {
      public Object execute() throws ExtendedException {
        Reader reader = Config.getMetamodelReader(modelName, false);
        assert reader != null : modelName;
        try {
          // A fresh error record is used and any error is thrown at once, unlike the per-model
          // decorations, which share fDecorationsErrorRecord.
          SAXOntolReader ontologyReader = new SAXOntolReader(modelName, new ReaderErrorRecord());
          // If no Ecore packages have been loaded yet, an empty list is used.
          ontologyReader.setAllUsedEPackages(fEcoreModels == null ? Collections.EMPTY_LIST : fEcoreModels);
          ontologyReader.read(PersistenceUtil.getProjectModel().getMetaModel(), reader);
          ontologyReader.throwExceptionIfHasErrors();
        } finally {
          IOUtil.safeClose(reader);
        }
        return Boolean.TRUE;
      }
    });
  }
}

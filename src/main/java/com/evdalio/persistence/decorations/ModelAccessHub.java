/*
 * Loads the Ecore metamodel packages a run needs into the project model's physical registry,
 * choosing them from the current test case or the environment. loadEcoreModels first builds a map
 * of ModelTag entries, one per model name, merged from configured internal and decorated names and
 * the URIs registered in the repository. It then loads either every relevant model or a small
 * named set, plus the packages those models reference, into a static cache. Models without a
 * repository registration come from a local directory and are also recorded as missing. Static
 * test hooks can pretend some models are unregistered, add fake ones, or swap the mock repository
 * directory; the tag map is built once per instance.
 */
package com.evdalio.persistence.decorations;

import ASCLCustomAttribute.ASCLCustomAttributePackage;

import ASCLModel.ASCLBI.ASCLBIPackage;
import ASCLModel.ASCLModelPackage;

import DataStageX.DataStageXPackage;

import Decorations.DecorationsPackage;

import GlossaryExtensions.GlossaryExtensionsPackage;

import MwbBusinessLineage.MwbBusinessLineagePackage;

import MwbExtensions.MwbExtensionsPackage;

import MwbStitchingModel.MwbStitchingModelPackage;

import OMDModel.OMDModelPackage;

import com.ascential.xmeta.model.view.Insight.InsightPackage;
import com.ibm.is.vr.client.impl.ModelRegistryImpl;
import com.ibm.is.vr.client.impl.VRDeploymentException;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.config.Config;
import com.evdalio.emf.converters.EcoreModel2OntologyConverter;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.ontology.model.io.M2ConfigLocator;
import com.evdalio.ontology.tests.PureOntologyTestable;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.junit.ChangesM2ConceptsTestable;
import com.evdalio.ontology.util.junit.LocalEcoreAccess;
import com.evdalio.ontology.util.junit.ProjectTestCase;
import com.evdalio.ontology.util.junit.VRTestCase;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.ReadSession;
import com.evdalio.persistence.hib.util.MDSSession;
import com.evdalio.persistence.hib.util.MDSUtils;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.ArrayListWithHashSetSequence;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.io.DirUnion;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.log.ULog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ModelAccessHub {

  public static final String IBM_COPYRIGHT = "Licensed Materials " + "\u2013" + " Property of IBM "
      + "\u00A9" + " Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

  public static final Logger LOGGER = ULog.getLogger(ModelAccessHub.class);

  /**
   * Isolated test model names; in the all-models path these are loaded even when their tag is not
   * marked used.
   */
  private static final List TEST_MODEL_NAMES = Arrays.asList(ProjectTestCase.ISOLATED_TEST_MODELS);

  /**
   * Only read and written through isReusePrevEcores and setReusePrevEcores in this class.
   */
  private static boolean fReusePrevEcores = false;

  /**
   * Cache of the repository's registered URIs, filled on first use by getAllRegisteredURIs and
   * cleared by the pretend-missing test hooks so a later call asks the repository again.
   */
  private static Collection fAllRegisteredURIs;

  /**
   * Loaded EPackages keyed by EPackage name; static, yet replaced with an empty map whenever an
   * instance first builds its tags.
   */
  private static Map fModelName2CachedEcoreModelMap = new LinkedHashMap(64);

  /**
   * Model names to treat as unregistered: skipped while tagging registered URIs and removed from
   * the global EPackage registry after loading.
   */
  private static Set fNamesOfPretendMissingPhysEcores = Collections.EMPTY_SET;

  /**
   * Ecore files loaded as extra missing models after the normal loading; null when no fake model
   * was added.
   */
  private static List fFilesOfExtraButMissingPhysEcores;

  private static DirUnion fDefaultMockRepositoryEcoreDir;

  private static DirUnion fMockRepositoryEcoreDir;

  /**
   * Tags keyed by model name; null until ensureInitTags runs, so getModelTag and
   * getNonDecoratedLoadedEcores need a prior loadEcoreModels call on this instance.
   */
  private Map fModelName2TagMap;



  public List loadEcoreModels() throws ExtendedException {
    String modelName = getSingleEcoreModelName();
    if (modelName == null) {
      return Collections.EMPTY_LIST; // nothing needed for testing
    }
    // Tags must exist before either branch, since both the all-models selection and the later
    // registry check depend on the maps built here.
    this.ensureInitTags();
    if ("ECORE_MODELS_ALL".equals(modelName)) {
      Collection usedRegisteredModelNames = new ArrayListWithHashSetSequence(40);
      List usedNonRegisteredModelNames = new ArrayList(40);
      // Splits the relevant tags into names the repository can supply and names that must come
      // from the local fallback directory.
      this.fillFromAllRegisteredModels(usedRegisteredModelNames, usedNonRegisteredModelNames);
      this.loadRegisteredEcoreModels(usedRegisteredModelNames);
      this.loadMissingModelsFromFallbackDir(usedNonRegisteredModelNames);
    } else {
      // Only a small base set plus the names the current test asks for; unregistered models are
      // not loaded on this path.
      Collection usedRegisteredModelNames = this.getUsedPartialModelNames(modelName);
      this.loadRegisteredEcoreModels(usedRegisteredModelNames);
    }
    if (fFilesOfExtraButMissingPhysEcores != null) {
      // Fake models go into the cache, the physical registry and the missing set, so they look
      // like unregistered models that were still loaded.
      List pretendNewModels = EcoreModel2OntologyConverter.getEPackages(fFilesOfExtraButMissingPhysEcores);
      for (Iterator iterator = pretendNewModels.iterator(); iterator.hasNext();) {
        EPackage ePackage = (EPackage) iterator.next();
        fModelName2CachedEcoreModelMap.put(ePackage.getName(), ePackage);
      }
      this.addToPhysicalModelRegistry(pretendNewModels);
      PersistenceUtil.getProjectModel().getMissingPhysicalModels().addAll(pretendNewModels);
    }
    // Fails fast if a package counted as missing is also present in the global EMF registry,
    // before the registry contents are returned.
    this.checkNoMissingSlippedIntoGlobalRegistry();
    // Returns what the physical registry now holds, which includes every cached package and not
    // only the ones added by this call.
    List ecores = new ArrayList(PersistenceUtil.getProjectModel().getPhysicalModelRegistry()
        .values());
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug(CollectionUtil.asSortedString(ecores.iterator(), null, "Loaded Ecores: \n\t", "",
          "\n\t"));
      LOGGER.debug(CollectionUtil.asSortedString(PersistenceUtil.getProjectModel()
          .getMissingPhysicalModels().iterator(), null, "Missing Ecores: \n\t", "", "\n\t"));
    }
    return ecores;
  }

  private void typedPackageInit() {
    ASCLModelPackage asclModelPkg = ASCLModelPackage.eINSTANCE;
    ASCLCustomAttributePackage customAttributePkg = ASCLCustomAttributePackage.eINSTANCE;
    DataStageXPackage dataStageXPkg = DataStageXPackage.eINSTANCE;
    MwbExtensionsPackage mwbExtensionsPkg = MwbExtensionsPackage.eINSTANCE;
    MwbStitchingModelPackage mwbStitchingModelPkg = MwbStitchingModelPackage.eINSTANCE;
    DecorationsPackage decorationsPkg = DecorationsPackage.eINSTANCE;
    ASCLBIPackage asclBIPkg = ASCLBIPackage.eINSTANCE;
    GlossaryExtensionsPackage glossaryExtensionsPkg = GlossaryExtensionsPackage.eINSTANCE;
    MwbBusinessLineagePackage mwbBusinessLineagePkg = MwbBusinessLineagePackage.eINSTANCE;
    OMDModelPackage omdModelPkg = OMDModelPackage.eINSTANCE;
    InsightPackage insightPkg = InsightPackage.eINSTANCE;
  }

  private void fillFromAllRegisteredModels(Collection usedRegisteredModelNames,
      List usedNonRegisteredModelNames) {
    // In MME mode every tag is taken, whether or not it is marked used.
    boolean loadAllRegistered = EnvUtil.isMme();
    for (Iterator iterator = fModelName2TagMap.values().iterator(); iterator.hasNext();) {
      ModelTag modelTag = (ModelTag) iterator.next();
      String modelName = modelTag.getModelName();
      // Example: a tag that is unused, outside MME mode and not an isolated test model is skipped;
      // if it were a test model it would be kept.
      if (!modelTag.isUsed() && !loadAllRegistered && !TEST_MODEL_NAMES.contains(modelName)) {
        continue;
      }
      // Registered tags are loaded through the repository; the rest are looked up as files in
      // loadMissingModelsFromFallbackDir.
      if (modelTag.isRegistered()) {
        usedRegisteredModelNames.add(modelTag.getModelName());
      } else {
        usedNonRegisteredModelNames.add(modelName);
      }
    }
  }

  private List loadRegisteredEcoreModels(Collection usedRegisteredModelNames) {
    List ecoreModels = this.getRegisteredEcoreModels(usedRegisteredModelNames);
    this.addToPhysicalModelRegistry(ecoreModels);
    return ecoreModels;
  }

  private void ensureInitTags() {
    if (fModelName2TagMap != null) {
      return;
    }
    fModelName2TagMap = new LinkedHashMap(64);
    // Resets the shared package cache along with the tags, so packages cached by another instance
    // are dropped.
    fModelName2CachedEcoreModelMap = new LinkedHashMap(64);
    // Used names come first so that fillFromRegisteredEcores updates those tags in place rather
    // than creating new ones.
    this.fillFromUsedModels();
    this.fillFromRegisteredEcores();
    if (LOGGER.isDebugEnabled()) {
      String dump = CollectionUtil.asSortedString(fModelName2TagMap.values().iterator(), null,
          "Model Tags: \n\t", "", "\n\t");
      LOGGER.debug(dump);
    }
  }

  private void fillFromUsedModels() {
    this.createModelTagsFromNames(Config.INTERNAL_MODEL_NAMES, false);
    // Decorated names are added after internal ones, and addModelTag replaces an existing tag, so
    // a name in both lists ends with decorated set to true.
    this.createModelTagsFromNames(Config.getAllDecoratedModelNames(), true);
  }

  private void createModelTagsFromNames(List allNeededModelNames, boolean decorated) {
    for (int i = 0; i < allNeededModelNames.size(); i++) {
      String modelName = (String) allNeededModelNames.get(i);
      // A fresh tag per name; an earlier tag for the same name is overwritten, losing any flags
      // set on it.
      ModelTag modelTag = new ModelTag(toModelName(modelName));
      modelTag.setUsed(true);
      modelTag.setDecorated(decorated);
      this.addModelTag(modelTag);
    }
  }

  private void fillFromRegisteredEcores() {
    Collection allRegisteredURIs = this.getAllRegisteredURIs();
    for (Iterator iterator = allRegisteredURIs.iterator(); iterator.hasNext();) {
      String uri = (String) iterator.next();
      String modelName = toModelName(uri);
      // Pretend-missing names get no registered flag here, so the all-models path treats them as
      // unregistered and loads them from the fallback directory.
      if (MDHeuristics.hasModelMismatch(modelName)
          || fNamesOfPretendMissingPhysEcores.contains(modelName)) {
        continue;
      }
      ModelTag modelTag = this.getModelTag(modelName);
      // A registered model that no configuration names gets a tag that is registered but not used.
      if (modelTag == null) {
        modelTag = new ModelTag(modelName);
        this.addModelTag(modelTag);
      }
      modelTag.setURI(uri);
      modelTag.setRegistered(true);
    }
  }

  public ModelTag getModelTag(String modelNameOrUriOrOmlOrEcoreFilename) {
    // Accepts a plain model name, an .ecore URI or filename, or an .oml name, normalising first so
    // all forms find the same key.
    String modelName = toModelName(modelNameOrUriOrOmlOrEcoreFilename);
    return (ModelTag) fModelName2TagMap.get(modelName);
  }

  private static String toModelName(String modelNameOrUriOrOmlOrEcoreFilename) {
    String modelName = modelNameOrUriOrOmlOrEcoreFilename;
    // Only names ending in .ecore or .oml are converted; any other string is used unchanged as the
    // model name.
    if (modelName.endsWith(".ecore")) {
      modelName = MDSUtils.getModelNameFromURI(modelNameOrUriOrOmlOrEcoreFilename);
    } else if (modelName.endsWith(".oml")) {
      modelName = Config.toModelName(modelNameOrUriOrOmlOrEcoreFilename);
    }
    return modelName;
  }

  private void addModelTag(ModelTag tag) {
    fModelName2TagMap.put(tag.getModelName(), tag);
  }

  private List getRegisteredEcoreModels(Collection neededModelNames) {
    // Loads the requested packages and the packages they reference directly.
    List newEcores = this.loadEcoreClosureFromRepository(new ArrayList(neededModelNames));
    for (Iterator iterator = newEcores.iterator(); iterator.hasNext();) {
      EPackage ePackage = (EPackage) iterator.next();
      assert ePackage != null : newEcores;
      fModelName2CachedEcoreModelMap.put(ePackage.getName(), ePackage);
    }
    // Repository loading can put the pretend-missing packages into the global registry, so they
    // are taken out again after each load.
    if (!fNamesOfPretendMissingPhysEcores.isEmpty()) {
      removeMissingFromGlobalPackageRegistry(fNamesOfPretendMissingPhysEcores);
    }
    // Returns the whole cache, so packages loaded by earlier calls on a shared cache are included
    // too.
    return new ArrayList(fModelName2CachedEcoreModelMap.values());
  }

  private List loadEcoreClosureFromRepository(List requestedModelNames) {
    Collection requestedEcoreModels = this.loadEPackagesFromRepository(requestedModelNames);
    // Expects exactly one package per requested name; a name the repository cannot resolve would
    // trip this assertion.
    assert AssertionUtil.assertEquals(requestedModelNames.size(), requestedEcoreModels.size());
    Set dependencies = this.getLoadedDependencies(requestedEcoreModels);
    if (!dependencies.isEmpty()) {
      LOGGER.info("Loaded non-decorated dependencies: "
          + CollectionUtil.asString(dependencies, new ElementPresenter() {

            public String present(Object obj) {
              EPackage ePackage = (EPackage) obj;
              return ePackage.getNsURI();
            }
          }, "\n\t", "", "\n\t"));
    }
    // Requested packages first, then dependencies; the dependencies of dependencies are not
    // followed, so the closure is only one level deep.
    return CollectionUtil.concat(requestedEcoreModels, dependencies);
  }

  private Set getLoadedDependencies(Collection requestedEcoreModels) {
    Set requestedEcoreSet = new HashSet(requestedEcoreModels);
    // The data type package is added to the exclusion set so it is never reported as a dependency.
    requestedEcoreSet.add(VRModelUtil.getDataTypeEPackage());
    Set dependencies = new HashSet(5);
    // Only direct supertypes and structural feature types of each EClass are examined; data types
    // and enums contribute nothing.
    for (Iterator iterator = requestedEcoreModels.iterator(); iterator.hasNext();) {
      EPackage ePackage = (EPackage) iterator.next();
      EList eClassifiers = ePackage.getEClassifiers();
      for (int i = 0; i < eClassifiers.size(); i++) {
        EClassifier eClassifier = (EClassifier) eClassifiers.get(i);
        if (eClassifier instanceof EClass) {
          EClass eClass = (EClass) eClassifier;
          this.addDependenciesFromSuperclasses(eClass, requestedEcoreSet, dependencies);
          this.addDependenciesFromFeatures(eClass, requestedEcoreSet, dependencies);
        }
      }
    }
    return dependencies;
  }

  private void addDependenciesFromSuperclasses(EClass eClass, Set requestedEcoreSet,
      Set dependenciesInOut) {
    EList eSuperTypes = eClass.getESuperTypes();
    for (int j = 0; j < eSuperTypes.size(); j++) {
      EClass superClass = (EClass) eSuperTypes.get(j);
      EPackage superClassPkg = superClass.getEPackage();
      assert superClassPkg != null : "Null package for class " + superClass + "\n\tClass "
          + "<null package>." + superClass.getName() + " is a superclass of " + DebugUtil.dump( eClass) 
          + "\n\tTime to restart WAS?";
          // Any supertype package outside the requested set, such as a base model not named in the
          // request, becomes a dependency; the set removes duplicates.
          if (!requestedEcoreSet.contains(superClassPkg)) {
            dependenciesInOut.add(superClassPkg);
          }
    }
  }

  private void addDependenciesFromFeatures(EClass eClass, Set requestedEcoreSet,
      Set dependenciesInOut) {
    EList feats = eClass.getEStructuralFeatures();
    for (int j = 0; j < feats.size(); j++) {
      EStructuralFeature feature = (EStructuralFeature) feats.get(j);
      EClassifier eType = feature.getEType();
      // Covers both attribute and reference types; an attribute typed by a data type from another
      // package also adds that package.
      EPackage typePkg = eType.getEPackage();
      assert typePkg != null : "Null package for type " + eType + "\n\t<null package>." + 
      eType.getName() + " is the type of " + DebugUtil.dump(feature) 
      + "\n\tTime to restart WAS?";
      if (!requestedEcoreSet.contains(typePkg)) {
        dependenciesInOut.add(typePkg);
      }
    }
  }

  private Collection getAllRegisteredURIs() {
    // With the repository disabled the filenames are read from the mock directory on every call
    // and are not cached.
    if (ReadSession.isDisabledRepository_testingOnly()) {
      return new LocalEcoreAccess(getMockRepositoryEcoreDir()).getAllEcoreFilenames();
    }
    if (fAllRegisteredURIs == null) {
      MDSSession mdsSession = PersistenceUtil.getReadSession().getMDSSession();
      Collection registeredURIs;
      try {
        registeredURIs = mdsSession.getAllRegisteredURIs();
      } catch (ExtendedException e) {
        // A repository failure is rethrown as an unchecked deployment exception, leaving the cache
        // empty so a later call retries.
        throw new VRDeploymentException("Cannot load registered URIs", e);
      }
      fAllRegisteredURIs = registeredURIs;
    }
    return fAllRegisteredURIs;
  }

  public static boolean isReusePrevEcores() {
    return fReusePrevEcores;
  }

  public static void setReusePrevEcores(boolean reusePrevEcores) {
    fReusePrevEcores = reusePrevEcores;
  }

  /**
   * Removes from the global EPackage registry every package whose nsPrefix is among the given
   * names.
   */
  public static void removeMissingFromGlobalPackageRegistry(Collection missingPackageNames) {
    // Walks the registry's own entry set; removing through the iterator deletes the entry from the
    // global registry itself.
    for (Iterator iterator = EPackage.Registry.INSTANCE.entrySet().iterator(); iterator.hasNext();) {
      Map.Entry entry = (Map.Entry) iterator.next();
      Object value = entry.getValue();
      // Entries that are not yet EPackage instances, such as lazy descriptors, are never removed
      // here.
      if (value instanceof EPackage) {
        EPackage pkg = (EPackage) value;
        // Matches on nsPrefix, so the given names must equal the packages' prefixes rather than
        // their nsURIs.
        if (missingPackageNames.contains(pkg.getNsPrefix())) {
          iterator.remove();
        }
      }
    }
  }

  // *********** Testing ***********

  /**
   * From now-on loadRegisteredEcoreModels() will "load" the given ecores as non-registered, in
   * addition to all other ecore models as normal. Use this method to test behaviour that has to do
   * with non-registered models. Don't forget to cancel this mode ASAP!
   */
  public static void setPretendMissingModels_testOnly(List pretendMissingModelNames) {
    fNamesOfPretendMissingPhysEcores = new LinkedHashSet(pretendMissingModelNames);
    // Clears the URI cache so that the next tag build reads the registered URIs again.
    fAllRegisteredURIs = null;
    // Takes the packages out of the global registry at once, before any load runs.
    ModelAccessHub.removeMissingFromGlobalPackageRegistry(pretendMissingModelNames);
  }

  /**
   * Cancel the setting of setPretendMissingModels_testOnly(List).
   */
  public static void cancelPretendMissingModels_testOnly() {
    // Resets only the static settings; packages already removed from the global registry and tags
    // already built for an instance are left as they are.
    fNamesOfPretendMissingPhysEcores = Collections.EMPTY_SET;
    fFilesOfExtraButMissingPhysEcores = null;
    fAllRegisteredURIs = null;
  }

  /**
   * Add ecore file with a new NsURI, to the fictive "missing gang" for loading.
   */
  public static void addFakeModel_testOnly(File pseudoMissingModelFile) {
    // The list is created on first use; a non-null list is what makes loadEcoreModels load the
    // fake files.
    if (fFilesOfExtraButMissingPhysEcores == null) {
      fFilesOfExtraButMissingPhysEcores = new ArrayList();
    }
    fFilesOfExtraButMissingPhysEcores.add(pseudoMissingModelFile);
  }

  private String getSingleEcoreModelName() {
    UTestCase currentTestCase = UTestCase.getCurrentTestCase();
    String usedModelName;
    // Ontology-only and VR test cases need no Ecore models, so null makes loadEcoreModels return
    // an empty list.
    if (currentTestCase instanceof PureOntologyTestable) {
      return null;
    } else if (currentTestCase instanceof ProjectTestCase) {
      ProjectTestCase projTC = (ProjectTestCase) currentTestCase;
      usedModelName = projTC.getUsedEcorePackageURI();
      // A project test that names no model, or ECORE_MODELS_NONE, also loads nothing.
      if (usedModelName == null || usedModelName.equals("ECORE_MODELS_NONE")) {
        return null;                // not relevant for the test
      }
      // A test that uses or adds ASCLModel is switched to loading every model.
      if ("ASCLModel".equals(usedModelName)
          || projTC.getAdditionalURIs().contains("ASCLModel")) {
        usedModelName = "ECORE_MODELS_ALL";
      }
      if ("ASCLModel".equals(usedModelName)
          || projTC.getAdditionalURIs().contains("ASCLModel")) {
        usedModelName = "ECORE_MODELS_ALL";
      }
    } else if (currentTestCase instanceof VRTestCase) {
      return null;
    } else {
      // Outside a recognised test case the model choice comes from the environment.
      usedModelName = EnvUtil.getUsedEcorePackageURI();
    }
    // Normalised to a model name, so a URI from a test or the environment compares against the
    // ECORE_MODELS_ALL keyword and tag names.
    usedModelName = MDSUtils.getModelNameFromURI(usedModelName);
    return usedModelName;
  }

  private void checkNoMissingSlippedIntoGlobalRegistry() {
    Set missingPhysicalModels = PersistenceUtil.getProjectModel().getMissingPhysicalModels();
    for (Iterator iterator = missingPhysicalModels.iterator(); iterator.hasNext();) {
      Object value = iterator.next();
      if (value instanceof EPackage) {
        EPackage missingPkg = (EPackage) value;
        // Looks up the global entry by nsURI and fails only when it is the very same instance, not
        // another package with that URI.
        EPackage globalPkg = EPackage.Registry.INSTANCE.getEPackage(missingPkg.getNsURI());
        if (globalPkg == missingPkg) {
          throw new RuntimeException(
              "Non-registered model sneaked into the global model registry." + "\n\tMissing: "
                  + missingPkg + "\n\tGlobal : " + globalPkg);
        }
      }
    }
    // Second direction: no package in the global registry may also be listed as missing.
    Collection globalModels = EPackage.Registry.INSTANCE.values();
    for (Iterator iterator = globalModels.iterator(); iterator.hasNext();) {
      Object value = iterator.next();
      if (value instanceof EPackage) {
        EPackage globalPkg = (EPackage) value;
        if (missingPhysicalModels.contains(globalPkg)) {
          throw new RuntimeException("A global model appears to not be registered."
              + "\n\tGlobal : " + globalPkg);
        }
      }
    }
  }

  private void loadMissingModelsFromFallbackDir(List usedNonRegisteredModelNames) {
    // Example: the names Foo and Bar become the filenames Foo.ecore and Bar.ecore.
    List filenamesOfMissingModels = CollectionUtil.mapElements(usedNonRegisteredModelNames,
        new ElementMapper() {

          public Object map(Object o) {
            String name = (String) o;
            return name + ".ecore";
          }
        });
    // This directory is only logged; the files themselves are loaded from the ecore directory
    // union.
    File decoratedModelsDir = M2ConfigLocator.getDecoratedEcoresDir();
    if (LOGGER.isInfoEnabled()) {
      LOGGER.info("Checking for missing models..." + "\n\tFallback location: "
          + decoratedModelsDir.getAbsolutePath());
    }
    List loadedMissingModels = Collections.EMPTY_LIST;
    if (!filenamesOfMissingModels.isEmpty()) {
      if (LOGGER.isInfoEnabled()) {
        LOGGER.info("Loading missing models: "
            + CollectionUtil.asString(filenamesOfMissingModels.iterator(), null, "\n\t", "",
                "\n\t"));
      }
      // FIXME This should be made transparent for non-simulation
      loadedMissingModels = new LocalEcoreAccess(M2ConfigLocator.getEcoreDirUnion())
          .loadModels(filenamesOfMissingModels);
      this.addToPhysicalModelRegistry(loadedMissingModels);
      // Loaded fallback models go into the physical registry and are also recorded as missing, not
      // as registered.
      PersistenceUtil.getProjectModel().getMissingPhysicalModels().addAll(loadedMissingModels);
    } else {
      if (LOGGER.isInfoEnabled()) {
        LOGGER.info("No missing models.");
      }
    }
  }

  private void addToPhysicalModelRegistry(Collection ecoreModels) {
    ModelRegistryImpl physicalModelRegistry = PersistenceUtil.getProjectModel()
        .getPhysicalModelRegistry();
    for (Iterator iterator = ecoreModels.iterator(); iterator.hasNext();) {
      EPackage ePackage = (EPackage) iterator.next();
      // Each package is stored by the registry's own key, so a later package with the same key
      // replaces an earlier one.
      physicalModelRegistry.putEPackage(ePackage);
    }
  }

  private Collection getUsedPartialModelNames(String modelName) {
    // Insertion-ordered set keeps duplicates out while preserving load order.
    Set neededModelNames = new LinkedHashSet(8);
    neededModelNames.add("XMetaBasePackage");
    neededModelNames.add("Decorations");
    // ECORE_MODELS_DECORATIONS_ONLY stops at the two base packages.
    if (!"ECORE_MODELS_DECORATIONS_ONLY".equals(modelName)) {
      UTestCase currentTestCase = UTestCase.getCurrentTestCase();
      ProjectTestCase currentProjTestCase = currentTestCase instanceof ProjectTestCase ? (ProjectTestCase) currentTestCase
          : null;
      // Preloads every isolated test model only in the minimal suite, for project tests that do
      // not change M2 concepts, and not when a single-model suite runs.
      if (VRTestCase.isRunningMinimalTestSuite() && currentProjTestCase instanceof ProjectTestCase &&
        !(currentProjTestCase instanceof ChangesM2ConceptsTestable) &&
        !ProjectTestCase.isRunningSingleModelSuite()) {
        CollectionUtil.addArrayToCollection(ProjectTestCase.ISOLATED_TEST_MODELS, neededModelNames);
        LOGGER
          .warn("\n==========================================================================\n=== "
            + "PRELOADING ALL TEST MODELS AT ONCE, DON'T BLAME THIS SPECIFIC TEST ===\n==========================================================================");
      }
      // Example: model Foo in a project test using Foo with additional URIs [Bar] gives
      // XMetaBasePackage, Decorations, Foo, Bar.
      if (currentProjTestCase != null) {
        String usedEcorePackageName = currentProjTestCase.getUsedEcorePackageURI();
        if (usedEcorePackageName != null) {
          neededModelNames.add(usedEcorePackageName);
        }
        neededModelNames.addAll(currentProjTestCase.getAdditionalURIs());
      }
      if (modelName != null) {
        neededModelNames.add(modelName);
      }
    }
    return neededModelNames;
  }

  private Collection loadEPackagesFromRepository(List modelNames) {
    // The real repository session is used unless the repository is disabled for testing, in which
    // case the mock directory serves the same names.
    if (!ReadSession.isDisabledRepository_testingOnly()) {
      MDSSession mdsSession = PersistenceUtil.getReadSession().getMDSSession();
      Collection ecoreModels = mdsSession.getRegisteredEcoreModels(modelNames);
      return ecoreModels;
    } else {
      return new LocalEcoreAccess(getMockRepositoryEcoreDir()).loadModels(modelNames);
    }
  }

  /**
   * Set the dir to use as the mock repository for loading ecores. Don't forget to use
   * cancelTempMockRepositoryEcoreDir_testingOnly().
   */
  public static void setTempMockRepositoryEcoreDir_testingOnly(File ecoreDir) {
    // Replaces the mock directory with one holding only the given directory; getAllRegisteredURIs
    // and loadEPackagesFromRepository read it while the repository is disabled.
    fMockRepositoryEcoreDir = new DirUnion(Collections.singletonList(ecoreDir));
  }

  public static void cancelTempMockRepositoryEcoreDir_testingOnly() {
    // Restores the lazily created default union built from the configured ecore directories.
    fMockRepositoryEcoreDir = getDefaultMockRepositoryEcoreDir();
  }

  public List getNonDecoratedLoadedEcores() {
    List nonDecorated = new ArrayListWithHashSetSequence(40);
    // Non-decorated registered tags map to their cached package; the mapping yields null for other
    // tags or uncached names, and those nulls are dropped.
    nonDecorated.addAll(CollectionUtil.mapElementsIgnoreNull(fModelName2TagMap.values(),
        new ElementMapper() {

          public Object map(Object o) {
            ModelTag tag = (ModelTag) o;
            if (!tag.isDecorated() && tag.isRegistered()) {
              return fModelName2CachedEcoreModelMap.get(tag.getModelName());
            }
            return null;
          }
        }));
    // Fake models are also reported as non-decorated, found by name in the package cache.
    if (!CollectionUtil.isEmpty(fFilesOfExtraButMissingPhysEcores)) {
      nonDecorated.addAll(this.getPretendExtraMissingEcores());
    }
    return nonDecorated;
  }

  private List getPretendExtraMissingEcores() {
    List ecores = new ArrayList(2);
    for (Iterator iterator = fFilesOfExtraButMissingPhysEcores.iterator(); iterator.hasNext();) {
      File file = (File) iterator.next();
      // The package cache is searched for the first package whose name matches the file's model
      // name; a file with no match adds nothing.
      String modelName = toModelName(file.getName());
      for (Iterator itEcores = fModelName2CachedEcoreModelMap.values().iterator(); itEcores
          .hasNext();) {
        EPackage ePackage = (EPackage) itEcores.next();
        if (ePackage.getName().equals(modelName)) {
          ecores.add(ePackage);
          break;
        }
      }
    }
    return ecores;
  }

  private static DirUnion getDefaultMockRepositoryEcoreDir() {
    // Created once and kept for the life of the class.
    if (fDefaultMockRepositoryEcoreDir == null) {
      fDefaultMockRepositoryEcoreDir = M2ConfigLocator.getEcoreDirUnion();
    }
    return fDefaultMockRepositoryEcoreDir;
  }

  private static DirUnion getMockRepositoryEcoreDir() {
    // Falls back to the default union when no temporary directory has been set.
    if (fMockRepositoryEcoreDir == null) {
      fMockRepositoryEcoreDir = getDefaultMockRepositoryEcoreDir();
    }
    return fMockRepositoryEcoreDir;
  }
}

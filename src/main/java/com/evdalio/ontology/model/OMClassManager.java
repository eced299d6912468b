/*
 * Keeps the simple classes of one ontology and several lazily built lookups over them. The
 * constructor seeds a root class above meta level 1, and every later class gets inheritance from
 * that root. The other structures are filled on first use or by explicit build calls, and the
 * matching clear methods reset them: hierarchy lists per class, a map from physical rid parts to
 * classes, the attributes each class uses in derivations, deflation providers, lineage levels and
 * context lookups. fillRidPart2ClassMap must run before the rid lookups, and
 * createInstanceClassList must run before getSimpleClass(short).
 */
package com.evdalio.ontology.model;

import com.ibm.is.vr.server.customproviders.ConversionAttributeProvider;
import com.ibm.is.vr.server.customproviders.VRDeflatedObjectProvider;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.grain.ContextChildLookup;
import com.evdalio.ontology.metadataobjects.analysis.grain.InverseContextLookup;
import com.evdalio.ontology.metadataobjects.analysis.grain.LevelAssigner;
import com.evdalio.ontology.metadataobjects.srcscopemanager.Source;
import com.evdalio.ontology.metadataobjects.srcscopemanager.SrcManager;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.metamodel.ModelApiLookup;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.util.ClassNameQuerier;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.persistence.hib.MDFinder;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.SafeCommand;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.log.ULog;
import com.evdalio.util.namegen.UniqueNameGenerator;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.ENamedElement;

/**
 * This class is used to manage the classes that are inside one particular model.  The term model
 * as used here indicates an <code>Ontology</code>  It provides APIs to add new classes to a model, as well as
 * gain references to the classes in that model.  Classes must be uniquely named within a model.
 */
public class OMClassManager extends OMConceptManager {
  private static final Logger LOGGER = ULog.getLogger(OMClassManager.class);

  /**
   * Fixed ID of the root class; the constructor creates a class with it when none exists, and
   * createNew skips the root-inheritance step only for it.
   */
  public static final UniqueID ROOT_CLASS_ID = UniqueID.createResidentID(3L);
  private static final String ROOT_CLASS_NAME = CoherenceConstants.ontology_model_OMClassManager_RootClassName;

  /**
   * Static, so every manager instance shares it; getAsLookupKey adds entries and nothing here
   * removes them.
   */
  private static Map fFunctionName2LookupKeyMap = new HashMap(3000);

  //- - - - - -  - - - - - - - - - - - - - - - -   members

  private boolean fIgnoreNameChecking;

  /**
   * These three hierarchy caches exist only above meta level 1; otherwise they stay null, which is
   * why clearSuperclassCache checks each one for null.
   */
  private Map fClass2AllSuperclassesMap;
  private Map fClass2AllSubclassesMap;
  private Map fClass2AllPhysicalSubclassesMap;
  /**
   * Maps each class to the primitive attributes used in derivations that concern it; null means
   * not yet built, and getDerivingAttrs builds it on demand.
   */
  private MultiListHashMap fClass2DerivingAttrsMap;
  /**
   * Keys have the form "packageRidPart.classRidPart"; null until fillRidPart2ClassMap runs.
   */
  private Map fRidPart2ClassMap;
  /**
   * Instance classes in index order; each class's position equals the short set through
   * setIndexInManager.
   */
  private List fClassList;
  /**
   * Maps a deflated class to its provider's Java class; it is recreated on each derivation build.
   */
  private Map fClass2DeflationProviderClassMap;

  /**
   * The three lineage and context structures below are built lazily and reset together by
   * clearContextCache.
   */
  private LevelAssigner fLevelAssigner;
  private ContextChildLookup fContextChildLookupInLineageScope;
  private InverseContextLookup fContextChildLookup;

  //- - - - - -  - - - - - - - - - - - - - - - -   top level methods

  public OMClassManager(OntologyImpl ontology) {
    super(ontology);
    // The root class and the hierarchy caches apply only above meta level 1.
    if (ontology.getMetaLevel() > 1) {
      // Looking the root up by UID first keeps a second root from being created when the class
      // already exists at this meta level.
      if (MDFinder.getMDObjectByUID(ROOT_CLASS_ID, getMetaLevel()) == null) {
        unsafeAdd(ROOT_CLASS_NAME, getFundNamespace(), ROOT_CLASS_ID);
      }

      if (isCachingSuperclasses()) {
        fClass2AllSuperclassesMap = new HashMap(128);
        fClass2AllSubclassesMap = new HashMap(128);
        fClass2AllPhysicalSubclassesMap = new HashMap(128);
      }
    }
  }


  public void fillRidPart2ClassMap() {
    // Capacity is 1.3 times the class count, e.g. 100 classes give 130, which leaves room below
    // the rehash threshold.
    fRidPart2ClassMap = new HashMap((int) Math.round(size() * 1.3));
    final Set classes = getConcepts();
    for (Iterator iterator = classes.iterator(); iterator.hasNext();) {
      final OMSimpleClass cls = (OMSimpleClass) iterator.next();
      // Only classes that wrap a physical EClass and are not primitive get an entry.
      if (cls.isWrappingEObject() && !cls.isPrimitive()) {
        final EClass physicalEClass = cls.getPhysicalEClass();
        final String clsRidPart = getRidPart(physicalEClass);
        final String pkgRidPart = getRidPart(physicalEClass.getEPackage());

        // Example: a package rid part "p" and a class rid part "c" produce the key "p.c".
        fRidPart2ClassMap.put(pkgRidPart + "." + clsRidPart, cls);
      }
    }
  }


  /**
   * This is meant to be used in OLAP queries or in clever code that uses IDs in loopkups logs, instead of service calls
   * (call proliferation)
   */
  public OMSimpleClass getClassFromInstanceID(final UniqueRepositoryID repID) {
    final String rid = repID.getRID();
    return getClassFromInstanceRID(rid);
  }

  /**
   * This is meant to be used in OLAP queries or in clever code that uses IDs in loopkups logs, instead of service calls
   * (call proliferation)
   */
  public OMSimpleClass getClassFromInstanceRID(final String rid) {
    // The key is everything before the second dot, e.g. "p.c.17" gives "p.c". An unknown prefix
    // returns null, and a null map throws a NullPointerException. With assertions off, a RID with
    // fewer than two dots makes substring throw.
    final int dot1 = rid.indexOf('.');
    assert dot1 != -1 : rid;
    final int dot2 = rid.indexOf('.', dot1 + 1);
    assert dot2 != -1 : rid;
    final String ridPart = rid.substring(0, dot2);
    return (OMSimpleClass) fRidPart2ClassMap.get(ridPart);
  }


  private String getRidPart(final ENamedElement physicalConcept) {
    // Reads the "ridPart" entry from the element's "XMeta" annotation; the asserts only catch
    // missing pieces when assertions are enabled.
    final EAnnotation eAnnotation = physicalConcept.getEAnnotation("XMeta");
    assert eAnnotation != null : physicalConcept;
    final EMap details = eAnnotation.getDetails();
    assert details != null : physicalConcept;
    final String ridPart = (String) details.get("ridPart");
    assert ridPart != null : physicalConcept;
    return ridPart;
  }


  List getAllSuperclassesFor(final OMSimpleClass subCls) {
    // When caching, all callers share one unmodifiable list per class. Otherwise every call
    // returns a new mutable copy of the uncached set.
    if (isCachingSuperclasses()) {
      List allSuperclasses = (List) fClass2AllSuperclassesMap.get(subCls);
      if (allSuperclasses == null) {
        final Set allSuperclassesSet = subCls.getAllSuperclassesNoCache();
        // The set is turned into a list once, so later calls skip the full hierarchy walk.
        allSuperclasses = Collections.unmodifiableList(CollectionUtil.toArrayListWithSameCapacity(allSuperclassesSet));
        fClass2AllSuperclassesMap.put(subCls, allSuperclasses);
      }
      assert allSuperclasses != null;
      return allSuperclasses;
    }
    return new ArrayList(subCls.getAllSuperclassesNoCache());
  }

  List getAllSubclassesFor(final OMSimpleClass superCls) {
    if (isCachingSuperclasses()) {
      List allSubclasses = (List) fClass2AllSubclassesMap.get(superCls);
      if (allSubclasses == null) {
        final Set allSubclassesSet = superCls.getAllSubclassesNoCache();
        allSubclasses = Collections.unmodifiableList(CollectionUtil.toArrayListWithSameCapacity(allSubclassesSet));
        fClass2AllSubclassesMap.put(superCls, allSubclasses);
      }
      assert allSubclasses != null;
      return allSubclasses;
    }
    return new ArrayList(superCls.getAllSubclassesNoCache());
  }

  List getAllPhysicalSubclassesFor(final OMSimpleClass superCls) {
    if (isCachingSuperclasses()) {
      List allPhysSubclasses = (List) fClass2AllPhysicalSubclassesMap.get(superCls);
      if (allPhysSubclasses == null) {
        // Goes through getAllSubclassesFor so it reuses and fills the subclass cache, then keeps
        // only the physical concrete classes.
        final List allSubclasses = getAllSubclassesFor(superCls);
        allPhysSubclasses = Collections.unmodifiableList(CollectionUtil.getAllMatching(allSubclasses.iterator(),
            OMSimpleClass.PHYSICAL_CONCRETE_CLASS_FILTER));
        fClass2AllPhysicalSubclassesMap.put(superCls, allPhysSubclasses);
      }
      assert allPhysSubclasses != null;
      return allPhysSubclasses;
    }
    // Without caching, the filter runs over a fresh uncached subclass set on every call.
    return new ArrayList(CollectionUtil.getAllMatching(superCls.getAllSubclassesNoCache().iterator(),
        OMSimpleClass.PHYSICAL_CONCRETE_CLASS_FILTER));
  }


  /** sub- and superclass caches are only kept above meta level 1 */
  private boolean isCachingSuperclasses() {
    return getMetaLevel() > 1;
  }



// convenience
  OMSimpleClass addSimpleClass(final OMNameSpace namespace, final String name, final UniqueID id) throws ExtendedException {
    // Creates the class through the inherited add, which passes the namespace on to createNew as
    // its parameter.
    final OMSimpleClass cl = (OMSimpleClass) add(name, namespace, id);
    return cl;
  }

  protected OMSimpleClass getMetaClass(InfinityModelApi api) {
    return api.get_metamodel_information_model_Class();
  }

  protected Class getJavaClass() {
    return OMSimpleClass.class;
  }

  protected OMConcept createNew(String name, Object param, UniqueID id) {
    // The parameter must be an OMNameSpace, or the cast throws a ClassCastException.
    OMNameSpace namespace = (OMNameSpace) param;
    OMSimpleClass sc = new OMSimpleClass(this, namespace, name, id);
    // Every class except the root inherits from the root, so the hierarchy stays single-rooted.
    if (!sc.getID().equals(ROOT_CLASS_ID)) {
      addInheritanceFromBeing(sc);
    }
    return sc;
  }


  public void checkName(String name, Object param) throws IllegalNameException, DuplicateNameException {
    if (fIgnoreNameChecking) {
      return;
    }
    // The inherited checks run first; then a name already used in the namespace for the root's
    // metaclass is rejected as a duplicate.
    super.checkName(name, param);
    final OMNameSpace namespace = (OMNameSpace) param;
    if (namespace.isNameInUse(name, getRootClass().getMetaClass())) {
      throw new DuplicateNameException(name);
    }
  }

  public OMSimpleClass getRootClass() {
    return getOntology().getSimpleClassByUID(ROOT_CLASS_ID);
  }

  public OMSimpleClass getSimpleClass(final String fullName) {
    return (OMSimpleClass) get(fullName);
  }

  public Collection getSimpleClasses() {
    return getConcepts();
  }

  /**
   * @return true if the local name of the class (ignoring case) is not used by any other class in this OM
   */
  boolean hasUnambigousNameInOntology(OMSimpleClass cls) {
    // Linear scan over all classes. The compare ignores case, e.g. "Table" and "TABLE" clash,
    // while the identity test leaves out the class itself.
    String clsName = cls.getLocalName();

    final Set allClasses = getConcepts();

    for (Iterator iterator = allClasses.iterator(); iterator.hasNext();) {
      OMSimpleClass ontoCls = (OMSimpleClass) iterator.next();
      if (ontoCls != cls) {
        String name = ontoCls.getLocalName();
        if (name.equalsIgnoreCase(clsName)) {
          return false;
        }
      }
    }

    return true;
  }

  private OMNameSpace getFundNamespace() {
    return getOntology().getNameSpaceManager().getFundamentalNamespace();
  }

  public String generateUniqueName(OMNameSpace namespace) {
    final String constantName = CoherenceConstants.ontology_model_OMClassManager_defaultNamePrefix;
    return generateUniqName(namespace, constantName);
  }

  public String generateUniqName(OMNameSpace namespace, String baseName) {
    // The generator checks candidate names through a ClassNameQuerier bound to this manager and
    // namespace, so the result avoids names already used there.
    UniqueNameGenerator packageNameGen = new UniqueNameGenerator(new ClassNameQuerier(this, namespace));
    return packageNameGen.generateBasedOn(baseName);
  }



  public static OMSimpleClass getContainedSimpleClass(OMClass cls) {
    // Unwraps containers recursively, e.g. a container of a container of X returns X. Any other
    // OMClass kind returns null.
    if (cls instanceof OMSimpleClass) {
      return (OMSimpleClass) cls;
    } else if (cls instanceof ContainerClass) {
      ContainerClass cc = (ContainerClass) cls;
      return getContainedSimpleClass(cc.getImmediatelyNestedClass());
    } else {
      return null;
    }
  }

  /**
   * Adds the inheritance from the root class to the given class, within the system source scope.
   *
   * @param subclass the subclass we just added
   */
  void addInheritanceFromBeing(final OMSimpleClass subclass) {
    // The inheritance is recorded under the system source scope, so it is attributed to the system
    // and not to the caller's current source.
    SrcManager.setSrcScope(Source.SYSTEM_SOURCE, new SafeCommand() {
      public Object execute() {
        getOntology().getInheritanceManager().addInheritance(subclass, getOntology().getRootClass());
        return null;
      }
    });


  }


  //------------  fundamental classes ------

  public OMSimpleClass getIntegerClass() {
    return getOntology().getApiThisMetaLevel().get_fundamental_Integer();
  }

  public OMSimpleClass getStringClass() {
    return getOntology().getApiThisMetaLevel().get_fundamental_String();

  }

  public OMSimpleClass getBooleanClass() {
    return getOntology().getApiThisMetaLevel().get_fundamental_Boolean();
  }

  public OMSimpleClass getDateTimeClass() {
    return getOntology().getApiThisMetaLevel().get_fundamental_DateTime();
  }

  public OMSimpleClass getRealNumberClass() {
    return getOntology().getApiThisMetaLevel().get_fundamental_RealNumber();
  }

  /**
   * @return the OMSimpleClass with fullname MetaModel.basic_concepts.Analyzable
   */
  public OMSimpleClass getAnalyzableClass() {
    // Only the metamodel level holds this class; every other level gets null.
    if (getMetaLevel() != Ontology.METAMODEL) {   // the level at which analyzable class exists
      return null;
    }
    return ModelApiLookup.getMetaModelApi().get_metamodel_basic_concepts_Analyzable();
  }

  /**
   * @return the OMSimpleClass with fullname MetaModel.basic_concepts.LineageParticipant
   */
  public OMSimpleClass getLineageItemClass() {
    // Below meta level 2 there is no lineage participant class, so null is returned.
    if (getMetaLevel() < 2) {
      return null;
    }
    return ModelApiLookup.getMetaModelApi().get_metamodel_basic_concepts_LineageParticipant();
  }


  //==================== Caches for function name -> prop query format lookups ====================


  String getAsLookupKey(final OMSimpleClass srcCls, final String functionName) {
    // Caches the lower-cased function name, e.g. "getName" becomes "getname"; the key depends only
    // on the function name.
    String key = (String) fFunctionName2LookupKeyMap.get(functionName);
    if (key == null) {
      key = makeLookupKey(functionName);
      assert key != null;
      fFunctionName2LookupKeyMap.put(functionName, key);
    }
    return key;
  }


  /**
   * make the lookup key from the name:
   */
  private String makeLookupKey(final String name) {
    return name.toLowerCase();
  }


  public boolean isIgnoreNameChecking() {
    return fIgnoreNameChecking;
  }

  public void setIgnoreNameChecking(boolean ignoreNameChecking) {
    fIgnoreNameChecking = ignoreNameChecking;
  }

  public void clearSuperclassCache() {
    // Each map may be null because the caches are created only above meta level 1.
    if (fClass2AllSuperclassesMap != null) {
      fClass2AllSuperclassesMap.clear();
    }
    if (fClass2AllSubclassesMap != null) {
      fClass2AllSubclassesMap.clear();
    }
    if (fClass2AllPhysicalSubclassesMap != null) {
      fClass2AllPhysicalSubclassesMap.clear();
    }
  }


  public void buildSuperclassCaches() {
    // At meta level 1 or below there are no caches to fill, so nothing is requested.
    if (!isCachingSuperclasses()) {
      return;
    }
    final Iterator iterator = getSimpleClasses().iterator();
    while (iterator.hasNext()) {
      OMSimpleClass cls = (OMSimpleClass) iterator.next();
      // Each class's hierarchy accessors are called for every class up front; the returned lists
      // are discarded.
      cls.getAllSubclasses();
      cls.getAllSuperclasses();
      cls.getAllPhysicalSubclasses();
    }
  }


  public void buildPropertyQueryFormatCaches() {
    // Skipped entirely when EnvUtil reports the just-in-time compiler as disabled.
    if (EnvUtil.isJustInTimeCompilerDisabled()) {
      return;
    }

    final Iterator iterator = getSimpleClasses().iterator();
    while (iterator.hasNext()) {
      OMSimpleClass cls = (OMSimpleClass) iterator.next();
      // Only entry-point classes in visible namespaces are prepared, and among their visible
      // properties, phantoms are skipped.
      if (cls.isEntryPoint() && !cls.getNameSpace().isHidden()) {
        final Collection allProperties = cls.getGuiDef().getAllVisibleProperties();
        for (Iterator itProps = allProperties.iterator(); itProps.hasNext();) {
          final OMFunction prop = (OMFunction) itProps.next();
          if (!prop.isAnalysisPhantom() && !prop.isSubclassReferencingPhantom()) {
            // The query format is computed only for its side effect; the result is discarded.
            cls.getPropertyPath(prop).getQueryFormat();
          }
        }
      }
    }


  }

  //- - - - - - - - - - - - - - - - - - - - - - - -   special maps

  public List getDerivingAttrs(final OMSimpleClass cls) {
    // The first call builds the whole derivation cache. Classes with no deriving attributes get an
    // immutable empty list.
    ensureDerivationMaps();
    final List attrs = fClass2DerivingAttrsMap.getValueList(cls);
    return attrs == null ? Collections.EMPTY_LIST : attrs;
  }

  private void ensureDerivationMaps() {
    if (fClass2DerivingAttrsMap == null) {
      buildCachesOfPhysAttrsUsedInDerivations();
    }
  }

  public void buildLineageLevels() {
    final OMSimpleClass scopingLineageFlavor = getBiggestLineageFlavor();

    // With no lineage flavor, both fields stay null, so each later lineage query tries to build
    // again.
    if (scopingLineageFlavor != null) {
      fLevelAssigner = new LevelAssigner(scopingLineageFlavor);
      fContextChildLookupInLineageScope = new ContextChildLookup(scopingLineageFlavor);
    }
  }

  private OMSimpleClass getBiggestLineageFlavor() {
    return LineageUtil.getDependencyAnalysisFlavor();
  }


  public int getLineageLevel(final OMSimpleClass cls) {
    if (fLevelAssigner == null) {
      buildLineageLevels();
    }

    // Still null after a build attempt means there is no lineage flavor; every class then gets
    // level 0.
    if (fLevelAssigner == null) {
      return 0;
    }

    return fLevelAssigner.getLevel(cls);
  }

  public List getPropsToContextMembersInLineageScope(final OMSimpleClass cls) {
    if (fContextChildLookupInLineageScope == null) {
      buildLineageLevels();
    }
    // Still null after a build attempt means there is no lineage flavor, so the result is an
    // immutable empty list.
    if (fContextChildLookupInLineageScope == null) {
      return Collections.EMPTY_LIST;
    }
    return fContextChildLookupInLineageScope.getPropsToChildren(cls);
  }


  public List getContextPPsFromMembers(final OMSimpleClass cls) {
    // Built once with the scoping-class filter, and init() runs before the first query.
    // clearContextCache forces a rebuild.
    if (fContextChildLookup == null) {
      fContextChildLookup = new InverseContextLookup(getScopingClassnamesFilter());
      fContextChildLookup.init();
    }
    return fContextChildLookup.getContextPPsFromMembers(cls);
  }


  /**
   * Full class names that define the scoping classes; null means the default set is installed when
   * the filter is first requested.
   */
  private Set<String> fSetOfScopingClasses = null;
  public void setScopingClassnames(Set<String> set) {
    fSetOfScopingClasses = set;
  }
  private Set<String> getScopingClassnames(){
    return fSetOfScopingClasses;
  }

  public Set<String> getDefaultScopingClassnames() {
    // Returns a new mutable set on each call, so callers may change it without affecting later
    // calls.
    return new HashSet<String>(Arrays.asList(new String[] {

        "ASCLBI.OLAPCollection", "ASCLBI.OLAPMember", "ASCLBI.OLAPModel", "ASCLBI.ReportDef", "ASCLBI.ReportDef_noFolder", "ASCLBI.ReportDataSet", "ASCLBI.ReportDataItem", "ASCLBI.ReportField",

        "ASCLModel.ComplexElement", "ASCLModel.Database", "ASCLModel.DatabaseField", "ASCLModel.DatabaseTable", "ASCLModel.DataCollection", "ASCLModel.DataField", "ASCLModel.DataFile",
        "ASCLModel.DataFileAttribute", "ASCLModel.DataFileElement", "ASCLModel.DataSchema", "ASCLModel.DataStore", "ASCLModel.DefaultDataFile", "ASCLModel.PhysicalAttribute",
        "ASCLModel.PhysicalEntity", "ASCLModel.PhysicalModel", "ASCLModel.SAP_IDOC_Field", "ASCLModel.SAP_IDOC_File", "ASCLModel.SAP_IDOC_SegmentType", "ASCLModel.SAP_IDOC_Type",
        "ASCLModel.x_DCView",


        "DataStageX.DSColumnDefinition", "DataStageX.DSFlowVariable", "DataStageX.DSJobDef", "DataStageX.DSLink", "DataStageX.DSStage", "DataStageX.DSStageColumn",
        "DataStageX.DSStageVariable",

        "fasttrack.DesignatorLinkMappingRoot", "fasttrack.LookupDefinition", "fasttrack.MappingContainerSpecification", "fasttrack.MappingSpecification",
        "fasttrack.MappingSpecification_Nature", "fasttrack.MappingSpecificationRoot", "msl.Mapping", "msl.Mapping_nature", "msl.MappingDeclaration", "msl.MappingRoot",

        "MwbExtensions.EDS_Application", "MwbExtensions.EDS_File", "MwbExtensions.EDS_InOutParameter", "MwbExtensions.EDS_InParameter", "MwbExtensions.EDS_InputParameter",
        "MwbExtensions.EDS_Method", "MwbExtensions.EDS_ObjectType", "MwbExtensions.EDS_OutParameter", "MwbExtensions.EDS_OutputValue", "MwbExtensions.EDS_ResultColumn",
        "MwbExtensions.EDS_StoredProcedure", "MwbExtensions.ExtensionDataSource", "MwbExtensions.Mapping",

        "rti.RTIOperation", "rti.RTIOperation_DATASTAGE", "rti.RTIOperation_WII"
      }
    ));
  }


  private Filter<OMSimpleClass> getScopingClassnamesFilter() {
    // Installs the defaults only if nothing was set, so an earlier setScopingClassnames call takes
    // precedence.
    if (fSetOfScopingClasses == null) {
      setScopingClassnames(getDefaultScopingClassnames());
    }

    return new Filter<OMSimpleClass>() {
      public boolean accepts(OMSimpleClass cls) {
        // The field is read when accepts is called, not when the filter is created.
        return fSetOfScopingClasses.contains(cls.getFullName());
      }
    };
  }

  public void clearContextCache() {
    // Only the context and lineage structures are dropped; the scoping class names set earlier are
    // kept for the rebuild.
    fContextChildLookup  = null;
    fContextChildLookupInLineageScope = null;
    fLevelAssigner = null;
  }

  /**
   * Checks all properties for derivations and caches, per class, the physical attributes used in them.
   * Also registers the deflation provider classes.
   */
  public void buildCachesOfPhysAttrsUsedInDerivations() {
    // Gathers attribute-to-classes pairs from every property, then from the legal-instance filter
    // properties, and finally inverts them into the class-to-attributes map.
    final MultiMap attr2ClassesMap = new MultiListHashMap(89, 10);

    fClass2DeflationProviderClassMap = new HashMap(2);

    final Set allProps = getOntology().getFunctionManager().getConcepts();
    for (Iterator iterator = allProps.iterator(); iterator.hasNext();) {
      final OMFunction prop = (OMFunction) iterator.next();


      final OMFunction ridAttr;
      // A referenced attribute is recorded directly against the property's source class; no key or
      // custom mapping is examined for that property.
      if ((ridAttr = prop.getReferencedAttribute()) != null) {
        addSrcClassesToMap(prop.getSourceClass(), ridAttr, attr2ClassesMap);
      } else if (prop.getMappingType() == PropMappingType.REF_BY_KEY_ATTRS) {
        encacheKeyAttrs(prop, attr2ClassesMap);
      } else if (prop.getMappingType() == PropMappingType.CUSTOM) {
        // Custom mappings whose provider is ConversionAttributeProvider contribute their argument
        // attributes. Other custom mappings only matter when they derive through a deflated-object
        // provider.
        if (!ConversionAttributeProvider.class.getName().equals(PropMappingType.CUSTOM.getProviderClassName(prop))) {

          if (prop.isDerivedByCustomProviderOrSubclassOf(VRDeflatedObjectProvider.class)) {
            registerDeflationProviderClasses(prop);
          }
        } else {
          encacheConversionArgAttrs(prop, attr2ClassesMap);
        }
      }

      // Target filter attributes are collected for every property, whatever its mapping type.
      encacheConditionAttrs(prop, attr2ClassesMap);
    }


    // With assertions enabled, this expects exactly 3 deflation entries when a DataStageX
    // namespace exists and the global logger prefix is "WB", and 0 otherwise.
    assert fClass2DeflationProviderClassMap.size() == (getOntology().getNameSpaceManager().getNameSpace("DataStageX") != null && "WB".equals(ULog.getGlobalLoggerPrefix()) ? 3 : 0) :
        fClass2DeflationProviderClassMap
            + "\n\tOnly FlowVars and their DSDerivations can be deflated at first. " +
            "Update this assert when more are added.";

    final Set legalInstFilterProps = PersistenceUtil.getProjectModel().getRequiredPropsForLegalInstanceFilter();

    for (Iterator iterator1 = legalInstFilterProps.iterator(); iterator1.hasNext();) {
      final OMFunction prop = (OMFunction) iterator1.next();
      // Attributes needed by the legal-instance filter count as deriving attributes for their
      // source class and its subclasses.
      addSrcClassesToMap(prop.getSourceClass(), prop, attr2ClassesMap);
    }


    fillClass2DerivingAttrsMap(attr2ClassesMap);
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("fClass2DerivingAttrsMap: \n" + fClass2DerivingAttrsMap.toSortedString());
    }

  }

  private void registerDeflationProviderClasses(OMFunction prop) {
    // Every provider class name here was already checked to derive from VRDeflatedObjectProvider,
    // which is why the cast on the next statement holds.
    assert !prop.isPrimitive() : prop.toLongString();

    final VRDeflatedObjectProvider provider =
        (VRDeflatedObjectProvider) PropMappingType.CUSTOM.getProvider(prop);

    // Only properties that the provider reports as referring to a deflated type register classes.
    if (provider.isRefToDeflatedType(prop)) {

      final List deflatedClasses = provider.getDeflatedClasses();
      for (Iterator itDeflClasses = deflatedClasses.iterator(); itDeflClasses.hasNext();) {
        final OMSimpleClass deflatedClass = (OMSimpleClass) itDeflClasses.next();

        // With assertions off, a second provider for the same class silently replaces the first.
        final Object prevProvider = fClass2DeflationProviderClassMap.put(deflatedClass, provider.getClass());   // only one entry per class allowed
        assert prevProvider == null : "Currently, at most one deflation provider is allowed per class!" +
            "\n\tPrevious provider: " + prevProvider +
            "\n\tNew provider: " + provider.getClass().getName() +
            "\n\tProperty: " + prop.toLongString();
      }
    }
  }

  private void addSortByProps(final MultiMap attr2ClassesMap) {
    final Set classes = getConcepts();
    for (Iterator iterator = classes.iterator(); iterator.hasNext();) {
      final OMSimpleClass cls = (OMSimpleClass) iterator.next();
      final OMFunction sortByProperty = cls.getSortByProperty();
      if (sortByProperty != cls.getRepresentationProperty() && sortByProperty.isWrappingEObject() && sortByProperty.isPrimitive()) {
        attr2ClassesMap.add(sortByProperty, cls);
      }
    }
  }

  private void encacheKeyAttrs(final OMFunction prop, MultiMap attr2ClassesMap) {
    // Every argument path of every key conversion formula contributes its attribute.
    final List conversions = PropMappingType.REF_BY_KEY_ATTRS.getConversions(prop);
    for (int i = 0; i < conversions.size(); i++) {
      ConversionConstraint constraint = (ConversionConstraint) conversions.get(i);
      final List rhsPPs = constraint.getConversionFormula().getArguments();
      for (int j = 0; j < rhsPPs.size(); j++) {
        final PropertyPath pp = (PropertyPath) rhsPPs.get(j);
        encacheDerivingAttr(pp, attr2ClassesMap);
      }
    }
  }

  private void encacheConversionArgAttrs(final OMFunction prop, final MultiMap attr2ClassesMap) {
    final List usedOMModelElements = PropMappingType.CUSTOM.getUsedConcepts(prop);
    for (int i = 0; i < usedOMModelElements.size(); i++) {
      MDObject concept = (MDObject) usedOMModelElements.get(i);
      PropertyPath innerPP = null;
      // Used concepts may be property paths or properties, the latter through their own path;
      // other kinds are ignored.
      if (concept instanceof PropertyPath) {
        innerPP = (PropertyPath) concept;
      } else if (concept instanceof OMFunction) {
        final OMFunction argProp = (OMFunction) concept;
        innerPP = argProp.getPropertyPath();
      }

      if (innerPP != null) {
        encacheDerivingAttr(innerPP, attr2ClassesMap);
      }
    }
  }

  private void encacheConditionAttrs(final OMFunction prop, final MultiMap attr2ClassesMap) {
    final List targetFilters = prop.getTargetFilters();
    if (targetFilters != null) {
      for (int i = 0; i < targetFilters.size(); i++) {
        final OMFunction.TargetFilter filter = (OMFunction.TargetFilter) targetFilters.get(i);
        // Both paths of each target filter, true and false, are recorded.
        encacheDerivingAttr(filter.getPP(true), attr2ClassesMap);
        encacheDerivingAttr(filter.getPP(false), attr2ClassesMap);
      }
    }
  }


  private void fillClass2DerivingAttrsMap(final MultiMap attr2ClassesMap) {
    // Inverts attribute-to-classes into class-to-attributes, with the set-based map dropping
    // duplicates. Example: a to {C, D} and b to {C} gives C to {a, b} and D to {a}. The result is
    // then copied into a list-based map for getValueList.
    final MultiMap cls2DerivingAttrsMap = new MultiSetHashMap(89, 10);
    CollectionUtil.mirror(attr2ClassesMap, cls2DerivingAttrsMap);
    fClass2DerivingAttrsMap = new MultiListHashMap(89, 10);
    fClass2DerivingAttrsMap.addAll(cls2DerivingAttrsMap);
  }

  private void encacheDerivingAttr(PropertyPath pp, final MultiMap attr2ClassesMap) {
    // Null or empty paths contribute nothing.
    if (pp == null || pp.size() == 0) {
      return;
    }

    // Only paths ending in a primitive target are recorded.
    if (!pp.getSimpleTargetOf().isPrimitive()) {
      return;
    }

    // When the last property is not a physical attribute, the path is replaced by its queryable
    // form. If that also ends without one, the path is dropped.
    if (!pp.getLast().isWrappingEObject()) {
      pp = pp.getQueryFormat().getQueryablePP();
    }

    if (!pp.getLast().isWrappingEObject()) {
      return;
    }

    final PropertyPathStep lastStep = pp.getLastStep();
    final OMSimpleClass cls = lastStep.getSourceClass();

    // The direct property of the last step is recorded against that step's source class.
    addSrcClassesToMap(cls, lastStep.getDirectProperty(), attr2ClassesMap);
  }

  private void addSrcClassesToMap(OMSimpleClass srcCls, OMFunction attr, MultiMap attr2ClassesMap) {
    assert attr.isPrimitive() : attr;
    assert attr.isWrappingEObject() : attr.toLongString();

    // Multi-valued attributes are skipped.
    if (attr.getMaxCardinality() > 1) {
      return;  // multi-valued attributes are not cached
    }
    attr2ClassesMap.add(attr, srcCls);
    // The attribute is recorded for the class and all its subclasses, e.g. for C with subclasses D
    // and E it covers C, D and E.
    attr2ClassesMap.addAll(attr, srcCls.getAllSubclasses());
  }


  public void clearDerivationCache() {
    fClass2DerivingAttrsMap = null;
  }

  //-----------------------------------------------------

  public OMSimpleClass getSimpleClass(short metaClassIndex) {
    // The index is the short assigned in addToInstanceClassList; createInstanceClassList must run
    // first, or the list is null.
    assert fClassList != null : dump();
    return (OMSimpleClass) fClassList.get(metaClassIndex);
  }

  private String dump() {
    return StringUtil.toStringWithClassNameAndObjID(this) + "; metalevel=" + getMetaLevel();
  }

  public void createInstanceClassList() {
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("createInstanceClassList() in: " + dump());
    }

    // The capacity assumes about 80% of classes are instance classes. Indexes follow the order of
    // getConceptsSorted.
    fClassList = new ArrayList((int) (this.size() * 0.8));
    final Collection allClasses = getConceptsSorted();
    for (Iterator iterator = allClasses.iterator(); iterator.hasNext();) {
      OMSimpleClass cls = (OMSimpleClass) iterator.next();
      addToInstanceClassList(cls);
    }
  }

  /** Sets the index of it as well */
  public void addToInstanceClassList(final OMSimpleClass cls) {
    // Only classes with an instance-class mapping type get an index. It equals the list size
    // before the append, so the first gets 0 and the next 1; past 32767 the short cast wraps
    // negative.
    if (cls.getMappingType().isInstanceClassType()) {
      cls.setIndexInManager((short) fClassList.size());
      fClassList.add(cls);
    }
  }

  public boolean isInstanceClassListCreated() {
    return fClassList != null;
  }

  public Class getDeflationProviderJavaClass(OMSimpleClass cls) {
    // Building the derivation cache also fills the provider map. A class with no provider gets
    // null.
    ensureDerivationMaps();
    return (Class) fClass2DeflationProviderClassMap.get(cls);
  }



}

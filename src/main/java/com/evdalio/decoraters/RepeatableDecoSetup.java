/*
 * Regenerates a set of marked model concepts, such as derived properties and lineage memberships,
 * so that repeated runs leave the metamodel in the same state. removeAndRecreate first removes the
 * previous run: marked lineage memberships are dropped, then a MarkedConceptsPurger deletes the
 * marked concepts and records their IDs, display names, section placement and broken dependents.
 * Base setups are then rebuilt in list order. recreate runs the subclass's createInternal under
 * the marker, then restorePrevState uses the purger's records to put back IDs, dependents, section
 * order and display names. The fPurger field links the two halves, so restoring needs a prior
 * purge on the same instance.
 */
package com.evdalio.decoraters;

import com.ibm.is.vr.client.model.VRBadPathException;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.server.customproviders.UnionFeatureProvider;
import com.evdalio.NamedConceptUtil;
import com.evdalio.decoraters.dataflow.DataFlowUtil;
import com.evdalio.decoraters.dataflow.FlowLevel;
import com.evdalio.decoraters.dataflow.NamePart;
import com.evdalio.decoraters.dataflow.Namer;
import com.evdalio.decoraters.dataflow.RefRole;
import com.evdalio.decoraters.dataflow.StitchType;
import com.evdalio.id.UniqueID;
import com.evdalio.mdrepository.MDRActionFacade;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.EmbeddedClassMDGuiComponent;
import com.evdalio.metadata.gui.definitions.EmbeddingComponent;
import com.evdalio.metadata.gui.definitions.GuiComponent;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.genapi.wb.OMWB_ASCLModel;
import com.evdalio.ontology.genapi.wb.OMWB_DataStageX;
import com.evdalio.ontology.metadataobjects.analysis.grain.LevelAssigner;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.metamodel.lineage.LineageEditUtil;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.CannotParsePropertyPathException;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.CreateCustomProperty;
import com.evdalio.ontology.model.CreatePhantomIndirectReferenceCommand;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMConceptManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.SetInverse;
import com.evdalio.ontology.model.SetTarget;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.model.derivation.EditCustomPropCommand;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.ontology.model.marker.ConceptRecoveryMemento;
import com.evdalio.ontology.model.marker.GlobalModelConceptMarker;
import com.evdalio.ontology.model.marker.MarkedConceptsPurger;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.util.EConceptToOMConceptMap;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.UAssert;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.CounterMap;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.junit.concurrency.TrackAccess;
import com.evdalio.util.log.ULog;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Base class for setups of automatically generated models.
 * Multiple invocations of {@link RepeatableDecoSetup#createInternal()} perform in
 * a repeatable manner.
 * Allows logical nesting of dependent setups: {@link #setBaseSetups(List)}
 */
public abstract class RepeatableDecoSetup {

  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

  // Automatically generated marker name
  private final String fAutoGenMarker;
  
  // Metaclasses freqiuently used by tests
  private OMSimpleClass fFlowVar;
  /**
   * The metaclass fields from here down are filled only by the constructor. They stay null when
   * the ASCLModel namespace is missing, and the getters near the end of the class then return
   * null.
   */
  private OMSimpleClass fLink;
  private OMSimpleClass fStage;
  private OMSimpleClass fJob;
  private OMSimpleClass fStitchArtifact;
  private OMSimpleClass fItemBinding;
  private OMSimpleClass fPhysItemBinding;
  private OMSimpleClass fDataField;
  private OMSimpleClass fDataCollection;
  private OMSimpleClass fDataStore;
  private OMSimpleClass fView;
  private OMSimpleClass fDB;
  private OMSimpleClass fDataFile;
  private OMSimpleClass fDBTable;
  private OMSimpleClass fDataFileElem;
  private OMSimpleClass fDBColumn;
  private OMSimpleClass fDataFileAttr;
  
  /**
   * Set by rememberInitialProps at the start of every create call, before marking begins.
   * Subclasses read it through getInitialProps to tell earlier properties from ones made in this
   * run.
   */
  private Set fInitialProps;
  /**
   * Created anew by each removePrevSetup call and null before the first one. restorePrevState,
   * assignPrevIDs, reorderAffectedSections, assignPrevDisplayNames and setDisplayNames all read
   * it, so removal has to run before any of them.
   */
  private MarkedConceptsPurger fPurger;
  /**
   * The five dumps from here down are filled by rememberCurrentState only when diffing is on.
   * diffWithPrevSetup compares them with fresh dumps taken after restoring.
   */
  private String fDescriptorsBeforeRemoval;
  private String fPresentationBeforeRemoval;
  private String fGuidefDumpBeforeRemoval;
  private String fLineageDumpBeforeRemoval;
  private String fViewsOMLBeforeRemoval;
  
  // Add a class considered a member of the data lineage at the beginning of the test
  private Map fFlow2InitialLineageSubclasses = new HashMap(8);

  // Add a class to this map to maintain the expected direct membership of the associating flavor
  private Map fFlow2ExpectedLineageSubclasses = new HashMap();

  // Assign flow level to each concept
  private Map fCls2FlowLevelMap = new LinkedHashMap(16);

  /**
   * Read by removePrevious and restorePrevState, and passed on to base setups by removeBaseSetups.
   */
  private boolean fShouldDiff;
  
  /**
   * Grows by one on each logCreated call, also when an inverse is registered too. It only numbers
   * the debug log lines.
   */
  private int fShownPropCnt;

  /**
   * Insertion-ordered set of every property, and its inverse where one is taken, that was passed
   * to logCreated. Adding the same property twice trips the assertion in logCreated.
   */
  protected Set fLoggedProps = new LinkedHashSet();

  private static final Logger LOGGER = ULog.getLogger(RepeatableDecoSetup.class);
  
  /**
   * Setups rebuilt by removeAndRecreate between this setup's removal and its own recreation. A
   * null value means there are none, and each element is cast to RepeatableDecoSetup.
   */
  private List fBaseSetups;

  /**
   * Shared singleton accessors. The constructor uses omASCL for the DataContainer metaclass.
   */
  protected OMWB_ASCLModel omASCL = OMWB_ASCLModel.INSTANCE;
  protected OMWB_DataStageX omDS = OMWB_DataStageX.INSTANCE;

  protected OMSimpleClass fUnionCls;
  
  
  /**
   * Stores the marker, then resolves metaclasses either by serialized ID or by full name and seeds
   * the per-flavor lineage maps. If the early return is taken, both lineage maps stay empty, so
   * getInitialLineageSubclasses and getExpectedLineageSubclasses return null for every flavor.
   */
  protected RepeatableDecoSetup(String autoGenMarker) {
    fAutoGenMarker = autoGenMarker;
    
    // Without the ASCLModel namespace there are no metaclasses to look up
    if (getM2().getNameSpaceManager().getNameSpace("ASCLModel") == null)
      return;

    // Lookups by ID go through getOMClassByID, which only casts the result. Lookups by full name
    // use getOMClassByFullName, which also asserts that the class exists.
    fDataField = getOMClassByID("eclass:ASCLModel*DataField");
    fDataCollection = getOMClassByID("eclass:ASCLModel*DataCollection");
    fDataStore = getOMClassByID("eclass:ASCLModel*DataStore");
    fDB = getOMClassByID("eclass:ASCLModel*Database");
    fDBTable = getOMClassByFullName("ASCLModel.DatabaseTable");
    fDBColumn = getOMClassByFullName("ASCLModel.DatabaseField");
    fView = getOMClassByFullName("ASCLModel.x_DCView");
    fDataFile = getOMClassByID("eclass:ASCLModel*DataFile");
    fDataFileElem = getOMClassByFullName("ASCLModel.DataFileElement");
    fDataFileAttr = getOMClassByFullName("ASCLModel.DataFileAttribute");
    fFlowVar = getOMClassByID("eclass:DataStageX*DSFlowVariable");
    fStage = getOMClassByID("eclass:DataStageX*DSStage");
    fLink = getOMClassByID("eclass:DataStageX*DSLink");
    fJob = getOMClassByID("eclass:DataStageX*DSJobDef");
    fStitchArtifact = getOMClassByID("eclass:MwbStitchingModel*JobStitchingArtifact");
    fItemBinding = getOMClassByID("eclass:MwbStitchingModel*AbstractDataItemBinding");
    fPhysItemBinding = getOMClassByID("eclass:MwbStitchingModel*PhysicalDataItemBinding");
    
    // The data lineage starts with seven member classes. A LinkedHashSet keeps them in this order,
    // and that order shows up in the assertion messages built by assertLegalClassInLineage.
    getFlow2InitialLineageSubclassesMap().put(getDataLineage(), new LinkedHashSet(CollectionUtil.asList(new OMSimpleClass[] {
         fDataField,
         fDataCollection,
         omASCL.getDataContainer(),
         fDataStore,
         fFlowVar,
         fStage,
         fJob} )));
    getFlow2InitialLineageSubclassesMap().put(getImpactAnalysisLineage(),
        // Separate copy of the data lineage classes
        new LinkedHashSet((Collection)getFlow2InitialLineageSubclassesMap().get(getDataLineage())));
    
    // Both expected-member sets start empty. removePrevSetup replaces the data-lineage set, and
    // subclasses add to the sets through getFlow2ExpectedLineageSubclasses so that
    // countAddedProperties and assertLegalForLineage accept the new member classes.
    fFlow2ExpectedLineageSubclasses.put(getDataLineage(), new LinkedHashSet(8));
    fFlow2ExpectedLineageSubclasses.put(getImpactAnalysisLineage(), new LinkedHashSet(8));
  }
  
  /**
   * If this is true, this setup will diff the state before and after automatic removal.
   * Generally, it should be false.
   */
  public boolean isShouldDiff() {
    return fShouldDiff;
  }

  /**
   * If this is true, this setup will diff the state before and after automatic removal.
   * Generally, it should be false.
   */
  public RepeatableDecoSetup setShouldDiff(boolean shouldDiff) {
    // Returns this for chaining. removeBaseSetups uses it to copy its own flag to each base setup.
    fShouldDiff = shouldDiff;
    return this;
  }

  
  /**
   * Stores the given list reference as is. The order of the list decides the order in which base
   * setups are rebuilt.
   */
  protected RepeatableDecoSetup setBaseSetups(List setups) {
    fBaseSetups = setups;
    return this;
  }

  /**
   * Does nothing when the data-flow flavor is absent. Otherwise this setup's own artifacts are
   * removed first, then each base setup fully removes and rebuilds itself, and only then does this
   * setup's createInternal run, so it finds the base artifacts already present.
   */
  public void removeAndRecreate() throws ExtendedException {
    if (getDataLineage() == null)
      return;

    removePrevious();
    if (fBaseSetups != null)
      removeAndRecreateBaseSetups();
    recreate();
  }

  private void removeAndRecreateBaseSetups() throws ExtendedException {
    // Each element recurses into removeAndRecreate, so a setup must not appear in its own chain of
    // base setups.
    for (int i = 0; i < fBaseSetups.size(); i++) {
      RepeatableDecoSetup baseSetup = (RepeatableDecoSetup)fBaseSetups.get(i);
      baseSetup.removeAndRecreate();
    }
  }

  /**
   * Creates every base setup before restoring any of them. Every base's concepts therefore exist
   * before the first restore step looks concepts up by name.
   */
  private void recreateBaseSetups() throws ExtendedException {
    for (int i = 0; i < fBaseSetups.size(); i++) {
      RepeatableDecoSetup baseSetup = (RepeatableDecoSetup)fBaseSetups.get(i);
      baseSetup.create();
    }
    for (int i = 0; i < fBaseSetups.size(); i++) {
      RepeatableDecoSetup baseSetup = (RepeatableDecoSetup)fBaseSetups.get(i);
      baseSetup.restorePrevState();
    }
  }

  
  /**
   * The snapshot is taken before removal, so that the later diff compares the state before removal
   * with the state after recreation.
   */
  public final void removePrevious() throws ExtendedException {
    if (isShouldDiff()) {
      rememberCurrentState();
    }
    // When a subclass returns false, nothing is purged and fPurger keeps whatever an earlier
    // removal left in it.
    if (shouldAutoremovePrevious()) {
      removePrevSetup();
    }
  }

  /**
   * @return Should previously generated auto-artifacts be removed when
   * rebuilding a test model? In other words, false signals incremental
   * setup of a single test model.
   * <P>
   * Return <CODE>true</CODE> to follow the repeatable setup approach, i.e.,
   * the one that cleans out a test model before each re-creation.
   * <BR>
   * Return <CODE>false</CODE> to perform an incremental model setup.
   */
  protected boolean shouldAutoremovePrevious() {
    return true;
  }

  /**
   * Each base setup takes over this setup's diff flag before removing, so all setups in the chain
   * either snapshot or don't.
   */
  private void removeBaseSetups() throws ExtendedException {
    //  Iterate in reverse, to avoid problems when removing dependents prior to their parents
    for (int i = fBaseSetups.size() - 1; i >= 0; i--) {
      RepeatableDecoSetup baseSetup = (RepeatableDecoSetup)fBaseSetups.get(i);
      baseSetup.setShouldDiff(isShouldDiff());
      baseSetup.removePrevious();
    }
  }
  
  /**
   * Restoring runs only after an auto-removal, because only then does fPurger hold records for
   * this run.
   */
  public final void recreate() throws ExtendedException {
    create();
    if (shouldAutoremovePrevious()) {
      restorePrevState();
    }
  }

  /**
   * IDs are reassigned first, then dependents are recovered, then section order and display names
   * are restored. The diff comes last, so it sees the fully restored model.
   */
  private void restorePrevState() throws ExtendedException {
    assignPrevIDs();
    recoverBrokenDependents();
    reorderAffectedSections();
    assignPrevDisplayNames();
    if (isShouldDiff())
      diffWithPrevSetup();
  }

  /**
   * Each memento the purge recorded recovers its dependent concept. Recovery can leave inlined
   * properties pointing at outdated targets, and the call after the loop adjusts those.
   */
  private void recoverBrokenDependents() throws ExtendedException {
    List mementi = fPurger.getMementi();
    for (int i = 0; i < mementi.size(); i++) {
      ConceptRecoveryMemento memento = (ConceptRecoveryMemento)mementi.get(i);
      memento.recover();
    }
    adjustTargetsOfInlinedProps();
  }

  /**
   * Repeats full scans until a pass shifts nothing. A shift can change the target at the end of
   * another inlined property's base path. For example, if inlined P's base path ends at Q and Q is
   * shifted in this pass, P only now differs from its base path and is fixed in the next pass.
   */
  private void adjustTargetsOfInlinedProps() throws ExtendedException {
    boolean adjusted;
    do {
      adjusted = false;
      Collection allProps = getM2().getFunctionManager().getFunctions();
      for (Iterator iterator = allProps.iterator(); iterator.hasNext();) {
        OMFunction prop = (OMFunction) iterator.next();
        if (!(prop.getMappingType() instanceof PropMappingType.Inlined))
          continue;
        PropertyPath basePP = PropMappingType.INLINED.getBasePP(prop);
        // Properties without a base path, or with one that no longer resolves, are left alone.
        if (basePP == null || !basePP.isValid())
          continue;
        // Only reference properties whose target differs from their base path's target are
        // retargeted. Primitive properties are never shifted.
        if ((basePP.getSimpleTargetOf() != prop.getSimpleTargetOf()) && ! prop.isPrimitive()) {
          shiftReference(prop, basePP.getSimpleTargetOf());
          adjusted = true;
        }
      }
    }
    while (adjusted);
  }

  /**
   * Every concept created inside createInternal gets fAutoGenMarker, which is what lets the next
   * removal find it. The finally block ends marking and clears the class derivation cache even
   * when createInternal throws.
   */
  public final void create() throws ExtendedException {
    rememberInitialProps();
    GlobalModelConceptMarker.beginMarking(fAutoGenMarker, true);
    try {
      createInternal();
    }
    finally {
      GlobalModelConceptMarker.endMarking();
      getM2().getClassManager().clearDerivationCache();
    }
  }

  /**
   * The expected strings come from rememberCurrentState, so that method has to have run first,
   * because diff dereferences expected whenever it is active.
   */
  protected void diffWithPrevSetup() {
    // Diffing only active in the IDE
    diff(fGuidefDumpBeforeRemoval, dumpGuidefs(), "Guidefs not equal!", "Guidefs");
    diff(fLineageDumpBeforeRemoval, dumpLineages(), "Lineages not equal!", "Lineages");
    diff(fPresentationBeforeRemoval, dumpDispNames(), "Display names not equal!", "Display-Names");
    diff(fDescriptorsBeforeRemoval, dumpDescriptors(), "Descriptors not equal!", "Descriptors");
    diff(fViewsOMLBeforeRemoval, dumpViews(), "Views not equal!", "Views");
  }


  /**
   * Display names are dumped here too, and dumpDispNames also trims the stored presentation to the
   * exposed part as a side effect.
   */
  protected void rememberCurrentState() {
    fDescriptorsBeforeRemoval = dumpDescriptors();
    fPresentationBeforeRemoval = dumpDispNames();
    fGuidefDumpBeforeRemoval = dumpGuidefs();
    fLineageDumpBeforeRemoval = dumpLineages();
    fViewsOMLBeforeRemoval = dumpViews();
  }

  /**
   * The view classes serialized as OML text.
   */
  private String dumpViews() {
    return ModelStorage.getInstance().createViewClassOML();
  }

  /**
   * Builds an indented text tree. Each lineage flavor is sorted case-insensitively by display
   * name, each member class under it by full name along with its level, and each lineage property
   * under that by name along with its directions. The sorting makes the text independent of
   * collection order, so two runs with equal content produce equal strings.
   */
  protected String dumpLineages() {
    TreeStringBuffer buf = new TreeStringBuffer(1000);

    List analyses = CollectionUtil.getSortedCopy(LineageUtil.getAllLineageFlavorClasses(), OMSimpleClass.DISPLAY_NAME_COMPARATOR_IGNORE_CASE);
    for (int i = 0; i < analyses.size(); i++) {
      OMSimpleClass analysisCls = (OMSimpleClass) analyses.get(i);
      buf.append(analysisCls.getDisplayName());
      // Levels are computed separately for each flavor, because a class can sit at different
      // levels in different flavors.
      LevelAssigner levelAssigner = new LevelAssigner(analysisCls);
      buf.indent();
      List directMemberClasses = CollectionUtil.getSortedCopy(analysisCls.getDirectSubclasses(), OMConcept.FULL_NAME_COMPARATOR);
      for (int j = 0; j < directMemberClasses.size(); j++) {
        OMSimpleClass memberCls = (OMSimpleClass) directMemberClasses.get(j);
        buf.append(memberCls.toStringWithDisplayName() + ", Level=" + levelAssigner.getLevel(memberCls));
        buf.indent();
        List memberProps = CollectionUtil.getSortedCopy(LineageUtil.getPropertiesInLineage(memberCls, analysisCls), NamedConceptUtil.NAME_COMPARATOR);
        for (int k = 0; k < memberProps.size(); k++) {
              PropertyPath pp = (PropertyPath) memberProps.get(k);
              String directionStr; 
              // A path that is an entry point is labelled "entry point" instead of listing its
              // assigned directions.
              if (LineageDirection.isEntryPoint(pp, analysisCls))
                directionStr = "entry point";
              else
                directionStr = LineageDirection.getAssignedDirections(pp, analysisCls).toString();
              buf.append(
                    StringUtil.concat(new String[] {
                      pp.getLocalName(),
                      " \"",
                      pp.getDisplayNameFromPresentationResource(),
                      "\"",
                      " [",
                      directionStr + "]"
                    } ));
            }
        buf.dedent();
      }
      buf.dedent();
    }
    return buf.toString();
  }


  /**
   * Lists every simple class by full name and, when it has a GUI definition, its named sections
   * and their properties indented below it.
   */
  protected String dumpGuidefs() {
    TreeStringBuffer buf = new TreeStringBuffer(1000);
    List allClasses = CollectionUtil.getSortedCopy(getM2().getClassManager().getSimpleClasses(), OMConcept.FULL_NAME_COMPARATOR);
    for (int i = 0; i < allClasses.size(); i++) {
      OMSimpleClass cls = (OMSimpleClass) allClasses.get(i);
      assert cls != null : "Null class";
      buf.append(cls.getFullName());
      buf.indent();
      ClassMDGUIDef guiDef = cls.getGuiDef();
      if (guiDef != null)
        dumpSectionGuidefs(buf, guiDef, cls);
      buf.dedent();
    }
    
    return buf.toString();
  }

  /**
   * For every class, prints the class's own descriptor values, then a "-----" separator and each
   * of its direct properties with their descriptor values. Since only direct properties are
   * listed, an inherited property appears only under its declaring class.
   */
  protected String dumpDescriptors() {
    TreeStringBuffer buf = new TreeStringBuffer(1000);
    List allClasses = CollectionUtil.getSortedCopy(getM2().getClassManager().getSimpleClasses(), OMConcept.FULL_NAME_COMPARATOR);
    
    for (int i = 0; i < allClasses.size(); i++) {
      OMSimpleClass cls = (OMSimpleClass) allClasses.get(i);
      assert cls != null : "Null class";
      buf.append("Class " + cls.getFullName());
      
      // Dump descriptors for class
      dumpConceptDescriptors(buf, cls);
      
      // Dump descriptors for functions
      buf.indent();
      buf.append("-----");
      List props = getSortedByName(cls.getDirectProperties());
      for (Iterator iterator = props.iterator(); iterator.hasNext();) {
        OMFunction prop = (OMFunction) iterator.next();
        buf.append("Property " + prop.getFullName());
        dumpConceptDescriptors(buf, prop);
      }
      buf.dedent();
    }
    return buf.toString();
  }

  /**
   * Goes over the metaclass properties that the concept's GUI definition makes visible, in
   * local-name order. A single-valued property prints as "name: value". A multi-valued one prints
   * its name and then each value on its own indented line, and a null list prints just the name
   * line.
   */
  private void dumpConceptDescriptors(TreeStringBuffer buf, OMConcept omConcept) {
    buf.indent();
    List visibleProps = getSortedByName(omConcept.getMetaclassGUIDef().getAllVisibleProperties());
    for (Iterator iterator = visibleProps.iterator(); iterator.hasNext();) {
      OMFunction m3Prop = (OMFunction) iterator.next();
      if (m3Prop.getName().equals("uid")) // Skip unique id
        continue;

      // Get and display property description
      if (!m3Prop.getTarget().isMultiValued()) {
        String line = m3Prop.getName() + ": " + omConcept.getDescriptorSingleValue(m3Prop);
        buf.append(line);
      }
      else {
        buf.append(m3Prop.getName() + ": ");
        buf.indent();
        List values = omConcept.getDescriptorList(m3Prop);
        if (values != null) {
          for (Iterator itValues = values.iterator(); itValues.hasNext();) {
            Object value = itValues.next();
            buf.append("" + value);
            
          }
        }
        buf.dedent();
      }
    }
    buf.dedent();
  }

  /**
   * Sorts by the local-name representation of each concept.
   */
  private List getSortedByName(Collection concepts) {
    return CollectionUtil.getSortedCopy(concepts, ComparatorUtil.getRepresentationComparator(OMConcept.LOCAL_NAME_PRESENTER));
  }

  /**
   * Sections with an empty name are left out along with all their properties.
   */
  private void dumpSectionGuidefs(TreeStringBuffer buf, ClassMDGUIDef guiDef, OMSimpleClass cls) {
    List sectionDefs = guiDef.getSectionDefs();
    
    if (sectionDefs != null) {
      for (int j = 0; j < sectionDefs.size(); j++) {
        SectionMDGUIDef section = (SectionMDGUIDef) sectionDefs.get(j);
        assert section != null : "Null section";
        String sectionDispName = section.getName();
        if (!StringUtil.isEmpty(sectionDispName)) {
          buf.append(sectionDispName);
          buf.indent();
          dumpPropGuidefs(buf, section, cls);
          buf.dedent();
        }
      }
    }
  }

  /**
   * Each line holds the property's local name in cls. For embedding components it also holds the
   * component type and the quoted name of the embedded class whose GUI definition is used.
   */
  private void dumpPropGuidefs(TreeStringBuffer buf, SectionMDGUIDef section, OMSimpleClass cls) {
    List propertyGUIDefs = section.getPropertyGUIDefs();
    
    if (propertyGUIDefs != null) {
      for (int k = 0; k < propertyGUIDefs.size(); k++) {
        PropertyMDGUIDef propertyMDGUIDef = (PropertyMDGUIDef) propertyGUIDefs.get(k);
        OMFunction prop = propertyMDGUIDef.getPropertyToDisplay();
        assert prop != null : "Null prop";

        GuiComponent guiComponent = propertyMDGUIDef.getGuiComponent();
        StringBuffer propDefStr =  new StringBuffer(50);
        propDefStr.append(prop.getLocalName(cls));
        if (guiComponent instanceof EmbeddingComponent) {
          EmbeddingComponent embeddingComponent = (EmbeddingComponent)guiComponent;
          
          String guidefHolderName = embeddingComponent.getEmbeddedClassGuidef().getGraphicallyDefinedClass().getName();
          propDefStr.append(", ").append(((GuiComponent)embeddingComponent).getType()).append(" '" + guidefHolderName + "'");
        }
        buf.append(propDefStr.toString());
      }
    }
  }

  /*
   * Dumps display names for modifiable properties, after retaining
   * only the exposed presentation. The first line of the dump is skipped.
   */
  protected String dumpDispNames() {
    // Trimming to the exposed presentation changes the model storage itself, not just this dump.
    ModelStorage.getInstance().retainExposedPresentationOnly();
    String fullStr = PersistenceUtil.getProjectModel().getPresentation().getModifiablePropertiesAsString();
    fullStr = fullStr.substring(StringUtil.getIndexOf(fullStr, "\n", 0) + 1);
    return fullStr;
  }
  
  
  /**
   * Runs only inside the IDE and outside the minimal test suite. On a mismatch it opens a diff
   * tool with two labelled texts and logs msg only when a test case is current. A mismatch never
   * throws.
   */
  protected void diff(String expected, String actual, String msg,  String contextLabel) {
    // Diffing only active in the IDE
    if((!UTestCase.isRunningMinimalTestSuite()) && TrackAccess.isRunningInIDE()) {
      if(!expected.equals(actual)) {
        UTestCase.openDiffTool(contextLabel + "-expected.txt",   expected,
          contextLabel + "-actual.txt", actual);
          UTestCase currentTestCase = UTestCase.getCurrentTestCase();
          if (currentTestCase != null) {
            LOGGER.warn(msg);
          }
      }
    }
  }


  /**
   * For each section that lost properties in the purge, walks the section's original property
   * names in their original order and puts each back at a rising index. The index grows even for
   * names that are skipped, so with three original names and the second gone, the third is still
   * aimed at index 2.
   */
  protected void reorderAffectedSections() throws ExtendedException {
    for (Iterator iterator = fPurger.getSectionsOfDeletedProps().iterator(); iterator.hasNext();) {
      SectionMDGUIDef section = (SectionMDGUIDef) iterator.next();
      int propIdx = 0;
      for (Iterator itPropNames = fPurger.getOriginalPropFullNamesOfSection(section).iterator(); itPropNames.hasNext();) {
        String  fullPropName = (String) itPropNames.next();
        restorePropGuidef(fullPropName, section, propIdx);
        propIdx++;
      }
    }
  }
  
  /**
   * Three outcomes: the property no longer resolves (warning), a subclass excludes it from GUI
   * definitions (info), or it is put back at propIdx.
   */
  private void restorePropGuidef(String fullPropName, SectionMDGUIDef section, int propIdx) throws ExtendedException {
    OMFunction prop = getPropFromVRName(fullPropName);
    if (prop == null)
      LOGGER.warn("Property no longer exists: " + fullPropName);
    else if (isExcludedFromGuidefs(prop))
      LOGGER.info("Property taken out from guidefs: " + fullPropName);
    else
      restorePropGuidef(prop, section, propIdx);
  }
  
  /**
   * Hook for subclasses. The default keeps every property eligible for restoring.
   */
  protected boolean isExcludedFromGuidefs(OMFunction prop) {
    return false;
  }

  /**
   * If the section now has fewer entries than propIdx, the definition is moved to the end (index
   * -1) with a warning. For example, with two entries and propIdx 3 it is appended. Otherwise it
   * is moved only when a different definition currently sits at propIdx.
   */
  private void restorePropGuidef(OMFunction prop, SectionMDGUIDef section, int propIdx) throws ExtendedException {
    PropertyMDGUIDef propGuiDef = getOrCreatePropGuidef(section, prop);
    
    List propertyGUIDefs = section.getPropertyGUIDefs(); 
    if (propIdx >= propertyGUIDefs.size()) {
      LOGGER.warn(
        "Less properties in section " + section.dump()
          + "\nTrying to insert property "
          + prop.getVRForm()
          + " at index "
          + propIdx);
      section.moveTo(propGuiDef, -1);
    }
    else if (propertyGUIDefs.get(propIdx) != propGuiDef) {
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug(
          "Moving prop "
            + prop
            + " to idx="
            + propIdx
            + "\n"
            + section.dump());
      }
      section.moveTo(propGuiDef, propIdx);
    }
  }

  /**
   * Reuses the section's existing definition for prop when there is one. Otherwise it creates one
   * for the owning class's GUI definition and, if the purger recorded an embedded class name for
   * this property in this section, installs a matching embedded-class component.
   */
  private PropertyMDGUIDef getOrCreatePropGuidef(SectionMDGUIDef section, OMFunction prop) throws ExtendedException {
    PropertyMDGUIDef propGuiDef = section.getPropGuiDef(prop);

    if (propGuiDef == null) {
      ClassMDGUIDef guiDef = section.getOwningClassMDGUIDef();
      OMSimpleClass cls = guiDef.getGraphicallyDefinedInstanceClass();
      propGuiDef = section.createPropertyGUIDef(guiDef, cls, prop);
      
      // Restore the original embedded class components
      String embeddedClassName = fPurger.getOriginalEmbeddedClassName(section, prop.getFullName());
      if (embeddedClassName != null)
        propGuiDef.setGuiComponent(new EmbeddedClassMDGuiComponent(embeddedClassName, prop));
    }
    return propGuiDef;
  }


  /**
   * For each deleted concept whose ID was recorded, finds the concept that now carries the same
   * full name and gives it the old ID, so IDs stay stable across runs. Names that no longer
   * resolve are skipped.
   */
  protected void assignPrevIDs() {
    for (Iterator iterator = fPurger.getVrFormsWithIDForDeletedConcepts().iterator(); iterator.hasNext();) {
      String fullName = (String) iterator.next();
      UniqueID prevID = fPurger.getOriginalIdOfProp(fullName);

      OMConcept concept = getCurrentConcept(fullName);
        
      if (concept != null) {
        OMConceptManager manager = concept.getManager();
        Set rawSet = manager.getConcepts();

        // Re-register the concept under its previous ID
        rawSet.remove(concept);
        // Removal uses the concept's current ID, so it has to happen before setID. Re-adding
        // afterwards files the concept under the restored ID.
        getM2().getResidentObjectsLookup().removeFromByID(concept);
        concept.setID(prevID);
        getM2().getResidentObjectsLookup().addToByID(concept);
        rawSet.add(concept);
      }      
    }
  }

  /**
   * A name with exactly one dot, such as "Pkg.Cls", is treated as a class full name. Anything else
   * is resolved as a property in VR form. The result is null when nothing matches.
   */
  private OMConcept getCurrentConcept(String fullName) {
    OMConcept concept;
    if (StringUtil.countOccurrences(fullName, ".") == 1) {
        concept = getM2().getClassManager().getSimpleClass(fullName);
      }
      else {
        concept = getPropFromVRName(fullName);
      }
    return concept;
  }

  /**
   * Uses the same one-dot rule as getCurrentConcept to tell class names from property names.
   * Entries without a recorded display name are skipped.
   */
  protected void assignPrevDisplayNames() {
    for (Iterator iterator = fPurger.getVrFormsWithDisplayNamesForDeletedConcepts().iterator(); iterator.hasNext();) {
      String fullName = (String) iterator.next();
      String prevDispName = fPurger.getOriginalDisplayName(fullName);

      if (prevDispName != null) {
        if (StringUtil.countOccurrences(fullName, ".") == 1)
          restoreClassDispName(fullName, prevDispName);
        else
          restorePropDispName(fullName, prevDispName);
      }      
    }
  }

  /**
   * Compares against the class's explicit display name rather than the one derived from its name,
   * and writes only when the two differ.
   */
  private void restoreClassDispName(String fullName, String prevDispName) {
    OMSimpleClass cls = getM2().getClassManager().getSimpleClass(fullName);
    if (cls != null) {
      String newDispName = cls.getDisplayNameNoFallbackOnName();
      if (!Utilities.areEqual(prevDispName, newDispName))
        cls.setDisplayName(prevDispName);
    }
    else
      LOGGER.info("No such class anymore: " + fullName + " '" + prevDispName + "'");
  }

  /**
   * Parses the name as a class plus a property path. The display name is read and written for the
   * path's source class, because a property's display name is kept per source class.
   */
  private void restorePropDispName(String fullName, String prevDispName) {
    PropertyPath pp = getPPFromFullFormOrNull(fullName);
    if (pp != null) {
      OMFunction prop = pp.getFirst();
      String newDispName = prop.getDisplayNameFromPresentationResource(pp.getSourceClass());
      if (!StringUtil.equalContent(prevDispName, newDispName)) {
        if (LOGGER.isDebugEnabled())
          LOGGER.debug(
            "Restoring display name: "
              + "\n\tProp: "
              + prop.getFullName()
              + "\n\tPrev Display Name: "
              + prevDispName
              + "\n\tNew Display Name: "
              + newDispName);
        prop.setMDDisplayName(pp.getSourceClass(), prevDispName);
      }
    }
    else
      LOGGER.info("No such prop anymore: " + fullName + " '" + prevDispName + "'");
  }

  /**
   * Yields the first step of the parsed path, or null when the VR form does not parse.
   */
  public static OMFunction getPropFromVRName(String fullPropName) {
    PropertyPath pp = getPPFromVRFormOrNull(fullPropName);
    return pp == null ? null : pp.getFirst();
  }

  protected void rememberInitialProps() {
    this.fInitialProps = getM2().getFunctionManager().getCopyOfConceptSet();
  }

  /**
   * A concept counts as generated by this setup exactly when it carries this setup's marker.
   */
  protected boolean isAutogenerated(OMConcept concept) {
    return concept.getMark(fAutoGenMarker) != null;
  }

  /**
   * Marked lineage memberships are removed first. The expected data-lineage members are then reset
   * to the flavor's direct subclasses that remain, and only after that does a new purger delete
   * every concept that carries the marker.
   */
  private void removePrevSetup() throws ExtendedException {
    removeAutogeneratedLineageMemberships();
      fFlow2ExpectedLineageSubclasses.put(getDataLineage(),
        new LinkedHashSet(getDataLineage().getDirectSubclasses()));
      fPurger = new MarkedConceptsPurger(fAutoGenMarker);
      fPurger.purge();
  }


  /**
   * Sub-properties removed from the data lineage are also removed from the impact-analysis
   * lineage, because addToLineage puts each data-lineage member into both. An extra job lineage,
   * when a subclass supplies one, is cleared only in itself.
   */
  private void removeAutogeneratedLineageMemberships() throws ExtendedException {
    assert getDataLineage() != null;
    Set removedPPs = removeAutogeneratedLineageMembershipsForFlow(getDataLineage());
    for (Iterator iterator = removedPPs.iterator(); iterator.hasNext();) {
      PropertyPath pp = (PropertyPath) iterator.next();
      LineageEditUtil.removeFromLineage(pp, getImpactAnalysisLineage());
    }

    if (getJobLineageForRemoval() != null)
      removeAutogeneratedLineageMembershipsForFlow(getJobLineageForRemoval());
  }

  /**
   * The filter accepts exactly the concepts that carry the marker. As a side effect it collects
   * the sub-property of every accepted SubPropertyConstraint, and the caller uses that set for the
   * impact-analysis lineage.
   */
  private Set removeAutogeneratedLineageMembershipsForFlow(OMSimpleClass dataFlowLineage) throws ExtendedException {
    LineageEditUtil.unmarkFeature(dataFlowLineage);
    final Set removedPPs = new LinkedHashSet(128);
    LineageEditUtil.removeFromLineage(dataFlowLineage, new Filter() {
      public boolean accepts(Object o) {
        OMConcept concept = (OMConcept)o;
        boolean autogenerated = isAutogenerated(concept);
        if (autogenerated) {
          if (concept instanceof SubPropertyConstraint) {
                SubPropertyConstraint constraint = (SubPropertyConstraint)concept;
                removedPPs.add(constraint.getSubProperty());
              }
        }
        return autogenerated;
      }
    });
    return removedPPs;
  }

  /**
   * Asserts that the path resolves. With assertions off it can return null like the OrNull
   * variant.
   */
  protected static PropertyPath getPPFromFullForm(String ppFullForm) {
    PropertyPath pp = getPPFromFullFormOrNull(ppFullForm);
    assert pp != null : "PP not found: " + ppFullForm;
    return pp;
  }

  /*
   * The first two dot-separated tokens name the class; the rest is
   * parsed as a property path of that class.
   * Returns null if the class does not exist or the path cannot be parsed.
   */
  protected static PropertyPath getPPFromFullFormOrNull(String ppFullForm) {
    // Splits at the second dot. For example, "Pkg.Cls.prop.sub" gives class "Pkg.Cls" and path
    // "prop.sub", and the assertion requires at least two dots.
    int indexOfSecondDot = StringUtil.getIndexOf(ppFullForm, ".", 1);
    assert indexOfSecondDot != -1 : ppFullForm;
    String clsFullName = ppFullForm.substring(0, indexOfSecondDot);
    String ppStr = ppFullForm.substring(indexOfSecondDot + 1, ppFullForm.length());
    OMSimpleClass cls = getM2().getClassManager().getSimpleClass(clsFullName);
    if (cls == null)
      return null;
    
      PropertyPath pp = null;
      try {
        pp = cls.getPropertyPath(ppStr);
        return pp;
      }
      catch (CannotParsePropertyPathException e) {
        return null;
      }
  }

  /**
   * Parses the readable exchange form into a VRPath and converts it to a property path. Bad paths
   * surface as VRBadPathException.
   */
  public static PropertyPath getPPFromVRForm(String fullVRForm) {
    VRPath vrPath = VRPaths.fromReadableExchangeForm(fullVRForm);
    return OM2VRConverterUtil.toPropertyPath(vrPath);
  }

  /* Returns null if the path does not exist
   */
  public static PropertyPath getPPFromVRFormOrNull(String fullVRForm) {
    try {
      return getPPFromVRForm(fullVRForm);
    }
    catch (VRBadPathException e) {
      return null;
    }
  }

  /**
   * Sets dispName on prop for its source class and invDispName on the inverse for the inverse's
   * source class. fPurger is read first and the inverse is dereferenced, so a removal has to have
   * run and prop needs an inverse.
   */
  protected void setDisplayNames(OMFunction prop, String dispName, String invDispName) {
    String prevDispName = fPurger.getOriginalDisplayName(prop.getVRForm());

    String defaultDispName = OMFunction.makeDefaultDisplayName(prop.getName());
    if (prevDispName != null && !prevDispName.isEmpty() && !defaultDispName.equals(prevDispName)) {
    }
    prop.setMDDisplayName(prop.getSourceClass(), dispName);
    OMFunction invProp = prop.getInverseProperty();
    invProp.setMDDisplayName(invProp.getSourceClass(), invDispName);
  }
  
  /**
   * The metamodel of the current project. All class and function lookups in this class go through
   * it.
   */
  protected static OntologyImpl getM2() {
    return PersistenceUtil.getProjectModel().getMetaModel();
  }


  /**
   * Implemented by subclasses. It runs under the marker, so everything it creates is removed by
   * the next removePrevious.
   */
  protected abstract void createInternal() throws ExtendedException;

  /**
   * First asserts that the flavor's direct subclasses equal the initial plus expected members, in
   * any order. Each lineage path of an expected member must then be one uncast step whose property
   * is declared on the path's source class and is legal for the flavor. Generated properties are
   * counted by the flow level of their source class and by stitch type, so fCls2FlowLevelMap needs
   * an entry for each such source class.
   */
  protected void countAddedProperties(CounterMap flowLevel2LineageMemberCountMap, CounterMap stitchType2LineageMemberCountMap, OMSimpleClass dataFlowLineage) {
    AssertionUtil.assertEqualsIgnoreOrder("",
      CollectionUtil.concat(getInitialLineageSubclasses(dataFlowLineage), getExpectedLineageSubclasses(dataFlowLineage)),
      dataFlowLineage.getDirectSubclasses(), null);
    for (Iterator iterator = getExpectedLineageSubclasses(dataFlowLineage).iterator(); iterator.hasNext();) {
      OMSimpleClass cls = (OMSimpleClass) iterator.next();
      List lineageRefs = LineageUtil.getPropertiesInLineage(cls, dataFlowLineage);
      for (Iterator itPPs = lineageRefs.iterator(); itPPs.hasNext();) {
        PropertyPath pp = (PropertyPath)itPPs.next();
        assert pp.size() == 1 : pp;
        OMFunction prop = pp.getFirst();
        assert !pp.getStep(0).isTargetCasted() : pp;
  
        AssertionUtil.assertSame(prop.getSourceClass(), pp.getSourceClass());
        
        assertLegalForLineage(prop, LineageDirection.isEntryPoint(pp, dataFlowLineage), dataFlowLineage);
        if (isAutogenerated(prop)) {
        	flowLevel2LineageMemberCountMap.incrementCount(getFlowLevel(prop.getSourceClass()));
        	stitchType2LineageMemberCountMap.incrementCount(DataFlowUtil.getStitchType(prop));
        }
      }
    }
  }


  protected Set getExpectedLineageSubclasses(OMSimpleClass dataFlow) {
    return (Set) fFlow2ExpectedLineageSubclasses.get(dataFlow);
  }

  /**
   * Asserts that the class has been given a level in fCls2FlowLevelMap.
   */
  protected FlowLevel getFlowLevel(OMSimpleClass cls) {
    FlowLevel flowLevel = (FlowLevel) fCls2FlowLevelMap.get(cls);
    assert flowLevel != null : cls;
    return flowLevel;
  }

  /**
   * Adds the property downstream and symmetric.
   */
  protected void addToLineageDown(OMFunction prop, StitchType stitchType, OMSimpleClass dataFlowLineage) throws ExtendedException {
    addToLineage(prop, dataFlowLineage, stitchType, LineageDirection.DOWNSTREAM, true);
  }

  /**
   * A non-null stitch type is stored as a "stitch-type:<name>" feature on both the property and
   * its inverse. The assertions then check that it reads back from the property and from its path,
   * so a null stitch type requires that none is set. Anything added to the data lineage also goes
   * into the impact-analysis lineage.
   */
  protected void addToLineage(OMFunction prop,
    OMSimpleClass dataFlowLineage,
    StitchType stitchType,
    LineageDirection direction,
    boolean symmetric
    )
    throws ExtendedException {
    assert prop != null;
    if (stitchType != null) {
      String stitchEntry = "stitch-type:" + stitchType.getName();
      prop.addFeature(stitchEntry);
      prop.getInverseProperty().addFeature(stitchEntry);
    }
    AssertionUtil.assertSame(prop.toStringWithTarget(), stitchType, DataFlowUtil.getStitchType(prop));
    AssertionUtil.assertSame(prop.toStringWithTarget(), stitchType, DataFlowUtil.getStitchType(prop.getPropertyPath()));
    assertLegalForLineage(prop, false, dataFlowLineage);

    LineageEditUtil.addToLineage(prop.getPropertyPath(), dataFlowLineage, direction, symmetric);
    if (dataFlowLineage == getDataLineage())
        LineageEditUtil.addToLineage(prop.getPropertyPath(), getImpactAnalysisLineage(), direction, symmetric);
  }

  /**
   * The source class and the target class must each be a subclass of some initial or expected
   * member of the flavor.
   */
  private void assertLegalForLineage(OMFunction prop, boolean entryPoint, OMSimpleClass dataflowLineage) {
    OMSimpleClass srcCls = prop.getSourceClass();
    OMSimpleClass trgCls = prop.getSimpleTargetOf();
    List legalClasses = CollectionUtil.concat(getInitialLineageSubclasses(dataflowLineage), getExpectedLineageSubclasses(dataflowLineage));
    assertLegalClassInLineage(legalClasses, srcCls, prop);      
    assertLegalClassInLineage(legalClasses, trgCls, prop);
    if (getExpectedLineageSubclasses(dataflowLineage).contains(srcCls)) {
      if (getExpectedLineageSubclasses(dataflowLineage).contains(trgCls)) {
      }
    }    
  }

  /**
   * Returns at the first legal class that cls is a subclass of. If none matches, the assertion
   * fails and lists the legal classes, and with assertions disabled no check happens.
   */
  private void assertLegalClassInLineage(List legalClasses, OMSimpleClass cls, OMFunction prop) {
    for (int i = 0; i < legalClasses.size(); i++) {
      OMSimpleClass legalCls = (OMSimpleClass) legalClasses.get(i);
      if (cls.isSubclassOf(legalCls))
        return;
    }
    assert false : "Unexpected source or target class for lineage:"
      + "\n\tProp: " + prop.toStringWithTarget() + CollectionUtil.asString(legalClasses, null, "\n\tExpected classes:\n\t\t", "", "\n\t\t");
  }

  private Set getInitialLineageSubclasses(OMSimpleClass dataFlow) {
    return (Set) fFlow2InitialLineageSubclasses.get(dataFlow);
  }

  protected static OMSimpleClass getUsedLineageFlavor() {
    return LineageUtil.getDataFlowFlavor();
  }

  /**
   * Builds a downstream Namer from the role, level, stitch type and suffix, then delegates to the
   * Namer overload.
   */
  protected final OMFunction createUnionRef(OMSimpleClass srcCls, List memberProps, RefRole refRole, FlowLevel flowLevel,
    StitchType stitchType,
    NamePart nameSuffix)
    throws ExtendedException {
    Namer namer = new Namer(refRole, LineageDirection.DOWNSTREAM, flowLevel, stitchType).addSuffix(nameSuffix);
    return createUnionRef(srcCls, memberProps, namer);
  }

  /**
   * The members are joined with single spaces to form the parameter of the union feature provider.
   * Both directions take their display names from the same namer.
   */
  protected final OMFunction createUnionRef(OMSimpleClass srcCls, List memberProps, Namer namer) throws ExtendedException {
    String memberRefsAsString = CollectionUtil.asString(memberProps, null, "", "", " ");
    CreateCustomProperty cmd =  new CreateCustomProperty(srcCls,
      namer.getModelName(), namer.getInverseModelName(),

      UnionFeatureProvider.class.getName(),
      memberRefsAsString);
    OMFunction prop = (OMFunction)cmd.execute();
    setDisplayNames(prop, namer, namer);
    return prop;
  }

  /**
   * The forward property gets namer's display name and the inverse gets invNamer's inverse display
   * name, each set for that property's own source class.
   */
  private void setDisplayNames(OMFunction prop, Namer namer, Namer invNamer) {
    prop.setMDDisplayName(prop.getSourceClass(), namer.getDisplayName());
    OMFunction invProp = prop.getInverseProperty();
    invProp.setMDDisplayName(invProp.getSourceClass(), invNamer.getInverseDisplayName());
  }

  /**
   * Uses the same flow level for both directions.
   */
  protected OMFunction createInlinedRef(PropertyPath indirectPP, RefRole refRole, LineageDirection direction, FlowLevel flowLevel,
    StitchType stitchType,
    NamePart nameSuffix)
    throws ExtendedException {
    return createInlinedRef(indirectPP, refRole, direction, flowLevel, flowLevel, stitchType, nameSuffix);
  }

  /**
   * Separate namers let the inverse carry a different flow level. The new property is declared on
   * the indirect path's source class and is backed by that path.
   */
  protected OMFunction createInlinedRef(PropertyPath indirectPP,
    RefRole refRole,
    LineageDirection direction,
    FlowLevel flowLevel,
    FlowLevel invFlowLevel,
    StitchType stitchType,
    NamePart nameSuffix)
    throws ExtendedException {
    Namer namer = new Namer(refRole, direction, flowLevel, stitchType).addSuffix(nameSuffix);
    Namer inverseNamer = new Namer(refRole, direction, invFlowLevel, stitchType).addSuffix(nameSuffix);
    OMFunction prop = (OMFunction) new CreatePhantomIndirectReferenceCommand(indirectPP.getSourceClass(), indirectPP,
                namer.getModelName(),
                inverseNamer.getInverseModelName()).execute();
    setDisplayNames(prop, namer, inverseNamer);

    return  prop;
  }

  
  /**
   * Lineage flavor used for impact analysis
   */
  public OMSimpleClass getImpactAnalysisLineage() {
    return LineageUtil.getDependencyAnalysisFlavor();
  }
  
  /**
   * Data-flow flavor. When it is null, removeAndRecreate does nothing.
   */
  public OMSimpleClass getDataLineage() {
    return LineageUtil.getDataFlowFlavor();
  }

  /*
   * Additional lineage whose autogenerated memberships are removed; none by default
   */
  public OMSimpleClass getJobLineageForRemoval() {
    return null;
  }

  protected Set getInitialProps() {
    return fInitialProps;
  }
  

  protected Map getFlow2ExpectedLineageSubclasses() {
    return fFlow2ExpectedLineageSubclasses;
  }

  protected MarkedConceptsPurger getPurger() {
    return fPurger;
  }

  protected String getPresentationBeforeRemoval() {
    return fPresentationBeforeRemoval;
  }

  protected String getGuidefDumpBeforeRemoval() {
    return fGuidefDumpBeforeRemoval;
  }
  protected String getLineageDumpBeforeRemoval() {
    return fLineageDumpBeforeRemoval;
  }

  protected Map getFlow2InitialLineageSubclassesMap() {
    return fFlow2InitialLineageSubclasses;
  }

  protected Map getCls2FlowLevelMap() {
    return fCls2FlowLevelMap;
  }

  /**
   * Only casts whatever the facade returns, without checking it.
   */
  private OMSimpleClass getOMClassByID(String serID) {
    return (OMSimpleClass) MDRActionFacade.retrieveMetaClass(serID);
  }

  /**
   * Resolves through the VR model's EClass and asserts that a class is found.
   */
  public static OMSimpleClass getOMClassByFullName(String fullName) {
    OMSimpleClass cls = (OMSimpleClass)
      OM2VRConverterUtil.toOMConcept(VRModelUtil.getEClassByFullName(fullName));
    assert cls != null : fullName;
    return cls;
  }

  protected OMSimpleClass getFlowVar() {
    return fFlowVar;
  }

  protected OMSimpleClass getLink() {
    return fLink;
  }

  protected OMSimpleClass getStage() {
    return fStage;
  }

  protected OMSimpleClass getJob() {
    return fJob;
  }

  protected OMSimpleClass getStitchArtifact() {
    return fStitchArtifact;
  }

  protected OMSimpleClass getItemBinding() {
    return fItemBinding;
  }

  protected OMSimpleClass getPhysItemBinding() {
    return fPhysItemBinding;
  }

  protected OMSimpleClass getDataField() {
    return fDataField;
  }

  protected OMSimpleClass getDataCollection() {
    return fDataCollection;
  }

  protected OMSimpleClass getDataStore() {
    return fDataStore;
  }

  protected OMSimpleClass getView() {
    return fView;
  }

  protected OMSimpleClass getDB() {
    return fDB;
  }

  protected OMSimpleClass getDataFile() {
    return fDataFile;
  }

  protected OMSimpleClass getDBTable() {
    return fDBTable;
  }

  protected OMSimpleClass getDataFileElem() {
    return fDataFileElem;
  }

  protected OMSimpleClass getDBColumn() {
    return fDBColumn;
  }

  protected OMSimpleClass getDataFileAttr() {
    return fDataFileAttr;
  }

  /**
   * Finds the union property by name on the new member's source class, directly or inherited. It
   * appends the member's full name on a new line of the union's custom parameter and re-applies
   * the union provider. Afterwards it asserts that the union's target container and cardinality
   * are unchanged, so a new member must not widen the union's target.
   */
  protected void addToUnionProp(OMFunction newMemberProp, String unionPropName) throws ExtendedException {
    OMFunction unionProp =
        newMemberProp.getSourceClass().getPropertyDirectOrInherited(unionPropName);
    ContainerClass oldTarget = unionProp.getTarget();
    new EditCustomPropCommand(unionProp,
      UnionFeatureProvider.class.getName(),
      PropMappingType.CUSTOM.getParameter(unionProp) + "\n" + newMemberProp.getFullName())
       .execute();
    UAssert.assertTrue(oldTarget.equalsByContainerAndCardinality(unionProp.getTarget()),
          "Targets not equal:"
             + "\n\tOld: " + oldTarget.toString()
             + "\n\tNew: " + unionProp.getTarget().toString());
  }

  /**
   * Creates a phantom indirect reference with the given forward and back names as they are. Unlike
   * createInlinedRef, it sets no display names and adds nothing to a lineage.
   */
  protected static OMFunction inlineRef(String ppAsVRString,
    String forwardName,
    String backName) throws ExtendedException {
    PropertyPath pp = getPPFromVRForm(ppAsVRString);
    LOGGER.debug(
      "creating ref: " + forwardName + " <-> " + backName
        + "\n\tppAsVRString= " + ppAsVRString
        + "\n\tpp=         " + pp.getName());
    OMFunction newForwardProp = (OMFunction) new CreatePhantomIndirectReferenceCommand(pp.getSourceClass(), pp, forwardName, backName).execute();
    return newForwardProp;
  }

  /**
   * Makes the property read-only and registers it, and also its inverse unless the property is
   * primitive or symmetric. Each registration must be the first for that property. The counter
   * grows by one per call, even when the inverse is registered too.
   */
  protected void logCreated(OMFunction prop) {
    prop.setReadOnly(true);
    boolean isNew = fLoggedProps.add(prop);
    assert isNew : prop;
    if (!prop.isPrimitive() && !prop.isSymmetric()) {
      OMFunction invProp = prop.getInverseProperty();
      invProp.setReadOnly(true);
      isNew = fLoggedProps.add(invProp);
      assert isNew : prop;
    }
    fShownPropCnt++;
    LOGGER.debug("Created #" + fShownPropCnt + ": " + prop.toLongString());
  }

  /**
   * Resolves each name on srcCls, directly or inherited, and returns the VR forms in the same
   * order. That list fits as the memberProps of createUnionRef.
   */
  protected List getVRForms(final OMSimpleClass srcCls, List propNames) {
    List memberProps2 =
      CollectionUtil.mapElements(propNames, new ElementMapper() {
      public Object map(Object o) {
        String propName = (String) o;
        return srcCls.getPropertyDirectOrInherited(propName).getVRForm();
      }
    });
    return memberProps2;
  }

  /**
   * Repoints the inverse GUI definitions as well, so both properties need inverses.
   */
  protected final void replacePropInAllGuidefsBothWays(OMFunction origProp, OMFunction newProp) {
    replacePropInAllGuidefs(origProp, newProp);
    replacePropInAllGuidefs(origProp.getInverseProperty(), newProp.getInverseProperty());
  }

  /**
   * Every GUI definition that showed origProp now shows newProp, and its position in its section
   * stays the same.
   */
  protected final void replacePropInAllGuidefs(OMFunction origProp, OMFunction newProp) {
    List propGuidefs = origProp.getAllPropGuidefs();
    for (int i = 0; i < propGuidefs.size(); i++) {
      PropertyMDGUIDef propGuidef = (PropertyMDGUIDef)propGuidefs.get(i);
      propGuidef.setPropertyToDisplay(newProp);
    }
  }

  /**
   * A null property is ignored. Otherwise it is taken out of both flavors that addToLineage fills.
   */
  protected void removeFromLineage(OMFunction prop) throws ExtendedException {
    if (prop != null) {
      LineageEditUtil.removeFromLineage(prop, getDataLineage());
      LineageEditUtil.removeFromLineage(prop, getImpactAnalysisLineage());
    }
  }

  /**
   * Acts only when the base path starts at a proper subclass of the shifted property's new target
   * and the dependent property is declared on that target. The path is then re-rooted at the
   * target and stored as the dependent's phantom reference.
   */
  private void adjustBasePP(OMFunction shiftedProp, PropertyPath basePP, OMFunction dependentProp) {
    OMSimpleClass newTrgCls = shiftedProp.getSimpleTargetOf();
      if (basePP.getSourceClass().isNonEqualSubclassOf(newTrgCls)
        && dependentProp.getSourceClass() == newTrgCls) {
      basePP = basePP.pathWithSourceClass(newTrgCls);
      dependentProp.setIndirectPhantomReference(basePP);
    }
  }

  /**
   * Retargets prop both in the ontology and in its logical EMF feature. If there is an inverse,
   * the inverse is moved onto the new target class, its EMF feature moves between the logical
   * EClasses and is registered again, and the pair is re-bound as inverses. The final assertion
   * checks that the EMF opposites agree.
   */
  protected void shiftReference(OMFunction prop, OMSimpleClass newTargetCls) throws ExtendedException {
    OMFunction invProp = prop.getInverseProperty();
    OMSimpleClass oldTargetCls = prop.getSimpleTargetOf();
    new SetTarget(prop, newTargetCls).execute();
    prop.getLogicalEStructuralFeature().setEType(newTargetCls.getLogicalEClassifier());

    if (invProp != null) {
      EConceptToOMConceptMap logicalEConceptToOMConceptMap = PersistenceUtil.getProjectModel().
                getLogicalEConceptToOMConceptMap();
      // Move the inverse property to the new target class, in the logical model as well
      String invPropDispName = invProp.getDisplayNameFromPresentationResource(invProp.getSourceClass());
      invProp.changeSource_dangerous(newTargetCls);
      invProp.setMDDisplayName(invProp.getSourceClass(), invPropDispName);
      EStructuralFeature invERef = invProp.getLogicalEStructuralFeature();
      
      // The mapping is dropped before the feature leaves the old EClass and added again after the
      // feature joins the new one.
      logicalEConceptToOMConceptMap.removeConcept(invERef);
      oldTargetCls.getLogicalEClass().getEStructuralFeatures().remove(invERef);
      newTargetCls.getLogicalEClass().getEStructuralFeatures().add(invProp.getLogicalEStructuralFeature());
      logicalEConceptToOMConceptMap.addConcept(invERef, invProp);
      new SetInverse(prop, invProp).execute();

      assert AssertionUtil.assertSame(invProp.getLogicalEReference(), prop.getLogicalEReference().getEOpposite());
    }
  }
}

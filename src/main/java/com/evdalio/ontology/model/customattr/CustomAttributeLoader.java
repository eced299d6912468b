/*
 * Rebuilds the project metamodel's properties, enums and form layouts from the custom attribute
 * definitions stored in the repository. reload() runs the steps in a fixed order. It first records
 * which view features point at custom attributes, then removes the old dynamic props and the
 * inlined props built on them. It then recreates everything through load() and re-points the
 * recorded view features at the new elements. load() asks two access objects for definitions,
 * creates a DYNAMIC prop per definition plus INLINED copies in member classes, and then inserts
 * them into the attribute sections of the affected guidefs. The holder-class map built during
 * loading feeds the guidef filling, the load summary and getReport().
 */
package com.evdalio.ontology.model.customattr;

import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.impl.AnnotationUtil;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.impl.UniqueIdDeserializationException;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.query.VRViews;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.emf.converters.M2ToVREcoreModelConverter;
import com.evdalio.id.UniqueID;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.MDGuiDefUtil;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.genapi.wb.OMWB_MwbExtensions;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.CreatePhantomIndirectReferenceCommand;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.Presentation;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.RemoveFunction;
import com.evdalio.ontology.model.SetTarget;
import com.evdalio.ontology.model.derivation.ParametrizedPropSpec;
import com.evdalio.ontology.model.util.ConvertToValidOntologyNameRule;
import com.evdalio.ontology.model.util.Names;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.util.tools.DebugTimer;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.collections.ArrayListWithHashSetSequence;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiListMap;
import com.evdalio.util.collections.Sequence;
import com.evdalio.util.log.ULog;
import com.evdalio.util.namegen.NameQuerier;
import com.evdalio.util.namegen.UniqueNameGenerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This class is responsible for reflecting all the stored custom attributes as
 * OM2 model elements. In load() it reads the custom attribute definitions
 * and creates the necessary properties and enums in the project's metamodel.
 */
public class CustomAttributeLoader {

  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM "
  + "© Copyright IBM Corp. 2006  All Rights Reserved.";

  public static final Logger LOGGER = ULog.getLogger(CustomAttributeLoader.class);

  /** Name pattern of the prop generated from a custom attribute. */
  private static final String CUST_ATTR_NAME_PATTERN = "custom_{0}";

  /** Name pattern of the enum corresponding to a custom attribute. */
  private static final String ENUM_NAME_PATTERN = "{0}_{1}_Enum";

  /**
   * Holder class -> props created by this loader, both DYNAMIC props and the INLINED props placed
   * in member classes. It is rebuilt on each reload and is the only source for guidef filling, the
   * logged totals and getReport().
   */
  private MultiListHashMap fHolderClass2newPropsMap;

  /**
   * Map: view -> multivalued set of featureIDs.
   * <p>
   * Used to keep track of custom attributes which are exposed in a view,
   * so that they can be refreshed after reloading.
   */
  private MultiListMap fViewEClass2ExposedFeatIDsMap;

  /**
   * Map: view feature -> indirect path handles.
   * <p>
   * Used to keep track of custom attributes which are inlined in a view,
   * so that the inlined paths can be refreshed after reloading.
   */
  private Map fViewFeature2PathVridMap;

  /**
   * List of the guidefs currently filled by this loader.
   */
  private List fFilledGuidefs;


  /**
   * The order matters. View references are remembered while the old features still exist, and only
   * then are the props removed. The holder map is emptied so the new load counts only fresh props.
   * Retired concepts are detached last, because refreshInlinedPathsToCustAttr asserts that each
   * view prop's previous path still ends in a retired prop.
   */
  public void reload() {
    fViewEClass2ExposedFeatIDsMap = new MultiListHashMap(16, 8);
    rememberCustomAttributesInViews();
    removePreviousAttrsFromModel();
    fHolderClass2newPropsMap = new MultiListHashMap(32, 10);
    load();
    refreshViewsWithCustAttrs();

    getM2().detachRetiredConcepts();
  }

  /**
   * Returns the loader's own list, not a copy, so callers see guidefs added by later loads.
   */
  public List getFilledGuidefs() {
    return fFilledGuidefs;
  }

  /**
   * All collections start empty, so load() can be called directly without a preceding reload().
   */
  public CustomAttributeLoader() {
    fFilledGuidefs = new ArrayList();
    fHolderClass2newPropsMap = new MultiListHashMap(32, 10);
    fViewEClass2ExposedFeatIDsMap = new MultiListHashMap(16, 8);
    fViewFeature2PathVridMap = new LinkedHashMap(16);
  }


  /**
   * Remembers the dynamic features exposed or inlined in views, so that the
   * views can be refreshed after the custom attributes are reloaded.
   */
  private void rememberCustomAttributesInViews() {
    // Each view class is inspected twice: once for its visible features and once for features that
    // span a path to a dynamic prop.
    List viewEClasses = VRViews.getAllViewClasses();
    for (int i=0; i<viewEClasses.size(); i++) {
      EClass eClass = (EClass)viewEClasses.get(i);
      rememberExposedCustAttrs(eClass);
      rememberInlinedCustAttrs(eClass);
    }
  }


  /**
   * A view is recorded only if at least one visible feature is dynamic. When it is, the IDs of all
   * its visible features are stored, in order, so refreshViewGuidefsWithCustAttr can rebuild the
   * whole first section rather than just the custom attribute entries.
   */
  private void rememberExposedCustAttrs(EClass eClass) {
    List exposedFeats = ModelTempUtil.getVisibleEFeatures(eClass);
    if (containsDynamicProp(exposedFeats)) {
      List featIDs = CollectionUtil.mapElements(exposedFeats, new ElementMapper() {
        public Object map(Object x) {
          return VRModelUtil.getVRID((EModelElement)x);
        }
      });
      fViewEClass2ExposedFeatIDsMap.addAll(eClass, featIDs);
    }
  }


  private void rememberInlinedCustAttrs(EClass eClass) {
    EList inlinedFeats = eClass.getEStructuralFeatures();
    for (int j=0; j<inlinedFeats.size(); j++) {
      EStructuralFeature feature = (EStructuralFeature)inlinedFeats.get(j);
      VRPath spannedPath = ModelTempUtil.getSpannedPathInView(feature);
      // The last feature of the spanned path is the one that decides whether the view feature
      // depends on a custom attribute. It is null when the feature spans no path.
      EStructuralFeature lastFeat = spannedPath != null ? spannedPath.getEStructuralFeature(spannedPath.size()-1) : null;
      if (spannedPath != null && VRModelUtil.isDynamic(lastFeat)) {
        // This runs before removal, so the path's last prop must still be live.
        assert !OM2VRConverterUtil.toPropertyPath(spannedPath).getLast().isRetired() : spannedPath;        
        // The path is stored in its readable exchange form instead of as an object. After the
        // reload it is parsed again and resolves against the recreated features.
        fViewFeature2PathVridMap.put(feature, spannedPath.getReadableExchangeForm());
      }
    }
  }


  private boolean containsDynamicProp(List feats) {
    // True as soon as any feature in the list is dynamic.
    return CollectionUtil.contains(feats, new Filter() { // Static filter ok
      public boolean accepts(Object x) {
        EStructuralFeature feat = (EStructuralFeature)x;
        return VRModelUtil.isDynamic(feat);
      }
    });
  }


  /**
   * Removes previous props from VR model and OM2 model. Keeps ontology
   * model (mostly) in sync with the custom attributes in the repository.
   */
  private void removePreviousAttrsFromModel() {
    // Dependent props are removed before the dynamic props they build on, as the method comment
    // below explains.
    List dependentProps = new ArrayList();
    List dynamicProps = new ArrayList();
    gatherDynamicAndDependentProps(dynamicProps, dependentProps);
    removeProps(dependentProps);
    removePropsAndTypes(dynamicProps);
  }


  /**
   * Remove derived props that are dependent (inlined props). These need to go first,
   * so that the base path (to the dynamic prop) is not "severed".
   */
  private void removeProps(List dependentProps) {
    for (int i=0; i<dependentProps.size(); i++) {
      OMFunction prop = (OMFunction)dependentProps.get(i);
      removeProp(prop);
    }
  }


  private void removePropsAndTypes(List dynamicProps) {
    for (int i=0; i<dynamicProps.size(); i++) {
      OMFunction prop = (OMFunction)dynamicProps.get(i);
      // The enum is reached through the prop's attribute, so it has to be removed while the prop
      // still exists.
      removeTypeIfEnum(prop);
      removeProp(prop);
    }
  }


  /**
   * Collects dynamic props and inlined props that depend on them. This is used for
   * removing the OM2 model elements associated with custom attributes, before they
   * are recreated from the repository.
   * @param dynamicProps collect to here
   * @param dependentProps collect to here
   */
  private void gatherDynamicAndDependentProps(List dynamicProps, List dependentProps) {
    // Works on a copied list of all functions in the metamodel's function manager.
    Collection props = new ArrayList(getM2().getFunctionManager().getFunctions());
    for (Iterator iterator = props.iterator(); iterator.hasNext(); ) {
      OMFunction prop = (OMFunction)iterator.next();
      EStructuralFeature feat = prop.getLogicalEStructuralFeature();
      // Only props whose logical feature is dynamic are considered. DYNAMIC ones are the custom
      // attributes themselves.
      if (feat != null && VRModelUtil.isDynamic(feat)) {
        if (prop.getMappingType() == PropMappingType.DYNAMIC) {
          dynamicProps.add(prop);
        } else if (prop.getMappingType() == PropMappingType.INLINED) {
          // An INLINED prop counts as dependent only when the last step of its base path is a
          // DYNAMIC prop. Other inlined props over dynamic features are left alone.
          if (PropMappingType.INLINED.getBasePP(prop).getLast().getMappingType() == PropMappingType.DYNAMIC) {
            dependentProps.add(prop);
          }
        }
      }
    }
  }


  private OntologyImpl getM2() {
    // The metamodel is looked up from the persistence layer on every call rather than cached.
    ProjectModelImpl projectModel = PersistenceUtil.getProjectModel();    
    OntologyImpl m2 = projectModel.getMetaModel();
    return m2;
  }


  private void removeTypeIfEnum(OMFunction prop) {
    EAttribute attr = (EAttribute)prop.getLogicalEConcept();
    EDataType eDataType = attr.getEAttributeType();
    if (eDataType instanceof EEnum) {
      EEnum eEnum = (EEnum)eDataType;
      // The enum is detached from whatever package holds it. Its literals go with it.
      eEnum.getEPackage().getEClassifiers().remove(eEnum);
    }
  }


  private void removeProp(OMFunction prop) {
    try {
      // A failing removal is reported through failOrLogError and the loop in the caller moves on
      // to the next prop.
      new RemoveFunction(prop).execute();
    } catch (ExtendedException ex) {
      AssertionUtil.failOrLogError("", ex);
    }
  }


  /**
   * Loads/updates the property/enums in the EPackage.
   */
  public void load() {
    // The timer gives checkpoint logs for fetch and creation times.
    DebugTimer timer = new DebugTimer("Loading custom attribute defs", LOGGER, true);

    // The common definitions are processed before the BG ones. Both add to the same holder map, so
    // the second pass's fillGuidefs also sees classes from the first pass.
    createPropsFromDefs(timer, new CommonCustomAttributeAccess());
    createPropsFromDefs(timer, new BGCustomAttributeAccess());

    timer.checkpointAndPrintLast("After creating dynamic derivations.");
    // Totals cover both passes, inlined props included.
    LOGGER.info("Loaded a total of " + fHolderClass2newPropsMap.getTotalValueCount()
                                     + " attribute(s) into "
                                     + fHolderClass2newPropsMap.getKeyCount()
                                     + " class(es). ");
  }


  private void createPropsFromDefs(DebugTimer timer, CustomAttributeAccess caAccess) {
    String modelName = caAccess.getModelName();
    // A model that is not ready is skipped with an info log, and the other access object still
    // runs.
    if (!caAccess.isModelReady()) {
      LOGGER.info("Not loading " + modelName + " custom attributes,"
                  + " because this model is not used in this configuration.");
      return;
    }

    try {
      List defs = caAccess.fetchAllDefs();

      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug(CollectionUtil.size(defs) + " "
                     +modelName + " custom attribute definitions in repository.");
      }
      timer.checkpointAndPrintLast("After fetching all " + modelName +
                                   " custom attribute defs from repository.");

      // With no definitions, neither props nor guidef entries are created for this access.
      if (!CollectionUtil.isEmpty(defs)) { // creates the base attributes and enums
        try {

          createInlinedProps(caAccess, defs);

          // after map of containers filled in previous step,
          // now fill using the added state in there.
          fillGuidefs(caAccess);

        } catch (ExtendedException ex) {
          AssertionUtil.failOrLogError("", ex);
        }
      }
    } catch (Exception e) { // keep going even if custom attributes fail to load
      // Any failure, including the fetch itself, is reported here instead of propagating, so one
      // broken model does not stop load().
      AssertionUtil.failOrLogError("Could not load " + modelName + " custom attributes.", e);
    }
  }


  private void createInlinedProps(CustomAttributeAccess caAccess, List defs) throws ExtendedException {
    // The key path is built once and rooted at each holder class per definition in
    // createDynamicProp.
    PropertyPath pathToKey = caAccess.makePathToKey();

    for (int i=0; i<defs.size(); i++) {
      EObject def = (EObject)defs.get(i);
      // Definitions without a holder class or value path yield null and are skipped.
      OMFunction caProp = createDynamicProp(def, pathToKey, caAccess);

      // Only definitions flagged as visible in contained objects get inlined copies in member
      // classes.
      if (caProp != null && caAccess.isVisibleInContainedObjects(def)) {
        makeVisibleInMemberClasses(caProp);
      }
    }
  }


  /**
   * Makes the custom attribute visible in the member classes of its source class,
   * by creating inlined props there.
   * @param caProp The 'parent' custom attribute
   */
  private void makeVisibleInMemberClasses(OMFunction caProp) throws ExtendedException {
    OMSimpleClass srcCls = caProp.getSourceClass();

    Set visitedPrefixes = new HashSet();
    // Gathering starts with an empty path on the source class, and each level of recursion extends
    // it upward through a member's context path.
    PropertyPath growingPP = srcCls.getEmptyPropertyPath();

    Map cls2PropPathMap = new HashMap();
    gatherMemberClasses(srcCls, visitedPrefixes, growingPP, cls2PropPathMap);

    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("makeVisibleInMemberClasses():\ncaProp: " + caProp
          + "\n\tcls2PropPathMap:"
          + CollectionUtil.asString(cls2PropPathMap, null, "\n\t", "", ": ", "\n\t"));
    }

    // For each member class, one inlined prop is created per distinct upward path found.
    inlineInMembers(caProp, cls2PropPathMap);
  }


  private void inlineInMembers(OMFunction caProp, Map cls2PropPathMap) throws ExtendedException {
    OMSimpleClass srcCls = caProp.getSourceClass();

    // loop over the class/proppath entries that need to be affected
    String newPropNamePattern = caProp.getName() + "_exposedFrom_{0}";
    // With display name Risk, an inlined prop reached via a path ending at Project is shown as
    // "Risk (Project)". The class display name is used when it exists.
    String dispNamePattern = caProp.getMDDisplayName(srcCls) + " ({0})";
    for (Iterator iterator = cls2PropPathMap.entrySet().iterator(); iterator.hasNext(); ) {
      Map.Entry entry = (Map.Entry)iterator.next();
      OMSimpleClass memberCls = (OMSimpleClass)entry.getKey();
      Set setOfPPUps = (Set)entry.getValue();

      // create one inlined prop per proppath
      for (Iterator iterPopsUp = setOfPPUps.iterator(); iterPopsUp.hasNext(); ) {
        PropertyPath ppUp = (PropertyPath)iterPopsUp.next();
        // The inlined prop follows the upward path from the member class to the container and then
        // the custom attribute itself.
        PropertyPath ppUpToCA = ppUp.pathByAdding(caProp);
        // The name suffix comes from the class the upward path ends at, not from the custom
        // attribute's own source class.
        OMSimpleClass containerClsForNameSuffix = ppUp.getSimpleUnrestrictedTarget();
        String propName = StringUtil.applyPattern(newPropNamePattern,
            new String[] {containerClsForNameSuffix.getName()});
        CreatePhantomIndirectReferenceCommand cmd = new CreatePhantomIndirectReferenceCommand(
            memberCls, ppUpToCA, propName, null);
        String caRID = PropMappingType.DYNAMIC.getKeyName(caProp);
        // The forward ID is built from the custom attribute's key, the member class and the upward
        // path's VR form.
        UniqueID id = UniqueID.createExposedInMemberCustomAttrID(caRID, memberCls, ppUp.getVRForm());
        cmd.setForwardID(id);
        OMFunction inlinedProp = (OMFunction)cmd.execute();
        setDisplayNameForInlinedProp(ppUp, dispNamePattern, inlinedProp);
        copyEcoreLevelDetails(caProp, inlinedProp);

        // Inlined props are recorded under the member class, so the member's guidefs receive them
        // in fillGuidefs.
        fHolderClass2newPropsMap.add(memberCls, inlinedProp);
      }
    }
  }


  @SuppressWarnings("unchecked")
  private boolean isContainerClassnameClear(OMFunction caProp) {
    final OMWB_MwbExtensions omExt = OMWB_MwbExtensions.INSTANCE;
    return !caProp.getSourceClass().getNameSpace().getName().equals(omExt.eNAME) ||
    !caProp.getSourceClass().isSubclassOf(omExt.getExtensionDataSource());
  }


  @SuppressWarnings("unchecked")
  private boolean canApply(PropertyPath ppUp, OMSimpleClass memberCls) {
    PropertyPath context = memberCls.getContext();
    if (context == null) {
      return false; // just conservatively skip
    }
    return ppUp.getStep(0).equalsByValue(context.getStep(0));
  }


  private void copyEcoreLevelDetails(OMFunction caProp, OMFunction inlinedProp) {
    EAttribute inlinedFeat = inlinedProp.getLogicalEAttribute();
    EAttribute caFeat = caProp.getLogicalEAttribute();
    // The inlined attribute takes the custom attribute's type, including its enum if it has one,
    // and its dynamicAttrKey annotation, so both point at the same stored value.
    inlinedFeat.setEType(caFeat.getEType());
    AnnotationUtil.setDetail(inlinedFeat, "dynamicAttrKey",
        AnnotationUtil.getDetail(caFeat, "dynamicAttrKey"));
  }


  private void setDisplayNameForInlinedProp(PropertyPath ppUp, String dispNamePattern,
      OMFunction inlinedProp) {
    String classDispName = ppUp.getSimpleUnrestrictedTarget().getDisplayNameNoFallbackOnName();
    // When the target class has no display name of its own, the last prop's display name, as seen
    // from its source class, is used instead.
    if (classDispName == null) {
      classDispName = ppUp.getLast().getMDDisplayName(
        ppUp.getLastStep().getSourceClass());
    }
    String dispName = StringUtil.applyPattern(dispNamePattern, new String[] {classDispName});
    inlinedProp.setMDDisplayName(inlinedProp.getSourceClass(), dispName);
  }


  @SuppressWarnings("unchecked")
  private void addValueToMapOfList(Map cls2PropPathMap, OMSimpleClass memberClass,
      PropertyPath nextGrowingPP) {
    // Paths are kept in a set per member class, so an equal path found twice produces only one
    // inlined prop.
    Set props = null;
    if (cls2PropPathMap.containsKey(memberClass)) {
      props = (Set)cls2PropPathMap.get(memberClass);
    } else {
      props = new HashSet();
    }
    props.add(nextGrowingPP);
    cls2PropPathMap.put(memberClass, props);
  }


  /**
   * Recursively gather suitable member classes and the PPs that are most suitable
   * for making inlined properties.
   * @param srcCls Recursively deal with the members of this class.
   * @param visitedPrefixes The PP of the srcCls so that we can check that we don't visit the same class twice.
   * @param growingPP Initially the empty PP of the given class. Props are added to this
   *         while going down the tree of members.
   * @param cls2PropPathMap Map of member classes -> propertyPath starting anywhere
   *        below the given class.
   */
  @SuppressWarnings("unchecked")
  private void gatherMemberClasses(OMSimpleClass srcCls, Set visitedPrefixes,
      PropertyPath growingPP, Map cls2PropPathMap) {

    // The visited key combines the current path with this class as its source. The same class can
    // therefore be visited again along a different path, but never twice along the same one, which
    // stops cycles.
    PropertyPath ppPrefix = growingPP.pathWithSourceClass(srcCls);
    if (visitedPrefixes.contains(ppPrefix)) {
      return;
    }
    visitedPrefixes.add(ppPrefix);

    // These are the context paths of the classes that have srcCls as container, each running from
    // the member up.
    List contextPPsFromMembers = srcCls.getClassManager().getContextPPsFromMembers(srcCls);
    if (contextPPsFromMembers != null) {
      PropertyPath contextPPOfContainer = srcCls.getContext();

      for (int i=0; i<contextPPsFromMembers.size(); i++) {
        PropertyPath ppFromMemberUp = (PropertyPath)contextPPsFromMembers.get(i);
        OMSimpleClass memberClass = ppFromMemberUp.getSourceClass();
        assert AssertionUtil.assertSame(memberClass.getContext(), ppFromMemberUp);
        // Example: growing from A with an empty path, member B with context B->A connects, and the
        // next path is B->A. Recursing into B, member C with context C->B gives C->B->A, because
        // B->A starts with B's context.
        if (ppFromMemberUp.canConnect(growingPP.getSourceClass(), false)) {
          // At the first level any connecting member is taken. Deeper down, the path so far must
          // start with the container's own context, which keeps the chain consistent with how the
          // container itself is contained.
          if (        growingPP.size() == 0
              || growingPP.startsWith(contextPPOfContainer, false)) {
            PropertyPath nextGrowingPP = ppFromMemberUp.pathByAddingCastIfNeeded(growingPP);
            // Only members mapped as instance classes are followed.
            if (memberClass.getMappingType().isInstanceClassType()) {
              ppFromMemberUp.getFirst().getSourceClass();
              // Members with an empty guidef get no inlined prop, but their own members are still
              // searched.
              if (!memberClass.hasEmptyGuidef()) {
                addValueToMapOfList(cls2PropPathMap, memberClass, nextGrowingPP);
              }
              gatherMemberClasses(memberClass, visitedPrefixes, nextGrowingPP, cls2PropPathMap);
            }
          }
        }
      }
    }

    // Subclasses are searched with the same growing path, since their members can also reach the
    // custom attribute through it.
    gatherMembersOfSubclasses(srcCls, visitedPrefixes, growingPP, cls2PropPathMap);
  }


  private void gatherMembersOfSubclasses(OMSimpleClass srcClass,
      Set visitedPrefixes, PropertyPath growingPP, Map cls2PropPathMap) {
    List allSubclasses = srcClass.getAllSubclasses();
    for (int j=0; j<allSubclasses.size(); j++) {
      OMSimpleClass subcls = (OMSimpleClass)allSubclasses.get(j);
      gatherMemberClasses(subcls, visitedPrefixes, growingPP, cls2PropPathMap);
    }
  }


  private void refreshViewsWithCustAttrs() {
    // Guidefs are rebuilt first, then inlined paths are re-pointed, and then view feature types
    // are adjusted to the new enums.
    refreshViewGuidefsWithCustAttr();
    refreshInlinedPathsToCustAttr();
    refreshEnumTypesOfInlinedFeatures();
  }


  @SuppressWarnings("unchecked")
  private void refreshInlinedPathsToCustAttr() {
    for (Iterator iterator = fViewFeature2PathVridMap.entrySet().iterator(); iterator.hasNext(); ) {
      Map.Entry entry = (Map.Entry)iterator.next();
      EStructuralFeature feature = (EStructuralFeature)entry.getKey();
      String indirectPathHandle = (String)entry.getValue();
      // Parsing the stored handle now resolves to the recreated features.
      VRPath refreshedIndirectPath = VRPaths.fromReadableExchangeForm(indirectPathHandle);
      PropertyPath indirectPP = OM2VRConverterUtil.toPropertyPath(refreshedIndirectPath);
      assert !indirectPP.getLast().isRetired() : indirectPP;
      
      OMFunction prop = (OMFunction)OM2VRConverterUtil.toOMConcept(feature);
      PropertyPath prevIndirectPP = prop.getIndirectPhantomReference();
      // The prop still refers to the removed path. It gets replaced below.
      assert prevIndirectPP.getLast().isRetired() : prevIndirectPP;
      assert indirectPP != prevIndirectPP;
      
      prop.setIndirectPhantomReference(indirectPP);
      assert prop.getIndirectPhantomReference() == indirectPP;
    }
  }


  @SuppressWarnings("unchecked")
  private void refreshViewGuidefsWithCustAttr() {
    for (Iterator iterator = fViewEClass2ExposedFeatIDsMap.keySet().iterator(); iterator.hasNext(); ) {
      EClass view = (EClass)iterator.next();
      OMSimpleClass omView = (OMSimpleClass)OM2VRConverterUtil.toOMConcept(view);
      ClassMDGUIDef guiDef = omView.getGuiDef();
      SectionMDGUIDef firstSection = guiDef.getFirstSection();
      // The first section is cleared completely and refilled from the remembered feature IDs in
      // their previous order, so non-custom entries are recreated too.
      firstSection.removeAllPropertyMDGUIDefs();

      List exposedFeatIDs = fViewEClass2ExposedFeatIDsMap.getValueList(view);
      for (int i=0; i<exposedFeatIDs.size(); i++) {
        VRID featID = (VRID)exposedFeatIDs.get(i);
        try {
          EStructuralFeature feature = VRModelUtil.getEStructuralFeatureByID(featID);
          OMFunction prop = (OMFunction)OM2VRConverterUtil.toOMConcept(feature);
          MDGuiDefUtil.createDefaultMDGuiDef(omView, prop,
              firstSection, -1,
              prop.getMDDisplayName(omView), 'a');
        } catch (UniqueIdDeserializationException e) {
          // Feature has disappeared
        }
      }
    }
  }


  private void refreshEnumTypesOfInlinedFeatures() {
    List viewEClasses = VRViews.getAllViewClasses();
    for (int i=0; i<viewEClasses.size(); i++) {
      EClass eClass = (EClass)viewEClasses.get(i);
      // Every feature of every view is adjusted, not only the remembered ones, so view features
      // over recreated enum attributes get the new enum types.
      EList inlinedFeatures = eClass.getEStructuralFeatures();
      for (int j=0; j<inlinedFeatures.size(); j++) {
        EStructuralFeature feature = (EStructuralFeature)inlinedFeatures.get(j);
        M2ToVREcoreModelConverter.adjustTypeFromInlinedViewBasePath(feature);
      }
    }
  }


  @SuppressWarnings("unchecked")
  private OMFunction createDynamicProp(EObject def, PropertyPath pathToKey, CustomAttributeAccess caAccess) throws ExtendedException {
    // Without a holder class, or without a value path below, no prop is created and null is
    // returned.
    OMSimpleClass cls = caAccess.getDefHolderClass(def);
    if (cls == null) {
      return null;
    }

    String custAttrRID = caAccess.getRid(def);

    PropertyPath pathToValue = caAccess.makePathToValue(cls, def);
    if (pathToValue == null) {
      return null;
    }

    // The prop is named from the custom attribute name with a unique-name check on the holder
    // class. It reads the value path and the key path rooted at the holder class, parametrized by
    // the attribute's repository ID.
    ParametrizedPropSpec spec = new ParametrizedPropSpec(
        makeName(cls, caAccess.getName(def)), null, pathToValue,
        pathToKey.pathWithSourceClass(cls), custAttrRID);
    spec.setForwardID(UniqueID.createCustomAttrID(custAttrRID));
    OMFunction newProp = spec.createOrEditProperty();
    newProp.setMappingType(PropMappingType.DYNAMIC);
    // The display name is the raw custom attribute name, while the model name is the generated
    // one.
    newProp.setMDDisplayName(cls, caAccess.getName(def));
    newProp.setDescription(caAccess.getDescription(def));
    newProp.setReadOnly(caAccess.isReadOnly());

    // Multi-valued definitions get an unbounded OM cardinality of 0..Integer.MAX_VALUE, and others
    // get 0..1. The Ecore upper bound is then derived from the same maximum.
    int maxCard = caAccess.isMultiValued(def) ? Integer.MAX_VALUE : 1;
    new SetTarget(newProp, ContainerClass.createContainer(
        newProp.getSimpleTargetOf(), 0, maxCard, false, false)).execute();
    EAttribute attr = (EAttribute)newProp.getLogicalEConcept();
    // The dynamicAttrKey annotation carries the repository ID. Inlined copies later read it back
    // from here.
    AnnotationUtil.setDetail(attr, "dynamicAttrKey", custAttrRID);
    attr.setUpperBound(M2ToVREcoreModelConverter.convertMaxOMCardToEcoreUpperBound(maxCard));

    // An enum type is created only when the definition lists values.
    setEEnumTypeIfNeeded(newProp, caAccess.getEnumValues(def));

    fHolderClass2newPropsMap.add(cls, newProp);

    return newProp;
  }


  @SuppressWarnings("unchecked")
  private void fillGuidefs(CustomAttributeAccess caAccess) throws ExtendedException {
    // The guidef set covers every class in the holder map, which after the second load pass
    // includes classes from both access objects.
    Set allAffectedGuidefs = getAllAffectedGuidefs();

    for (Iterator iterator = allAffectedGuidefs.iterator(); iterator.hasNext(); ) {
      ClassMDGUIDef guidef = (ClassMDGUIDef)iterator.next();
      // Empty guidefs, and guidefs whose instance class is not an instance-class mapping, get no
      // entries.
      if (!guidef.isEmpty()
          && guidef.getGraphicallyDefinedInstanceClass().getMappingType().isInstanceClassType()) {
        addDynamicProps(guidef, caAccess);
      }
    }
  }


  @SuppressWarnings("unchecked")
  private Set getAllAffectedGuidefs() {
    Set allAffectedGuidefs= new HashSet();
    for (Iterator iterator = fHolderClass2newPropsMap.keySet().iterator(); iterator.hasNext(); ) {
      OMSimpleClass cls = (OMSimpleClass)iterator.next();
      // The set collapses guidefs reached from more than one holder class, so each is filled once
      // per pass.
      allAffectedGuidefs.addAll(getGuidefsIncludingSubclasses(cls));
    }
    return allAffectedGuidefs;
  }


  @SuppressWarnings("unchecked")
  private void addDynamicProps(ClassMDGUIDef guidef, CustomAttributeAccess caAccess) throws ExtendedException {
    SectionMDGUIDef caSection = caAccess.getAttributeSection(guidef);
    // Only guidefs that own the access object's attribute section are filled. A missing section or
    // one owned by another guidef stops here.
    if (caSection == null || caSection.getOwningClassMDGUIDef() != guidef) {
      return;
    }

    OMSimpleClass cls = guidef.getGraphicallyDefinedInstanceClass();
    // Props come from the guidef's class and all its superclasses, so inherited custom attributes
    // appear too.
    Collection props = getDynamicProps(cls);
    if (!CollectionUtil.isEmpty(props)) {
      List sortedProps = getSortedByDisplayNameThenModelName(props, cls);

      for (int j=0; j<sortedProps.size(); j++) {
        OMFunction prop = (OMFunction)sortedProps.get(j);
        // Example: with index 3 and sorted props [Budget, Risk], Budget goes to position 3 and
        // Risk to 4.
        Integer caSectionIndex = caAccess.getAttributeIndex();
        if (caSectionIndex != null) {
          // With an attribute index, each prop is inserted at that index plus its sorted position
          // j. Otherwise it is appended to the section.
          caSection.createPropertyGUIDefAt(guidef, cls, prop, caSectionIndex.intValue() + j);
        } else {
          caSection.createPropertyGUIDef(guidef, cls, prop);
        }
      }

      // Only guidefs that actually received props are recorded for getAttrSectionsDump.
      fFilledGuidefs.add(guidef);
    }
  }


  @SuppressWarnings("unchecked")
  private Set getDynamicProps(OMSimpleClass cls) {
    // A set, so a prop reachable through several classes appears once.
    Set props = new HashSet();
    addDirectDynamicProps(cls, props);
    for (Iterator iterator = cls.getAllSuperclasses().iterator(); iterator.hasNext(); ) {
      OMSimpleClass supercls = (OMSimpleClass)iterator.next();
      addDirectDynamicProps(supercls, props);
    }
    return props;
  }


  private void addDirectDynamicProps(OMSimpleClass cls, Set propsInOut) {
    PropertyPath contextPP = cls.getContext();
    // Only props created by this loader are returned, as listed in the holder map. Classes with no
    // entry contribute nothing.
    List directProps = fHolderClass2newPropsMap.getValueList(cls);
    if (directProps != null) {
      for (int i=0; i<directProps.size(); i++) {
        OMFunction dynamicProp = (OMFunction)directProps.get(i);
        if (dynamicProp.getMappingType() == PropMappingType.INLINED) {
          PropertyPath basePP = PropMappingType.INLINED.getBasePP(dynamicProp);
          if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Including container prop in guidef:"
                         + "\n\tclass: " + cls
                         + "\n\tprop: " + dynamicProp
                         + "\n\tbasePP: " + basePP.getVRForm()
                         + "\n\tcontextPP: " + contextPP.getVRForm());
          }
          propsInOut.add(dynamicProp);
        } else {
          propsInOut.add(dynamicProp);
        }
      }
    }
  }


  private List getSortedByDisplayNameThenModelName(Collection props,
      final OMSimpleClass srcCls) {
    List sortedProps = CollectionUtil.getSortedCopy(props, new Comparator() {
      public int compare(Object o1, Object o2) {
        OMFunction prop1 = (OMFunction)o1;
        OMFunction prop2 = (OMFunction)o2;
        // Display names compare case-insensitively, and ties fall back to model names. Example:
        // "risk" and "Risk" tie, so custom_Risk and custom_Risk_2 decide the order.
        int c = StringUtil.compareIgnoreCase(prop1.getMDDisplayName(srcCls), prop2.getMDDisplayName(srcCls));
        if (c != 0) {
          return c;
        }
        c = StringUtil.compareIgnoreCase(prop1.getName(), prop2.getName());
        return c;
      }
    });
    return sortedProps;
  }


  /** for current and subclasses */
  private List getGuidefsIncludingSubclasses(OMSimpleClass cls) {
    List guiDefs = new ArrayList();
    addAllGuidefsIfNeeded(cls, guiDefs);

    List allSubclasses = cls.getAllSubclasses();
    for (int i=0; i<allSubclasses.size(); i++) {
      OMSimpleClass subcls = (OMSimpleClass)allSubclasses.get(i);
      // View subclasses are skipped, so their guidefs get no custom attribute entries here.
      if (!subcls.isViewClass()) {
        addAllGuidefsIfNeeded(subcls, guiDefs);
      }
    }

    return guiDefs;
  }


  // skip the guidefs of classes that ignore custom attributes in guidefs
  private void addAllGuidefsIfNeeded(OMSimpleClass cls, List guiDefs) {
    // Classes flagged to ignore custom attributes contribute none of their guidefs.
    if (!cls.isIgnoringCustomAttrsInGuidefs()) {
      List allGuiDefs = cls.getAllGuiDefs();
      guiDefs.addAll(allGuiDefs);
    }
  }

  

  private void setEEnumTypeIfNeeded(OMFunction prop, List enumValues) {
    if (!CollectionUtil.isEmpty(enumValues)) {
      EAttribute attr = (EAttribute)prop.getLogicalEConcept();
      // The enum is marked dynamic and records the prop's target type name as its base type. It is
      // then added to the package that holds the attribute.
      EEnum eEnum = M2ToVREcoreModelConverter.ECORE_FACTORY.createEEnum();
      eEnum.setName(makeEnumName(attr));
      InternalModelUtil.setDynamic(eEnum, true);
      String baseDataTypeName = prop.getSimpleTargetOf().getName();
      InternalModelUtil.setBaseTypeName(eEnum, baseDataTypeName);
      attr.getEContainingClass().getEPackage().getEClassifiers().add(eEnum);
      attr.setEType(eEnum);

      createEnumLiterals(eEnum, enumValues);
    }
  }


  private void createEnumLiterals(EEnum eEnum, List enumValues) {
    final int start = 0;
    // Literal values follow list order from zero. Example: ["Low", "High"] gives Low = 0 and High
    // = 1, and the names are the stored strings.
    for (int i=start; i<enumValues.size(); i++) {
      String enumValue = (String)enumValues.get(i);
      EEnumLiteral logicalLit = M2ToVREcoreModelConverter.ECORE_FACTORY.createEEnumLiteral();
      logicalLit.setValue(i - start);
      logicalLit.setName(enumValue);
      eEnum.getELiterals().add(logicalLit);
    }
  }


  private String makeName(final OMSimpleClass cls, String attrName) {
    NameQuerier nameQuerier = new NameQuerier() {
      public boolean isNameUnique(String name) {
        // A name is free only if the class neither declares nor inherits a property with it.
        // Nothing needs recording, since each query checks the class directly.
        return cls.getPropertyDirectOrInherited(name) == null;
      }
      public void addUsedName(String name) {
        // nothing
      }
    };

    String attrNameBase = makeNameBaseForDerivedModelAttribute(attrName);
    String name = new UniqueNameGenerator(nameQuerier,
        new ConvertToValidOntologyNameRule(), null).generateBasedOn(attrNameBase);
    return name;
  }


  public static String makeNameBaseForDerivedModelAttribute(String customAttrName) {
    // The cleaned custom attribute name fills the single placeholder, producing a custom_ prefixed
    // base.
    String attrNameBase = StringUtil.applyPattern(CUST_ATTR_NAME_PATTERN,
        new String[] {Names.cleanName(customAttrName)});
    return attrNameBase;
  }


  private String makeEnumName(EAttribute attr) {
    final EPackage ePackage = attr.getEContainingClass().getEPackage();

    NameQuerier nameQuerier = new NameQuerier() {
      public boolean isNameUnique(String name) {
        // Uniqueness is checked against every classifier in the attribute's package, not just
        // enums.
        return ePackage.getEClassifier(name) == null;
      }
      public void addUsedName(String name) {
        // nothing
      }
    };
    String clsName = attr.getEContainingClass().getName();
    String propName = attr.getName();
    // Example: class Project and prop custom_Risk give the base Project_custom_Risk_Enum before
    // the uniqueness check.
    String enumNameBase = makeNameBaseForEnum(clsName, propName);
    String name = new UniqueNameGenerator(nameQuerier,
        new ConvertToValidOntologyNameRule(), null).generateBasedOn(enumNameBase);
    return name;
  }


  /** just tries to get the name "right" initially. Uniqueness is handled elsewhere/later. */
  public static String makeNameBaseForEnum(String clsName, String propName) {
    return StringUtil.applyPattern(ENUM_NAME_PATTERN, new String[] {clsName, propName});
  }


  public String getAttrSectionsDump() {
    // Sections are always looked up through the common access object, whichever access filled the
    // guidef.
    final CommonCustomAttributeAccess caAccess = new CommonCustomAttributeAccess();
    TreeStringBuffer buf = new TreeStringBuffer(500);

    // The guidefs that were filled are combined with those that refer to them, and the result is
    // sorted case-insensitively by the local name of their class.
    Sequence affectedGuidefs = getFilledAndReferencingGuidefs();
    List sortedGuidefs = sortGuidefs(affectedGuidefs);
    for (Iterator iterator = sortedGuidefs.iterator(); iterator.hasNext(); ) {
      ClassMDGUIDef classMDGUIDef = (ClassMDGUIDef)iterator.next();
      classMDGUIDef.dumpDescription(buf);
      buf.indent();
      SectionMDGUIDef attributeSection = caAccess.getAttributeSection(classMDGUIDef);
      // Each guidef's description is followed by its attribute section, indented one level.
      attributeSection.dump(classMDGUIDef, buf);
      buf.dedent();
    }

    return buf.toString();
  }


  @SuppressWarnings("unchecked")
  private List sortGuidefs(Sequence affectedGuidefs) {
    List sortedGuidefs = CollectionUtil.getSortedCopy(affectedGuidefs, new Comparator() {
      public int compare(Object o1, Object o2) {
        ClassMDGUIDef def1 = (ClassMDGUIDef)o1;
        ClassMDGUIDef def2 = (ClassMDGUIDef)o2;
        return def1.getGraphicallyDefinedClass().getLocalName().compareToIgnoreCase(
            def2.getGraphicallyDefinedClass().getLocalName());
      }
    });
    return sortedGuidefs;
  }


  @SuppressWarnings("unchecked")
  private Sequence getFilledAndReferencingGuidefs() {
    // Starts from the filled guidefs and appends guidefs referring to each of them. A null
    // reference list adds nothing.
    Sequence affectedGuidefs = new ArrayListWithHashSetSequence(fFilledGuidefs);
    for (Iterator iterator = fFilledGuidefs.iterator(); iterator.hasNext(); ) {
      ClassMDGUIDef guidef = (ClassMDGUIDef)iterator.next();
      List guidefsWithRefsToThis = guidef.getGuidefsWithRefsToThis();
      if (guidefsWithRefsToThis != null) {
        affectedGuidefs.addAll(guidefsWithRefsToThis);
      }
    }
    return affectedGuidefs;
  }


  public String getReport() {
    TreeStringBuffer buf = new TreeStringBuffer(500);
    // One block per holder class: a header line with display and full name, then one line per
    // prop, sorted by function name and then class name.
    for (Iterator iterator = fHolderClass2newPropsMap.keySet().iterator(); iterator.hasNext(); ) {
      OMSimpleClass cls = (OMSimpleClass)iterator.next();
      Presentation presentation = cls.getPresentation();
      buf.append("'" + cls.getDisplayNameNoFallbackOnName() + "' (" + cls.getFullName() + "):");
      buf.indent();

      List custProps = CollectionUtil.getSortedCopy(
          fHolderClass2newPropsMap.getValueList(cls),
          OMFunction.FUNCTION_NAME_THEN_CLASS_NAME_COMPARATOR);
      for (int i=0; i<custProps.size(); i++) {
        OMFunction prop = (OMFunction)custProps.get(i);
        EAttribute attr = (EAttribute)prop.getLogicalEConcept();
        EDataType eType = attr.getEAttributeType();
        // Example line: - 'Risk' custom_Risk : <cardinality range>(<type name>), followed by
        // indented literal lines when the type is an enum.
        String propLine = "- '" + prop.getMDDisplayName(cls) + "' " + prop.getName()
                          + " : " + prop.getTarget().getCardinalityRange()
                          + "(" + eType.getName() + ")";
        buf.append(propLine);
        if (eType instanceof EEnum) {
          EEnum eEnum = (EEnum)eType;
          buf.indent();
          for (int j=0; j<eEnum.getELiterals().size(); j++) {
            EEnumLiteral literal = eEnum.getELiterals().get(j);
            // Literal display names come from the class's presentation for this prop, next to the
            // literal's model name.
            String dispName = presentation.getDisplayNameOfEnumLiteral(literal.getName(), prop);
            buf.append("- '" + dispName + "' (" + literal.getName() + ")");
          }
          buf.dedent();
        }
      }
      buf.dedent();
    }
    return buf.toString();
  }
}

/*
 * Wraps one property path for display and navigation, holding either the path itself or a compound
 * ID plus a metalevel that ensurePPLoaded resolves lazily through
 * resolvePropertyPathFromCompoundID. Most getters load the path first, then derive names, icons,
 * cardinality, business rule beans, breadcrumbs, or ClassBeans for the related classes. Because
 * setID resolves at once with the current fMetalevel, setMetalevel must be called before setID, as
 * the class-bean getters here do. fDisplayMode and fDisplayNameOverride only change how names are
 * rendered.
 */
package com.evdalio.beans.model;

import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.UConcept;
import com.evdalio.beans.UConceptBean;
import com.evdalio.mdrepository.MDRActionFacade;
import com.evdalio.mdrepository.m3.MDRMetaClass;
import com.evdalio.mdrepository.m3.MDRMetaProperty;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.util.ApprovedFilter;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.publicapiimpl.MDRObjectFactoryImpl;
import com.evdalio.util.AbstractTypesafeConstant;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class PropertyBean extends UConceptBean {
  //data:
  private PropertyPath fPropertyPath = null;
  /**
   * Compound ID used for resolution. It is read only while fPropertyPath is null.
   */
  private String fUniqueID;
  /**
   * Metalevel used when resolving fUniqueID and passed on to related ClassBeans. getMetalevel
   * returns the loaded path's own level rather than this field.
   */
  private int fMetalevel=1;
  private String fDisplayNameOverride;

  public static final String SEPARATOR_FOR_PP_ID_STRING = "*";

  private static final Logger LOGGER = ULog.getLogger(PropertyBean.class);

  public static final DisplayMode LAST_STEP_ONLY = new DisplayMode("LAST_STEP_ONLY");
  public static final DisplayMode FULL = new DisplayMode("FULL");
  /**
   * Sorts beans by last-step display name, ignoring case. Elements that are not PropertyBeans fail
   * the cast with ClassCastException.
   */
  public static final Comparator DISPLAY_NAME_OF_LAST_STEP_COMPARATOR =
      new Comparator() {
        public int compare(Object o1, Object o2) {
          return ((PropertyBean)o1).getDisplayNameOfLastStep().compareToIgnoreCase(((PropertyBean)o2).getDisplayNameOfLastStep());
        }
      };
  /**
   * Chooses in getName between the whole path name and the last step's name. A casted last step
   * overrides both.
   */
  private DisplayMode fDisplayMode = FULL;

  /**
   * Exceptions from resolution are logged and rethrown unchecked. A null result leaves
   * fPropertyPath null without an error, so the next call tries again; setID turns that case into
   * ConceptNotFoundException.
   */
  protected void ensurePPLoaded() {
    if (fPropertyPath == null) {
      try {
        fPropertyPath = resolvePropertyPathFromCompoundID(fUniqueID, fMetalevel);
      }
      catch (Exception e) {
        e.printStackTrace();
        LOGGER.error(e);
        throw new RuntimeException(e);
      }
    }
  }

  public PropertyBean getInverse() {
    ensurePPLoaded();
    // The resulting bean carries only the inverse path, so its metalevel comes from that path and
    // its display mode is FULL.
    PropertyPath inverse = fPropertyPath.getInverse(false);
    PropertyBean inverseBean = new PropertyBean();
    inverseBean.setPropertyPath(inverse);
    return inverseBean;
  }

  public String getCardinality() {
    ensurePPLoaded();
    return fPropertyPath.getTarget().getCardinalityString();
  }

  public UConcept getConcept() {
    ensurePPLoaded();
    return fPropertyPath;
  }

  public OMNameSpace getFolder() {
    ensurePPLoaded();
    return fPropertyPath.getFolder();
  }

  public int getMetalevel() {
    ensurePPLoaded();
    return fPropertyPath.getMetaLevel();
  }

  public void setMetalevel(int metalevel) {
    fMetalevel = metalevel;
  }


  public List getBusinessRules() {
    ensurePPLoaded();
    List businessRules = new ArrayList();
    // Retired paths report no business rules at all.
    if (fPropertyPath.isRetired()) {
      return businessRules;
    }
    // Collects the source class's constraints that apply to this path, then wraps each one in a
    // BusinessRuleBean, keeping the same order.
    for (Iterator iterator = fPropertyPath.getSourceClass().getConstraints(fPropertyPath, true, true); iterator.hasNext();) {
      businessRules.add(iterator.next());
    }
    List brBeanList = CollectionUtil.mapElements(businessRules,new ElementMapper() {
      public Object map(Object o) {
        OMClassConstraint constraint = (OMClassConstraint) o;
        BusinessRuleBean businessRuleBean = new BusinessRuleBean();
        businessRuleBean.setConstraint(constraint);
        return businessRuleBean;
      }
    });
    return brBeanList;
  }

  public String getShortDescription() {
    ensurePPLoaded();
    return StringUtil.escapeHtmlCharacters(fPropertyPath.getFirst().getDescription());
  }

  public PropertyPath getPropertyPath() {
    ensurePPLoaded();
    return fPropertyPath;
  }

  public void setPropertyPath(PropertyPath propertyPath) {
    // Sets the inherited MDO and the cached path together so getConcept and the inherited state
    // agree. fUniqueID is left as it is, because it is ignored once a path is cached. A null
    // argument throws at getMetaLevel.
    fMDO = propertyPath;
    fPropertyPath = propertyPath;
    fMetalevel = propertyPath.getMetaLevel();
  }

  public String getID() {
    ensurePPLoaded();
    String id = fPropertyPath.getSerializedHandle();
    return id;
  }

  public String getVRPathID() {
    ensurePPLoaded();
    return OM2VRConverterUtil.toVRPath(fPropertyPath).getSerializedHandle();
  }

  public void setID(String compoundID) throws ConceptNotFoundException {
    fUniqueID = compoundID;
    // Clears the cached path so resolution really runs again for the new ID, using whatever
    // fMetalevel is set at this moment.
    fPropertyPath = null;
    ensurePPLoaded();
    if (fPropertyPath == null) {
      throw new ConceptNotFoundException();
    }
  }

  public String getName() {
    ensurePPLoaded();
    String name = null;
    // A casted last step wins over the display mode. The name is the casted target class,
    // formatted and inserted into the inheritance-down pattern.
    if (fPropertyPath.getLastStep().isTargetCasted()) {
      String pattern = CoherenceConstants.ontology_editor_propertyselector_PropertyTreeRenderer_inheritanceDown_pattern;
      String targetAsString = EditorUtil.toFormattedString(fPropertyPath.getLastStep().getCastedTargetSimpleClass());
      String body = StringUtil.applyPattern(pattern,new String[]{targetAsString});
      name = body;
    }
    else if (fDisplayMode == FULL) {
      name = fPropertyPath.getName();
    }
    else if (fDisplayMode == LAST_STEP_ONLY) {
      name = fPropertyPath.getLast().getName();
    }
    return name;
  }

  /**
   * Factory hook for the three class getters and getCrumbConcepts, so a subclass can supply its
   * own ClassBean type.
   */
  protected ClassBean createEmptyClassBean() {
    return new ClassBean();
  }

  public ClassBean getSourceClass() {
    ensurePPLoaded();
    ClassBean srcClassBean = createEmptyClassBean();
    String srcClassID = fPropertyPath.getSourceClass().getID().serialize();
    // The metalevel must be set first, because setID resolves immediately.
    srcClassBean.setMetalevel(fMetalevel);
    try {
      srcClassBean.setID(srcClassID);
    }
    catch (ConceptNotFoundException e) {
      // If the class is not found, the bean is still returned, just without a resolved class.
      e.printStackTrace();
    }
    return srcClassBean;
  }

  public ClassBean getOriginatingClass() {
    ensurePPLoaded();
    ClassBean orgClassBean = createEmptyClassBean();
    // Uses the source class of the first step, where the path starts, whereas getSourceClass asks
    // the path as a whole.
    String orgClassID = fPropertyPath.getFirst().getSourceClass().getID().serialize();
    try {
      orgClassBean.setMetalevel(fMetalevel);
      orgClassBean.setID(orgClassID);
    }
    catch (ConceptNotFoundException e) {
      e.printStackTrace();
    }
    return orgClassBean;
  }

  public ClassBean getTargetClass() {
    ensurePPLoaded();
    ClassBean trgClassBean = createEmptyClassBean();
    String trgClassID = fPropertyPath.getSimpleTargetOf().getID().serialize();
    try {
      trgClassBean.setMetalevel(fMetalevel);
      trgClassBean.setID(trgClassID);
    }
    catch (ConceptNotFoundException e) {
      e.printStackTrace();
    }
    return trgClassBean;
  }

  public boolean isSimpleTarget() {
    ensurePPLoaded();
    // Simple means the target container is not multi-valued.
    return ! fPropertyPath.getTarget().isMultiValued();
  }

  public String getTargetCardinality() {
    ensurePPLoaded();
    ContainerClass target = fPropertyPath.getTarget();
    return target.getCardinalityString();
  }

  public String getTargetCollectionType() {
    ensurePPLoaded();
    return fPropertyPath.getTarget().getContainerLabel();
  }

  public String getIconPath() {
    ensurePPLoaded();
    // Decision order: a casted target gives a class icon at MODEL level, otherwise the general
    // asset type icon. An uncasted path at MODEL level takes the terminology's icon key. At other
    // levels, a path with any business rule gets the BR icon; otherwise a non-DIRECT last step
    // gets property16 and a DIRECT one gets metaModel_property16.
    boolean reallyCasted = fPropertyPath.getLastStep().isTargetCasted();
    int metaLevel = getMetalevel();
    String iconKey;
    if (reallyCasted) {
      if (metaLevel == Ontology.MODEL) {
        iconKey = "/resources/images/class16.gif";
      }
      else {
        iconKey = "/resources/images/generalassets/generalAssetType.gif";
      }
    }
    else {
      if (metaLevel == Ontology.MODEL) {
        iconKey = fPropertyPath.getTerminology().getIconKey();
      }
      else {
        if (fPropertyPath.getSourceClass().getConstraints(fPropertyPath, true, true).hasNext()) {
          iconKey = "/resources/images/metaModel_property16_with_BR.gif";
        }
        else {
          if (fPropertyPath.getLast().getMappingType() != PropMappingType.DIRECT) {
            iconKey = "/resources/images/property16.gif";
          }
          else {
            iconKey = "/resources/images/metaModel_property16.gif";
          }
        }
      }
    }
    return iconKey;
  }

  public String getTypeDisplayName() {
    ensurePPLoaded();
    return fPropertyPath.getTerminology().getTitleLabel();

  }

  /**
   * Returns null when the handle does not deserialize. A meta class resolves to the path of the
   * first property in getAllProperties, which throws if it has none. Any other object is cast to
   * MDRMetaProperty and resolved through its source meta class, so an unexpected type fails with
   * ClassCastException.
   */
  public static PropertyPath resolvePropertyPathFromCompoundID(String compoundId, int metaLevel) {
    PropertyPath pp;
    MDRObjectFactoryImpl objectFactory = (MDRObjectFactoryImpl) MDRActionFacade.getObjectFactory();
    MDObject metaConcept = objectFactory.deserializeHandle(compoundId, metaLevel);
    if (metaConcept == null) {
      return null;
    }
    if (metaConcept instanceof PropertyPath) {
      pp = (PropertyPath)metaConcept;
    }
    else if (metaConcept instanceof MDRMetaClass) {
      //a meta class resolves to the path of its first property
      MDRMetaClass metaClass = (MDRMetaClass)metaConcept;
      MDRMetaProperty metaProperty = (MDRMetaProperty)metaClass.getAllProperties().iterator().next();
      pp = (PropertyPath) metaClass.getPropertyPath(metaProperty);
    }
    else {
      final MDRMetaProperty metaProperty = (MDRMetaProperty)metaConcept;
      pp = (PropertyPath)metaProperty.getSourceMetaClass().getPropertyPath(metaProperty);
    }
    return pp;
  }


  public List getCrumbConcepts(boolean addSelf) {
    ensurePPLoaded();
    OMSimpleClass sourceClass = fPropertyPath.getSourceClass();
    ClassBean classBean = createEmptyClassBean();
    //set the MDO directly instead of resolving the class by its ID
    classBean.setMDO(sourceClass);
    // The class bean's own crumbs include the class itself. This bean is then appended to the end,
    // so the returned list must be mutable.
    List crumbConcepts = classBean.getCrumbConcepts(true);
    if (addSelf) {
      crumbConcepts.add(this);
    }
    return crumbConcepts;
  }



  /**
   * Each bean gets its path directly, so no ID resolution happens. Metalevels come from the paths.
   */
  static List createPropertyBeansFromPropertyPaths(Collection propertyPaths) {
    List propertyBeans = CollectionUtil.mapElements(propertyPaths,new ElementMapper() {
      public Object map(Object o) {
        PropertyPath propertyPath = (PropertyPath) o;
        PropertyBean propertyBean = new PropertyBean();
        propertyBean.setPropertyPath(propertyPath);
        return propertyBean;
      }
    });
    return propertyBeans;
  }

  public boolean isApproved() {
    // When unapproved classes are not hidden, every property counts as approved. Otherwise the
    // approval filter decides.
    if (!EnvUtil.isHideUnapprovedClasses()) {
      return true;
    }
    return ApprovedFilter.isApproved(getConcept());
  }

  /**
   * An override takes precedence over everything. A function's name is computed relative to its
   * own source class; a plain path uses its metadata display name.
   */
  public String getDisplayName() {
    if (fDisplayNameOverride != null) {
      return fDisplayNameOverride;
    }
    UConcept concept = getConcept();
    if (concept instanceof OMFunction) {
      OMFunction function = (OMFunction)concept;
      return function.getMDDisplayName(function.getSourceClass());
    }
    else {
      assert concept instanceof PropertyPath : concept;
      PropertyPath pp = (PropertyPath)concept;
      return pp.getMDDisplayName();
    }
  }

  public String getDisplayNameOfLastStep() {
    if (fDisplayNameOverride != null) {
      return fDisplayNameOverride;
    }
    UConcept concept = getConcept();
    if (concept instanceof PropertyPath) {
      PropertyPath pp = (PropertyPath)concept;
      PropertyPathStep lastStep = pp.getLastStep();
      // Names only the last step's direct property, as seen from that step's source class, rather
      // than the whole path.
      return lastStep.getDirectProperty().getMDDisplayName(lastStep.getSourceClass());
    }
    else {
      return getDisplayName();
    }
  }

  public boolean isCaseSensitive() {
    ensurePPLoaded();
    // True only when the simple target is exactly the fundamental text metatype from the M2 API.
    return fPropertyPath.getSimpleTargetOf().equals(fPropertyPath.getM2Api().get_fundamental_XMetaText());
  }

  public String getDisplayNameOverride() {
    return fDisplayNameOverride;
  }

  public void setDisplayNameOverride(String nameOverride) {
    fDisplayNameOverride = nameOverride;
  }

  /**
   * Private typesafe constant, so LAST_STEP_ONLY and FULL are the only instances, and getName can
   * compare them by identity.
   */
  private static class DisplayMode extends AbstractTypesafeConstant {
    public DisplayMode(String name) {
      super(name);
    }
  }


}

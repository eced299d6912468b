/*
 * Resolves the icon for a class or a property path from lookup tables indexed by mapping type. For
 * classes the second index is single or multiple inheritance; for paths the other indices are
 * constrained or not and inverse or not. The one shared instance is built eagerly, and its
 * constructor fills every slot with a default before overwriting chosen mapping types. Results are
 * memoized in hash maps keyed by the class or path, so after a class's superclasses or a path's
 * constraints change the reset methods must be called, or the earlier icon keeps being returned.
 */
package com.evdalio.ontology.model.gui.conceptviewer;

import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;

/**
 * This bean knows the types of icons used for concepts and properties
 * and will provide icons for them as needed.  Most importantly, it has
 * service methods that return icons for objects based on an analysis of the
 * object's category and meta info.  These methods cache the icons they
 * compute in order to improve performance.
 */
public class ConceptIconStore
{
  /**STATIC**/

  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

  //Inheritance type indices
  private static final int SINGLE_INHERITANCE = 0;
  /**
   * Second index of the class table, used when a class has more than one visible direct
   * superclass.
   */
  private static final int MULTI_INHERITANCE = 1;
  
  //PP Constraint indices
  private static final int NO_CONSTRAINT = 0;
  /**
   * Middle index of the path table, chosen when the path's source class reports at least one
   * constraint for it.
   */
  private static final int WITH_CONSTRAINT = 1;

  //PP Inverse indices
  private static final int NOT_INVERSE = 0;
  /**
   * Last index of the path table, chosen when the path ends in the inverse of its previous step.
   */
  private static final int INVERSE = 1;

  /**
   * Created during class loading, so the tables are filled before the first getInstance call.
   */
  private static ConceptIconStore fInstance = new ConceptIconStore();

  /**INSTANCE**/

  private Icon[][] fClassIconByMappingTypeAndInheritance;
  private Map fClass2IconMap;
  /**
   * Indexed as [mapping type][constraint][inverse].
   */
  private Icon[][][] fPPIconByMappingTypeConstraintAndInverse;
  /**
   * Kept apart from the no-constraints cache because the same path maps to different icons
   * depending on ignoreConstraints.
   */
  private Map fPP2IconMap;
  private Map fPP2IconNoConstraintsMap;

  private ConceptIconStore() {
    setupClassIconMaps();
    setupPPMaps();
  }

  private void setupPPMaps() {
    int mappingTypeCount = PropMappingType.getLastIndexOf(PropMappingType.class);
    // Sized by getLastIndexOf, so only mapping types whose getIndex is below that count can be
    // stored or looked up.
    fPPIconByMappingTypeConstraintAndInverse = new Icon[mappingTypeCount][2][2];

    //Add the defaults for all mapping types
    for (int i = 0; i < mappingTypeCount; i++) {
      PropMappingType defaultMappingType = (PropMappingType) PropMappingType.getConstant(PropMappingType.class, i);
      // Every mapping type first gets the phantom icons; the calls after the loop must follow it,
      // or the loop would overwrite their specific icons.
      setIcons(defaultMappingType,
              CoherenceConstants.ontology_editor_classeditor_PropertiesTab_PropertiesTreeTable_PhantomNoBusinessRuleIcon(),
              CoherenceConstants.ontology_editor_classeditor_PropertiesTab_PropertiesTreeTable_PhantomWithBusinessRuleIcon(),
              CoherenceConstants.ontology_editor_classeditor_PropertiesTab_PropertiesTreeTable_phantompropertyWithInverseOfLast_icon(),
              CoherenceConstants.ontology_editor_classeditor_PropertiesTab_PropertiesTreeTable_phantompropertyWithBRandInverseOfLast_icon()
              );
    }

    //Add the other mapping types
    setIcons(PropMappingType.DIRECT,
            CoherenceConstants.ontology_editor_classeditor_PropertiesTab_PropertiesTreeTable_MetaModelNoBusinessRuleIcon(),
            CoherenceConstants.ontology_editor_classeditor_PropertiesTab_PropertiesTreeTable_MetaModelWithBusinessRuleIcon(),
            CoherenceConstants.ontology_editor_classeditor_PropertiesTab_PropertiesTreeTable_propertyWithInverseOfLast_icon(),
            CoherenceConstants.ontology_editor_classeditor_PropertiesTab_PropertiesTreeTable_propertyWithBRandInverseOfLast_icon()
            );

    setIcons(PropMappingType.INVERSE_OF_DIRECT,
            CoherenceConstants.ontology_editor_classeditor_PropertiesTab_PropertiesTreeTable_NoBusinessRuleIcon(),
            CoherenceConstants.ontology_editor_classeditor_PropertiesTab_PropertiesTreeTable_WithBusinessRuleIcon(),
            CoherenceConstants.ontology_editor_classeditor_PropertiesTab_PropertiesTreeTable_propertyWithInverseOfLast_icon(),
            CoherenceConstants.ontology_editor_classeditor_PropertiesTab_PropertiesTreeTable_propertyWithBRandInverseOfLast_icon()
            );

    //Cache all PP icons for quick reference
    fPP2IconMap = new HashMap(89); //just a prime to start
    fPP2IconNoConstraintsMap = new HashMap(89); //just a prime to start
  }

  private void setupClassIconMaps() {
    int mappingTypeCount = ClassMappingType.getLastIndexOf(ClassMappingType.class);
    fClassIconByMappingTypeAndInheritance = new Icon[mappingTypeCount][2];

    // Same two-step fill as for paths: defaults for every class mapping type, then the listed
    // types get their own pairs.
    for (int i = 0; i < mappingTypeCount; i++) {
      ClassMappingType defaultMappingType = (ClassMappingType) ClassMappingType.getConstant(ClassMappingType.class, i);
      setIcons(defaultMappingType,
              CoherenceConstants.ontology_editor_conceptviewer_ConceptViewPanel_InheritanceTree_SingleInheritanceIcon(),
              CoherenceConstants.ontology_editor_conceptviewer_ConceptViewPanel_InheritanceTree_MultipleInheritanceIcon()
      );
    }
    setIcons(ClassMappingType.DIRECT,
            CoherenceConstants.ontology_editor_conceptviewer_ConceptViewPanel_MetaModelSingleInheritenceIcon(),
            CoherenceConstants.ontology_editor_conceptviewer_ConceptViewPanel_MetaModelMultipleInheritenceIcon()
    );
    setIcons(ClassMappingType.NONE,
            CoherenceConstants.ontology_editor_conceptviewer_ConceptViewPanel_ModelFundamentalIcon(),
            CoherenceConstants.ontology_editor_conceptviewer_ConceptViewPanel_ModelFundamentalMultipleIcon()
    );

    // These mapping types show the same icon whatever the inheritance.
    setBothIcons(ClassMappingType.GUIDEF_HOLDER, CoherenceConstants.ontology_project_gui_UsersIcon());
    setBothIcons(ClassMappingType.VIEW, CoherenceConstants.terminology_query_viewicon());
    
    setBothIcons(ClassMappingType.ANALYSIS_FLAVOR, CoherenceConstants.ontology_editor_EditorFrame_TransformationIcon16());

    fClass2IconMap = new HashMap(89);//just a prime to start
  }

  public static ConceptIconStore getInstance() {
    return fInstance;
  }

  /**
   * Call after classes' superclasses or mapping types change; otherwise the multi-inheritance
   * lookup keeps returning the icon computed earlier.
   */
  public void resetClassIconCache()
  {
    fClass2IconMap.clear();
  }

  public void resetPPIconCache()
  {
    fPP2IconMap.clear();
    fPP2IconNoConstraintsMap.clear();
  }


  //convenience method
  private void setBothIcons(ClassMappingType mappingType, Icon icon) {
    setIcons(mappingType, icon, icon);
  }

  /**
   * Stores the pair in the row for the type's index, e.g. a type with index 2 fills [2][0] and
   * [2][1].
   */
  private void setIcons(ClassMappingType mappingType, Icon singleInheritanceIcon, Icon multiInheritanceIcon) {
    fClassIconByMappingTypeAndInheritance[mappingType.getIndex()][SINGLE_INHERITANCE] = singleInheritanceIcon;
    fClassIconByMappingTypeAndInheritance[mappingType.getIndex()][MULTI_INHERITANCE] = multiInheritanceIcon;
  }

  //fake the passing of small arrays
  private void setIcons(PropMappingType mappingType, Icon plainIcon, Icon withConstraintIcon, Icon inverseIcon, Icon inverseWithConstraintIcon) {
    // The four arguments land at [constraint][inverse] positions (0,0), (1,0), (0,1) and (1,1), in
    // that order.
    fPPIconByMappingTypeConstraintAndInverse[mappingType.getIndex()][NO_CONSTRAINT][NOT_INVERSE] = plainIcon;
    fPPIconByMappingTypeConstraintAndInverse[mappingType.getIndex()][WITH_CONSTRAINT][NOT_INVERSE] = withConstraintIcon;
    fPPIconByMappingTypeConstraintAndInverse[mappingType.getIndex()][NO_CONSTRAINT][INVERSE] = inverseIcon;
    fPPIconByMappingTypeConstraintAndInverse[mappingType.getIndex()][WITH_CONSTRAINT][INVERSE] = inverseWithConstraintIcon;
  }

  /**
   * With showMultiInheritance the icon depends on superclasses and is cached per class; without it
   * the single-inheritance slot is returned directly and nothing is cached.
   */
  public Icon getIconFor(OMSimpleClass cls, boolean showMultiInheritance) {
    if (showMultiInheritance) {
      Icon icon = (Icon) fClass2IconMap.get(cls);
      if (icon == null) {
        List directSuperclasses = cls.getDirectSuperclasses();
        //Only visible superclasses count towards multiple inheritance
        List visibleSuperclasses = CollectionUtil.getAllMatching(directSuperclasses.iterator(), InheritanceTreeModel.VISIBLE_CLASS_FILTER);
        // Hidden superclasses are already filtered out: one visible and two hidden direct
        // superclasses count as 1 and give the single icon, while two visible ones give the
        // multiple icon.
        int inhType = (visibleSuperclasses.size() > 1) ? MULTI_INHERITANCE : SINGLE_INHERITANCE;
        icon = fClassIconByMappingTypeAndInheritance[cls.getMappingType().getIndex()][inhType];
        fClass2IconMap.put(cls, icon);
      }
      return icon;
    } else {
      return fClassIconByMappingTypeAndInheritance[cls.getMappingType().getIndex()][SINGLE_INHERITANCE];
    }
  }

  public Icon getIconFor(PropertyPath pp, boolean ignoreConstraints) {
    // Using the cache that matches the flag keeps an icon computed with constraints ignored from
    // being served to a lookup that counts them, and the reverse.
    Map pp2IconMap = (ignoreConstraints) ? fPP2IconNoConstraintsMap : fPP2IconMap;
    return getIconInternal(pp, pp2IconMap, ignoreConstraints);
  }

  /**
   * Returns the plain icon (without constraint, not inverse)
   * for the given mapping type.
   */
  public Icon getIconFor(PropMappingType mappingType) {
    // Reads the table directly, without any cache.
    return fPPIconByMappingTypeConstraintAndInverse[mappingType.getIndex()][NO_CONSTRAINT][NOT_INVERSE];
  }

  private Icon getIconInternal(PropertyPath pp, Map pp2IconMap, boolean ignoreConstraints) {
    Icon icon = (Icon) pp2IconMap.get(pp);
    if (icon == null) {
      // The empty check comes first, so getLastStep is only called on a path with at least one
      // step.
      if ((pp.size() == 0) || pp.getLastStep().isTargetCasted()) {
        //Use the restricted property icon for empty or casted paths
        icon = CoherenceConstants.ontology_editor_propertyselector_PropertyTreeRenderer_restrictedPropertyType_icon();
      } else {
        OMFunction prop = pp.getLast();
        //The pp counts as constrained if its source class has any constraints on it
        int constraint = (ignoreConstraints || !pp.getSourceClass().getConstraints(pp, true).hasNext()) ? NO_CONSTRAINT : WITH_CONSTRAINT;
        int inverse = (pp.isEndingInInverseOfPreviousStep()) ? INVERSE : NOT_INVERSE;
        // The row comes from the last property's mapping type; e.g. a constrained inverse path
        // ending in a DIRECT property gets the icon passed as DIRECT's inverseWithConstraintIcon.
        icon = fPPIconByMappingTypeConstraintAndInverse[prop.getMappingType().getIndex()][constraint][inverse];
      }
      // Restricted icons are cached too, so a path's emptiness and casting are checked only on its
      // first lookup.
      pp2IconMap.put(pp, icon);
    }
    return icon;
  }


}

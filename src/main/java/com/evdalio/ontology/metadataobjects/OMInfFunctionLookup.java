/*
 * Builds a fixed, static table of inference function descriptors and links each one to the
 * matching function of a loaded meta model. Each key is a Java class's fully qualified name plus a
 * short suffix. The static initializer fills fOMInfFunctions once, giving each name its
 * cardinality, ordering, repetition, composition, value-class and datatype settings, and joins
 * superClasses and subClasses as inverses. Callers read a descriptor directly, through
 * getOMInfFunction or through getOMFunctionInterface without a meta model, or get the function
 * that a meta model's function manager holds for the same name.
 * createOMInfFunctionNameToOMFunctionMap builds a name-to-function map for one meta model, using a
 * map whose put checks each function against its descriptor. addToName2OMFunctionMap records each
 * function's ID in the static fTypeCode2UidMap, so later meta models are asserted to supply the
 * same IDs.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.id.UniqueID;
import com.evdalio.metadata.gui.definitions.CheckBoxMDGuiComponent;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.ComboBoxMDGuiComponent;
import com.evdalio.metadata.gui.definitions.EmbeddedClassMDGuiComponent;
import com.evdalio.metadata.gui.definitions.EmbeddedObjectTableMDGuiComponent;
import com.evdalio.metadata.gui.definitions.HTMLTextMDGuiComponent;
import com.evdalio.metadata.gui.definitions.ImageSelectorMDGuiComponent;
import com.evdalio.metadata.gui.definitions.ListMDGuiComponent;
import com.evdalio.metadata.gui.definitions.ObjectCheckboxesMDGuiComponent;
import com.evdalio.metadata.gui.definitions.PlainTextMDGuiComponent;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.RadioButtonMDGuiComponent;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.metadata.gui.definitions.SingleObjectMDGuiComponent;
import com.evdalio.metadata.gui.definitions.SingleValueCheckboxMDGuiComponent;
import com.evdalio.ontology.ImageHolder;
import com.evdalio.ontology.conversion.AbstractFormula;
import com.evdalio.ontology.metamodel.FundamentalModelApi;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.ConversionFormula;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.OMClassPropertyConstraint;
import com.evdalio.ontology.model.constraints.OMPropertyGroupConstraint;
import com.evdalio.ontology.model.constraints.PropertyValuesHolder;
import com.evdalio.ontology.model.constraints.TypeRestrictionConstraint;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Lookup for the OnMetadata inference functions.
 */
public class OMInfFunctionLookup {
  /**
   * Used only to log a warning when a meta model function's datatype differs from its descriptor's
   * datatype; the mismatch is logged and the entry is still stored.
   */
  private final static Logger LOGGER = ULog.getLogger(OMInfFunctionLookup.class);
  
  /**
   * Maps an inference function name to the UniqueID of the first meta model function registered
   * under that name by addToName2OMFunctionMap. The map is static and persists across calls, so
   * any later meta model that maps the same name to a function with a different ID fails the
   * assertion there. 89 is only the initial HashMap capacity; the map grows as needed.
   */
  private static Map fTypeCode2UidMap = new HashMap(89);

  /**
   * Suffix shared by the target-class names of OMFunction, TypeRestrictionConstraint and
   * PropertyPath, so those three keys differ only in their class prefix.
   */
  private static final String TARGET_CLASS = ".targetClass";

  /**
   * Appended to the ContainerClass name to form the maximum cardinality function name;
   * MIN_CARDINALITY below does the same for the minimum.
   */
  private static final String MAX_CARDINALITY = ".maxCardinality";

  private static final String MIN_CARDINALITY = ".minCardinality";
  
  /**
   * Datatype names passed as the last argument of createOMInfFunctionInMap; registrations that
   * give no datatype pass null instead.
   */
  private static final String INTEGER_NAME = "fundamental.Integer";

  private static final String BOOLEAN_NAME = "fundamental.Boolean";

  private static final String STRING_NAME = "fundamental.String";
  
  private static final String BINARY_BLOCK_NAME = "fundamental.BinaryBlock";

  //
  // Naming convention for Inference functions is full qualified property name + .shortName
  //

  // The restrictions for these functions, like maxCard of 1, are given explicitly when the OMInfFunction
  // is created rather than in the specification of the function itself.
  
  /**
   * Function for the folder of a MetaData object.
   */
  public final static String FOLDER_INF_PROP_NAME = MDObject.class.getName() + ".folder";

  /**
   * Function for the features of a MetaData object.
   */
  public final static String FEATURES_INF_PROP_NAME = MDObject.class.getName() + ".features";

  /**
   * Function for the name of a concept.
   */
  public final static String NAME_INF_PROP_NAME = OMConcept.class.getName() + ".name";

  /**
   * Function for the hidden flag of a package. It is single-valued.
   */
  public final static String PACKAGE_HIDDEN_PROP_NAME = OMNameSpace.class.getName() + ".hidden";

  /**
   * Function for the display name of a package. It is single-valued.
   */
  public final static String PACKAGE_DISPLAYNAME_PROP_NAME = OMNameSpace.class.getName() + ".displayName";

  /**
   * Function for the direct properties of a class.
   */
  public final static String CLASS_DIRECT_PROPERTIES_INF_PROP_NAME = OMSimpleClass.class.getName() + ".directProperties";


  /**
   * One of the business-rule list names of a class. The static block registers each of these seven
   * names as unbounded, unordered compositions, and each is mapped to the matching Class
   * business-rule getter of InfinityModelApi.
   */
  public final static String CLASS_SUBPROPERTY_BRS_INF_PROP_NAME = OMSimpleClass.class.getName() + ".SUBPROPERTY_BRS";

  public final static String CLASS_TYPE_RESTRICTION_BRS_INF_PROP_NAME = OMSimpleClass.class.getName() + ".TYPE_RESTRICTION_BRS";

  public final static String CLASS_UNIQUE_BRS_INF_PROP_NAME = OMSimpleClass.class.getName() + ".UNIQUE_BRs";
  
  public final static String CLASS_LUT_BRS_INF_PROP_NAME = OMSimpleClass.class.getName() + ".LUT_BRs";

  public final static String CLASS_ENUMERATED_BRS_INF_PROP_NAME = OMSimpleClass.class.getName() + ".ENUMERATED_BRS";

  public final static String CLASS_EQUIVALENT_BRS_INF_PROP_NAME = OMSimpleClass.class.getName() + ".EQUIVALENT_BRS";
  
  public final static String CLASS_CONVERSION_BRS_INF_PROP_NAME = OMSimpleClass.class.getName() + ".CONVERSIOH_BRS";
  
  /**
   * The boolean valueClass flag of a class, in cardinality 1.
   */
  public final static String CLASS_VALUE_CLASS_INF_PROP_NAME = OMSimpleClass.class.getName() + ".valueClass";
  
  /**
   * Like every name in this class, its value is a class name plus a suffix, here
   * com.evdalio.ontology.model.OMSimpleClass.superClasses. The static block joins it with
   * CLASS_SUB_CLASSES_INF_PROP_NAME as a pair of inverses.
   */
  public final static String CLASS_SUPER_CLASSES_INF_PROP_NAME = OMSimpleClass.class.getName() + ".superClasses";

  /**
   * Inverse of CLASS_SUPER_CLASSES_INF_PROP_NAME. This pair is the only one that setInverses joins
   * in this class.
   */
  public final static String CLASS_SUB_CLASSES_INF_PROP_NAME = OMSimpleClass.class.getName() + ".subClasses";

  /**
   * Only the last segment of CLASS_GUIDEF_INF_PROP_NAME; the full name below is built from it.
   */
  public final static String CLASS_GUIDEF_INF_PROP_NAME_SHORT = "guiDef";
  /**
   * Built from the short name so that the two constants cannot drift apart; the value is
   * "com.evdalio.ontology.model.OMSimpleClass.guiDef".
   */
  public final static String CLASS_GUIDEF_INF_PROP_NAME = OMSimpleClass.class.getName() + "." + CLASS_GUIDEF_INF_PROP_NAME_SHORT;
  
  /**
   * Registered as single-valued with both the composition and value-class flags set, the same
   * settings as the target-class names.
   */
  public final static String CLASS_ICON_INF_PROP_NAME = OMSimpleClass.class.getName() + ".icon";
  
  public final static String CLASS_INFERREDFROM_INF_PROP_NAME = OMSimpleClass .class.getName() + ".inferredFrom";

  /**
   * Single-valued, with the value-class flag set but not composition.
   */
  public final static String CLASS_CONTEXT_INF_PROP_NAME = OMSimpleClass.class.getName() + ".context";  

  public final static String CLASS_CAN_HAVE_IMAGE_INF_PROP_NAME = OMSimpleClass .class.getName() + ".canHaveImage";
  
  /**
   * Registered as a single-valued composition with the value-class flag set. It is mapped to the
   * ContainerClass containerClass getter of the Infinity API.
   */
  public final static String CONTAINER_CLASS_IMMEDIATELY_NESTED_CONTAINER_CLASS_INF_PROP_NAME = ContainerClass .class.getName() + ".immediatelyNestedContainerClass";

  /**
   * Both cardinality names of a container class carry the INTEGER_NAME datatype and are
   * single-valued.
   */
  public final static String CONTAINER_CLASS_MAX_CARDINALITY_INF_PROP_NAME =  ContainerClass.class.getName() + MAX_CARDINALITY;

  public final static String CONTAINER_CLASS_MIN_CARDINALITY_INF_PROP_NAME = ContainerClass.class.getName() + MIN_CARDINALITY;

  /**
   * Mapped to the ContainerClass flatElementClass getter of the Infinity API. The key and the meta
   * model name differ, so the pairing rests only on the addToName2OMFunctionMap call.
   */
  public final static String CONTAINER_CLASS_BOTTOM_NESTED_SIMPLE_CLASS_INF_PROP_NAME =  ContainerClass.class.getName() + ".bottomNestedSimpleClass";

  /**
   * Single-valued with no datatype name. Unlike the target class, it is not a composition.
   */
  public final static String PROPERTY_SOURCE_CLASS_INF_PROP_NAME =  OMFunction.class.getName() + ".sourceClass";

  /**
   * Value is com.evdalio.ontology.model.OMFunction.targetClass. It is registered as a
   * single-valued composition with the value-class flag set.
   */
  public final static String PROPERTY_TARGET_CLASS_INF_PROP_NAME =  OMFunction.class.getName() + TARGET_CLASS;

  /**
   * Single-valued. It is not joined to any inverse descriptor here; the inverse pairing in this
   * class is set only for the class hierarchy names.
   */
  public final static String PROPERTY_INVERSE_INF_PROP_NAME = OMFunction.class .getName() + ".inverse";

  /**
   * Single-valued with no datatype and all flags false, the same settings as the other phantom and
   * restriction references of a property, except indirectPhantomReference.
   */
  public final static String PROPERTY_ATTRIBUTE_PHANTOM_INF_PROP_NAME = OMFunction.class.getName() + ".attributePhantom";  

  /**
   * Defined here but not passed to createOMInfFunctionInMap, so getOMInfFunction returns null for
   * it.
   */
  public final static String PROPERTY_IS_TARGETRESTRICTION_PHANTOM_INF_PROP_NAME = OMFunction.class.getName() + ".isTargetRestrictionPhantom";
  
  public final static String PROPERTY_RESTRICTED_TARGET_INF_PROP_NAME = OMFunction.class.getName() + ".restrictedTarget";

  /**
   * The inference function for the restricted property of a property.
   */
  public final static String PROPERTY_RESTRICTED_PROPERTY_INF_PROP_NAME = OMFunction.class.getName() + ".restrictedProperty";

  /**
   * The composition type of a property, a string value.
   */
  public final static String PROPERTY_COMPOSITION_TYPE_INF_PROP_NAME = OMFunction.class.getName() + ".COMPOSITION_TYPE";

  /**
   * The boolean isValidityRequired flag of a property.
   */
  public final static String PROPERTY_IS_VALIDITY_REQUIRED_INF_PROP_NAME = OMFunction
  .class.getName() + ".isValidityRequired";

  /**
   * The subclassReferencePhantom flag of a property.
   */
  public final static String  PROPERTY_IS_SUBLASS_REFERENCE_INF_PROP_NAME = OMFunction
    .class.getName() + ".isSubclassReferencePhantom";

  /**
   * The indirectPhantomReference of a property.
   */
  public final static String PROPERTY_INDIRECT_PHANTOM_REFERENCE_INF_PROP_NAME = OMFunction
          .class.getName() + ".indirectPhantomReference";

  /**
   * Ends in .targetClass like PROPERTY_TARGET_CLASS_INF_PROP_NAME. The class prefix keeps the keys
   * distinct: com.evdalio.ontology.model.constraints.TypeRestrictionConstraint.targetClass versus
   * com.evdalio.ontology.model.OMFunction.targetClass.
   */
  public final static String  TYPE_RESTRICTION_TARGET_CLASS_INF_PROP_NAME = TypeRestrictionConstraint.class
    .getName() + TARGET_CLASS;

  /**
   * Registered as ordered, unbounded, a composition and a value class, so the steps of a path keep
   * their sequence.
   */
  public final static String  PROPERTY_PATH_STEPS_INF_PROP_NAME = PropertyPath.class.getName() + ".steps";

  /**
   * Single-valued composition with the value-class flag set, mapped to the PropertyPath
   * targetClass getter.
   */
  public final static String  PROPERTY_PATH_TARGET_CLASS_INF_PROP_NAME = PropertyPath.class.getName() + TARGET_CLASS;

  /**
   * The function for propertyPaths which return all type restrictions allowed for the target of the 
   * property path.
   */
  public final static String  PROPERTY_PATH_INHERITED_TYPE_RESTRICTIONS = PropertyPath.class.getName() + ".inheritedTypeRestrictions";

  /**
   * Single-valued string, mapped to the Formula stringRepresentation getter, so the key suffix and
   * the meta model name differ.
   */
  public final static String  FORMULA_AS_STRING_INF_PROP_NAME = AbstractFormula.class.getName() + ".formulaAsString";

  /**
   * Single-valued string holding the formula pattern.
   */
  public final static String  FORMULA_PATTERN_INF_PROP_NAME = AbstractFormula.class.getName() + ".pattern";

  /**
   * The only registration with all four of ordered, repetition allowed, composition and value
   * class set.
   */
  public final static String  FORMULA_ARGUMENTS_INF_PROP_NAME = AbstractFormula.class.getName() + ".arguments";

  /**
   * Single-valued reference with no datatype, mapped to the ConversionFormula ownerClass getter.
   */
  public final static String  CONVERSION_FORMULA_OWNER_CLASS_INF_PROP_NAME = ConversionFormula.class.getName() + ".conversionFormulaOwnerClass";

  /**
   * Carries the INTEGER_NAME datatype and is mapped to the ConversionFormula dataTypeID getter.
   */
  public final static String  CONVERSION_FORMULA_TARGET_DATATYPE_INF_PROP_NAME = ConversionFormula.class.getName() + ".conversionFormulaTargetDatatype";

  public final static String CONVERSION_FORMULA_OWNING_CONVERTER_INF_PROP_NAME = ConversionFormula.class.getName() + ".conversionFormulaOwnigConverter";





  /**
   * Single-valued with every flag false. By contrast, the business-rule lists of a class that hold
   * these rules are registered as compositions.
   */
  public final static String BR_OWNER_INF_PROP_NAME = OMClassConstraint.class.getName() + ".owner";

  /**
   * Single-valued composition with the value-class flag set, mapped to the Conversion
   * conversionFormula getter.
   */
  public final static String CONVERSION_BR_FORMULA_INF_PROP_NAME = ConversionConstraint.class.getName() + ".conversionFormula";

  /**
   * Ordered, unbounded list of strings without repetition.
   */
  public final static String  ENUM_BR_ENUMERATED_VALUES_INF_PROP_NAME = EnumeratedValueConstraint.class.getName() + ".enumeratedValues";

  /**
   * Single-valued composition with the value-class flag set, pointing at the rule's property path.
   */
  public final static String PROPERTY_BR_PP_INF_PROP_NAME = OMClassPropertyConstraint.class.getName() + ".propertyPath";

  /**
   * Ordered, unbounded composition of property paths, also with the value-class flag set.
   */
  public final static String PROPERTY_GROUP_BR_PROP_PATHS_INF_PROP_NAME = OMPropertyGroupConstraint.class.getName() + ".propertyPaths";

  /**
   * The key suffix is plural, but the name is registered single-valued (maxCardinality 1) and
   * mapped to the PropertyValuesHolder propertyPath getter.
   */
  public final static String PROPERTY_VALUES_HOLDER_PP_INF_PROP_NAME = PropertyValuesHolder.class.getName() + ".propertyPaths";
  /**
   * One of only two registrations that allow repetition. The values form an ordered, unbounded
   * string list in which the same value may occur more than once.
   */
  public final static String PROPERTY_VALUES_HOLDER_VALUES_INF_PROP_NAME = PropertyValuesHolder.class.getName() + ".propertyValues";
  /**
   * Single-valued reference with no datatype, mapped to the PropertyValuesHolder owner getter.
   */
  public final static String PROPERTY_VALUES_HOLDER_OWNERLUT_INF_PROP_NAME = PropertyValuesHolder.class.getName() + ".ownerLUTConstraint";

  /**
   * Unbounded composition with the value-class flag set but unordered, mapped to the LookupTable
   * holders getter.
   */
  public final static String LOOKUP_TABLE_CONSTRAINT_PROPERTY_VALUE_HOLDERS_INF_PROP_NAME = LookupTableConstraint.class.getName() + ".PROPERTYVALUEHOLDERS";
  /**
   * Single-valued boolean flag of a lookup table.
   */
  public final static String LOOKUP_TABLE_IS_INFERRED_SUBCLASS_TABLE_INF_PROP_NAME = LookupTableConstraint.class.getName() + ".isInferredSubclassTable";

  
  
  
  
  /**
   * The four path-step names are all single-valued references with every flag false and no
   * datatype.
   */
  public final static String PROPERTY_PATH_STEP_DIRECT_PROPERTY_INF_PROP_NAME = PropertyPathStep.class.getName() + ".directProperty";
  public final static String PROPERTY_PATH_STEP_SOURCE_CLASS_INF_PROP_NAME = PropertyPathStep.class.getName() + ".sourceClass";
  public final static String PROPERTY_PATH_STEP_CASTED_SOURCE_CLASS_INF_PROP_NAME = PropertyPathStep.class.getName() + ".castedSourceClass";
  public final static String PROPERTY_PATH_STEP_CASTED_TARGET_CLASS_INF_PROP_NAME = PropertyPathStep.class.getName() + ".castedTargetClass";

  

  
  
  //
  // GUI functions
  //
  public final static String CLASSGUIDEF_SECTIONS_INF_PROP_NAME = ClassMDGUIDef.class.getName()+".sections";  
  /**
   * Ordered and unbounded, but not a composition, unlike the sections list above it.
   */
  public final static String CLASSGUIDEF_REFERENCES_INF_PROP_NAME = ClassMDGUIDef.class.getName()+".superClassReferences";  
  /**
   * Ordered, unbounded composition of property GUI definitions within a section.
   */
  public final static String SECTIONGUIDEF_PROPERTIES_INF_PROP_NAME = SectionMDGUIDef.class.getName()+".properties";
  /**
   * Single-valued string. The mnemonic name for a property GUI definition below has the same
   * settings.
   */
  public final static String SECTIONGUIDEF_MNEMONIC_INF_PROP_NAME = SectionMDGUIDef.class.getName()+".mnemonic";  
  /**
   * Single-valued composition without the value-class flag.
   */
  public final static String PROPERTYGUIDEF_GUICOMPONENT_INF_PROP_NAME = PropertyMDGUIDef.class.getName()+".guiComponent";
  /**
   * Single-valued reference with no datatype and no composition.
   */
  public final static String PROPERTYGUIDEF_METAPROPERTY_INF_PROP_NAME = PropertyMDGUIDef.class.getName()+".metaProperty";  
  public final static String PROPERTYGUIDEF_MNEMONIC_INF_PROP_NAME = PropertyMDGUIDef.class.getName()+".mnemonic";  

  /**
   * The rows and columns names of the GUI components are single-valued and carry INTEGER_NAME.
   */
  public final static String CHECKBOX_ROWS_INF_PROP_NAME = CheckBoxMDGuiComponent.class.getName()+".rows";
  public final static String CHECKBOX_COLS_INF_PROP_NAME = CheckBoxMDGuiComponent.class.getName()+".columns";
  /**
   * The values names of the check box, combo box and radio button components are ordered,
   * unbounded string lists without repetition.
   */
  public final static String CHECKBOX_VALUES_INF_PROP_NAME = CheckBoxMDGuiComponent.class.getName()+".values";    

  public final static String COMBOBOX_SIZE_INF_PROP_NAME = ComboBoxMDGuiComponent.class.getName()+".size";
  public final static String COMBOBOX_VALUES_INF_PROP_NAME = ComboBoxMDGuiComponent.class.getName()+".values";    

  /**
   * Single-valued string naming a class. The object table's className below has the same settings.
   */
  public final static String EMBEDDED_CLASS_CLASS_NAME_INF_PROP_NAME = EmbeddedClassMDGuiComponent.class.getName()+".className";  

  public final static String OBJECTTABLE_CLASS_NAME_INF_PROP_NAME = EmbeddedObjectTableMDGuiComponent.class.getName()+".className";  
  public final static String OBJECTTABLE_ROWS_INF_PROP_NAME = EmbeddedObjectTableMDGuiComponent.class.getName()+".rows";    
  /**
   * Single-valued boolean.
   */
  public final static String OBJECTTABLE_FIXEDSIZE_INF_PROP_NAME = EmbeddedObjectTableMDGuiComponent.class.getName()+".fixedSize";  

  public final static String HTMLTEXT_ROWS_INF_PROP_NAME = HTMLTextMDGuiComponent.class.getName()+".rows";    

  public final static String PLAINTEXT_ROWS_INF_PROP_NAME = PlainTextMDGuiComponent.class.getName()+".rows";      
  /**
   * Single-valued boolean.
   */
  public final static String PLAINTEXT_SINGLELINE_INF_PROP_NAME = PlainTextMDGuiComponent.class.getName()+".singleLine";

  public final static String LIST_ROWS_INF_PROP_NAME = ListMDGuiComponent.class.getName()+".rows";    

  public final static String OBJECTCHECKBOXES_ROWS_INF_PROP_NAME = ObjectCheckboxesMDGuiComponent.class.getName()+".rows";    

  public final static String OBJECTCHECKBOXES_COLS_INF_PROP_NAME = ObjectCheckboxesMDGuiComponent.class.getName()+".columns";    

  public final static String RADIOBUTTON_ROWS_INF_PROP_NAME = RadioButtonMDGuiComponent.class.getName()+".rows";    
  public final static String RADIOBUTTON_COLS_INF_PROP_NAME = RadioButtonMDGuiComponent.class.getName()+".columns";  
  public final static String RADIOBUTTON_VALUES_INF_PROP_NAME = RadioButtonMDGuiComponent.class.getName()+".values";      

  /**
   * Single-valued string.
   */
  public final static String SINGLEVALUECHECKBOX_NAME_INF_PROP_NAME = SingleValueCheckboxMDGuiComponent.class.getName()+".name";  

  /**
   * Width and height are single-valued integers taken from the Infinity branch, while the image
   * file name and data below are mapped only in the meta-meta branch.
   */
  public final static String IMAGE_SELECTOR_WIDTH_INF_PROP_NAME = ImageSelectorMDGuiComponent.class.getName()+".width";  
  public final static String IMAGE_SELECTOR_HEIGHT_INF_PROP_NAME = ImageSelectorMDGuiComponent.class.getName()+".height";  
  /**
   * The value is built from ImageHolder, not a GUI component class, and is mapped from the
   * meta-meta API getter for the image file name.
   */
  public final static String IMAGE_FILENAME_INF_PROP_NAME = ImageHolder.class.getName()+".fileName";  
  /**
   * The only registration with BINARY_BLOCK_NAME as its datatype.
   */
  public final static String IMAGE_DATA_INF_PROP_NAME = ImageHolder.class.getName()+".data";  

  /**
   * Single-valued boolean.
   */
  public final static String SINGLEOBJECT_VIEWABLE_INF_PROP_NAME = SingleObjectMDGuiComponent.class.getName()+".onlyViewable";  
  
  /**
   * Uses the OMFunction prefix although it is listed among the GUI names. It is mapped to the
   * attributes GUI readOnly getter of the Infinity API.
   */
  public final static String READONLY_ATTRIBUTES_GUI_INF_PROP_NAME = OMFunction.class.getName()+".readOnly";  

  /**
   * The inference functions by their names.
   */
  private static Map fOMInfFunctions = new HashMap();

  static {
    // Java runs static initializers in text order. fOMInfFunctions is declared above this block,
    // so it already exists when these puts run; moving its declaration below the block would make
    // them fail. The arguments after the name are maxCardinality, ordered, isRepetitionAllowed,
    // composition, valueClass, otherCascadeRetire and datatypeName. For folder that is 1, all
    // flags false and no datatype.
    createOMInfFunctionInMap(FOLDER_INF_PROP_NAME, 1, false, false, false, false, false, null);
    createOMInfFunctionInMap(NAME_INF_PROP_NAME, 1, false, false, false, false, false, STRING_NAME);
    // Integer.MAX_VALUE stands for no upper bound. Features are an unordered set of strings.
    createOMInfFunctionInMap(FEATURES_INF_PROP_NAME, Integer.MAX_VALUE, false, false, false, false, false, STRING_NAME);
    // Direct properties and each business-rule list are unbounded compositions without ordering.
    createOMInfFunctionInMap(CLASS_DIRECT_PROPERTIES_INF_PROP_NAME, Integer.MAX_VALUE, false, false, true, false, false, null);
    createOMInfFunctionInMap(CLASS_SUBPROPERTY_BRS_INF_PROP_NAME, Integer.MAX_VALUE, false, false, true, false, false, null);
    createOMInfFunctionInMap(CLASS_TYPE_RESTRICTION_BRS_INF_PROP_NAME, Integer.MAX_VALUE, false, false, true, false, false, null);
    createOMInfFunctionInMap(CLASS_UNIQUE_BRS_INF_PROP_NAME, Integer.MAX_VALUE, false, false, true, false, false, null);
    createOMInfFunctionInMap(CLASS_LUT_BRS_INF_PROP_NAME, Integer.MAX_VALUE, false, false, true, false, false, null);
    createOMInfFunctionInMap(CLASS_ENUMERATED_BRS_INF_PROP_NAME, Integer.MAX_VALUE, false, false, true, false, false, null);
    createOMInfFunctionInMap(CLASS_EQUIVALENT_BRS_INF_PROP_NAME, Integer.MAX_VALUE, false, false, true, false, false, null);
    createOMInfFunctionInMap(CLASS_CONVERSION_BRS_INF_PROP_NAME, Integer.MAX_VALUE, false, false, true, false, false, null);
    // Single-valued boolean. Registration order does not matter for lookups, since keys are unique
    // names.
    createOMInfFunctionInMap(CLASS_VALUE_CLASS_INF_PROP_NAME, 1, false, false, false, false, false, BOOLEAN_NAME);
    createOMInfFunctionInMap(CLASS_SUPER_CLASSES_INF_PROP_NAME, Integer.MAX_VALUE, false, false, false, false, false, null);
    createOMInfFunctionInMap(CLASS_SUB_CLASSES_INF_PROP_NAME, Integer.MAX_VALUE, false, false, false, false, false, null);
    // Single-valued composition with the value-class flag set.
    createOMInfFunctionInMap(CLASS_ICON_INF_PROP_NAME, 1, false, false, true, true, false, null);
    createOMInfFunctionInMap(CLASS_INFERREDFROM_INF_PROP_NAME, 1, false, false, false, false, false, null);
    // Value class but not a composition. The same combination is used for
    // indirectPhantomReference.
    createOMInfFunctionInMap(CLASS_CONTEXT_INF_PROP_NAME, 1, false, false, false, true, false, null);
    createOMInfFunctionInMap(CLASS_CAN_HAVE_IMAGE_INF_PROP_NAME, 1, false, false, false, false, false, BOOLEAN_NAME);
    // Must follow both registrations above, because setInverses looks both names up and asserts
    // that they exist.
    setInverses(CLASS_SUPER_CLASSES_INF_PROP_NAME, CLASS_SUB_CLASSES_INF_PROP_NAME);
    createOMInfFunctionInMap(CLASS_GUIDEF_INF_PROP_NAME, 1, false, false, true, false, false, null);
    // Worked example: sections are unbounded (Integer.MAX_VALUE), ordered, without repetition, a
    // composition, not a value class, and have no datatype name.
    createOMInfFunctionInMap(CLASSGUIDEF_SECTIONS_INF_PROP_NAME, Integer.MAX_VALUE, true, false, true, false, false, null);
    // Ordered and unbounded, but not a composition.
    createOMInfFunctionInMap(CLASSGUIDEF_REFERENCES_INF_PROP_NAME, Integer.MAX_VALUE, true, false, false, false, false, null);
    createOMInfFunctionInMap(SECTIONGUIDEF_PROPERTIES_INF_PROP_NAME, Integer.MAX_VALUE, true, false, true, false, false, null);
    createOMInfFunctionInMap(SECTIONGUIDEF_MNEMONIC_INF_PROP_NAME, 1, false, false, false, false, false, STRING_NAME);
    createOMInfFunctionInMap(PROPERTYGUIDEF_MNEMONIC_INF_PROP_NAME, 1, false, false, false, false, false, STRING_NAME);
    createOMInfFunctionInMap(PROPERTYGUIDEF_GUICOMPONENT_INF_PROP_NAME, 1, false, false, true, false, false, null);
    createOMInfFunctionInMap(PROPERTYGUIDEF_METAPROPERTY_INF_PROP_NAME, 1, false, false, false, false, false, null);
    createOMInfFunctionInMap(CHECKBOX_COLS_INF_PROP_NAME, 1, false, false, false, false, false, INTEGER_NAME);
    createOMInfFunctionInMap(CHECKBOX_ROWS_INF_PROP_NAME, 1, false, false, false, false, false, INTEGER_NAME);
    // Ordered, unbounded string list, the same settings as the combo box and radio button values.
    createOMInfFunctionInMap(CHECKBOX_VALUES_INF_PROP_NAME, Integer.MAX_VALUE, true, false, false, false, false, STRING_NAME);
    createOMInfFunctionInMap(COMBOBOX_SIZE_INF_PROP_NAME, 1, false, false, false, false, false, INTEGER_NAME);
    createOMInfFunctionInMap(COMBOBOX_VALUES_INF_PROP_NAME, Integer.MAX_VALUE, true, false, false, false, false, STRING_NAME);
    createOMInfFunctionInMap(EMBEDDED_CLASS_CLASS_NAME_INF_PROP_NAME, 1, false, false, false, false, false, STRING_NAME);
    createOMInfFunctionInMap(OBJECTTABLE_CLASS_NAME_INF_PROP_NAME, 1, false, false, false, false, false, STRING_NAME);
    createOMInfFunctionInMap(OBJECTTABLE_ROWS_INF_PROP_NAME, 1, false, false, false, false, false, INTEGER_NAME);
    createOMInfFunctionInMap(OBJECTTABLE_FIXEDSIZE_INF_PROP_NAME, 1, false, false, false, false, false, BOOLEAN_NAME);
    createOMInfFunctionInMap(HTMLTEXT_ROWS_INF_PROP_NAME, 1, false, false, false, false, false, INTEGER_NAME);
    createOMInfFunctionInMap(PLAINTEXT_ROWS_INF_PROP_NAME, 1, false, false, false, false, false, INTEGER_NAME);
    createOMInfFunctionInMap(PLAINTEXT_SINGLELINE_INF_PROP_NAME, 1, false, false, false, false, false, BOOLEAN_NAME);
    createOMInfFunctionInMap(LIST_ROWS_INF_PROP_NAME, 1, false, false, false, false, false, INTEGER_NAME);
    createOMInfFunctionInMap(OBJECTCHECKBOXES_ROWS_INF_PROP_NAME, 1, false, false, false, false, false, INTEGER_NAME);
    createOMInfFunctionInMap(OBJECTCHECKBOXES_COLS_INF_PROP_NAME, 1, false, false, false, false, false, INTEGER_NAME);
    createOMInfFunctionInMap(RADIOBUTTON_COLS_INF_PROP_NAME, 1, false, false, false, false, false, INTEGER_NAME);
    createOMInfFunctionInMap(RADIOBUTTON_ROWS_INF_PROP_NAME, 1, false, false, false, false, false, INTEGER_NAME);
    createOMInfFunctionInMap(RADIOBUTTON_VALUES_INF_PROP_NAME, Integer.MAX_VALUE, true, false, false, false, false, STRING_NAME);
    createOMInfFunctionInMap(SINGLEVALUECHECKBOX_NAME_INF_PROP_NAME, 1, false, false, false, false, false, STRING_NAME);
    createOMInfFunctionInMap(IMAGE_SELECTOR_WIDTH_INF_PROP_NAME, 1, false, false, false, false, false, INTEGER_NAME);
    createOMInfFunctionInMap(IMAGE_SELECTOR_HEIGHT_INF_PROP_NAME, 1, false, false, false, false, false, INTEGER_NAME);
    createOMInfFunctionInMap(SINGLEOBJECT_VIEWABLE_INF_PROP_NAME, 1, false, false, false, false, false, BOOLEAN_NAME);
    createOMInfFunctionInMap(IMAGE_FILENAME_INF_PROP_NAME, 1, false, false, false, false, false, STRING_NAME);
    createOMInfFunctionInMap(IMAGE_DATA_INF_PROP_NAME, 1, false, false, false, false, false, BINARY_BLOCK_NAME);
    // Single-valued composition with the value-class flag set.
    createOMInfFunctionInMap(CONTAINER_CLASS_IMMEDIATELY_NESTED_CONTAINER_CLASS_INF_PROP_NAME, 1, false, false, true, true, false, null);
    createOMInfFunctionInMap(CONTAINER_CLASS_MAX_CARDINALITY_INF_PROP_NAME, 1, false, false, false, false, false, INTEGER_NAME);
    createOMInfFunctionInMap(CONTAINER_CLASS_MIN_CARDINALITY_INF_PROP_NAME, 1, false, false, false, false, false, INTEGER_NAME);
    createOMInfFunctionInMap(CONTAINER_CLASS_BOTTOM_NESTED_SIMPLE_CLASS_INF_PROP_NAME, 1, false, false, false, false, false, null);
    createOMInfFunctionInMap(PACKAGE_HIDDEN_PROP_NAME, 1, false, false, false, false, false, BOOLEAN_NAME);
    createOMInfFunctionInMap(PACKAGE_DISPLAYNAME_PROP_NAME, 1, false, false, false, false, false, STRING_NAME);
    // Single-valued composition with the value-class flag set, the same settings as the type
    // restriction and property path target classes.
    createOMInfFunctionInMap(PROPERTY_TARGET_CLASS_INF_PROP_NAME, 1, false, false, true, true, false, null);
    createOMInfFunctionInMap(PROPERTY_INVERSE_INF_PROP_NAME, 1, false, false, false, false, false, null);
    createOMInfFunctionInMap(PROPERTY_ATTRIBUTE_PHANTOM_INF_PROP_NAME, 1, false, false, false, false, false, null);
    createOMInfFunctionInMap(PROPERTY_SOURCE_CLASS_INF_PROP_NAME, 1, false, false, false, false, false, null);
    createOMInfFunctionInMap(PROPERTY_COMPOSITION_TYPE_INF_PROP_NAME, 1, false, false, false, false, false, STRING_NAME);
    createOMInfFunctionInMap(PROPERTY_IS_VALIDITY_REQUIRED_INF_PROP_NAME, 1, false, false, false, false, false, BOOLEAN_NAME);
    createOMInfFunctionInMap(PROPERTY_IS_SUBLASS_REFERENCE_INF_PROP_NAME, 1, false, false, false, false, false, BOOLEAN_NAME);
    // The only property name registered with the value-class flag set but not composition.
    createOMInfFunctionInMap(PROPERTY_INDIRECT_PHANTOM_REFERENCE_INF_PROP_NAME, 1, false, false, false, true, false, null);
    createOMInfFunctionInMap(PROPERTY_RESTRICTED_TARGET_INF_PROP_NAME, 1, false, false, false, false, false, null);
    createOMInfFunctionInMap(PROPERTY_RESTRICTED_PROPERTY_INF_PROP_NAME, 1, false, false, false, false, false, null);
    createOMInfFunctionInMap(TYPE_RESTRICTION_TARGET_CLASS_INF_PROP_NAME, 1, false, false, true, true, false, null);
    // Ordered, unbounded composition with the value-class flag set, so the steps of a path keep
    // their order.
    createOMInfFunctionInMap(PROPERTY_PATH_STEPS_INF_PROP_NAME, Integer.MAX_VALUE, true, false, true, true, false, null);
    createOMInfFunctionInMap(PROPERTY_PATH_TARGET_CLASS_INF_PROP_NAME, 1, false, false, true, true, false, null);
    // Ordered string list without repetition.
    createOMInfFunctionInMap(ENUM_BR_ENUMERATED_VALUES_INF_PROP_NAME, Integer.MAX_VALUE, true, false, false, false, false, STRING_NAME);
    createOMInfFunctionInMap(BR_OWNER_INF_PROP_NAME, 1, false, false, false, false, false, null);
    createOMInfFunctionInMap(PROPERTY_BR_PP_INF_PROP_NAME, 1, false, false, true, true, false, null);
    // Ordered, unbounded composition of paths.
    createOMInfFunctionInMap(PROPERTY_GROUP_BR_PROP_PATHS_INF_PROP_NAME, Integer.MAX_VALUE, true, false, true, true, false, null);
    createOMInfFunctionInMap(PROPERTY_VALUES_HOLDER_PP_INF_PROP_NAME, 1, false, false, true, true, false, null);
    // One of the two registrations with isRepetitionAllowed true; the other is the formula
    // arguments.
    createOMInfFunctionInMap(PROPERTY_VALUES_HOLDER_VALUES_INF_PROP_NAME, Integer.MAX_VALUE, true, true, false, false, false, STRING_NAME);
    createOMInfFunctionInMap(PROPERTY_VALUES_HOLDER_OWNERLUT_INF_PROP_NAME, 1, false, false, false, false, false, null);
    // Unbounded composition with the value-class flag set, but unordered, unlike the other
    // value-class lists.
    createOMInfFunctionInMap(LOOKUP_TABLE_CONSTRAINT_PROPERTY_VALUE_HOLDERS_INF_PROP_NAME, Integer.MAX_VALUE, false, false, true, true, false, null);
    createOMInfFunctionInMap(LOOKUP_TABLE_IS_INFERRED_SUBCLASS_TABLE_INF_PROP_NAME, 1, false, false, false, false, false, BOOLEAN_NAME);
    createOMInfFunctionInMap(PROPERTY_PATH_STEP_DIRECT_PROPERTY_INF_PROP_NAME, 1, false, false, false, false, false, null);
    createOMInfFunctionInMap(PROPERTY_PATH_STEP_CASTED_SOURCE_CLASS_INF_PROP_NAME, 1, false, false, false, false, false, null);
    createOMInfFunctionInMap(PROPERTY_PATH_STEP_SOURCE_CLASS_INF_PROP_NAME, 1, false, false, false, false, false, null);
    createOMInfFunctionInMap(PROPERTY_PATH_STEP_CASTED_TARGET_CLASS_INF_PROP_NAME, 1, false, false, false, false, false, null);
    createOMInfFunctionInMap(FORMULA_AS_STRING_INF_PROP_NAME, 1, false, false, false, false, false, STRING_NAME);
    createOMInfFunctionInMap(FORMULA_PATTERN_INF_PROP_NAME, 1, false, false, false, false, false, STRING_NAME);
    // Every flag except otherCascadeRetire is true.
    createOMInfFunctionInMap(FORMULA_ARGUMENTS_INF_PROP_NAME, Integer.MAX_VALUE, true, true, true, true, false, null);
    createOMInfFunctionInMap(CONVERSION_FORMULA_OWNER_CLASS_INF_PROP_NAME, 1, false, false, false, false, false, null);
    // Integer datatype for the conversion target datatype.
    createOMInfFunctionInMap(CONVERSION_FORMULA_TARGET_DATATYPE_INF_PROP_NAME, 1, false, false, false, false, false, INTEGER_NAME);
    createOMInfFunctionInMap(CONVERSION_FORMULA_OWNING_CONVERTER_INF_PROP_NAME, 1, false, false, false, false, false, null);
    createOMInfFunctionInMap(CONVERSION_BR_FORMULA_INF_PROP_NAME, 1, false, false, true, true, false, null);
    // Every registration in this block passes false for otherCascadeRetire.
    createOMInfFunctionInMap(READONLY_ATTRIBUTES_GUI_INF_PROP_NAME, 1, false, false, false, false, false, BOOLEAN_NAME);
    // These checks run only when assertions are enabled. They require String keys and
    // OMInfFunction values.
    assert CollectionUtil.allMembersAreInstances(fOMInfFunctions.keySet(), String.class);
    assert CollectionUtil.allMembersAreInstances(fOMInfFunctions.values(), OMInfFunction.class);
    // No two registered descriptors may be equal. This compares values, not keys; a repeated name
    // would already have replaced the earlier entry.
    assert new HashSet(fOMInfFunctions.values()).size() == fOMInfFunctions.values().size();
  }

  /** 
   * Creates an inference function with the given characteristics and registers it under its name.
   */
  private static void createOMInfFunctionInMap(String infPropName, int maxCardinality, boolean ordered, boolean isRepetitionAllowed, boolean composition, boolean valueClass, boolean otherCascadeRetire, String datatypeName) {
    // HashMap.put replaces any earlier descriptor under the same name without notice, so each name
    // must be registered once.
    fOMInfFunctions.put(infPropName, new OMInfFunction(infPropName, maxCardinality, ordered, isRepetitionAllowed, composition, valueClass, otherCascadeRetire, datatypeName));    	
  }
  
  /**
   * Does not cover true OMFunctions
   * @param typeCode
   * @return
   */
  static OMInfFunction getOMInfFunction(String typeCode) {
    // Returns null for any name not registered in the static block; casting null succeeds.
    return (OMInfFunction)fOMInfFunctions.get(typeCode);
  }

  
  /**
   * Returns the OMInfFunction for the type code if no meta model is given,
   * otherwise the OMFunction from the function manager of the meta model.
   * @param typeCode
   * @param metaModel
   * @return 
   */
  public static OMFunctionInterface getOMFunctionInterface(String typeCode, Ontology metaModel) {	  
    OMFunctionInterface omFunctionInterface;
    // A null metaModel selects the static table. Otherwise the function comes from that meta
    // model's function manager.
    if (metaModel!=null) {
      // Only meta model and meta-meta model ontologies may be passed; other meta levels trip this
      // assertion.
      assert
        metaModel.getMetaLevel() == Ontology.METAMODEL ||
        metaModel.getMetaLevel() == Ontology.METAMETAMODEL;
      
      omFunctionInterface = metaModel.getFunctionManager().getOMFunctionByOMInfFunctionTypeCode(typeCode);
      // A null result also fails this check, because instanceof is false for null.
      assert omFunctionInterface instanceof OMFunction;
    } else {
      // Same lookup as getOMInfFunction.
      omFunctionInterface = (OMInfFunction)fOMInfFunctions.get(typeCode);
      // The null check comes after the lookup. HashMap.get accepts null and no entry has a null
      // key, so with assertions off a null or unknown typeCode returns null.
      assert typeCode != null;
      assert omFunctionInterface instanceof OMInfFunction;
    } 
    return omFunctionInterface;
  }

  
  /**
   * Both names must already be registered. Only second.setInverse is called, and the assertions
   * that follow require that call to link both descriptors in both directions.
   */
  private static void setInverses(String firstFuncName, String secondFuncName) {
    OMInfFunction first = (OMInfFunction)fOMInfFunctions.get(firstFuncName);
    OMInfFunction second = (OMInfFunction)fOMInfFunctions.get(secondFuncName);
    assert first != null;
    assert second != null;
    second.setInverse(first);
    assert first.getInverse() == second;
    assert second.getInverse() == first;
  }
  

  /**
   * Maps the names of the inference functions to the corresponding functions of the given meta model.
   *   
   * @param metaModel
   */
  public static Map createOMInfFunctionNameToOMFunctionMap(Ontology metaModel) {
    // Anonymous HashMap whose put checks each meta model function against the descriptor of the
    // same name before storing it. Keys must be names registered in fOMInfFunctions: the
    // descriptor found at the start of put is dereferenced when datatypes are compared, even with
    // assertions off.
    Map omFunctions = new HashMap() {
      
      @Override
      public Object put(Object keyString, Object valueFunc) {
        // Looks up the descriptor that this entry is checked against.
        OMInfFunction omInfFunction = (OMInfFunction)fOMInfFunctions.get(keyString);
        OMFunction omFunction = (OMFunction)valueFunc;
        if (omFunction != null) {
          // Cardinality, value class, composition, ordering and repetition must match the
          // descriptor exactly. These checks run only with assertions enabled.
          assert omInfFunction.getMaxCardinality() == omFunction.getMaxCardinality() : omFunction;
          assert omInfFunction.isValueClass() == omFunction.isValueClass() : omFunction;
          assert omInfFunction.isComposition() == omFunction.isComposition() : omFunction;
          assert omInfFunction.isOrdered() == omFunction.isOrdered() : omFunction;
          assert omInfFunction.isRepetitionAllowed() == omFunction.isRepetitionAllowed() : omInfFunction;
          // Passes this map, which at this point holds only the entries added so far, so the
          // inverse check can find the inverse's function if it was added earlier.
          assert assertConsistentInverses(this, omInfFunction, omFunction);        
          // A datatype mismatch is only logged. The entry is still stored.
          if (!omInfFunction.getDatatype().equals(omFunction.getDatatype())) {
            LOGGER.warn(omInfFunction.getName()+':'+omInfFunction.getDatatype()+" not equal to "+omFunction.getDatatype());
          }
          // Only functions that pass the checks reach the underlying map.
          return super.put(keyString, valueFunc);
        } else {
          // A null function is never stored. With assertions off, put returns null and the map is
          // left unchanged.
          assert false;
          return null;
        }
      }};

    // The API of this meta level. It decides below whether the Infinity entries are added.
    FundamentalModelApi fundApi = metaModel.getApiThisMetaLevel();
    // At the meta-meta level, the name, folder, features and image functions come from static
    // MetaMetaModelApi getters rather than from fundApi; all five receive the same argument.
    if (metaModel.getMetaLevel()==Ontology.METAMETAMODEL) {
      addToName2OMFunctionMap(omFunctions, NAME_INF_PROP_NAME,   MetaMetaModelApi.get_metamodel_basic_concepts_NamedConcept_name(3));
      addToName2OMFunctionMap(omFunctions, FOLDER_INF_PROP_NAME, MetaMetaModelApi.get_metamodel_basic_concepts_PackageConcept_package(3));      
      addToName2OMFunctionMap(omFunctions, FEATURES_INF_PROP_NAME, MetaMetaModelApi.get_metamodel_basic_concepts_NamedConcept_features(3));

      // The image file name and data are mapped only in this branch.
      addToName2OMFunctionMap(omFunctions, IMAGE_FILENAME_INF_PROP_NAME, MetaMetaModelApi.get_metamodel_basic_concepts_Image_fileName(3));
      addToName2OMFunctionMap(omFunctions, IMAGE_DATA_INF_PROP_NAME, MetaMetaModelApi.get_metamodel_basic_concepts_Image_data(3));
    }
    
    // Most mappings need the level's API to be an InfinityModelApi. Otherwise only the meta-meta
    // entries, if any, are added, and the map may be empty.
    if (fundApi instanceof InfinityModelApi) {
      InfinityModelApi infinityApi = (InfinityModelApi)fundApi;
      // Each call here pairs a registered name with the Infinity getter for the same concept. The
      // getter names need not match the key suffixes.
      addToName2OMFunctionMap(omFunctions, PACKAGE_HIDDEN_PROP_NAME, infinityApi.get_metamodel_basic_concepts_Package_hidden());      
      addToName2OMFunctionMap(omFunctions, PACKAGE_DISPLAYNAME_PROP_NAME, infinityApi.get_metamodel_basic_concepts_Package_displayName());      

      // These property names include the target class, which the static block registers as a
      // single-valued composition with the value-class flag set; the getter's function must have
      // the same flags.
      addToName2OMFunctionMap(omFunctions, PROPERTY_TARGET_CLASS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Property_targetClass());
      addToName2OMFunctionMap(omFunctions, PROPERTY_SOURCE_CLASS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Property_sourceClass());
      addToName2OMFunctionMap(omFunctions, PROPERTY_INVERSE_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Property_inverse());
      addToName2OMFunctionMap(omFunctions, PROPERTY_ATTRIBUTE_PHANTOM_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Property_attributePhantom());      
      addToName2OMFunctionMap(omFunctions, PROPERTY_COMPOSITION_TYPE_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Property_compositionType());
      addToName2OMFunctionMap(omFunctions, PROPERTY_IS_VALIDITY_REQUIRED_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Property_isValidityRequired());
      addToName2OMFunctionMap(omFunctions, PROPERTY_IS_SUBLASS_REFERENCE_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Property_isSubclassReferencePhantom());
      addToName2OMFunctionMap(omFunctions, PROPERTY_INDIRECT_PHANTOM_REFERENCE_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Property_indirectPhantomReference());

      addToName2OMFunctionMap(omFunctions, PROPERTY_RESTRICTED_TARGET_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Property_restrictedTarget());
      addToName2OMFunctionMap(omFunctions, PROPERTY_RESTRICTED_PROPERTY_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Property_restrictedProperty());

      // The seven business-rule lists map to the Class business-rule getters, in an order that
      // differs from the constants above; order does not matter because each put is keyed by name.
      addToName2OMFunctionMap(omFunctions, CLASS_LUT_BRS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Class_lookupTableBusinessRules());
      addToName2OMFunctionMap(omFunctions, CLASS_SUBPROPERTY_BRS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Class_subPropertyBusinessRules());
      addToName2OMFunctionMap(omFunctions, CLASS_CONVERSION_BRS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Class_conversionBusinessRules());      
      addToName2OMFunctionMap(omFunctions, CLASS_EQUIVALENT_BRS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Class_equivalentBusinessRules());
      addToName2OMFunctionMap(omFunctions, CLASS_ENUMERATED_BRS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Class_enumeratedValuesBusinessRules());
      addToName2OMFunctionMap(omFunctions, CLASS_TYPE_RESTRICTION_BRS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Class_typeRestrictionBusinessRules());      
      addToName2OMFunctionMap(omFunctions, CLASS_UNIQUE_BRS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Class_uniqueBusinessRules());      
      addToName2OMFunctionMap(omFunctions, CLASS_VALUE_CLASS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Class_valueClass());
                                                                                                  
      // subClasses is added before superClasses, so its inverse check is skipped here and the pair
      // is compared when superClasses is added on the next line.
      addToName2OMFunctionMap(omFunctions, CLASS_SUB_CLASSES_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Class_subClasses());
      addToName2OMFunctionMap(omFunctions, CLASS_SUPER_CLASSES_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Class_superClasses());
      // The guiDef name is mapped to the Class guiDef getter; it is registered as a single-valued
      // composition.
      addToName2OMFunctionMap(omFunctions, CLASS_GUIDEF_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Class_guiDef());
      addToName2OMFunctionMap(omFunctions, CLASS_ICON_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Class_icon());
      addToName2OMFunctionMap(omFunctions, CLASS_INFERREDFROM_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Class_inferredFrom());
      addToName2OMFunctionMap(omFunctions, CLASS_CONTEXT_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Class_context());
      addToName2OMFunctionMap(omFunctions, CLASS_CAN_HAVE_IMAGE_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Class_canHaveImage());
      
      // GUI definition names follow. Their flags, such as ordered sections, must match the
      // registrations in the static block.
      addToName2OMFunctionMap(omFunctions, CLASSGUIDEF_REFERENCES_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_ClassGuiDefinition_superClassReferences());
      addToName2OMFunctionMap(omFunctions, CLASSGUIDEF_SECTIONS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_ClassGuiDefinition_sections());
      addToName2OMFunctionMap(omFunctions, SECTIONGUIDEF_MNEMONIC_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_SectionGuiDefinition_mnemonic());
      addToName2OMFunctionMap(omFunctions, SECTIONGUIDEF_PROPERTIES_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_SectionGuiDefinition_properties());
      addToName2OMFunctionMap(omFunctions, PROPERTYGUIDEF_METAPROPERTY_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_PropertyGuiDefinition_metaProperty());
    	addToName2OMFunctionMap(omFunctions, PROPERTYGUIDEF_GUICOMPONENT_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_PropertyGuiDefinition_guiComponent());
      addToName2OMFunctionMap(omFunctions, PROPERTYGUIDEF_MNEMONIC_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_PropertyGuiDefinition_mnemonic());
      
      addToName2OMFunctionMap(omFunctions, CHECKBOX_COLS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_CheckBox_columns());
      addToName2OMFunctionMap(omFunctions, CHECKBOX_ROWS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_CheckBox_rows());
      addToName2OMFunctionMap(omFunctions, CHECKBOX_VALUES_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_CheckBox_values());

      addToName2OMFunctionMap(omFunctions, COMBOBOX_SIZE_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_ComboBox_size());
      addToName2OMFunctionMap(omFunctions, COMBOBOX_VALUES_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_ComboBox_values());

      addToName2OMFunctionMap(omFunctions, OBJECTTABLE_ROWS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_ObjectTable_rows());

      addToName2OMFunctionMap(omFunctions, EMBEDDED_CLASS_CLASS_NAME_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_EmbeddedObjectClass_className());
      addToName2OMFunctionMap(omFunctions, OBJECTTABLE_CLASS_NAME_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_ObjectTable_className());
      addToName2OMFunctionMap(omFunctions, OBJECTTABLE_FIXEDSIZE_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_ObjectTable_fixedSize());
      addToName2OMFunctionMap(omFunctions, HTMLTEXT_ROWS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_HTMLText_rows());
      addToName2OMFunctionMap(omFunctions, PLAINTEXT_ROWS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_PlainText_rows());
      addToName2OMFunctionMap(omFunctions, PLAINTEXT_SINGLELINE_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_PlainText_singleLine());
      addToName2OMFunctionMap(omFunctions, LIST_ROWS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_List_rows());
      addToName2OMFunctionMap(omFunctions, OBJECTCHECKBOXES_ROWS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_ObjectCheckboxes_rows());
      addToName2OMFunctionMap(omFunctions, OBJECTCHECKBOXES_COLS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_ObjectCheckboxes_columns());
      addToName2OMFunctionMap(omFunctions, RADIOBUTTON_COLS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_RadioButton_columns());
      addToName2OMFunctionMap(omFunctions, RADIOBUTTON_ROWS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_RadioButton_rows());
      addToName2OMFunctionMap(omFunctions, RADIOBUTTON_VALUES_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_RadioButton_values());
      addToName2OMFunctionMap(omFunctions, SINGLEVALUECHECKBOX_NAME_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_SingleValueCheckbox_name());
      addToName2OMFunctionMap(omFunctions, IMAGE_SELECTOR_WIDTH_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_ImageSelector_width());
      addToName2OMFunctionMap(omFunctions, IMAGE_SELECTOR_HEIGHT_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_ImageSelector_height());
      addToName2OMFunctionMap(omFunctions, SINGLEOBJECT_VIEWABLE_INF_PROP_NAME, infinityApi.get_metamodel_information_model_gui_SingleObject_onlyViewable());

      // Here the key's bottomNestedSimpleClass is paired with the flatElementClass getter; only
      // this call links the two.
      addToName2OMFunctionMap(omFunctions, CONTAINER_CLASS_BOTTOM_NESTED_SIMPLE_CLASS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_ContainerClass_flatElementClass());
      addToName2OMFunctionMap(omFunctions, CONTAINER_CLASS_IMMEDIATELY_NESTED_CONTAINER_CLASS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_ContainerClass_containerClass());      
      addToName2OMFunctionMap(omFunctions, CONTAINER_CLASS_MAX_CARDINALITY_INF_PROP_NAME, infinityApi.get_metamodel_information_model_ContainerClass_maxCardinality());
      addToName2OMFunctionMap(omFunctions, CONTAINER_CLASS_MIN_CARDINALITY_INF_PROP_NAME, infinityApi.get_metamodel_information_model_ContainerClass_minCardinality());

      addToName2OMFunctionMap(omFunctions, BR_OWNER_INF_PROP_NAME, infinityApi.get_metamodel_information_model_BusinessRule_owner());
      addToName2OMFunctionMap(omFunctions, ENUM_BR_ENUMERATED_VALUES_INF_PROP_NAME, infinityApi.get_metamodel_information_model_EnumeratedValues_enumeratedValues());
      addToName2OMFunctionMap(omFunctions, TYPE_RESTRICTION_TARGET_CLASS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_TypeRestriction_targetClass());
      
      addToName2OMFunctionMap(omFunctions, PROPERTY_PATH_STEPS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_PropertyPath_steps());
      addToName2OMFunctionMap(omFunctions, PROPERTY_PATH_TARGET_CLASS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_PropertyPath_targetClass());
            
      addToName2OMFunctionMap(omFunctions, FORMULA_AS_STRING_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Formula_stringRepresentation());
      addToName2OMFunctionMap(omFunctions, FORMULA_PATTERN_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Formula_pattern());
      addToName2OMFunctionMap(omFunctions, FORMULA_ARGUMENTS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Formula_arguments());
      addToName2OMFunctionMap(omFunctions, CONVERSION_FORMULA_OWNER_CLASS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_ConversionFormula_ownerClass());
      // The key's target datatype is paired with the dataTypeID getter, whose function must also
      // be single-valued and unordered.
      addToName2OMFunctionMap(omFunctions, CONVERSION_FORMULA_TARGET_DATATYPE_INF_PROP_NAME, infinityApi.get_metamodel_information_model_ConversionFormula_dataTypeID());
      addToName2OMFunctionMap(omFunctions, CONVERSION_FORMULA_OWNING_CONVERTER_INF_PROP_NAME, infinityApi.get_metamodel_information_model_ConversionFormula_owningConverter());
      addToName2OMFunctionMap(omFunctions, CONVERSION_BR_FORMULA_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Conversion_conversionFormula());

      // The direct properties name is paired with the Class properties getter.
      addToName2OMFunctionMap(omFunctions, CLASS_DIRECT_PROPERTIES_INF_PROP_NAME, infinityApi.get_metamodel_information_model_Class_properties());
      addToName2OMFunctionMap(omFunctions, PROPERTY_BR_PP_INF_PROP_NAME, infinityApi.get_metamodel_information_model_PropertyBusinessRule_propertyPath());

      addToName2OMFunctionMap(omFunctions, PROPERTY_GROUP_BR_PROP_PATHS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_PropertyGroupBusinessRule_propertyPaths());

      addToName2OMFunctionMap(omFunctions, PROPERTY_VALUES_HOLDER_PP_INF_PROP_NAME, infinityApi.get_metamodel_information_model_PropertyValuesHolder_propertyPath());
      addToName2OMFunctionMap(omFunctions, PROPERTY_VALUES_HOLDER_VALUES_INF_PROP_NAME, infinityApi.get_metamodel_information_model_PropertyValuesHolder_values());
      addToName2OMFunctionMap(omFunctions, PROPERTY_VALUES_HOLDER_OWNERLUT_INF_PROP_NAME, infinityApi.get_metamodel_information_model_PropertyValuesHolder_owner());

      addToName2OMFunctionMap(omFunctions, LOOKUP_TABLE_CONSTRAINT_PROPERTY_VALUE_HOLDERS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_LookupTable_holders());
      addToName2OMFunctionMap(omFunctions, LOOKUP_TABLE_IS_INFERRED_SUBCLASS_TABLE_INF_PROP_NAME, infinityApi.get_metamodel_information_model_LookupTable_isInferredSubclassTable());

      addToName2OMFunctionMap(omFunctions, PROPERTY_PATH_STEP_DIRECT_PROPERTY_INF_PROP_NAME, infinityApi.get_metamodel_information_model_PropertyPathStep_directProperty());
      addToName2OMFunctionMap(omFunctions, PROPERTY_PATH_STEP_SOURCE_CLASS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_PropertyPathStep_sourceClass());
      addToName2OMFunctionMap(omFunctions, PROPERTY_PATH_STEP_CASTED_SOURCE_CLASS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_PropertyPathStep_castedSourceClass());
      addToName2OMFunctionMap(omFunctions, PROPERTY_PATH_STEP_CASTED_TARGET_CLASS_INF_PROP_NAME, infinityApi.get_metamodel_information_model_PropertyPathStep_castedTargetClass());
      
      // Last mapping. After it the map holds every name that has an Infinity getter.
      addToName2OMFunctionMap(omFunctions, READONLY_ATTRIBUTES_GUI_INF_PROP_NAME, infinityApi.get_metamodel_attributes_GUI_readOnly());      
    }

    // For meta levels of 3 or more, the map's keys must equal the registered names exactly. So a
    // name added to the static block needs a matching addToName2OMFunctionMap call in this method,
    // and the reverse.
    if (metaModel.getMetaLevel() >= 3) {
      assert assertMapsHaveSameKeySets(omFunctions);
    }
    // Every key must be a String and every value an OMFunction.
    assert CollectionUtil.allMembersAreInstances(omFunctions.keySet(), String.class);
    assert CollectionUtil.allMembersAreInstances(omFunctions.values(), OMFunction.class);
    // Re-checks the static table, which this method does not change.
    assert new HashSet(fOMInfFunctions.values()).size() == fOMInfFunctions.values().size() : "some infFunctions occur twice";
    // No meta model function may be mapped under two different names.
    assert new HashSet(omFunctions.values()).size() == omFunctions.values().size() : "some omFunctions occur twice";
    
    // Returns the anonymous map itself, so later puts made by callers still run the consistency
    // checks.
    return omFunctions;
  }
  
  
  /**
   * Always returns true so that it can sit inside an assert. Its body, including the lookups, runs
   * only when assertions are enabled.
   */
  private static boolean assertConsistentInverses(Map omFunctions_FullNamesToFuncs, OMInfFunction omInfFunction, OMFunction omFunction) {
    OMFunctionInterface invInfFunct = omInfFunction.getInverse();
    // Descriptors without an inverse need no check. In this class only the superClasses and
    // subClasses pair is joined.
    if (invInfFunct==null) {
      return true;
    }
    // The inverse is looked up under its full name in the map being filled, which is keyed by
    // inference function names.
    String sInvInfFunction  = invInfFunct.getFullName();
    // If the descriptor has an inverse, the meta model function must also report one.
    OMFunction invOMFunc = (OMFunction)omFunction.getInverse();
    assert invOMFunc != null : invInfFunct;
    
    // Null while the inverse's entry has not yet been put into the map.
    OMFunction invOMFunctionFromInfinityFunction = (OMFunction)omFunctions_FullNamesToFuncs.get(sInvInfFunction);
    // Same call as two lines above. This value is the one compared with the map entry.
    OMFunction omFunctInverse = (OMFunction)omFunction.getInverse();
    
    if (invOMFunctionFromInfinityFunction == null && omFunctInverse == null) {
      return true;      
    }
    // the inverse may not be registered in the map yet
    if (invOMFunctionFromInfinityFunction == null) {
      // Example: when subClasses is added first, its inverse superClasses is not yet a key, so
      // this returns early. When superClasses is added next, the lookup can find the subClasses
      // entry and the check below runs.
      return true;
    }
    // The function stored for the inverse's name must equal this function's own inverse.
    assert invOMFunctionFromInfinityFunction.equals(omFunctInverse) : invOMFunctionFromInfinityFunction+"!="+omFunctInverse;
    return true;
  }
  
  /**
   * Returns true so that it can be called inside an assert.
   */
  private static boolean assertMapsHaveSameKeySets(Map omFunctions) {
    // findDiff returns two lists: per the message, the keys found only in the built map and those
    // found only in the static table.
    List[] diff = CollectionUtil.findDiff(
        omFunctions.keySet(),
        fOMInfFunctions.keySet());
    // Any difference fails the assertion, and the message shows both lists.
    assert
      (diff[0].isEmpty() && diff[1].isEmpty()) :
      "Only in first "+diff[0]+"; only in second "+diff[1];
    return true;    
  }
  

  /**
   * Every mapping goes through here. The put runs the anonymous map's checks first, and the ID is
   * recorded afterwards.
   */
  private static void addToName2OMFunctionMap(Map omFunctions, String infPropName, OMFunction omfunction) {
    // A null function is not stored. It fails the assertion in put and again below.
    omFunctions.put(infPropName, omfunction);
    if (omfunction!=null) {
      // fTypeCode2UidMap is static, so the first meta model to map a name fixes its ID for as long
      // as the class stays loaded.
      UniqueID uid = (UniqueID)fTypeCode2UidMap.get(infPropName);
      // First time this name is seen, so its function's ID is recorded. This update runs even when
      // assertions are disabled.
      if (uid==null) {        
        fTypeCode2UidMap.put(infPropName, omfunction.getID());
      } else {
        // Later meta models must map the name to a function with the same ID.
        assert AssertionUtil.assertEquals(omfunction.getID(), uid);
      }
    } else {
      // Reached only when the getter returned null. Nothing is recorded for the name.
      assert false; 
    }
  }



}

/*
 * Names the XML elements and attributes of the ontology documents as string constants. The
 * interface extends FormulaTags and ProjectMLTags, so any class that implements it, such as
 * PropertyPathMLReader and PropertyPathXMLWriter, sees every tag name without qualification. Some
 * constants share a value: PROPERTY_PATH and PROPERTY are both "property", CLASS and UCLASS are
 * both "class", and VALUE and DESC_ITEM_VALUE_AT are both "value". The surrounding element
 * therefore decides which one is meant. All names are case-sensitive and must match the documents
 * exactly.
 */
package com.evdalio.ontology.model.io;

import com.evdalio.ontology.project.io.ProjectMLTags;

/**
 * Definition of all the tags used by XML MDS files.
 */
public interface OntoMLTags extends FormulaTags, ProjectMLTags {
    
    // very basic
    public static final String ARGUMENT = "argument";
    public static final String BAG = "bag";
    public static final String CLASS = "class";
    public static final String CLASSES = "classes";
    public static final String CLASSREF = "classRef";
    public static final String CODOMAIN = "co-domain";
    /**
     * PropertyPathXMLWriter writes one element with this name for each path step, and
     * PropertyPathMLReader turns each one into a step.
     */
    public static final String COMPONENT = "component";
    public static final String CONSTRAINT = "constraint";
    public static final String CONSTRAINTS = "constraints";
    public static final String CONVERSION = "conversion";
    public static final String DELETED = "deleted";
    public static final String DOMAIN = "domain";
    public static final String ENUMERATED_VALUE = "enumeratedValue";
    public static final String EQUIVALENT = "equivalent";
    public static final String FUNCTION = "function";
    public static final String FUNCTIONS = "functions";
    /**
     * Written on a step only when the step has an index, and parsed with Integer.parseInt when
     * read back.
     */
    public static final String INDEX = "index";
    public static final String INHERITANCE = "inheritance";
    /**
     * The constant name and its value differ, so search for "inheritancePair" when tracing
     * documents.
     */
    public static final String INHERITS = "inheritancePair";
    /**
     * The property path reader takes names for the source class, steps and restricted targets from
     * this attribute.
     */
    public static final String LABEL = "label";
    public static final String LIST = "list";
    public static final String LOOKUP_TABLE = "lookupTable";
    public static final String MAX_CARDINALITY = "maxCardinality";
    /**
     * A non-numeric token, so code that reads cardinality must check for it before parsing a
     * number.
     */
    public static final String MAX_CARDINALITY_UNBOUND = "*";
    public static final String MIN_CARDINALITY = "minCardinality";
    /**
     * SAXOntolReader tracks this as its root tag. Note the capital O.
     */
    public static final String ONTOLOGY = "Ontology";
    /**
     * PropertyPathXMLWriter puts this on each step, but PropertyPathMLReader does not read it
     * back.
     */
    public static final String PACKAGE = "package";
    public static final String PACKAGE_UID = "packageId";
    public static final String PACKAGES = "packages";
    public static final String PROPERTY_HOLDER = "propertyHolder";

    // property path
    public static final String PROPERTY_PATH = "property";
    /** Reference to Class used in property path (on what property should be used), id & name attributes. */
    public static final String PROPERTY_PATH_RESTRICTED_TARGET = "restrictedTarget";
    /** Reference to source class for property path, id & name attributes. */
    public static final String PROPERTY_PATH_SOURCE_CLASS = "propertySource";

    public static final String SEQUENCE = "sequence";
    public static final String SET = "set";
    public static final String SUBCLASS = "subclass";
    public static final String SUBPROPERTY = "subproperty";
    
    public static final String ANALYSIS = "analysis";
    public static final String DIRECTION = "direction";
    public static final String PROPERTY = "property";
    public static final String SUPERCLASS = "superclass";
    public static final String TYPE_RESTRICTION = "typeRestriction";
    /**
     * Has the same value as CLASS.
     */
    public static final String UCLASS = "class";
    public static final String UNIQUE = "unique";
    public static final String VALUE = "value";
    
	public static final String INVERSE_ID = "inverse_id";
	public static final String INVERSE_NAME = "inverse_name";

    public final static String IS_VALIDITY_REQUIRED_ATTRIB = "isValidityRequired";
    public final static String COMPOS_TYPE_ATTRIB = "compositionType";
    public final static String REPRESENTATION_ATTRIB = "representation";
    public final static String VALUE_CLASS_OML_TAG = "valueClass";
    public static final String IS_ABSTRACT_CLASS_ATTRIB = "isAbstract";
    public static final String IS_CORE_CLASS_ATTRIB = "coreClass";
	public static final String DESCRIPTOR_EL = "descriptor";
	public static final String META_PROP_ID_AT = "keyID";
	public static final String META_PROP_NAME_AT = "keyName";
	public static final String META_PROP_TYPE_AT = "keyType";
	public static final String DESC_ITEM_EL = "item";
	/**
	 * Has the same value as VALUE.
	 */
	public static final String DESC_ITEM_VALUE_AT = "value";
	public static final String DESC_ITEM_REPR_AT = "valueRepr";
	public static final String IMAGE_PATH_AT = "imagePath";
	public static final String IMAGE_EL = "image";
	
	public static final String VIEW_BASE_CLASS_PACKAGE_URI = "viewBaseClassPackageURI";

}

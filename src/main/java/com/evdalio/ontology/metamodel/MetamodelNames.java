package com.evdalio.ontology.metamodel;

/**
 * A collection of constants for the M2 meta model elements.
 * 
 * <p> Most of the names in this class refer to the <code>information_model</code> concepts package.
 * </p>
 * 
 */
public abstract class MetamodelNames {

    /** Metamodel full name of an OMConstraint. */ public static final String OMCONSTRAINT_METACLASS_FULLNAME = "metamodel.information_model.BusinessRule";
    /** Metamodel full name of an EnumeratedValues. */ public static final String ENUMERATED_VALUES_METACLASS_FULLNAME = "metamodel.information_model.EnumeratedValues";
    /** Metamodel full name of a Conversion. */ public static final String CONVERSION_METACLASS_FULLNAME = "metamodel.information_model.Conversion";    
    /** Metamodel full name of a LookupTable. */ public static final String LOOKUP_TABLE_METACLASS_FULLNAME = "metamodel.information_model.LookupTable";
    /** Metamodel full name of a Unique. */ public static final String UNIQUE_METACLASS_FULLNAME = "metamodel.information_model.Unique";
    /** Metamodel full name of an OMSimpleClass. */ public static final String OMSIMPLECLASS_METACLASS_FULLNAME = "metamodel.information_model.Class";
    /** Metamodel full name of an OMNameSpace. */ public static final String OMNAMESPACE_METACLASS_FULLNAME = "metamodel.basic_concepts.Package";
    /* Datum property metaclass. */ public static final String DATUMCLASS_PROPERTY_METACLASS_FULLNAME = "metamodel.information_model.DatumClassProperty";
    /* Fundamental class property metaclass. */ public static final String FUNDAMENTALCLASS_PROPERTY_METACLASS_FULLNAME = "metamodel.information_model.FundamentalClassProperty";
    
    // LineageParticipant related names.
    /** Property name prefix for a lineageitem. */ public static final String LINEAGE_UPSTREAM_ITEMS__PROPERTY_NAME_PREFIX = "upstream";
    /** Property name prefix for a lineageitem. */ public static final String LINEAGE_DOWNSTREAM_ITEMS__PROPERTY_NAME_PREFIX = "downstream";
    /** Property name prefix for a lineageitem. */ public static final String LINEAGE_SUPER_UNITS__PROPERTY_NAME_PREFIX = "super";
    /** Property name prefix for a lineageitem. */ public static final String LINEAGE_SUB_UNITS__PROPERTY_NAME_PREFIX = "sub";
    /** The description property name of an object. */ public static final String DESCRIPTION__PROPERTY_NAME = "description";
    /** The name property name of an object. */ public static final String NAME__PROPERTY_NAME = "name";
    /** The name of the classifying flag property.*/ public static final String IS_CLASSIFYING__PROPERTY_NAME = "isClassifying";
    /** The name of the transitive flag property.*/ public static final String IS_TRANSITIVE__PROPERTY_NAME = "isTransitive";
    /** The name of the index property.*/ public static final String INDEX__PROPERTY_NAME = "index";

    /** Metamodel full name of an XMIPackage. */ 
    public static final String XMI_PACKAGE_METACLASS_FULLNAME = "metamodel.assets.xmi.XMIPackage";
    
    
}

/*
 * Defines string constants that name the ASCLBI model and its report and OLAP classes, and it
 * inherits from DecorationConstants. The constants follow two patterns: identifiers of the form
 * "eclass:ASCLBI*" plus a class name, and property paths of the form "ASCLBI." plus a class name,
 * then zero or more dotted reference steps, ending in "name". Each group derives its strings from
 * the short class name declared just before it. A nested abstract test base ties test cases to
 * this model's name.
 */
package com.evdalio.persistence.decorations.constants;

import com.evdalio.ontology.util.junit.MDTestCase;

/**
 * This class describes model related decoration constants within MetaData repository, specifically xMeta.
 * It is difficult (if not impossible) to describe xMeta in terms of set of logical entities. In 
 * fact, this class serves as Java like ".h" file for persistence handler 
 */
public class ASCLBIModelDecorations extends DecorationConstants {
	public final static String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Acme \u00A9 Copyright Acme Inc. 2006, 2008  All Rights Reserved.";
	
    /**
     * Every other string in this class is built from this name, so changing it changes all of
     * them.
     */
    public static final String ASCLBI_MODEL = "ASCLBI";
    /**
     * The class identifiers below append a short class name to this prefix.
     */
    public static final String ASCLBI_MODEL_ECLASS_PREFIX = "eclass:" + ASCLBI_MODEL + "*";
	// in eFeat ASCLBI model is denoted as follows:
	public static final String EFEAT_PREFIX = "efeat:" + ASCLBI_MODEL + "*";

    /** 
     * Holds constants for ReportDef class
     */
    public static final String ASCLBI_MODEL_REPORTDEF_CLASS_SHORT = "ReportDef";
    /**
     * Evaluates to "eclass:ASCLBI*ReportDef".
     */
    public static final String ASCLBI_MODEL_REPORTDEF_UID = ASCLBI_MODEL_ECLASS_PREFIX + ASCLBI_MODEL_REPORTDEF_CLASS_SHORT;
    
    public static final String ASCLBI_FULL_CLASS_NAME_REPORT_DEF = ASCLBI_MODEL + "." + ASCLBI_MODEL_REPORTDEF_CLASS_SHORT;
    /**
     * Evaluates to "ASCLBI.ReportDef.name".
     */
    public static final String REPORT_DEF_NAME_METAPROP_REP = ASCLBI_FULL_CLASS_NAME_REPORT_DEF + ".name";
    
    /** 
     * Holds constants for ReportDataSet class
     */
    public static final String ASCLBI_MODEL_REPORT_DATASET_CLASS_SHORT = "ReportDataSet";
    /**
     * Evaluates to "eclass:ASCLBI*ReportDataSet". No property paths are defined for this class.
     */
    public static final String ASCLBI_MODEL_REPORT_DATASET_UID = ASCLBI_MODEL_ECLASS_PREFIX + ASCLBI_MODEL_REPORT_DATASET_CLASS_SHORT;

    /** 
     * Holds constants for ReportField class
     */
    public static final String ASCLBI_MODEL_REPORT_FIELD_CLASS_SHORT = "ReportField";
    public static final String ASCLBI_MODEL_REPORT_FIELD_REP = ASCLBI_MODEL + "." + ASCLBI_MODEL_REPORT_FIELD_CLASS_SHORT;
    public static final String ASCLBI_MODEL_REPORT_FIELD_UID = ASCLBI_MODEL_ECLASS_PREFIX + ASCLBI_MODEL_REPORT_FIELD_CLASS_SHORT;
    public static final String REPORT_FIELD_NAME_METAPROP_REP = ASCLBI_MODEL_REPORT_FIELD_REP + ".name";
    /**
     * Each longer path below follows one more reference before reading name. This one evaluates to
     * "ASCLBI.ReportField.boundBy_ReportDataItem.name".
     */
    public static final String REPORT_FIELD_OF_QUERY_MEMBER_REP = ASCLBI_MODEL_REPORT_FIELD_REP + ".boundBy_ReportDataItem.name";
    public static final String REPORT_FIELD_OF_QUERY_MEMBER_OF_QUERY_REP = ASCLBI_MODEL_REPORT_FIELD_REP + ".boundBy_ReportDataItem.of_ReportDataSet.name";
    /**
     * Goes from the field through its data item and data set to the name of the report definition
     * at the top.
     */
    public static final String REPORT_FIELD_OF_QUERY_MEMBER_OF_QUERY_OF_REPORT = ASCLBI_MODEL_REPORT_FIELD_REP + ".boundBy_ReportDataItem.of_ReportDataSet.of_ReportDef.name";
    
    /** 
     * Holds constants for OLAPCollection class
     */
    public static final String ASCLBI_MODEL_OLAP_COLLECTION_CLASS_SHORT = "OLAPCollection";
    public static final String ASCLBI_MODEL_OLAP_COLLECTION_REP = ASCLBI_MODEL + "." + ASCLBI_MODEL_OLAP_COLLECTION_CLASS_SHORT;
    public static final String ASCLBI_MODEL_OLAP_COLLECTION_UID = ASCLBI_MODEL_ECLASS_PREFIX + ASCLBI_MODEL_OLAP_COLLECTION_CLASS_SHORT;
    public static final String OLAP_COLLECTION_NAME_METAPROP_REP = ASCLBI_MODEL_OLAP_COLLECTION_REP + ".name";
    /**
     * Evaluates to "ASCLBI.OLAPCollection.of_OLAPModel.name".
     */
    public static final String OLAP_COLLECTION_OF_OLAP_MODEL_REP = ASCLBI_MODEL_OLAP_COLLECTION_REP + ".of_OLAPModel.name";

    /** 
     * Holds constants for OLAPMember class
     */
    public static final String ASCLBI_MODEL_OLAP_MEMBER_CLASS_SHORT = "OLAPMember";
    public static final String ASCLBI_MODEL_OLAP_MEMBER_REP = ASCLBI_MODEL + "." + ASCLBI_MODEL_OLAP_MEMBER_CLASS_SHORT;
    public static final String ASCLBI_MODEL_OLAP_MEMBER_UID = ASCLBI_MODEL_ECLASS_PREFIX + ASCLBI_MODEL_OLAP_MEMBER_CLASS_SHORT;
    public static final String OLAP_MEMBER_NAME_METAPROP_REP = ASCLBI_MODEL_OLAP_MEMBER_REP + ".name";
    public static final String OLAP_MEMBER_OF_OLAP_COLLECTION_REP = ASCLBI_MODEL_OLAP_MEMBER_REP + ".of_OLAPCollection.name";
    /**
     * Goes from the member through its collection to the model's name.
     */
    public static final String OLAP_MEMBER_OF_OLAP_COLLECTION_OF_OLAP_MODEL_REP = ASCLBI_MODEL_OLAP_MEMBER_REP + ".of_OLAPCollection.of_OLAPModel.name";

    /** 
     * Holds constants for OLAPModel class
     */
    public static final String ASCLBI_MODEL_OLAP_MODEL_CLASS_SHORT = "OLAPModel";
    public static final String ASCLBI_MODEL_OLAP_MODEL_UID = ASCLBI_MODEL_ECLASS_PREFIX + ASCLBI_MODEL_OLAP_MODEL_CLASS_SHORT;
    
    /**
     * Built the same way as the report definition's full class name, giving "ASCLBI.OLAPModel".
     */
    public static final String ASCLBI_FULL_CLASS_NAME_OLAP_MODEL = ASCLBI_MODEL + "." + ASCLBI_MODEL_OLAP_MODEL_CLASS_SHORT;
    public static final String OLAP_MODEL_NAME_METAPROP_REP = ASCLBI_FULL_CLASS_NAME_OLAP_MODEL + ".name";
    
    /**
     * The method is final, so every subclass reports the same package.
     */
    public static abstract class Test extends MDTestCase
    {
    	/**
    	 * Passes the test name unchanged to MDTestCase.
    	 */
    	protected Test(String name) { super(name); };
    	/* (non-Javadoc)
    	 * @see com.evdalio.ontology.util.junit.MDTestCase#getUsedEcorePackageURI()
    	 */
    	@Override
    	public final String getUsedEcorePackageURI() {
    		// Returns the bare model name, not the "eclass:"-prefixed identifier.
    		return ASCLBI_MODEL;
    	}
    }
}

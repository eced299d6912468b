/*
 * Builds class ids for three classes of the investigate model from one prefix, for example
 * "eclass:investigate*AnalysisMaster".
 */
package com.ibm.bg.decorations;

public class BGInvestigateModelDecorations {
	
    public static final String IBM_COPYRIGHT    = "Licensed Materials \u2013 Property of Sample Vendor \u00a9 Copyright Sample Vendor 2006  All Rights Reserved.";
    public static final String INVESTIGATE_MODEL_EPACKAGE_NAME = "investigate";	
    public static final String INVESTIGATE_MODEL_NAME = "investigate";
    /**
     * The prefix is built from INVESTIGATE_MODEL_NAME, not INVESTIGATE_MODEL_EPACKAGE_NAME,
     * although both hold "investigate".
     */
    public static final String INVESTIGATE_MODEL_ECLASS_PREFIX = "eclass:" + INVESTIGATE_MODEL_NAME + "*";
    
    public static final String INVESTIGATE_ANALYSIS_MASTER = INVESTIGATE_MODEL_ECLASS_PREFIX + "AnalysisMaster";
    public static final String INVESTIGATE_ANALYSIS_PROJECT = INVESTIGATE_MODEL_ECLASS_PREFIX + "AnalysisProject";
    public static final String INVESTIGATE_TABLE_ANALYSIS_MASTER = INVESTIGATE_MODEL_ECLASS_PREFIX + "TableAnalysisMaster";
    
   
}

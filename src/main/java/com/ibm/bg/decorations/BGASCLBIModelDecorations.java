package com.ibm.bg.decorations;

/**
 * UnicornSOA Constants for Generated BG ASCL BI Model Decorations.
 * 
 *
 */
public class BGASCLBIModelDecorations {

  /**
   * The Copyright entry.
   */
  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme © Copyright Acme Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
  
  
  /**
   * Name of the ASCLBI EPackage.
   */
  public static final String ASCLBI_EPACKAGE_NAME = "ASCLBI"; //$NON-NLS-1$

  /**
   * ECLASS prefix of the ASCLBI model classes.
   */
  public static final String ASCLBI_ECLASS_PREFIX = "eclass:ASCLBI*"; //$NON-NLS-1$


  /**
   * ASCLBI URID for OLAPCollection class.
   */
  public static final String ASCLBI_MODEL_OLAP_COLLECTION_URID = "eclass:ASCLBI*OLAPCollection"; //$NON-NLS-1$
  /**
   * ASCLBI URID for OLAPCube class.
   */
  public static final String ASCLBI_MODEL_OLAP_CUBE_URID = "eclass:ASCLBI*OLAPCube"; //$NON-NLS-1$ 
  /**
   * ASCLBI URID for OLAPMember class.
   */
  public static final String ASCLBI_MODEL_OLAP_MEMBER_URID = "eclass:ASCLBI*OLAPMember"; //$NON-NLS-1$ 
  /**
   * ASCLBI URID for OLAPModel class.
   */
  public static final String ASCLBI_MODEL_OLAP_MODEL_URID = "eclass:ASCLBI*OLAPModel"; //$NON-NLS-1$ 
  /**
   * ASCLBI URID for ReportDef class.
   */
  public static final String ASCLBI_MODEL_REPORT_DEF_URID = "eclass:ASCLBI*ReportDef"; //$NON-NLS-1$ 
  /**
   * ASCLBI URID for ReportField class.
   */
  public static final String ASCLBI_MODEL_REPORT_FIELD_URID = "eclass:ASCLBI*ReportField"; //$NON-NLS-1$

  /**
   * BG BI ReportDef Identifier from the instance of ReportElement 
   */
  public static final String RE_REPORT_DEF      =   "ASCLBI"+"."+"ReportDef"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  /**
   * BG BI ReportField Identifier from the instance of ReportElement 
   */
  public static final String RE_REPORT_FIELD    =   "ASCLBI"+"."+"ReportField"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  /**
   * BG BI ReportGroup Identifier from the instance of ReportElement 
   */
  public static final String RE_REPORT_GROUP    =   "ASCLBI"+"."+"ReportGroup"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  /**
   * BG BI OLAPModel Identifier from the instance of ReportElement 
   */
  public static final String RE_REPORT_MODEL    =   "ASCLBI"+"."+"OLAPModel"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  /**
   * BG BI OLAPCollection Identifier from the instance of ReportElement 
   */
  public static final String RE_REPORT_COLLECTION =   "ASCLBI"+"."+"OLAPCollection"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  /**
   * BG BI OLAPMember Identifier from the instance of ReportElement 
   */
  public static final String RE_REPORT_MEMBER   =   "ASCLBI"+"."+"OLAPMember"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$



}

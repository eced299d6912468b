package com.ibm.bg.importexport.common;

import GlossaryExtensions.GlossaryExtensionsPackage;
import GlossaryExtensions.TermStatusEnum;

import com.ibm.bg.importexport.util.XMetaUtils;

/**
 * Contains import/export wide constants.
 */
public class Constants {
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme Software © Copyright Acme Software 2006  All Rights Reserved."; //$NON-NLS-1$

    /**
     * This denotes UTF-8 encoding
     */
    public static final String UTF8_ENCODING = "UTF-8";

    
    // get the XMeta interface Ids specific to Category / Term objects
    public static final String CATEGORY_RID_PREFIX = XMetaUtils.getRidPrefix(GlossaryExtensionsPackage.eINSTANCE.getBusinessCategory());
    /**
     * Both prefixes are computed once, when this class is first loaded. Loading it therefore also
     * initializes the GlossaryExtensions package. If either call throws, the class fails with
     * ExceptionInInitializerError.
     */
    public static final String TERM_RID_PREFIX = XMetaUtils.getRidPrefix(GlossaryExtensionsPackage.eINSTANCE.getBusinessTerm());

    // Max number of characters for String field
    public static final int MAX_STRING_LENGTH = 255;

    // Max number of characters for String field such as long description
    public static final int MAX_GLOSSARY_TEXT_LENGTH = 8000;

    /** Max number of items within 'IN' clause of SELECT-statement. */
    public static final int MAX_ITEMS_PER_IN_STMT = 64;

    /** Default status of a created term */
    public static final TermStatusEnum DEFAULT_TERM_STATUS = TermStatusEnum.CANDIDATE_LITERAL;

    /**
     * This is a slash-separated path. csv.Constants.RESOURCE_BUNDLE is a bare base name, so each
     * class refers to its bundle differently.
     */
    public static final String RESOURCE_BUNDLE = "com/ibm/bg/importexport/resources/ImportExportResources";
}

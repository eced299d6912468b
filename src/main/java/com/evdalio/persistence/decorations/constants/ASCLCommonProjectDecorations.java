package com.evdalio.persistence.decorations.constants;

/**
 * This class describes model related decoration constants within MetaData repository, specifically xMeta.
 * It is difficult (if not impossible) to describe xMeta in terms of set of logical entities. In 
 * fact, this class serves as Java like ".h" file for persistence handler 
 */
public class ASCLCommonProjectDecorations {
	public final static String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Acme \u00A9 Copyright Acme Inc. 2006, 2008  All Rights Reserved.";
	
    public static final String ASCL_COMMMONPROJECT = "ASCLCommonProject";

    public static final String ASCL_COMMMONPROJECT_XMETA_MODEL_URI = "http:///ASCLModel/1.0/ASCLCommonProject.ecore";
    
    public static final String ASCL_COMMMONPROJECT_FOLDER_CLASS_SHORT = "Folder";
    public static final String ASCL_COMMMONPROJECT_ROOT_FOLDER_CLASS_SHORT = "Folder_Root";

    public static final String FOLDER = ASCL_COMMMONPROJECT + "." + ASCL_COMMMONPROJECT_FOLDER_CLASS_SHORT;
    /**
     * This is built inline in the same "eclass:<model>*<class>" form, giving
     * "eclass:ASCLCommonProject*Folder". It does not reuse a shared prefix constant.
     */
    public static final String FOLDER_URI = "eclass:" + ASCL_COMMMONPROJECT + "*" + ASCL_COMMMONPROJECT_FOLDER_CLASS_SHORT;
	//FOLDER_ROOT_URI identifies the root folder class
    public static final String FOLDER_ROOT_URI = "eclass:" + ASCL_COMMMONPROJECT + "*" + ASCL_COMMMONPROJECT_ROOT_FOLDER_CLASS_SHORT;
    
    /**
     * The prefix ends with a dot so short property names can be appended directly. For example,
     * FOLDER_NAME becomes "ASCLCommonProject.Folder.name".
     */
    public final static String FOLDER_PROP_PREFIX = ASCL_COMMMONPROJECT + "." + ASCL_COMMMONPROJECT_FOLDER_CLASS_SHORT + ".";

    public static final String FOLDER_NAME_SHORT_PROPERTY_NAME = "name";
    public static final String FOLDER_NAME = FOLDER_PROP_PREFIX + FOLDER_NAME_SHORT_PROPERTY_NAME;
    public static final String FOLDER_DESC = FOLDER_PROP_PREFIX + "description";
    
	public final static String FOLDER_SUPER_FOLDER_SHORT_PROPERTY_NAME = "super_Folder";
    public final static String FOLDER_SUPER_FOLDER = FOLDER_PROP_PREFIX + FOLDER_SUPER_FOLDER_SHORT_PROPERTY_NAME;

    public final static String FOLDER_REFERENCES_MAPPINGDOC = FOLDER_PROP_PREFIX + "references_MappingDoc";
}

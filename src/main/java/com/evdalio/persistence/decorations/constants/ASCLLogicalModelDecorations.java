/*
 * Names the logical model and builds one class identifier in the "eclass:" + model + "*" + class
 * form.
 */
package com.evdalio.persistence.decorations.constants;

public class ASCLLogicalModelDecorations {
	public final static String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Acme \u00A9 Copyright Acme Inc. 2006, 2008  All Rights Reserved.";
	
    public static final String ASCL_LOGICAL_MODEL = "ASCLLogicalModel";
    /**
     * Evaluates to "eclass:ASCLLogicalModel*".
     */
    public static final String ASCL_LOGICAL_MODEL_ECLASS_PREFIX = "eclass:" + ASCL_LOGICAL_MODEL + "*";

    public static final String ASCL_LOGICAL_MODEL_LOGICAL_MODEL_CLASS_SHORT = "LogicalModel";    
    /**
     * Only the LogicalModel short name gets an identifier here. This and the next two are bare
     * short names.
     */
    public static final String ASCL_LOGICAL_MODEL_PHYSICAL_MODEL_CLASS_SHORT = "PhysicalModel";    
    public static final String ASCL_LOGICAL_MODEL_ENTITY_CLASS_SHORT = "Entity";
    public static final String ASCL_LOGICAL_MODEL_ATTRIBUTE_CLASS_SHORT = "Attribute";

    /**
     * Evaluates to "eclass:ASCLLogicalModel*LogicalModel".
     */
    public static final String ASCL_LOGICAL_MODEL_LOGICAL_MODEL_UID = ASCL_LOGICAL_MODEL_ECLASS_PREFIX + ASCL_LOGICAL_MODEL_LOGICAL_MODEL_CLASS_SHORT;
}

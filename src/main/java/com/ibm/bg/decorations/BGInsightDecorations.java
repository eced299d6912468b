/*
 * Holds the keys for the Insight model's custom attribute, valid value and application setting
 * classes. "RE_" values are dotted paths rooted at "Insight.<Class>", each built by appending one
 * or more steps to a shorter RE_ constant. Unprefixed values such as "value" are single feature
 * names. Paths step from CustomAttributeDef through features such as of_ClassDescriptor and
 * has_ValidValues, and from CustomAttributeVal through of_MainObject and of_CustomAttributeDef.
 * All fields are compile-time constants, so callers see a changed value only after they are
 * recompiled.
 */
package com.ibm.bg.decorations;

public class BGInsightDecorations {
	
    public static final String IBM_COPYRIGHT    = "Licensed Materials \u2013 Property of Sample Vendor \u00a9 Copyright Sample Vendor 2006  All Rights Reserved.";
    public static final String eNS_URI          = "Insight";
    public static final String ASCL_MODEL_ECLASS_PREFIX = "eclass:" + "ASCLModel" + "*";
    public static final String CUST_ATTR_VAL = "CustomAttributeVal";
	public static final String CUST_ATTR_DEF = "CustomAttributeDef";
	public static final String RE_CUST_ATTR_VAL = "Insight" + "." + CUST_ATTR_VAL;
	public static final String RE_CUST_ATTR_DEF = "Insight" + "." + CUST_ATTR_DEF;
	public static final String RE_CLASS_DESCRIPTOR = "Insight" + "." + "ClassDescriptor";
	public static final String RE_VALID_VALUE_LIST = "Insight" + "." + "ValidValueList";
	public static final String RE_VALID_VALUE_RULE = "Insight" + "." + "ValidValueRule";
	/**
	 * Holds only the Insight class id prefix; no class name follows the asterisk.
	 */
	public static final String CUSTOM_ATTRIBUTE_DEF_UID = "eclass:Insight*";
	public static final String RE_APPLICATION_SETTING = "Insight" + "." + "ApplicationSetting";
	
	/**
	 * CUST_ATTR_VAL_VALUE and CUST_ATTR_DEF_NAME are also reused by the ApplicationSetting paths
	 * below, so changing either changes those paths too.
	 */
	public static final String CUST_ATTR_VAL_VALUE = "value";
	public static final String CUST_ATTR_VAL_OF_MAINOBJECT = "of_MainObject";
	public static final String CUST_ATTR_DEF_NAME = "name";
	public static final String CUST_ATTR_VAL_OF_DEF = "of_CustomAttributeDef";
	public static final String RE_CUST_ATTR_VAL_VALUE = RE_CUST_ATTR_VAL + "." + CUST_ATTR_VAL_VALUE;
	public static final String RE_CUST_ATTR_VAL_OF_MAINOBJECT = RE_CUST_ATTR_VAL + "." + CUST_ATTR_VAL_OF_MAINOBJECT;
	public static final String RE_CUST_ATTR_DEF_NAME = RE_CUST_ATTR_DEF + "." + CUST_ATTR_DEF_NAME;
	public static final String RE_CUST_ATTR_DEF_DATA_TYPE = RE_CUST_ATTR_DEF + "." + "dataType";
	public static final String RE_CUST_ATTR_DEF_HAS_CUSTOM_ATTRIBUTE_VAL = RE_CUST_ATTR_DEF + "." + "has_CustomAttributeVal";
	public static final String RE_CUST_ATTR_DEF_DESCRIPTION = RE_CUST_ATTR_DEF + "." + "description";
	public static final String RE_CUST_ATTR_DEF_OF_CLASS_DESCRIPTOR = RE_CUST_ATTR_DEF + "." + "of_ClassDescriptor";
	public static final String RE_CUST_ATTR_DEF_HAS_VALID_VALUES = RE_CUST_ATTR_DEF + "." + "has_ValidValues";
	/**
	 * Two steps past the definition:
	 * "Insight.CustomAttributeDef.has_ValidValues.ValidValueList_of_contains_ValidValues_inverse";
	 * the rule code and rule type paths add one more step to it.
	 */
	public static final String RE_CUST_ATTR_DEF_VALID_VALUES = RE_CUST_ATTR_DEF_HAS_VALID_VALUES+"."+"ValidValueList_of_contains_ValidValues_inverse";
	public static final String RE_CUST_ATTR_DEF_VALID_VALUES_VALS = RE_CUST_ATTR_DEF_HAS_VALID_VALUES + "." + "contains_ValidValues";
	public static final String RE_CUST_ATTR_DEF_VALID_VALUE_RULE_CODE = RE_CUST_ATTR_DEF_VALID_VALUES + "." + "ruleCode";
	public static final String RE_CUST_ATTR_DEF_VALIE_VALUE_RULE_TYPE = RE_CUST_ATTR_DEF_VALID_VALUES + "." + "ruleType";
	
	public static final String RE_VALID_VALUE_RULE_CODE = RE_VALID_VALUE_RULE + "." + "ruleCode";
	public static final String RE_VALID_VALUE_RULE_TYPE = RE_VALID_VALUE_RULE + "." + "ruleType";
	public static final String RE_VALID_VALUE_LIST_CONTAINS_VALID_VALUES = RE_VALID_VALUE_LIST + "." + "contains_ValidValues";

	/**
	 * Same string as RE_VALID_VALUE_LIST_CONTAINS_VALID_VALUES, kept as a separate field.
	 */
	public static final String RE_VALID_VALUE_LIST_CONTAINS_RE_VALID_VALUES = RE_VALID_VALUE_LIST + "." + "contains_ValidValues";
	public static final String RE_CUST_ATTR_VAL_OF_DEF = RE_CUST_ATTR_VAL + "." + CUST_ATTR_VAL_OF_DEF;
	public static final String RE_CLASS_DESCRIPTOR_CLASS_NAME = RE_CLASS_DESCRIPTOR + "." + "className";
	public static final String RE_CLASS_DESCRIPTOR_HAS_DEF = RE_CLASS_DESCRIPTOR + "." + "has_CustomAttributeDef";
	
	public static final String RE_APPLICATION_SETTING_NAME = RE_APPLICATION_SETTING + "." + CUST_ATTR_DEF_NAME;
	public static final String RE_APPLICATION_SETTING_VALUE = RE_APPLICATION_SETTING + "." + CUST_ATTR_VAL_VALUE;
	public static final String RE_APPLICATION_SETTING_MODIFICATION_TIME = RE_APPLICATION_SETTING + "." + "_xmeta_modification_timestamp";
	/**
	 * Resolves to "Insight.CustomAttributeDef.of_ClassDescriptor.className".
	 */
	public static final String RE_PATH_CUST_ATTR_DEF_OF_CLASS_DESCRIPTOR_NAME = RE_CUST_ATTR_DEF_OF_CLASS_DESCRIPTOR + "." + "className";

	/**
	 * Unlike the other paths, each step after has_ValidValues is followed by a class path in
	 * parentheses, giving
	 * "Insight.CustomAttributeDef.has_ValidValues(Insight.ValidValueList).contains_ValidValues(Insight.ValidValueRule).ruleCode".
	 */
	public static final String RE_PATH_CUSTOM_ATTR_DEF_VALID_VALUE_NAMES = RE_CUST_ATTR_DEF_HAS_VALID_VALUES 
		+ "(" + RE_VALID_VALUE_LIST
		+ ")"
		+ "." + "contains_ValidValues"
		+ "(" + RE_VALID_VALUE_RULE
		+ ")"
		+ "." + "ruleCode";
	
    /**
     * Resolves to "Insight.CustomAttributeVal.of_CustomAttributeDef.name", which is
     * RE_CUST_ATTR_VAL_OF_DEF followed by ".name".
     */
    public static final String RE_PATH_CUSTOM_ATTR_VAL_OF_DEF_NAME = RE_CUST_ATTR_VAL + "." + CUST_ATTR_VAL_OF_DEF+ "." + CUST_ATTR_DEF_NAME;
    	  


}

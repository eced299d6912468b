package com.evdalio.persistence.decorations.constants;

/**
 * Decorations used by Insight team that appear in IADB
 */
public class InsightDecorations {
	
	/**
	 * Licence notice text kept as a constant. No other constant in this class is built from it.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006  All Rights Reserved.";
	
	/**
	 * This constant defines the namespace in IADB for Business Model classes
	 */
	public static final String eNAME = "Insight";
	
	/**
	 * This constant defines the uri to Custom Attribute Value entity type in IADB
	 */
	public static final String CUST_ATTR_VAL = "CustomAttributeVal";
	
	/**
	 * This constant defines the uri to Custom Attribute Definition entity type in IADB
	 */
	public static final String CUST_ATTR_DEF = "CustomAttributeDef";
	
	/**
	 * Valid Value Rule entity type in IADB
	 */
	public static final String VALID_VALUE_RULE = "ValidValueRule";
	
	/**
	 * Valid Value List entity type in IADB
	 */
	public static final String VALID_VALUE_LIST = "ValidValueList";
	
	/**
	 * This constant defines the uri to Custom Attribute Value entity type in
	 * IADB in rich entity format (eName.entityType)
	 */
	public static final String RE_CUST_ATTR_VAL = eNAME + "." + CUST_ATTR_VAL;
	
	/**
	 * This constant defines the uri to Custom Attribute Definition entity type
	 * in IADB in rich entity format (eName.entityType)
	 */
	public static final String RE_CUST_ATTR_DEF = eNAME + "." + CUST_ATTR_DEF;
	
	/**
	 * Rich entity name for ClassDescriptor
	 */
	public static final String RE_CLASS_DESCRIPTOR 		= eNAME + ".ClassDescriptor";
	
	/**
	 * Rich entity name for ValidValueRule
	 */
	public static final String RE_VALID_VALUE_RULE = eNAME + "." + VALID_VALUE_RULE;
	
	/**
	 * Rich entity name for ValidValueList
	 */
	public static final String RE_VALID_VALUE_LIST = eNAME + "." + VALID_VALUE_LIST;
	
	/**
	 * Rich entity name "Insight.ApplicationSetting". There is no separate short-name constant for
	 * this type, and the setting paths below are built from this value, so changing it moves all
	 * of them.
	 */
	public static final String RE_APPLICATION_SETTING = eNAME + ".ApplicationSetting";
	
	/**
	 * This expands to "Insight.ApplicationSetting._xmeta_modification_timestamp". The same
	 * timestamp property name appears as MODIFIED_TIME_METAPROP_NAME in MetaAdminDecorations.
	 */
	public static final String RE_APPLICATION_SETTING_MODIFICATION_TIME = RE_APPLICATION_SETTING + "._xmeta_modification_timestamp";
	
	// custom attribute val properties
	/**
	 * This constant defines the property name of a custom attribute value entity type in IADB 
	 */
	public static final String CUST_ATTR_VAL_VALUE = "value";
	
	/**
	 * This constant defines the property name of a custom attribute value entity type in IADB
	 */
	public static final String CUST_ATTR_VAL_OF_MAINOBJECT = "of_MainObject";
	
	// custom attribute def properties
	/**
	 * This constant defines the property name of a custom attribute definition entity type in IADB
	 */
	public static final String CUST_ATTR_DEF_NAME = "name";	 	
	
	/**
	 * This constant defines the property name of a custom attribute value entity type in IADB
	 */
	public static final String CUST_ATTR_VAL_OF_DEF = "of_CustomAttributeDef";
	

	// Custom attribute def properties in Rich Entity format 
	/**
	 * This constant defines the property name of a custom attribute value in
	 * IADB in rich entity format (eName.entityType.propertyName)
	 */
	public static final String RE_CUST_ATTR_VAL_VALUE = RE_CUST_ATTR_VAL + "."
			+ CUST_ATTR_VAL_VALUE;
	
	/**
	 * This constant defines the property name of a custom attribute value in
	 * IADB in rich entity format (eName.entityType.propertyName)
	 */
	public static final String RE_CUST_ATTR_VAL_OF_MAINOBJECT = RE_CUST_ATTR_VAL
			+ "." + CUST_ATTR_VAL_OF_MAINOBJECT;

	/**
	 * This constant defines the property name of a custom attribute definition
	 */
	public static final String RE_CUST_ATTR_DEF_NAME = RE_CUST_ATTR_DEF + "."
			+ CUST_ATTR_DEF_NAME;
	
	/**
	 * This constant defines the property name of a custom attribute definition
	 */
	public static final String RE_CUST_ATTR_DEF_DESCRIPTION = RE_CUST_ATTR_DEF + "."
			+ "description";
	
	/**
	 * This constant defines the property name of a custom attribute definition
	 */
	public static final String RE_CUST_ATTR_DEF_OF_CLASS_DESCRIPTOR = RE_CUST_ATTR_DEF
			+ "." + "of_ClassDescriptor";
	
	/**
	 * This constant defines the property name of a custom attribute value entity type in IADB
	 * using the RE name
	 */
	public static final String RE_CUST_ATTR_VAL_OF_DEF = RE_CUST_ATTR_VAL + "."
			+ CUST_ATTR_VAL_OF_DEF;
	
	/**
	 * This expands to "Insight.ClassDescriptor.className". It follows the
	 * eName.entityType.propertyName format used above.
	 */
	public static final String RE_CLASS_DESCRIPTOR_CLASS_NAME = RE_CLASS_DESCRIPTOR  + ".className";
	
	/**
	 * This expands to "Insight.ClassDescriptor.has_CustomAttributeDef". The definition side
	 * carries of_ClassDescriptor, see RE_CUST_ATTR_DEF_OF_CLASS_DESCRIPTOR.
	 */
	public static final String RE_CLASS_DESCRIPTOR_HAS_DEF = RE_CLASS_DESCRIPTOR  + ".has_CustomAttributeDef";
	
	/**
	 * This expands to "Insight.CustomAttributeDef.dataType".
	 */
	public static final String RE_CUST_ATTR_DEF_DATA_TYPE = RE_CUST_ATTR_DEF + ".dataType";
	
	/**
	 * This expands to "Insight.CustomAttributeDef.has_ValidValues".
	 */
	public static final String RE_CUST_ATTR_DEF_HAS_VALID_VALUES = RE_CUST_ATTR_DEF  + ".has_ValidValues";
	
	/**
	 * This expands to "Insight.ApplicationSetting.name".
	 */
	public static final String RE_APPLICATION_SETTING_NAME = RE_APPLICATION_SETTING + ".name";

	/**
	 * This expands to "Insight.ApplicationSetting.value".
	 */
	public static final String RE_APPLICATION_SETTING_VALUE = RE_APPLICATION_SETTING + ".value";
	
	/**
	 * This expands to "Insight.ValidValueRule.ruleCode".
	 */
	public static final String RE_VALID_VALUE_RULE_CODE = RE_VALID_VALUE_RULE + ".ruleCode";
	
	/**
	 * This expands to "Insight.ValidValueRule.ruleType".
	 */
	public static final String RE_VALID_VALUE_RULE_TYPE = RE_VALID_VALUE_RULE + ".ruleType";
	
	/**
	 * This expands to "Insight.ValidValueList.contains_ValidValues". It is built from
	 * RE_VALID_VALUE_LIST, so it follows any change to that type name.
	 */
	public static final String  RE_VALID_VALUE_LIST_CONTAINS_RE_VALID_VALUES = RE_VALID_VALUE_LIST + ".contains_ValidValues";

}

/*
 * Defines property names and dotted property paths for custom attribute values, most of them
 * starting from the XMetaBasePackage.XMetaRepositoryObject prefix. Each value path takes the
 * has_CustomAttributeValues step, then names a value class in parentheses, then ends in a final
 * property.
 */
package com.evdalio.persistence.decorations.constants;

/**
 * This class describes custom attibute related decoration constants within MetaData
 * repository
 */
public class ASCLCustomAttributeDecorations
{
    //
    // Custom Attribute property names
    //
    public static final String PROP_NAME_of_ObjectViaRID = "of_ObjectViaRID";
    public static final String PROP_NAME_has_CustomAttributeValues = "has_CustomAttributeValues";

    // 
    // Naming helpers 
    //
    private static final String 
        XMETA_REPOS_OBJECT_CLASS_PREFIX =  
            "XMetaBasePackage.XMetaRepositoryObject.";
            
    //
    // XMetaRepositoryObject local names
    //
    public static final String 
        XMetaReposObj_hasCustomAttrVal_viaRID_REP = XMETA_REPOS_OBJECT_CLASS_PREFIX + PROP_NAME_has_CustomAttributeValues;

    /**
     * CUSTOM_VALUE_PROP is declared further down, so it is used with the class-qualified name,
     * because a simple name here would be an illegal forward reference. It is a compile-time
     * constant, so "value" is inlined rather than null. That holds only while it stays a constant.
     */
    public static final String 
        XMETA_REPOS_OBJECT_CUST_ATT_STRING_VAL_VALUE_REP =  
            XMETA_REPOS_OBJECT_CLASS_PREFIX + PROP_NAME_has_CustomAttributeValues 
                + "(ASCLCustomAttribute.CustomTextVal)."
                + ASCLCustomAttributeDecorations.CUSTOM_VALUE_PROP;
    /**
     * Same shape as the text path with CustomDateVal in the parentheses.
     */
    public static final String 
        XMETA_REPOS_OBJECT_CUST_ATT_DATE_VAL_VALUE_REP =  
            XMETA_REPOS_OBJECT_CLASS_PREFIX + PROP_NAME_has_CustomAttributeValues 
                + "(ASCLCustomAttribute.CustomDateVal)."
                + ASCLCustomAttributeDecorations.CUSTOM_VALUE_PROP;
    public static final String 
        XMETA_REPOS_OBJECT_CUST_ATT_DOUBLE_VAL_VALUE_REP =  
            XMETA_REPOS_OBJECT_CLASS_PREFIX + PROP_NAME_has_CustomAttributeValues 
                + "(ASCLCustomAttribute.CustomDoubleVal)."
                + ASCLCustomAttributeDecorations.CUSTOM_VALUE_PROP;

    /**
     * Ends in "sequence" instead of the value property, read through CustomSingleVal.
     */
    public static final String 
        XMETA_REPOS_OBJECT_CUST_ATT_VAL_SEQUENCE_REP =  
            XMETA_REPOS_OBJECT_CLASS_PREFIX + PROP_NAME_has_CustomAttributeValues 
                + "(ASCLCustomAttribute.CustomSingleVal)."
                + "sequence";
    /**
     * Despite the suffix name, this is a full path that ends at the attribute definition's
     * repository object id.
     */
    public static final String
        XMETA_REPOS_OBJECT_CUST_ATT_VAL_DEFN_ID_SUFFIX =  
            XMETA_REPOS_OBJECT_CLASS_PREFIX + PROP_NAME_has_CustomAttributeValues 
                + ".of_CustomAttribute._xmeta_repos_object_id";
    public static final String
        CUSTOM_VALUE_PROP = "value";

    //
    // CustomAttributeVal local names
    //
    public static final String 
        CUSTOM_ATTRIBUTE_VAL_OF_CUSTOM_ATTRIBUTE_RID_REP =  
            "ASCLCustomAttribute.CustomAttributeVal.of_CustomAttribute"
                + "._xmeta_repos_object_id";

    /**
     * The same sequence property as above, named from the value class itself rather than reached
     * from the repository object.
     */
    public static final String 
        CUSTOM_ATTRIBUTE_VAL_SEQUENCE_REP =  
            "ASCLCustomAttribute.CustomSingleVal" + ".sequence";

    public static final String
        CustomSingleVal_RE =
            "ASCLCustomAttribute.CustomSingleVal"; 

}

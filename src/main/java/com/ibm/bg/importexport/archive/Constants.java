package com.ibm.bg.importexport.archive;

/**
 * This class contains constant values shared by the classes for this package.
 */
public class
  Constants
{

  //-------------------------------------------- Constants ------------------------------------------

  /** 
   * Array containing the package names for mapping descriptor files.
   */
  public static final String[] MAPPING_DESCRIPTOR_PACKAGES = {
    "com.ibm.bg.importexport.archive.mapping.descriptors"
  };


  /**
   * Constants for message resources keys.
   */
  public static final class Messages
  {
    /**
     * Each message constant holds a resource key of the form "errors.message." plus the constant's
     * own name, so looking up AI0001 reads the bundle entry "errors.message.AI0001"; the message
     * text lives in the bundle, not here.
     */
    public static final String AI0001
      = "errors.message.AI0001";

    public static final String AI0002
      = "errors.message.AI0002";

    public static final String AI0003
      = "errors.message.AI0003";

    public static final String AI0004
      = "errors.message.AI0004";

    public static final String AI0005
      = "errors.message.AI0005";

    public static final String AI0006
      = "errors.message.AI0006";

    public static final String AI0007
      = "errors.message.AI0007";

    public static final String AI0008
      = "errors.message.AI0008";

    public static final String AI0009
      = "errors.message.AI0009";

    public static final String AI0010
      = "errors.message.AI0010";

    public static final String AI0011
      = "errors.message.AI0011";

    public static final String AI0012
      = "errors.message.AI0012";

    public static final String AI0013
      = "errors.message.AI0013";
      
    public static final String AI0014
      = "errors.message.AI0014";
    
    public static final String AI0015
      = "errors.message.AI0015";
    
    public static final String AI0016
      = "errors.message.AI0016";

    public static final String AI0017
      = "errors.message.AI0017";

    public static final String AI0018
      = "errors.message.AI0018";
    
    public static final String AI0019
      = "errors.message.AI0019";
    
    public static final String AI0020
      = "errors.message.AI0020";
    
    public static final String AI0021
      = "errors.message.AI0021";
    
    /**
     * The two reason keys extend the AI0021 key with a ".reason1" or ".reason2" suffix, so they
     * are separate bundle entries that hold explanations which go with message AI0021.
     */
    public static final String AI0021_REASON1
      = "errors.message.AI0021.reason1";
    
    public static final String AI0021_REASON2
      = "errors.message.AI0021.reason2";
      
    //----- Labels -----
  
    /**
     * Label for categories.
     */
    public static final String CATEGORIES
      = "errors.label.categories";
  
  
    /**
     * Label for terms.
     */
    public static final String TERMS
      = "errors.label.terms";
  
  
    /**
     * SOURCE and TARGET use the same "errors.label." prefix as CATEGORIES and TERMS, so they are
     * label entries rather than full error messages.
     */
    public static final String SOURCE
      = "errors.label.source";
  
  
    public static final String TARGET
      = "errors.label.target";
  }

  //----------------------------------------- Copyright ---------------------------------------------

  public static final String IBM_COPYRIGHT =
    "Licensed Materials \u2013 Property of Example Corp " +
    "\u00A9 Copyright Example Corp. 2006  All Rights Reserved.";
}

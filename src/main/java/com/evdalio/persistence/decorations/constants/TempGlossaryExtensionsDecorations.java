package com.evdalio.persistence.decorations.constants;

public class TempGlossaryExtensionsDecorations extends DecorationConstants {
  
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2011 All Rights Reserved.";

  /**
   * Dotted full name: the model name, then the class name.
   */
  public static final String RE_BUSINESS_TERM = "GlossaryExtensions.BusinessTerm";

  }

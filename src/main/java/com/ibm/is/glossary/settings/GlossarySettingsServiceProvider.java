package com.ibm.is.glossary.settings;

/*
 * Allows to set which GlossarySettingsService should be used. 
 */
public class GlossarySettingsServiceProvider {
   public static String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2010, 2012  All Rights Reserved.";
   /**
    * Starts with the repository-backed implementation.
    */
   private GlossarySettingsService glossarySettingsService = new GlossarySettingsServiceImpl();
   
   /**
    * Shared provider. A service set here is what every caller of INSTANCE gets from then on.
    */
   public static GlossarySettingsServiceProvider INSTANCE = new GlossarySettingsServiceProvider();
   
   private GlossarySettingsServiceProvider() {}
   
   public GlossarySettingsService getGlossarySettingsService() {
      return glossarySettingsService;
   }

   /**
    * Replaces the service in use, e.g. with a mock implementation.
    */
   public void setGlossarySettingsService(GlossarySettingsService glossarySettingsService) {
      this.glossarySettingsService = glossarySettingsService;
   }


}

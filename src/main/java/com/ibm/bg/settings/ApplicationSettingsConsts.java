/*
 * Holds the names of application settings and their default values. A static block fills
 * DEFAULT_SETTING when the class initializes; the heading and welcome texts come from a message
 * bundle chosen by the presentation locale. If the bundle or either key is missing, a
 * MissingResourceException aborts class initialization, and every later use of the class then
 * fails as well.
 */
package com.ibm.bg.settings;

import com.evdalio.ontology.model.Presentation;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

public class ApplicationSettingsConsts
{
  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2010  All Rights Reserved.";

  /**
   * Must stay above the static block, because static initializers run in textual order and the
   * block reads this field.
   */
  private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle("com.ibm.bg.resources.MessageResources",Presentation.getLocale());
  
  public static final String DEFAULT_STEWARDSHIP_ROLE_NAME ="defaultStewardshipRoles";

  public static final String APPLICATION_SETTINGS_HEADER_TEXT_NAME ="greetingHeading";
  
  public static final String APPLICATION_SETTINGS_WELCOME_TEXT_NAME ="welcomemessage" ;  

  public static final String COMPANY_LOGO ="companylogo" ;  

  public static final String FEEDBACK_EMAIL ="feedbackEmail" ;  

  public static final String ENABLE_TERM_HISTORY = "enableTermHistory";
  
  public static final String ENABLE_TERM_HISTORY_TIME = "enableTermHistoryTime";
  
  public static final String DISPLAY_ALL_PROPERTIES = "displayAllProperties";

  public static final String ENABLE_COGNOS_GO_SEARCH="enableCognosGoSearch";

  public static final String COGNOS_GO_SEARCH_GATEWAY = "cognosGoSearchGatewayURL";

  public static final String ENABLE_WORKFLOW = "enableWorkflow";
  
  public static final String VISIBLE_STATUS_FILTER = "visibleStatusFilter";
  
  public static final String ADDITIONAL_SEARCH_FEATURES = "additionalSearchFeatures";
  
  public static final String ENABLE_BGA_AUTOSUGGEST = "enableBGAAutoSuggest";
  

   
  /**
   * The map is public and mutable, so every caller shares and can change these defaults. The 11 is
   * only an initial capacity, and the fourteen entries below make the map grow.
   */
  public static final Map<String,String> DEFAULT_SETTING = new HashMap<String, String>(11);
  
  static
  
  {
    // All defaults are stored as strings; the flags hold the text true or false.
    DEFAULT_SETTING.put(APPLICATION_SETTINGS_HEADER_TEXT_NAME, RESOURCE_BUNDLE.getString("defaultSettings.welcomeHeading.value"));
    DEFAULT_SETTING.put(APPLICATION_SETTINGS_WELCOME_TEXT_NAME, RESOURCE_BUNDLE.getString("defaultSettings.welcomeMessage.value"));
    DEFAULT_SETTING.put(COMPANY_LOGO, "logo_ibm.gif");
    DEFAULT_SETTING.put(DEFAULT_STEWARDSHIP_ROLE_NAME, "Steward");
    DEFAULT_SETTING.put(DISPLAY_ALL_PROPERTIES, "false");
    DEFAULT_SETTING.put(ENABLE_COGNOS_GO_SEARCH, "false");
    DEFAULT_SETTING.put(ENABLE_TERM_HISTORY, "true");
    DEFAULT_SETTING.put(ENABLE_WORKFLOW, "false");
    DEFAULT_SETTING.put(FEEDBACK_EMAIL, "changeme@yourcompany.com");
    // This key has no named constant, so lookups must use the same literal string.
    DEFAULT_SETTING.put("userNameTemplateString", "<TITLE> <GIVEN NAME> <FAMILY NAME>");
    // A comma-separated list of status names.
    DEFAULT_SETTING.put(VISIBLE_STATUS_FILTER, "STANDARD,ACCEPTED,CANDIDATE,DEPRECATED");
    DEFAULT_SETTING.put(ENABLE_TERM_HISTORY_TIME, "0");
    // An empty string rather than null, so get returns an empty value here instead of signalling
    // that the key is absent.
    DEFAULT_SETTING.put(ADDITIONAL_SEARCH_FEATURES, "");
    DEFAULT_SETTING.put(ENABLE_BGA_AUTOSUGGEST, "true");
  }
 
}

package com.ibm.is.glossary.settings;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EEnumLiteral;

/**
 * Holds all the internal settings for the Business Glossary. These are not visible to user, but are used 
 * e.g. for turning off and on functionality.
 */
public interface GlossarySettingsService { 
   /**
    * Setting names as stored in the repository. When they are absent, the Impl falls back to
    * "false" and to the four default status names.
    */
   public static final String ENABLE_WORKFLOW = "enableWorkflow";
   public static final String VISIBLE_STATUSES = "visibleStatusFilter";
   
   public static final String STEWARD_NAME_TEMPLATE = "userNameTemplate";
   public static final String STEWARD_NAME_TEMPLATE_STRING = "userNameTemplateString";
   
   // Items to be replaced in the actual user name
   public static final String GIVEN_NAME_TEMPLATE_ITEM = "GIVEN NAME";
   /**
    * Accepted spellings of each placeholder inside a steward name template. The canonical item is
    * always the first entry.
    */
   public static final String GIVEN_NAME_ALTERNATIVES[] = {GIVEN_NAME_TEMPLATE_ITEM, "GIVENNAME", "FIRST NAME", "FIRSTNAME"};
   public static final String FAMILY_NAME_TEMPLATE_ITEM = "FAMILY NAME";
   public static final String FAMILY_NAME_ALTERNATIVES[] = {FAMILY_NAME_TEMPLATE_ITEM, "FAMILYNAME", "LAST NAME", "LASTNAME", "SURNAME"};
   public static final String TITLE_NAME_TEMPLATE_ITEM = "TITLE";

   /**
    * Expands to "<TITLE> <GIVEN NAME> <FAMILY NAME>". The pattern below fills the same three slots
    * in the same order.
    */
   public static final String DEFAULT_STEWARD_NAME_TEMPLATE = "<" + TITLE_NAME_TEMPLATE_ITEM + "> <" + GIVEN_NAME_TEMPLATE_ITEM + "> <" + FAMILY_NAME_TEMPLATE_ITEM + ">";
   public static final String DEFAULT_STEWARD_NAME_TEMPLATE_PATTERN = "{0} {1} {2}"; // 0=title, 1= given name, 2=family name
   
   /**
    * @return Map of setting names to string values. An empty map if there are currently no settings.
    */
   public Map<String, String> getCurrentSettings();
   
   /**
    * Get the specific setting or default (from defaultSettings) if it is not set.
    */
   public String getByNameOrDefault(String name, String defaultValue);
   
   /**
    * Update properties from repository if the model has been modified (i.e. new sections are added)  
    */
   public void checkForUpdates();
   
   /**
    * Is the workflow enabled in the repository?
    * @return true if the workflow is set to enabled.
    */
   public boolean isWorkflowEnabled();
   
   /**
    * Which statuses are visible to the user 
    * @return list of viewable statuses.
    */
   public List<EEnumLiteral> getViewableStatuses();
}

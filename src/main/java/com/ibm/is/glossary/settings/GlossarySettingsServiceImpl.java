package com.ibm.is.glossary.settings;

import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_Insight;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_XMetaBasePackage;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;

/**
 * Caches the repository's application settings. It reloads them only when a setting newer than the
 * cached timestamp exists.
 */
public class GlossarySettingsServiceImpl implements GlossarySettingsService {
   public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2011  All Rights Reserved.";

   /**
    * Volatile so a snapshot built by one thread is seen whole by others. It is replaced by a
    * single assignment and never changed in place.
    */
   private volatile SettingsInternal glossarySettings;   
   
   private static final Map<String, String> DEFAULT_INTERNAL_SETTINGS;
   
   
   /**
    * Initialize default settings values.
    */
   static {
       DEFAULT_INTERNAL_SETTINGS = new HashMap<String, String>();
       DEFAULT_INTERNAL_SETTINGS.put(ENABLE_WORKFLOW, "false");
       // Comma-separated status literals, read by getViewableStatuses.
       DEFAULT_INTERNAL_SETTINGS.put(VISIBLE_STATUSES, "STANDARD,ACCEPTED,CANDIDATE,DEPRECATED");
    }
   
   /*
    * Package private constructor for creating the Impl. Other classes should use the Provider.
    */
   GlossarySettingsServiceImpl() {
      
   }

   
   /**
    * @return Map of setting names to string values. An empty map if there are currently no settings.
    */
   public Map<String, String> getCurrentSettings() {
      // Once settings are cached, every read runs at least a count query against the repository.
      checkForUpdates();
      
      // Returns the cached map itself, shared by all callers until the next reload.
      return glossarySettings.getSettingName2Value();
   }

   
   /**
    * Get the specific setting or default (from defaultSettings) if it is not set.
    */
   public String getByNameOrDefault(String name, String defaultValue) {
      Map<String, String> currentSettings = getCurrentSettings();
      String settingValue = currentSettings.get(name);
      if (settingValue == null) {
         return defaultValue;
      }else {
         return settingValue;
      }
   }
   
   /**
    * Update properties from repository if the model has been modified (i.e. new sections are added)  
    */
   public void checkForUpdates() {
      // A null timestamp means no settings were found last time. The repository is then read again
      // on every call until a setting exists.
      boolean isUpdateNeeded = (glossarySettings == null || glossarySettings.getLastModified() == null ||
                                checkIfUpdateNeeded(glossarySettings.getLastModified()));      
      if (isUpdateNeeded) {
         // update settings
         List<EObject> settings = getSettingsFromRepository();
         Map<String, String> settingName2Value = mapSettingNameToValue(settings);
         SettingsInternal up2dateSettings = new SettingsInternal(settingName2Value, getLastModifiedDate(settings));
         glossarySettings = up2dateSettings;
      }
   }
   
   /**
    * @param settings The loaded settings
    * @return Out of the given settings, returns the timestamp of the latest one
    */
   private Date getLastModifiedDate(List<EObject> settings) {
      Date maxModificationTime = null;
      for (EObject eObject : settings) {
         Date settingModTime = (Date) eObject.eGet(InternalModelUtil.getGenericLastModifiedAttribute());
         if (maxModificationTime == null || settingModTime.after(maxModificationTime) ) {
            maxModificationTime = settingModTime;
         }
      }
      return maxModificationTime;
   }
   /**
    * @param lastModified The modification timestamp of the last loaded settings
    * @return True if  there is newer settings in the repository than lastModified
    */
   private boolean checkIfUpdateNeeded(Date lastModified) {
	   // Counting the settings with a timestamp after lastModified is enough to decide. The
	   // settings themselves are loaded only on reload.
	   VRQuery query = VRQueries.createQuery(VRWB_Insight.eINSTANCE.getApplicationSetting());
       query.addCondition(VRConditions.gt(VRWB_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modification_timestamp(), 
    		   			 lastModified));
       // Check count
       int numResults = VRSessionsTL.getReadSession().getQueryCount(query.toVRQL());
       return numResults > 0;
   }


   /**
    * @param settings Non-null list of settings 
    * @return Map with all setting names and their respective values.
    */
   private Map<String, String> mapSettingNameToValue(List<EObject> settings) {
        VRWB_Insight vrInsight = VRWB_Insight.eINSTANCE;
        
        int numResults = CollectionUtil.size(settings);
        Map<String, String> settingsMap = new HashMap<String, String>(numResults);       
        if (numResults > 0) {
           // If two settings share a name, the later one in the list wins.
           for (EObject setting : settings) {
              settingsMap.put((String) setting.eGet(vrInsight.getApplicationSetting_name()), 
                              (String) setting.eGet(vrInsight.getApplicationSetting_value()));
           }
        }
        return settingsMap;
   }

   
   /**
    * Get the properties from the repository.
    */
   private List<EObject> getSettingsFromRepository() {
       VRWB_Insight vrInsight = VRWB_Insight.eINSTANCE;
       
       VRQuery query = VRQueries.createQuery(vrInsight.getApplicationSetting());
       // Fetches only name, value and last modified, the attributes the mapping and timestamp code
       // read.
       query.addFetch(vrInsight.getApplicationSetting_name(), false, false);
       query.addFetch(vrInsight.getApplicationSetting_value(), false, false);
       query.addFetch(InternalModelUtil.getGenericLastModifiedAttribute(), false, false);
       
       return VRSessionsTL.getReadSession().getQueryResult(query.toVRQL()).getAll();

       
   }
   
   /**
    * Is the workflow enabled in the repository?
    * @return true if the workflow is set to enabled.
    */
   public boolean isWorkflowEnabled() {
      String workflowSetting =  getByNameOrDefault(ENABLE_WORKFLOW, DEFAULT_INTERNAL_SETTINGS.get(ENABLE_WORKFLOW));
      // Only "true", in any letter case, enables the workflow. Any other value reads as false.
      return Boolean.valueOf(workflowSetting) ;
   }
   

   /**
    * Which statuses are visible to the user 
    * @return list of viewable statuses.
    */   
   public List<EEnumLiteral> getViewableStatuses() {
      String statusSetting =  getByNameOrDefault(VISIBLE_STATUSES, DEFAULT_INTERNAL_SETTINGS.get(VISIBLE_STATUSES));
      // A blank setting means no status is visible.
      if (StringUtil.isEmpty(statusSetting, true)) {
         return Collections.emptyList();
      }else {
         final EAttribute termStatusAttr = VRWB_GlossaryExtensions.eINSTANCE.getBusinessTerm_status();
         // Splits on commas without trimming, so "A, B" passes " B" with its leading space to the
         // converter. Literals that convert to null are left out.
         return CollectionUtil.mapElementsIgnoreNull(CollectionUtil.asList(statusSetting.split(",")), new ElementMapper<String, EEnumLiteral>() {
            public EEnumLiteral map(String literal) {
               return (EEnumLiteral) MDObject.convertToAttrValue(termStatusAttr, literal);
            }
         });
      }
   }

   /**
    * Class to hold all the settings and the last modified date.
    */
   class SettingsInternal {
       private Map<String, String> settingName2Value;
        /**
         * The newest last modified timestamp of the loaded settings. 
         */
        private Date lastModified;

        SettingsInternal(Map<String, String> settingName2Value, Date lastModified) {
           this.settingName2Value = settingName2Value;
           this.lastModified = lastModified;
        }

        public Map<String, String> getSettingName2Value() {
           return settingName2Value;
        }

        public Date getLastModified() {
           return lastModified;
        }
     }
   
}

/*
 * Serves settings from in-memory fields rather than the repository, so settings-dependent code can
 * run without a server. Tests change the workflow flag and visible status names through the
 * setters, and each getter reads the current field value. The generic settings map is always
 * empty, and getByNameOrDefault returns null whatever default is passed.
 */
package com.ibm.is.glossary.settings;

import com.ibm.is.vr.client.model.genapi.wb.VRWB_GlossaryExtensions;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EEnumLiteral;

/**
 * Allows unit testing of classes that have dependencies on settings without having the server running. 
 */
public class MockGlossarySettingsService implements GlossarySettingsService {
   public static String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2010, 2012  All Rights Reserved.";
   
   /**
    * These status names match the VISIBLE_STATUSES default in GlossarySettingsServiceImpl.
    */
   private List<String> viewableStatuses = CollectionUtil.asList(new String[]{"STANDARD", "ACCEPTED", "CANDIDATE", "DEPRECATED"});
   private boolean workflowEnabled = false;
   

   public Map<String, String> getCurrentSettings() {
      return new HashMap<String, String>();
   }


   public String getByNameOrDefault(String name, String defaultValue) {
      return null;
   }


   public void checkForUpdates() {
      //  No need to check as always the same
   }


   public boolean isWorkflowEnabled() {
      return workflowEnabled;
   }
   
   public void setWorkflowEnabled(boolean workflowEnabled) {
      this.workflowEnabled = workflowEnabled;
   }


   /**
    * The stored names are converted to business term status literals on each call, so a list set
    * through setViewableStatuses takes effect on the next call.
    */
   public List<EEnumLiteral> getViewableStatuses() {
      final EAttribute termStatusAttr = VRWB_GlossaryExtensions.eINSTANCE.getBusinessTerm_status();
      return CollectionUtil.mapElementsIgnoreNull(viewableStatuses, new ElementMapper<String, EEnumLiteral>() {
         public EEnumLiteral map(String literal) {
            return (EEnumLiteral) MDObject.convertToAttrValue(termStatusAttr, literal);
         }
      });
   }
   
   /**
    * The caller's list is stored by reference, so later changes to it show up in
    * getViewableStatuses.
    */
   public void setViewableStatuses(List<String> viewableStatuses) {
      this.viewableStatuses = viewableStatuses;
   }
   
}

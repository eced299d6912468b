/*
 * Adds an XMQL equality on the glossary-type attribute to queries over business categories and
 * terms. When workflow is enabled, only draft or only published entries are returned. The current
 * thread's read session chooses between the two, and an empty string means no condition.
 */
package com.ibm.is.vr.server.query;

import com.ibm.is.glossary.settings.GlossarySettingsServiceProvider;
import com.ibm.is.vr.client.impl.InternalVRReadSession;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_GlossaryExtensions;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.genapi.wb.OMWB_GlossaryExtensions;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.StringUtil;

import org.eclipse.emf.ecore.EClass;

public class WorkflowFilterProvider implements QueryFilterProvider {
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";
  
  public String getConditionXMQL(String alias, EClass eClass) {
    String conditionStr = ""; //$NON-NLS-1$
    final VRWB_GlossaryExtensions bgModel = VRWB_GlossaryExtensions.eINSTANCE;
    if (isAddCondition(eClass)) {
      boolean isWorkflowEnabled = GlossarySettingsServiceProvider.INSTANCE
          .getGlossarySettingsService().isWorkflowEnabled();
      if (isWorkflowEnabled) {
        final String glossaryType;
        String queryPattern;
        // Draft-glossary mode on the read session selects the DRAFT literal, otherwise PUBLISHED;
        // the condition compares against the literal's integer value.
        glossaryType = isInDraftQuery() ? "DRAFT" : "PUBLISHED"; //$NON-NLS-1$ //$NON-NLS-2$
        final String glossaryTypeStr = String
            .valueOf(bgModel.getGlossaryTypeEnum().getEEnumLiteral(glossaryType).getValue());
        queryPattern = "{0}.{1}={2}"; //$NON-NLS-1$
        // For example, alias c and literal value 1 give "c.<glossaryType feature name>=1".
        conditionStr = StringUtil.applyPattern(queryPattern, new String[] {
            alias, bgModel.getBusinessTerm_glossaryType().getName(), glossaryTypeStr });
      }
    }
    return conditionStr;

  }

  private boolean isInDraftQuery() {
    // The read session is fetched per thread and cast, so it must be an InternalVRReadSession.
    return ((InternalVRReadSession) VRSessionsTL.getReadSession()).isInDraftGlossaryMode();
  }

  public boolean isAddCondition(EClass eClass) {
    if (QueryFilterProviders.areGlossaryModelsLoaded()) {
      OMSimpleClass omClass = (OMSimpleClass) OM2VRConverterUtil.toOMConcept(eClass);
      // The session flag disables this filter. Workflow is not checked here, so isAddCondition can
      // return true while getConditionXMQL still returns an empty string.
      if (!((InternalVRReadSession) VRSessionsTL.getReadSession()).isSkipGlossaryDraftsFiltering())
        if (OMWB_GlossaryExtensions.INSTANCE.getBusinessCategory().isSuperclassOf(omClass)
            || OMWB_GlossaryExtensions.INSTANCE.getBusinessTerm().isSuperclassOf(omClass)) {
          return true;
        }
    }
    return false;
  }
}

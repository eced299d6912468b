/*
 * Builds an XMQL condition that limits business-term queries to the statuses the glossary settings
 * mark as viewable. getConditionXMQL first asks isAddCondition whether the filter applies, and
 * returns an empty string when it does not or when every status is viewable. Otherwise it renders
 * the allowed status values as an "in" list on the given alias.
 */
package com.ibm.is.vr.server.query;

import com.ibm.is.glossary.settings.GlossarySettingsServiceProvider;
import com.ibm.is.user.ISUser;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_GlossaryExtensions;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.genapi.wb.OMWB_GlossaryExtensions;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementPresenter;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;

public class TermStatusFilterProvider implements QueryFilterProvider {
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

  public String getConditionXMQL(String alias, EClass eClass) {
    String conditionStr = "";
    VRWB_GlossaryExtensions bgModel = VRWB_GlossaryExtensions.eINSTANCE;
    if (isAddCondition(eClass)) {
      final List<EEnumLiteral> viewableStatuses = GlossarySettingsServiceProvider.INSTANCE
          .getGlossarySettingsService().getViewableStatuses();
      // When the viewable list has as many entries as the status enum has literals, every status
      // counts as viewable, so no condition is emitted. Only the counts are compared, not the
      // contents.
      if (CollectionUtil.size(viewableStatuses) == CollectionUtil
          .size(((EEnum) bgModel.getBusinessTerm_status().getEType()).getELiterals())) {
        return conditionStr;
      }
      ElementPresenter<EEnumLiteral> statusGetter = new ElementPresenter<EEnumLiteral>() {
        @Override
        public String present(EEnumLiteral literal) {
          // The literal's integer value is used, not its name, so the condition matches the stored
          // enum value.
          return String.valueOf(literal.getValue());
        }
      };

      String query = "{0}.{1} in {2}"; //$NON-NLS-1$
      // For example, alias t with viewable literal values 1 and 3 gives "t.<status feature name>
      // in (1,3)". The list is joined with the given opening, closing and separator strings.
      conditionStr = StringUtil.applyPattern(query, new String[] { alias,
          bgModel.getBusinessTerm_status().getName(),
          CollectionUtil.asString(viewableStatuses, statusGetter, "(", ")", ",") });
    }
    return conditionStr;
  }

  public boolean isAddCondition(EClass eClass) {
    if (QueryFilterProviders.areGlossaryModelsLoaded()) {
      OMSimpleClass omClass = (OMSimpleClass) OM2VRConverterUtil.toOMConcept(eClass);
      // All four tests must pass: the class is the business term class or a subclass, view
      // filtering is not skipped, workflow is disabled, and the current user has neither glossary
      // role.
      if (OMWB_GlossaryExtensions.INSTANCE.getBusinessTerm().isSuperclassOf(omClass)
          && !PersistenceUtil.isSkipGlossaryViewFiltering()
          && !GlossarySettingsServiceProvider.INSTANCE.getGlossarySettingsService()
              .isWorkflowEnabled()
          && !ISUser.isCurrentUserInRole(
              new String[] { "GlossaryAdmin", "GlossaryAuthor" },
              false)) {
        return true;
      }
    }
    return false;
  }
}

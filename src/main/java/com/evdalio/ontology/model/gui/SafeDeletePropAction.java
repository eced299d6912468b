/*
 * Deletes a single derived property together with its inverse, after the inherited usage check
 * gets the user's confirmation. The property comes either from safeDelete, which stores it in
 * fDoomedProp and fires the action directly, or from the properties tab selection. A selected
 * property qualifies only if its path has one step and its mapping type is in the deletable set.
 * The same lookup decides whether the action is enabled. The impacted-concepts filter hides the
 * property and its inverse from the concepts shown as affected.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.RemovePhantomAndInverse;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.AbstractPropertiesAction;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.PropertiesTabDisplay;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.CollectionUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.Set;

/**
 * Deletes a derived property and its inverse after checking its usages.
 */
public class SafeDeletePropAction extends AbstractPropertiesAction {
   /**
    * Only these mapping types count as deletable derived properties; a tab selection of any other
    * type yields null.
    */
   private static Set DELETABLE_DERIVED_PROPERTY_TYPES = new HashSet(CollectionUtil.asList(new PropMappingType[] {
         PropMappingType.CUSTOM, PropMappingType.INLINED, PropMappingType.REF_BY_KEY_ATTRS,
         PropMappingType.REF_BY_RID_ATTR, PropMappingType.PARAMETRIZED, PropMappingType.RESTRICTED }));

   /**
    * Set only by safeDelete; when present it takes priority over the tab selection.
    */
   private OMFunction fDoomedProp;

   public SafeDeletePropAction() {
      super("SafeDeletePropAction");
   }

   public static void safeDelete(Component component, OMFunction doomedProp) {
      SafeDeletePropAction action = new SafeDeletePropAction();
      action.fDoomedProp = doomedProp;
      // The component becomes the event source; the id 0 and the command text are not read by the
      // code shown here.
      ActionEvent evt = new ActionEvent(component, 0, "delete-class");
      action.actionPerformed(evt);
   }

   public void concreteActionPerformed(ActionEvent evt) throws ExtendedException {
      OMFunction selectedProp = getSelectedDerivedProperty();
      boolean confirmed = checkUsagesAndUserConfirmForDelete(selectedProp);
      if (confirmed) {
         new RemovePhantomAndInverse(selectedProp).execute();
      }
   }

   protected Filter getPresentedImpactedConceptsFilter(ActionEvent evt) {
      final OMFunction indirectReference = getSelectedDerivedProperty();
      if (indirectReference == null) { return super.getPresentedImpactedConceptsFilter(evt); }
      final OMFunction inverseIndirectReference = (OMFunction) indirectReference.getInverse();
      // The property and its inverse are the ones being deleted, so they are filtered out whether
      // they appear as OMFunction objects or as metadata definitions that display them. Everything
      // else passes.
      return new Filter() {
         public boolean accepts(Object o) {
            if (o instanceof OMFunction) {
               OMFunction prop = (OMFunction) o;
               if (prop == indirectReference || prop == inverseIndirectReference) { return false; }
            }
            else if (o instanceof PropertyMDGUIDef) {
               PropertyMDGUIDef propDef = (PropertyMDGUIDef) o;
               OMFunction prop = propDef.getPropertyToDisplay();
               if (prop == indirectReference || prop == inverseIndirectReference) { return false; }
            }
            return true;
         }
      };
   }

   protected boolean canActOnLockedConcepts() {
      return true;
   }

   public boolean shouldBeEnabled(ProjectController proj) {
      if (!super.shouldBeEnabled(proj)) { return false; }
      return getSelectedDerivedProperty() != null;
   }

   private OMFunction getSelectedDerivedProperty() {
      if (fDoomedProp != null) { return fDoomedProp; }
      ProjectController proj = getProjectController();
      PropertiesTabDisplay propertiesTab = getPropertiesTab(proj);
      PropertyPath selectedPropertyPath = propertiesTab.getSelectedPropertyPath();
      // Only a direct property of the class, a path of exactly one step, can be chosen; a nested
      // path gives null.
      if (selectedPropertyPath.size() != 1) { return null; }
      OMFunction prop = selectedPropertyPath.getFirst();
      PropMappingType mappingType = prop.getMappingType();
      if (DELETABLE_DERIVED_PROPERTY_TYPES.contains(mappingType)) { return prop; }
      return null;
   }

}

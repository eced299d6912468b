package com.ibm.is.vr.client.services;

import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.presentation.EClassGuiDef;
import com.ibm.is.vr.client.presentation.EFeatureGuiDef;
import com.ibm.is.vr.client.presentation.GuiDefContext;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This interface defines some naming conventions and metadata information for models. 
 * 
 */
public interface VRServices {
  /**
   * Returns the context path for the given type.
   * @param clazz The model class.
   * @return The context path.
   */
  VRPath getContextPath(EClass clazz);

  /**
   * @param eclass The model class.
   * @return true, if it is not restricted by model base, otherwise false.
   */
  boolean isEditable(EClass eclass);

  /**
   * @param feature The feature to check.
   * @return true, if it is not restricted by model base, otherwise false.
   */
  boolean isEditable(EStructuralFeature feature);  

  /**
   * @param clazz The class to check.
   * @return Whether the passed class is searchable, otherwise <code>false</code>.
   */
  boolean isSearchable(final EClass clazz);
  
  /**
   * @param clazz The class to check.
   * @return Whether the passed class is deletable, otherwise <code>false</code>.
   */
  boolean isDeletable(final EClass clazz);
  
  /**
   * Returns the class gui definition belonging to the given eclass.
   * @param clazz The class to get the gui definition of.
   * @return The gui definition, which must not be changed after retrieval.
   */
  EClassGuiDef getGuiDef(EClass clazz);  

  /**
   * Returns the feature gui definition belonging to the given feature.
   * @param feature The feature to get the gui definition of.
   * @return The gui definition, which must not be changed after retrieval.
   */
  EFeatureGuiDef getGuiDef(EStructuralFeature feature);
  
  /**
   * Returns the class gui definition belonging to the given eclass.
   * @param clazz The class to get the gui definition of.
   * @param context The gui definition context.
   * @return The gui definition, which must not be changed after retrieval.
   */
  EClassGuiDef getGuiDef(EClass clazz, GuiDefContext context);  

  /**
   * Returns the feature gui definition belonging to the given feature.
   * @param feature The feature to get the gui definition of.
   * @param context The gui definition context.
   * @return The gui definition, which must not be changed after retrieval.
   */
  EFeatureGuiDef getGuiDef(EStructuralFeature feature,
      GuiDefContext context);
}

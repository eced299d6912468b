package com.ibm.is.vr.client.model;

import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * Instances of classes that implement this interface can be used when 
 * defining custom attributes. See the 
 * {@link VRPartDescriptor VRPartDescriptor} interface for more information.
 * 
 * <p>VR requires custom value providers to implement this interface, but
 * does not use any of the methods itself. The methods are used 
 * via reflection by VR-aware application code. 
 * 
 * <p>Instances must implement Serializable.
 * 
 * <p>The providers need not be thread safe; VR won't
 * call their methods in parallel. 
 * 
 */
public interface VRCustomValueProvider {
  
  /**
   * Provides instructional text that VR-aware programs can display to the user.
   * 
   * @return  Text to instruct the user on how to build an expression that this
   *        value provider can interpret.
   */
  String getInstructionText();
  
  /**
   * Updates the provided VRTypeDefinition with the type information appropriate for  
   * the feature being defined. 
   * 
   * <p>The provided EClass and feature name, which are for info in getting
   *    expressions to test, might be null if called in the "current dialog mode"
   *    with no edit changes. 
   * 
   * <p>The providers must be able to respond to changes to expressions, if they allow 
   * changes. If a provider allows changes to its expression, VR-aware application 
   * code should prompt a recalculation of derived relationships without prompting 
   * in  {@link VRCustomValueProvider VRCustomValueProvider.fillValues methods} when the 
   * custom attribute is saved. 
   * 
   * @param eClass  The class registered with this provider, possibly null.
   * 
   * @param featureName The feature registered with the provider, possibly null.
   * 
   * @param optionalOutDefinitionToBeSet The out-param that will be updated with 
   *        the type information for this provider's custom attribute. 
   * 
   * @throws VRCustomDefinitionException Thrown if the definition provided in the parts
   *         descriptor is in any way illegal or unsupported.
   */
  void fillDefinition(
      EClass eClass, 
      String featureName, 
      VRTypeDefinition optionalOutDefinitionToBeSet,
      VRTypeDefinition otherDefinition) throws VRCustomDefinitionException;
  
  /**
   * Fills the values for this provider's custom attribute for all of the 
   * objects in the given list.  
   * 
   * <p> If an operation fails on a given object, the provider will interpret this as no values.
   * 
   * <p> The client have created the matching VRPaths previously on the objects in the list, and
   * it should have determined that they are of the expected type.  
   * 
   * <p> The receiver of this event should not modify any of the lists.
   * 
   * @param objects The objects for which to fill in expected custom attribute values. 
   * @param paths Paths connecting each object in the provided list to the feature whose  
   *        value must be updated.
   *        The paths are guaranteed to be all of the same type. 
   * @param valueSetters Objects capable of passing the values to VR, as well as 
   *        to get the value from VR is they ever need to verify this. For generated attributes,
   *        those methods will likely be invoked again during any VR synchronization that 
   *        demands an update. 
   * 
   */
  @SuppressWarnings("unchecked")
  void fillValues(List objects, List paths, List valueSetters);
  
  /**
   * Interface fields are implicitly public, static and final, so every provider implementation
   * inherits this constant. The string is joined from literals at compile time. It contains
   * non-ASCII characters, so the source must be compiled with the encoding it was saved in.
   */
  public static final String IBM_COPYRIGHT = "Licensed Materials – " +
  "Property of Examplesoft © Copyright Examplesoft Ltd. 2006, 2008 " +
  " All Rights Reserved.";
  
}

package com.ibm.is.bg.services.model.builder;

import com.ibm.is.bg.services.model.Property;
import com.ibm.is.vr.client.model.VRPath;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;

/**
 * PropertUpdate strategies. The idea is to provide different strategies for different properties.
 * Also encapsulate the need to have an additive or a replace update mode.
 *
 * It seems currently necessary to determine update strategy bases also on the property type.
 * For now no such seperation is made.
 *
 */
public interface PropertyUpdateStrategy {

  /**
   * @param eObject the object whose property is being updated
   * @param propertyPath the property path of the property being updated
   * @param property the actual property containing the new values
   */
  public void updateProperty(EObject eObject, VRPath propertyPath, Property property);

  /**
   * The batch versions of above
   * @param eObjects the objects whose property is being updated
   * @param propertyPath the property path of the property being updated
   * @param property the actual property containing the new values
   */
  public void updateProperty(Collection<EObject> eObjects, VRPath propertyPath, Property property);
}

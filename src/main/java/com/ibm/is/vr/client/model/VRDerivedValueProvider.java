package com.ibm.is.vr.client.model;

import java.util.Set;

import org.eclipse.emf.ecore.EClass;

/**
 * Instances of classes that implement this interface can be used when 
 * defining derived attributes. See the 
 * {@link VRPartDescriptor VRPartDescriptor} interface for more information.
 * 
 * <p><b>Usage</b>
 * <ul>
 * <li> <i> Instances must implement Serializable.
 * <li> The providers need not be thread safe; VR won't
 * call their methods in parallel. </i>
 * <li> VR requires value providers to implement this interface, 
 * but does not use any of the methods itself. The methods are used via reflection 
 * by VR-aware application code.
 * <li> The result of the following methods on the same set of inputs should not 
 * change over time.  (If it must change, the results of {@link #getInstructionText()} 
 * may change.)
 * </ul>
 * 
 */
public interface VRDerivedValueProvider extends VRCustomValueProvider {
  
  /**
   * Determines the set of expressions used by this provider.
   * 
   * <p>This might be a subset because some of the expressions may not be
   * used for all object types passed in the fillValues method. 
   * 
   * <p>The result of this method should be the same whether called 
   * when the tool is active (through a dialog) or not. 
   * 
   * @param eClass The EClass registered with this provider. 
   *    (Could be null in the "current dialog mode" with no edit changes.)
   *    
   * @param featureName The feature registered with the provider. 
   *    (Could be null in the "current dialog mode" with no edit changes.)
   *
   * @param isForAllValues Flag to indicate if all the used associations must
   *   be returned (true), or just any one of them (false)
   * 
   * @return The set of EStructuralFeatures used by expressions for this provider.
   *    Only the supporting relationship(s) are expected; i.e. for selecting a pkey
   *    field from a table, only the table feature is expected.
   *    
   * @throws VRRuntimeException if the expression itself somehow 
   *    vanished from this provider.
   */   
  Set getUsedModelElements(EClass eClass, String featureName, boolean isForAllValues);
   
  /**
   * This declaration hides the constant of the same name inherited from VRCustomValueProvider. A
   * reference through VRDerivedValueProvider or its implementors resolves to this field, not the
   * superinterface's. The string also holds non-ASCII characters, so the source encoding matters.
   */
  public static final String IBM_COPYRIGHT = "Licensed Materials – " +
  "Property of Examplesoft © Copyright Examplesoft Ltd. 2006, 2008 " +
  " All Rights Reserved.";
  
}

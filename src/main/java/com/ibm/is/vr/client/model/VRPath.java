package com.ibm.is.vr.client.model;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Represents a path of features, which is the link between two 
 * objects in memory. A path starts at its containing class and traverses
 * zero or more EStructuralFeature steps; the type of a step may be restricted
 * to a subclass of the feature's type.
 * 
 * <p> The resulting VRPath is immutable. It is an EStructuralFeature whose
 * containing class is the source of the path and whose type is the type of
 * the last step.
 * 
 * <p>Path objects have the following attributes:
 * 
 * <p><table BORDER CELLSPACING=1 CELLPADDING=0 WIDTH="100%">
 *    <tr>
 *      <th> Name</th>
 *      <th> Type</th>
 *      <th> Description</th>
 *    </tr>
 *    <tr VALIGN=TOP>
 *      <td> size </td>
 *      <td> int</td>
 *      <td> The number of steps in path, or zero if path is empty.</td>
 *    </tr>
 *    <tr VALIGN=TOP>
 *      <td> empty </td>
 *      <td> boolean</td>
 *      <td> Whether the path has no steps.</td>
 *    </tr>
 *    <tr VALIGN=TOP>
 *      <td> eContainingClass </td>
 *      <td> EClass</td>
 *      <td> The class from which the path originates.</td>
 *    </tr>
 *    <tr VALIGN=TOP>
 *      <td> eType </td>
 *      <td> EClassifier</td>
 *      <td> The type at the end of the path.</td>
 *    </tr>
 *    <tr VALIGN=TOP>
 *      <td> eStructuralFeature&lt;n&gt; (n from zero)</td>
 *      <td> EStructuralFeature</td>
 *      <td> The EStructuralFeature that gets traversed on this step.
 *    </tr>
 *    <tr VALIGN=TOP>
 *      <td> eType&lt;n&gt; (n from zero)</td>
 *      <td> EClassifier</td>
 *      <td> The EClassifier reached by this step.</td>
 *    </tr>
 *    <tr VALIGN=TOP>
 *      <td> typeRestricted&lt;n> (n from zero)</td>
 *      <td> boolean</td>
 *      <td> Whether the type of the step is restricted.</td>
 *    </tr>
 *  </table>
 * 
 */
public interface VRPath extends EStructuralFeature {
  
  /**
   * Gets the number of EStructuralFeature elements in the path. Restricting the type of a path does
   * not increase the path's size.
   *  
   * @return The number of EStructuralFeature steps in the path.
   */
  int size();
  
  /**
   * Gets whether the type of the given step is restricted.
   * 
   * @param n The position of the step to be checked to see whether it is restricted.
   * 
   * @return Returns true if the step is restricted, otherwise returns false.
   */
  boolean isTypeRestricted(int n);
  
  /**
   * Gets whether the path has no steps, so size is zero.
   * 
   * @return "true" if the path has no steps or "false" 
   * if it has one or more features.
   */
  boolean isEmpty();
  
  /**
   * Gets the EClass from which the path starts.
   * 
   * @return The source class of the path.
   */
  EClass getEContainingClass();

  /**
   * Gets the EClassifier at the end of the path; for empty paths, this is the
   * source class.
   * 
   * @return The EClassifier reached by the last step of the path.
   */
  EClassifier getEType();

  /**
   * Gets the n'th EStructuralFeature to be traversed, zero mapping to the first feature of the 
   * path.
   *
   * @param n  Index of the feature to traverse.
   *    
   * @return The EStructuralFeature that gets traversed at the n'th step.
   */
  EStructuralFeature getEStructuralFeature(int n);

  /**
   * Gets the EClassifier reached by the given step.
   * 
   * @param n The index of the step, zero mapping to the first step of
   *          the path.
   * 
   * @return The EClassifier of the step.
   */
  EClassifier getEType(int n);

  /**
   * Gets a new VRPath that extends this path by the given feature.
   * 
   * @param feature The additional feature (so long as it matches the EType).
   * 
   * @return A new VRPath ending with the given feature.
   * 
   * @throws VRRuntimeException If the feature parameter does not match the EType of this object.
   */
  VRPath pathByAdding(EStructuralFeature feature);
  
  /**
   * Gets a new (VRPath) EStructuralFeature with the old last step (that was unrestricted) now
   * restricted to be of the given EClass.
   * 
   * <p>Suppose we have an attribute in type T1 of type EObject that actually only ever references
   * objects of type XMetaServer.Table (and its descendants). We can provide XMetaServer.Table as
   * the additional type for the step. The path will then yield
   * XMetaServer.Table when asked for the type of the last step.
   * 
   * @param eClass  The restricting class of the step.
   *    
   * @return A VRPath whose last step is restricted to the given class.
   *      
   * @throws VRRuntimeException If the eClass parameter is not a valid restricted type of the EType
   *    of this path.
   */
  VRPath pathByRestrictingType(EClass eClass);
  
  /**
   * Gets a path equal to the path minus its last step-type restriction.
   * 
   * @return A VRPath without the last step-type restriction.
   */
  VRPath pathByDroppingLastTypeRestriction();

  /**
   * Gets a path with the same steps that starts at the given source class.
   * 
   * @param sourceType The new source type to use for the new path.
   * 
   * @return A VRPath with the same step information, starting at sourceType.
   */
  VRPath pathWithSourceClass(EClass sourceType);
  
  /**
   * Gets a serialized handle from which this VRPath can be restored with
   * {@link VRPaths#fromSerializedHandle(String)}.
   * 
   * @return  A serialized handle by which this VRPath can be restored.
   */

  String getSerializedHandle();
  
  /**
   * Gets the readable exchange form of the path; this is a textual representation 
   * that can be parsed by {@link VRPaths#fromReadableExchangeForm(String)}.
   * 
   * @return The readable exchange form, such as "XMetaBasePackage.XMetaRepositoryObject."
   *         for an empty path.
   */

  String getReadableExchangeForm();

  /**
   * Gets the sub-path of this path from the given source index up to, but not
   * including, the given target index.
   * 
   * @param sourceIndex Index of the beginning element for the sub-path starting at zero. 
   * @param targetIndex Index of the ending element for the sub-path starting at zero. 
   * The step at this index is not included in the sub-path, 
   *    so the sub-path has length (targetIndex &#151; sourceIndex).
   * 
   * @return The path for the given indices.
   */
  VRPath subPath(int sourceIndex, int targetIndex);
  
}

package com.ibm.is.vr.client.model;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Represents the link between objects in memory by a sequence of features,
 * the concrete counterpart of a {@link VRPath}.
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
 *      <td> The number of steps in path. </td>
 *    </tr>
 *    <tr VALIGN=TOP>
 *      <td> edgeFeature&lt;n &gt; (First is 0)</td>
 *      <td> EStructuralFeature</td>
 *      <td> The EStructuralFeature that traverses each step</td>
 *    </tr>
 *  </table>
 *  
 */
public interface VRObjectPath extends EObject {

  /**
   * Gets the number of steps in the path.
   * 
   * @return The number of steps in the path.
   */
  int size();
  
  /**
   * Gets the EObject source of edge i; defined for i less than size(). 
   * 
   * <p>The call object.getSource(i) is equivalent to but might be faster than 
   *    object.subPath(i, i + 1).getFirst().
   *    
   * @param edgeIndex The index of the edge in the path to use to retrieve the 
   *    corresponding source object.
   *    
   * @return The source EObject of the specified edge in the path. 
   */
  EObject getSource(int edgeIndex);
  
  /**
   * Gets the Object target of edge i; defined for i less than size(). 
   * 
   * <p>The call object.getTarget(i) is equivalent to but might be faster than 
   *    object.subPath(0, i + 1).getLast().
   *    
   * @param edgeIndex The index of the edge in the path to use to retrieve the 
   *    corresponding target object. 
   *     
   * @return The target object of the specified edge in the path. 
   */
  Object getTarget(int edgeIndex);
  
  /**
   * Gets the EStructuralFeature that traverses the edge index i; defined for i less than size(). 
   * 
   * <p>The call object.getEdgeFeature(i) is equivalent to but might be faster than 
   *    object.subPath(i, i + 1).getEdgeFeature(0)
   *    
   * @param edgeIndex The index of the corresponding EStructuralFeature to retrieve.
   * 
   * @return The EStructuralFeature that traverses the specified edge.
   */
  EStructuralFeature getEdgeFeature(int edgeIndex);

  /**
   * Gets the first object in the path.
   * 
   * <p>The call object.getFirst() is equivalent to but might be faster than 
   *    object.subPath(0, 1).getSource(0)
   *     
   * @return The first EObject in this path object. 
   */
  EObject getFirst();

  /**
   * Gets the last object in the path.
   * 
   * <p>The call object.getLast() is equivalent to but might be faster than 
   *    object.subPath(size() - 1, size()).getTarget(0)
   *
   * @return The last object in this path object.
   */
  Object getLast();
  
  /**
   * Gets the VRPath whose abstract steps would be implemented 
   * by this VRObjectPath.
   *    
   * @return The VRPath for which this VRObjectPath holds the concrete 
   *    implementation. 
   */
  VRPath getVRPath();

  /**
   * Gets the sub-path object of this path starting at and ending before 
   * the given indices.
   *
   * @param sourceEdge Index of the beginning element for the 
   *    sub-path starting at zero. 
   * @param targetEdge Index of the ending element for the sub-path starting 
   *    at zero. The edge at this index is not included in the sub-path, 
   *    so the sub-path has length (targetEdge &#151; sourceEdge).
   * 
   * @return The path for the given indices.
   */
  VRObjectPath subPath(int sourceEdge, int targetEdge);

}

/*
 * Carries what a view needs to render a truncated list of child nodes under one parent object: the
 * parent, a root display name, the path to the children, the dependent visible paths with their
 * column display names, and two child counts. The constructor runs the child path and each
 * dependent path through the same conversion, so every stored path is a plain logical path and
 * never the view-based form it may have arrived in. All fields are final and set only by the
 * constructor, and the getters hand them back unchanged.
 */
package com.ibm.is.vr.presentation;

import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class TruncateInfo {
   private final List fDependentVisiblePaths;
   private final List fDependentColDispNames;
   
   private final EObject fParentEObj;
   private final String fRootDispName;
   private final VRPath fPathToChildNode;
   private final int fTitleVisibleChildCount;
   private final int fExtraChildCount;
   
   public TruncateInfo(final EObject parentEObj, String rootDispName, 
         VRPath pathToChildNode, final List dependentVisiblePaths, 
         final List dependentColDispNames,
         final int titleVisibleChildCount, final int extraChildCount) {
      fParentEObj = parentEObj;
      fRootDispName = rootDispName;
      // Converting here, once, means getChildClass and every caller of the getters see the plain
      // path rather than the view-based one.
      fPathToChildNode = getPlainPathIfFromView(pathToChildNode);
      fDependentVisiblePaths = ensurePlainPathsIfFromView(dependentVisiblePaths);
      fDependentColDispNames = dependentColDispNames;
      fTitleVisibleChildCount = titleVisibleChildCount;
      fExtraChildCount = extraChildCount;
   }
   
   /**
    * Builds a new list by mapping each element. Each element must be a VRPath, because the cast
    * throws ClassCastException otherwise.
    */
   private List ensurePlainPathsIfFromView(final List paths) {
      return CollectionUtil.mapElements(paths, new ElementMapper() {
         public Object map(Object o) {
            VRPath vrPath = (VRPath) o;
            return getPlainPathIfFromView(vrPath);
         }
      });
   }
   
   /**
    * Goes to a PropertyPath and narrows it to the narrowest source class that is not a view. It
    * then turns it back into a logical VRPath.
    */
   private VRPath getPlainPathIfFromView(VRPath vrPath) {
      PropertyPath pp = OM2VRConverterUtil.toPropertyPath(vrPath);
      PropertyPath plainPP = pp.pathWithNarrowestNonViewSourceClass();
      return plainPP.toLogicalPath();
   }

   public EObject getParentEObj() {
      return fParentEObj;
   }
   
   public String getRootDispName() {
      return fRootDispName;
   } 

   public VRPath getPathToChildNode() {
      return fPathToChildNode;
   }

   /**
    * Returns the extra-child count, which is the last constructor argument.
    */
   public int getTruncatedChildCount() {
      return fExtraChildCount;
   }
   
   public List getDependentColDispNames() {
      return fDependentColDispNames;
   }

   public List getDependentVisiblePaths() {
      return fDependentVisiblePaths;
   }
   
   /**
    * Returns the title-visible count passed to the constructor as is. It is not a sum with the
    * extra count.
    */
   public int getTotalChildCount() {
      return fTitleVisibleChildCount;
   }
   
   /**
    * Return the Eclass of the truncated child nodes.
    * @return Eclass of the truncated child nodes.
    */
   public EClass getChildClass() {
      // The cast requires the end type of the child path to be an EClass.
      return (EClass) fPathToChildNode.getEType();
   }

   /**
    * Leaves out the root display name, the column names and the title-visible count.
    */
   public String toString() {
      return "fParentEObj: " + fParentEObj  
      + ", fPathToChildNode: " + fPathToChildNode 
      + ", fDependentVisiblePaths: " + fDependentVisiblePaths
      + ", fTruncatedChildCount: " + fExtraChildCount;
   }
}

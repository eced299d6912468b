/*
 * Builds a pruned copy of a tree that keeps the root plus only the nodes whose MDO the
 * LineageFilter accepts. Filtering happens once, over every MDO in the tree, before the copy is
 * made. Then reduceTree walks the original and the new tree together. A rejected node is left out,
 * but its descendants are still visited and attach to the nearest kept ancestor's copy. Copies
 * carry only the MDO and the fully-developed flag.
 */
package com.evdalio.ontology.metadataobjects.analysis.tree;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.solver.facade.LineageFilter;
import com.evdalio.ontology.metadataobjects.solver.facade.MDTreeNode;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.twlookup.TwoWaysLookup;
import com.evdalio.util.twlookup.TwoWaysLookupFactory;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TreeReducer
{
   public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
   
   // ---------- Ivars -----------------------------------------------------------------------------
   
   
   /** Input */
   private final MDTreeNodeImpl fOrigRootNode;
   
   /**
    * Called once, in gatherAcceptedMDOs, with all MDOs of the tree.
    */
   private final LineageFilter fLineageFilter;
   
   /** Output */
   private MDTreeNodeImpl fNewRootNode;
   
   /**
    * Accepted MDOs; membership decides whether a node is copied or skipped.
    */
   private Set /*<BaseMDObject>*/ fAcceptedMDOs;
   
   /**
    * Maps a (new parent, MDO) pair to the copy already made. If A has a rejected child B, and both
    * A and B have children with MDO C, the two C nodes merge into one copy under A.
    */
   private TwoWaysLookup /*<MDTreeNode-><BaseMDObject->MDTreeNodeImpl>*/ fNewParentAndMdo2NewChildNodeLookup =
      TwoWaysLookupFactory.createTwoWaysLookup();
   
   
   // ---------- Ctor ------------------------------------------------------------------------------
   
   public TreeReducer(MDTreeNodeImpl rootNode, LineageFilter lineageFilter)
   {
      fOrigRootNode = rootNode;
      fLineageFilter = lineageFilter;
   }
   
   
   // ---------- Methods ---------------------------------------------------------------------------

   public MDTreeNode reduce()
   {
      // Must come before reduceTree, which reads fAcceptedMDOs.
      gatherAcceptedMDOs();
      
      // The root is copied whether or not the filter accepts its MDO.
      fNewRootNode = copyNode(fOrigRootNode);
      
      reduceTree(fOrigRootNode, fNewRootNode);
      
      return fNewRootNode;
   }


   private void gatherAcceptedMDOs()
   {
      final Set allMDOs = new HashSet(128);
      CollectionUtil.addAllFromIter(allMDOs, fOrigRootNode.mdoIterator());
      fAcceptedMDOs = new HashSet(fLineageFilter.getAccepted(allMDOs));
   }

   
   private void reduceTree(final MDTreeNodeImpl origParent, final MDTreeNodeImpl newParent)
   {
      // A leaf has no children to visit.
      if (origParent.isLeaf()) 
         return;
      
      final List origChildren = origParent.getChildren();
      for (int i = 0; i < origChildren.size(); i++)
      {
         final MDTreeNodeImpl origChild = (MDTreeNodeImpl)origChildren.get(i);
         
         final MDTreeNodeImpl nextNewParent;
         
         final BaseMDObject childMDO = origChild.getMDO();
         if (fAcceptedMDOs.contains(childMDO))
         {
            // A second accepted child with the same MDO under the same new parent reuses the first
            // copy, so its subtree is merged into that copy.
            final MDTreeNodeImpl existingNewChild =
               (MDTreeNodeImpl)fNewParentAndMdo2NewChildNodeLookup.lookup(newParent, childMDO);  
            if (existingNewChild == null)
            {
               final MDTreeNodeImpl newChild = copyNode(origChild);
               newParent.add(newChild);
               fNewParentAndMdo2NewChildNodeLookup.put(newParent, childMDO, newChild);
               nextNewParent = newChild;
            }
            else
               nextNewParent = existingNewChild;
         }
         else
            // Skip the node by telling the recursion to continue traversing with the same parent 
            nextNewParent = newParent;
         
         // Recursion continues below rejected nodes too, so accepted descendants further down are
         // kept.
         reduceTree(origChild, nextNewParent);
      }
      
   }

   
   /**
    * Only the MDO and the fully-developed flag are copied; the second constructor argument is
    * passed as null.
    */
   private MDTreeNodeImpl copyNode(MDTreeNodeImpl origNode)
   {
      final MDTreeNodeImpl newChild = new MDTreeNodeImpl(origNode.getMDO(), null);
      newChild.setFullyDeveloped(origNode.isFullyDeveloped());
      return newChild;
   }
}

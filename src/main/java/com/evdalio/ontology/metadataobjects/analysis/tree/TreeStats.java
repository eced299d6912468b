/*
 * Gathers statistics about a tree in one depth-first pass. These are node count, fully-developed
 * count, link count, distinct non-root MDOs, and the deepest leaf with its level. It can also
 * build counter maps of links and of MDO metaclasses. Typical use is to construct it, optionally
 * call setCreateCounterMaps(true), call compute, then read the getters or toString. compute resets
 * every output first, so it can run again after the tree changes.
 */
package com.evdalio.ontology.metadataobjects.analysis.tree;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.ontology.metadataobjects.solver.facade.MDTreeNode;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.CounterHashMap;
import com.evdalio.util.collections.CounterMap;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiMap;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class TreeStats
{
   public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
   
   // ---------- Ivars -----------------------------------------------------------------------------
   
   
   // -- Input
   private MDTreeNode  fTreeNode;
   
   /**
    * Must be set before compute; when it is false, no links are counted and the class map stays
    * null.
    */
   private boolean     fCreateCounterMaps;
   

   // -- Output

   private int         fNodeCount;
   private int         fLinkCount;
   private int         fFullyDevelopedNodes;
   /**
    * Created by every compute call, so after compute it is empty rather than null when counting is
    * off.
    */
   private CounterMap  fLinkCounterMap;         // PropertyPath->Integer
   
   private int         fDistinctMdoCount;
   
   private int         fMaxDepth;
   private MDTreeNode  fDeepestLeaf;
   
   private CounterMap  fClassCounterMap;        // OMSimpleClass->Integer
   
   
   
   // ---------- Ctor ------------------------------------------------------------------------------
   
   public TreeStats(MDTreeNode treeNode)
   {
      fTreeNode = treeNode;
   }
   
   
   // ---------- Methods ---------------------------------------------------------------------------

   
   public TreeStats setCreateCounterMaps(boolean createCounterMaps)
   {
      fCreateCounterMaps = createCounterMaps;
      // Returns this to allow chaining, such as new
      // TreeStats(n).setCreateCounterMaps(true).compute().
      return this;
   }
   
   
   public TreeStats compute()
   {
      // Resets all outputs, so a repeated compute does not add onto earlier totals.
      fLinkCounterMap = new CounterHashMap(64);
      fClassCounterMap = null;
      fNodeCount = 0;
      fLinkCount = 0;
      fFullyDevelopedNodes = 0;
      final Set distinctMDOs = new HashSet(256);
      fMaxDepth = 0;
      fDeepestLeaf = null;
      
      final Iterator iterator = fTreeNode.depthFirstIterator();
      while (iterator.hasNext())
      {
         final MDTreeNode node = (MDTreeNode)iterator.next();
         fNodeCount++;
         if (node.isFullyDeveloped())
            fFullyDevelopedNodes++;
            
         Collection linksFromParent = node.getLinksFromParent();
         // Nodes with a null or empty link collection add nothing to the link totals.
         if (!CollectionUtil.isEmpty(linksFromParent))
         {
            fLinkCount += linksFromParent.size();
            if (fCreateCounterMaps)
            {
               final Iterator itLinks = linksFromParent.iterator();
               while (itLinks.hasNext())
               {
                  final PropertyPath linkPP = (PropertyPath)itLinks.next();
                  // The counted key is the path that pathWithSourceClass returns for the first
                  // step's source class, not the link object itself.
                  fLinkCounterMap.incrementCount(linkPP.pathWithSourceClass(linkPP.getFirst().getSourceClass()));
               }
            }
         }
         
         // The root is left out of the distinct MDO set and the deepest-leaf search.
         if (!node.isRoot())
         {
            distinctMDOs.add(node.getMDO());
            
            if (node.isLeaf())
            {
               final int level = node.getLevel();
               // Only a strictly greater level replaces the current leaf, so the first leaf found
               // at the maximum level wins. For leaves met at levels 2, 4 and 4, the first level-4
               // leaf is kept and fMaxDepth is 4.
               if (fDeepestLeaf == null || level > fMaxDepth)
               {
                  fDeepestLeaf = node;
                  fMaxDepth = Math.max(fMaxDepth, level);
               }
            }
         }
      }
      
      // Distinctness follows the MDOs' equals and hashCode, so a repeated MDO counts once.
      fDistinctMdoCount = distinctMDOs.size();
      if (fCreateCounterMaps)
         buildClassCounterMap(distinctMDOs);
      return this;
   }
   
   
   public int getNodeCount()
   {
      return fNodeCount;
   }


   public int getLinkCount()
   {
      return fLinkCount;
   }


   public int getFullyDevelopedNodes()
   {
      return fFullyDevelopedNodes;
   }


   public CounterMap getLinkCounterMap()
   {
      return fLinkCounterMap;
   }


   public int getDistinctMdoCount()
   {
      return fDistinctMdoCount;
   }


   public int getMaxDepth()
   {
      return fMaxDepth;
   }


   public MDTreeNode getDeepestLeaf()
   {
      return fDeepestLeaf;
   }


   public CounterMap getClassCounterMap()
   {
      return fClassCounterMap;
   }


   /**
    * Groups the distinct MDOs by MDObject.METACLASS_GETTER and stores the size of each group as
    * that class's count.
    */
   private void buildClassCounterMap(final Set distinctMDOs)
   {
      fClassCounterMap = new CounterHashMap(64);
      
      MultiMap cls2MDOsMap = new /*Class->ArrayList<BaseMDObject>*/MultiListHashMap(64, 10);
      CollectionUtil.classify(distinctMDOs, cls2MDOsMap, MDObject.METACLASS_GETTER, null);
      for (Iterator iterator = cls2MDOsMap.keySet().iterator(); iterator.hasNext(); )
      {
         final OMSimpleClass cls = (OMSimpleClass)iterator.next();
         fClassCounterMap.setCount(cls, cls2MDOsMap.getValues(cls).size());
      }
   }


   // ---------- Override --------------------------------------------------------------------------

   @Override
   public String toString()
   {
      StringBuffer buf = new StringBuffer(500);
      buf.append("\nTree: ");  //$NON-NLS-1$
      buf.append("\n\tNodes: " + fNodeCount + ", fully developed: " + fFullyDevelopedNodes); //$NON-NLS-1$ //$NON-NLS-2$
      buf.append("\n\tLinks: " + fLinkCount);  //$NON-NLS-1$
      // The counter maps are printed only if they exist, one "key: count" entry per line.
      if (fLinkCounterMap != null)
         buf.append(CollectionUtil.asString(fLinkCounterMap, "\n\t\t", "", "\n\t\t", ": ", null)); //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$
      if (fClassCounterMap != null)
         buf.append(CollectionUtil.asString(fClassCounterMap, "\n\t\t", "", "\n\t\t", ": ", null)); //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$
      
      buf.append("\nDistinct MDOs: " + fDistinctMdoCount); //$NON-NLS-1$
      buf.append("\nMAX_PATH_COUNT=" + MDHeuristics.MAX_PATH_COUNT); //$NON-NLS-1$
      
      // The longest-path section appears only when compute found a non-root leaf.
      if (fDeepestLeaf != null)
      {
         buf.append("\nLongest path: \n\t" + fDeepestLeaf.toStringOfPathFromRoot()); //$NON-NLS-1$
         buf.append("\n\tEnd object: " + fDeepestLeaf.getMDO()); //$NON-NLS-1$
         buf.append("\n\tSteps: " + fMaxDepth); //$NON-NLS-1$
      }


      return buf.toString();
   }   
}

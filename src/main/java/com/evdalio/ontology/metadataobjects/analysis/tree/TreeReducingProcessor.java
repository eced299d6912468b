/*
 * A TreeProcessor that maps each root MDTreeNodeImpl to a copy reduced by TreeReducer with the
 * configured filter, keeping input order. With no filter, the roots are returned as a list without
 * reduction.
 */
package com.evdalio.ontology.metadataobjects.analysis.tree;

import com.evdalio.ontology.metadataobjects.solver.facade.LineageFilter;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.Collection;
import java.util.List;

/**
 * Reduces each tree to the nodes whose MDOs are accepted by the lineage filter. 
 */
public class TreeReducingProcessor implements TreeProcessor
{
   public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
   
   // ---------- Ivars -----------------------------------------------------------------------------
   
   
   private LineageFilter fLineageObjectFilter;
   
   
   // ---------- Ctor ------------------------------------------------------------------------------
   
   public TreeReducingProcessor(LineageFilter lineageObjectFilter)
   {
      // May be null, which turns reduction off.
      fLineageObjectFilter = lineageObjectFilter;
   }
   
   
   // ---------- Methods ---------------------------------------------------------------------------

   public List process(Collection rootNodes, LineageDirection direction)
   {
      // No filter means the roots come back as they are, cast or copied to a random-access list.
      if (fLineageObjectFilter == null)
         return CollectionUtil.toRandomAccessListByCastOrCopy(rootNodes);
      
      return CollectionUtil.mapElements(rootNodes,
         new ElementMapper() {
            public Object map(Object o)
            {
               // A new TreeReducer is made for each root because it holds per-tree state, such as
               // its accepted set and lookup.
               return new TreeReducer((MDTreeNodeImpl)o, fLineageObjectFilter).reduce();
            }
         });
   }
}

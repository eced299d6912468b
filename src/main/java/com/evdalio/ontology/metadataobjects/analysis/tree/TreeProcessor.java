package com.evdalio.ontology.metadataobjects.analysis.tree;

import com.evdalio.ontology.metamodel.lineage.LineageDirection;

import java.util.Collection;
import java.util.List;

/**
 * Transforms a collection of tree roots for a lineage direction. Roots must be MDTreeNodeImpl
 * instances, and the result lists MDTreeNodeImpl nodes.
 */
public interface TreeProcessor
{
   public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
   
   /** 
    * @param roots elements must be instances of MDTreeNodeImpl 
    * @return List of MDTreeNodeImpl objects
    */
   List process(Collection roots, LineageDirection direction);
}

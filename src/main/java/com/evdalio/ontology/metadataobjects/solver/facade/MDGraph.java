package com.evdalio.ontology.metadataobjects.solver.facade;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.graph.GraphSerializer;
import com.evdalio.ontology.metadataobjects.analysis.graph.MDEdgeInfo;

import java.util.Set;

/**
 * Graph MD. It may have a function associated with 
 * an edge-producing M0 or M1 property.
 * 
 * @todo provide means to get subgraphs for edge and node expansion
 * if the expansion yields more than one MD object. Consider, e.g., 
 * multiple connections between nodes N1 and N2, making it impossible
 * to unambiguously set N1.outLink = N2 and N2.inLink = N1, one needs to
 * be able to see the "mini-subgraph" of directly-connected nodes
 * 
 */
public interface MDGraph {
    
    public static final String IBM_COPYRIGHT = 
        "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006  All Rights Reserved."; //$NON-NLS-1$

    /**
     * Returns the center node of this MDGraph. This node cannot be collapsed.
     * This method is therefore an entrypoint
     * for solvers to traverse the MDGraph. 
     */
    public MDGraphNode getCenterNode();
    
    public MDEdgeInfo getEdgeInfo(BaseMDObject from, BaseMDObject to);
    
    /**
     * Expand and proceed info are queried per node, starting from the center node.
     */
    public NodeExpandInfo getExpandInfo(MDGraphNode n);
    public NodeProceedInfo getProceedInfo(MDGraphNode n);
    
    public String toSortedString();
    
    public String toSortedString(GraphSerializer.Options opts);
    
    public Set getFlatNodes();
    
    public boolean isClosure();
}

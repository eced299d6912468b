/*
 * Finds pairs of nodes linked both ways where each edge carries exactly one same-as property path,
 * and drops the edge out of a node whose incoming edges are all same-as. The same-as paths are two
 * metamodel properties, or none when their namespace is absent, and then nothing is removed. The
 * incoming-node map is read once at construction and is not updated as edges are removed.
 */
package com.evdalio.ontology.metadataobjects.analysis.graph;

import com.evdalio.ontology.genapi.wb.OMWB_ASCLModel;
import com.evdalio.ontology.metadataobjects.solver.facade.MDGraphNode;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Removes same as relationships that start downstream.
 */
class SameAsRemover {
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved." ;

    private MDGraphImpl fGraph ;
    /**
     * Holds the two same-as property paths, or is empty when the namespace is missing.
     */
    private Set fSameAsPPs;
    /**
     * Maps each node to the nodes with edges into it, as it was when this remover was built.
     */
    private Map fIncomingNodesMap;

    SameAsRemover(MDGraphImpl graph) {
        fGraph = graph;

        fSameAsPPs = getSameAsPPs();
        fIncomingNodesMap = fGraph.getIncomingNodesMap();
    }

    // Loops through the nodes from end to start; the outgoing nodes are
    // iterated over a copy, so removing from the set is safe.
    void remove() {
        // Walks a copy of the flat node list from last to first.
        List sortedflatNodes = new ArrayList(fGraph.getFlatNodes());
        for (int i = sortedflatNodes.size()-1; i >= 0;  i--) {
            MDGraphNode srcNode = (MDGraphNode) sortedflatNodes.get(i);
            Set outgoingNodes = srcNode.getOutgoingNodes();

            // Iterates over a copy, so removing from the node's own outgoing set does not disturb
            // the loop.
            for (Iterator itTrgNodes = new ArrayList(outgoingNodes).iterator(); itTrgNodes.hasNext();) {
                MDGraphNode trgNode = (MDGraphNode) itTrgNodes.next();
                // Both directions must be single same-as edges; a one-way same-as is left alone.
                if (isSameAs(srcNode, trgNode) && isSameAs(trgNode, srcNode)) {
                    if (isDownstream(srcNode)) {
                        // Both the node link and the edge info are removed, keeping them
                        // consistent.
                        outgoingNodes.remove(trgNode);
                        fGraph.removeEdgeInfo(srcNode.getMDO(), trgNode.getMDO());
                    }
                }
            }
        }
    }

    private boolean isDownstream(MDGraphNode srcNode) {
        // Uses the snapshot map, so edges removed earlier in this run still count as incoming.
        Collection allSrcNodesOfSrcNode = (Collection) fIncomingNodesMap.get(srcNode);
        return areAllIncomingEdgesSameAsPPs(srcNode, allSrcNodesOfSrcNode);
   }

   private boolean areAllIncomingEdgesSameAsPPs(MDGraphNode trgNode, Collection srcNodes) {
       for (Iterator iterator = srcNodes.iterator(); iterator.hasNext();) {
           MDGraphNode srcNode = (MDGraphNode) iterator.next();
           if (!isSameAs(srcNode, trgNode)) {
               return false;
           }
       }
       return true;
   }

    // True if the only prop path of the edge is a same-as one.
    private boolean isSameAs(MDGraphNode srcNode, MDGraphNode trgNode) {
        // Edge info is looked up by the MDOs of the two nodes.
        MDEdgeInfo edgeInfo = fGraph.getEdgeInfo(srcNode.getMDO(), trgNode.getMDO());
        if (edgeInfo != null) {
            assert srcNode.getOutgoingNodes().contains(trgNode);

            List ppList = edgeInfo.getPropertyPaths();
            // An edge that has a same-as path together with any other path is not treated as
            // same-as.
            if (CollectionUtil.size(ppList) == 1) {
                PropertyPath pp = (PropertyPath) ppList.get(0);
                if (fSameAsPPs.contains(pp)) {
                    return true;
                }
            }
        }
        return false;
    }

    private Set getSameAsPPs() {
        OMWB_ASCLModel omAscl = OMWB_ASCLModel.INSTANCE;
        OntologyImpl m2 = PersistenceUtil.getProjectModel().getMetaModel();
        // Without the namespace the two properties are not looked up at all.
        if (m2.getNameSpaceManager().getNameSpace(omAscl.eNAME) == null) {
            return Collections.EMPTY_SET;
        }

        Set sameAsProps = new HashSet(6);
        sameAsProps.add(omAscl.getDataCollection_x_SameAs_DatabaseTable().getPropertyPath());
        sameAsProps.add(omAscl.getDataField_x_SameAs_DatabaseField().getPropertyPath());
        return sameAsProps;
    }

}

package com.evdalio.ontology.metadataobjects.solver.facade;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.model.PropertyPath;

import java.util.Iterator;

/** 
 * Abstracts MDO paths, i.e. lists of MDO
 * source-target-source-target-... . A MD path has a length
 * (weight), reports its edges (properties) and the objects 
 * belonging to the edges. Each possible Path object has 
 * specific semantics.<br><br>
 * For example, a tree is a path with possibilities of
 * branching. A tree can also branch for paths between two
 * nodes, to indicate 2 different ways to get between the 
 * two objects. 
 */
public interface MDAnalysisPath {
    /**
     * Number of edges. Indexed accessors take 0 to size() - 1, and the last edge is at size() - 1.
     */
    public int size();
    public BaseMDObject getSource(int index);
    public Object getTarget(int index);
    public PropertyPath getEdgeProperty(int index);
    public BaseMDObject getFirst();
    /**
     * The last target may be a plain value rather than an MD object; getLastMDO gives the last MD
     * object.
     */
    public Object getLast();
    public BaseMDObject getLastMDO();
    
    public boolean isCut();
    
    public String toOneLineStringWithArrows();

    public boolean isTree();

    public Iterator objectIterator();
}

/*
 * Adapts a metadata object to Swing's TreeNode so a JTree can walk its dependents. Each node wraps
 * one object and its parent node, and children are computed from getDependents on every call
 * rather than cached. Fresh wrapper nodes are created on each request, so equals and hashCode
 * compare the wrapped objects, letting the tree treat separate wrappers of one concept as the same
 * node.
 */
package com.evdalio.ontology.util.conceptbrowser;

import com.evdalio.UConcept;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.util.Utilities;

import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.tree.TreeNode;

/* package */ class ConceptNode implements TreeNode {
    private final MDObject fConc;
    private ConceptNode fParent;

    ConceptNode(MDObject conc, ConceptNode parent) {
        assert conc != null;
        fConc = conc;
        fParent = parent;
    }

    /**
     * @see javax.swing.tree.TreeNode#getChildAt(int)
     */
    public TreeNode getChildAt(int childIndex) {
        MDObject child;
        // The index must lie within getChildCount, and the dependents list is read again on each
        // call, so indexes follow its current order.
        child = (MDObject)fConc.getDependents().get(childIndex);
        if(null == child)
            return null;
        return new ConceptNode(child, this);
    }

    /**
     * @see javax.swing.tree.TreeNode#getChildCount()
     */
    public int getChildCount() {
        return fConc.getDependents().size();
    }

    /**
     * @see javax.swing.tree.TreeNode#getParent()
     */
    public TreeNode getParent() {
        return fParent;
    }

    /**
     * @see javax.swing.tree.TreeNode#getIndex(javax.swing.tree.TreeNode)
     */
    public int getIndex(TreeNode node) {
        int idx = 0;
        // Compares the wrapped object with each dependent in iteration order and returns the first
        // matching position, or -1 when none matches; the argument must be a ConceptNode.
        ConceptNode lookForThis = (ConceptNode)node;
        
        for(Iterator it = fConc.getDependents().iterator(); it.hasNext(); ) {
            UConcept child = (UConcept)it.next();
            if(lookForThis.fConc.equals(child))
                return idx;
            idx++;
        }
        
        return -1;
    }

    /**
     * @see javax.swing.tree.TreeNode#getAllowsChildren()
     */
    public boolean getAllowsChildren() {
        return false;
    }

    /**
     * @see javax.swing.tree.TreeNode#isLeaf()
     */
    public boolean isLeaf() {
        // A node with no dependents is a leaf, independent of what getAllowsChildren returns.
        return getChildCount() == 0;
    }

    /**
     * @see javax.swing.tree.TreeNode#children()
     */
    public Enumeration children() {
        final Iterator it = fConc.getDependents().iterator();
        return new Enumeration() {

            /**
             * @see java.util.Enumeration#hasMoreElements()
             */
            public boolean hasMoreElements() {
                return it.hasNext();
            }

            /**
             * @see java.util.Enumeration#nextElement()
             */
            public Object nextElement() {
                // The elements are ConceptNode wrappers of the dependents, as getChildAt
                // returns.
                return new ConceptNode((MDObject)it.next(), ConceptNode.this);
            }

        };
    }

    public int hashCode() {
        return fConc.hashCode();
    }
    
    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {
        return (obj instanceof ConceptNode) ?
                fConc.equals(((ConceptNode)obj).fConc)
                :false;
    }

    /**
     * Label form: an optional "~" for retired objects, the local class name, '@', the identity
     * hash, ':', the object's own text, then its UID in brackets.
     */
    public String toString() {
        return (fConc.isRetired() ? "~" : "")
        + Utilities.getLocalClassName(fConc ) + '@' 
        + System.identityHashCode(fConc) + ':'
        + fConc.toString()
        + " [UID: "
        + fConc.getID()
        + "]"
        ;
    }

}

package com.evdalio.ontology.model;

import com.evdalio.util.AbstractDiscardable;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

//TODO: Rename PPNode
final class PropertyPathNode extends AbstractDiscardable {

    /**
     * Each node owns one canonic path, and a child's path is its parent's path plus one step.
     * Children are held through PPNodeRef, so a child can vanish. Every scan below therefore drops
     * refs whose node is gone or detached.
     */
    private static final Logger LOGGER = ULog.getLogger(PropertyPathNode.class);

    /**
     * The path represented by this node.
     */
    private PropertyPath fPP;

    /**
     *  A fanout list of extensions.
     */
    private List fExtensions = new ArrayList(1);
    
    /**
     * Points back up to the parent; used to purge this node from the parent's list of extensions on detach().
     */
    private PropertyPathNode fParentNode;

    PropertyPathNode(PropertyPath pp, PropertyPathNode parent) {
        fPP = pp;
        fParentNode = parent;
        assert pp != null : "PP is null";
        // Only the sourceless empty path is shared by several roots and may already have a node.
        // Every other path gets exactly one node.
        assert (pp.size() == 0 && pp.getSourceClass() == null) || pp.getPPNode() == null: 
            "Setting PPNode twice for PP \"" + pp + "\"; existing node is \"" + pp.getPPNode() + "\"";
        pp.setPPNode(this);
        assert (pp.size() == 0 && pp.getSourceClass() == null) || parent != null: 
            "Only the node for the fEmptyPP can have a null parent; parent is " + parent + " and  pp is " + pp;
    }
    
    PropertyPath getPropertyPath() {
        assert null != fPP;
        return fPP;
    }
    
    private PropertyPathNode add(PropertyPathStep step, boolean allowInvalidSource) 
        throws IncompatiblePropertyException {
        // The child's path is a copy of this path with the step appended. Its state is cached and
        // its target recalculated only after the node is created and registered.
        PropertyPath newPP = fPP.copy(true);
		newPP.addStep(step, allowInvalidSource, true);
        PropertyPathNode newChildNode = new PropertyPathNode(newPP, this);
        PPNodeRef ref = PPNodeRefFactory.makeRef(newChildNode);
        fExtensions.add(ref);
        newPP.cacheState(); 
        newPP.recalculateTarget();
        return newChildNode;
    }

    private PropertyPathNode add(OMSimpleClass source){
        // Only the no-function root (empty path, no source) takes source-only children. Each such
        // child is a zero-step path from one source class.
        assert 0 == getPropertyPath().size();
        assert null == getPropertyPath().getSourceClass();
        PropertyPath newPP = new PropertyPath(source);
        PropertyPathNode newChildNode = new PropertyPathNode(newPP, this);
        PPNodeRef ref = PPNodeRefFactory.makeRef(newChildNode);
        fExtensions.add(ref);
        return newChildNode;
    }

    PropertyPathNode getChild(PropertyPathStep tail, boolean allowInvalid) 
        throws IncompatiblePropertyException {
		// The whole step is given here, so the atom arguments passed below are ignored.
		return getChild(tail, null, null, null, 0, false, allowInvalid);
    }

    /**
     * Looks up the child to match the step represented by the supplied atoms.  If no child is found, a new node
     * is created and added as a child.  Otherwise the existing node is returned to the caller.
     * <p>
     * The returned child is guaranteed to have the specified <code>PropertyPathStep</code>
     * at the end of its <code>PropertyPath</code>.  The step is either given as <code>tailIfExists</code>, or by
     * its atoms: {@link OMFunction f}, a source class, a castedTargetClass, an index and a casted flag.
     * 
     * @param tailIfExists
     * @param f
     * @param source
     * @param castedTargetClass
     * @param index
     * @param isCasted whether the target of this step is casted 
     * @param allowInvalid
     * @return PropertyPathNode for the last (i.e. leaf) child.
     *          
     * @throws IncompatiblePropertyException If path is invalid (e.g. non-matching property for supplied source) and allowInvalid is false
     */
    synchronized PropertyPathNode getChild(PropertyPathStep tailIfExists, OMFunction f, OMSimpleClass source, OMSimpleClass castedTargetClass, int index, boolean isCasted, boolean allowInvalid) 
        throws IncompatiblePropertyException {
        PropertyPathNode returnValue = null;
        int size = fExtensions.size();
        for (int i = 0; i < size; i++) {
            PPNodeRef ref = (PPNodeRef) fExtensions.get(i);
            PropertyPathNode childNode = ref.getPPN();
            // The entry is removed during an indexed scan. size and i are stepped back so that the
            // next element is not skipped.
            if (isDetached(childNode)) {
                if (LOGGER.isDebugEnabled()) {
                    PropertyPathStep tail 
                    	= (tailIfExists != null) ? tailIfExists : new PropertyPathStep(f, source, index, isCasted, allowInvalid);
                    LOGGER.debug("Child of " + this + "gc'd; removing ref in getChild(" + tail + "," + allowInvalid + ")");
                }
                fExtensions.remove(i);
                size--;
                i--;
                continue;
            }
            
            PropertyPath childPropertyPath = childNode.getPropertyPath();
            PropertyPathStep lastStep = childPropertyPath.getLastStep();            
            boolean equalsByValueIgnoreSource = (tailIfExists != null) 
            ? lastStep.equalsByValueIgnoreSource(tailIfExists)
            : lastStep.equalsByValueIgnoreSource(f, castedTargetClass, index, isCasted);
            // When a whole step is supplied, its own source replaces the source argument for the
            // check below.
            if (tailIfExists != null) {
                source = tailIfExists.getSourceClass();
            }
            if (equalsByValueIgnoreSource && (childPropertyPath.size() > 1 || lastStep.getSourceClass() == source)) {  
                // For single-step paths the sources are compared as well, to keep apart
                // paths with the same step but different sources
            	assert getPropertyPath().size() + 1 == childPropertyPath.size();
                returnValue = childNode;
                break;
            }
        }
        
        // No matching child exists, so one is created. The result is therefore always a node
        // exactly one step longer than this one.
        if (returnValue == null ) {
            PropertyPathStep tail =  
            	(tailIfExists != null) ? tailIfExists : new PropertyPathStep(f, source, castedTargetClass, index, isCasted, allowInvalid);
            returnValue = add(tail, allowInvalid);
        }
            
        assert AssertionUtil.assertEquals(getPropertyPath().size()+1,returnValue.getPropertyPath().size());
        
        return returnValue;
    }

    /**
     * Looks up a source-only child of the no-function root by comparing sources with equals. A
     * source not yet present gets a new child.
     */
    PropertyPathNode getChild(OMSimpleClass srcToLookFor){
        assert 0 == getPropertyPath().size();
        PropertyPathNode returnValue = null;
        int size = fExtensions.size();
        for (int i = 0; i < size; i++) {
            PPNodeRef ref = (PPNodeRef) fExtensions.get(i);
            PropertyPathNode childNode = ref.getPPN();
            if (isDetached(childNode)) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Child of " + this + "gc'd; removing ref in getChild(" + srcToLookFor + ")");
                }
                fExtensions.remove(i);
                size--;
                i--;
                continue;
            }
            assert 0 == childNode.getPropertyPath().size() : "This is a special list of PP's with no OMFunctions";
            assert 0 == childNode.fExtensions.size() 
            : "This is a special list of PP's with no OMFunctions and so this node can have no children";
            OMSimpleClass srcInChild = childNode.getPropertyPath().getSourceClass();
            assert null != srcInChild;
            if (srcInChild.equals(srcToLookFor)) {
                returnValue = childNode;
                break;
            }
        } 
        if (returnValue == null) {
            returnValue = add(srcToLookFor);
        } 

        assert 0 == returnValue.getPropertyPath().size();
        return returnValue;
        
    }
    
    /**
     * @param pp must have a source and thus cannot be the empty PP
     * @return  the descendant node
     */
    PropertyPathNode getDescendantOfRoot(PropertyPath pp){
        assert getPropertyPath().size() == 0;
        assert pp.startsWith(getPropertyPath(), true) 
        : "Path mismatch: \n\tThis: " + getPropertyPath() + "\n\tpp: " + pp;
        
        return getDescendant(pp);
    }

    /**
     * Every prefix of lookFor must already be pooled. Nodes are never created here; a missing one
     * leaves the result null, which the assertion below rejects.
     */
    private PropertyPathNode getDescendant(PropertyPath lookFor){

        PropertyPathNode returnValue = null;
        int sizeOfThisNodesPP = getPropertyPath().size();
        assert (lookFor.size() >= getPropertyPath().size() + 1);
        assert lookFor.startsWith(getPropertyPath(), true);
        int size = fExtensions.size();
        for (int i = 0; i < size; i++) {
            PPNodeRef ref = (PPNodeRef) fExtensions.get(i);
            PropertyPathNode child = ref.getPPN();
            
            if (isDetached(child)) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Child of " + this + "gc'd; removing ref in getDescendant(" + lookFor + ")");
                }
                fExtensions.remove(i);
                size--;
                i--;
                continue;
            }

            // Example: at a node holding a two-step path, the third step of lookFor (index 2) is
            // compared. If lookFor has three steps, the child is the answer; otherwise the search
            // continues inside the child.
            if (child.getPropertyPath().getLastStep().equalsByValue(lookFor.getStep(sizeOfThisNodesPP))) {
                //found
                if (lookFor.size() == sizeOfThisNodesPP+1) {
                    returnValue = child;
                    assert child.getPropertyPath() == lookFor: "Found child should be equal to the path looked for.\n" +
                            " looked for:  " + lookFor.getLocalName() + ", last step: " + lookFor.getStep(sizeOfThisNodesPP)
                            + "\n found child: " + child.getPropertyPath().getLocalName() + ", last step: " + child.getPropertyPath().getLastStep();
                } else {
                    returnValue = child.getDescendant(lookFor);                        
                }
            }
        }
        assert null != returnValue
        : "Called only when we are assured that all relevant PP's exist; could not find node for " + lookFor + " as a descendant of " + this;
        return returnValue;

    }

    /**
     * A child counts as gone when its reference was cleared, or when it was detached, which nulls
     * fPP.
     */
    private boolean isDetached(PropertyPathNode child) {
        return (child == null || child.fPP == null);
    }

    public String toString(){
        if (isDiscarded()) {
            return "[discarded PPNode]";
        }
        if (fPP.isDiscarded()) {
            return "[Undiscarded PPNode with discarded PP]";
        }
        return "Node[" + fPP + "]";
    }
    
    /**
     * Discards the whole subtree together with its paths; calling this twice fails the assertion.
     * detach, by contrast, leaves the paths undiscarded.
     */
    public void discard() {
        assert !isDiscarded();
        if (fExtensions != null) {
            for (Iterator it = fExtensions.iterator(); it.hasNext();) {
                PPNodeRef ppNodeRef = (PPNodeRef) it.next();
                assert ppNodeRef != null;
                PropertyPathNode ppn = ppNodeRef.getPPN();
                assert ppn != null : "Extension node null for " + this;
                ppn.discard();                 
            }
            fExtensions.clear();
        }
        fExtensions = null;
        if (fPP != null) {
            fPP.discard();        
        }
        fPP = null;
        fParentNode = null;
        super.discard();
    }
    
    /**
     * Detaching drops the PP and all links from this node and its descendants.  It does not discard the
     * node or its PP.
     */
    public void detach(boolean detachFromParent) {
        if (fExtensions != null) {
            for (Iterator it = fExtensions.iterator(); it.hasNext();) {
                PPNodeRef ppNodeRef = (PPNodeRef) it.next();
                assert ppNodeRef != null;
                PropertyPathNode ppn = ppNodeRef.getPPN();
                assert ppn != null : "Extension node null for " + this;
                ppn.detach(false);                 
            }
            fExtensions.clear();
        }
        fExtensions = null;
        fPP = null;
        // Descendants are detached with false, so only the topmost node asks its parent to purge,
        // and it does so once the subtree is cleared.
        if (fParentNode != null && detachFromParent) {
            fParentNode.purgeDetachedExtensions();
            fParentNode = null;
        }
    }
    
    /**
     * Removal goes through the iterator, so no index adjustment is needed.
     */
    private void purgeDetachedExtensions() {
        if (fExtensions != null) {
            for (Iterator it = fExtensions.iterator(); it.hasNext();) {
                PPNodeRef ppNodeRef = (PPNodeRef) it.next();
                assert ppNodeRef != null;
                PropertyPathNode ppn = ppNodeRef.getPPN();
                if (isDetached(ppn)) {
                    it.remove();
                }                 
            }
        }
    }
}

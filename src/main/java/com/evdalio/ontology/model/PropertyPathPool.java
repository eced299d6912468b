package com.evdalio.ontology.model;

import com.evdalio.util.AbstractDiscardable;
import com.evdalio.util.AssertionUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Provides a pool of canonical property paths, kept in lookaside trees.
 * <p>
 * Each tree is rooted at the first function of its paths; paths without a function are kept
 * in a separate tree keyed by their source class.
 */
public final class PropertyPathPool extends AbstractDiscardable {
     
    /**
     * Maps a property as the key to a lookaside tree of PropertyPathNodes which wrap PropertyPaths
     */
    private Map fForest;

    /**
     * Root of the paths that have a source class but no function.
     */
    PropertyPathNode fNoFunctionPPs;

    /**
     * The empty PP, which is shared with the model objects.
     */
    private final PropertyPath fEmptyPP;

    /**
     * Use weak references so trees whose function is no longer referenced can be flushed out of the PP pool.
     */
    private static final boolean USE_WEAK_HASHMAP = true;

    private Ontology fOntology;

    public PropertyPathPool(Ontology ontology) {
        fOntology = ontology;
        // One empty path per pool; every root node wraps this same instance.
        fEmptyPP = new PropertyPath(this);
        // Keys are held weakly, so a tree disappears once its function is no longer strongly
        // referenced elsewhere.
        fForest = new WeakHashMap(101);
    }

    Ontology getOntology() {
        return fOntology;
    }

    /**
     * Gets a path for a given source.
     * 
     * @param src
     *            The source class
     * @return PropertyPath The canonic property path from the supplied source
     */
    PropertyPath get(OMSimpleClass src) {
        try {
            // A null function with index Integer.MIN_VALUE selects the source-only path. An
            // IncompatiblePropertyException is handed to failOrLogError, and if that returns, null
            // is returned.
            return get(src, null, null, Integer.MIN_VALUE, false, false);
        } catch (IncompatiblePropertyException e) {
            AssertionUtil.failOrLogError(e);
            return null;
        }
    }

    /**
     * Gets a property path from the supplied source and function.
     * 
     * @param source
     *            The source class
     * @param f
     *            The function with which the source is traversed
     * @return The canonic property path for the supplied source and f
     * @throws IncompatiblePropertyException If path is invalid (e.g. non-matching property for supplied source)
     */
    PropertyPath get(OMSimpleClass source, OMFunction f) throws IncompatiblePropertyException  {
        return get(source,  f, null, Integer.MIN_VALUE, false, false);
    }

	/**
	 * Gets a property path from the supplied source and function.  If f is null, the path
	 * with no function starting at the source is returned.
	 * 
	 * @param source
	 *            The source class
	 * @param f
	 *            The function with which the source is traversed
	 * @param castedTargetClass
	 *            The casted target class
	 * @param index
	 *            The index of the step.
	 * @param isCasted
	 *            whether this step is casted or not
	 * @param allowInvalidSource
	 *            whether an IncompatiblePropertyException should be thrown on a property
	 *            mismatch or not
	 * 
	 * @return The canonic property path for the supplied source and f
	 * @throws IncompatiblePropertyException If path is invalid (e.g. non-matching property for supplied source) and allowInvalidSource is false
	 */
    synchronized PropertyPath get(OMSimpleClass source, OMFunction f, 
			OMSimpleClass castedTargetClass, int index, boolean isCasted, boolean allowInvalidSource) 
		throws IncompatiblePropertyException  {
        assert null != source;
        // A null function selects the no-function root; otherwise each first function has a tree
        // of its own.
        PropertyPathNode root = getRootNode(f);
        AssertionUtil.assertSame(root.getPropertyPath(), fEmptyPP); 
        PropertyPathNode returnValueNode;
        // For a function the result is a one-step path; otherwise it is the source's zero-step
        // path.
        if (f != null) {
            returnValueNode = root.getChild(null, f, source, castedTargetClass, index, isCasted, allowInvalidSource);
            assert returnValueNode.getPropertyPath().size() == 1;
        } else {
            returnValueNode = root.getChild(source);
            assert returnValueNode.getPropertyPath().size() == 0;
        }
        assert null != returnValueNode;
        PropertyPath returnValue = returnValueNode.getPropertyPath();   
        return returnValue;
    }

    /**
     * Gets the canonic property path made of the supplied base extended by the step, creating it if needed.
     * 
     * @param base
     *            The PP to which a child is to be added
     * @param step
     *            The step to be added
     * @param allowInvalidSource
     *            whether an IncompatiblePropertyException should be thrown on a property
     *            mismatch or not
	 * @return PropertyPath the supplied base extended by the step
	 * 
	 * @throws IncompatiblePropertyException If path is invalid (e.g. non-matching property for supplied source) and allowInvalidSource is false
     */
    synchronized PropertyPath get(final PropertyPath base, PropertyPathStep step, boolean allowInvalidSource) 
    	throws IncompatiblePropertyException {
        assert null != base;
        final OMFunction f = step.getDirectProperty();
        final OMSimpleClass srcOfNextStep = step.getSourceClass();
        final OMSimpleClass castedTargetClass = step.getCastedTargetSimpleClass();
        final int index = step.getIndex();
        PropertyPath.assertStepSourceNotCasted(step);
        PropertyPath returnValue;
        // A zero-step base becomes a first step at a root; for the sourceless empty base, the
        // step's source is used. Example: the empty base plus step f from class A gives the pooled
        // one-step path A.f.
        if (base.size() == 0) {
            OMSimpleClass srcClass = base.getSourceClass();
            if (srcClass == null) {
                // Base without a source: use the step's source
                srcClass = srcOfNextStep;
            }
            returnValue = get(srcClass, f, castedTargetClass, index, false, allowInvalidSource);
        } else {
            PropertyPathNode root = getRootNode(base.getFirst());
            // The base must already be in the pool; its node is found here, not created.
            PropertyPathNode baseNode = root.getDescendantOfRoot(base);
            // After the first step, the source is the base's target class, not the step's own
            // source.
            PropertyPathNode childNode = baseNode.getChild(null, f, baseNode.getPropertyPath().getSimpleTargetOf(), 
            		castedTargetClass, index, false, allowInvalidSource);        
            returnValue = childNode.getPropertyPath();
        }
        assert returnValue.size() == base.size() + 1;
        return returnValue;
    }

    /**
     * Gets the head of the supplied PP.  
     *
     * @param pp  The propertyPath whose head is required.
     * @param size  The number of elements in the head.
     *
     * @return  A <code>PropertyPath</code> for the head.
     *
     * @throws ArrayIndexOutOfBoundsException  if size &gt; pp.size() or if size &lt; 0
     * @throws NullPointerException  if pp is null.
     */
    synchronized PropertyPath getHead(PropertyPath pp, int size) {
        
        // size 0 returns the root's path, which is the shared empty path.
        if (size < 0 || size > pp.size()) {
            throw new ArrayIndexOutOfBoundsException(size);
        } 
        PropertyPathNode root = getRootNode(pp.getFirst());
        assert null != root;
        PropertyPathNode node = root;
        try {
            for (int i = 0; i < size; i++) { 
                node = node.getChild(pp.getStep(i), false);
            }
        } catch (IncompatiblePropertyException e) {
            AssertionUtil.failOrLogError("getHead for Invalid PP ", e);
        }
        assert pp.startsWith(node.getPropertyPath(), true);
        return node.getPropertyPath();
    }

    /**
     * @param pp  The propertyPath whose tail is required.
     * @param startIdx The number of elements to ignore. Subsequent elements will be returned. 
     * @return A Canonic property path for the tail, starting from the startIdx, or the canonic 'empty' property path otherwise
     */
    synchronized PropertyPath getTail(PropertyPath pp, int startIdx) {
        return getTail(pp, startIdx, false);
    }

    synchronized PropertyPath getTail(PropertyPath pp, int startIdx, boolean allowInvalidSource) {
        assert pp.size() != 0;
        PropertyPath returnValue; 
        // A startIdx at or past the end yields the shared empty path. Example: a four-step path
        // with startIdx 1 gives the pooled three-step path, rooted at the function of the second
        // step.
        if (pp.size() <= startIdx) {
            returnValue = fEmptyPP;
        } else {
            PropertyPathNode root = getRootNode(pp.getStep(startIdx).getDirectProperty());            
            PropertyPathNode node = root;
            try {
                for (int i = startIdx; i < pp.size(); i++) {
                    node = node.getChild(pp.getStep(i),allowInvalidSource);
                }
            } catch (IncompatiblePropertyException e) {
                AssertionUtil.failOrLogError("getTail on invalid PP", e);
            }
            returnValue = node.getPropertyPath();
        }
        AssertionUtil.assertEquals(pp.size() - startIdx, returnValue.size());
        assert pp.endsWith(returnValue);
        return returnValue;
    }
    
    public PropertyPath getEmptyPropertyPath(){
        return fEmptyPP;
    }

    /**
     * Roots are created on first use; both kinds wrap fEmptyPP and have no parent.
     */
    private synchronized PropertyPathNode getRootNode(OMFunction f){
        PropertyPathNode returnValue ;
        if (f == null) {
            if (fNoFunctionPPs == null) {
                fNoFunctionPPs = new PropertyPathNode(fEmptyPP, null);
            }
            returnValue = fNoFunctionPPs;
        } else {
            PropertyPathNode root = (PropertyPathNode) fForest.get(f);
                        
            if (root == null) {        
                root = new PropertyPathNode(fEmptyPP, null);
                fForest.put(f, root);
            }
            returnValue = root;
        }
        AssertionUtil.assertSame(fEmptyPP, returnValue.getPropertyPath()); 
        return returnValue;   
    }

    /**
     * Removes the tree rooted at the supplied OMFunction.
     *
     * @param prop  The OMFunction whose tree is removed.
     */
    synchronized void detach(OMFunction prop) {
        fForest.remove(prop);
    }
   
    /**
     * Discards every tree and its paths, then drops the forest, leaving the pool unusable
     * afterwards.
     */
    public void discard() {
        for (Iterator it = fForest.values().iterator(); it.hasNext();) {
            PropertyPathNode propertyPathNode = (PropertyPathNode) it.next();
            propertyPathNode.discard();
        }
        fForest.clear();
        fForest = null;
        if (fNoFunctionPPs != null ){
            fNoFunctionPPs.discard();
        }
        fNoFunctionPPs = null;
        
        super.discard();
    }
}

package com.evdalio.ontology.model;

import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.dependency.DependencySourceSupplier;

import java.util.List;

/**
 * An unpooled copy of a canonic property path. The canonic path it was built
 * from is kept, or rebuilt lazily from the pool when needed.
 */
public class PropertyPathImage extends PropertyPath implements Ontological, DependencySourceSupplier {

    private PropertyPath fCanonicPP;

    /**
     * Constructs a property path image.
     * 
     * @param canonicPP
     *            The canonic PP this image is based upon
     */
    private PropertyPathImage(PropertyPath canonicPP) {
        super(canonicPP.getSourceClass());
        canonicPP.copyInto(this, true);
        cacheState();
        // Must be set before the assertion below, which dereferences it.
        fCanonicPP = canonicPP;
        assert assertEqualsCanonicByContent();
    }

    public static PropertyPathImage fromCanonic(PropertyPath canonicPP) {
        assert canonicPP != null;
        // Only a pooled path may be the basis of an image, and the image itself must stay outside
        // the pool.
        assert canonicPP.assertPooled();
        PropertyPathImage ppImage = new PropertyPathImage(canonicPP);
        assert ppImage.assertNotPooled();
        return ppImage;
    }

    /**
     * The pool is obtained lazily from the ontology when first requested.
     */
    @Override
    protected PropertyPathPool getPool() {
        // An image has no pool until one is first requested; from then on, the ontology's pool is
        // kept.
        if (super.getPool() == null) {
            setPool(getOntology().getPropertyPathPool());
        }
        return super.getPool();
    }

    @Override
    public PropertyPath getCanonicPP() {
        assert assertNotPooled();
        // Rebuild the canonic path by replaying every step onto the pool's empty path. For
        // example, a three-step image makes three pooled lookups, and each lookup returns the
        // canonic prefix so far.
        if (fCanonicPP == null) {
            PropertyPath pp = getPool().getEmptyPropertyPath();
            int ppSize = size();
            for (int i = 0; i < ppSize; i++) {
                PropertyPathStep step = getStep(i);
                pp = pp.pathByAdding(step, true);
            }

            fCanonicPP = pp;
            assert assertEqualsCanonicByContent();
            assert pp.assertPooled();
        }
        assert assertEqualsCanonicByContent();

        return fCanonicPP;
    }

    boolean assertEqualsCanonicByContent() {
        assert size() == fCanonicPP.size() : "Not equal: \n\tPPImage=" + this + "\n\tPP=" + fCanonicPP;
        // TODO: compare contents
        return true;
    }

    /**
     * The three paths are built one metalevel up: a business rule's property path, a group rule's
     * property paths, and the property path of a lookup table's holders.
     */
    @Override
    protected List getDependencyPointers() {
        // the three paths through which a property path can be referenced
        InfinityModelApi api = getOntology().getInfinityApiOneMetaLevelUp();
        PropertyPath fromSinglePPConstraint = api.get_metamodel_information_model_PropertyBusinessRule()
                .getEmptyPropertyPath().pathByAdding(
                        api.get_metamodel_information_model_PropertyBusinessRule_propertyPath());
        PropertyPath fromMultiPPConstraint = api.get_metamodel_information_model_PropertyGroupBusinessRule()
                .getEmptyPropertyPath().pathByAdding(
                        api.get_metamodel_information_model_PropertyGroupBusinessRule_propertyPaths());
        PropertyPath fromLUTConstraint = api.get_metamodel_information_model_LookupTable().getEmptyPropertyPath()
                .pathByAdding(api.get_metamodel_information_model_LookupTable_holders()).pathByAdding(
                        api.get_metamodel_information_model_PropertyValuesHolder_propertyPath());
        
        return CollectionUtil.asList(new PropertyPath[] {fromSinglePPConstraint, 
                fromMultiPPConstraint,
                fromLUTConstraint});
    }
    
    /**
     * Since the PropertyPathImage is not the canonical version, it must not be put into a pool  
     */
    public boolean assertNotPooled() {
        assert getPPNode() == null : "A PP image must not have a PPP node, but this one does: " + this;
        return true;
    }
    
    /**
     * The dependency source is the canonic path, so dependents refer to the pooled instance and
     * not to this image.
     */
    public Object getSource() {
        return getCanonicPP();
    }
}

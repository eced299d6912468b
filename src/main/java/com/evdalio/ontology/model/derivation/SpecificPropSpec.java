package com.evdalio.ontology.model.derivation;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.emf.converters.M2ToVREcoreModelConverter;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

/**
 * Base class for derived property specifications.
 *
 */
public abstract class SpecificPropSpec
{
//-----------------------------------------------------------
// Variables

    /**
     * Common specification of property pair.
     */
    private CommonPropPairSpec fCommonPropPairSpec = new CommonPropPairSpec();
    
// Construction
    
    /**
     * Standard constructor
     */
    protected SpecificPropSpec()
    {
    }

    /**
     * Create or edit derived property. Specialized sub-classes provide the necessary details.
     * @return forward property
     * @throws ExtendedException
     */
    public final OMFunction createOrEditProperty() throws ExtendedException
    {
        // This runs before the command, so the pair specs are complete when the property and its
        // inverse are created or edited.
        fillCommonSpecFromSpecifics();
        // All three steps run as one ApiAction command. The property pair must exist before the
        // derivation definition is attached, and the Ecore features are built only after it is
        // attached.
        return (OMFunction)ApiAction.execute(new Command()
        {
            public Object execute() throws ExtendedException
            {
                OMFunction forwardProp = getCommonPropPairSpec().createOrEditPropertyAndInverse();
                addDerivationDef(forwardProp);  
                // The converter works incrementally and covers the forward property and its
                // inverse.
                M2ToVREcoreModelConverter ecoreModelConverter = M2ToVREcoreModelConverter.createForIncrementalEdits();
                ecoreModelConverter.createEFeatureForPropertyAndInverse(forwardProp);
                return forwardProp;
            }
        });
    }
    
    /**
     * Denotes whether a symmetric refernce of the property can be also defined by the current specification.
     * <p>The symmetric reference is defined in addition to the forward and backward properties that are
     *    directed "to the inside" and "to the outside" of the pair of associated classes 
     *    (or at least the source class for the same-to-same case)
     * @return <code>true</code> iff a symmetric reference may be also defined by this specification
     */
    public boolean canDefineSymmetricRef()
    {
        // Defaults to false; subclasses that allow a symmetric reference override this.
        return false;
    }

    /**
     * Fill common property specification based on the specifics of the intented derivation 
     * as set up in the specialized derivation specification. 
     */    
    public abstract void fillCommonSpecFromSpecifics();

    /**
     * Fill sub-class-specific properties of this object using an already existing derived property. 
     * Used when editing existing properties. 
     * @param forwardProp declaration for which the derivation specification is initialized
     */    
    protected abstract void fillSpecificsFromProperty(OMFunction forwardProp);
    
    /**
     * Add properly set up derivation definition to newly created derived property.
     * @param forwardProp forward declaration affected
     */    
    protected abstract void addDerivationDef(OMFunction forwardProp);

    /**
     * Verify that property's attribute values are correctly set in this specification.
     * Used after properties are set up and before they are used to create/update a derived property.
     * @throws NullPointerException missing or null property attribute
     * @throws RuntimeException incorrect property attribute (contradicting others)
     */
    public abstract void checkSpecificCorrectness();

// Inspectors
    
    /**
     * Get specification of forward and backward property.
     * @return property pair specification
     */
    public final CommonPropPairSpec getCommonPropPairSpec() 
    {
        return fCommonPropPairSpec;
    }

    /**
     * Get property being edited. May be <code>null</code> when new property is being created
     */
    public final OMFunction getExistingProp() 
    {
        return fCommonPropPairSpec.getExistingProp();
    }

// Implementation
    
    /**
     * Set names of property pair.
     * @param forwardName name of forward property
     * @param backName name of backward property
     */
    protected final void setNames(String forwardName, String backName) 
    {
        // Names go to both specs. A null backName is passed through unchanged.
        getCommonPropPairSpec().getForwardSpec().setPropName(forwardName);
        getCommonPropPairSpec().getBackSpec().setPropName(backName);
    }
    
    /**
     * Set up specifications for derivation of known existing property.
     * @param forwardProp declaration to be edited (modified)
     */    
    protected void setExistingProp(OMFunction forwardProp)
    {
        getCommonPropPairSpec().setExistingProp(forwardProp);
        // The existing property is registered before the subclass reads its specifics from it.
        fillSpecificsFromProperty(forwardProp);
    }
    

}

/*
 * Collects the forward and back halves of a property and applies them to the ontology through
 * undoable commands. Callers fill the specs directly, or from an existing property via
 * setExistingProp, and then call createOrEditPropertyAndInverse. That call either creates the
 * forward property with its inverse or edits the existing one in place. Both paths first align the
 * back spec with the forward spec's classes and validate the names, so an invalid or duplicate
 * name fails before any command runs. Only references (non-primitive targets) get an inverse,
 * which is either the property itself (symmetric) or a separate back property.
 */
package com.evdalio.ontology.model.derivation;

import com.evdalio.ontology.model.AddFunction;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.DuplicateNameException;
import com.evdalio.ontology.model.IllegalNameException;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.RemoveFunction;
import com.evdalio.ontology.model.SetConceptName;
import com.evdalio.ontology.model.SetInverse;
import com.evdalio.ontology.model.SetTarget;
import com.evdalio.ontology.model.util.Names;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;

public class CommonPropPairSpec {
    
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00a9 Copyright Example Vendor Inc. 2006, 2008  All Rights Reserved.";
    
    private CommonPropSpec fForwardSpec = new CommonPropSpec();
    private CommonPropSpec fBackSpec = new CommonPropSpec();
    /**
     * True when the property is its own inverse; the back spec is then not used to build a
     * property.
     */
    private boolean fSymmetricRef = false;
    /**
     * Null when creating a new property; when set, edits apply to this property, and the name
     * checks accept it and its inverse.
     */
    private OMFunction fExistingProp;
    CommonPropPairSpec() {
        
    }
    
    @Override
    public String toString() {
        return "Forward: " + fForwardSpec + "; Back: " + fBackSpec + "; Symmetric: " + fSymmetricRef + "; Existing prop: " + fExistingProp;
    }
    
    /**
     * Copies the forward side from the property. A self-inverse only sets the symmetric flag, a
     * separate inverse fills the back spec, and with no inverse the back spec keeps its current
     * values. Expects a non-null property.
     */
    void fillFromProperty(OMFunction forwardProp) {
        getForwardSpec().fillFrom(forwardProp);
        OMFunction backProp = forwardProp.getInverseProperty();
        if (backProp == forwardProp) {
            setSymmetricRef(true);
        } else if (backProp != null) {
            getBackSpec().fillFrom(backProp);
        }
    }
    public CommonPropSpec getBackSpec() {
        return fBackSpec;
    }
    public CommonPropSpec getForwardSpec() {
        return fForwardSpec;
    }
    public boolean isSymmetricRef() {
        return fSymmetricRef;
    }

    public void setSymmetricRef(boolean symmetricRef) {
        this.fSymmetricRef = symmetricRef;
    }

    public OMFunction getExistingProp() {
        return fExistingProp;
    }
    public void setExistingProp(OMFunction existingProp) {
        this.fExistingProp = existingProp;
        // Setting an existing property also overwrites the specs with its current state, so
        // changes to the specs must be made after this call.
        fillFromProperty(existingProp);
    }
    
    OMFunction createOrEditPropertyAndInverse() throws ExtendedException {
        if (fExistingProp == null) {
            return createPropertyAndInverse();
        } else {
            changePropAndInverse(fExistingProp);
            return fExistingProp;
        }
    }

    private OMFunction createPropertyAndInverse() throws ExtendedException {
        adjustBackSpec();
        checkNames();

        OMFunction propForward = createNewProperty(getForwardSpec());
        // Primitive targets get no inverse at all; a symmetric reference points the new property
        // at itself, and any other reference gets a second property built from the back spec.
        if (isReference()) {
            if (isSymmetricRef()) {
                new SetInverse(propForward, propForward).execute();
            } else {
                OMFunction propBack = createNewProperty(getBackSpec());
                new SetInverse(propForward, propBack).execute();
            }
        }
        
        return propForward;
    }

    /**
     * If there is a separate inverse, makes the back spec's source the forward spec's target class
     * and the back spec's target class the forward spec's source class.
     */
    private void adjustBackSpec() {
        CommonPropSpec forwardSpec = getForwardSpec();
        OMSimpleClass srcCls = forwardSpec.getSourceClass();
        OMSimpleClass trgCls = forwardSpec.getSimpleTarget();
        if (hasInverseSpec()) {
            CommonPropSpec backSpec = getBackSpec();
            if (backSpec.getSourceClass() != trgCls) {
                backSpec.setSourceClass(trgCls);
            }
            ContainerClass backTarget = backSpec.getTarget();
            if (backSpec.getSimpleTarget() != srcCls) {
                // Only the class is swapped: the new back target keeps the old back target's
                // cardinality, ordering and repetition settings. For example, forward spec A.owner
                // : B turns the back spec into B.x : A.
                ContainerClass newBackTarget = ContainerClass.createContainer(srcCls, backTarget.getMinCardinality(), backTarget.getMaxCardinality(), backTarget.isOrdered(),
                        backTarget.isRepetitionAllowed());
                backSpec.setTarget(newBackTarget);
            }
        }
    }

    public boolean hasInverseSpec() {
        return isReference() && !isSymmetricRef();
    }

    private void changePropAndInverse(OMFunction forwardProp) throws ExtendedException {
        adjustBackSpec();
        checkNames();

        OMSimpleClass trgCls = getForwardSpec().getSimpleTarget();
        // Read before any change, so the old inverse can still be removed or renamed after the
        // forward property is updated.
        OMFunction prevBackProperty = fExistingProp.getInverseProperty();
        updateNameAndTarget(forwardProp, getForwardSpec());
        // When the target becomes primitive, any inverse is dropped: a separate inverse is removed
        // and a self-inverse is cleared.
        if (trgCls.isPrimitive()) {
            if (prevBackProperty != null) {
                if (prevBackProperty != forwardProp) {
                    new RemoveFunction(prevBackProperty).execute();
                }  else {
                    new SetInverse(forwardProp, null).execute();                    
                }
            }
        } else { // non primitive
            // For a symmetric reference, a separate inverse is removed and the property becomes
            // its own inverse, as it also does with no inverse.
            if (isSymmetricRef()) {
                if (prevBackProperty != null) { // backward property is present
                    if (prevBackProperty != forwardProp) {
                        new RemoveFunction(prevBackProperty).execute(); // make symmetric
                        new SetInverse(forwardProp, forwardProp).execute();
                    }
                } else { // no backward property
                    new SetInverse(forwardProp, forwardProp).execute(); // make symmetric
                }
            } else {
                // A separate inverse is renamed and retargeted in place; with no inverse or a
                // former self-inverse, a new back property is created and linked.
                if (prevBackProperty != null && prevBackProperty != forwardProp) {
                    assert AssertionUtil.assertSame(prevBackProperty, forwardProp.getInverseProperty());
                    updateNameAndTarget(prevBackProperty, getBackSpec());
                } else {
                    OMFunction propBack = createNewProperty(getBackSpec());
                    new SetInverse(forwardProp, propBack).execute();
                }                
            }
            
        }
    }

    /**
     * Issues SetTarget and SetConceptName only for values that differ from the spec, so unchanged
     * parts produce no command.
     */
    private void updateNameAndTarget(OMFunction forwardProp, CommonPropSpec propSpec) throws ExtendedException {
        if (!forwardProp.getTarget().equals(propSpec.getTarget()))
        {
            new SetTarget(forwardProp, propSpec.getTarget()).execute();
        }
        if (!forwardProp.getName().equals(propSpec.getPropName()))
        {
            new SetConceptName(forwardProp, propSpec.getPropName()).execute();
        }
    }

    /**
     * The back spec's name is checked for every reference, symmetric or not.
     */
    private void checkNames() throws IllegalNameException, DuplicateNameException {
        checkNamesOneDirection(getForwardSpec());
        if (isReference()) {
            checkNamesOneDirection(getBackSpec());
        }        
    }

    private void checkNamesOneDirection(CommonPropSpec propSpec) throws IllegalNameException, DuplicateNameException {
        String propName = propSpec.getPropName();
        // A missing or empty name is reported as a NullPointerException with a message, not as an
        // IllegalNameException.
        if (StringUtil.isEmpty(propName, true)) {
            throw new NullPointerException("Property name not set.");
        }
        if (!Names.isValid(propName)) {
            throw new IllegalNameException(propName);
        }
        Object found = propSpec.getSourceClass().getPropertyByName(propName);
        // A name already present on the source class is accepted only when it belongs to the
        // edited property or its inverse. For example, keeping the name of an edited property
        // finds that property and passes, while with no existing property any match fails.
        if (found != null && (fExistingProp == null || (found != fExistingProp && found != fExistingProp.getInverseProperty()))) {
            throw new DuplicateNameException(propName);
        }
    }

    private OMFunction createNewProperty(CommonPropSpec propSpec) throws ExtendedException {
        ContainerClass target = propSpec.getTarget();
        // The target must be flat: setTarget flattens nested containers, but the constructor and
        // fillFrom store the target as given.
        assert !target.isNested() : propSpec;
        // The spec's ID may be null; it is passed to AddFunction together with the target's bottom
        // simple class and the container's cardinality, ordering and repetition settings.
        OMFunction newProp = (OMFunction) new AddFunction(
                                         propSpec.getSourceClass(), 
                                         propSpec.getPropName(), 
                                         propSpec.getID(), 
                                         target.getBottomNestedSimpleClass(), 
                                         target.getMinCardinality(), 
                                         target.getMaxCardinality(),
                                         target.isOrdered(), 
                                         target.isRepetitionAllowed()
                           ).execute();
        // Every property created here, forward or back, is marked read-only.
        newProp.setReadOnly(true);
        return newProp;
    }

    /**
     * Symmetry is only possible for a self-reference, where the forward source class is the same
     * object as the forward target class.
     */
    public boolean canBeSymmetricRef() {
        return getForwardSpec().getSourceClass() == getForwardSpec().getSimpleTarget();        
    }

    public boolean isReference() {
        // A spec with no target yet is not a reference.
        OMSimpleClass trgCls = getForwardSpec().getSimpleTarget();
        return trgCls != null && ! trgCls.isPrimitive();
    }
}

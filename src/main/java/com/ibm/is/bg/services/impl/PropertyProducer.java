package com.ibm.is.bg.services.impl;

import com.ibm.is.bg.services.model.Property;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.model.OMFunction;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This is a two-step contract. produceProperty builds a typed, empty property for a class and
 * feature, and populateProperty then fills it from an EObject of that class. The property passed
 * in must come from produceProperty for the same feature, because implementations cast it by
 * runtime type.
 */
public interface PropertyProducer {

    /**
     * For the given state of data create a property
     * 
     * @param eClass
     * @param eFeature
     * @return the created property
     */
    public Property produceProperty(final EClass eClass, final EStructuralFeature eFeature);

    /**
     * For the newly create properties (output of produce method) and data get the state (value) of a
     * property
     * 
     * @param property
     * @param eFeature
     * @param eObject
     * @param useFetchedReferences
     */
    public void populateProperty(final Property property, final EStructuralFeature eFeature,
                    final EObject eObject, final boolean useFetchedReferences);

    /**
     * Decides whether a property should be created, using the default visibility rule.
     * 
     * @param mdo
     * @param omFunction
     * @param allowEdit
     * @param displayAllProperties
     * @return true if the property should be created
     */
    public boolean shouldCreateProperty(BaseMDObject mdo, OMFunction omFunction, boolean allowEdit, boolean displayAllProperties);
    
    /**
     * Decides whether a property should be created, using the given {@link PropertyVisibilityRule}.
     * @param mdo
     * @param omFunction
     * @param allowEdit
     * @param displayAllProperties
     * @param propertyVisibilityRule
     * @return true if the property should be created
     */
    public boolean shouldCreateProperty(BaseMDObject mdo, OMFunction omFunction, boolean allowEdit, boolean displayAllProperties, PropertyVisibilityRule propertyVisibilityRule);
}

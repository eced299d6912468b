/*
 * Base for commands that add a property whose shape comes from a custom value provider, which is
 * found by provider class name and property name. requestDefinitions asks the provider to fill a
 * type definition for the new property and an opposite definition, both seeded with the command's
 * parameter. Subclasses then read the definitions for the target class and cardinality, and record
 * the provider and parameter on the created property with setCustomDerivation.
 */
package com.evdalio.ontology.model.derivation;

import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.ibm.is.vr.client.model.VRCustomDefinitionException;
import com.ibm.is.vr.client.model.VRCustomValueProvider;
import com.ibm.is.vr.client.model.VRTypeDefinition;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.model.AbstractOntologyCommand;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropMappingType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;

/**
 * Abstract base class for commands that define new custom properties.
 *
 */
public abstract class CustomPropertyCommand extends AbstractOntologyCommand {

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00a9 Copyright Example Vendor Inc. 2006  All Rights Reserved.";

    private OMSimpleClass fSrcCls; // the class which contains the new property

    /**
     * Provider class name, parameter and property name together select and configure the provider;
     * changing them after requestDefinitions does not refresh the stored definitions.
     */
    private String fProviderClassName;
    private String fParam;
    private String fPropName;


    /**
     * Both stay null until requestDefinitions runs, and each later call replaces them.
     */
    private VRTypeDefinition fTypeDefinition;
    private VRTypeDefinition fOppositeDefinition;

    protected CustomPropertyCommand(Ontology ontology, OMSimpleClass srcCls, String propName, String providerClassName, String param) {
        super(ontology);
        fSrcCls = srcCls;
        fProviderClassName = providerClassName;
        fParam = param;
        fPropName = propName;
    }

    public String getParam() {
        return fParam;
    }

    public void setParam(String param) {
        this.fParam = param;
    }

    public String getInstructionText() {
        // The provider is looked up anew on each call, from the current provider class name and
        // property name.
        VRCustomValueProvider provider = PropMappingType.CUSTOM.getProvider(fProviderClassName, fPropName);
        return provider.getInstructionText();
    }

    protected void setProviderClassName(String providerClassName) {
        fProviderClassName = providerClassName;
    }
    
    public void setPropName(String propName) {
        this.fPropName = propName;
    }

    protected String getProviderClassName() {
        return fProviderClassName;
    }
    
    protected String getPropName() {
        return fPropName;
    }

    public VRTypeDefinition getTypeDefinition() {
        return fTypeDefinition;
    }

    public VRTypeDefinition getOppositeDefinition() {
        return fOppositeDefinition;
    }

    protected OMSimpleClass getTargetClass() {
        // Valid only after requestDefinitions, which ensures the EType is set; the EMF classifier
        // is mapped back to a model concept and cast to a simple class.
        EClassifier eType = fTypeDefinition.getEType();
        OMSimpleClass targetCls = (OMSimpleClass) OM2VRConverterUtil.toOMConcept(eType);
        return targetCls;
    }

    public void requestDefinitions() throws VRCustomDefinitionException {
        VRCustomValueProvider provider = PropMappingType.CUSTOM.getProvider(getProviderClassName(), getPropName());
        fTypeDefinition = new VRTypeDefinition();
        // Both definitions start with the command's parameter; the provider may adapt it, and
        // setCustomDerivation later stores the adapted value.
        fTypeDefinition.setAdaptedParameter(getParam());
        fOppositeDefinition = new VRTypeDefinition();
        fOppositeDefinition.setAdaptedParameter(getParam());
        // The opposite definition's type is preset to the source class's logical EClass, so the
        // opposite side points back at the source class.
        fOppositeDefinition.setEType((EClass) fSrcCls.getLogicalEConcept());
        provider.fillDefinition((EClass) fSrcCls.getLogicalEConcept(), getParam(), fTypeDefinition, fOppositeDefinition);
        // The provider must set the type of the new property; without it the call fails before any
        // constraint is applied.
        if (fTypeDefinition.getEType() == null) {
            throw new VRRuntimeException("The type for the new EAttribute or EReference was not set by provider "
                    + provider.getClass().getName() + ". It must not be null after invocation of 'fillDefinition()'.");
        }
        enforceConstraints(fTypeDefinition);
        enforceConstraints(fOppositeDefinition);
    }

    private void enforceConstraints(VRTypeDefinition typeDefinition) {
        // Single-valued definitions are never ordered.
        if (!typeDefinition.isMany()) {
            typeDefinition.setOrdered(false);
        }
    }

    /**
     * The typeDefinition argument supplies the parameter, while the provider class name always
     * comes from the command.
     */
    protected void setCustomDerivation(OMFunction customProp, VRTypeDefinition typeDefinition) {
        PropMappingType.CUSTOM.setProviderClassName(customProp, getProviderClassName());
        PropMappingType.CUSTOM.setParameter(customProp, typeDefinition.getAdaptedParameter());
    }

    protected int getMaxCardinality(VRTypeDefinition typeDefinition) {
        // For example, an upper bound of 5 is returned as 5, while -1 or -2 become
        // Integer.MAX_VALUE.
        int upperBound = typeDefinition.getUpperBound();
        // -1 and -2 stand for an unbounded or unspecified upper bound
        if (upperBound == -1 || upperBound == -2) {
            upperBound = Integer.MAX_VALUE;
        }
        return upperBound;
    }

    public OMSimpleClass getSrcCls() {
        return fSrcCls;
    }

}

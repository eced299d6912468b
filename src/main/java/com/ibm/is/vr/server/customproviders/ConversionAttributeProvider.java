/*
 * Turns a formula over a class's attributes into a virtual attribute. At definition time,
 * fillDefinition parses and type-checks the formula against the object-model class behind an
 * EClass, then sets the attribute's Ecore type and bounds from the formula's result type. At value
 * time, fillValues reparses each formula and collects the property paths it reads. It prefetches
 * those paths for the objects and interprets the formula per object to fill values that are still
 * unset. fillValues and getUsedModelElements both rely on getCheckedArgPPs to turn the formula's
 * paths into logical VR paths.
 */
package com.ibm.is.vr.server.customproviders;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.ibm.is.vr.client.model.VRCustomDefinitionException;
import com.ibm.is.vr.client.model.VRDerivedValueProvider;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRTypeDefinition;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.emf.converters.M2ToVREcoreModelConverter;
import com.evdalio.ontology.conversion.Conversion;
import com.evdalio.ontology.conversion.ConversionFormatter;
import com.evdalio.ontology.conversion.Interpreter;
import com.evdalio.ontology.conversion.generatedparser.Node;
import com.evdalio.ontology.conversion.typer.LegalityInfo;
import com.evdalio.ontology.conversion.typer.OntologyTyper;
import com.evdalio.ontology.conversion.visitor.PPCollector;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UDateTime;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.URealNumber;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.datatypes.containertypes.ContainerDatatype;
import com.evdalio.ontology.metadataobjects.analysis.MDOPropValueResolver;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;

/**
 * Derived value provider for the virtual attribute, defined by a conversion formula. This
 * implementations requires the object model.
 */
public class ConversionAttributeProvider implements VRDerivedValueProvider {

    /**
     * Copyright statement
     */
    public final static String IBM_COPYRIGHT = "Licensed Materials " + //$NON-NLS-L$
            "\u2013 Property of IBM " + //$NON-NLS-L$
            "\u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved."; //$NON-NLS-L$

    /**
     * Used only by getParseTreeRoot, which logs the formula and its legality details before
     * rejecting an illegally typed formula.
     */
    private static final Logger LOGGER = ULog.getLogger(ConversionAttributeProvider.class);

    /**
     * {@inheritDoc}
     */
    public String getInstructionText() {
        // The last line states what fillDefinition does: the formula's result datatype decides the
        // new attribute's Ecore type and bounds.
        return "Formula Evaluation\n"
                + "-----------------------------------------------\n"
                + "* As parameter, expects a formula expression, in Python syntax, with attribute names as identifiers.\n"
                + "* Example: firstName + \" \" + lastName\n"
                + "* The result type of the formula becomes the type of the new Attribute.";
    }

    /**
     * {@inheritDoc}
     */
    public void fillDefinition(EClass containingEClass, String param,
            VRTypeDefinition typeDefinition, VRTypeDefinition oppositeDefinition)
            throws VRCustomDefinitionException {
        // An empty formula is rejected before the containing class is converted or anything is
        // parsed.
        if (StringUtil.isEmpty(param, true))
            throw new VRCustomDefinitionException("A formula is required.");

        // The cast requires the EClass to map to an OMSimpleClass; the formula's identifiers are
        // typed against that class.
        OMSimpleClass omCls = (OMSimpleClass) OM2VRConverterUtil.toOMConcept(containingEClass);
        // An illegally typed formula throws here, so typeDefinition is left untouched in that
        // case.
        Node rootNode = getParseTreeRoot(omCls, param);
        Datatype resultDType = rootNode.getType();
        // For a multi-valued result, the container's minimum becomes the lower bound and its
        // maximum is converted to an Ecore upper bound. The result is then unwrapped to its bottom
        // datatype so getResultEType sees an element type.
        if (resultDType instanceof ContainerDatatype) {
            ContainerDatatype containerDatatype = (ContainerDatatype) resultDType;
            int maxOMCard = containerDatatype.getCardinality().getMax();
            typeDefinition.setLowerBound(containerDatatype.getCardinality().getMin());
            typeDefinition.setUpperBound(M2ToVREcoreModelConverter
                    .convertMaxOMCardToEcoreUpperBound(maxOMCard));
            resultDType = containerDatatype.getBottomDatatype();
        } else {
            // A scalar result becomes an optional single-valued attribute (0..1).
            typeDefinition.setLowerBound(0);
            typeDefinition.setUpperBound(1);
        }

        // An unsupported datatype throws VRRuntimeException here, after the bounds have already
        // been written.
        EClassifier eType = getResultEType(resultDType);
        typeDefinition.setEType(eType);
    }

    /**
     * Visits the parse tree with a PPCollector bound to the class and returns the property paths
     * the formula references, in the collector's order.
     */
    private List getCheckedArgPPs(OMSimpleClass omCls, Node rootNode)
            throws VRCustomDefinitionException {
        PPCollector ppCollector = new PPCollector(omCls);
        rootNode.jjtAccept(ppCollector, null);
        List argPPs = ppCollector.getPPs();
        return argPPs;
    }

    /**
     * Matches by identity against the singleton TYPE constants: string maps to EString, integer to
     * EInt, real number to EDouble, date-time to EDate and boolean to EBoolean. Any other
     * datatype, including null, falls through to the exception.
     */
    private EClassifier getResultEType(final Datatype omDataType) {
        if (omDataType == UString.TYPE) {
            return VRModelUtil.getEcoreDataType("EString");
        }
        if (omDataType == UInteger.TYPE) {
            return VRModelUtil.getEcoreDataType("EInt");
        }
        if (omDataType == URealNumber.TYPE) {
            return VRModelUtil.getEcoreDataType("EDouble");
        }
        if (omDataType == UDateTime.TYPE) {
            return VRModelUtil.getEcoreDataType("EDate");
        }
        if (omDataType == UBoolean.TYPE) {
            return VRModelUtil.getEcoreDataType("EBoolean");
        }

        throw new VRRuntimeException("Unexpected datatype: " + omDataType);

    }

    /**
     * Convenience method for parsing a conversion formula <code>formulaString</code> and
     * retrieving the result.
     */
    public Node getParseTreeRoot(OMSimpleClass omCls, String formulaString)
            throws VRCustomDefinitionException {
        // Partial expressions are accepted. Legality is checked only after parse, and a failing
        // check turns the typer's message into the thrown exception.
        Conversion conversion = new Conversion(formulaString, new OntologyTyper(omCls));
        conversion.setPartialExpressionAllowed(true);
        conversion.parse();
        LegalityInfo legalityInfo = conversion.getLegalityInfo();
        if (!legalityInfo.isLegallyTyped()) {
            LOGGER.error(formulaString);
            LOGGER.error(legalityInfo);
            throw new VRCustomDefinitionException(legalityInfo.getMessage());
        }
        Node rootNode = conversion.getRootNode();
        return rootNode;
    }

    /**
     * {@inheritDoc}
     */
    public void fillValues(List eObjects, List eFeatures, List parameters) {
        // eFeatures and parameters are parallel lists: feature i is computed with formula i, and
        // every feature is evaluated over the same eObjects list.
        for (int i = 0; i < eFeatures.size(); i++) {
            final EAttribute lhsAttr = (EAttribute) eFeatures.get(i);
            String formulaString = (String) parameters.get(i);
            // The formula is typed against the source class of the attribute's object-model
            // property, not the class of the objects passed in.
            final OMFunction lhsProp = (OMFunction) OM2VRConverterUtil.toOMConcept(lhsAttr);
            OMSimpleClass omClass = lhsProp.getSourceClass();
            // Unlike getParseTreeRoot, this path does not inspect a LegalityInfo before using the
            // parse tree.
            ConversionFormatter conversionFormatter = new ConversionFormatter();
            conversionFormatter.parse(formulaString, new OntologyTyper(omClass));
            Node astRootNode = conversionFormatter.getRoot();

            List argPPs = null;
            try {
                // fillValues declares no checked exceptions, so a collection failure is rethrown
                // as VRRuntimeException with the original as cause.
                argPPs = getCheckedArgPPs(omClass, astRootNode);
            } catch (VRCustomDefinitionException e) {
                throw new VRRuntimeException(e.getMessage(), e);
            }
            // The object-model property paths become logical VR paths, the form VRObjects.fetch
            // takes.
            List argVRPaths = CollectionUtil.mapElements(argPPs, PropertyPath.LOGICAL_VRPATH_GETTER);

            // force cache load of the formula's argument paths
            VRObjects.fetch(eObjects, argVRPaths);
            for (int j = 0; j < eObjects.size(); j++) {
                EObject eObject = (EObject) eObjects.get(j);

                // Values are read and written on the backing metadata object rather than on the
                // EObject itself.
                FlatBaseMDObject mdo = (FlatBaseMDObject) OM2VRConverterUtil.getBackingMDO(eObject);
                // only compute a value where none is set yet
                if (mdo.getValues(lhsProp) == null) {
                    assert (mdo.getValues(lhsProp) == null) : mdo.getValues(lhsProp) + ", lhsProp: "
                            + lhsProp;
                    // The resolver supplies the formula's argument values from this object's own
                    // properties; a null result is stored as a null value.
                    UInstance primInst = Interpreter.getNewInstance().interpret(astRootNode,
                            new MDOPropValueResolver(mdo));
                    Object value = primInst == null ? null : primInst.getDefaultJavaWrapper();

                    // A collection result has each UInstance element unwrapped to its Java
                    // wrapper, while other elements pass through unchanged. The mapped collection
                    // is stored with setValues; any other result goes through setValue.
                    if (value instanceof Collection) {
                        Collection values = (Collection) value;
                        // convert primitives to wrappers
                        values = CollectionUtil.mapElements(values, new ElementMapper() {
                            public Object map(Object o) {
                                return o instanceof UInstance ? ((UInstance) o)
                                        .getDefaultJavaWrapper() : o;
                            }
                        });
                        mdo.setValues(lhsProp, values);
                    } else {
                        mdo.setValue(lhsProp, value);
                    }
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public Set getUsedModelElements(EClass containingEClass, String formulaString,
            boolean tolerateMissingElements) {
        // This is only checked when assertions are enabled; otherwise an empty formula reaches the
        // parser.
        assert !StringUtil.isEmpty(formulaString, true);

        OMSimpleClass omCls = (OMSimpleClass) OM2VRConverterUtil.toOMConcept(containingEClass);
        ConversionFormatter conversionFormatter = new ConversionFormatter();
        conversionFormatter.parse(formulaString, new OntologyTyper(omCls));
        Node astRootNode = conversionFormatter.getRoot();

        List argPPs = null;
        try {
            // A collection failure is wrapped as VRRuntimeException, because the method declares
            // no checked exceptions.
            argPPs = getCheckedArgPPs(omCls, astRootNode);
        } catch (VRCustomDefinitionException e) {
            throw new VRRuntimeException(e.getMessage(), e);
        }
        List argVRPaths = CollectionUtil.mapElements(argPPs, PropertyPath.LOGICAL_VRPATH_GETTER);
        // LinkedHashSet keeps the paths in first-occurrence order and drops repeats, so a formula
        // that reads the same attribute twice reports it once.
        return new LinkedHashSet(argVRPaths);
    }
}

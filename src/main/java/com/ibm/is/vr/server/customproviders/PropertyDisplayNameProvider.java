/*
 * Defines a derived attribute whose value is computed from a formula written over the properties
 * of the containing class. fillDefinition parses and type-checks the formula against the ontology
 * class and turns its result datatype into the attribute's Ecore type and bounds.
 * getUsedModelElements and fillValues parse the formula again, collect the property paths it reads
 * and map them to logical VR paths. fillValues fetches those paths for all objects in one batch,
 * then interprets the parse tree once per object and stores the result in the object's backing
 * metadata object.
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
 * 
 *  Derived value provider whose attribute value is computed from a formula
 *  over the properties of the containing class.
 * 
 */
public class PropertyDisplayNameProvider implements VRDerivedValueProvider {
	
	// SUPPRESS CHECKSTYLE line length
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved."; //$NON-NLS-1$
	
	/**
	 * Used only when a formula fails type checking, to record the formula and its legality info
	 * before the exception is thrown.
	 */
	private static final Logger LOGGER = ULog.getLogger(PropertyDisplayNameProvider.class);

	
	public String getInstructionText() {
		return 
		  "Property Display Name\n" //NORES //$NON-NLS-1$ 
		+ "-----------------------------------------------\n" //NORES //$NON-NLS-1$ 
		+ "* As parameter, expects:\n"//NORES //$NON-NLS-1$ 
		+ "*   1. Pointer to the source class. Form: VRPath readable form. The target object's class will be taken.\n" //NORES //$NON-NLS-1$ 
		+ "*   2. Pointer to property.\n" //NORES //$NON-NLS-1$ 
		+ "* Example: firstName + \" \" + lastName\n" //NORES //$NON-NLS-1$ 
		+ "* The result type of the formula becomes the type of the new Attribute.";//NORES //$NON-NLS-1$
	}
	
	public void fillDefinition(EClass containingEClass, String param, VRTypeDefinition typeDefinition, VRTypeDefinition oppositeDefinition) throws VRCustomDefinitionException {
		
		// A missing or blank formula is rejected before any parsing, so later steps can assume a
		// non-empty formula string.
		if (StringUtil.isEmpty(param, true)) {
			throw new VRCustomDefinitionException("A formula is required."); //NORES //$NON-NLS-1$
		}
		
		OMSimpleClass omCls = (OMSimpleClass)OM2VRConverterUtil.toOMConcept(containingEClass);

		Node rootNode = getParseTreeRoot(omCls, param);

		Datatype resultDType = rootNode.getType();

		// A container result becomes a multi-valued attribute: its lower bound is the cardinality
		// minimum, its maximum goes through the Ecore upper-bound conversion, and the element type
		// is taken from the container's bottom datatype.
		if (resultDType instanceof ContainerDatatype) {
			ContainerDatatype containerDatatype = (ContainerDatatype)resultDType;

			int maxOMCard = containerDatatype.getCardinality().getMax();

			typeDefinition.setLowerBound(containerDatatype.getCardinality().getMin());
			typeDefinition.setUpperBound(M2ToVREcoreModelConverter.convertMaxOMCardToEcoreUpperBound(maxOMCard));

			resultDType = containerDatatype.getBottomDatatype();
		} else {
			// A scalar result is an optional single value, with bounds 0..1.
			typeDefinition.setLowerBound(0);
			typeDefinition.setUpperBound(1);
		}

		// Only string, integer, real, date-time and boolean results are accepted; any other result
		// type makes getResultEType throw.
		EClassifier eType = getResultEType(resultDType);
		typeDefinition.setEType(eType);

	}
	
	/**
	 * @param omCls
	 * @param rootNode
	 * @return the property paths used in the formula
	 * @throws VRCustomDefinitionException 
	 */
	private List getCheckedArgPPs(final OMSimpleClass omCls, Node rootNode) throws VRCustomDefinitionException {
			// The visitor walks the whole parse tree and gathers every property path the formula
			// reads, resolved relative to omCls.
			final PPCollector ppCollector = new PPCollector(omCls);
			rootNode.jjtAccept(ppCollector, null);
			List argPPs = ppCollector.getPPs();			
			return argPPs;
	}

	private EClassifier getResultEType(Datatype omDataType) {

		// Compares by identity against the datatype singletons; a null or any other datatype falls
		// through to the exception.
		if (omDataType == UString.TYPE) {
			return VRModelUtil.getEcoreDataType("EString"); //$NON-NLS-1$
		} else if (omDataType == UInteger.TYPE) {
			return VRModelUtil.getEcoreDataType("EInt"); //$NON-NLS-1$
		} else if (omDataType == URealNumber.TYPE) {
			return VRModelUtil.getEcoreDataType("EDouble"); //$NON-NLS-1$
		} else if (omDataType == UDateTime.TYPE) {
			return VRModelUtil.getEcoreDataType("EDate"); //$NON-NLS-1$
		} else if (omDataType == UBoolean.TYPE) {
			return VRModelUtil.getEcoreDataType("EBoolean"); //$NON-NLS-1$
		}

		throw new VRRuntimeException("Unexpected datatype: " + omDataType); //NORES //$NON-NLS-1$

	}

	/**
	 * Partial expressions are allowed, and the typing result is checked only after parsing; an
	 * illegal formula is logged and reported with the typer's own message.
	 */
	public Node getParseTreeRoot(OMSimpleClass omCls, String formulaString) throws VRCustomDefinitionException {
		final Conversion conversion = new Conversion(formulaString, new OntologyTyper(omCls));
		conversion.setPartialExpressionAllowed(true);		
		conversion.parse();
		final LegalityInfo legalityInfo = conversion.getLegalityInfo();
				
		if (!legalityInfo.isLegallyTyped()) {
			LOGGER.error(formulaString);
			LOGGER.error(legalityInfo);
			throw new VRCustomDefinitionException(legalityInfo.getMessage());
		}
		Node rootNode = conversion.getRootNode();		
		return rootNode;
	}

	/**
	 * Features and parameters are paired by index, so feature i is computed from the formula at
	 * parameters index i. Unlike getParseTreeRoot, this path runs no legality check on the
	 * formula.
	 */
	public void fillValues(List eObjects, List eFeatures, List parameters) {

		for (int i = 0; i < eFeatures.size(); i++) {
			EAttribute lhsAttr = (EAttribute)eFeatures.get(i);

			String formulaString = (String)parameters.get(i);

			OMFunction lhsProp = (OMFunction)OM2VRConverterUtil.toOMConcept(lhsAttr);

			OMSimpleClass omClass = lhsProp.getSourceClass();

			final ConversionFormatter conversionFormatter = new ConversionFormatter();
			conversionFormatter.parse(formulaString, new OntologyTyper(omClass));
			final Node astRootNode = conversionFormatter.getRoot();

			List argPPs = null;
			try {
				// fillValues declares no checked exceptions, so a failure here is rethrown as a
				// runtime exception with the same message.
				argPPs = getCheckedArgPPs(omClass, astRootNode);
			} catch (VRCustomDefinitionException e) {
				throw new VRRuntimeException(e.getMessage(), e);
			}

			final List argVRPaths = CollectionUtil.mapElements(argPPs,	PropertyPath.LOGICAL_VRPATH_GETTER);
			// Loads every path the formula reads for all objects in one call, so the per-object
			// interpretation below reads values that are already fetched.
			VRObjects.fetch(eObjects, argVRPaths);

			// Compute the formula value for each object and
			// store it in its backing mdo, unless already set.
			for (int j = 0; j < eObjects.size(); j++) {
				EObject eObject = (EObject)eObjects.get(j);

				FlatBaseMDObject mdo = (FlatBaseMDObject)OM2VRConverterUtil.getBackingMDO(eObject);

				// Only mdos with no value yet for this property are computed; a value already
				// present is kept and never recomputed.
				if (mdo.getValues(lhsProp) == null) {
			
					assert mdo.getValues(lhsProp) == null : mdo.getValues(lhsProp) + ", lhsProp: " + lhsProp; //NORES //$NON-NLS-1$

					final UInstance primInst = Interpreter.getNewInstance().interpret(astRootNode, new MDOPropValueResolver(mdo));
					// A null interpreter result is stored as null; otherwise the instance's
					// default Java wrapper is stored, and it must not be a collection.
					final Object value = (primInst == null) ? null : primInst.getDefaultJavaWrapper();

					assert !(value instanceof Collection) : value + ", lhsProp: " + lhsProp; //NORES //$NON-NLS-1$
					mdo.setValue(lhsProp, value);
				}
			}
		}
	}

	/**
	 * Returns the logical VR paths the formula reads, in formula order and with duplicates dropped
	 * by the linked set; the formula is assumed non-blank, as fillDefinition enforces.
	 */
	public Set getUsedModelElements(EClass containingEClass, String formulaString, boolean tolerateMissingElements) {

		assert !StringUtil.isEmpty(formulaString, true);

		OMSimpleClass omCls = (OMSimpleClass)OM2VRConverterUtil.toOMConcept(containingEClass);

		final ConversionFormatter conversionFormatter = new ConversionFormatter();
		conversionFormatter.parse(formulaString, new OntologyTyper(omCls));
		final Node astRootNode = conversionFormatter.getRoot();

		List argPPs = null;
		try {
			argPPs = getCheckedArgPPs(omCls, astRootNode);
		} catch (VRCustomDefinitionException e) {
			throw new VRRuntimeException(e.getMessage(), e);
		}

		final List argVRPaths = CollectionUtil.mapElements(argPPs,	PropertyPath.LOGICAL_VRPATH_GETTER);
		return new LinkedHashSet(argVRPaths);
	}

}//CL PropertyDisplayNameProvider

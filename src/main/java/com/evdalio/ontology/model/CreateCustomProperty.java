/*
 * Creates a custom-derived property from a source class to a target class and, when the target is
 * not primitive, links it to an inverse. executeUndoable first fetches type definitions if none
 * are set and then validates the names, so an invalid name stops the command before any property
 * exists. It builds the forward property through createPropFromDef and links the inverse in one of
 * two ways: to the property itself when symmetric, or to a second property built from the opposite
 * definition. The inverse name and the symmetric flag must be set before execution, because
 * executeUndoable reads both.
 */
package com.evdalio.ontology.model;

import com.ibm.is.vr.client.model.VRCustomDefinitionException;
import com.ibm.is.vr.client.model.VRTypeDefinition;
import com.evdalio.emf.converters.M2ToVREcoreModelConverter;
import com.evdalio.ontology.model.derivation.CustomPropertyCommand;
import com.evdalio.ontology.model.util.Names;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;

/**
 * This class provides the functionality for creating a custom property and its inverse. 
 * 
 */
public class CreateCustomProperty extends CustomPropertyCommand
{
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

	private String fInverseName;

	private boolean fSymmetric;

	public CreateCustomProperty(OMSimpleClass srcCls, String name, String inverseName,
		String providerClassName, String param)
	{
		super(srcCls.getOntology(), srcCls, name, providerClassName, param);
		fInverseName = inverseName;
	}

	public String getInverseName()
	{
		return fInverseName;
	}

	public void setInverseName(String inverseName)
	{
		fInverseName = inverseName;
	}

	public boolean isSymmetric()
	{
		return fSymmetric;
	}

	public void setSymmetric(boolean symmetric)
	{
		fSymmetric = symmetric;
	}

	/**
	 * Checks the names against the target class: the inverse name is checked only for
	 * non-primitive targets, since primitive targets get no inverse.
	 */
	protected void checkDefinitionParams() throws ExtendedException
	{
		if (!StringUtil.somethingIn(getPropName()))
		{
			throw new ExtendedException(
				"com.evdalio.ontology.model.EmptyAttributePhantomNameException", null);
		}
		else if (!Names.isValid(getPropName()))
		{
			throw new ExtendedException(
				"com.evdalio.ontology.model.InvalidAttributePhantomNameException", null);
		}
		OMSimpleClass targetCls = getTargetClass();
		if (!targetCls.isPrimitive())
		{
			// An empty inverse name throws the same empty-name message key as an empty property
			// name, so the key alone does not tell which name was missing.
			if (!StringUtil.somethingIn(fInverseName))
			{
				throw new ExtendedException(
					"com.evdalio.ontology.model.EmptyAttributePhantomNameException",
					null);
			}
			else if (!Names.isValid(fInverseName))
			{
				throw new ExtendedException(
					"com.evdalio.ontology.model.InvalidAttributePhantomInverseNameException",
					null);
			}
		}
	}


	@Override
	protected Object executeUndoable() throws ExtendedException
	{
		// Definitions are requested only while none are present, and a VRCustomDefinitionException
		// is wrapped so callers see only ExtendedException.
		if (getTypeDefinition() == null)
		{
			try
			{
				requestDefinitions();
			}
			catch (VRCustomDefinitionException e)
			{
				throw new ExtendedException(null, null, e);
			}
		}
		checkDefinitionParams();
		OMSimpleClass targetCls = getTargetClass();
		OMFunction customProp = createPropFromDef(getSrcCls(), targetCls, getPropName(),
			getTypeDefinition());
		if (!targetCls.isPrimitive())
		{
			// A symmetric property is its own inverse, so no second property is created and the
			// inverse name is not used.
			if (isSymmetric())
			{
				new SetInverse(customProp, customProp).execute();
			}
			else
			{
				// An inverse name equal to the property name, ignoring case, gets a suffix so the
				// two sides differ: "parent" becomes "parent_inverse".
				if (getInverseName() == null || getInverseName().equalsIgnoreCase(getPropName()))
				{
					fInverseName = getInverseName() + "_inverse";
				}
				// The inverse runs from target back to source and takes its bounds and derivation
				// from the opposite definition, not from the forward one.
				OMFunction inverse = createPropFromDef(targetCls, getSrcCls(), getInverseName(),
					getOppositeDefinition());
				assert inverse != null: getInverseName();
				new SetInverse(customProp, inverse).execute();
			}
		}
		// Runs after the inverse is linked, so the converter receives the property with its
		// inverse already set.
		M2ToVREcoreModelConverter.createForIncrementalEdits().createEFeatureForPropertyAndInverse(
			customProp);
		return customProp;
	}

	/**
	 * Create custom prop
	 * @param srcCls source class
	 * @param targetCls target class
	 * @param propName property name
	 * @param typeDefinition vrtype
	 * @return new property
	 */
	private OMFunction createPropFromDef(OMSimpleClass srcCls, OMSimpleClass targetCls,
		String propName, VRTypeDefinition typeDefinition) throws ExtendedException
	{
		// The upper bound comes from getMaxCardinality and ordering is passed straight through;
		// repetition is the negation of uniqueness, so a unique definition yields a property that
		// forbids repeats.
		OMFunction customProp = (OMFunction)new AddFunction(srcCls, propName, null, targetCls,
			typeDefinition.getLowerBound(), getMaxCardinality(typeDefinition), typeDefinition
				.isOrdered(), !typeDefinition.isUnique()).execute();
		customProp.setMappingType(PropMappingType.CUSTOM);
		setCustomDerivation(customProp, typeDefinition);
		return customProp;
	}
}

/*
 * Adds a phantom property that narrows an existing reference to a strict subclass of its target,
 * plus an inverse on that subclass pointing back. The phantom's source may be the original
 * property's source class or a subclass of it. All checks run before either AddFunction, so a
 * rejected request adds nothing.
 */
package com.evdalio.ontology.model;

import com.evdalio.ontology.model.util.Names;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;

/**
 * This class provides the functionality of creating the phantom target restriction in an 
 * ontology. 
 *
 */
public class CreatePhantomTargetRestriction extends AbstractOntologyCommand
{
	private OMFunction fProp;
	private OMSimpleClass fRestrictedTarget;
	private OMSimpleClass fSrcClass;
	private String fName;
	private String fInverseName;

	public CreatePhantomTargetRestriction(OMFunction prop, OMSimpleClass targetclass,
		OMSimpleClass srcClass, String name, String inverseName)
	{
		super(prop.getOntology());
		fProp = prop;
		fRestrictedTarget = targetclass;
		fSrcClass = srcClass;
		fName = name;
		fInverseName = inverseName;
		if (!StringUtil.somethingIn(fInverseName))
		{
			// Same default as for indirect phantoms: "items" gets the inverse name "items_inv".
			fInverseName = fName + "_inv";
		}
	}

	@Override
	protected Object executeUndoable() throws ExtendedException
	{
		if (fRestrictedTarget == null)
		{
			throw new ExtendedException(
				"com.evdalio.ontology.model.CreatePhantomTargetRestriction.targetNotSelected", null);
		}
		if (!fSrcClass.isSameOrSubclassOf(fProp.getSourceClass()))
		{
			throw new ExtendedException(
				"com.evdalio.ontology.model.CreatePhantomTargetRestriction.srcNotSubclass", null);
		}
		OMSimpleClass origTarget = fProp.getTarget().getBottomNestedSimpleClass();
		// The restricted target must be a proper subclass; passing the original target itself is
		// rejected because it narrows nothing.
		if (fRestrictedTarget.equals(origTarget) || fRestrictedTarget.isSubclassOf(origTarget) == false)
		{
			throw new ExtendedException(
				"com.evdalio.ontology.model.CreatePhantomTargetRestriction.targetNotSubclass", null);
		}
		if (!Names.isValid(fInverseName))
		{
			throw new IllegalNameException(fInverseName);
		}
		// Only the restricted target is searched for the inverse name, through getPropertyByName.
		if (fRestrictedTarget.getPropertyByName(fInverseName) != null)
		{
			throw new DuplicateNameException(fInverseName);
		}
		// Min and max cardinality, ordering and repetition are copied from the original property,
		// so the restriction changes only the target class.
		OMFunction phantom = (OMFunction)new AddFunction(fSrcClass, fName, null, fRestrictedTarget, fProp
			.getMinCardinality(), fProp.getMaxCardinality(), fProp.isOrdered(), fProp
			.isRepetitionAllowed()).execute();
		phantom.setRestrictedTarget(fRestrictedTarget);
		phantom.setTargetRestrictedReference(fProp);
		// Unlike indirect phantoms, an inverse is always created here, with bounds 0 to
		// Integer.MAX_VALUE, unordered and non-repeating.
		OMFunction inv = (OMFunction)new AddFunction(fRestrictedTarget, fInverseName, null,
			fSrcClass,
			0, Integer.MAX_VALUE, false, false).execute();
		phantom.setInverse(inv);
		return phantom;
	}
}

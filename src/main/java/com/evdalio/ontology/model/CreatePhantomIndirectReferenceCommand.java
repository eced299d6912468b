/*
 * Adds a read-only phantom reference on a source class that follows an indirect property path to
 * the innermost simple class of the path's target. A read-only inverse is added on that class
 * unless shouldHaveInverse rules it out. All validation and the duplicate-name check run before
 * AddFunction, so a failing check creates nothing.
 */
package com.evdalio.ontology.model;

import com.evdalio.emf.converters.M2ToVREcoreModelConverter;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.util.Names;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

public class CreatePhantomIndirectReferenceCommand extends AbstractOntologyCommand
{
	private static final Logger LOGGER = ULog.getLogger(CreatePhantomIndirectReferenceCommand.class);

	private OMSimpleClass fSrc;

	private PropertyPath fIndirectPath;

	private String fName;

	private String fInverseName;

	private UniqueID fForwardID;

	public CreatePhantomIndirectReferenceCommand(OMSimpleClass src, PropertyPath indirectPath,
		String name, String inverseName)
	{
		super(indirectPath.getOntology());
		fIndirectPath = indirectPath;
		fName = name;
		fSrc = src;
		fInverseName = inverseName;
		if (!StringUtil.somethingIn(fInverseName))
		{
			// An empty inverse name gets a default: for a reference named "owner" the inverse
			// becomes "owner_inv".
			fInverseName = fName + "_inv";
		}
	}

	/**
	 * Optional ID handed to AddFunction for the forward phantom; it stays null unless this is
	 * called before execution.
	 */
	public void setForwardID(UniqueID forwardID)
	{
		fForwardID = forwardID;
	}

	@Override
	protected Object executeUndoable() throws ExtendedException
	{
		if (fIndirectPath == null)
		{
			throw new ExtendedException(
				"com.evdalio.ontology.model.CreatePhantomIndirectReferenceCommand.NullIndirectProperty");
		}
		if (!fSrc.isSubclassOf(fIndirectPath.getSourceClass()))
		{
			throw new ExtendedException(
				"com.evdalio.ontology.model.CreatePhantomIndirectReferenceCommand.DisconnectedSource");
		}
		if (!Names.isValid(fInverseName))
		{
			throw new IllegalNameException(fInverseName);
		}
		ContainerClass indirectTarget = fIndirectPath.getTarget();
		OMSimpleClass trg = indirectTarget.getBottomNestedSimpleClass();
		if (shouldHaveInverse(trg))
		{
			// The lookup includes inherited properties, so a same-named property from a superclass
			// of the target also counts as a duplicate.
			OMFunction existingProp = trg.getPropertyDirectOrInherited(fInverseName);
			if (existingProp != null)
			{
				LOGGER.error("Already exists: " + existingProp.toLongString());
				throw new DuplicateNameException(fInverseName);
			}
		}
		// Cardinality, ordering and repetition are copied from the path's target, so the phantom
		// has the same multiplicity as the indirect path.
		OMFunction phantom = (OMFunction)new AddFunction(fSrc, fName, fForwardID, trg, indirectTarget
			.getMinCardinality(), indirectTarget.getMaxCardinality(), indirectTarget.isOrdered(),
			indirectTarget.isRepetitionAllowed()).execute();
		phantom.setIndirectPhantomReference(fIndirectPath);
		phantom.setReadOnly(true);
		if (shouldHaveInverse(trg))
		{
			// When the phantom points back at its own source class and the two names match
			// ignoring case, as with "peer" and "PEER", the phantom becomes its own inverse.
			if (phantom.getSimpleTargetOf() == phantom.getSourceClass()
				&& fName.equalsIgnoreCase(fInverseName))
			{
				phantom.setInverse(phantom);
			}
			else
			{
				// The inverse is always unbounded (0 to Integer.MAX_VALUE), unordered and
				// non-repeating, whatever the forward multiplicity is.
				OMFunction inverse = (OMFunction)new AddFunction(trg, fInverseName, null, fSrc, 0,
					Integer.MAX_VALUE, false, false).execute();
				phantom.setInverse(inverse);
				inverse.setReadOnly(true);
			}
		}
		M2ToVREcoreModelConverter.createForIncrementalEdits().createEFeatureForPropertyAndInverse(
			phantom);
		return phantom;
	}

	/**
	 * No inverse is made toward a primitive target or from a view class.
	 */
	private boolean shouldHaveInverse(OMSimpleClass trg)
	{
		return trg.isPrimitive() == false && fSrc.isViewClass() == false;
	}
}

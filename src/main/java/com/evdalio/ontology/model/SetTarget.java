/*
 * Undoable command that sets a function's target, wrapping a plain class in a ContainerClass when
 * needed. On execution it clears the function's inverse whenever the new target's bottom simple
 * class differs from the current simple target, and then calls setTarget.
 */
package com.evdalio.ontology.model;

import com.evdalio.util.ExtendedException;

public class SetTarget extends AbstractConceptCommand {
	//__________________________
	ContainerClass fTarget;

	//__________________________
	/**
	 * Creates a <code>SetTarget</code>.
	 */
	public SetTarget(OMFunction f, ContainerClass target) {
		super(f);
		fTarget = target;
	}

	public SetTarget(OMFunction f, OMSimpleClass targetItem, int maxCardinality, int minCardinality, boolean isOrdered, boolean isRepetitionAllowed) {
		// maxCardinality comes before minCardinality in this signature, but createContainer takes
		// the minimum first, so the two are swapped here.
		this(f, ContainerClass.createContainer(targetItem, minCardinality, maxCardinality, isOrdered, isRepetitionAllowed));
	}

	//__________________________
	public SetTarget(OMFunction f, OMSimpleClass targetItem) {
		// Passes max 1 and min 0, so a single item becomes an unordered container of cardinality 0
		// to 1 without repetition, the same container the OMClass constructor builds.
		this(f, targetItem, 1, 0, false, false);
	}

	public SetTarget(OMFunction f, OMClass cls) {
		super(f);
		fTarget = cls instanceof ContainerClass ? (ContainerClass) cls : ContainerClass.createContainer(cls, 0, 1, false, false);
	}

	//__________________________
	@Override
	protected Object executeUndoable() throws ExtendedException {
		if (isInfoEnabled()) info("Params: concept(" + getConcept() + "), target(" + fTarget + ")");
		OMFunction omFunction = (OMFunction)getConcept();
		// Retargeting to a different simple class first clears the inverse through a nested
		// SetInverse. When the bottom simple class stays the same, the inverse is kept.
		if (omFunction.getSimpleTargetOf() != fTarget.getBottomNestedSimpleClass()) {
			new SetInverse(omFunction, null).execute();
		}
		omFunction.setTarget(fTarget);
		return null;
	}

}

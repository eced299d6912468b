/*
 * Undoable command that deletes a phantom function together with its inverse, each through its own
 * nested RemoveFunction command. When the phantom is symmetric or has no inverse, only the phantom
 * itself is removed.
 */
package com.evdalio.ontology.model;

import com.evdalio.util.ExtendedException;

/**
 * Removes the given phantom and its inverse.
 */
public class RemovePhantomAndInverse extends AbstractOntologyCommand {
	//__________________________
	private OMFunction fPhantom;
	
	//__________________________
	/**
	 * Creates a <code>RemovePhantomAndInverse</code>.
	 */
	public RemovePhantomAndInverse(OMFunction phantom) {
		super(phantom.getOntology());
		fPhantom = phantom;
	}

	//__________________________
	@Override
	protected Object executeUndoable() throws ExtendedException {
		OMFunction inverse = (OMFunction)fPhantom.getInverse();
		// The inverse is removed before the phantom.
		if (inverse != null && ! fPhantom.isSymmetric()) {
			remove(inverse);
		}
		remove(fPhantom);
		return null;
	}
	
	/**
	 * Per-function step shared by both removals: removeAllGuidefs runs before the RemoveFunction
	 * command executes.
	 */
	private void remove(OMFunction prop) throws ExtendedException {
		removeAllGuidefs(prop);
		new RemoveFunction(prop).execute();
	}
	
	private void removeAllGuidefs(OMFunction prop) throws ExtendedException {
	}

}

/*
 * Undoable command that retires one simple class. The class's mapping type first runs its
 * preRetire hook on the class, so the hook runs before retire is called.
 */
package com.evdalio.ontology.model;

public class RemoveSimpleClass extends AbstractOntologyCommand {
	//__________________________
	private OMSimpleClass fCls;

	//__________________________
	/**
	 * Creates a <code>RemoveSimpleClass</code>.
	 */
	public RemoveSimpleClass(OMSimpleClass cls) {
		super(cls.getManager().getOntology());
		fCls = cls;
	}

	//__________________________
	@Override
	protected Object executeUndoable() {
		if (isInfoEnabled()) info("Params: class(" + fCls + ")");
		fCls.getMappingType().preRetire(fCls);
		fCls.retire();
		return null;
	}

}

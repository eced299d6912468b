package com.evdalio.ontology.metadataobjects;

/**
 * An MDVal whose meta-property can be restored lazily from its type code (the meta-property's
 * full name).
 */
public class MInfFunctionValue extends MDVal {
	/** The full name of the property of which this object represents values. */
	private volatile String fTypeCode;

	/**
	 * An MInfFunctionValue for the given property and owner.
	 *
	 * @param owner - the meta-owner of this MInfFunctionValue object
	 * @param metaProp - the relevant meta-property
	 */
	MInfFunctionValue(MDObject owner, OMFunctionInterface metaProp) {
		super(metaProp, owner);
		assert (getOwner().getMetaLevel() == owner.getMetaLevel());
	}


	/**
	 * Returns the type code, the full name of the meta-property.
	 *
	 * @return the type code
	 */
	String getTypeCode() {
		lazyInitTransientState();
		return fTypeCode;
	}

	/** {@inheritDoc} */
	public OMFunctionInterface getMetaProp() {
		// Every read of the meta-property first makes sure both it and the type code are set.
		lazyInitTransientState();
		return super.getMetaProp();
	}

	/**
	 * Makes sure both the meta-property and the type code are set, deriving whichever
	 * is missing from the other.
	 */
	private void lazyInitTransientState() {
		// This goes through super.getMetaProp() because the overriding getMetaProp calls this
		// method, and using it here would recurse without end.
		if (super.getMetaProp() == null) {
			assert (fTypeCode != null);
			// The meta-property is restored from its full name, which must have been kept in
			// fTypeCode.
			setMetaProp(OMInfFunctionLookup.getOMInfFunction(fTypeCode));
		}
		if (fTypeCode == null) {
			assert (super.getMetaProp() != null);
			// The type code is derived the other way, from the meta-property's full name.
			setTypeCode(super.getMetaProp().getFullName());
		}
		assert (fTypeCode != null && super.getMetaProp() != null);
	}

	/**
	 * Set type code.
	 *
	 * @param typeCode - the type code of the meta-property
	 */
	private void setTypeCode(String typeCode) {
		 fTypeCode = typeCode;
	 }
}

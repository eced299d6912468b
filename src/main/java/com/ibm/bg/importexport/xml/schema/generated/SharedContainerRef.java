package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Class SharedContainerRef.
 */
@SuppressWarnings("serial")
public class SharedContainerRef implements java.io.Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * Field _container
	 */
	private java.lang.String _container;

	/**
	 * Field _nameSpace
	 */
	private java.lang.String _nameSpace;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public SharedContainerRef() {
		super();
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method equals.
	 * 
	 * @param obj
	 * @return true if the objects are equal, false otherwise.
	 */
	public boolean equals(final java.lang.Object obj) {
		// The identity check comes first, so comparing an instance with itself takes no cycle
		// handles.
		if (this == obj)
			return true;

		// A null argument fails instanceof and returns false.
		if (obj instanceof SharedContainerRef) {

			SharedContainerRef temp = (SharedContainerRef) obj;
			// For _container, both null counts as equal and one null counts as unequal. An
			// identical reference skips both the value comparison and CycleBreaker.
			if (this._container != null) {
				if (temp._container == null)
					return false;
				else if (this._container != temp._container) {
					// Each side whose startingToCycle call returned false holds a handle, and that
					// handle is released on every exit below, including the early returns.
					boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._container);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._container);
					// If only one side is already in progress further up the stack, the field
					// counts as unequal.
					if (thcycle != tmcycle) {
						if (!thcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._container);
						}
						if (!tmcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._container);
						}
						return false;
					} else if (!thcycle) {
						// Reached only when neither side was in progress. When both were, the
						// field counts as equal without calling equals.
						if (!this._container.equals(temp._container)) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._container);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._container);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._container);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._container);
						}
					}
				}
			} else if (temp._container != null)
				return false;
			if (this._nameSpace != null) {
				if (temp._nameSpace == null)
					return false;
				else if (this._nameSpace != temp._nameSpace) {
					boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._nameSpace);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._nameSpace);
					if (thcycle != tmcycle) {
						if (!thcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._nameSpace);
						}
						if (!tmcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._nameSpace);
						}
						return false;
					} else if (!thcycle) {
						if (!this._nameSpace.equals(temp._nameSpace)) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._nameSpace);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._nameSpace);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._nameSpace);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._nameSpace);
						}
					}
				}
			} else if (temp._nameSpace != null)
				return false;
			return true;
		}
		return false;
	}

	/**
	 * Returns the value of field 'container'.
	 * 
	 * @return String
	 * @return the value of field 'Container'.
	 */
	public java.lang.String getContainer() {
		return this._container;
	}

	/**
	 * Returns the value of field 'nameSpace'.
	 * 
	 * @return String
	 * @return the value of field 'NameSpace'.
	 */
	public java.lang.String getNameSpace() {
		return this._nameSpace;
	}

	/**
	 * Method hashCode.
	 * 
	 * @return a hash code value for the object.
	 */
	public int hashCode() {
		// The hash starts at 17 and folds each non-null field as 37 * result + hash. With
		// _container hashing to h1 and _nameSpace to h2, the result is 37 * (629 + h1) + h2 =
		// 23273 + 37 * h1 + h2, wrapping on int overflow. With both null it stays 17.
		int result = 17;
		if (_container != null && !org.castor.core.util.CycleBreaker.startingToCycle(_container)) {
			result = 37 * result + _container.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(_container);
		}
		if (_nameSpace != null && !org.castor.core.util.CycleBreaker.startingToCycle(_nameSpace)) {
			result = 37 * result + _nameSpace.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(_nameSpace);
		}
		return result;
	}

	/**
	 * Sets the value of field 'container'.
	 * 
	 * @param container
	 *            the value of field 'container'.
	 */
	public void setContainer(final java.lang.String container) {
		this._container = container;
	}

	/**
	 * Sets the value of field 'nameSpace'.
	 * 
	 * @param nameSpace
	 *            the value of field 'nameSpace'.
	 */
	public void setNameSpace(final java.lang.String nameSpace) {
		this._nameSpace = nameSpace;
	}

}

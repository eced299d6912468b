/*
 * Holds six optional strings that together point at one database schema: host, database name,
 * instance, DBMS, path and schema name. Setters store the values and getters hand them back
 * unchanged. equals and hashCode read all six fields in a fixed order. Around each field they call
 * Castor's CycleBreaker, marking a value before comparing or hashing it and releasing the mark
 * afterwards, so the same value is not re-entered on one thread.
 */
package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Class SchemaRef.
 */
@SuppressWarnings("serial")
public class SchemaRef implements java.io.Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * Field _host
	 */
	private java.lang.String _host;

	/**
	 * Field _databaseName
	 */
	private java.lang.String _databaseName;

	/**
	 * Field _databaseInstance
	 */
	private java.lang.String _databaseInstance;

	/**
	 * Field _databaseDBMS
	 */
	private java.lang.String _databaseDBMS;

	/**
	 * Field _databasePath
	 */
	private java.lang.String _databasePath;

	/**
	 * Field _schema
	 */
	private java.lang.String _schema;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public SchemaRef() {
		// Every field starts as null, so two freshly built instances are equal, and each hashes to
		// 17.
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
		// Comparing an instance with itself returns true at once, without touching CycleBreaker.
		if (this == obj)
			return true;

		// A null argument, or an object of any other type, fails this test and falls through to
		// the final false.
		if (obj instanceof SchemaRef) {

			SchemaRef temp = (SchemaRef) obj;
			// The same three-way check repeats for each field. Both null counts as a match.
			// Exactly one null is a mismatch. The very same reference skips the deeper comparison.
			if (this._host != null) {
				if (temp._host == null)
					return false;
				else if (this._host != temp._host) {
					// Both values are marked before either is compared. A true result means that
					// value was already being processed when this call began.
					boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._host);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._host);
					// If only one side was already in progress, the fields are treated as unequal.
					// Only the side whose call returned false is released, because that side is
					// the only one this call marked.
					if (thcycle != tmcycle) {
						if (!thcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._host);
						}
						if (!tmcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._host);
						}
						return false;
					} else if (!thcycle) {
						// Both handles are released on the mismatch path too, so neither value
						// stays marked after the early return.
						if (!this._host.equals(temp._host)) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._host);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._host);
							return false;
						} else {
							// Releasing after a match clears the marks, so later comparisons of
							// these strings on this thread are not mistaken for a cycle.
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._host);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._host);
						}
					}
				}
			} else if (temp._host != null)
				return false;
			// The fields are checked in the order host, databaseName, databaseInstance,
			// databaseDBMS, databasePath, schema. The first field that differs ends the method,
			// and the later fields are never examined.
			if (this._databaseName != null) {
				if (temp._databaseName == null)
					return false;
				else if (this._databaseName != temp._databaseName) {
					boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._databaseName);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._databaseName);
					if (thcycle != tmcycle) {
						if (!thcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databaseName);
						}
						if (!tmcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databaseName);
						}
						return false;
					} else if (!thcycle) {
						if (!this._databaseName.equals(temp._databaseName)) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databaseName);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databaseName);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databaseName);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databaseName);
						}
					}
				}
			} else if (temp._databaseName != null)
				return false;
			if (this._databaseInstance != null) {
				if (temp._databaseInstance == null)
					return false;
				else if (this._databaseInstance != temp._databaseInstance) {
					boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._databaseInstance);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._databaseInstance);
					if (thcycle != tmcycle) {
						if (!thcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databaseInstance);
						}
						if (!tmcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databaseInstance);
						}
						return false;
					} else if (!thcycle) {
						if (!this._databaseInstance.equals(temp._databaseInstance)) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databaseInstance);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databaseInstance);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databaseInstance);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databaseInstance);
						}
					}
				}
			} else if (temp._databaseInstance != null)
				return false;
			if (this._databaseDBMS != null) {
				if (temp._databaseDBMS == null)
					return false;
				else if (this._databaseDBMS != temp._databaseDBMS) {
					boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._databaseDBMS);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._databaseDBMS);
					if (thcycle != tmcycle) {
						if (!thcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databaseDBMS);
						}
						if (!tmcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databaseDBMS);
						}
						return false;
					} else if (!thcycle) {
						if (!this._databaseDBMS.equals(temp._databaseDBMS)) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databaseDBMS);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databaseDBMS);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databaseDBMS);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databaseDBMS);
						}
					}
				}
			} else if (temp._databaseDBMS != null)
				return false;
			// databasePath follows the same rules. For example, "x" on both sides matches, while
			// "x" against null returns false here.
			if (this._databasePath != null) {
				if (temp._databasePath == null)
					return false;
				else if (this._databasePath != temp._databasePath) {
					boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._databasePath);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._databasePath);
					if (thcycle != tmcycle) {
						if (!thcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databasePath);
						}
						if (!tmcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databasePath);
						}
						return false;
					} else if (!thcycle) {
						if (!this._databasePath.equals(temp._databasePath)) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databasePath);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databasePath);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databasePath);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databasePath);
						}
					}
				}
			} else if (temp._databasePath != null)
				return false;
			if (this._schema != null) {
				if (temp._schema == null)
					return false;
				else if (this._schema != temp._schema) {
					boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._schema);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._schema);
					if (thcycle != tmcycle) {
						if (!thcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._schema);
						}
						if (!tmcycle) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._schema);
						}
						return false;
					} else if (!thcycle) {
						if (!this._schema.equals(temp._schema)) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._schema);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._schema);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._schema);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._schema);
						}
					}
				}
			} else if (temp._schema != null)
				return false;
			// This point is reached only when all six fields matched under the rules above.
			return true;
		}
		// Reached for null or for a value that is not a SchemaRef.
		return false;
	}

	/**
	 * Returns the value of field 'databaseDBMS'.
	 * 
	 * @return String
	 * @return the value of field 'DatabaseDBMS'.
	 */
	public java.lang.String getDatabaseDBMS() {
		// The stored value comes back as is and may be null if it was never set.
		return this._databaseDBMS;
	}

	/**
	 * Returns the value of field 'databaseInstance'.
	 * 
	 * @return String
	 * @return the value of field 'DatabaseInstance'.
	 */
	public java.lang.String getDatabaseInstance() {
		return this._databaseInstance;
	}

	/**
	 * Returns the value of field 'databaseName'.
	 * 
	 * @return String
	 * @return the value of field 'DatabaseName'.
	 */
	public java.lang.String getDatabaseName() {
		return this._databaseName;
	}

	/**
	 * Returns the value of field 'databasePath'.
	 * 
	 * @return String
	 * @return the value of field 'DatabasePath'.
	 */
	public java.lang.String getDatabasePath() {
		return this._databasePath;
	}

	/**
	 * Returns the value of field 'host'.
	 * 
	 * @return String
	 * @return the value of field 'Host'.
	 */
	public java.lang.String getHost() {
		return this._host;
	}

	/**
	 * Returns the value of field 'schema'.
	 * 
	 * @return String
	 * @return the value of field 'Schema'.
	 */
	public java.lang.String getSchema() {
		return this._schema;
	}

	/**
	 * Method hashCode.
	 * 
	 * @return a hash code value for the object.
	 */
	public int hashCode() {
		// The result starts at 17, and each non-null field folds in as 37 * result + field hash.
		// With only host set to "a" (hash 97), the result is 37 * 17 + 97 = 726. Null fields add
		// nothing and skip the multiply, so schema alone set to "a" also gives 726.
		int result = 17;
		// A field that is already marked as in progress on this thread is left out, just like a
		// null field. Only a field that this call marked is released afterwards.
		if (_host != null && !org.castor.core.util.CycleBreaker.startingToCycle(_host)) {
			// The int arithmetic wraps silently on overflow, which is harmless for a hash value.
			result = 37 * result + _host.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(_host);
		}
		if (_databaseName != null && !org.castor.core.util.CycleBreaker.startingToCycle(_databaseName)) {
			result = 37 * result + _databaseName.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(_databaseName);
		}
		if (_databaseInstance != null && !org.castor.core.util.CycleBreaker.startingToCycle(_databaseInstance)) {
			result = 37 * result + _databaseInstance.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(_databaseInstance);
		}
		if (_databaseDBMS != null && !org.castor.core.util.CycleBreaker.startingToCycle(_databaseDBMS)) {
			result = 37 * result + _databaseDBMS.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(_databaseDBMS);
		}
		if (_databasePath != null && !org.castor.core.util.CycleBreaker.startingToCycle(_databasePath)) {
			result = 37 * result + _databasePath.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(_databasePath);
		}
		// schema is folded in last. With host "a" and schema "a" both set, the result is 37 * 726
		// + 97 = 26959.
		if (_schema != null && !org.castor.core.util.CycleBreaker.startingToCycle(_schema)) {
			result = 37 * result + _schema.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(_schema);
		}
		// Any two instances that pass equals hold equal non-null fields in the same positions, so
		// they produce the same value here.
		return result;
	}

	/**
	 * Sets the value of field 'databaseDBMS'.
	 * 
	 * @param databaseDBMS
	 *            the value of field 'databaseDBMS'.
	 */
	public void setDatabaseDBMS(final java.lang.String databaseDBMS) {
		// No check is made on the value. Passing null clears the field, which changes both equals
		// and hashCode.
		this._databaseDBMS = databaseDBMS;
	}

	/**
	 * Sets the value of field 'databaseInstance'.
	 * 
	 * @param databaseInstance
	 *            the value of field 'databaseInstance'.
	 */
	public void setDatabaseInstance(final java.lang.String databaseInstance) {
		this._databaseInstance = databaseInstance;
	}

	/**
	 * Sets the value of field 'databaseName'.
	 * 
	 * @param databaseName
	 *            the value of field 'databaseName'.
	 */
	public void setDatabaseName(final java.lang.String databaseName) {
		// The new value takes part in the next equals or hashCode call. Changing it while the
		// object sits in a hash-based collection can leave the object filed under its old hash.
		this._databaseName = databaseName;
	}

	/**
	 * Sets the value of field 'databasePath'.
	 * 
	 * @param databasePath
	 *            the value of field 'databasePath'.
	 */
	public void setDatabasePath(final java.lang.String databasePath) {
		this._databasePath = databasePath;
	}

	/**
	 * Sets the value of field 'host'.
	 * 
	 * @param host
	 *            the value of field 'host'.
	 */
	public void setHost(final java.lang.String host) {
		// Host is the first field that equals compares and the first that hashCode folds in.
		this._host = host;
	}

	/**
	 * Sets the value of field 'schema'.
	 * 
	 * @param schema
	 *            the value of field 'schema'.
	 */
	public void setSchema(final java.lang.String schema) {
		// Schema is the last field compared and hashed. Setting it to null removes it from the
		// hash entirely.
		this._schema = schema;
	}

}

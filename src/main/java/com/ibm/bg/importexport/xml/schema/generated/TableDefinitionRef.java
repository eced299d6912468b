/*
 * Identifies a table by three optional strings, a table name, a name qualifier and a name space,
 * each set and read through plain accessors. Equality compares the three fields in that order by
 * String value. Two nulls count as equal, and a null against a non-null counts as different.
 * Hashing combines the non-null fields using the same seeds, 17 and 37, as the other classes here.
 * Both routines wrap each string in Castor's CycleBreaker marking and release, the same pattern as
 * for object-valued fields.
 */
package com.ibm.bg.importexport.xml.schema.generated;

public class TableDefinitionRef implements java.io.Serializable {
	private java.lang.String _table;
	private java.lang.String _nameQualifier;
	private java.lang.String _nameSpace;

	public boolean equals(java.lang.Object obj) {
		if (this == obj)
			return true;
		if (obj instanceof TableDefinitionRef) {
			TableDefinitionRef temp = (TableDefinitionRef) obj;
			// A field that is the same String instance on both sides, or null on both, needs no
			// further check.
			if (this._table != null) {
				if (temp._table == null)
					return false;
				else if (this._table != temp._table) {
					boolean thcycle = org.castor.core.util.CycleBreaker
							.startingToCycle(this._table);
					boolean tmcycle = org.castor.core.util.CycleBreaker
							.startingToCycle(temp._table);
					// If the two strings differ in their in-progress state, this returns false
					// after releasing whichever side this call marked.
					if (thcycle != tmcycle) {
						if (!thcycle)
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(this._table);
						if (!tmcycle)
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(temp._table);

						return false;
					}
					// When neither string was already marked, String.equals decides by content.
					// Both marks are cleared before either outcome continues.
					if (!thcycle) {
						if (!this._table.equals(temp._table)) {
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(this._table);
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(temp._table);
							return false;
						} else {
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(this._table);
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(temp._table);
						}
					}
				}
			} else if (temp._table != null)
				return false;
			// The qualifier is checked only after the table name has matched, with the same null,
			// identity and marking rules.
			if (this._nameQualifier != null) {
				if (temp._nameQualifier == null)
					return false;
				else if (this._nameQualifier != temp._nameQualifier) {
					boolean thcycle = org.castor.core.util.CycleBreaker
							.startingToCycle(this._nameQualifier);
					boolean tmcycle = org.castor.core.util.CycleBreaker
							.startingToCycle(temp._nameQualifier);
					if (thcycle != tmcycle) {
						if (!thcycle)
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(this._nameQualifier);
						if (!tmcycle)
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(temp._nameQualifier);

						return false;
					}
					if (!thcycle) {
						if (!this._nameQualifier.equals(temp._nameQualifier)) {
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(this._nameQualifier);
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(temp._nameQualifier);
							return false;
						} else {
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(this._nameQualifier);
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(temp._nameQualifier);
						}
					}
				}
			} else if (temp._nameQualifier != null)
				return false;
			// The name space is the last field compared, so reaching the return below means all
			// three fields matched.
			if (this._nameSpace != null) {
				if (temp._nameSpace == null)
					return false;
				else if (this._nameSpace != temp._nameSpace) {
					boolean thcycle = org.castor.core.util.CycleBreaker
							.startingToCycle(this._nameSpace);
					boolean tmcycle = org.castor.core.util.CycleBreaker
							.startingToCycle(temp._nameSpace);
					if (thcycle != tmcycle) {
						if (!thcycle)
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(this._nameSpace);
						if (!tmcycle)
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(temp._nameSpace);

						return false;
					}
					if (!thcycle) {
						if (!this._nameSpace.equals(temp._nameSpace)) {
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(this._nameSpace);
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(temp._nameSpace);
							return false;
						} else {
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(this._nameSpace);
							org.castor.core.util.CycleBreaker
									.releaseCycleHandle(temp._nameSpace);
						}
					}
				}
			} else if (temp._nameSpace != null)
				return false;
			return true;
		}
		return false;
	}

	public java.lang.String getNameQualifier() {
		return this._nameQualifier;
	}

	public java.lang.String getNameSpace() {
		return this._nameSpace;
	}

	public java.lang.String getTable() {
		return this._table;
	}

	public int hashCode() {
		// Fields fold in as table, then qualifier, then name space, each as 37 * result + hash.
		// With only the table set, to a hash t, the result is 629 + t. With t and a qualifier hash
		// q it is 37 * (629 + t) + q, and int overflow simply wraps.
		int result = 17;
		if (this._table != null
				&& !org.castor.core.util.CycleBreaker
						.startingToCycle(this._table)) {

			result = 37 * result + this._table.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(this._table);
		}
		// A null field adds nothing. So a reference with qualifier "x" and no name space hashes
		// the same as one with no qualifier and name space "x", and only equals tells them apart.
		if (this._nameQualifier != null
				&& !org.castor.core.util.CycleBreaker
						.startingToCycle(this._nameQualifier)) {

			result = 37 * result + this._nameQualifier.hashCode();
			org.castor.core.util.CycleBreaker
					.releaseCycleHandle(this._nameQualifier);
		}
		if (this._nameSpace != null
				&& !org.castor.core.util.CycleBreaker
						.startingToCycle(this._nameSpace)) {

			result = 37 * result + this._nameSpace.hashCode();
			org.castor.core.util.CycleBreaker
					.releaseCycleHandle(this._nameSpace);
		}
		return result;
	}

	/**
	 * Setters store the value as given, including null, which equals and hashCode treat as an
	 * absent field.
	 */
	public void setNameQualifier(java.lang.String nameQualifier) {
		this._nameQualifier = nameQualifier;
	}

	public void setNameSpace(java.lang.String nameSpace) {
		this._nameSpace = nameSpace;
	}

	public void setTable(java.lang.String table) {
		this._table = table;
	}
}

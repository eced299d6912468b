package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Class ColumnDefinitionRef.
 */
public class ColumnDefinitionRef implements java.io.Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * Reference to the Column Name
	 */
	private java.lang.String _column;

	/**
	 * Reference to the table name
	 */
	private java.lang.String _table;

	/**
	 * Reference to the table name Qualifier
	 */
	private java.lang.String _tableNameQualifier;

	/**
	 * Reference to the table name Space
	 */
	private java.lang.String _tableNameSpace;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public ColumnDefinitionRef() {
		super();
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method equals.
	 *
	 * @param obj
	 * @return boolean
	 */
	@Override
	public boolean equals(final java.lang.Object obj) {
		if ( this == obj )
			return true;

		if (obj instanceof ColumnDefinitionRef) {

			ColumnDefinitionRef temp = (ColumnDefinitionRef)obj;
			// Fields are compared in declaration order: column, table, qualifier, space. The first
			// mismatch returns false, so later fields are never marked.
			if (this._column != null) {
				if (temp._column == null) return false;
				else if (this._column != temp._column) {
					// Both values are marked before comparing. Each mark that returned false is
					// released on every exit path, so later equals or hashCode calls on the same
					// strings are not affected.
					boolean thcycle =
						org.castor.core.util.CycleBreaker.startingToCycle(
							this._column);
					boolean tmcycle =
						org.castor.core.util.CycleBreaker.startingToCycle(
							temp._column);
					// If only one side is already being processed further up this call chain, the
					// field is unequal.
					if (thcycle != tmcycle) {
						if (!thcycle)
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								this._column);
						if (!tmcycle)
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								temp._column);
						return false;
					}
					// If both sides are already being processed, the field is treated as equal and
					// the next field is checked.
					if (!thcycle) {
						if(!this._column.equals(temp._column)) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								this._column);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								temp._column);
							return false;
						}
						org.castor.core.util.CycleBreaker.releaseCycleHandle(
							this._column);
						org.castor.core.util.CycleBreaker.releaseCycleHandle(
							temp._column);
					}
				}
			} else if (temp._column != null) {
				return false;
			}
			// The same null, same-reference and cycle handling as column applies here.
			if (this._table != null) {
				if (temp._table == null) return false;
				else if (this._table != temp._table) {
					boolean thcycle =
						org.castor.core.util.CycleBreaker.startingToCycle(
							this._table);
					boolean tmcycle =
						org.castor.core.util.CycleBreaker.startingToCycle(
							temp._table);
					if (thcycle != tmcycle) {
						if (!thcycle)
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								this._table);
						if (!tmcycle)
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								temp._table);
						return false;
					}
					if (!thcycle) {
						if(!this._table.equals(temp._table)) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								this._table);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								temp._table);
							return false;
						}
						org.castor.core.util.CycleBreaker.releaseCycleHandle(
							this._table);
						org.castor.core.util.CycleBreaker.releaseCycleHandle(
							temp._table);
					}
				}
			} else if (temp._table != null) {
				return false;
			}
			// The same null, same-reference and cycle handling as column applies here.
			if (this._tableNameQualifier != null) {
				if (temp._tableNameQualifier == null) return false;
				else if (this._tableNameQualifier != temp._tableNameQualifier) {
					boolean thcycle =
						org.castor.core.util.CycleBreaker.startingToCycle(
							this._tableNameQualifier);
					boolean tmcycle =
						org.castor.core.util.CycleBreaker.startingToCycle(
							temp._tableNameQualifier);
					if (thcycle != tmcycle) {
						if (!thcycle)
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								this._tableNameQualifier);
						if (!tmcycle)
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								temp._tableNameQualifier);
						return false;
					}
					if (!thcycle) {
						if(!this._tableNameQualifier.equals(
								temp._tableNameQualifier)) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								this._tableNameQualifier);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								temp._tableNameQualifier);
							return false;
						}
						org.castor.core.util.CycleBreaker.releaseCycleHandle(
							this._tableNameQualifier);
						org.castor.core.util.CycleBreaker.releaseCycleHandle(
							temp._tableNameQualifier);
					}
				}
			} else if (temp._tableNameQualifier != null) {
				return false;
			}
			// The same null, same-reference and cycle handling as column applies here.
			if (this._tableNameSpace != null) {
				if (temp._tableNameSpace == null) return false;
				else if (this._tableNameSpace != temp._tableNameSpace) {
					boolean thcycle =
						org.castor.core.util.CycleBreaker.startingToCycle(
							this._tableNameSpace);
					boolean tmcycle =
						org.castor.core.util.CycleBreaker.startingToCycle(
							temp._tableNameSpace);
					if (thcycle != tmcycle) {
						if (!thcycle)
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								this._tableNameSpace);
						if (!tmcycle)
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								temp._tableNameSpace);
						return false;
					}
					if (!thcycle) {
						if(!this._tableNameSpace.equals(temp._tableNameSpace)) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								this._tableNameSpace);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(
								temp._tableNameSpace);
							return false;
						}
						org.castor.core.util.CycleBreaker.releaseCycleHandle(
							this._tableNameSpace);
						org.castor.core.util.CycleBreaker.releaseCycleHandle(
							temp._tableNameSpace);
					}
				}
			} else if (temp._tableNameSpace != null) {
				return false;
			}
			return true;
	    }
	    return false;
	}

	/**
	 * Returns the value of field 'column'. The field 'column' has
	 * the following description: Reference to the Column Name
	 *
	 * @return String
	 * @return the value of field 'Column'.
	 */
	public java.lang.String getColumn(
	) {
		return this._column;
	}

	/**
	 * Returns the value of field 'table'. The field 'table' has
	 * the following description: Reference to the table name
	 *
	 * @return String
	 * @return the value of field 'Table'.
	 */
	public java.lang.String getTable(
	) {
		return this._table;
	}

	/**
	 * Returns the value of field 'tableNameQualifier'. The field
	 * 'tableNameQualifier' has the following description:
	 * Reference to the table name Qualifier
	 *
	 * @return String
	 * @return the value of field 'TableNameQualifier'.
	 */
	public java.lang.String getTableNameQualifier(
	) {
		return this._tableNameQualifier;
	}

	/**
	 * Returns the value of field 'tableNameSpace'. The field
	 * 'tableNameSpace' has the following description: Reference
	 * to the table name Space
	 *
	 * @return String
	 * @return the value of field 'TableNameSpace'.
	 */
	public java.lang.String getTableNameSpace(
	) {
		return this._tableNameSpace;
	}

	/**
	 * Method hashCode.
	 *
	 * @return int
	 */
	@Override
	public int hashCode(
	) {
		// Each non-null field folds in as result = 37*result + hash. Worked example: column hash a
		// alone gives 629 + a. Column a with table b gives 37*(629 + a) + b, which is 23273 + 37a
		// + b. Overflow wraps silently.
		int result = 17;
		
		// A null field is skipped without the multiply, so column "x" alone and table "x" alone
		// both hash to 629 + hash of "x". equals still tells them apart. Changing the folding
		// order changes every stored hash value.
		if (_column != null
			&& !org.castor.core.util.CycleBreaker.startingToCycle(_column)) {
			result = 37 * result + _column.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(_column);
		}
		if (_table != null
			&& !org.castor.core.util.CycleBreaker.startingToCycle(_table)) {
			result = 37 * result + _table.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(_table);
		}
		if (_tableNameQualifier != null
			&& !org.castor.core.util.CycleBreaker.startingToCycle(_tableNameQualifier)) {
			result = 37 * result + _tableNameQualifier.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(_tableNameQualifier);
		}
		if (_tableNameSpace != null
			&& !org.castor.core.util.CycleBreaker.startingToCycle(_tableNameSpace)) {
			result = 37 * result + _tableNameSpace.hashCode();
			org.castor.core.util.CycleBreaker.releaseCycleHandle(_tableNameSpace);
		}
		
		return result;
	}

	/**
	 * Sets the value of field 'column'. The field 'column' has the
	 * following description: Reference to the Column Name
	 *
	 * @param column the value of field 'column'.
	 */
	public void setColumn(
			final java.lang.String column) {
		this._column = column;
	}

	/**
	 * Sets the value of field 'table'. The field 'table' has the
	 * following description: Reference to the table name
	 *
	 * @param table the value of field 'table'.
	 */
	public void setTable(
			final java.lang.String table) {
		this._table = table;
	}

	/**
	 * Sets the value of field 'tableNameQualifier'. The field
	 * 'tableNameQualifier' has the following description:
	 * Reference to the table name Qualifier
	 *
	 * @param tableNameQualifier the value of field
	 * 'tableNameQualifier'.
	 */
	public void setTableNameQualifier(
			final java.lang.String tableNameQualifier) {
		this._tableNameQualifier = tableNameQualifier;
	}

	/**
	 * Sets the value of field 'tableNameSpace'. The field
	 * 'tableNameSpace' has the following description: Reference
	 * to the table name Space
	 *
	 * @param tableNameSpace the value of field 'tableNameSpace'.
	 */
	public void setTableNameSpace(
			final java.lang.String tableNameSpace) {
		this._tableNameSpace = tableNameSpace;
	}

}

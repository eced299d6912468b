/*
 * Holds eight independently settable, nullable strings and gives the class value equality over
 * them. The strings are set and read through plain accessors with no checks, so any field may be
 * null. equals compares the fields one by one in a fixed order: host, databaseName,
 * databaseInstance, databaseDBMS, databasePath, schema, table, column. hashCode folds the same
 * fields, in the same order, into one int. Both methods pass each compared or hashed value through
 * Castor's CycleBreaker. Every startingToCycle call that returns false is matched by a
 * releaseCycleHandle on the same value before the block ends.
 */
package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Class ColumnRef.
 * 
 */
public class ColumnRef implements java.io.Serializable {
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

    /**
     * Field _table
     */
    private java.lang.String _table;

    /**
     * Field _column
     */
    private java.lang.String _column;

    // -----------/
    // - Methods -/
    // -----------/

    @Override
    public boolean equals(final java.lang.Object other) {
        // Same reference is equal at once, with no field work and no CycleBreaker calls; otherwise
        // the result is false at the first field that differs, and true only when all eight fields
        // pass.
        if (this == other) {
            return true;
        }
        // instanceof is false for null and for unrelated types, so those fall through to the final
        // false. A subclass instance passes this test.
        if (other instanceof ColumnRef) {
        	ColumnRef temp = (ColumnRef)other;
            // Null handling for each field: two nulls count as equal, and a null on only one side
            // returns false straight away. This happens before any CycleBreaker call, so nothing
            // needs releasing on that path.
            if (this._host != null) {
                if (temp._host == null) return false;
                else if (!(this._host == temp._host)) {
                    // Reached only when both values are non-null and are different references. The
                    // same String reference on both sides skips this block entirely. Both values
                    // are queried before either is used, because the outcome depends on the pair
                    // of flags together.
                    final boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._host);
                    final boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._host);
                    // Mismatched flags make the field unequal. Only the value whose query returned
                    // false is released, since that is the only one this block's call registered.
                    // Example: thcycle false and tmcycle true releases this._host alone, then
                    // returns false.
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._host);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._host);
                        }
                        return false;
                    } else if (!thcycle) {
                        // Both flags are false here, so both values get released on the match path
                        // and on the mismatch path alike, and no handle outlives the comparison.
                        // When both flags are true, this branch is skipped, the field counts as
                        // matching, and checking moves on to databaseName.
                        if (!this._host.equals(temp._host)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._host);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._host);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._host);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._host);
                        }
                    }
                }
            } else if (temp._host != null) {
                // Mirror of the earlier null check: this side is null but the other side is not,
                // so the objects differ.
                return false;
            }

            // This block follows the same null, identity and cycle pattern as the host block,
            // applied to databaseName. The eight blocks differ only in the field they read, so a
            // change to the pattern has to be made in every block to keep the fields treated
            // alike.
            if (this._databaseName != null) {
                if (temp._databaseName == null) return false;
                else if (!(this._databaseName == temp._databaseName)) {
                    final boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._databaseName);
                    final boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._databaseName);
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
            } else if (temp._databaseName != null) {
                return false;
            }

            if (this._databaseInstance != null) {
                if (temp._databaseInstance == null) return false;
                else if (!(this._databaseInstance == temp._databaseInstance)) {
                    final boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._databaseInstance);
                    final boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._databaseInstance);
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
            } else if (temp._databaseInstance != null) {
                return false;
            }

            // databaseDBMS uses the same pattern. A false return here skips the three remaining
            // fields, so the order of the blocks decides how much work an unequal pair costs.
            if (this._databaseDBMS != null) {
                if (temp._databaseDBMS == null) return false;
                else if (!(this._databaseDBMS == temp._databaseDBMS)) {
                    final boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._databaseDBMS);
                    final boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._databaseDBMS);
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
            } else if (temp._databaseDBMS != null) {
                return false;
            }

            if (this._databasePath != null) {
                if (temp._databasePath == null) return false;
                else if (!(this._databasePath == temp._databasePath)) {
                    final boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._databasePath);
                    final boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._databasePath);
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
            } else if (temp._databasePath != null) {
                return false;
            }

            if (this._schema != null) {
                if (temp._schema == null) return false;
                else if (!(this._schema == temp._schema)) {
                    final boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._schema);
                    final boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._schema);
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
            } else if (temp._schema != null) {
                return false;
            }

            if (this._table != null) {
                if (temp._table == null) return false;
                else if (!(this._table == temp._table)) {
                    final boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._table);
                    final boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._table);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._table);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._table);
                        }
                        return false;
                    } else if (!thcycle) {
                        if (!this._table.equals(temp._table)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._table);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._table);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._table);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._table);
                        }
                    }
                }
            } else if (temp._table != null) {
                return false;
            }

            // Last field checked. Reaching its end means every earlier field has already matched.
            if (this._column != null) {
                if (temp._column == null) return false;
                else if (!(this._column == temp._column)) {
                    final boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._column);
                    final boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._column);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._column);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._column);
                        }
                        return false;
                    } else if (!thcycle) {
                        if (!this._column.equals(temp._column)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._column);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._column);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._column);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._column);
                        }
                    }
                }
            } else if (temp._column != null) {
                return false;
            }

            // Reached only when all eight fields were both null, the same reference, equal by
            // String.equals, or flagged as cycling on both sides.
            return true;
        }
        // Covers null and any object that is not a ColumnRef.
        return false;
    }

    /**
     * Returns the value of field 'column'.
     * 
     * @return the value of field 'Column'.
     */
    public java.lang.String getColumn() {
        return this._column;
    }

    /**
     * Returns the value of field 'databaseDBMS'.
     * 
     * @return the value of field 'DatabaseDBMS'.
     */
    public java.lang.String getDatabaseDBMS() {
        return this._databaseDBMS;
    }

    /**
     * Returns the value of field 'databaseInstance'.
     * 
     * @return the value of field 'DatabaseInstance'.
     */
    public java.lang.String getDatabaseInstance() {
        return this._databaseInstance;
    }

    /**
     * Returns the value of field 'databaseName'.
     * 
     * @return the value of field 'DatabaseName'.
     */
    public java.lang.String getDatabaseName() {
        return this._databaseName;
    }

    /**
     * Returns the value of field 'databasePath'.
     * 
     * @return the value of field 'DatabasePath'.
     */
    public java.lang.String getDatabasePath() {
        return this._databasePath;
    }

    /**
     * Returns the value of field 'host'.
     * 
     * @return the value of field 'Host'.
     */
    public java.lang.String getHost() {
        return this._host;
    }

    /**
     * Returns the value of field 'schema'.
     * 
     * @return the value of field 'Schema'.
     */
    public java.lang.String getSchema() {
        return this._schema;
    }

    /**
     * Returns the value of field 'table'.
     * 
     * @return the value of field 'Table'.
     */
    public java.lang.String getTable() {
        return this._table;
    }

    /**
     * Starts from 17 and, for each non-null field in declaration order, computes result = 37 *
     * result + field.hashCode(). Example: only host set, with hash h, gives 37*17 + h = 629 + h.
     * Host h1 and databaseName h2 give 37*(629 + h1) + h2 = 23273 + 37*h1 + h2. Arithmetic wraps
     * on int overflow without error.
     */
    @Override
    public int hashCode() {
        int result = 17;
        // A null field, or one for which startingToCycle returns true, leaves result unchanged. So
        // an all-null ColumnRef hashes to 17.
        if (this._host != null
                && !org.castor.core.util.CycleBreaker.startingToCycle(this._host)) {
            result = 37 * result + this._host.hashCode();
            // Released right after the hash is read, because this condition's startingToCycle call
            // returned false and registered the value.
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._host);
        }
        if (this._databaseName != null
                && !org.castor.core.util.CycleBreaker.startingToCycle(this._databaseName)) {
            result = 37 * result + this._databaseName.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databaseName);
        }
        if (this._databaseInstance != null
                && !org.castor.core.util.CycleBreaker.startingToCycle(this._databaseInstance)) {
            result = 37 * result + this._databaseInstance.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databaseInstance);
        }
        if (this._databaseDBMS != null
                && !org.castor.core.util.CycleBreaker.startingToCycle(this._databaseDBMS)) {
            result = 37 * result + this._databaseDBMS.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databaseDBMS);
        }
        if (this._databasePath != null
                && !org.castor.core.util.CycleBreaker.startingToCycle(this._databasePath)) {
            result = 37 * result + this._databasePath.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databasePath);
        }
        if (this._schema != null
                && !org.castor.core.util.CycleBreaker.startingToCycle(this._schema)) {
            result = 37 * result + this._schema.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._schema);
        }
        if (this._table != null
                && !org.castor.core.util.CycleBreaker.startingToCycle(this._table)) {
            result = 37 * result + this._table.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._table);
        }
        if (this._column != null
                && !org.castor.core.util.CycleBreaker.startingToCycle(this._column)) {
            result = 37 * result + this._column.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._column);
        }
        // Fields are weighted by their position, so swapping two values between fields usually
        // changes the hash. Example: host "a" with table null hashes differently from host null
        // with table "a".
        return result;
    }

    /**
     * Sets the value of field 'column'.
     * 
     * @param column the value of field 'column'.
     */
    public void setColumn(final java.lang.String column) {
        // Setters store the argument as given, null included. Changing a field after the object
        // has been put into a hash-based collection changes its hashCode and equals results while
        // it sits there.
        this._column = column;
    }

    /**
     * Sets the value of field 'databaseDBMS'.
     * 
     * @param databaseDBMS the value of field 'databaseDBMS'.
     */
    public void setDatabaseDBMS(final java.lang.String databaseDBMS) {
        this._databaseDBMS = databaseDBMS;
    }

    /**
     * Sets the value of field 'databaseInstance'.
     * 
     * @param databaseInstance the value of field 'databaseInstance'
     */
    public void setDatabaseInstance(final java.lang.String databaseInstance) {
        this._databaseInstance = databaseInstance;
    }

    /**
     * Sets the value of field 'databaseName'.
     * 
     * @param databaseName the value of field 'databaseName'.
     */
    public void setDatabaseName(final java.lang.String databaseName) {
        this._databaseName = databaseName;
    }

    /**
     * Sets the value of field 'databasePath'.
     * 
     * @param databasePath the value of field 'databasePath'.
     */
    public void setDatabasePath(final java.lang.String databasePath) {
        this._databasePath = databasePath;
    }

    /**
     * Sets the value of field 'host'.
     * 
     * @param host the value of field 'host'.
     */
    public void setHost(final java.lang.String host) {
        // A null host is accepted and later treated as equal only to another null host.
        this._host = host;
    }

    /**
     * Sets the value of field 'schema'.
     * 
     * @param schema the value of field 'schema'.
     */
    public void setSchema(final java.lang.String schema) {
        this._schema = schema;
    }

    /**
     * Sets the value of field 'table'.
     * 
     * @param table the value of field 'table'.
     */
    public void setTable(final java.lang.String table) {
        this._table = table;
    }

}

package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Reference to a Table.
 */
public class TableRef implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /** The host for this Table */
    private java.lang.String _host;

    /** The name of the database instance for this Table */
    private java.lang.String _databaseName;

    /** The instance for this Table */
    private java.lang.String _databaseInstance;

    /** The DBMS for this Table */
    private java.lang.String _databaseDBMS;

    /** The path for this Table */
    private java.lang.String _databasePath;

    /** The schema name for this Table */
    private java.lang.String _schema;

    /** The table name */
    private java.lang.String _table;


    //----------------/
    //- Constructors -/
    //----------------/

    public TableRef() {
        // Every field starts null, so two new instances are equal and both hash to 17.
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Overrides the java.lang.Object.equals method.
     * 
     * @param obj
     * @return true if the objects are equal.
     */
    @Override
    public boolean equals(final java.lang.Object obj) {
        // The same reference is equal without taking any CycleBreaker handle.
        if ( this == obj )
            return true;
        
        // Null and any other type are unequal. A subclass instance passes this test, so only the
        // TableRef fields decide equality.
        if (obj instanceof TableRef) {

            TableRef temp = (TableRef)obj;
            // Every field follows the same rule. Both null counts as equal and exactly one null as
            // unequal. The same reference on both sides counts as equal without calling equals.
            // Fields are checked in declaration order, and the first mismatch returns false.
            if (this._host != null) {
                if (temp._host == null) return false;
                else if (this._host != temp._host) {
                    // Both sides are registered before either is compared. Each side that returned
                    // false here must be released before this method returns, or its handle stays
                    // registered for later calls.
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._host);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._host);
                    if (thcycle != tmcycle) {
                        // only one side is cycling, so the objects differ
                        if (!thcycle) {
                            // Only a side registered by this call is released. The side that
                            // reported a cycle had no handle taken here.
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._host);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._host);
                        }
                        return false;
                    }
                    // Reached with both flags equal. When both report a cycle, neither is released
                    // and the field counts as matching without calling equals.
                    if (!thcycle) {
                        // not cycling, test as usual
                        if(!this._host.equals(temp._host)) {
                            // Both handles are released on the mismatch path too, so neither stays
                            // registered after returning false.
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._host);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._host);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._host);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._host);
                    }
                }
            }
            else if (temp._host != null)
                return false;
            // Same null, same-reference and cycle handling as for _host.
            if (this._databaseName != null) {
                if (temp._databaseName == null) return false;
                else if (this._databaseName != temp._databaseName) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._databaseName);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._databaseName);
                    if (thcycle != tmcycle) {
                        // only one side is cycling, so the objects differ
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databaseName);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databaseName);
                        }
                        return false;
                    }
                    if (!thcycle) {
                        // not cycling, test as usual
                        if(!this._databaseName.equals(temp._databaseName)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databaseName);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databaseName);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databaseName);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databaseName);
                    }
                }
            }
            else if (temp._databaseName != null)
                return false;
            if (this._databaseInstance != null) {
                if (temp._databaseInstance == null) return false;
                else if (this._databaseInstance != temp._databaseInstance) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._databaseInstance);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._databaseInstance);
                    if (thcycle != tmcycle) {
                        // only one side is cycling, so the objects differ
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databaseInstance);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databaseInstance);
                        }
                        return false;
                    }
                    if (!thcycle) {
                        // not cycling, test as usual
                        if(!this._databaseInstance.equals(temp._databaseInstance)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databaseInstance);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databaseInstance);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databaseInstance);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databaseInstance);
                    }
                }
            }
            else if (temp._databaseInstance != null)
                return false;
            if (this._databaseDBMS != null) {
                if (temp._databaseDBMS == null) return false;
                else if (this._databaseDBMS != temp._databaseDBMS) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._databaseDBMS);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._databaseDBMS);
                    if (thcycle != tmcycle) {
                        // only one side is cycling, so the objects differ
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databaseDBMS);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databaseDBMS);
                        }
                        return false;
                    }
                    if (!thcycle) {
                        // not cycling, test as usual
                        if(!this._databaseDBMS.equals(temp._databaseDBMS)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databaseDBMS);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databaseDBMS);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databaseDBMS);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databaseDBMS);
                    }
                }
            }
            else if (temp._databaseDBMS != null)
                return false;
            if (this._databasePath != null) {
                if (temp._databasePath == null) return false;
                else if (this._databasePath != temp._databasePath) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._databasePath);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._databasePath);
                    if (thcycle != tmcycle) {
                        // only one side is cycling, so the objects differ
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databasePath);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databasePath);
                        }
                        return false;
                    }
                    if (!thcycle) {
                        // not cycling, test as usual
                        if(!this._databasePath.equals(temp._databasePath)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databasePath);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databasePath);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._databasePath);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._databasePath);
                    }
                }
            }
            else if (temp._databasePath != null)
                return false;
            if (this._schema != null) {
                if (temp._schema == null) return false;
                else if (this._schema != temp._schema) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._schema);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._schema);
                    if (thcycle != tmcycle) {
                        // only one side is cycling, so the objects differ
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._schema);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._schema);
                        }
                        return false;
                    }
                    if (!thcycle) {
                        // not cycling, test as usual
                        if(!this._schema.equals(temp._schema)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._schema);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._schema);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._schema);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._schema);
                    }
                }
            }
            else if (temp._schema != null)
                return false;
            if (this._table != null) {
                if (temp._table == null) return false;
                else if (this._table != temp._table) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._table);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._table);
                    if (thcycle != tmcycle) {
                        // only one side is cycling, so the objects differ
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._table);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._table);
                        }
                        return false;
                    }
                    if (!thcycle) {
                        // not cycling, test as usual
                        if(!this._table.equals(temp._table)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._table);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._table);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._table);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._table);
                    }
                }
            }
            else if (temp._table != null)
                return false;
            // All seven fields matched, were null on both sides, or reported a cycle on both
            // sides.
            return true;
        }
        return false;
    }

    /**
     * Returns the value of field 'databaseDBMS'. The field 'databaseDBMS' has the following description:
     * The DBMS for this Table
     * 
     * @return the value of field 'DatabaseDBMS'.
     */
    public java.lang.String getDatabaseDBMS() {
        return this._databaseDBMS;
    }

    /**
     * Returns the value of field 'databaseInstance'. The field 'databaseInstance' has the following description: The
     * instance for this Table
     * 
     * @return the value of field 'DatabaseInstance'.
     */
    public java.lang.String getDatabaseInstance() {
        return this._databaseInstance;
    }

    /**
     * Returns the value of field 'databaseName'. The field 'databaseName' has the following description: The name of
     * the database instance for this Table
     * 
     * @return the value of field 'DatabaseName'.
     */
    public java.lang.String getDatabaseName() {
        return this._databaseName;
    }

    /**
     * Returns the value of field 'databasePath'. The field 'databasePath' has the following description:
     * The path for this Table
     * 
     * @return the value of field 'DatabasePath'.
     */
    public java.lang.String getDatabasePath() {
        return this._databasePath;
    }

    /**
     * Returns the value of field 'host'. The field 'host' has the following description: The host for this Table
     * 
     * @return the value of field 'Host'.
     */
    public java.lang.String getHost() {
        return this._host;
    }

    /**
     * Returns the value of field 'schema'. The field 'schema' has the following description: The schema name for this
     * Table
     * 
     * @return the value of field 'Schema'.
     */
    public java.lang.String getSchema() {
        return this._schema;
    }

    /**
     * Returns the value of field 'table'. The field 'table' has the following description: The table name
     * 
     * @return the value of field 'Table'.
     */
    public java.lang.String getTable() {
        return this._table;
    }

    /**
     * Overrides the java.lang.Object.hashCode method.
     * 
     * @return a hash code value for the object.
     */
    @Override
    public int hashCode() {
        // Each non-null field is folded in as result = 37 * result + field.hashCode(), in
        // declaration order, and int overflow wraps silently. With only _table set, hashing to h,
        // the result is 37 * 17 + h = 629 + h. With _host = a and _table = b, it is 37 * (629 + a)
        // + b = 23273 + 37a + b.
        int result = 17;

        // A null field, or one reported as cycling, leaves result unchanged. So a TableRef with
        // only _host = "x" hashes the same as one with only _table = "x".
        if (_host != null
           && !org.castor.core.util.CycleBreaker.startingToCycle(_host)) {
            result = 37 * result + _host.hashCode();
            // The handle is released only on the path that took it. When startingToCycle returned
            // true, nothing is released.
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_host);
        }
        if (_databaseName != null
           && !org.castor.core.util.CycleBreaker.startingToCycle(_databaseName)) {
            result = 37 * result + _databaseName.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_databaseName);
        }
        if (_databaseInstance != null
           && !org.castor.core.util.CycleBreaker.startingToCycle(_databaseInstance)) {
            result = 37 * result + _databaseInstance.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_databaseInstance);
        }
        if (_databaseDBMS != null
           && !org.castor.core.util.CycleBreaker.startingToCycle(_databaseDBMS)) {
            result = 37 * result + _databaseDBMS.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_databaseDBMS);
        }
        if (_databasePath != null
           && !org.castor.core.util.CycleBreaker.startingToCycle(_databasePath)) {
            result = 37 * result + _databasePath.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_databasePath);
        }
        if (_schema != null
           && !org.castor.core.util.CycleBreaker.startingToCycle(_schema)) {
            result = 37 * result + _schema.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_schema);
        }
        if (_table != null
           && !org.castor.core.util.CycleBreaker.startingToCycle(_table)) {
            result = 37 * result + _table.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_table);
        }
        
        return result;
    }

    /**
     * Sets the value of field 'databaseDBMS'. The field 'databaseDBMS' has the following description: The DBMS for this
     * Table
     * 
     * @param databaseDBMS the value of field 'databaseDBMS'.
     */
    public void setDatabaseDBMS(final java.lang.String databaseDBMS) {
        // There is no validation. Null is accepted, drops the field from hashCode, and makes
        // equals match only another null.
        this._databaseDBMS = databaseDBMS;
    }

    /**
     * Sets the value of field 'databaseInstance'. The field 'databaseInstance' has the following description: The
     * instance for this Table
     * 
     * @param databaseInstance the value of field 'databaseInstance'.
     */
    public void setDatabaseInstance(final java.lang.String databaseInstance) {
        this._databaseInstance = databaseInstance;
    }

    /**
     * Sets the value of field 'databaseName'. The field 'databaseName' has the following description: The name of the
     * database instance for this Table
     * 
     * @param databaseName the value of field 'databaseName'.
     */
    public void setDatabaseName(final java.lang.String databaseName) {
        this._databaseName = databaseName;
    }

    /**
     * Sets the value of field 'databasePath'. The field 'databasePath' has the following description: The path for this
     * Table
     * 
     * @param databasePath the value of field 'databasePath'.
     */
    public void setDatabasePath(final java.lang.String databasePath) {
        this._databasePath = databasePath;
    }

    /**
     * Sets the value of field 'host'. The field 'host' has the following description: The host for this Table
     * 
     * @param host the value of field 'host'.
     */
    public void setHost(final java.lang.String host) {
        this._host = host;
    }

    /**
     * Sets the value of field 'schema'. The field 'schema' has the following description: The schema name for this Table
     * 
     * @param schema the value of field 'schema'.
     */
    public void setSchema(final java.lang.String schema) {
        this._schema = schema;
    }

    /**
     * Sets the value of field 'table'. The field 'table' has the following description: The table name
     * 
     * @param table the value of field 'table'.
     */
    public void setTable(final java.lang.String table) {
        this._table = table;
    }

}

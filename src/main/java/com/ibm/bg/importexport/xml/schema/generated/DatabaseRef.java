/*
 * Holds five independent optional strings, a host, database name, instance, DBMS and path, in a
 * mutable, serializable bean with value equality over all five. The fields have no cross-checks,
 * so any combination, including all null, is a valid state. equals and hashCode visit the fields
 * in declaration order. Each nested call is wrapped in CycleBreaker: every false result from
 * startingToCycle marks an object and is matched by a release on every path out of that field's
 * block. Both methods read the live fields, so results change as setters are called.
 */
package com.ibm.bg.importexport.xml.schema.generated;

import java.io.Serializable;

import org.castor.core.util.CycleBreaker;

@SuppressWarnings({ "all", "unchecked" })
public class DatabaseRef implements Serializable {
      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _host;

    // Second in comparison and hash order, directly after _host.
    private java.lang.String _databaseName;

    // Third in comparison and hash order. It may be null independently of _databaseName.
    private java.lang.String _databaseInstance;

    // Fourth in comparison and hash order. It is held as free text with no check against any known
    // set of values.
    private java.lang.String _databaseDBMS;

    // Last in comparison and hash order, so a mismatch here is found only after the other four
    // matched.
    private java.lang.String _databasePath;


      //----------------/
     //- Constructors -/
    //----------------/

    public DatabaseRef() {
        // All five fields start null, so two fresh instances are equal and both hash to 17.
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method equals
     * 
     * 
     * 
     * @param obj
     * @return boolean
     */
    public boolean equals(java.lang.Object obj)
    {
        // The identity check avoids walking five fields and taking any CycleBreaker marks.
        if ( this == obj )
            return true;
        
        // A null argument or any non-DatabaseRef object returns false through the final statement.
        // Subclass instances are accepted.
        if (obj instanceof DatabaseRef) {
        
            DatabaseRef temp = (DatabaseRef)obj;
            // Both null is equal and moves on. Null on one side only is unequal and returns before
            // CycleBreaker is used.
            if (this._host != null) {
                if (temp._host == null) return false;
                else if (this._host != temp._host) {
                    // Pre-check for endless recursion
                    boolean thcycle = CycleBreaker.startingToCycle(this._host);
                    // Both sides are marked before either result is used. A true result means that
                    // string is already in progress on this call chain and must not be released
                    // here.
                    boolean tmcycle = CycleBreaker.startingToCycle(temp._host);
                    // If the two in-progress states differ, the fields count as unequal. Only the
                    // side that returned false, and was therefore newly marked, is released before
                    // returning.
                    if (thcycle!= tmcycle) {
                        if (!thcycle) { CycleBreaker.releaseCycleHandle(this._host); }
                        if (!tmcycle) { CycleBreaker.releaseCycleHandle(temp._host); }
                        return false;
                    }
                    else if (!thcycle) {
                        // Runs only when neither side was in progress. Both marks are released on
                        // the unequal path here and again on the equal path below, so none
                        // outlives this block.
                        if( !this._host.equals(temp._host)) {
                            CycleBreaker.releaseCycleHandle(this._host);
                            CycleBreaker.releaseCycleHandle(temp._host);
                        return false;
                        }
                        CycleBreaker.releaseCycleHandle(this._host);
                        CycleBreaker.releaseCycleHandle(temp._host);
                    }
                }
            }
            else if (temp._host != null)
                return false;
            // Reached only after _host matched, shared a reference, or was skipped because both
            // sides were in progress. The same pattern repeats for each remaining field.
            if (this._databaseName != null) {
                if (temp._databaseName == null) return false;
                else if (this._databaseName != temp._databaseName) {
                    // Pre-check for endless recursion
                    boolean thcycle = CycleBreaker.startingToCycle(this._databaseName);
                    boolean tmcycle = CycleBreaker.startingToCycle(temp._databaseName);
                    if (thcycle!= tmcycle) {
                        if (!thcycle) { CycleBreaker.releaseCycleHandle(this._databaseName); }
                        if (!tmcycle) { CycleBreaker.releaseCycleHandle(temp._databaseName); }
                        return false;
                    }
                    else if (!thcycle) {
                        if( !this._databaseName.equals(temp._databaseName)) {
                            CycleBreaker.releaseCycleHandle(this._databaseName);
                            CycleBreaker.releaseCycleHandle(temp._databaseName);
                        return false;
                        }
                        CycleBreaker.releaseCycleHandle(this._databaseName);
                        CycleBreaker.releaseCycleHandle(temp._databaseName);
                    }
                }
            }
            else if (temp._databaseName != null)
                return false;
            // Instance is compared on its own. Equal names with different instances still make the
            // objects unequal.
            if (this._databaseInstance != null) {
                if (temp._databaseInstance == null) return false;
                else if (this._databaseInstance != temp._databaseInstance) {
                    // Pre-check for endless recursion
                    boolean thcycle = CycleBreaker.startingToCycle(this._databaseInstance);
                    boolean tmcycle = CycleBreaker.startingToCycle(temp._databaseInstance);
                    if (thcycle!= tmcycle) {
                        if (!thcycle) { CycleBreaker.releaseCycleHandle(this._databaseInstance); }
                        if (!tmcycle) { CycleBreaker.releaseCycleHandle(temp._databaseInstance); }
                        return false;
                    }
                    else if (!thcycle) {
                        if( !this._databaseInstance.equals(temp._databaseInstance)) {
                            CycleBreaker.releaseCycleHandle(this._databaseInstance);
                            CycleBreaker.releaseCycleHandle(temp._databaseInstance);
                        return false;
                        }
                        CycleBreaker.releaseCycleHandle(this._databaseInstance);
                        CycleBreaker.releaseCycleHandle(temp._databaseInstance);
                    }
                }
            }
            else if (temp._databaseInstance != null)
                return false;
            // Compared by exact String equality, so values that differ only in letter case are
            // unequal.
            if (this._databaseDBMS != null) {
                if (temp._databaseDBMS == null) return false;
                else if (this._databaseDBMS != temp._databaseDBMS) {
                    // Pre-check for endless recursion
                    boolean thcycle = CycleBreaker.startingToCycle(this._databaseDBMS);
                    boolean tmcycle = CycleBreaker.startingToCycle(temp._databaseDBMS);
                    if (thcycle!= tmcycle) {
                        if (!thcycle) { CycleBreaker.releaseCycleHandle(this._databaseDBMS); }
                        if (!tmcycle) { CycleBreaker.releaseCycleHandle(temp._databaseDBMS); }
                        return false;
                    }
                    else if (!thcycle) {
                        if( !this._databaseDBMS.equals(temp._databaseDBMS)) {
                            CycleBreaker.releaseCycleHandle(this._databaseDBMS);
                            CycleBreaker.releaseCycleHandle(temp._databaseDBMS);
                        return false;
                        }
                        CycleBreaker.releaseCycleHandle(this._databaseDBMS);
                        CycleBreaker.releaseCycleHandle(temp._databaseDBMS);
                    }
                }
            }
            else if (temp._databaseDBMS != null)
                return false;
            // Final field. Passing it completes the walk and leads to true.
            if (this._databasePath != null) {
                if (temp._databasePath == null) return false;
                else if (this._databasePath != temp._databasePath) {
                    // Pre-check for endless recursion
                    boolean thcycle = CycleBreaker.startingToCycle(this._databasePath);
                    boolean tmcycle = CycleBreaker.startingToCycle(temp._databasePath);
                    if (thcycle!= tmcycle) {
                        if (!thcycle) { CycleBreaker.releaseCycleHandle(this._databasePath); }
                        if (!tmcycle) { CycleBreaker.releaseCycleHandle(temp._databasePath); }
                        return false;
                    }
                    else if (!thcycle) {
                        if( !this._databasePath.equals(temp._databasePath)) {
                            CycleBreaker.releaseCycleHandle(this._databasePath);
                            CycleBreaker.releaseCycleHandle(temp._databasePath);
                        return false;
                        }
                        CycleBreaker.releaseCycleHandle(this._databasePath);
                        CycleBreaker.releaseCycleHandle(temp._databasePath);
                    }
                }
            }
            else if (temp._databasePath != null)
                return false;
            
            
            // Every field matched, shared a reference, or was skipped because both sides were in
            // progress.
            return true;
        }
        return false;
    } //-- boolean equals(java.lang.Object) 

    /**
     * Returns the value of field 'databaseDBMS'.
     * 
     * @return the value of field 'databaseDBMS'.
     */
    public java.lang.String getDatabaseDBMS()
    {
        // Returns the stored reference. Null means the field was never set or was cleared.
        return this._databaseDBMS;
    } //-- java.lang.String getDatabaseDBMS() 

    /**
     * Returns the value of field 'databaseInstance'.
     * 
     * @return the value of field 'databaseInstance'.
     */
    public java.lang.String getDatabaseInstance()
    {
        return this._databaseInstance;
    } //-- java.lang.String getDatabaseInstance() 

    /**
     * Returns the value of field 'databaseName'.
     * 
     * @return the value of field 'databaseName'.
     */
    public java.lang.String getDatabaseName()
    {
        // Returns null until setDatabaseName stores a value.
        return this._databaseName;
    } //-- java.lang.String getDatabaseName() 

    /**
     * Returns the value of field 'databasePath'.
     * 
     * @return the value of field 'databasePath'.
     */
    public java.lang.String getDatabasePath()
    {
        // No defaulting: an unset path reads back as null.
        return this._databasePath;
    } //-- java.lang.String getDatabasePath() 

    /**
     * Returns the value of field 'host'.
     * 
     * @return the value of field 'host'.
     */
    public java.lang.String getHost()
    {
        return this._host;
    } //-- java.lang.String getHost() 

    /**
     * Method hashCode
     * 
     * 
     * 
     * @return int
     */
    public int hashCode()
    {
        // Seed 17, then 37*result+hash for each non-null field in declaration order. Example: host
        // "a" (97) alone gives 37*17+97=726.
        int result = 17;
        
        if (_host != null) {
            // A field already in progress on this call chain is left out rather than hashed again.
            if (!CycleBreaker.startingToCycle(_host)) {
                result = 37 * result + _host.hashCode();
                CycleBreaker.releaseCycleHandle(_host);
            }
        }
        
        // Skipped nulls add no multiplication step. So an object with only databaseName "a" also
        // hashes to 726, the same as one with only host "a"; equals still separates them.
        if (_databaseName != null) {
            if (!CycleBreaker.startingToCycle(_databaseName)) {
                result = 37 * result + _databaseName.hashCode();
                CycleBreaker.releaseCycleHandle(_databaseName);
            }
        }
        
        if (_databaseInstance != null) {
            if (!CycleBreaker.startingToCycle(_databaseInstance)) {
                result = 37 * result + _databaseInstance.hashCode();
                CycleBreaker.releaseCycleHandle(_databaseInstance);
            }
        }
        
        if (_databaseDBMS != null) {
            if (!CycleBreaker.startingToCycle(_databaseDBMS)) {
                result = 37 * result + _databaseDBMS.hashCode();
                CycleBreaker.releaseCycleHandle(_databaseDBMS);
            }
        }
        
        // Example with two fields: host "a" (97) and databasePath "b" (98) give 726, then
        // 37*726+98=26960, because the three nulls in between add nothing.
        if (_databasePath != null) {
            if (!CycleBreaker.startingToCycle(_databasePath)) {
                result = 37 * result + _databasePath.hashCode();
                CycleBreaker.releaseCycleHandle(_databasePath);
            }
        }
        
        // int arithmetic wraps on overflow. Changing any field alters this value, so an instance
        // must not be changed while stored as a hash key.
        return result;
    } //-- int hashCode() 

    /**
     * Sets the value of field 'databaseDBMS'.
     * 
     * @param databaseDBMS the value of field 'databaseDBMS'.
     */
    public void setDatabaseDBMS(java.lang.String databaseDBMS)
    {
        // Null is accepted and clears the field for both equals and hashCode.
        this._databaseDBMS = databaseDBMS;
    } //-- void setDatabaseDBMS(java.lang.String) 

    /**
     * Sets the value of field 'databaseInstance'.
     * 
     * @param databaseInstance the value of field 'databaseInstance'
     */
    public void setDatabaseInstance(java.lang.String databaseInstance)
    {
        // Stored as given, with no link to the other fields.
        this._databaseInstance = databaseInstance;
    } //-- void setDatabaseInstance(java.lang.String) 

    /**
     * Sets the value of field 'databaseName'.
     * 
     * @param databaseName the value of field 'databaseName'.
     */
    public void setDatabaseName(java.lang.String databaseName)
    {
        // Replaces the reference directly.
        this._databaseName = databaseName;
    } //-- void setDatabaseName(java.lang.String) 

    /**
     * Sets the value of field 'databasePath'.
     * 
     * @param databasePath the value of field 'databasePath'.
     */
    public void setDatabasePath(java.lang.String databasePath)
    {
        // Stored verbatim, without normalising separators or case.
        this._databasePath = databasePath;
    } //-- void setDatabasePath(java.lang.String) 

    /**
     * Sets the value of field 'host'.
     * 
     * @param host the value of field 'host'.
     */
    public void setHost(java.lang.String host)
    {
        // Host is the first field compared and hashed, so changing it affects the hash from its
        // first step.
        this._host = host;
    } //-- void setHost(java.lang.String) 

}

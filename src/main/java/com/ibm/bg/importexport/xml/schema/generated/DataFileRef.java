/*
 * Holds three optional strings, a file, a path and a host, in a mutable, serializable bean whose
 * equality and hash cover all three. Nothing combines the fields or checks them against each
 * other. equals and hashCode visit _file, _path and _host in that order. Each nested call is
 * bracketed with CycleBreaker, so an object already under comparison on the current call chain is
 * not entered again, and every mark taken is released before the method moves on or returns.
 */
package com.ibm.bg.importexport.xml.schema.generated;

import java.io.Serializable;

import org.castor.core.util.CycleBreaker;

@SuppressWarnings({ "all", "unchecked" })
public class DataFileRef implements Serializable {
      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _file;

    // Second in comparison and hash order. It stays null until setPath is called.
    private java.lang.String _path;

    // Last in comparison and hash order, so it is checked only after _file and _path matched.
    private java.lang.String _host;


      //----------------/
     //- Constructors -/
    //----------------/

    public DataFileRef() {
        // All three fields start null, so two fresh instances are equal and both hash to 17.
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
        // A reference to the same object returns true at once, before any field or CycleBreaker
        // work.
        if ( this == obj )
            return true;
        
        // A null or non-DataFileRef argument falls through to the final false.
        if (obj instanceof DataFileRef) {
        
            DataFileRef temp = (DataFileRef)obj;
            if (this._file != null) {
                // One side null and the other not is unequal. Both null passes straight on to
                // _path.
                if (temp._file == null) return false;
                else if (this._file != temp._file) {
                    // Pre-check for endless recursion
                    boolean thcycle = CycleBreaker.startingToCycle(this._file);
                    // Both sides are checked and marked before either result is used, so the
                    // branches below must undo exactly the marks that succeeded, that is, those
                    // that returned false.
                    boolean tmcycle = CycleBreaker.startingToCycle(temp._file);
                    // Differing in-progress states end the comparison as unequal, after releasing
                    // whichever side was newly marked.
                    if (thcycle!= tmcycle) {
                        if (!thcycle) { CycleBreaker.releaseCycleHandle(this._file); }
                        if (!tmcycle) { CycleBreaker.releaseCycleHandle(temp._file); }
                        return false;
                    }
                    else if (!thcycle) {
                        // Reached only when neither side was already in progress. Both marks are
                        // dropped on the unequal path here and on the equal path just below.
                        if( !this._file.equals(temp._file)) {
                            CycleBreaker.releaseCycleHandle(this._file);
                            CycleBreaker.releaseCycleHandle(temp._file);
                        return false;
                        }
                        CycleBreaker.releaseCycleHandle(this._file);
                        CycleBreaker.releaseCycleHandle(temp._file);
                    }
                }
            }
            else if (temp._file != null)
                return false;
            // Reached only once _file matched, was the same reference, or was skipped because both
            // sides were in progress.
            if (this._path != null) {
                if (temp._path == null) return false;
                else if (this._path != temp._path) {
                    // Pre-check for endless recursion
                    boolean thcycle = CycleBreaker.startingToCycle(this._path);
                    boolean tmcycle = CycleBreaker.startingToCycle(temp._path);
                    if (thcycle!= tmcycle) {
                        if (!thcycle) { CycleBreaker.releaseCycleHandle(this._path); }
                        if (!tmcycle) { CycleBreaker.releaseCycleHandle(temp._path); }
                        return false;
                    }
                    else if (!thcycle) {
                        if( !this._path.equals(temp._path)) {
                            CycleBreaker.releaseCycleHandle(this._path);
                            CycleBreaker.releaseCycleHandle(temp._path);
                        return false;
                        }
                        CycleBreaker.releaseCycleHandle(this._path);
                        CycleBreaker.releaseCycleHandle(temp._path);
                    }
                }
            }
            else if (temp._path != null)
                return false;
            // Identical host references skip the CycleBreaker step and the String comparison
            // entirely.
            if (this._host != null) {
                if (temp._host == null) return false;
                else if (this._host != temp._host) {
                    // Pre-check for endless recursion
                    boolean thcycle = CycleBreaker.startingToCycle(this._host);
                    boolean tmcycle = CycleBreaker.startingToCycle(temp._host);
                    if (thcycle!= tmcycle) {
                        if (!thcycle) { CycleBreaker.releaseCycleHandle(this._host); }
                        if (!tmcycle) { CycleBreaker.releaseCycleHandle(temp._host); }
                        return false;
                    }
                    else if (!thcycle) {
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
            
            
            // Every field either matched, shared a reference, or was skipped because both sides
            // were in progress.
            return true;
        }
        return false;
    } //-- boolean equals(java.lang.Object) 

    /**
     * Returns the value of field 'file'.
     * 
     * @return the value of field 'file'.
     */
    public java.lang.String getFile()
    {
        return this._file;
    } //-- java.lang.String getFile() 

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
     * Returns the value of field 'path'.
     * 
     * @return the value of field 'path'.
     */
    public java.lang.String getPath()
    {
        return this._path;
    } //-- java.lang.String getPath() 

    /**
     * Method hashCode
     * 
     * 
     * 
     * @return int
     */
    public int hashCode()
    {
        // Non-null fields are combined as 37*result+hash from seed 17. Example: file "a" (97),
        // path null, host "b" (98) gives 37*17+97=726; path adds nothing; then 37*726+98=26960.
        int result = 17;
        
        if (_file != null) {
            // A field already being processed on this call chain is left out instead of being
            // hashed again.
            if (!CycleBreaker.startingToCycle(_file)) {
                result = 37 * result + _file.hashCode();
                CycleBreaker.releaseCycleHandle(_file);
            }
        }
        
        if (_path != null) {
            if (!CycleBreaker.startingToCycle(_path)) {
                result = 37 * result + _path.hashCode();
                CycleBreaker.releaseCycleHandle(_path);
            }
        }
        
        if (_host != null) {
            if (!CycleBreaker.startingToCycle(_host)) {
                result = 37 * result + _host.hashCode();
                CycleBreaker.releaseCycleHandle(_host);
            }
        }
        
        // int overflow wraps. The value tracks the current fields, so changing an instance held as
        // a hash key makes it unreachable under its old hash.
        return result;
    } //-- int hashCode() 

    /**
     * Sets the value of field 'file'.
     * 
     * @param file the value of field 'file'.
     */
    public void setFile(java.lang.String file)
    {
        // Null is accepted and makes _file compare equal only to another null.
        this._file = file;
    } //-- void setFile(java.lang.String) 

    /**
     * Sets the value of field 'host'.
     * 
     * @param host the value of field 'host'.
     */
    public void setHost(java.lang.String host)
    {
        // Replaces the reference directly. Equality and hash change with it.
        this._host = host;
    } //-- void setHost(java.lang.String) 

    /**
     * Sets the value of field 'path'.
     * 
     * @param path the value of field 'path'.
     */
    public void setPath(java.lang.String path)
    {
        // Stored as given. No normalisation means two paths that differ only in form compare
        // unequal.
        this._path = path;
    } //-- void setPath(java.lang.String) 

}

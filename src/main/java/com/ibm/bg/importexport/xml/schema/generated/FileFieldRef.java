package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Class FileFieldRef.
 */
public class FileFieldRef implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * The name of the host of the file field.
     */
    private java.lang.String _host;

    /**
     * The filename of file field.
     */
    private java.lang.String _fileName;

    /**
     * The filepath of file field.
     */
    private java.lang.String _filePath;

    /**
     * The name of the structure of the file field.
     */
    private java.lang.String _structure;

    /**
     * The name of the referenced file field.
     */
    private java.lang.String _field;


      //----------------/
     //- Constructors -/
    //----------------/

    public FileFieldRef() {
        // Every field starts null. A fresh instance equals any other FileFieldRef whose five
        // fields are all null.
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
    public boolean equals(
            final java.lang.Object obj) {
        // A reference to itself is equal at once, without taking any CycleBreaker handle.
        if ( this == obj )
            return true;

        // instanceof is false for null and true for subclasses, so equals(null) returns false and
        // a subclass with the same five strings compares equal.
        if (obj instanceof FileFieldRef) {
        	FileFieldRef temp = (FileFieldRef)obj;
            // Fields are compared in order: host, fileName, filePath, structure, field. The first
            // mismatch returns false. Both null is equal and exactly one null is unequal.
            if (this._host != null) {
                if (temp._host == null) return false;
                else if (this._host != temp._host) {
                    // startingToCycle returns true if the value is already in progress. Only
                    // values this call marked (false results) are released, on every path out of
                    // this block.
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._host);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._host);
                    // If exactly one side is already in progress, the field counts as unequal
                    // after the side marked here is released.
                    if ( thcycle != tmcycle ) {
                        if (!thcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._host);
                        if (!tmcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._host);

                        return false;
                    }
                    // If both sides are already in progress, the field counts as equal without
                    // calling equals, and nothing is released.
                    if (!thcycle) {
                        // The comparison is exact and case-sensitive, so "Host" and "host" differ.
                        if(!this._host.equals(temp._host)) {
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
            // fileName is compared second, under the same rules as host.
            if (this._fileName != null) {
                if (temp._fileName == null) return false;
                else if (this._fileName != temp._fileName) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._fileName);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._fileName);
                    if ( thcycle != tmcycle) {
                        if (!thcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._fileName);
                        if (!tmcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._fileName);

                        return false;
                    }
                    if (!thcycle) {
                        if(!this._fileName.equals(temp._fileName)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._fileName);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._fileName);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._fileName);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._fileName);
                    }
                }
            }
            else if (temp._fileName != null)
                return false;
            // filePath is compared third. Paths are compared as plain strings, so "a/b" and "a//b"
            // are unequal.
            if (this._filePath != null) {
                if (temp._filePath == null) return false;
                else if (this._filePath != temp._filePath) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._filePath);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._filePath);
                    if ( thcycle != tmcycle ) {
                        if (!thcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._filePath);
                        if (!tmcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._filePath);

                        return false;
                    }
                    if (!thcycle) {
                        if(!this._filePath.equals(temp._filePath)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._filePath);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._filePath);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._filePath);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._filePath);
                    }
                }
            }
            else if (temp._filePath != null)
                return false;
            // structure is compared fourth.
            if (this._structure != null) {
                if (temp._structure == null) return false;
                else if (this._structure != temp._structure) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._structure);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._structure);
                    if ( thcycle != tmcycle ) {
                        if (!thcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._structure);
                        if (!tmcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._structure);
                        return false;

                    }
                    if (!thcycle) {
                        if(!this._structure.equals(temp._structure)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._structure);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._structure);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._structure);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._structure);
                    }
                }
            }
            else if (temp._structure != null)
                return false;
            // field is checked last, so it is only compared after host, fileName, filePath and
            // structure all matched.
            if (this._field != null) {
                if (temp._field == null) return false;
                else if (this._field != temp._field) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._field);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._field);
                    if ( thcycle != tmcycle ) {
                        if (!thcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._field);
                        if (!tmcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._field);
                        return false;

                    }
                    if (!thcycle) {
                        if(!this._field.equals(temp._field)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._field);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._field);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._field);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._field);
                    }
                }
            }
            else if (temp._field != null)
                return false;
            // All five fields matched, each either equal or null on both sides.
            return true;
        }
        return false;
    }

    /**
     * Returns the value of field 'field'. The field 'field' has
     * the following description: The name of the referenced file
     * field.
     * 
     * @return the value of field 'Field'.
     */
    public java.lang.String getField(
    ) {
        return this._field;
    }

    /**
     * Returns the value of field 'fileName'. The field 'fileName'
     * has the following description: The filename of file field.
     * 
     * @return the value of field 'FileName'.
     */
    public java.lang.String getFileName(
    ) {
        return this._fileName;
    }

    /**
     * Returns the value of field 'filePath'. The field 'filePath'
     * has the following description: The filepath of file field.
     * 
     * @return the value of field 'FilePath'.
     */
    public java.lang.String getFilePath(
    ) {
        return this._filePath;
    }

    /**
     * Returns the value of field 'host'. The field 'host' has the
     * following description: The name of the host of the file
     * field.
     * 
     * @return the value of field 'Host'.
     */
    public java.lang.String getHost(
    ) {
        return this._host;
    }

    /**
     * Returns the value of field 'structure'. The field
     * 'structure' has the following description: The name of the
     * structure of the file field.
     * 
     * @return the value of field 'Structure'.
     */
    public java.lang.String getStructure(
    ) {
        return this._structure;
    }

    /**
     * Method hashCode.
     * 
     * @return a hash code value for the object.
     */
    public int hashCode(
    ) {
        // The hash is seeded with 17, and each non-null field is folded in as 37 * result +
        // hashCode, in the same order as equals. With host "a" and field "a" (hash 97 each): 37 *
        // 17 + 97 = 726, then 37 * 726 + 97 = 26959. Null fields are skipped, not counted as 0.
        // Overflow wraps silently.
        int result = 17;

        // A value already in progress is left out of the hash. Only a value marked here is
        // released.
        if (this._host != null 
             && !org.castor.core.util.CycleBreaker.startingToCycle(this._host)) {
            result = 37 * result + this._host.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._host);
        }
        if (this._fileName != null
                 && !org.castor.core.util.CycleBreaker.startingToCycle(this._fileName)) {
            result = 37 * result + this._fileName.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._fileName);
        }
        if (this._filePath != null
            && !org.castor.core.util.CycleBreaker.startingToCycle(this._filePath)) {
            result = 37 * result + this._filePath.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._filePath);
        }
        if (this._structure != null
                 && !org.castor.core.util.CycleBreaker.startingToCycle(this._structure)) {
            result = 37 * result + this._structure.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._structure);
        }
        if (this._field != null
                 && !org.castor.core.util.CycleBreaker.startingToCycle(this._field)) {
            result = 37 * result + this._field.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._field);
        }
        return result;
    }

    /**
     * Sets the value of field 'field'. The field 'field' has the
     * following description: The name of the referenced file
     * field.
     * 
     * @param field the value of field 'field'.
     */
    public void setField(
            final java.lang.String field) {
        // Null is accepted and clears field, which equals and hashCode then treat as absent.
        this._field = field;
    }

    /**
     * Sets the value of field 'fileName'. The field 'fileName'
     * has the following description: The filename of file field.
     * 
     * @param fileName the value of field 'fileName'.
     */
    public void setFileName(
            final java.lang.String fileName) {
        this._fileName = fileName;
    }

    /**
     * Sets the value of field 'filePath'. The field 'filePath'
     * has the following description: The filepath of file field.
     * 
     * @param filePath the value of field 'filePath'.
     */
    public void setFilePath(
            final java.lang.String filePath) {
        this._filePath = filePath;
    }

    /**
     * Sets the value of field 'host'. The field 'host' has the
     * following description: The name of the host of the file
     * field.
     * 
     * @param host the value of field 'host'.
     */
    public void setHost(
            final java.lang.String host) {
        this._host = host;
    }

    /**
     * Sets the value of field 'structure'. The field 'structure'
     * has the following description: The name of the structure of
     * the file field.
     * 
     * @param structure the value of field 'structure'.
     */
    public void setStructure(
            final java.lang.String structure) {
        this._structure = structure;
    }

}

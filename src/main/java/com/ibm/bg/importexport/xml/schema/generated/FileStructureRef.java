package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Class FileStructureRef.
 */
public class FileStructureRef implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * The name of the host of the file structure.
     */
    private java.lang.String _host;

    /**
     * The filename of file structure.
     */
    private java.lang.String _fileName;

    /**
     * The filepath of file structure.
     */
    private java.lang.String _filePath;

    /**
     * The name of the referenced file structure.
     */
    private java.lang.String _structure;


      //----------------/
     //- Constructors -/
    //----------------/

    public FileStructureRef() {
        // Every field starts null. A fresh instance equals any other FileStructureRef whose four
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

        // instanceof is false for null, so equals(null) returns false. Subclass instances with the
        // same four strings compare equal.
        if (obj instanceof FileStructureRef) {

            FileStructureRef temp = (FileStructureRef)obj;
            // Fields are compared in order: host, fileName, filePath, structure. Both null is
            // equal, exactly one null is unequal, and the first mismatch returns false.
            if (this._host != null) {
                if (temp._host == null) return false;
                else if (this._host != temp._host) {
                    // startingToCycle returns true if the value is already in progress. Only
                    // values this call marked are released, on every path out of this block.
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
            // filePath is compared third, as a plain case-sensitive string.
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
            // structure is checked last, only after host, fileName and filePath matched.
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
            // All four fields matched, each either equal or null on both sides.
            return true;
        }
        return false;
    }

    /**
     * Returns the value of field 'fileName'. The field 'fileName'
     * has the following description: The filename of file
     * structure.
     * 
     * @return the value of field 'FileName'.
     */
    public java.lang.String getFileName(
    ) {
        return this._fileName;
    }

    /**
     * Returns the value of field 'filePath'. The field 'filePath'
     * has the following description: The filepath of file
     * structure.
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
     * structure.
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
     * referenced file structure.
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
        // hashCode, in the same order as equals. With only structure set to "b" (hash 98): 37 * 17
        // + 98 = 727. Null fields are skipped, not counted as 0, so the same value in host alone
        // also gives 727. Overflow wraps silently.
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
        return result;
    }

    /**
     * Sets the value of field 'fileName'. The field 'fileName'
     * has the following description: The filename of file
     * structure.
     * 
     * @param fileName the value of field 'fileName'.
     */
    public void setFileName(
            final java.lang.String fileName) {
        this._fileName = fileName;
    }

    /**
     * Sets the value of field 'filePath'. The field 'filePath'
     * has the following description: The filepath of file
     * structure.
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
     * structure.
     * 
     * @param host the value of field 'host'.
     */
    public void setHost(
            final java.lang.String host) {
        this._host = host;
    }

    /**
     * Sets the value of field 'structure'. The field 'structure'
     * has the following description: The name of the referenced
     * file structure.
     * 
     * @param structure the value of field 'structure'.
     */
    public void setStructure(
            final java.lang.String structure) {
        // Null is accepted and clears structure, which equals and hashCode then treat as absent.
        this._structure = structure;
    }

}

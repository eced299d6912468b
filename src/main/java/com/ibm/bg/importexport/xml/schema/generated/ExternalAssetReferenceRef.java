package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Class ExternalAssetReferenceRef.
 */
public class ExternalAssetReferenceRef implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * The name of the referenced external asset reference.
     */
    private java.lang.String _name;

    /**
     * The type of the referenced external asset reference.
     */
    private java.lang.String _type;

    /**
     * The description of the referenced external asset
     * reference.
     */
    private java.lang.String _longDescription;

    /**
     * The url of the referenced external asset reference.
     */
    private java.lang.String _url;

    /**
     * The location of the referenced external asset
     * reference.
     */
    private java.lang.String _location;

    /**
     * The context of the referenced external asset reference.
     */
    private java.lang.String _context;

    /**
     * The external identifier of the referenced external asset
     * reference.
     */
    private java.lang.String _externalIdentifier;


      //----------------/
     //- Constructors -/
    //----------------/

    public ExternalAssetReferenceRef() {
        // Every field starts null. equals and hashCode treat a null field as absent, so a fresh
        // instance equals any other instance whose seven fields are all null.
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
        // A reference to itself is equal at once, so no CycleBreaker handle is taken and none
        // needs releasing.
        if ( this == obj )
            return true;

        // instanceof is false for null, so equals(null) returns false. It is true for subclasses,
        // so a subclass instance with the same seven strings compares equal.
        if (obj instanceof ExternalAssetReferenceRef) {

            ExternalAssetReferenceRef temp = (ExternalAssetReferenceRef)obj;
            // Fields are compared in declaration order, starting with name, and the method returns
            // at the first mismatch. For each field, both null counts as equal and exactly one
            // null counts as unequal.
            if (this._name != null) {
                if (temp._name == null) return false;
                else if (this._name != temp._name) {
                    // startingToCycle marks the value as in progress and returns true if it was
                    // already marked. Only a value this call marked (a false result) is released
                    // afterwards. Every exit below keeps that pairing, so no mark is left behind.
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._name);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._name);
                    // If only one side is already in progress, the field counts as unequal. The
                    // side this call marked is released first so the mark does not outlive this
                    // comparison.
                    if ( thcycle != tmcycle ) {
                        if (!thcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._name);
                        if (!tmcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._name);

                        return false;
                    }
                    // When both sides are already in progress, the field counts as equal without
                    // calling equals. Nothing is released because this call marked neither.
                    if (!thcycle) {
                        // String.equals is exact and case-sensitive, so "Abc" and "abc" make the
                        // objects unequal.
                        if(!this._name.equals(temp._name)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._name);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._name);
                            return false;
                        }
                        // The matching path releases both handles too, before the next field is
                        // examined.
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._name);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._name);
                    }
                }
            }
            else if (temp._name != null)
                return false;
            // type is compared second, with the same null, cycle and release rules as name.
            if (this._type != null) {
                if (temp._type == null) return false;
                else if (this._type != temp._type) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._type);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._type);
                    if ( thcycle != tmcycle) {
                        if (!thcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._type);
                        if (!tmcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._type);

                        return false;
                    }
                    if (!thcycle) {
                        if(!this._type.equals(temp._type)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._type);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._type);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._type);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._type);
                    }
                }
            }
            else if (temp._type != null)
                return false;
            // longDescription is third. A long text is only compared in full when the two
            // references differ.
            if (this._longDescription != null) {
                if (temp._longDescription == null) return false;
                else if (this._longDescription != temp._longDescription) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._longDescription);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._longDescription);
                    if ( thcycle != tmcycle ) {
                        if (!thcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._longDescription);
                        if (!tmcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._longDescription);

                        return false;
                    }
                    if (!thcycle) {
                        if(!this._longDescription.equals(temp._longDescription)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._longDescription);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._longDescription);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._longDescription);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._longDescription);
                    }
                }
            }
            else if (temp._longDescription != null)
                return false;
            // url is fourth. The strings are compared exactly as stored, with no normalising of
            // case or trailing slashes.
            if (this._url != null) {
                if (temp._url == null) return false;
                else if (this._url != temp._url) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._url);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._url);
                    if ( thcycle != tmcycle ) {
                        if (!thcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._url);
                        if (!tmcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._url);
                        return false;

                    }
                    if (!thcycle) {
                        if(!this._url.equals(temp._url)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._url);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._url);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._url);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._url);
                    }
                }
            }
            else if (temp._url != null)
                return false;
            // location is fifth, under the same rules.
            if (this._location != null) {
                if (temp._location == null) return false;
                else if (this._location != temp._location) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._location);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._location);
                    if ( thcycle != tmcycle ) {
                        if (!thcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._location);
                        if (!tmcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._location);
                        return false;

                    }
                    if (!thcycle) {
                        if(!this._location.equals(temp._location)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._location);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._location);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._location);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._location);
                    }
                }
            }
            else if (temp._location != null)
                return false;
            // context is sixth, under the same rules.
            if (this._context != null) {
                if (temp._context == null) return false;
                else if (this._context != temp._context) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._context);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._context);
                    if ( thcycle != tmcycle ) {
                        if (!thcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._context);
                        if (!tmcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._context);
                        return false;

                    }
                    if (!thcycle) {
                        if(!this._context.equals(temp._context)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._context);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._context);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._context);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._context);
                    }
                }
            }
            else if (temp._context != null)
                return false;
            // externalIdentifier is checked last, so a mismatch here is found only after the six
            // fields before it matched.
            if (this._externalIdentifier != null) {
                if (temp._externalIdentifier == null) return false;
                else if (this._externalIdentifier != temp._externalIdentifier) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._externalIdentifier);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._externalIdentifier);
                    if ( thcycle != tmcycle ) {
                        if (!thcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._externalIdentifier);
                        if (!tmcycle)
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._externalIdentifier);
                        return false;

                    }
                    if (!thcycle) {
                        if(!this._externalIdentifier.equals(temp._externalIdentifier)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._externalIdentifier);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._externalIdentifier);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._externalIdentifier);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._externalIdentifier);
                    }
                }
            }
            else if (temp._externalIdentifier != null)
                return false;
            // All seven fields matched, each either equal or null on both sides.
            return true;
        }
        // An object of any other class, or null, is never equal.
        return false;
    }

    /**
     * Returns the value of field 'context'. The field 'context'
     * has the following description: The context of the
     * referenced external asset reference.
     * 
     * @return the value of field 'Context'.
     */
    public java.lang.String getContext(
    ) {
        // Returns null while context has never been set or was set to null.
        return this._context;
    }

    /**
     * Returns the value of field 'externalIdentifier'. The field
     * 'externalIdentifier' has the following description: The
     * external identifier of the referenced external asset
     * reference.
     * 
     * @return the value of field 'ExternalIdentifier'.
     */
    public java.lang.String getExternalIdentifier(
    ) {
        return this._externalIdentifier;
    }

    /**
     * Returns the value of field 'location'. The field 'location'
     * has the following description: The location of the
     * referenced external asset reference.
     * 
     * @return the value of field 'Location'.
     */
    public java.lang.String getLocation(
    ) {
        return this._location;
    }

    /**
     * Returns the value of field 'longDescription'. The field
     * 'longDescription' has the following description: The
     * description of the referenced external asset reference.
     * 
     * @return the value of field 'LongDescription'.
     */
    public java.lang.String getLongDescription(
    ) {
        return this._longDescription;
    }

    /**
     * Returns the value of field 'name'. The field 'name' has the
     * following description: The name of the referenced external
     * asset reference.
     * 
     * @return the value of field 'Name'.
     */
    public java.lang.String getName(
    ) {
        return this._name;
    }

    /**
     * Returns the value of field 'type'. The field 'type' has the
     * following description: The type of the referenced external
     * asset reference.
     * 
     * @return the value of field 'Type'.
     */
    public java.lang.String getType(
    ) {
        return this._type;
    }

    /**
     * Returns the value of field 'url'. The field 'url' has the
     * following description: The url of the referenced external
     * asset reference.
     * 
     * @return the value of field 'Url'.
     */
    public java.lang.String getUrl(
    ) {
        return this._url;
    }

    /**
     * Method hashCode.
     * 
     * @return a hash code value for the object.
     */
    public int hashCode(
    ) {
        // The hash is seeded with 17, and each non-null field is folded in as 37 * result +
        // field.hashCode(), in the same order as equals. With only name set to "a" (hash 97): 37 *
        // 17 + 97 = 726. A null field is skipped rather than folded in as 0, so an instance with
        // only type set to "a" also hashes to 726. Equal objects still hash alike because equals
        // requires the same fields to be null. Overflow wraps silently in int arithmetic.
        int result = 17;

        // A value already in progress in CycleBreaker is left out of the hash. A value this call
        // marked is released right after it is used.
        if (this._name != null 
             && !org.castor.core.util.CycleBreaker.startingToCycle(this._name)) {
            result = 37 * result + this._name.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._name);
        }
        if (this._type != null
                 && !org.castor.core.util.CycleBreaker.startingToCycle(this._type)) {
            result = 37 * result + this._type.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._type);
        }
        if (this._longDescription != null
            && !org.castor.core.util.CycleBreaker.startingToCycle(this._longDescription)) {
            result = 37 * result + this._longDescription.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._longDescription);
        }
        if (this._url != null
                 && !org.castor.core.util.CycleBreaker.startingToCycle(this._url)) {
            result = 37 * result + this._url.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._url);
        }
        if (this._location != null
                 && !org.castor.core.util.CycleBreaker.startingToCycle(this._location)) {
            result = 37 * result + this._location.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._location);
        }
        if (this._context != null
            && !org.castor.core.util.CycleBreaker.startingToCycle(this._context)) {
            result = 37 * result + this._context.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._context);
        }
        if (this._externalIdentifier != null
            && !org.castor.core.util.CycleBreaker.startingToCycle(this._externalIdentifier)) {
            result = 37 * result + this._externalIdentifier.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._externalIdentifier);
        }
        // The result depends on every field, so changing a field after the object is placed in a
        // hash-based collection leaves it in the wrong bucket.
        return result;
    }

    /**
     * Sets the value of field 'context'. The field 'context' has
     * the following description: The context of the referenced
     * external asset reference.
     * 
     * @param context the value of field 'context'.
     */
    public void setContext(
            final java.lang.String context) {
        // Null is accepted and clears context. equals and hashCode then treat it as absent.
        this._context = context;
    }

    /**
     * Sets the value of field 'externalIdentifier'. The field
     * 'externalIdentifier' has the following description: The
     * external identifier of the referenced external asset
     * reference.
     * 
     * @param externalIdentifier the value of field
     * 'externalIdentifier'.
     */
    public void setExternalIdentifier(
            final java.lang.String externalIdentifier) {
        this._externalIdentifier = externalIdentifier;
    }

    /**
     * Sets the value of field 'location'. The field 'location'
     * has the following description: The location of the
     * referenced external asset reference.
     * 
     * @param location the value of field 'location'.
     */
    public void setLocation(
            final java.lang.String location) {
        this._location = location;
    }

    /**
     * Sets the value of field 'longDescription'. The field
     * 'longDescription' has the following description: The
     * description of the referenced external asset reference.
     * 
     * @param longDescription the value of field 'longDescription'.
     */
    public void setLongDescription(
            final java.lang.String longDescription) {
        this._longDescription = longDescription;
    }

    /**
     * Sets the value of field 'name'. The field 'name' has the
     * following description: The name of the referenced external
     * asset reference.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(
            final java.lang.String name) {
        // Null is accepted and clears name. Strings are immutable, so keeping the caller's
        // reference is enough.
        this._name = name;
    }

    /**
     * Sets the value of field 'type'. The field 'type' has the
     * following description: The type of the referenced external
     * asset reference.
     * 
     * @param type the value of field 'type'.
     */
    public void setType(
            final java.lang.String type) {
        this._type = type;
    }

    /**
     * Sets the value of field 'url'. The field 'url' has the
     * following description: The url of the referenced external
     * asset reference.
     * 
     * @param url the value of field 'url'.
     */
    public void setUrl(
            final java.lang.String url) {
        this._url = url;
    }

}

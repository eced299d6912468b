package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Reference to a Term definition.
 */
public class TermRefDef implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /** The unique identity for the definion. */
    private java.lang.String _identity;

    /** The rid for this definition. */
    private java.lang.String _rid;


    //----------------/
    //- Constructors -/
    //----------------/

    public TermRefDef() {
        // Both fields start null, so two new instances are equal and hash to 17.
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
        if ( this == obj )
            return true;
        
        if (obj instanceof TermRefDef) {

            TermRefDef temp = (TermRefDef)obj;
            // Both null counts as equal and one null as unequal. The same reference counts as
            // equal without calling equals. _identity is checked first, and a mismatch returns
            // before _rid is looked at.
            if (this._identity != null) {
                if (temp._identity == null) return false;
                else if (this._identity != temp._identity) {
                    // Both handles are taken before comparing. Each one taken is released before
                    // any return. When both report a cycle, nothing is released and the field
                    // counts as equal.
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._identity);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._identity);
                    if (thcycle != tmcycle) {
                        // only one side is cycling, so the objects differ
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._identity);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._identity);
                        }
                        return false;
                    }
                    if (!thcycle) {
                        // not cycling, test as usual
                        if(!this._identity.equals(temp._identity)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._identity);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._identity);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._identity);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._identity);
                    }
                }
            }
            else if (temp._identity != null)
                return false;
            if (this._rid != null) {
                if (temp._rid == null) return false;
                else if (this._rid != temp._rid) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._rid);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._rid);
                    if (thcycle != tmcycle) {
                        // only one side is cycling, so the objects differ
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._rid);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._rid);
                        }
                        return false;
                    }
                    if (!thcycle) {
                        // not cycling, test as usual
                        if(!this._rid.equals(temp._rid)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._rid);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._rid);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._rid);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._rid);
                    }
                }
            }
            else if (temp._rid != null)
                return false;
            // Both fields matched, were null on both sides, or reported a cycle on both sides.
            return true;
        }
        return false;
    }

    /**
     * Returns the value of field 'identity'. The field 'identity' has the following description:
     * The unique identity for the definion.
     * 
     * @return the value of field 'Identity'.
     */
    public java.lang.String getIdentity() {
        return this._identity;
    }

    /**
     * Returns the value of field 'rid'. The field 'rid' has the following description: The rid
     * for this definition.
     * 
     * @return the value of field 'Rid'.
     */
    public java.lang.String getRid() {
        return this._rid;
    }

    /**
     * Overrides the java.lang.Object.hashCode method.
     * 
     * @return a hash code value for the object.
     */
    @Override
    public int hashCode() {
        // With _identity hashing to a and _rid to b, the result is 37 * (37 * 17 + a) + b = 23273
        // + 37a + b. A null field is skipped, so only _identity = "x" and only _rid = "x" both
        // give 629 plus the hash of "x".
        int result = 17;

        if (_identity != null
           && !org.castor.core.util.CycleBreaker.startingToCycle(_identity)) {
            result = 37 * result + _identity.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_identity);
        }
        if (_rid != null
           && !org.castor.core.util.CycleBreaker.startingToCycle(_rid)) {
            result = 37 * result + _rid.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_rid);
        }
        
        return result;
    }

    /**
     * Sets the value of field 'identity'. The field 'identity' has the following description:
     * The unique identity for the definion.
     * 
     * @param identity the value of field 'identity'.
     */
    public void setIdentity(final java.lang.String identity) {
        // Null is accepted. It drops the field from hashCode and makes equals match only another
        // null.
        this._identity = identity;
    }

    /**
     * Sets the value of field 'rid'. The field 'rid' has the following description: The rid for
     * this definition.
     * 
     * @param rid the value of field 'rid'.
     */
    public void setRid(final java.lang.String rid) {
        this._rid = rid;
    }

}

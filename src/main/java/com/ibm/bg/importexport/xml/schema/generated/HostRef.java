package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Class HostRef.
 */
public class HostRef implements java.io.Serializable {

    // --------------------------/
    // - Class/Member Variables -/
    // --------------------------/

    /**
     * Attribute containing host name of the xb instance
     */
    private String _host;


    // -----------/
    // - Methods -/
    // -----------/

    /**
     * Method equals.
     * 
     * @param obj
     * @return true if the objects are equal.
     */
    @Override()
    public boolean equals(
            final java.lang.Object obj)
    {
        if ( this == obj )
            return true;

        // Null and non-HostRef objects fall through to false.
        if (obj instanceof HostRef) {

            HostRef temp = (HostRef)obj;
            // Both null counts as equal. Null on only one side counts as unequal.
            if (this._host != null) {
                if (temp._host == null) return false;
                else if (this._host != temp._host) {
                	// The String goes through the same cycle handle pairing as the other generated
                	// classes. Every false result is released before leaving the block.
                	boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._host);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._host);
					if(thcycle != tmcycle) { 
						if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._host);
						if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._host);
						return false; 
					}
					if (!thcycle) {
						// Compares host names exactly, with case taken into account.
						if (!(this._host.equals(temp._host))) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._host);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._host);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._host);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._host);
						}
					}
                }
            } else if (temp._host != null)
                return false;
            return true;
        }
        return false;
    }

    /**
     * Returns the value of field 'host'. The field 'host' has the
     * following description: Attribute containing host name of the
     * xb instance
     * 
     * @return the value of field 'Host'.
     */
    public String getHost(
    ) {
        return this._host;
    }

    /**
     * Method hashCode.
     * 
     * @return a hash code value for the object.
     */
    @Override()
    public int hashCode(
    ) {
        int result = 17;

        // A null host leaves the result at the seed, 17.
        if (_host != null) {
           if (!org.castor.core.util.CycleBreaker.startingToCycle(_host)) {
            // A non-null host gives 37 * 17 + host.hashCode(), that is 629 plus the string hash.
            result = 37 * result + _host.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_host);
           }
        }
    
        return result;
    }

    /**
     * Sets the value of field 'host'. The field 'host' has the
     * following description: Attribute containing host name of the
     * xb instance
     * 
     * @param host the value of field 'host'.
     */
    public void setHost(
            final String host) {
        this._host = host;
    }

}

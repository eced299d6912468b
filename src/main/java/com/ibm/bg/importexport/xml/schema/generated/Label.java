package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Class Label.
 */
public class Label implements java.io.Serializable {

    // --------------------------/
    // - Class/Member Variables -/
    // --------------------------/

    /**
     * This attribute holds name
     */
    private String _name;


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

        // Null and non-Label objects fall through to false.
        if (obj instanceof Label) {

            Label temp = (Label)obj;
            // Both null counts as equal. Null on only one side counts as unequal.
            if (this._name != null) {
                if (temp._name == null) return false;
                else if (this._name != temp._name) {
                	// Every false result from startingToCycle is released before this block is
                	// left, on both the equal and the unequal path.
                	boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._name);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._name);
					if(thcycle != tmcycle) { 
						if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._name);
						if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._name);
						return false; 
					}
					if (!thcycle) {
						// Names are compared exactly, with case taken into account.
						if (!(this._name.equals(temp._name))) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._name);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._name);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._name);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._name);
						}
					}
                }
            } else if (temp._name != null)
                return false;
            return true;
        }
        return false;
    }

    /**
     * Returns the value of field 'name'. The field 'name' has the
     * following description: This attribute holds name
     * 
     * @return the value of field 'Name'.
     */
    public String getName(
    ) {
        return this._name;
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

        // A null name leaves the result at 17. Otherwise it is 629 plus the name's hash.
        if (_name != null) {
           if (!org.castor.core.util.CycleBreaker.startingToCycle(_name)) {
            result = 37 * result + _name.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_name);
           }
        }
    
        return result;
    }

    /**
     * Sets the value of field 'name'. The field 'name' has the
     * following description: This attribute holds name
     * 
     * @param name the value of field 'name'.
     */
    public void setName(
            final String name) {
        this._name = name;
    }

}

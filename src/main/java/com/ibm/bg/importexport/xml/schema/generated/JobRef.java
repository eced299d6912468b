package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Class JobRef.
 */
public class JobRef implements java.io.Serializable {

    // --------------------------/
    // - Class/Member Variables -/
    // --------------------------/

    /**
     * JOB Name
     */
    private String _job;

    /**
     * NAME SPACE of the import objects
     */
    private String _nameSpace;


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

        // Null and non-JobRef objects fall through to false.
        if (obj instanceof JobRef) {

            JobRef temp = (JobRef)obj;
            // Both null counts as equal. Null on only one side counts as unequal.
            if (this._job != null) {
                if (temp._job == null) return false;
                else if (this._job != temp._job) {
                	// startingToCycle and releaseCycleHandle are kept in pairs. Every false result
                	// is released on each exit from this block.
                	boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._job);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._job);
					// If only one side is already mid-comparison, the objects are unequal.
					if(thcycle != tmcycle) { 
						if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._job);
						if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._job);
						return false; 
					}
					// If both sides are already mid-comparison, the field counts as matching.
					if (!thcycle) {
						if (!(this._job.equals(temp._job))) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._job);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._job);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._job);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._job);
						}
					}
                }
            } else if (temp._job != null)
                return false;
            // nameSpace is checked only after job matched or was skipped. The same null and cycle
            // rules apply.
            if (this._nameSpace != null) {
                if (temp._nameSpace == null) return false;
                else if (this._nameSpace != temp._nameSpace) {
                	boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._nameSpace);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._nameSpace);
					if(thcycle != tmcycle) { 
						if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._nameSpace);
						if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._nameSpace);
						return false; 
					}
					if (!thcycle) {
						if (!(this._nameSpace.equals(temp._nameSpace))) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._nameSpace);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._nameSpace);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._nameSpace);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._nameSpace);
						}
					}
                }
            } else if (temp._nameSpace != null)
                return false;
            // Equal only when both job and nameSpace match.
            return true;
        }
        return false;
    }

    /**
     * Returns the value of field 'job'. The field 'job' has the
     * following description: JOB Name
     * 
     * @return the value of field 'Job'.
     */
    public String getJob(
    ) {
        return this._job;
    }

    /**
     * Returns the value of field 'nameSpace'. The field 'nameSpace'
     * has the following description: NAME SPACE of the import
     * objects
     * 
     * @return the value of field 'NameSpace'.
     */
    public String getNameSpace(
    ) {
        return this._nameSpace;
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

        // With both fields null the result stays 17.
        if (_job != null) {
           if (!org.castor.core.util.CycleBreaker.startingToCycle(_job)) {
            // With only job set, the result is 37 * 17 + job.hashCode(), that is 629 plus the
            // string hash.
            result = 37 * result + _job.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_job);
           }
        }
        // The field order here matches equals. Swapping job and nameSpace values changes the hash.
        if (_nameSpace != null) {
           if (!org.castor.core.util.CycleBreaker.startingToCycle(_nameSpace)) {
            result = 37 * result + _nameSpace.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_nameSpace);
           }
        }
    
        return result;
    }

    /**
     * Sets the value of field 'job'. The field 'job' has the
     * following description: JOB Name
     * 
     * @param job the value of field 'job'.
     */
    public void setJob(
            final String job) {
        this._job = job;
    }

    /**
     * Sets the value of field 'nameSpace'. The field 'nameSpace'
     * has the following description: NAME SPACE of the import
     * objects
     * 
     * @param nameSpace the value of field 'nameSpace'.
     */
    public void setNameSpace(
            final String nameSpace) {
        this._nameSpace = nameSpace;
    }

}

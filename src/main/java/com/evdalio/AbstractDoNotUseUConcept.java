/*
 * Abstract concept base that supplies the retired flag, starting false, which the retire sequence
 * in AbstractUConcept reads to skip repeat retirement and sets once its steps finish.
 */
package com.evdalio;

import com.evdalio.id.UniqueID;

public abstract class AbstractDoNotUseUConcept extends AbstractUConcept
{
    private boolean fIsRetired = false;

    public AbstractDoNotUseUConcept (UniqueID uid)
    {
        super(uid);
    }
    public AbstractDoNotUseUConcept ()
    {
        super();
    }
    
    public void setRetired(boolean isRetired)
    {
        fIsRetired = isRetired;
    }
   
    public boolean isRetired()
    {
        return fIsRetired;
    }
}

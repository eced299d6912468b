package com.ibm.is.vr.client.query.impl;

/**
 * Represents whether an expression should be parsed as a VRQL expression or as a 
 * simple path.
 */
public class ParseMode
{
    public static final ParseMode VRQL = new ParseMode("VRQL");
    
    public static final ParseMode VR_PATH = new ParseMode("VR_PATH");
    
    private final String myName;
    
    /**
     * Private, so VRQL and VR_PATH are the only instances and may be compared by identity.
     */
    private ParseMode(String name)
    {
        myName = name;
    }
    
    public String toString()
    {
        return myName;
    }
}

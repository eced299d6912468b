package com.ibm.is.vr.client.query;

import com.ibm.is.vr.client.impl.VRRuntimeException;

/**
 * Thrown when VRQL contains an identifier that is invalid.
 * This can occur when the VRQL refers to an attribute, relationship, class etc that
 * does not exist in the model.
 */
public class VRVrqlIdentifierException extends VRRuntimeException
{

    /**
     * @param vrql
     * @param contextName The context that describes where expression was located.
     * @param identifierName
     * @param identifierType
     */
    public VRVrqlIdentifierException(String vrql, String contextName, String identifierName, String identifierType)
    {
        // Example: type "attribute", name "size", context "Item" gives "attribute size cannot be
        // found in Item", then a line "VRQL: " and the query on the next line.
        super(identifierType  + " " + identifierName + " cannot be found in "
                + contextName + "\n"
                + "VRQL: \n" + vrql);
    }

}

/*
 * Serializable root of an interchange mapping, holding one TermStatusMappings list and one
 * ObjectMappings list. The constructor creates neither, so both getters return null until the
 * matching setter is called, and callers must check for null before iterating.
 */
package com.ibm.bg.importexport.archive.mapping;

/**
 * Root element of an interchange mapping.
 */
@SuppressWarnings("serial")
public class Mapping implements java.io.Serializable
{
    private TermStatusMappings _termStatusMappings;

    private ObjectMappings _objectMappings;

    public Mapping()
    {
        super();
    }

    public ObjectMappings getObjectMappings()
    {
        return this._objectMappings;
    }

    public TermStatusMappings getTermStatusMappings()
    {
        return this._termStatusMappings;
    }

    public void setObjectMappings(final ObjectMappings objectMappings)
    {
        this._objectMappings = objectMappings;
    }

    public void setTermStatusMappings(
            final TermStatusMappings termStatusMappings)
    {
        this._termStatusMappings = termStatusMappings;
    }
}

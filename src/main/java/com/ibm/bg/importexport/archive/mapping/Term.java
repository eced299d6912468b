/*
 * Serializable holder for the full name of a term, used by TermStatusMapping to pick the term
 * whose status changes; it stays null until set.
 */
package com.ibm.bg.importexport.archive.mapping;

/**
 * Term element of a term status mapping.
 */
@SuppressWarnings("serial")
public class Term implements java.io.Serializable
{
    private java.lang.String _fullname;

    public Term()
    {
        super();
    }

    public java.lang.String getFullname()
    {
        return this._fullname;
    }

    public void setFullname(final java.lang.String fullname)
    {
        this._fullname = fullname;
    }
}

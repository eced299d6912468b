/*
 * Serializable holder for the status literal a term is to receive, paired with a CurrentStatus
 * literal in TermStatusMapping; it stays null until set.
 */
package com.ibm.bg.importexport.archive.mapping;

/**
 * New status element of a term status mapping.
 */
@SuppressWarnings("serial")
public class NewStatus implements java.io.Serializable
{
    private java.lang.String _literal;

    public NewStatus()
    {
        super();
    }

    public java.lang.String getLiteral()
    {
        return this._literal;
    }

    public void setLiteral(final java.lang.String literal)
    {
        this._literal = literal;
    }
}

/*
 * Serializable triple saying that the term named by Term, when it has the CurrentStatus literal,
 * moves to the NewStatus literal. All three parts start null and are set independently, and
 * nothing here checks that all of them are present.
 */
package com.ibm.bg.importexport.archive.mapping;

/**
 * Maps the current status of a term to a new status.
 */
@SuppressWarnings("serial")
public class TermStatusMapping implements java.io.Serializable
{
    private Term _term;

    private CurrentStatus _currentStatus;

    private NewStatus _newStatus;

    public TermStatusMapping()
    {
        super();
    }

    public CurrentStatus getCurrentStatus()
    {
        return this._currentStatus;
    }

    public NewStatus getNewStatus()
    {
        return this._newStatus;
    }

    public Term getTerm()
    {
        return this._term;
    }

    public void setCurrentStatus(final CurrentStatus currentStatus)
    {
        this._currentStatus = currentStatus;
    }

    public void setNewStatus(final NewStatus newStatus)
    {
        this._newStatus = newStatus;
    }

    public void setTerm(final Term term)
    {
        this._term = term;
    }
}

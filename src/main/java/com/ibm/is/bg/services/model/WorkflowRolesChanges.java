/*
 * Describes changes to workflow role assignments as four string lists: editors and publishers
 * assigned, and editors and publishers removed. The setters store the given list references
 * without copying them or checking for overlap between assigned and removed entries, and each list
 * stays null until set.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;
import java.util.List;

@ValueObject
public class WorkflowRolesChanges implements Serializable
{
    private static final long serialVersionUID = -6176971030975775323L;
    private List<String> assignedEditors;
    private List<String> assignedPublishers;
    private List<String> removedEditors;
    private List<String> removedPublishers;

    /**
     * Returns the stored list itself, so later changes made by the caller show up in this object.
     */
    public List<String> getAssignedEditors()
    {
        return assignedEditors;
    }

    public void setAssignedEditors(List<String> assignedEditors)
    {
        this.assignedEditors = assignedEditors;
    }

    public List<String> getAssignedPublishers()
    {
        return assignedPublishers;
    }

    public void setAssignedPublishers(List<String> assignedPublishers)
    {
        this.assignedPublishers = assignedPublishers;
    }

    public List<String> getRemovedEditors()
    {
        return removedEditors;
    }

    public void setRemovedEditors(List<String> removedEditors)
    {
        this.removedEditors = removedEditors;
    }

    public List<String> getRemovedPublishers()
    {
        return removedPublishers;
    }

    public void setRemovedPublishers(List<String> removedPublishers)
    {
        this.removedPublishers = removedPublishers;
    }
}

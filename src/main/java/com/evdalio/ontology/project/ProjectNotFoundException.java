/*
 * Signals a missing project and carries its name as the only message argument.
 */
package com.evdalio.ontology.project;

import com.evdalio.util.ExtendedException;

public class ProjectNotFoundException extends ExtendedException
{
    public ProjectNotFoundException(String name)
    {
        super(null, new String[] {name}, null);
    }
}

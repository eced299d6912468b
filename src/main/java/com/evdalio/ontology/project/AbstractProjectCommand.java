package com.evdalio.ontology.project;

import com.evdalio.ontology.util.undo.AbstractUndoableCommand;

/**
 * Abstract implementation of a undoable command on project level.
 */
public abstract class AbstractProjectCommand extends AbstractUndoableCommand
{
	private ProjectModelImpl fProject;
	
	/**
	 * Keeps the given project model for subclasses; it is not checked for null.
	 */
	public AbstractProjectCommand(ProjectModelImpl project)
	{
		fProject = project;
	}
	
	public ProjectModelImpl getModel()
	{
		return fProject;
	}
}

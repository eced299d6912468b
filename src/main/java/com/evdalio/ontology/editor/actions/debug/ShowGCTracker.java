package com.evdalio.ontology.editor.actions.debug;

import com.evdalio.gui.util.GCTracker;
import com.evdalio.ontology.editor.actions.AbstractIndependentAction;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;

import java.awt.event.ActionEvent;

/**
 * <p>
 * This class shows the number of instance of a spec. object for a given object
 * type. It allows you to look for memory leaks.
 */
public class ShowGCTracker extends AbstractIndependentAction
{
	public ShowGCTracker()
	{
		super("showGCTracker");
	}

	
	/**
	 * Each call creates a new tracker window owned by the current project frame, so repeated use
	 * opens several windows.
	 */
	protected void tryActionPerformed(ActionEvent evt)
	{
        ProjectController proj = ProjectUtil.getProjectController();
        ProjectFrame pf = proj.getProjectFrame();
		GCTracker gc = new GCTracker(pf);
		gc.show();
	}
}

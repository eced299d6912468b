/*
 * Base for navigation actions. When the action fires, it records the current project controller
 * and the triggering event, then hands control to the subclass's navigate(). A concept can also be
 * passed in through setParam before firing. It is held in a SessionSafeWrapper and unwrapped again
 * on each getConcept call, so subclasses read it through that getter.
 */
package com.evdalio.ontology.util.navigation;

import com.evdalio.UConcept;
import com.evdalio.gui.ParameterizedAction;
import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.persistence.hib.AbstractHibUConcept;
import com.evdalio.persistence.hib.SessionSafeWrapper;

import java.awt.event.ActionEvent;
import java.util.EventObject;

public abstract class AbstractNavigator extends AbstractProjectAction implements ParameterizedAction {
	private ProjectController fProject;
	private ActionEvent fEvent;
	private SessionSafeWrapper fConcept;

	public AbstractNavigator(String id) {
		super(id);
	}

	@Override
	public void concreteActionPerformed(ActionEvent evt) {
		// Project and event are stored before navigate() runs, so subclasses can read them through
		// getProject and getEvent.
		setProject(ProjectUtil.getProjectController());
		setEvent(evt);
		navigate();
	}
	
	protected ProjectController getProject() {
		return fProject;
	}

	public void setProject(ProjectController Proj) {
		fProject = Proj;
	}
	protected ProjectFrame getProjectFrame(){
		return ProjectController.getProjectFrame();
	}
	protected ActionEvent getEvent() {
		return fEvent;
	}

	private void setEvent(ActionEvent evt) {
		fEvent = evt;
	}
	protected abstract void navigate();


	public void setParam(UConcept[] concept, EventObject event) {
		// An empty array leaves the current concept unchanged; with assertions on, more than one
		// element fails, otherwise only the first is used.
		if (concept.length < 1) {
			return;
		}
		assert concept.length == 1;
		setConcept(concept[0]);
	}

	public UConcept[] getParam() {
		// Always returns a one-element array, which holds null when no concept has been set.
		return new UConcept[] { getConcept() };
	}
	
	protected final UConcept getConcept() {
		if (fConcept == null) {
			return null;
		}
		return fConcept.getHibUConcept();
	}

	public void setConcept(UConcept concept) {
		// The cast makes any concept that is not an AbstractHibUConcept throw ClassCastException
		// here.
		fConcept = new SessionSafeWrapper((AbstractHibUConcept) concept);
	}
}

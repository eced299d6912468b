/*
 * An action bound to one concept when it is constructed. When fired, it switches the project to
 * the authoring component, puts the class display into its properties view and shows the concept
 * there. Unlike NavigateToClass, the target belongs to each instance, and the model authoring
 * component is used whatever the meta level.
 */
package com.evdalio.ontology.util.navigation;

import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.persistence.hib.SessionSafeWrapper;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class NavigateToComplexClass extends AbstractNavigator implements ItemListener {
	private SessionSafeWrapper fClassToShow = null;

	public NavigateToComplexClass(OMConcept desiredClass) {
		super("navigateToComplexClass");
		setClassToShow(desiredClass);
	}

	@Override
	protected void navigate() {
		if (getClassToShow() == null)
			return;
		final ProjectController project = getProject(); 
		project.displayComponent(ProjectController.AUTHORING);
		AuthoringComponent authoring = project.getAuthoringComponent();
		// The properties view is chosen before display(), so the concept opens on that view.
		authoring.getClassDisplay().setPropertiesDisplay();
		authoring.display(getClassToShow());
	}



	public void itemStateChanged(ItemEvent e) {
	}

	public OMConcept getClassToShow() {
		if (fClassToShow == null){
			return null;
		}
		return (OMConcept) fClassToShow.getHibUConcept();

	}

	public void setClassToShow(OMConcept classToShow) {
		fClassToShow = new SessionSafeWrapper(classToShow);
	}

}

/*
 * Shows a simple class in the model or metamodel authoring view, and can also select one of its
 * properties. The target class and property live in static fields. The static navigateTo helpers
 * set those fields and then fire a fresh instance, whose navigate() reads them back, displays the
 * location and then resets them. Because the target is shared by all instances, the class must be
 * set before firing; an instance fired before any class was set does nothing.
 */
package com.evdalio.ontology.util.navigation;

import com.evdalio.ontology.editor.GuiLocation;
import com.evdalio.ontology.editor.ModelLocation;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.persistence.hib.SessionSafeWrapper;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

public class NavigateToClass extends AbstractNavigator {
	GuiLocation currentLocation = null;

	private static SessionSafeWrapper fClassToShow = null;

	private static SessionSafeWrapper fPropertyToSelect = null;

	public NavigateToClass() {
		super("navigateToClass");
	}


	public NavigateToClass(String name) {
		super(name);
	}

	@Override
	protected void navigate() {
		if ( getClassToShow() == null )
			return;
		// Meta level MODEL picks the model authoring component; any other level uses the metamodel
		// component.
		final AuthoringComponent authoring =
				getClassToShow().getMetaLevel() == Ontology.MODEL ? 
						ProjectUtil.getAuthoringComponent() : 
							ProjectUtil.getMetaModelComponent();
						ModelLocation loc = new ModelLocation(ProjectController.getProjectFrame(), authoring,
								getClassToShow(), getPropertyToSelect());
						loc.display();
						// The focus request is deferred with invokeLater, so it runs after the
						// current event finishes rather than in the middle of display().
						if ( getPropertyToSelect() != null ) {
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									authoring
									.getClassDisplay()
									.getPropertiesTab()
									.getPropertiesTable().requestFocus();
								}
							});
						}
						// Resets the shared targets so that a later firing does not reuse this
						// class and property.
						setClassAndProperty(null, null);
	}

	private OMSimpleClass getClassToShow() {
		if ( fClassToShow == null )
			return null;
		return (OMSimpleClass) fClassToShow.getHibUConcept();
	}



	/**
	 * Sets only the class; the property target keeps whatever value it held before.
	 */
	public static void setClass(OMSimpleClass desiredClass) {
		fClassToShow = new SessionSafeWrapper(desiredClass);
	}

	public static void setClassAndProperty(OMSimpleClass desiredClass, OMFunction prop) {
		fClassToShow = new SessionSafeWrapper(desiredClass);
		setPropertyToSelect(prop);
	}




	public static void navigateTo(OMSimpleClass cls, final Object source) {
		setClass(cls);
		navigate(source);
	}

	public static void navigateTo(OMSimpleClass cls, OMFunction property, final Object source) {
		setClassAndProperty(cls, property);
		navigate(source);
	}

	/**
	 * Fires a throwaway instance with a synthetic ACTION_PERFORMED event that carries the caller's
	 * source; the target comes from the static fields, not from the instance.
	 */
	private static void navigate(final Object source) {
		(new NavigateToClass()).actionPerformed(new ActionEvent(source, ActionEvent.ACTION_PERFORMED, "actionPerformed"));
	}

	public static OMFunction getPropertyToSelect() {
		if ( fPropertyToSelect == null )
			return null;
		return (OMFunction) fPropertyToSelect.getHibUConcept();
	}

	public static void setPropertyToSelect(OMFunction propertyToSelect) {
		fPropertyToSelect = new SessionSafeWrapper(propertyToSelect);
	}
}

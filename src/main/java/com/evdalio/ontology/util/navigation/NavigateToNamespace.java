/*
 * Opens a namespace in the model or metamodel authoring component. It switches the project to that
 * component and its namespace view, then displays the namespace. The meta level is read once when
 * the namespace is set, while the namespace itself is unwrapped from its SessionSafeWrapper only
 * when navigation runs.
 */
package com.evdalio.ontology.util.navigation;

import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.persistence.hib.SessionSafeWrapper;

import java.awt.event.ActionEvent;

public class NavigateToNamespace extends AbstractNavigator {
	
	private SessionSafeWrapper fNS = null;
	private int fMetaLevel;

	public NavigateToNamespace(OMNameSpace ns) {
		super("navigateToNameSpace");
		setNameSpace(ns);
	}

	@Override
	protected void navigate() {
		AuthoringComponent authoring =
			fMetaLevel == Ontology.MODEL ? ProjectUtil.getAuthoringComponent() : ProjectUtil.getMetaModelComponent();
		getProject().displayComponent(authoring);
		authoring.showNameSpaceView();
		OMNameSpace ns = (OMNameSpace) fNS.getHibUConcept();
		authoring.display(ns);
	}
	
	public void setNameSpace(OMNameSpace ns) {
		fNS = new SessionSafeWrapper(ns);
		// Caching the level here lets navigate() choose the component without unwrapping; a null
		// ns fails at this call.
		fMetaLevel = ns.getMetaLevel();
	}
	
	/**
	 * Builds a one-off instance for ns and fires it with a synthetic ACTION_PERFORMED event
	 * carrying the caller's source.
	 */
	public static void navigateTo(OMNameSpace ns, Object source) {
		(new NavigateToNamespace(ns)).actionPerformed(
					new ActionEvent(source, ActionEvent.ACTION_PERFORMED, "actionPerformed"));
	}
}

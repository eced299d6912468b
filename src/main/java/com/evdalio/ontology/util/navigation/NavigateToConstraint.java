/*
 * Navigates to a class constraint. It opens the constraint's owning class on a chosen property,
 * then selects that property path and the constraint in the properties tab. For a property
 * constraint the path is its own property; for other constraints it is the first of its properties
 * that passes a chain of filters. The class is displayed through NavigateToClass. The selection is
 * deferred with invokeLater, so it runs after that navigation has returned.
 */
package com.evdalio.ontology.util.navigation;

import com.evdalio.NamedConceptUtil;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.OMClassPropertyConstraint;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.PropertiesTabDisplay;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.UConceptUtil;
import com.evdalio.persistence.hib.SessionSafeWrapper;
import com.evdalio.util.collections.CollectionUtil;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

public class NavigateToConstraint extends AbstractNavigator {
	private SessionSafeWrapper fConstraint;

	public NavigateToConstraint(OMClassConstraint constraint) {
		super("navigateToConstraint");
		setConstraint(constraint);
	}

	@Override
	protected void navigate() {
		OMSimpleClass cls = getConstraint().getOwner();
		PropertyPath property = null;
		// The property-constraint case must be tested first; otherwise the general
		// OMClassConstraint branch would take it.
		if (getConstraint() instanceof OMClassPropertyConstraint) {
			property = ((OMClassPropertyConstraint)getConstraint()).getProperty();
		} else if (getConstraint() instanceof OMClassConstraint) {
			OMClassConstraint c = getConstraint();
			// Fallback order: first a property passing IS_VALID_FILTER, then one passing
			// PropertyPath.IS_CONTINUOUS, then IS_VALID_FILTER again with an extra true argument.
			// For example, if no property passes the first filter but one is continuous, that one
			// is chosen.
			property = (PropertyPath) CollectionUtil.getFirstMatching(c.getProperties().iterator(), UConceptUtil.IS_VALID_FILTER);
			if (property == null)
				property = (PropertyPath) CollectionUtil.getFirstMatching(c.getProperties().iterator(), PropertyPath.IS_CONTINUOUS);
			if (property == null)
				property = (PropertyPath) CollectionUtil.getFirstMatching(c.getProperties().iterator(), UConceptUtil.IS_VALID_FILTER, true);
			// When all three searches fail, the message is only used by the assertion; with
			// assertions off, property stays null and property.getFirst() below throws
			// NullPointerException.
			if (property == null) {
				String message = "Constraint '" + c.getName() + "' in class '"
				+ cls.getFullName() + "'\n" + "is not reachable from any of its properties: "
				+ CollectionUtil.asString(c.getProperties(), NamedConceptUtil.NAME_PRESENTER) + "\n"
				+ "It should have been deleted.";
				assert false : message;
			}
		}

		// Only the first element of the path is given to the class view as the property to select;
		// the full path is selected in the deferred step.
		NavigateToClass.navigateTo(cls, property.getFirst(), getEvent().getSource());

		// meta level 2 is the metamodel
		final AuthoringComponent authoring = cls.getMetaLevel() == 
			2 ? ProjectUtil.getMetaModelComponent()
				: ProjectUtil.getAuthoringComponent();
		// The tab is fetched now and then used inside the deferred runnable.
		final PropertiesTabDisplay props = authoring.getClassDisplay().getPropertiesTab();
		// A final copy is needed because the anonymous Runnable cannot capture property, which is
		// reassigned above.
		final PropertyPath property1 = property;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				props.setSelectedPropertyPath(property1);
				props.setSelectedConstraint(getConstraint());

			}
		});
	}

	/**
	 * Builds a one-off instance for c and fires it with a synthetic ACTION_PERFORMED event whose
	 * source is the caller's.
	 */
	public static void navigateTo(OMClassConstraint c, Object source) {
		ActionEvent evt = new ActionEvent(source, ActionEvent.ACTION_PERFORMED, "actionPerformed");
		NavigateToConstraint navigateToConstraint = new NavigateToConstraint(c);
		navigateToConstraint.actionPerformed(evt);
	}

	public OMClassConstraint getConstraint() {
		if (fConstraint == null){
			return null;
		}
		return (OMClassConstraint) fConstraint.getHibUConcept();

	}

	public void setConstraint(OMClassConstraint constraint) {
		fConstraint = new SessionSafeWrapper(constraint);
	}

}

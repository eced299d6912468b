/*
 * A project action that is enabled only in the metamodel display and creates a new analysis type.
 * It builds its form from an XML resource, using Castor to unmarshal it into a PluginInfo. It then
 * shows the form as a dialog. When OK is pressed, it reads five text parameters and, inside an
 * undoable action, passes them to LineageEditUtil.addLineageType. It then selects the new class.
 * Showing the authoring component and selecting the class in its navigator are deferred until the
 * write session commits.
 */
package com.evdalio.ontology.metamodel.analysis.gui;

import com.evdalio.gui.GuiUtil;
import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.editor.plugin.gui.PluginFormDialog;
import com.evdalio.ontology.editor.plugin.gui.RequiredPluginParameterException;
import com.evdalio.ontology.editor.plugin.io.PluginInfo;
import com.evdalio.ontology.metamodel.lineage.LineageEditUtil;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.InputStream;
import java.util.Map;

import org.exolab.castor.xml.Unmarshaller;
import org.xml.sax.InputSource;

public class AddAnalysisType extends AbstractProjectAction {
	public final static String NAME = "AddAnalysisType";
	
	/**
	 * These keys are looked up in the map the form dialog returns, so they must match the
	 * parameter names declared in the form resource.
	 */
	private static final String TITLE_PARAM_KEY = "analysisTypeTitle";
	private static final String DOWSTREAM_LABEL_PARAM_KEY = "downstreamLabel";
	private static final String UPSTREAM_LABEL_PARAM_KEY = "upstreamLabel";
	private static final String SUB_LABEL_PARAM_KEY = "subLabel";
	private static final String SUPER_LABEL_PARAM_KEY = "superLabel";
	
	public AddAnalysisType() {
		super(NAME);
	}
	
	public void concreteActionPerformed(final ActionEvent event) throws ExtendedException {
		final ProjectController project = ProjectUtil.getProjectController();
		assert ProjectUtil.isMetaModelDisplay();
		// load form model from xml file
	    InputStream formInfoStream = getClass().getResourceAsStream("/resources/actionInputForms/AddAnalysisType.xml");
		// convert to PluginInfo
	    PluginInfo pluginInfo = null;
		try {
			// Any unmarshalling failure becomes an unchecked exception instead of an
			// ExtendedException.
			pluginInfo = (PluginInfo)Unmarshaller.unmarshal(PluginInfo.class, new InputSource(formInfoStream));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		final PluginFormDialog pluginFormDialog = PluginFormDialog.createPanel(pluginInfo, event);
		// OK button listener
		pluginFormDialog.addOKListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Map executionParams;
				try {
					// When a required field is empty, the handler reports it and the listener
					// returns, so the dialog stays open for correction.
					executionParams = pluginFormDialog.getExecutionParams();
				} catch (RequiredPluginParameterException e1) {
					ExceptionHandler.handle(e1);
					return;
				}
				final String title = (String)executionParams.get(TITLE_PARAM_KEY);
				final String downstreamLabel = (String)executionParams.get(DOWSTREAM_LABEL_PARAM_KEY);
				final String upstreamLabel = (String)executionParams.get(UPSTREAM_LABEL_PARAM_KEY);
				final String subLabel = (String)executionParams.get(SUB_LABEL_PARAM_KEY);
				final String superLabel = (String)executionParams.get(SUPER_LABEL_PARAM_KEY);
				// The boolean result reports to the undoable wrapper whether the edit succeeded.
				new ProjectUndoableActionObject() {
					protected boolean undoableActionPerformed(ActionEvent event) {
						try {
							final OMSimpleClass newAnalysisMetaCls = LineageEditUtil.addLineageType(title, downstreamLabel, upstreamLabel, subLabel, superLabel);
							// The dialog is disposed only after the class was created, so a failed
							// creation leaves the user's entries in place.
							pluginFormDialog.dispose();
							final AuthoringComponent authoringComponent = ProjectUtil.getMetaModelOrAuthoringComponent();
							authoringComponent.addSelection(newAnalysisMetaCls);
							// The component switch and navigator selection wait until the new
							// class has been committed.
							PersistenceUtil.getWriteSession().addCommandAfterCommit(new Command() {
								public Object execute() {
									project.displayComponent(authoringComponent);
									authoringComponent.getAuthoringNavigator().setSelectedConcept(newAnalysisMetaCls);
								return null;
								}
							});
						} catch (ExtendedException e) {
							ExceptionHandler.handle(e);
							return false;
						}
						return true;
					}
				}.actionPerformed(e);
			}
		});
		// The width is fixed at 600 pixels and the height is kept.
		pluginFormDialog.setSize(600, pluginFormDialog.getHeight());
		// show
		GuiUtil.placeInCenterOfParent(pluginFormDialog, ProjectUtil.getProjectFrame());
		pluginFormDialog.show();
	}
	
	public boolean shouldBeEnabled(ProjectController proj) {
		// The metamodel check comes before the inherited test, matching the assertion in
		// concreteActionPerformed.
		if (!ProjectUtil.isMetaModelDisplay()) {
			return false;
		}
		return super.shouldBeEnabled(proj);
	}
}

/*
 * Decides whether an authoring action is enabled, based on the current display and the concept
 * selected there, and offers confirmation and usage dialogs to subclasses. shouldBeEnabled first
 * defers to the superclass, then requires the authoring display, or the metamodel display when
 * validForMetamodel allows it. It then reads the selected element from the matching component and
 * filters it through overridable hooks. The static helpers build a usage report for a concept,
 * show any usages in a dialog, and otherwise ask the user a Yes/No question.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.gui.classeditor.AuthoringAction;
import com.evdalio.ontology.model.gui.derivation.usage.UsagePanel;
import com.evdalio.ontology.model.usage.OMUsageNode;
import com.evdalio.ontology.model.usage.OMUsageObject;
import com.evdalio.ontology.model.usage.OMUsageReport;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ComponentDisplay;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.project.util.ElementPresenterStore;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Frame;
import java.util.List;

import javax.swing.JOptionPane;

public abstract class AbstractAuthoringAction extends AuthoringAction
{
	public AbstractAuthoringAction(String name)
	{
		super(name);
	}

	public boolean shouldBeEnabled(ProjectController proj)
	{
		if (!super.shouldBeEnabled(proj))
			return false;
		boolean authoringDisplay = ProjectUtil.isAuthoringDisplay();
		// Outside the authoring display the action survives only if the metamodel display is
		// showing and validForMetamodel returns true; on the metamodel display with
		// validForMetamodel false, the action is disabled.
		if ( !authoringDisplay && !(ProjectUtil.isMetaModelDisplay() && validForMetamodel()))
			return false;
			
		// The same flag that chose the display also chooses which component's selection is read.
		OMConcept c = getConcept(authoringDisplay, proj);
		
		// A null selection ends the check here, so the hooks below only ever see a real concept.
		if (c == null)
			return canActOnNullConcepts();
		// Locked concepts can only be changed by internal developers.
		if (!canActOnLockedConcepts() && !EnvUtil.isInternalDeveloper())
			return false;
		assert (c instanceof OMSimpleClass) || (c instanceof OMNameSpace) || (c instanceof OMClassConstraint);
		// With the default hooks, namespaces are rejected and simple classes accepted; class
		// constraints pass both checks.
		if ((!validForNameSpace() && (c instanceof OMNameSpace)))
			return false;
		if ((!validForSimpleClass() && (c instanceof OMSimpleClass)))
			return false;
		return true;
	}

	protected OMConcept getConcept(boolean authoringDisplay, ProjectController proj)
	{
		ComponentDisplay cd = authoringDisplay ? proj.getAuthoringComponent() : proj.getMetaModelComponent();
		// The cast expects the selected element to be an OMConcept or null.
		return (OMConcept) cd.getSelectedElement();
	}
	/**
	 * Hooks queried by shouldBeEnabled; subclasses override them to widen or narrow where the
	 * action applies.
	 */
	protected boolean canActOnLockedConcepts()
	{
		return false;
	}
	protected boolean canActOnNullConcepts()
	{
		return false;
	}
	protected boolean validForNameSpace()
	{
		return false;
	}
	protected boolean validForSimpleClass()
	{
		return true;
	}
	protected boolean validForMetamodel()
	{
		return true;
	}
	
	/**
	 * Checks whether the concept has attached Features and if so asks the user to confirm.
	 * Returns true if the action is to be cancelled.
	 */
	protected final boolean isCancelledDueToFeatures(Frame frame, OMConcept concept)
	{
		List features = concept.getFeatures();
		if (!CollectionUtil.isEmpty(features))
		{
			String featureNames = CollectionUtil.asHTMLUnorderedListString(features, ElementPresenterStore.fStringPresenter);
			String msg = StringUtil.formatMessage(CoherenceConstants.com_evdalio_ontology_editor_actions_ShowMetadata_FeaturesWarning, featureNames);
			int confirm = JOptionPane.showConfirmDialog(frame, msg, CoherenceConstants.common_warning, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
			// Any answer other than Yes, including closing the dialog, counts as a cancel.
			return confirm != JOptionPane.YES_OPTION;
		}
		return false;
	}
	/**
	 * Returns true only when the concept has no usages and the user then answers Yes; if the
	 * concept is used, the usages are shown and false is returned without asking.
	 */
	public static boolean checkUsagesAndUserConfirmForDelete(OMConcept concept)
	{
		OMUsageNode emptyRootNode = new OMUsageReport().buildFor((OMUsageObject) concept);
		// The report's root is an empty node whose first child stands for the concept itself; the
		// children of that child are its users.
		OMUsageNode usedObjectNode = (OMUsageNode)emptyRootNode.getFirstChild();
		// If any children are found or the Object is hard used than dislay usages and abort the delete.
		if (usedObjectNode.getChildCount() > 0 || usedObjectNode.isHardUser())
		{
			showUsageDialog(ProjectUtil.getProjectFrame(), emptyRootNode);
			return false;
		}
		
	    List features = concept.getFeatures();
	    String msg;
	    // A concept that has features gets the features warning instead of the plain "not used"
	    // prompt.
	    if (!CollectionUtil.isEmpty(features))
	    {
	        String featureNames = CollectionUtil.asHTMLUnorderedListString(features, ElementPresenterStore.fStringPresenter);
	        msg = StringUtil.formatMessage(CoherenceConstants.com_evdalio_ontology_editor_actions_ShowMetadata_FeaturesWarning, featureNames);
	    }
	    else
	        msg = concept.getTerminology().getTitleLabel() +  " '" + concept.getFullName() + "' is not used, delete?";
		int confirm = JOptionPane.showConfirmDialog(ProjectUtil.getProjectFrame(),
		    msg,
		    "Safe Delete",
		    JOptionPane.YES_NO_OPTION);
		return confirm == JOptionPane.YES_OPTION;
	}
	public static void checkUsages(OMConcept concept)
	{
		// Unlike the delete check, this decision rests only on child usages and ignores
		// isHardUser.
		OMUsageNode emptyRootNode = new OMUsageReport().buildFor((OMUsageObject) concept);
		OMUsageNode usedObjectNode = (OMUsageNode)emptyRootNode.getFirstChild();
		// If any children are found than display usages, otherwise report that there are none.
		if (usedObjectNode.getChildCount() > 0)
			showUsageDialog(ProjectUtil.getProjectFrame(), emptyRootNode);
		else
			JOptionPane.showMessageDialog(ProjectUtil.getProjectFrame(), 
								"No usages found.",
								"Find Usages",
								JOptionPane.INFORMATION_MESSAGE);
	}
	protected static void showUsageDialog(Frame frame, OMUsageNode root)
	{
		UsagePanel.showInDialog(frame, 
							"This concept is used or exposed.",
							root);
	}
	
}

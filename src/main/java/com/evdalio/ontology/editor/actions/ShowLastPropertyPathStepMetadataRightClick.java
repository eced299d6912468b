package com.evdalio.ontology.editor.actions;

import com.evdalio.UConcept;
import com.evdalio.gui.ParameterizedAction;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.project.ProjectController;

import java.util.EventObject;

/**
 * Shows the metadata of the last step of a PropertyPath.
 */
public class ShowLastPropertyPathStepMetadataRightClick extends ShowMetadata
		implements ParameterizedAction {
	public static final String NAME = "ShowLastPropertyPathStepMetadataRightClick";

	private OMFunction[] fFunction = null;

	public ShowLastPropertyPathStepMetadataRightClick() {
		super(NAME);
	}

	protected ShowLastPropertyPathStepMetadataRightClick(String name) {
		super(name);
	}

	/**
	 * Set the specified PropertyPath's last step for the next execution.
	 * <p>
	 * 
	 * @see com.evdalio.gui.ParameterizedAction#setParam(com.evdalio.UConcept[],
	 *      java.util.EventObject)
	 */
	public void setParam(UConcept[] concepts, EventObject event) {
		// Only the first concept is used: a PropertyPath, or the last step itself, as the
		// properties tab hands it. Anything else clears the parameter.
		if (concepts != null && concepts.length > 0
				&& concepts[0] instanceof PropertyPath) {
			PropertyPath path = (PropertyPath) concepts[0];
			// The last step is wrapped in a one-element array to fit the UConcept[] parameter
			// shape.
			fFunction = new OMFunction[] { path.getLast() };
		} else if (concepts != null && concepts.length > 0
				&& concepts[0] instanceof OMFunction) {
			fFunction = new OMFunction[] { (OMFunction) concepts[0] };
		} else {
			fFunction = null;
		}
	}

	public UConcept[] getParam() {
		// Returns null when no path was set, and otherwise returns the internal array itself.
		return fFunction;
	}

	/**
	 * @overrides
	 * @see com.evdalio.ontology.editor.actions.ShowMetadata#getSuppliers(com.evdalio.ontology.project.ProjectController)
	 */
	protected MDObject getSuppliers(ProjectController project) {
		// fFunction is never cleared here, so it is reused on every execution until the next
		// setParam.
		MDObject mdo = getMetamodeledObjectFromFocus(fFunction);
		return mdo;
	}
}

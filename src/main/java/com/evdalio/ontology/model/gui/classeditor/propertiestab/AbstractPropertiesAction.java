package com.evdalio.ontology.model.gui.classeditor.propertiestab;

import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.project.ProjectController;

/**
 * 
 * Common class for any action occurring in the properties tab.
 * 
 */
public abstract class AbstractPropertiesAction extends PropertiesAndConstraintActions {

	/**
	 * @param name the action name
	 */
	public AbstractPropertiesAction(String name) {
		super(name);
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean shouldBeEnabled(ProjectController proj) {
		if(!super.shouldBeEnabled(proj)) {
			return false;
		}
		final PropertiesTabDisplay propertiesTab = getPropertiesTab(proj);
		PropertyPath selectedPP = propertiesTab.getSelectedPropertyPath();
		if (selectedPP == null) {
			return false;
		}

		// check that class is ok.
		OMSimpleClass selectedClass = propertiesTab.getSelectedClass();
		if (selectedClass == null) {
			return false;
		}

		// no add constraint etc if class is Guidef holder
		// or View
		ClassMappingType mappingType = selectedClass.getMappingType();
		if (mappingType == ClassMappingType.GUIDEF_HOLDER || mappingType == ClassMappingType.VIEW) {
			return false;
		}
		
		// The size check stops getLast from running on an empty path.
		if (selectedPP.size()>0 && selectedPP.getLast().getMappingType()== PropMappingType.DYNAMIC ) {
			return false;
		}
		// check if inherited is permitted
		if (!validforInherited()) {
			if (!selectedPP.getFirst().getSourceClass().equals(selectedClass)) {
				return false;
			}
		}
		// check if indirect is permitted
		if (!validforIndirect()) {
			if (selectedPP.size() == 1)
				return true;
			else return false;
		}
		return true;
	}

	/**
	 * Is this action authorized for indirect path properties or only on "direct" properties (i.e. size == 1) 
	 */
	protected boolean validforIndirect() {
		return false;
	}

	/**
	 * Is this action authorized for inherited properties ?
	 */
	protected boolean validforInherited() {
		return false;
	}

}

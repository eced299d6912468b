package com.evdalio.metadata.gui.definitions;

import com.evdalio.metadata.gui.MDComponents.MDComponent;
import com.evdalio.metadata.gui.MDComponents.SingleValueCheckboxComp;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;

import org.xml.sax.helpers.AttributesImpl;

/**
 * 
 * Checkbox for a single value.
 *
 */
public class SingleValueCheckboxMDGuiComponent	extends GuiComponent {
	
	public SingleValueCheckboxMDGuiComponent(String displayName,
		OMFunction prop) {
	
		// At meta level 3 a null metaclass is passed; otherwise the SingleValueCheckbox metaclass
		// from one meta level up is used.
		super(prop.getMetaLevel() == Ontology.METAMETAMODEL ? null :
			prop.getOntology().getInfinityApiOneMetaLevelUp().
			get_metamodel_information_model_gui_SingleValueCheckbox());
		
		// setName is overridden, so the label is stored in the checkbox's own name metadata
		// property.
		this.setName(displayName);
		
	}
	
	SingleValueCheckboxMDGuiComponent(OMSimpleClass metaClass,
			String name) {
		
		super(metaClass);
		this.setName(name);
	}
	
	/**
	 * Content-independent tag to associate with this component.
	 */
	@Override
	public String getType() {
		return "singleCheckbox";
	}
	
	/**
	 * Make a copy of fully-encapsulated instance-specific information for this component.
	 */
	@Override
	public GuiComponent makeCopy() {
		// The copy carries the metaclass and the label; nothing else is instance-specific.
		return new SingleValueCheckboxMDGuiComponent(this.getMetaClass(), this.getName());
	}

    /**
	 * Create a component for this instance-specific information.
	 * @param metaProp 
	 * @param editable 
	 */
	@Override
	public MDComponent internalCreateMDComp(OMFunction metaProp, boolean editable,
			OMSimpleClass sourceMetaclass, MDObject sourceMDObject) {
		
		final SingleValueCheckboxComp textFieldComp = new SingleValueCheckboxComp(metaProp, this.getName(), '@');

		// Editable only if the property's value and its single item are editable and the caller
		// allows editing.
		textFieldComp.setEditable(
				PropertyMDGUIDef.isMDValueEditable(metaProp) && editable &&
				PropertyMDGUIDef.isSingleMDItemEditable(metaProp, sourceMDObject));

		return textFieldComp;
	}

	/**
	 * Persist any instance-specific data that is not in the MD Objects
	 * and is also not already persisted/provided in the above methods.
	 * @param attr 
	 */
	@Override
    public void persistFields(AttributesImpl attr) {
		
	}
	
	/**
	 * Gets the name shown with this checkbox.
	 */
	@Override
	public String getName() {
		// Reads the checkbox's own name property, not the inherited name.
		return getSingleStringValue(getOMInfMetaFunction(OMInfFunctionLookup.SINGLEVALUECHECKBOX_NAME_INF_PROP_NAME));
	}
	/**
	 * Sets the name shown with this checkbox.
	 * 
	 * @param name
	 */
	@Override
	public void setName(String name) {		
		setSingleMDValue(name, getOMInfMetaFunction(OMInfFunctionLookup.SINGLEVALUECHECKBOX_NAME_INF_PROP_NAME));
	}


}

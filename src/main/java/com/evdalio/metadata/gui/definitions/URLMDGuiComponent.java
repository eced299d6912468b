package com.evdalio.metadata.gui.definitions;

import com.evdalio.metadata.gui.MDComponents.MDComponent;
import com.evdalio.metadata.gui.MDComponents.URLTextComponent;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;

import org.xml.sax.helpers.AttributesImpl;

/**
 * 
 * Text field intended to hold a URL. 
 *
 */
class URLMDGuiComponent extends GuiComponent {
	
	public URLMDGuiComponent(OMFunction prop) {
		// At meta level 3 a null metaclass is passed; otherwise the URL metaclass from one meta
		// level up is used.
		super(prop.getMetaLevel() == Ontology.METAMETAMODEL ? null :
			prop.getOntology().getInfinityApiOneMetaLevelUp().
			get_metamodel_information_model_gui_URL());
		
		
	}
	
	public URLMDGuiComponent(OMSimpleClass metaClass) {
		super(metaClass);
		
	}
	
	/**
	 * Content-independent tag to associate with this component.
	 */
	@Override
	public String getType() {
		return "urlText";
	}
	
	/**
	 * Make a copy of fully-encapsulated instance-specific information for this component.
	 */
	@Override
	public GuiComponent makeCopy() {
		// The metaclass is the only state carried over, matching the empty persistFields.
		return new URLMDGuiComponent(this.getMetaClass());
	}

    /**
	 * Create a component for this instance-specific information.
	 * @param metaProp 
	 * @param editable 
	 */
	@Override
	public MDComponent internalCreateMDComp(OMFunction metaProp, boolean editable,
			OMSimpleClass sourceMetaclass, MDObject sourceMDObject) {
		
		
		// The field is editable only if the caller allows it and both PropertyMDGUIDef checks
		// pass.
		URLTextComponent comp = new URLTextComponent(metaProp,
						editable &&
						PropertyMDGUIDef.isMDValueEditable(metaProp) &&
						PropertyMDGUIDef.isSingleMDItemEditable(metaProp, sourceMDObject));
		return comp;
	}

	/**
	 * Persist any instance-specific data that is not in the MD Objects
	 * and is also not already persisted/provided in the above methods.
	 * @param attr 
	 */
	@Override
    public void persistFields(AttributesImpl attr) {
		
	}
	
 
}

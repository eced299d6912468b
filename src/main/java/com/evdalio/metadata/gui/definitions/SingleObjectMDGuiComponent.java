package com.evdalio.metadata.gui.definitions;

import com.evdalio.metadata.gui.MDComponents.MDComponent;
import com.evdalio.metadata.gui.MDComponents.MDObjectListComp;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.xml.sax.SAXWriter;

import org.xml.sax.helpers.AttributesImpl;

/**
 * Wrapper around MDObjectListComp holding at most one entry.
 */
public class SingleObjectMDGuiComponent extends GuiComponent {
	
	/**
	 * Construct for the given property.
	 */
	public SingleObjectMDGuiComponent(OMFunction prop, boolean isViewOnly) {
		// At meta level 3 a null metaclass is passed; otherwise the SingleObject metaclass from
		// one meta level up is used.
		super(prop.getMetaLevel() == Ontology.METAMETAMODEL ? null :
			prop.getOntology().getInfinityApiOneMetaLevelUp().
			get_metamodel_information_model_gui_SingleObject());
		init(isViewOnly);
	}
	
	/**
	 * Construct for the given metaclass.
	 */
	public SingleObjectMDGuiComponent(OMSimpleClass metaClass, boolean isViewOnly) {
		super(metaClass);
		
		init(isViewOnly);
	}
	
	private void init(boolean isViewOnly) {
		setViewableOnly(isViewOnly);
		
	}

	private void setViewableOnly(boolean viewOnly) {
		// The flag is kept as a Boolean metadata value, so getViewableOnly, makeCopy and
		// persistFields all read it back from the metadata.
		setSingleMDValue(Boolean.valueOf(viewOnly), getOMInfMetaFunction(OMInfFunctionLookup.SINGLEOBJECT_VIEWABLE_INF_PROP_NAME));		
	}
	
	@Override
	public boolean getViewableOnly() {
		return getSingleBooleanValue(getOMInfMetaFunction(
				OMInfFunctionLookup.SINGLEOBJECT_VIEWABLE_INF_PROP_NAME));
	}

	/**
	 * Content-independent tag to associate with this component.
	 */
	@Override
	public String getType() {
		return "objectPointer";
	}
	
	/**
	 * Make a copy of fully-encapsulated instance-specific information for this component.
	 */
	@Override
	public GuiComponent makeCopy() {
		// The copy keeps the metaclass and the view-only flag.
		return new SingleObjectMDGuiComponent(getMetaClass(), getViewableOnly());		
	}
	
	/**
	 * Create a component for this instance-specific information.
	 * @param metaProp 
	 * @param editable 
	 */
	@Override
	public MDComponent internalCreateMDComp(OMFunction metaProp, boolean editable,
			OMSimpleClass sourceMetaclass, MDObject sourceMDObject){
		
		// Editing is allowed only when the caller permits it and both PropertyMDGUIDef checks
		// pass; the view-only flag is passed on separately.
		final boolean canEdit = editable
				&& PropertyMDGUIDef.isMDValueEditable(metaProp)
				&& PropertyMDGUIDef.isSingleMDItemEditable(metaProp,
						sourceMDObject);
		// With maxEntries set to 1, the list component holds at most one object.
		return new MDObjectListComp(metaProp, canEdit, sourceMetaclass,
				/*maxEntries*/1, sourceMDObject, this.getViewableOnly());
	}
	
	/**
	 * Persist any instance-specific data that is not in the MD Objects
	 * and is also not already persisted/provided in the above methods.
	 * @param attr 
	 */
	@Override
	public void persistFields(AttributesImpl attr){
		// Written as the text "true" or "false".
		SAXWriter.addAttr(attr, "isOnlyViewable",
				"" + this.getViewableOnly());
	}

}

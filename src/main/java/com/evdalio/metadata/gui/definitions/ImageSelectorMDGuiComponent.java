/*
 * Defines a GUI component that lets a user pick an image for a property value. The width is read
 * from metadata and falls back to 32 when none is stored, while the height is always 32.
 * internalCreateMDComp builds an ImageSelectorComp, and persistFields writes the width and height
 * as XML attributes.
 */
package com.evdalio.metadata.gui.definitions;

import com.evdalio.metadata.gui.MDComponents.ImageSelectorComp;
import com.evdalio.metadata.gui.MDComponents.MDComponent;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.xml.sax.SAXWriter;

import org.xml.sax.helpers.AttributesImpl;

public class ImageSelectorMDGuiComponent extends GuiComponent 
{
	public ImageSelectorMDGuiComponent(OMFunction prop)
	{
		// At the metametamodel level the meta class is null; otherwise it is the image-selector
		// class from the API one meta level up.
		super((prop.getMetaLevel() == Ontology.METAMETAMODEL ? null : prop.getOntology().getInfinityApiOneMetaLevelUp().get_metamodel_information_model_gui_ImageSelector()));
	}
	
	public ImageSelectorMDGuiComponent(OMSimpleClass metaClass)
	{
		super(metaClass);
	}

	public String getType() 
	{
		return "imageSelector";
	}

	private final static int DEFAULT_HEIGHT = 32;
	private final static int DEFAULT_WIDTH = 32;

	public int getHeight() {
		return(DEFAULT_HEIGHT);
	}
	
	public void setHeight(int height) {}

	public int getWidth() {
		OMFunctionInterface widthFunction = getOMInfMetaFunction(OMInfFunctionLookup.IMAGE_SELECTOR_WIDTH_INF_PROP_NAME);
        // Below meta level 3 the width meta function is expected to be the metamodel API's
        // image-selector width function; the check runs only with assertions enabled.
        assert getMetaLevel() >= 3 
                || widthFunction == getMetamodel().getInfinityApi().get_metamodel_information_model_gui_ImageSelector_width();
        
        Integer widthObject = getSingleIntValue(widthFunction);
		// No stored width yields null here, and the default of 32 is used instead.
		return widthObject != null ? widthObject.intValue() : DEFAULT_WIDTH;
	}

	public void setWidth(int width) {}

	/**
	 * This component does not support 'rows' setting.
	 */
	public boolean supportsRows() {
		return false;
	}

	public GuiComponent makeCopy() {
		return new ImageSelectorMDGuiComponent(getMetaClass());
	}

	public MDComponent internalCreateMDComp(
		OMFunction metaProp,
		boolean editable,
		OMSimpleClass sourceMetaclass,
		MDObject sourceMDObject) {
		boolean mdValueEditable = PropertyMDGUIDef.isMDValueEditable(metaProp);
		// The selector is editable only when both the caller and the property's metadata value
		// allow editing.
		boolean componentEditable = mdValueEditable && editable;
		ImageSelectorComp imageSelectorComp = new ImageSelectorComp(metaProp, componentEditable);
		return imageSelectorComp;
	}

	public void persistFields(AttributesImpl attr) {
		// The effective values are persisted, so an unset width is written as "32".
		SAXWriter.addAttr(attr, "width", "" + getWidth());
		SAXWriter.addAttr(attr, "height", "" + getHeight());
	}
}

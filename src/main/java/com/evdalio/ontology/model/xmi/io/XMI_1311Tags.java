/*
 * String constants for XMI and UML element and attribute names, the DTD file name and exporter
 * strings. Classes share them by implementing this interface, as the writer does.
 */
package com.evdalio.ontology.model.xmi.io;

public interface XMI_1311Tags
{
    //    XMI part of tag constants ////////////////////////////////
	
	public static final String xmi_version = "xmi.version";
	
	public static final String xmi_name = "xmi.name";
	
    public static final String XMI = "XMI";
    
    public static final String xmi_id = "xmi.id";
    
    public static final String xmi_uuid = "xmi.uuid";
    
    /**
     * The writer references this as the external DTD, and XMIUtilities loads it from "resources/".
     */
    public static final String DTD_FILE_NAME = "UMLX13-11.dtd";
    
    public static final String UML = "UML";
    
    public static final String Namespace_ownedElement = "Namespace.ownedElement";  
    
	/**
	 * Evaluates to "UML:Namespace.ownedElement", the element that wraps a Model's or Package's
	 * contents.
	 */
	public static final String UML_Namespace_ownedElement = UML + ":" + Namespace_ownedElement;  
	
	public static final String namespace_ = "namespace";

	public static final String name_ = "name";
	
	public static final String type_ = "type";
	
	public static final String visibility = "visibility";
    
    public static final String isSpecification = "isSpecification";
    

	public static final String RATIONAL_EXPORTER = "Rational XDE";
		
	public static final String RATIONAL_EXPORTER_VERSION = "1.5";
}

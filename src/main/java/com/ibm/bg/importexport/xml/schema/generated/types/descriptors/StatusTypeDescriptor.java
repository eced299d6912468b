/*
 * Describes StatusType to Castor XML marshalling as the type StatusType in a fixed namespace. It
 * has no prefix, no identity field and a null access mode, each returned unchanged from fields set
 * at construction.
 */
package com.ibm.bg.importexport.xml.schema.generated.types.descriptors;

import com.ibm.bg.importexport.xml.schema.generated.types.StatusType;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

public class StatusTypeDescriptor extends XMLClassDescriptorImpl {
	
	private String _nsPrefix;
	private String _nsURI = "http://www.ibm.com/is/bg/importexport";
	private String _xmlName = "StatusType";
	private boolean _elementDefinition;
	private XMLFieldDescriptor _identity;
	
	public StatusTypeDescriptor() {
		super();
		// False marks StatusType as a named schema type rather than a global element.
		_elementDefinition = false;
	}
	public Class getJavaClass() {
		return StatusType.class;
	}
	public String getNameSpacePrefix() {
		return _nsPrefix;
	}
	public String getNameSpaceURI() {
		return _nsURI;
	}
	/**
	 * The descriptor validates StatusType values itself.
	 */
	public TypeValidator getValidator() {
		return this;
	}
	public String getXMLName() {
		return _xmlName;
	}
	public boolean isElementDefinition() {
		return _elementDefinition;
	}
	@Override
	public AccessMode getAccessMode() {
		return null;
	}
	@Override
	public FieldDescriptor getIdentity() {
		return _identity;
	}

}

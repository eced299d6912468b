package com.ibm.bg.importexport.xml.schema.generated.types.descriptors;

/**
 * Class StewardTypeDescriptor.
 *
 */
public class StewardTypeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {
	/**
	 * Field _nsPrefix.
	 */
	private java.lang.String _nsPrefix;

	/**
	 * Field _nsURI.
	 */
	private java.lang.String _nsURI = "http://www.ibm.com/is/bg/importexport";

	/**
	 * Field _xmlName.
	 */
	private java.lang.String _xmlName = "StewardType";

	/**
	 * Field _elementDefinition.
	 */
	private boolean _elementDefinition;

	/**
	 * Field _identity.
	 */
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;


	/**
	 * Castor descriptor that ties the schema type StewardType in the importexport namespace to its
	 * Java class. All of its values are fixed fields.
	 */
	public StewardTypeDescriptor() {
		super();
		// Stays false because StewardType is described as a named schema type, not as a global
		// element.
		_elementDefinition = false;
	} //-- StewardTypeDescriptor()

	/**
	 * Method getAccessMode.
	 *
	 * @return the access mode specified for this class.
	 */
	@Override
	public org.exolab.castor.mapping.AccessMode getAccessMode(
	) {
		// Null declares no access mode and leaves the choice to Castor.
		return null;
	} //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

	/**
	 * Method getIdentity.
	 *
	 * @return the identity field, null if this class has no
	 * identity.
	 */
	@Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity(
	) {
		// _identity is never assigned in this class, so callers get null.
		return _identity;
	} //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

	/**
	 * Method getJavaClass.
	 *
	 * @return the Java class represented by this descriptor.
	 */
	@Override
	public java.lang.Class getJavaClass(
	) {
		return com.ibm.bg.importexport.xml.schema.generated.types.StewardType.class;
	} //-- java.lang.Class getJavaClass() 

	/**
	 * Method getNameSpacePrefix.
	 *
	 * @return the namespace prefix to use when marshaling as XML.
	 */
	@Override
	public java.lang.String getNameSpacePrefix(
	) {
		// _nsPrefix is never assigned, so no fixed prefix is requested.
		return _nsPrefix;
	} //-- java.lang.String getNameSpacePrefix() 

	/**
	 * Method getNameSpaceURI.
	 *
	 * @return the namespace URI used when marshaling and
	 * unmarshaling as XML.
	 */
	@Override
	public java.lang.String getNameSpaceURI(
	) {
		// Must equal the schema target namespace, or XML in another namespace will not match this
		// descriptor.
		return _nsURI;
	} //-- java.lang.String getNameSpaceURI() 

	/**
	 * Method getValidator.
	 *
	 * @return a specific validator for the class described by this
	 * ClassDescriptor.
	 */
	@Override
	public org.exolab.castor.xml.TypeValidator getValidator(
	) {
		// XMLClassDescriptorImpl is itself a TypeValidator, so the inherited validation is used.
		return this;
	} //-- org.exolab.castor.xml.TypeValidator getValidator() 

	/**
	 * Method getXMLName.
	 *
	 * @return the XML Name for the Class being described.
	 */
	@Override
	public java.lang.String getXMLName(
	) {
		return _xmlName;
	} //-- java.lang.String getXMLName() 

	/**
	 * Method isElementDefinition.
	 *
	 * @return true if XML schema definition of this Class is that
	 * of a global
	 * element or element with anonymous type definition.
	 */
	public boolean isElementDefinition(
	) {
		return _elementDefinition;
	} //-- boolean isElementDefinition() 

}

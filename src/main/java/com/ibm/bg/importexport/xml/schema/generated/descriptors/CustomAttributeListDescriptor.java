/*
 * Gives Castor the mapping for the customAttributeList type in a fixed namespace, held by a
 * CustomAttributeList object: a sequence of zero or more customAttributeValue elements, each
 * becoming a CustomAttributeValue. The constructor builds one multivalued field descriptor and
 * gives it an anonymous handler for reading, appending, clearing and creating values. It registers
 * that field as the sole sequence member and sets its validator. CustomAttributesDescriptor
 * extends this class and inherits that field under its own element name.
 */
package com.ibm.bg.importexport.xml.schema.generated.descriptors;

import com.ibm.bg.importexport.xml.schema.generated.CustomAttributeList;

import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

public class CustomAttributeListDescriptor extends XMLClassDescriptorImpl {

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;


    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


    public CustomAttributeListDescriptor() {
        super();
        // Returned by getNameSpaceURI; the customAttributes subclass keeps its own null URI
        // instead.
        _nsURI = "http://www.ibm.com/is/bg/importexport";
        _xmlName = "customAttributeList";
        // False here; CustomAttributesDescriptor sets true in its own separate field.
        _elementDefinition = false;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        this.setCompositorAsSequence();
            desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.ibm.bg.importexport.xml.schema.generated.CustomAttributeValue.class, "_customAttributeValueList", "customAttributeValue", org.exolab.castor.xml.NodeType.Element);
            handler = (new org.exolab.castor.xml.XMLFieldHandler() {
                @Override
				public java.lang.Object getValue(java.lang.Object object) 
                        throws IllegalStateException
                {
                    CustomAttributeList target = (CustomAttributeList) object;
                    // Returns the target's collection to the marshaller, which writes one
                    // customAttributeValue element per item.
                    return target.getCustomAttributeValue();
                }
                @Override
				public void setValue(java.lang.Object object, java.lang.Object value) 
                        throws IllegalStateException, IllegalArgumentException
                {
                    // Runs once per customAttributeValue element read; four elements mean four
                    // calls to addCustomAttributeValue in document order. A failed cast or add
                    // surfaces as IllegalStateException with just the original message text.
                    try {
                        CustomAttributeList target = (CustomAttributeList) object;
                        target.addCustomAttributeValue( (com.ibm.bg.importexport.xml.schema.generated.CustomAttributeValue) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }
                @Override
				public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
                    try {
                        CustomAttributeList target = (CustomAttributeList) object;
                        // Removes all values at once, as the field holds a collection rather than
                        // one value.
                        target.removeAllCustomAttributeValue();
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                                }
                @Override
				public java.lang.Object newInstance(java.lang.Object parent) {
                    // Each new child starts empty; the unmarshaller fills it from the element
                    // before setValue adds it.
                    return new com.ibm.bg.importexport.xml.schema.generated.CustomAttributeValue();
                }
            } );
            desc.setSchemaType("list");
            desc.setComponentType("com.ibm.bg.importexport.xml.schema.generated.CustomAttributeValue");
            desc.setHandler(handler);
            desc.setMultivalued(true);
        
            // Registered both as a field and as a sequence element; the second call gives it its
            // place in the sequence.
            addFieldDescriptor(desc);
            addSequenceElement(desc);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
                // With minOccurs 0, a customAttributeList without any values still validates.
                fieldValidator.setMinOccurs(0);
            }
            desc.setValidator(fieldValidator);
    }

    @Override
	public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        return null;
    }

    @Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        return _identity;
    }

    @Override
	public java.lang.Class getJavaClass(
    ) {
        return com.ibm.bg.importexport.xml.schema.generated.CustomAttributeList.class;
    }

    @Override
	public java.lang.String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    }

    @Override
	public java.lang.String getNameSpaceURI(
    ) {
        return _nsURI;
    }

    @Override
	public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor itself serves as the TypeValidator for CustomAttributeList instances.
        return this;
    }

    @Override
	public java.lang.String getXMLName(
    ) {
        return _xmlName;
    }

    @Override
	public boolean isElementDefinition() {
        return _elementDefinition;
    }

}

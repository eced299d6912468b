/*
 * Describes to the Castor XML framework how a CategoryCustomAttributes object maps to an element
 * named categoryCustomAttributes with no namespace. The constructor builds one repeating child
 * field for customAttributeDef elements. It wires that field to an anonymous handler that reads,
 * appends, clears and creates CustomAttributeDef objects on the target, and registers it as the
 * only member of a sequence. Castor then queries the getters below for the element name,
 * namespace, Java class and validator while marshalling or unmarshalling.
 */
package com.ibm.bg.importexport.xml.schema.generated.descriptors;

import com.ibm.bg.importexport.xml.schema.generated.CategoryCustomAttributes;

import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

public class CategoryCustomAttributesDescriptor extends XMLClassDescriptorImpl {

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;


    /**
     * Never assigned in this class, so getIdentity returns null.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


    public CategoryCustomAttributesDescriptor() {
        super();
        _nsURI = null;
        _xmlName = "categoryCustomAttributes";
        // True here, while the list descriptors built the same way set false; isElementDefinition
        // reports this value.
        _elementDefinition = true;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        // Children are declared as a sequence, so the addSequenceElement call below gives the
        // field its place in that ordered content.
        this.setCompositorAsSequence();
            desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef.class, "_customAttributeDefList", "customAttributeDef", org.exolab.castor.xml.NodeType.Element);
            handler = (new org.exolab.castor.xml.XMLFieldHandler() {
                @Override
				public java.lang.Object getValue(java.lang.Object object) 
                        throws IllegalStateException
                {
                    // The getter's result is handed back as is, for the marshaller to walk the
                    // whole collection.
                    CategoryCustomAttributes target = (CategoryCustomAttributes) object;
                    return target.getCustomAttributeDef();
                }
                @Override
				public void setValue(java.lang.Object object, java.lang.Object value) 
                        throws IllegalStateException, IllegalArgumentException
                {
                    // Called once per customAttributeDef element while unmarshalling, so three
                    // such elements give three appends; any failure, including a bad cast, is
                    // rethrown as IllegalStateException carrying only the original exception's
                    // text.
                    try {
                        CategoryCustomAttributes target = (CategoryCustomAttributes) object;
                        target.addCustomAttributeDef( (com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }
                @Override
				public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
                    try {
                        CategoryCustomAttributes target = (CategoryCustomAttributes) object;
                        // Clears every collected definition rather than resetting a single value,
                        // since the field is multivalued.
                        target.removeAllCustomAttributeDef();
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                                }
                @Override
				public java.lang.Object newInstance(java.lang.Object parent) {
                    // Supplies the empty child object that the unmarshaller fills before passing
                    // it to setValue.
                    return new com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef();
                }
            } );
            desc.setSchemaType("list");
            desc.setComponentType("com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef");
            desc.setHandler(handler);
            desc.setMultivalued(true);
        
            addFieldDescriptor(desc);
            addSequenceElement(desc);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
                // A minimum of zero lets the element appear with no customAttributeDef children.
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
        return com.ibm.bg.importexport.xml.schema.generated.CategoryCustomAttributes.class;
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

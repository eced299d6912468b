/*
 * Tells the Castor XML binding how a NewValue object maps to a NewValue element in the
 * import-export namespace. The constructor adds one field descriptor. Its handler reads and writes
 * the required string attribute val through getVal and setVal on NewValue. Castor asks the getters
 * below for the element name, namespace URI and Java class while it marshals or unmarshals, and it
 * uses the descriptor itself for validation.
 */
package com.ibm.bg.importexport.archive.mapping.descriptors;

import com.ibm.bg.importexport.archive.mapping.NewValue;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.mapping.FieldHandler;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class NewValueDescriptor: the NewValue element, which names the value that replaces it.
 */
public class NewValueDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    /**
     * Never given a value, so getNameSpacePrefix returns null and the element is qualified by its
     * URI only.
     */
    private String _nsPrefix;

    private String _nsURI = "http://www.ibm.com/is/bg/importexport";

    private String _xmlName = "NewValue";

    /**
     * Left null, so getIdentity tells Castor that NewValue has no identity field.
     */
    private XMLFieldDescriptor _identity;

    public NewValueDescriptor() {
        super();
        _elementDefinition = true;
        XMLFieldDescriptorImpl  desc           = null;
        FieldHandler            handler        = null;
        FieldValidator          fieldValidator = null;

        //-- _val
        desc = new XMLFieldDescriptorImpl(String.class, "_val", "val", NodeType.Attribute);
        desc.setImmutable(true);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) 
                throws IllegalStateException
            {
                NewValue target = (NewValue) object;
                return target.getVal();
            }
            public void setValue(Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                // Wraps a failed cast or setVal call in an IllegalStateException that carries only
                // the original's toString text.
                try {
                    NewValue target = (NewValue) object;
                    target.setVal( (String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return null;
            }
        };
        desc.setSchemaType("string");
        desc.setHandler(handler);
        // The required flag and the minimum occurrence of 1 below make validation reject a
        // NewValue element missing val.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
    }

    public AccessMode getAccessMode() {
        return null;
    }

    public FieldDescriptor getIdentity() {
        return _identity;
    }

    public Class getJavaClass() {
        return NewValue.class;
    }

    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * This descriptor serves as its own type validator, so the field validator registered in the
     * constructor applies.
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

}

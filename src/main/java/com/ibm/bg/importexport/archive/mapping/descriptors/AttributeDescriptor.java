/*
 * Tells the Castor XML unmarshaller how to bind the Attribute element to an Attribute object. The
 * constructor registers one field descriptor for each of the three XML attributes, attrname,
 * classname and packageNsUri, and gives each a handler that forwards to the matching getter or
 * setter. All three are required strings, so with validation on, a missing one makes the unmarshal
 * fail. The getters at the end report the element's local name, namespace and Java class to
 * Castor.
 */
package com.ibm.bg.importexport.archive.mapping.descriptors;

import com.ibm.bg.importexport.archive.mapping.Attribute;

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
 * Class AttributeDescriptor: the Attribute element, which names the attribute whose values an object mapping replaces: its name, its class and the namespace URI of the class package.
 */
public class AttributeDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    /**
     * Never set, so getNameSpacePrefix returns null.
     */
    private String _nsPrefix;

    /**
     * Elements are matched on this namespace URI together with the local name below.
     */
    private String _nsURI = "http://www.ibm.com/is/bg/importexport";

    private String _xmlName = "Attribute";

    /**
     * Never assigned, so getIdentity returns null and the element has no identity field.
     */
    private XMLFieldDescriptor _identity;

    public AttributeDescriptor() {
        super();
        // True because this descriptor describes an element of its own rather than a type used
        // inside one.
        _elementDefinition = true;
        XMLFieldDescriptorImpl  desc           = null;
        FieldHandler            handler        = null;
        FieldValidator          fieldValidator = null;

        //-- _attrname
        desc = new XMLFieldDescriptorImpl(String.class, "_attrname", "attrname", NodeType.Attribute);
        desc.setImmutable(true);
        // The handler connects the XML attribute to the bean: getValue reads the property when
        // marshalling, and setValue stores the parsed text when unmarshalling.
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) 
                throws IllegalStateException
            {
                Attribute target = (Attribute) object;
                return target.getAttrname();
            }
            public void setValue(Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                // Any failure, such as a value that is not a String, becomes an
                // IllegalStateException that carries only the original exception's text, not its
                // cause.
                try {
                    Attribute target = (Attribute) object;
                    target.setAttrname( (String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // No object is built for this field; the string value arrives through setValue
            // instead.
            public Object newInstance(Object parent) {
                return null;
            }
        };
        desc.setSchemaType("string");
        desc.setHandler(handler);
        // Required plus a minimum of one occurrence makes validation reject an Attribute element
        // without attrname. An empty attrname still passes here and is caught later by
        // MappingHandler's blank check, which records a message instead of failing.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);

        //-- _classname
        desc = new XMLFieldDescriptorImpl(String.class, "_classname", "classname", NodeType.Attribute);
        // The classname and packageNsUri fields repeat the attrname pattern, each with its own
        // getter and setter.
        desc.setImmutable(true);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) 
                throws IllegalStateException
            {
                Attribute target = (Attribute) object;
                return target.getClassname();
            }
            public void setValue(Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Attribute target = (Attribute) object;
                    target.setClassname( (String) value);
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
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);

        //-- _packageNsUri
        desc = new XMLFieldDescriptorImpl(String.class, "_packageNsUri", "packageNsUri", NodeType.Attribute);
        desc.setImmutable(true);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) 
                throws IllegalStateException
            {
                Attribute target = (Attribute) object;
                return target.getPackageNsUri();
            }
            public void setValue(Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Attribute target = (Attribute) object;
                    target.setPackageNsUri( (String) value);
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
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
    }

    /**
     * Null means this class declares no access mode.
     */
    public AccessMode getAccessMode() {
        return null;
    }

    public FieldDescriptor getIdentity() {
        return _identity;
    }

    public Class getJavaClass() {
        return Attribute.class;
    }

    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * The descriptor validates Attribute instances itself, using the field validators added in the
     * constructor.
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

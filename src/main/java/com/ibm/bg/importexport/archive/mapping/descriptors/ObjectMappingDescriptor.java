/*
 * Tells Castor XML how an ObjectMapping object corresponds to an ObjectMapping element. That
 * element has three single-valued, required children in fixed order: Attribute, CurrentValue and
 * NewValue. For each child the constructor builds a field descriptor, a handler bound to the
 * matching getter and setter, and a validator with a minimum of one occurrence. On unmarshalling
 * Castor obtains each child from newInstance, fills it and attaches it with setValue; on
 * marshalling it reads each through getValue. An ObjectMapping lacking any of the three children
 * therefore does not satisfy its validators.
 */
package com.ibm.bg.importexport.archive.mapping.descriptors;

import com.ibm.bg.importexport.archive.mapping.ObjectMapping;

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
 * Class ObjectMappingDescriptor.
 * 
 */
public class ObjectMappingDescriptor extends XMLClassDescriptorImpl {
    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/


    private boolean _elementDefinition;

    private String _nsPrefix;

    /**
     * Namespace of this element; every child descriptor below is set to the same URI.
     */
    private String _nsURI = "http://www.ibm.com/is/bg/importexport";

    /**
     * Matches the element name that ObjectMappingsDescriptor gives to each entry of its list, so
     * list items are described by this class.
     */
    private String _xmlName = "ObjectMapping";

    private XMLFieldDescriptor _identity;


    //----------------/
    //- Constructors -/
    //----------------/

    public ObjectMappingDescriptor() {
        super();


        // Reported by isElementDefinition; true declares that ObjectMapping maps to an element of
        // its own.
        _elementDefinition = true;

        //-- set grouping compositor
        setCompositorAsSequence();
        // Reused for each of the three children; every block must finish registering its
        // descriptor before the next one reassigns these variables.
        XMLFieldDescriptorImpl  desc           = null;
        FieldHandler            handler        = null;
        FieldValidator          fieldValidator = null;

        //-- initialize element descriptors

        //-- _attribute
        desc = new XMLFieldDescriptorImpl(com.ibm.bg.importexport.archive.mapping.Attribute.class, "_attribute", "Attribute", NodeType.Element);
        // getValue casts without a guard, so a wrong argument type surfaces as ClassCastException.
        // setValue wraps any failure, such as a value that is not an Attribute, in
        // IllegalStateException keeping only the original exception's text.
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) 
                throws IllegalStateException
            {
                ObjectMapping target = (ObjectMapping) object;
                return target.getAttribute();
            }
            public void setValue(Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ObjectMapping target = (ObjectMapping) object;
                    target.setAttribute( (com.ibm.bg.importexport.archive.mapping.Attribute) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Supplies the empty Attribute that Castor fills from the XML before calling setValue.
            public Object newInstance(Object parent) {
                return new com.ibm.bg.importexport.archive.mapping.Attribute();
            }
        };
        desc.setSchemaType("com.ibm.bg.importexport.archive.mapping.Attribute");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://www.ibm.com/is/bg/importexport");

        // The required flag and the validator's minimum of one work together. For example, an
        // ObjectMapping element with only CurrentValue and NewValue has zero Attribute
        // occurrences, below the minimum of 1, so validation reports it.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Attribute is added to the sequence first, so it must be the first child element; the
        // order of these blocks defines the expected XML order.
        addSequenceElement(desc);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        desc.setValidator(fieldValidator);
        //-- _currentValue
        desc = new XMLFieldDescriptorImpl(com.ibm.bg.importexport.archive.mapping.CurrentValue.class, "_currentValue", "CurrentValue", NodeType.Element);
        // Same pattern for CurrentValue, bound to getCurrentValue and setCurrentValue; second in
        // the sequence.
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) 
                throws IllegalStateException
            {
                ObjectMapping target = (ObjectMapping) object;
                return target.getCurrentValue();
            }
            public void setValue(Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ObjectMapping target = (ObjectMapping) object;
                    target.setCurrentValue( (com.ibm.bg.importexport.archive.mapping.CurrentValue) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return new com.ibm.bg.importexport.archive.mapping.CurrentValue();
            }
        };
        desc.setSchemaType("com.ibm.bg.importexport.archive.mapping.CurrentValue");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://www.ibm.com/is/bg/importexport");

        // Required like Attribute; single-valued, so a second CurrentValue would replace rather
        // than add.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        desc.setValidator(fieldValidator);
        //-- _newValue
        desc = new XMLFieldDescriptorImpl(com.ibm.bg.importexport.archive.mapping.NewValue.class, "_newValue", "NewValue", NodeType.Element);
        // Same pattern for NewValue, registered last. An element listing NewValue before
        // CurrentValue does not follow the registered sequence.
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) 
                throws IllegalStateException
            {
                ObjectMapping target = (ObjectMapping) object;
                return target.getNewValue();
            }
            public void setValue(Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ObjectMapping target = (ObjectMapping) object;
                    target.setNewValue( (com.ibm.bg.importexport.archive.mapping.NewValue) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return new com.ibm.bg.importexport.archive.mapping.NewValue();
            }
        };
        desc.setSchemaType("com.ibm.bg.importexport.archive.mapping.NewValue");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://www.ibm.com/is/bg/importexport");

        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        desc.setValidator(fieldValidator);
        
    }

    //-----------/
    //- Methods -/
    //-----------/

    public AccessMode getAccessMode(
    ) {
        return null;
    }

    public FieldDescriptor getIdentity(
    ) {
        // No identity descriptor is set in the constructor, so this returns null.
        return _identity;
    }

    public Class getJavaClass(
    ) {
        // The handlers above all cast their target to this class.
        return com.ibm.bg.importexport.archive.mapping.ObjectMapping.class;
    }

    public String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    }

    public String getNameSpaceURI(
    ) {
        return _nsURI;
    }

    public TypeValidator getValidator(
    ) {
        // Returns the descriptor itself as validator, so validation walks the field validators
        // configured in the constructor.
        return this;
    }

    public String getXMLName(
    ) {
        return _xmlName;
    }

    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    }

}

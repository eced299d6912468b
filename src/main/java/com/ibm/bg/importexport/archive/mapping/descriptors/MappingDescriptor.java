/*
 * Tells Castor XML how a Mapping object corresponds to a Mapping element. The constructor
 * registers one field descriptor per child element, TermStatusMappings and then ObjectMappings.
 * Each has a handler that reads or writes the matching property on the Mapping instance. During
 * unmarshalling Castor calls a handler's newInstance to build the child, fills it from the XML and
 * passes it to setValue; during marshalling it reads the child through getValue. The getters at
 * the end supply the element name, namespace and target class, and the children are laid out as an
 * ordered sequence.
 */
package com.ibm.bg.importexport.archive.mapping.descriptors;

import com.ibm.bg.importexport.archive.mapping.Mapping;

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
 * Class MappingDescriptor.
 * 
 */
public class MappingDescriptor extends XMLClassDescriptorImpl {
    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/


    private boolean _elementDefinition;

    /**
     * Left null by this class; getNameSpacePrefix returns it as is.
     */
    private String _nsPrefix;

    /**
     * Namespace of the Mapping element; each child field descriptor below is given the same URI,
     * so parent and children share one namespace.
     */
    private String _nsURI = "http://www.ibm.com/is/bg/importexport";

    /**
     * Element name returned by getXMLName; it must match the name used for this element in the
     * XML.
     */
    private String _xmlName = "Mapping";

    private XMLFieldDescriptor _identity;


    //----------------/
    //- Constructors -/
    //----------------/

    public MappingDescriptor() {
        super();


        // Reported by isElementDefinition; true declares that Mapping maps to an element of its
        // own.
        _elementDefinition = true;

        //-- set grouping compositor
        setCompositorAsSequence();
        // These three locals are reassigned for each child, so each descriptor must be fully
        // configured and registered before the next block overwrites the variable.
        XMLFieldDescriptorImpl  desc           = null;
        FieldHandler            handler        = null;
        FieldValidator          fieldValidator = null;

        //-- initialize element descriptors

        //-- _termStatusMappings
        desc = new XMLFieldDescriptorImpl(com.ibm.bg.importexport.archive.mapping.TermStatusMappings.class, "_termStatusMappings", "TermStatusMappings", NodeType.Element);
        // getValue casts without a guard, so a non-Mapping argument raises ClassCastException
        // directly, while setValue turns any failure, including a wrong value type, into
        // IllegalStateException carrying only the text of the original exception.
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) 
                throws IllegalStateException
            {
                Mapping target = (Mapping) object;
                return target.getTermStatusMappings();
            }
            public void setValue(Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Mapping target = (Mapping) object;
                    target.setTermStatusMappings( (com.ibm.bg.importexport.archive.mapping.TermStatusMappings) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Castor calls this while unmarshalling to get an empty TermStatusMappings, which it
            // fills from the element content before handing it to setValue.
            public Object newInstance(Object parent) {
                return new com.ibm.bg.importexport.archive.mapping.TermStatusMappings();
            }
        };
        desc.setSchemaType("com.ibm.bg.importexport.archive.mapping.TermStatusMappings");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://www.ibm.com/is/bg/importexport");

        // Single-valued, so setValue replaces any earlier TermStatusMappings rather than
        // collecting several.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Registration order sets the sequence order: TermStatusMappings must precede
        // ObjectMappings, and swapping the two blocks changes the order both written and expected.
        addSequenceElement(desc);
        // Unlike the children of ObjectMapping, this field is not marked required and its
        // validator gets no minimum occurrence.
        fieldValidator = new FieldValidator();
        desc.setValidator(fieldValidator);
        //-- _objectMappings
        desc = new XMLFieldDescriptorImpl(com.ibm.bg.importexport.archive.mapping.ObjectMappings.class, "_objectMappings", "ObjectMappings", NodeType.Element);
        // Same pattern as the TermStatusMappings handler, bound to getObjectMappings and
        // setObjectMappings; registered second, so this element is expected after
        // TermStatusMappings.
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) 
                throws IllegalStateException
            {
                Mapping target = (Mapping) object;
                return target.getObjectMappings();
            }
            public void setValue(Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Mapping target = (Mapping) object;
                    target.setObjectMappings( (com.ibm.bg.importexport.archive.mapping.ObjectMappings) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return new com.ibm.bg.importexport.archive.mapping.ObjectMappings();
            }
        };
        desc.setSchemaType("com.ibm.bg.importexport.archive.mapping.ObjectMappings");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://www.ibm.com/is/bg/importexport");

        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new FieldValidator();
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
        // The constructor sets no identity descriptor, so this stays null.
        return _identity;
    }

    public Class getJavaClass(
    ) {
        // The class the handlers above cast their argument to; Castor pairs Mapping objects with
        // this descriptor through it.
        return com.ibm.bg.importexport.archive.mapping.Mapping.class;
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
        // The descriptor acts as its own TypeValidator, so validating a Mapping checks it against
        // the FieldValidators attached to the registered field descriptors.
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

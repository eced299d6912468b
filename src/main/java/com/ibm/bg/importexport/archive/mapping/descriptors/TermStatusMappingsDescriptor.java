/*
 * Tells Castor XML how a TermStatusMappings object corresponds to a wrapper element holding
 * repeated TermStatusMapping children. Its single field descriptor is multivalued. When reading,
 * each TermStatusMapping element comes from newInstance and is passed to setValue, which adds it
 * with addTermStatusMapping; resetValue clears the collection with removeAllTermStatusMapping. The
 * validator requires at least one entry, so an empty wrapper fails validation.
 */
package com.ibm.bg.importexport.archive.mapping.descriptors;

import com.ibm.bg.importexport.archive.mapping.TermStatusMappings;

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
 * Class TermStatusMappingsDescriptor.
 * 
 */
public class TermStatusMappingsDescriptor extends XMLClassDescriptorImpl {
    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/


    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI = "http://www.ibm.com/is/bg/importexport";

    /**
     * Name of the wrapper element; its items use the name TermStatusMapping given in the field
     * descriptor.
     */
    private String _xmlName = "TermStatusMappings";

    private XMLFieldDescriptor _identity;


    //----------------/
    //- Constructors -/
    //----------------/

    public TermStatusMappingsDescriptor() {
        super();


        _elementDefinition = true;

        //-- set grouping compositor
        setCompositorAsSequence();
        XMLFieldDescriptorImpl  desc           = null;
        FieldHandler            handler        = null;
        FieldValidator          fieldValidator = null;

        //-- initialize element descriptors

        //-- _termStatusMappingList
        desc = new XMLFieldDescriptorImpl(com.ibm.bg.importexport.archive.mapping.TermStatusMapping.class, "_termStatusMappingList", "TermStatusMapping", NodeType.Element);
        // setValue adds each incoming item instead of replacing. For example, two
        // TermStatusMapping elements yield two addTermStatusMapping calls. getValue returns
        // whatever getTermStatusMapping gives for the whole collection.
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) 
                throws IllegalStateException
            {
                TermStatusMappings target = (TermStatusMappings) object;
                return target.getTermStatusMapping();
            }
            public void setValue(Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    TermStatusMappings target = (TermStatusMappings) object;
                    target.addTermStatusMapping( (com.ibm.bg.importexport.archive.mapping.TermStatusMapping) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Removes every entry in one call; failures are rethrown as IllegalStateException
            // carrying only the original text.
            public void resetValue(Object object)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    TermStatusMappings target = (TermStatusMappings) object;
                    target.removeAllTermStatusMapping();
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Creates the empty TermStatusMapping that Castor fills from a single list element.
            public Object newInstance(Object parent) {
                return new com.ibm.bg.importexport.archive.mapping.TermStatusMapping();
            }
        };
        // "list" with this component type marks a collection whose items are TermStatusMapping
        // objects, each written as its own element.
        desc.setSchemaType("list");
        desc.setComponentType("com.ibm.bg.importexport.archive.mapping.TermStatusMapping");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://www.ibm.com/is/bg/importexport");

        desc.setRequired(true);
        // Multivalued with a minimum of one and no maximum set, so one or more items pass and none
        // fails.
        desc.setMultivalued(true);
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
        return _identity;
    }

    public Class getJavaClass(
    ) {
        return com.ibm.bg.importexport.archive.mapping.TermStatusMappings.class;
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
        // Validation of a TermStatusMappings runs through this descriptor and its single field
        // validator.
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

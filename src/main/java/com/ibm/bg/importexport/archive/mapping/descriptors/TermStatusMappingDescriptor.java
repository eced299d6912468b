/*
 * Tells Castor XML how a TermStatusMapping object corresponds to a TermStatusMapping element. That
 * element has three single-valued children in fixed order: Term, CurrentStatus and NewStatus. The
 * constructor registers a field descriptor, handler and validator for each; Castor creates
 * children through newInstance and attaches them with setValue when reading, and reads them
 * through getValue when writing. Term is optional, while CurrentStatus and NewStatus are marked
 * required with a minimum of one occurrence.
 */
package com.ibm.bg.importexport.archive.mapping.descriptors;

import com.ibm.bg.importexport.archive.mapping.TermStatusMapping;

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
 * Class TermStatusMappingDescriptor.
 * 
 */
public class TermStatusMappingDescriptor extends XMLClassDescriptorImpl {
    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/


    private boolean _elementDefinition;

    /**
     * Left null by this class and returned unchanged by getNameSpacePrefix.
     */
    private String _nsPrefix;

    private String _nsURI = "http://www.ibm.com/is/bg/importexport";

    /**
     * Matches the item name TermStatusMappingsDescriptor uses for its list entries, so each entry
     * is described by this class.
     */
    private String _xmlName = "TermStatusMapping";

    private XMLFieldDescriptor _identity;


    //----------------/
    //- Constructors -/
    //----------------/

    public TermStatusMappingDescriptor() {
        super();


        // Reported by isElementDefinition; true declares that TermStatusMapping maps to an element
        // of its own.
        _elementDefinition = true;

        //-- set grouping compositor
        setCompositorAsSequence();
        // Reassigned for each child; each descriptor must be registered before the next block
        // overwrites these variables.
        XMLFieldDescriptorImpl  desc           = null;
        FieldHandler            handler        = null;
        FieldValidator          fieldValidator = null;

        //-- initialize element descriptors

        //-- _term
        desc = new XMLFieldDescriptorImpl(com.ibm.bg.importexport.archive.mapping.Term.class, "_term", "Term", NodeType.Element);
        // getValue casts without a guard, so a wrong argument type raises ClassCastException
        // directly. setValue turns any failure, such as a value that is not a Term, into
        // IllegalStateException with only the original exception's text.
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) 
                throws IllegalStateException
            {
                TermStatusMapping target = (TermStatusMapping) object;
                return target.getTerm();
            }
            public void setValue(Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    TermStatusMapping target = (TermStatusMapping) object;
                    target.setTerm( (com.ibm.bg.importexport.archive.mapping.Term) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Gives Castor the empty Term it fills from the element content before calling
            // setValue.
            public Object newInstance(Object parent) {
                return new com.ibm.bg.importexport.archive.mapping.Term();
            }
        };
        desc.setSchemaType("com.ibm.bg.importexport.archive.mapping.Term");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://www.ibm.com/is/bg/importexport");

        // Term is single-valued and, unlike the two status fields, not marked required.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Term is first in the sequence; the order of these registrations is the order the child
        // elements must appear in.
        addSequenceElement(desc);
        // No minimum is set on this validator, in contrast to the setMinOccurs(1) on the status
        // fields below.
        fieldValidator = new FieldValidator();
        desc.setValidator(fieldValidator);
        //-- _currentStatus
        desc = new XMLFieldDescriptorImpl(com.ibm.bg.importexport.archive.mapping.CurrentStatus.class, "_currentStatus", "CurrentStatus", NodeType.Element);
        // Same pattern for CurrentStatus, bound to getCurrentStatus and setCurrentStatus; second
        // in the sequence.
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) 
                throws IllegalStateException
            {
                TermStatusMapping target = (TermStatusMapping) object;
                return target.getCurrentStatus();
            }
            public void setValue(Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    TermStatusMapping target = (TermStatusMapping) object;
                    target.setCurrentStatus( (com.ibm.bg.importexport.archive.mapping.CurrentStatus) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return new com.ibm.bg.importexport.archive.mapping.CurrentStatus();
            }
        };
        desc.setSchemaType("com.ibm.bg.importexport.archive.mapping.CurrentStatus");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://www.ibm.com/is/bg/importexport");

        // Required with a minimum of one. For example, a TermStatusMapping holding only Term and
        // NewStatus has zero CurrentStatus occurrences, below 1, so validation reports it.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        desc.setValidator(fieldValidator);
        //-- _newStatus
        desc = new XMLFieldDescriptorImpl(com.ibm.bg.importexport.archive.mapping.NewStatus.class, "_newStatus", "NewStatus", NodeType.Element);
        // Same pattern for NewStatus, registered last; it must follow CurrentStatus in the XML.
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) 
                throws IllegalStateException
            {
                TermStatusMapping target = (TermStatusMapping) object;
                return target.getNewStatus();
            }
            public void setValue(Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    TermStatusMapping target = (TermStatusMapping) object;
                    target.setNewStatus( (com.ibm.bg.importexport.archive.mapping.NewStatus) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return new com.ibm.bg.importexport.archive.mapping.NewStatus();
            }
        };
        desc.setSchemaType("com.ibm.bg.importexport.archive.mapping.NewStatus");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://www.ibm.com/is/bg/importexport");

        // Required like CurrentStatus; being single-valued, a repeated NewStatus replaces the
        // earlier one through setNewStatus.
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
        // The handlers above cast their target object to this class.
        return com.ibm.bg.importexport.archive.mapping.TermStatusMapping.class;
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
        // Returns the descriptor itself, so validation applies the field validators configured in
        // the constructor.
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

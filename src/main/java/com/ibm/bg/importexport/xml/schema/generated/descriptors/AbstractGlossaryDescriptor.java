package com.ibm.bg.importexport.xml.schema.generated.descriptors;

import com.evdalio.ontology.editor.plugin.io.descriptors.AbstractPluginDescriptor;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Common base of the descriptors of the glossary import/export format that are declared
 * field by field, in the namespace of the format; the fields work as in AbstractPluginDescriptor.
 */
@SuppressWarnings("all")
public abstract class AbstractGlossaryDescriptor extends AbstractPluginDescriptor {

    /** Namespace of the glossary import/export format. */
    public static final String NAMESPACE = "http://www.ibm.com/is/bg/importexport";

    /**
     * @param javaClass the class described
     * @param xmlName the element or type name
     * @param elementDefinition true for a global element, false for a named type
     */
    protected AbstractGlossaryDescriptor(Class javaClass, String xmlName, boolean elementDefinition) {
        // Types carry the namespace of the format; elements take it from their type, as the
        // element descriptors of the package do.
        super(javaClass, xmlName, elementDefinition ? null : NAMESPACE, elementDefinition);
    }

    /**
     * Adds an unnamed container field: its value holds the content of a group (such as a choice)
     * of the element, and its own descriptor names the elements.
     */
    protected XMLFieldDescriptorImpl container(String property, Class type, XMLClassDescriptorImpl typeDescriptor,
            boolean multivalued) {
        XMLFieldDescriptorImpl desc = field(property, "-error-if-this-is-used-", type, NodeType.Element, multivalued);
        desc.setContainer(true);
        desc.setClassDescriptor(typeDescriptor);
        FieldValidator validator = new FieldValidator();
        validator.setMinOccurs(0);
        if (!multivalued) {
            validator.setMaxOccurs(1);
        }
        desc.setValidator(validator);
        // The elements of the group are checked by the group's own descriptor, so the container
        // takes no place in the sequence of this one.
        addFieldDescriptor(desc);
        return desc;
    }
}

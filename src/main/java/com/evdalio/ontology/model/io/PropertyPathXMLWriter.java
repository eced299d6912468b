/*
 * Writes a PropertyPath as SAX events in the form that PropertyPathMLReader reads back. It first
 * emits an empty source class element, then one component element per step carrying label,
 * package, uid and an optional index, each with an optional nested restricted target element. The
 * enclosing PROPERTY_PATH element is not written here, so the caller must open and close it around
 * this call.
 */
package com.evdalio.ontology.model.io;

import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.xml.sax.SAXWriter;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class PropertyPathXMLWriter implements OntoMLTags {
    
    /**
     * {@link #PROPERTY_PATH} corresponds to {@link PropertyPathMLReader}
     * @param namespace - may be empty string
     */
    public void writePropertyPath(PropertyPath pp, String namespace, SAXWriter writer) 
    																	throws SAXException {
        AttributesImpl attr = new AttributesImpl();
        OMSimpleClass sourceClass = pp.getSourceClass();
        assert sourceClass != null;
		// ClassRefXMLWriter fills in the class reference attributes. The reader expects LABEL and
		// "uid" among them.
		ClassRefXMLWriter.write(sourceClass, attr);
        writer.startElement(namespace, PROPERTY_PATH_SOURCE_CLASS, attr);
        writer.endElement(namespace, PROPERTY_PATH_SOURCE_CLASS);
        int size = pp.size();
        for (int i = 0; i < size; i++) {
            PropertyPathStep step = pp.getStep(i);
            OMFunction directProp = step.getDirectProperty();
            AttributesImpl stepAttrs = new AttributesImpl();
            stepAttrs.addAttribute(namespace, LABEL, LABEL, "", directProp.getName());
            // The package is the namespace name of the property's source class, not of the path's
            // source class.
            stepAttrs.addAttribute(namespace, PACKAGE, PACKAGE, "", 
            		directProp.getSourceClass().getNameSpace().getName());
            stepAttrs.addAttribute(namespace, "uid", "uid", 
                                   "", directProp.getID().serialize());
            // Attributes must be complete before startElement, so the index is added here first.
            writeIndexIfExists(step, stepAttrs, namespace);
            writer.startElement(namespace, COMPONENT, stepAttrs);
            // Written between the start and end of the component so that it is nested inside it.
            // The reader relies on that nesting to attach the cast to this step.
            writeRestrictedTargetIfNotNull(step, writer, namespace);
            writer.endElement(namespace, COMPONENT);
        }
    }
    
    private void writeIndexIfExists(PropertyPathStep step, AttributesImpl attr2, 
                                    String namespace) {
        int idx = step.getIndex();
        // Skips only the Integer.MIN_VALUE sentinel. For example, index 0 is still written as "0".
        if (idx != Integer.MIN_VALUE)
            attr2.addAttribute(namespace, INDEX, INDEX, "", String.valueOf(idx));
    }

    private void writeRestrictedTargetIfNotNull(PropertyPathStep step, 
                                                SAXWriter writer, String namespace) 
    				      											throws SAXException {
        OMSimpleClass castedTargetSimpleClass = step.getCastedTargetSimpleClass();
        if (castedTargetSimpleClass != null) {
            AttributesImpl clsAttrs = new AttributesImpl();
            ClassRefXMLWriter.write(castedTargetSimpleClass, clsAttrs);
            writer.startElement(namespace, PROPERTY_PATH_RESTRICTED_TARGET, clsAttrs);
            writer.endElement(namespace, PROPERTY_PATH_RESTRICTED_TARGET);
        }
    }
}

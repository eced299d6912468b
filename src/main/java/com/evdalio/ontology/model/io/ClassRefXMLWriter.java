package com.evdalio.ontology.model.io;

import com.evdalio.ontology.model.OMSimpleClass;

import org.jdom.Element;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Writes the uid, label and package attributes, which use the same names that
 * AbstractClassRefTracker reads back.
 */
public class ClassRefXMLWriter
{
    /**
     * Writes the class reference attributes for the given class to an XML element
     * 
     * @param sc the class for which the reference should be written
     * @param classEl the element to write to
     * @return classEl
     */
    public static Object write(OMSimpleClass sc, Element classEl)
    {
        classEl.setAttribute("uid", sc.getID().serialize());
        classEl.setAttribute("label", sc.getName());

        String value = sc.getNameSpace().getFullName();
        // A null or empty namespace name leaves out the package attribute entirely.
        if (value != null && value.length() > 0)
        {
            classEl.setAttribute("package", value);
        }
        return classEl;
    }

    public static void write(OMSimpleClass sc, AttributesImpl attr)
    {
        attr.addAttribute("", "uid", "uid", "", sc.getID().serialize());
        attr.addAttribute("", "label", "label", "", sc.getName());

        String value = sc.getNameSpace().getFullName();
        // Same rule as the Element variant: the package attribute is written only when the
        // namespace name is non-empty.
        if (value != null && value.length() > 0)
        {
            attr.addAttribute("", "package", "package", "", value);
        }
    }
}

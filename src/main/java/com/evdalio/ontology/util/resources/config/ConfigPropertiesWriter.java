/*
 * Writes a UProperties collection as indented XML. The root is a properties element with one
 * property element per entry, identified by a key attribute. Each property holds an optional
 * comment child and a value child whose tag names the value type. write builds the tree through
 * toXML and streams it with JDOM's pretty format.
 */
package com.evdalio.ontology.util.resources.config;

import com.evdalio.util.resources.config.ConfigXMLTags;
import com.evdalio.util.resources.config.UProperties;
import com.evdalio.util.resources.config.UProperty;
import com.evdalio.util.resources.config.UPropertyValueType;

import java.io.OutputStream;
import java.util.Iterator;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * See {@link com.evdalio.util.resources.config.ConfigPropertiesReader}.
 */
public class ConfigPropertiesWriter implements ConfigXMLTags
{

    private UProperties fProps;
    
	public ConfigPropertiesWriter(UProperties props)
	{
		fProps = props;
	}

	public void write(OutputStream out) throws Exception
	{
        Element root = toXML();
        Document doc = new Document(root);
        XMLOutputter outputter = new XMLOutputter();
        
        // Explicitly set the Format to our liking so that the tags don't
        // go on a single line
        outputter.setFormat(Format.getPrettyFormat());
        
        outputter.output(doc, out);
	}
	
    /**
     * Package-visible so the tree can be built without writing it; element order follows the
     * iteration order of getAllProperties.
     */
    Element toXML()
    {
        Element root  = new Element("properties");
        
        Iterator it = fProps.getAllProperties().iterator();
        while (it.hasNext())
        {
        	UProperty prop = (UProperty) it.next();
        	addProp(prop, root);
        }
        
        return root;
    }
    
    private void addProp(UProperty uProperty, Element root)
    {
        Element propElement  = new Element("property");
        propElement.setAttribute("key", uProperty.getKey());

        String comment = uProperty.getComment();
        if (comment != null)
        {
            Element commentTag  = new Element("comment");
            commentTag.setText(comment);
        	propElement.addContent(commentTag);
        }
        
        // The value is written through toString, so it must be non-null; for example an INTEGER
        // value 5 becomes <intValue>5</intValue>.
        Element valueTag  = new Element(getValueTypeTag(uProperty));
        valueTag.setText(uProperty.getValue().toString());
        
		propElement.addContent(valueTag);

        root.addContent(propElement);
    }
    
    /**
     * Each value type gets its own tag name, so the value's type can be told from the element
     * alone.
     */
    private String getValueTypeTag(UProperty prop)
    {
    	UPropertyValueType vt = prop.getType();
    	if (vt == UPropertyValueType.BOOLEAN)
    		return "boolValue";
    	else if (vt == UPropertyValueType.STRING)
    		return "strValue";
    	else if (vt == UPropertyValueType.INTEGER)
    		return "intValue";
    	else if (vt == UPropertyValueType.FLOAT)
    		return "floatValue";
    	else if (vt == UPropertyValueType.CHAR)
    		return "charValue";
    	else if (vt == UPropertyValueType.ICON)
    		return "iconValue";
    	
    	// An unlisted type trips this assertion when assertions are enabled; otherwise null is
    	// returned to addProp as the tag name.
    	assert false : "Should have has one of the above types for prop: " + prop;
    	
    	return null;
    }
}

/*
 * Specializes the generic object servlet for custom attributes. Its constructor sets the object
 * type, and its overrides supply the XSD check, the conversion from ids to custom attribute
 * objects, and an empty CustomAttributeArray to hold results.
 */
package com.ibm.bg.api.v2.rest.servlet;

import com.ibm.bg.api.v2.model.impl.CustomAttributeArray;
import com.ibm.bg.api.v2.model.impl.GlossaryFactory;
import com.ibm.bg.api.v2.model.impl.ResourceArray;
import com.ibm.bg.api.v2.rest.servlet.utils.ServletUtils;

import java.util.LinkedList;
import java.util.List;

public class CustomAttributeServlet extends BaseObjectServlet {
	private static final long serialVersionUID = -1270985969376216120L;
	
	//set the type Object
	public CustomAttributeServlet(){
		super.setObjectType(CUSTOM_ATTRIBUTE_OBJECT); 
	}
	
	@Override
	protected void validateXMLSchema(String xml) throws Exception{
		// Throws IllegalArgumentException if the serializer's class-to-XSD map has no entry for
		// CustomAttributeArray. Invalid XML fails with a SAXParseException.
		ServletUtils.validateXML(xml, CustomAttributeArray.class);
	}
    
    @Override
    protected List createBaseObjectList(String[] ids) {
        GlossaryFactory factory = GlossaryFactory.getGlossaryFactory();
        List baseObjects = new LinkedList();
        
       // if no ids, return an empty list
        if (ids==null || ids.length == 0) {
            return baseObjects;
        }
        
        for (int i=0; i<ids.length; i++) {
            // Each id gives one custom attribute, kept in array order, with null as the second
            // factory argument.
            baseObjects.add(factory.createCustomAttribute(ids[i], null));
        }
        
        return baseObjects;        
    }
    
    @Override
    protected ResourceArray createResourceArray() {
        return new CustomAttributeArray();
    }
}

/*
 * Adapts BaseObjectServlet to custom attribute resources. The constructor sets the object type,
 * and the overrides supply three things: schema validation against CustomAttributeArray, objects
 * built from an id array, and an empty CustomAttributeArray used as the response container.
 */
package com.ibm.bg.api.v3.rest.servlet;

import com.ibm.bg.api.v3.model.impl.CustomAttributeArray;
import com.ibm.bg.api.v3.model.impl.GlossaryFactory;
import com.ibm.bg.api.v3.model.impl.ResourceArray;
import com.ibm.bg.api.v3.rest.servlet.utils.ServletUtils;

import java.util.LinkedList;
import java.util.List;

public class CustomAttributeServlet extends BaseObjectServlet {

    private static final long serialVersionUID = -1270985969376216120L;

    /**
     * Constructor
     */
    public CustomAttributeServlet() {
        super();
        // The type is fixed once in the constructor, so it is in place before the container sends
        // any request to the inherited handlers.
        this.setObjectType(CUSTOM_ATTRIBUTE_OBJECT);
    }
    
    /**
     * @see BaseServlet#validateXMLSchema(String)
     */
    protected void validateXMLSchema(final String xml) throws Exception {
        ServletUtils.validateXML(xml, CustomAttributeArray.class);
    }

    /**
     * @see BaseObjectServlet#createBaseObjectList(java.lang.String[]) 
     */
    protected List createBaseObjectList(String[] ids) {
        GlossaryFactory factory = GlossaryFactory.getGlossaryFactory();
        List baseObjects = new LinkedList();
        // Null or empty ids produce an empty list rather than null, so callers can iterate over
        // the result without a check.
        if (ids == null || ids.length == 0) {
            return baseObjects;
        }
        for (int i = 0; i < ids.length; i++) {
            // Each id becomes one custom attribute, created with a null second argument. Input
            // order is kept, so ids {"a","b"} give two objects in that order.
            baseObjects.add(factory.createCustomAttribute(ids[i],null));
        }
        return baseObjects;
    }

    /**
     * @see BaseObjectServlet#createResourceArray()
     */
    protected ResourceArray createResourceArray() {
        return new CustomAttributeArray();
    }

}

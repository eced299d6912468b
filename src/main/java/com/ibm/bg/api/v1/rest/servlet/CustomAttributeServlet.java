/*
 * Fits custom attribute definitions into BaseObjectServlet. It sets the object type, names the XSD
 * that request XML is checked against, turns ids into objects and supplies the empty array type
 * that holds results.
 */
package com.ibm.bg.api.v1.rest.servlet;

import com.ibm.bg.api.v1.model.impl.CustomAttributeArray;
import com.ibm.bg.api.v1.model.impl.GlossaryFactory;
import com.ibm.bg.api.v1.model.impl.ResourceArray;
import com.ibm.bg.api.v1.rest.servlet.utils.ServletUtils;

import java.util.LinkedList;
import java.util.List;

/*
 * Handles get/put/post/delete requests for custom attribute definitions
 */
public class CustomAttributeServlet extends BaseObjectServlet
{

	private static final long serialVersionUID = -5807723161903424178L;

	public CustomAttributeServlet()
	{
		this.setObjectType(CUSTOM_ATTRIBUTE_OBJECT);
	}

	protected void validateXMLSchema(String xml) throws Exception 
	{
		ServletUtils.validateXML(xml, CustomAttributeArray.class);
	}

	protected List createBaseObjectList(String[] ids) 
	{
		GlossaryFactory factory = GlossaryFactory.getGlossaryFactory();
		List baseObjects = new LinkedList();
		// Null or empty ids give an empty list, never null. Otherwise there is one object per id,
		// in id order, each built with null as its second factory argument.
		if (ids != null && ids.length != 0)
		{
			for (int i = 0; i < ids.length; i++) 
			{
				baseObjects.add(factory.createCustomAttribute(ids[i], null));
			}
		}
		return baseObjects;
	}

	protected ResourceArray createResourceArray() 
	{
		return new CustomAttributeArray();
	}

}

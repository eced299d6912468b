/*
 * Adapts the generic object servlet to categories. It sets the category object type, validates
 * incoming XML against the XSD mapped to CategoryArray, turns ids into category objects, and
 * supplies an empty CategoryArray to hold results.
 */
package com.ibm.bg.api.v2.rest.servlet;

import com.ibm.bg.api.v2.model.impl.CategoryArray;
import com.ibm.bg.api.v2.model.impl.GlossaryFactory;
import com.ibm.bg.api.v2.model.impl.ResourceArray;
import com.ibm.bg.api.v2.rest.servlet.utils.ServletUtils;

import java.util.LinkedList;
import java.util.List;

public class CategoryServlet extends BaseObjectServlet
{

	private static final long serialVersionUID = 6190478033883711887L;

	public CategoryServlet()
	{
		this.setObjectType(CATEGORY_OBJECT);
	}

	protected void validateXMLSchema(String xml) throws Exception 
	{
		ServletUtils.validateXML(xml, CategoryArray.class);
	}

	protected List createBaseObjectList(String[] ids) 
	{
		GlossaryFactory factory = GlossaryFactory.getGlossaryFactory();
		List baseObjects = new LinkedList();
		if (ids != null && ids.length != 0)
		{
			for (int i = 0; i < ids.length; i++) 
			{
				// Each id becomes one category, kept in array order, with null as the second
				// factory argument. A null or empty id array gives an empty list.
				baseObjects.add(factory.createCategory(ids[i], null));
			}
		}
		return baseObjects;
	}

	protected ResourceArray createResourceArray() 
	{
		return new CategoryArray();
	}

}

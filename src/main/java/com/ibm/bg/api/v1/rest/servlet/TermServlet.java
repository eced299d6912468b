/*
 * Fits Term resources into BaseObjectServlet. It sets the term object type, validates request XML
 * against the TermArray XSD, turns ids into terms and supplies an empty TermArray for results.
 */
package com.ibm.bg.api.v1.rest.servlet;

import com.ibm.bg.api.v1.model.impl.TermArray;
import com.ibm.bg.api.v1.model.impl.GlossaryFactory;
import com.ibm.bg.api.v1.model.impl.ResourceArray;
import com.ibm.bg.api.v1.rest.servlet.utils.ServletUtils;

import java.util.LinkedList;
import java.util.List;

/*
 * Handles get/put/post/delete requests for Term resources
 */
public class TermServlet extends BaseObjectServlet
{

	private static final long serialVersionUID = 4128377529601935270L;

	public TermServlet()
	{
		this.setObjectType(TERM_OBJECT);
	}

	protected void validateXMLSchema(String xml) throws Exception 
	{
		ServletUtils.validateXML(xml, TermArray.class);
	}

	protected List createBaseObjectList(String[] ids) 
	{
		GlossaryFactory factory = GlossaryFactory.getGlossaryFactory();
		List baseObjects = new LinkedList();
		// Null or empty ids give an empty list. Otherwise there is one term per id, in order, each
		// built with null as its second factory argument.
		if (ids != null && ids.length != 0)
		{
			for (int i = 0; i < ids.length; i++) 
			{
				baseObjects.add(factory.createTerm(ids[i], null));
			}
		}
		return baseObjects;
	}

	protected ResourceArray createResourceArray() 
	{
		return new TermArray();
	}

}

/*
 * Shared REST handling for glossary objects addressed by id. GET and DELETE parse ids from the
 * path or query string, have the subclass turn them into objects, and pass those to the service to
 * inflate or delete. POST and PUT read one XML resource and validate it with the subclass's schema
 * check. They then require that a create carries no RID and an update carries the RID from the
 * URL, deserialize again, and save through the service. The objectType set by each subclass picks
 * the delete and save calls, and failures are reported as error resources rather than thrown.
 */
package com.ibm.bg.api.v2.rest.servlet;

import com.ibm.bg.api.rest.dispatch.RESTDispatcher;
import com.ibm.bg.api.v2.model.BaseObject;
import com.ibm.bg.api.v2.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v2.model.impl.ResourceArray;
import com.ibm.bg.api.v2.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v2.service.GlossaryService;
import com.ibm.bg.services.BGSecurityException;
import com.ibm.bg.services.validator.exception.InvalidRequestException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/*
 * Handles get/put/post/delete requests for various types of BaseObjects (Term, Category) 
 */
public abstract class BaseObjectServlet extends BaseServlet implements Servlet 
{

	private static final long serialVersionUID = -1669661963169302336L;
	
	/**
	 * Type tags for setObjectType. doDelete and the save path switch on them, and ASSET_OBJECT has
	 * no case in either switch.
	 */
	public final static int TERM_OBJECT = 0;
	public final static int CATEGORY_OBJECT = 1;
	public final static int CUSTOM_ATTRIBUTE_OBJECT = 2;
	public final static int USER_OBJECT = 3;
	public final static int USER_GROUP_OBJECT = 4;
	public final static int ASSET_OBJECT = 5;
	/**
	 * Stays -1 until a subclass calls setObjectType. With -1, delete and save end in
	 * IllegalStateException, which is reported as an internal error.
	 */
	private int objectType = -1;
	
	public void setObjectType(int type)
	{
		this.objectType = type;
	}
	
	/**
	 * Called on the raw request body before it is deserialized. Any exception it throws is
	 * reported as a bad request.
	 */
	protected abstract void validateXMLSchema(String xml) throws Exception;	
	
	
	/**
	 * Receives the array from parseIds, which is never null but may hold empty strings; a path of
	 * just a slash, for example, gives one empty id.
	 */
	protected abstract List createBaseObjectList(String[] ids);
	
	protected abstract ResourceArray createResourceArray();
	
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException 
	{
		try 
		{
			GlossaryService svc = getGlossaryServiceImpl(request);
			// Several ids are allowed here, given either as repeated id parameters or as a
			// comma-separated list.
			String[] ids = parseIds(request, true);
			List inflatedBaseObjects = null;
			List baseObjects = createBaseObjectList(ids);
			ResourceArray result = createResourceArray();			
			//Inflate the newly created term/category objects
			inflatedBaseObjects = svc.inflateBaseObjects(baseObjects);			
			// A count mismatch is treated as not found; three ids that inflate to two objects are
			// refused, without saying which id is missing.
			if (inflatedBaseObjects == null || inflatedBaseObjects.size() != baseObjects.size())
			{
				ServletUtils.sendErrorResourceResponse("Not found", "One or more of the given objects wasn't found in the repository.", request, response);
				return;
			}
			result.setObjects(inflatedBaseObjects);
			ServletUtils.setResponseHeaders(response);
			String xmlResponse = ServletUtils.getXStreamSerializer().toXML(result);
			ServletUtils.setContent(response, xmlResponse);
			
		}	
		catch(BadIdException be)
		{ 
			ServletUtils.sendErrorResourceResponse("Bad request", "Bad ID: "+be.getMessage(),be, request, response);
		}
		catch(NoSuchElementException cause)
		{
			ServletUtils.sendErrorResourceResponse("Not found", "One or more of the given objects wasn't found in the repository.", cause, request, response);
		}
		catch(Exception e)
		{ 
			ServletUtils.sendErrorResourceResponse("Internal error", e.getMessage(),e, request, response);
		}
	}
	
	protected void doDelete(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException 
	{		
		try 
		{
			GlossaryService svc = getGlossaryServiceImpl(request);
			String[] ids = parseIds(request, true);
			List baseObjects = createBaseObjectList(ids);
			// Nothing is written to the response when a delete succeeds. Only the error cases
			// write a body.
			switch(objectType)
			{
				case TERM_OBJECT:
				case CATEGORY_OBJECT:
					svc.deleteGlossaryObjects(baseObjects);
					break;
				case CUSTOM_ATTRIBUTE_OBJECT:
					svc.deleteCustomAttributes(baseObjects);
					break;
				case USER_OBJECT:
				case USER_GROUP_OBJECT:
					ServletUtils.sendErrorResourceResponse("Unsupported operation","User/UserGroup objects cannot be deleted using this API",request, response);
					break;
				default : // should never reach here
					throw new IllegalStateException("Unknown objectType="+objectType);
			}
		}
		catch(BadIdException be)
		{ 
			ServletUtils.sendErrorResourceResponse("Bad request", "Bad ID: "+be.getMessage(),be, request, response);
		}
		catch(NoSuchElementException nse)
		{
			ServletUtils.sendErrorResourceResponse("Not found", "One or more of the given objects wasn't found in the repository.", nse, request, response);
		}
		catch(BGSecurityException bgse)
		{
			ServletUtils.sendErrorResourceResponse("Authorization failed", "Unauthorized delete operation.", bgse, request, response);
		}
		catch(Exception e)
		{ 
			ServletUtils.sendErrorResourceResponse("Internal error", e.getMessage(),e, request, response);
		}
	}
	
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException 
	{
		saveResource(request, response, true);
	}
	
	protected void doPut(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException 
	{
		saveResource(request, response, false);
	}
	
	/**
	 * POST (create true) takes no id, and PUT takes exactly one id, from the URL path only. The
	 * body is read, schema-checked and deserialized here only to validate it, and the second
	 * overload does the saving.
	 */
	private void saveResource(HttpServletRequest request, HttpServletResponse response, boolean create) throws IOException
	{
		try
		{
			String[] reqRids = create ? null : parseIds(request, false);
			String reqRid = null;
			
			if(!create){
				if(reqRids == null || reqRids.length != 1)	{
					throw new BadIdException("Failed to parse id for update operation. pathInfo="+request.getPathInfo());
				}
				reqRid = reqRids[0];
			}
			
			String xml = null;
			try
			{
				xml = ServletUtils.readXmlRequest(request);
			}
			catch (IOException ioe)
			{
				ServletUtils.sendErrorResourceResponse("Bad request", "Failed to read xml request: " + ioe.getMessage(), ioe, request, response);
				return;
			}

			// validate the XML against the Schema
			try
			{
				// Schema problems are reported before XStream reads the body, so a body that fails
				// the check never reaches the model classes.
				validateXMLSchema(xml);
			}
			catch (Exception exp)
			{
				ServletUtils.sendErrorResourceResponse("Bad request","Failed to validate schema: " + exp.getMessage(),exp,request,response);
				return;
			}
			
			// XML whose root is not a ResourceArray fails this cast and is reported as an internal
			// error by the last catch.
			ResourceArray resourceArr = (ResourceArray)ServletUtils.getXStreamSerializer().fromXML(xml);
			if(resourceArr == null || resourceArr.getObjects() == null){
				ServletUtils.sendErrorResourceResponse("Bad request", "Failed to find resources to create in the XML request ", request, response);
				return;
			}
			else if (resourceArr.getObjects().size() != 1)
			{
				// Exactly one object per request is allowed, so a body with two terms is refused
				// even though the service calls take lists.
				ServletUtils.sendErrorResourceResponse("Bad request", "Illegal XML request. Exactly one resource is expected",request, response);
				return;
			}
			
			BaseObject	b = (BaseObject) resourceArr.getObjects().get(0);
			// Enforce that RID is defined in non-empty, for all resources in this request 
			if(create){
				// A RID made only of whitespace counts as empty for a create.
				if(b.getRid() != null && b.getRid().trim().length() > 0){			
					ServletUtils.sendErrorResourceResponse("Bad request",
							"Create operation requires empty RID for all resources. Object with name '" + b.getName() + "' has RID",
							request, response);
					return;
				}
				
			}else{
				if(b.getRid() == null || b.getRid().trim().equals("")){
					ServletUtils.sendErrorResourceResponse("Bad request",
							"Update operation requires RID for all resources. Object with name '" + b.getName() + "' has no RID",
							request, response);
					return;
				}
				// Verify that the RID of the resource matches the RID in the request
				if(!b.getRid().equals(reqRid)){
					ServletUtils.sendErrorResourceResponse("Bad request",
							"Request RID [" + reqRid + "] does not match the RID of the resource in the XML. Object with name '" + b.getName() + "' has rid ["+b.getRid()+"]",
							request, response);
					return;
					
				}
			}
			
			// The body is deserialized again inside this call, so the object saved is a new
			// instance rather than b.
			saveResource(xml, request, response);
		}
		catch(BadIdException be)
		{
			ServletUtils.sendErrorResourceResponse("Bad request", "Bad ID: "+be.getMessage(),be, request, response);
		}
		catch(InvalidRequestException inse)
		{
			ServletUtils.sendErrorResourceResponse("Bad request", "Invalid request: "+inse.getMessage(), inse, request, response);
		}
		catch(BGSecurityException bgse)
		{
			ServletUtils.sendErrorResourceResponse("Authorization failed", "Unauthorized save operation.", bgse, request, response);
		}
		catch(Exception e)
		{
			ServletUtils.sendErrorResourceResponse("Internal error", e.getMessage(),e, request, response);
		}
	}
	
	private void saveResource(String xml, HttpServletRequest request, HttpServletResponse response) throws IOException 
	{
		ResourceArray baseObjectsArr = (ResourceArray)ServletUtils.getXStreamSerializer().fromXML(xml);
		GlossaryService svc = getGlossaryServiceImpl(request);
		
		List baseObjects = baseObjectsArr.getObjects();
		Iterator it = baseObjects.iterator();
		while(it.hasNext()){
			BaseObjectImpl obj = (BaseObjectImpl)it.next();
			// Every deserialized object is marked Inflated before the service sees it.
			obj.setState("Inflated");
		}
		
		switch(objectType)
		{
			case TERM_OBJECT:
			case CATEGORY_OBJECT:
				baseObjects = svc.saveGlossaryObjects(baseObjects);	
				break;
			case CUSTOM_ATTRIBUTE_OBJECT:
				baseObjects = svc.saveCustomAttributes(baseObjects);
				break;
			case USER_OBJECT:
			case USER_GROUP_OBJECT:
				// No catch handles this exception type specially, so the caller reports it as an
				// internal error.
				throw new UnsupportedOperationException("User/UserGroup objects cannot be saved using this API");
			default: // should never reach here
				throw new IllegalStateException("Unknown objectType="+objectType);
		}
		
		// The list returned by the service replaces the request's list, so the response carries
		// what the service returned.
		baseObjectsArr.setObjects(baseObjects);
		String xmlResponse = ServletUtils.getXStreamSerializer().toXML(baseObjectsArr);
		ServletUtils.setResponseHeaders(response);
		ServletUtils.setContent(response, xmlResponse);
	}
	
	

	/**
	 * Path info takes precedence over the query string: a non-empty path gives one id with its
	 * first character dropped, so /abc gives abc. Otherwise the id query parameter is used.
	 * Repeated id parameters are returned as given, while a single one is decoded and split on
	 * commas, so id=a,b gives [a, b]. When queryStringAllowed is false, any id given in the query
	 * string is refused with BadIdException.
	 */
	private String[] parseIds(HttpServletRequest request, boolean queryStringAllowed) throws BadIdException 
	{
		if(RESTDispatcher.getRealPathInfo(request) != null)
		{
			String realPathInfo = RESTDispatcher.getRealPathInfo(request);
			if (realPathInfo != null && realPathInfo.length() > 0)
			{
				// Only the first character is removed, on the assumption that the path info starts
				// with a slash.
				String pathId = realPathInfo.substring(1);
				return new String[]{pathId};
			}
		}
		
		if(request.getQueryString() != null)
		{
			String[] idValues = request.getParameterValues("id");
			// More than 1 id param is given - which means they're not comma-delimited
			if (idValues != null && idValues.length > 1) 
			{
				if (queryStringAllowed)
				{
					// getParameterValues has already decoded the IDs
					return idValues;
				}
				else
				{
					throw new BadIdException("A single ID is expected in the URL path, and not as a query string");
				}
			}
			// the following handles means that only 1 id param is given, so its possible that it is a comma-delimited
			// list of values (or maybe just 1 value)
			String queryString = request.getQueryString();
			try 
			{
				String ids = ServletUtils.getParamDecoded(queryString, "id");

				// A null or empty decoded value counts as a missing id.
				if (ids == null || ids.length() == 0)
				{
					throw new BadIdException("request is missing id");
				}

				if (queryStringAllowed)
				{
					return ids.split(",");
				}
				else
				{
					throw new BadIdException("A single ID is expected in the URL path, and not as a query string");
				}
			}
			catch (UnsupportedEncodingException unse)
			{
				throw new BadIdException("Failed to decode id as UTF8");
			}
		}
		else
		{
			throw new BadIdException("request is missing param: id");
		}
	}
	
	/**
	 * Unchecked, so parseIds can throw it through methods that do not declare it. Each handler
	 * catches it and answers with a bad request.
	 */
	class BadIdException extends RuntimeException
	{
		private static final long serialVersionUID = -8905433326827275200L;
		public BadIdException(String message)
		{
			super(message);
		}
	}
	
}

/*
 * Serves asset resources over HTTP for reading only. doGet handles a request carrying a name
 * parameter itself, running a paged name search through GlossaryService and returning the hits as
 * an AssetArray in XML; every other GET goes to BaseObjectServlet.doGet. delete, post and put each
 * reply with an Unsupported operation error resource, and validateXMLSchema throws, because no
 * request body is accepted for assets. createBaseObjectList and createResourceArray are the
 * asset-specific factory overrides, and doGet itself uses createResourceArray for its search
 * response.
 */
package com.ibm.bg.api.v3.rest.servlet;

import com.ibm.bg.api.v3.model.impl.AssetArray;
import com.ibm.bg.api.v3.model.impl.GlossaryFactory;
import com.ibm.bg.api.v3.model.impl.ResourceArray;
import com.ibm.bg.api.v3.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v3.service.GlossaryService;
import com.ibm.bg.services.validator.exception.InvalidRequestException;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/*
 * Handles get requests for Asset resources; delete/post/put are rejected
 */
public class AssetServlet extends BaseObjectServlet
{
	private static final long serialVersionUID = 3862233182972214926L;

	public AssetServlet()
	{
		// Fixes the type tag the inherited servlet code works with for every request this servlet
		// handles.
		this.setObjectType(ASSET_OBJECT);
	}

	protected void validateXMLSchema(String xml) throws Exception
	{
		// no validation to perform - assets are not updatable
		throw new IllegalStateException("validateXMLSchema should never be executed on Asset resources");
	}	
	
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException 
	{
		// Only the presence of name is tested here; its value is read again from the raw query
		// string and decoded by ServletUtils.
		if (request.getParameter("name")!=null)//If param 'name' is present, then its the name based assets searching
		{
			try 
			{
				String name = ServletUtils.getParamDecoded(request.getQueryString(), "name");
				// Defaults when absent are 1000 results per page and page 1; a given value that
				// parsePositiveIntParameter rejects ends the request with Bad request.
				int pageSize = 1000;
	            String pageSizeStr = request.getParameter("pageSize");
	            if (pageSizeStr != null) 
	            {
	            	try
	            	{
	            		pageSize = ServletUtils.parsePositiveIntParameter(pageSizeStr, "pageSize");
	            	}
	            	catch (IllegalArgumentException ile)
	            	{
	    				ServletUtils.sendErrorResourceResponse("Bad request", ile.getMessage(), request, response);
	    				return;
	            	}
				}
	            int pageIdx = 1; 
	            String pageIdxStr = request.getParameter("pageNumber");
	            if(pageIdxStr != null)
	            {
	            	try
	            	{
	            		pageIdx = ServletUtils.parsePositiveIntParameter(pageIdxStr, "pageNumber");
	            	}
	            	catch(IllegalArgumentException ile)
	            	{
	            		ServletUtils.sendErrorResourceResponse("Bad request", ile.getMessage(), request, response);
	            		return;
	            	}
	            }
	            // A comma list such as type=a,b becomes [a, b]; without type the service receives
	            // null.
	            List assetTypes = (request.getParameter("type")!=null)?Arrays.asList(request.getParameter("type").split(",")):null;
				GlossaryService svc = getGlossaryServiceImpl(request);
				ResourceArray result = createResourceArray();
				List results = svc.searchAssetsByName(name, assetTypes, pageIdx, pageSize); 
				result.setObjects(results);
				ServletUtils.setResponseHeaders(response);
				// The AssetArray goes through the shared serializer, so its root element carries
				// the assetResource schema location.
				String xmlResponse = ServletUtils.getXStreamSerializer().toXML(result);
				ServletUtils.setContent(response, xmlResponse);
				return;
				
			} 
			catch(InvalidRequestException ie)
			{
				// An invalid request reported by the service maps to Bad request, any other
				// failure to Internal error, and every branch returns so nothing more is written.
				ServletUtils.sendErrorResourceResponse("Bad request","Invalid request: "+ie.getMessage(), ie, request, response);
				return;
			}
			catch(Exception e)
			{ 
				ServletUtils.sendErrorResourceResponse("Internal error", e.getMessage(),e, request, response);
				return;
			}
		}
		else//If param 'name' is not present, then call super classes doGet
		{			
			super.doGet(request, response);
		}
		
	}

	protected void doDelete(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException 
	{	
		ServletUtils.sendErrorResourceResponse("Unsupported operation", "'delete' operation is not supported for type Asset",request, response);
		
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException 
	{
		ServletUtils.sendErrorResourceResponse("Unsupported operation", "'post' operation is not supported for type Asset",request, response);
		
	}

	protected void doPut(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException 
	{
		ServletUtils.sendErrorResourceResponse("Unsupported operation", "'put' operation is not supported for type Asset",request, response);
		
	}

	protected List createBaseObjectList(String[] ids) 
	{
		GlossaryFactory factory = GlossaryFactory.getGlossaryFactory();
		List baseObjects = new LinkedList();
		// Null or empty ids give an empty list; otherwise each id, duplicates included, becomes
		// one asset created with a null second argument.
		if (ids != null && ids.length != 0)
		{
			for (int i = 0; i < ids.length; i++) 
			{
				baseObjects.add(factory.createAsset(ids[i], null));
			}
		}
		return baseObjects;
	}

	protected ResourceArray createResourceArray() 
	{
		return new AssetArray();
	}

	
}

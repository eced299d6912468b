/*
 * Serves the icon image for a metaclass named by the last segment of the request URI. Caching
 * headers are set first. The name is resolved to an EClass, converted to an OMSimpleClass, and
 * mapped to a small or big icon path. That path is read either from the web application's
 * resources or, when it matches the in-database pattern, from a stored image object fetched by id
 * in a read session under the system logon. The raw bytes are written to the response, or a 404 is
 * sent.
 */
package com.ibm.bg.web.servlets;

import com.ibm.is.vr.client.model.VRBadPathException;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.ImageHolder;
import com.evdalio.ontology.metadataobjects.BinaryItem;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.util.IconUtil;
import com.evdalio.ontology.util.SystemLogin;
import com.evdalio.persistence.hib.MDFinder;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.io.IOUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.emf.ecore.EClass;

/**
 *  Returns an image matching a given metaclass.
 *
 */
public class MetaClassImageServlet extends HttpServlet {

	private static final long serialVersionUID = 2881046248052752454L;

	public static final String IBM_COPYRIGHT =
    "Licensed Materials "
      + (char) 0x2013
      + " Property of Acme "
      + '\u00A9'
      + " Copyright Acme Inc. "
      + "2010"
      + "  All Rights Reserved.";

	/**
	 * Must match the whole icon key: for "imageInDb-123.do", group 1 is "123" and becomes the
	 * database id.
	 */
	private Pattern IMAGE_IN_DB_PATTERN = Pattern.compile("imageInDb-(-?\\d*).do");

    protected void doGet(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {

        // Runs before any lookup, so the caching headers or 304 status are in place even when a
        // 404 follows.
        setExpiration(request, response);

        // The metaclass name comes as the last part of the URI
        String requestURI = request.getRequestURI();
        // For "/ctx/images/pkg.Foo" this yields "pkg.Foo". A URI with no '/' yields the whole URI,
        // since lastIndexOf returns -1.
        String metaClassName = requestURI.substring(requestURI.lastIndexOf('/') + 1);
        
        // The second parameter specifies the size ("small" or "big")
        String imageSize = request.getParameter("imageSize");
        // A missing or empty parameter falls back to "small".
        imageSize = imageSize != null && !imageSize.equals("") ? imageSize : "small";
        
        EClass eClass;
        try {
            eClass = VRModelUtil.getEClassByFullName(metaClassName);
        } catch (VRBadPathException e) {
            // An unknown metaclass name ends the request with a 404 carrying the exception
            // message.
            response.sendError(HttpServletResponse.SC_NOT_FOUND, e.getMessage());
            return;
        }
        OMSimpleClass omClass = (OMSimpleClass) OM2VRConverterUtil.toOMConcept(eClass);        
        String iconKey = null;

        // Only "small" (any case) picks the inherited icon. Every other value, including "big" or
        // a typo, picks the big icon.
        if (imageSize.equalsIgnoreCase("small"))
            iconKey = IconUtil.getInheritedIconPath(omClass, 0);
        else
            iconKey = IconUtil.getBigIconPath(omClass, 0);
        
        // Icons stored in the database are referenced by their id
        Matcher matcher = IMAGE_IN_DB_PATTERN.matcher(iconKey);
        // On a match the key is reduced to the numeric id, so it no longer starts with
        // "/resources" and takes the database branch below.
        if (matcher.matches())
        	iconKey = matcher.group(1);
        
        byte[] imageDataBytes = null;
		// Keys under "/resources" are read from the servlet context. Every other key is handed to
		// the database loader as an id.
		if (iconKey.startsWith("/resources")) {
      	  URL url = getServletContext().getResource(iconKey);
      	  imageDataBytes = IOUtil.toByteArray(url.openStream());
        } else {
          imageDataBytes = loadImageBytesFromDb(iconKey);
        }
		
        // A null result comes from the database path, when the object is missing or the lookup
        // threw.
        if (imageDataBytes == null) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        OutputStream out = response.getOutputStream();
        out.write(imageDataBytes);
        out.close();

    }

    /**
     * Parses the key as a long, builds a resident id from it, and looks up the ImageHolder inside
     * a read session run as the system logon. Returns the bytes of its image data item, or null
     * when no holder exists. Any Throwable, including a NumberFormatException from an empty or
     * non-numeric key, is passed to failOrLogError, and null is returned if that call returns.
     */
    private byte[] loadImageBytesFromDb(final String iconKey) {
        
    	BinaryItem imageBytes = null;
		try {
			imageBytes = 
				(BinaryItem) ApiAction.executeInReadSession(SystemLogin.getSystemLogon(), new Command() {
	            	public Object execute() {
	            		ImageHolder imageObject = 
	            			(ImageHolder) MDFinder.getMDObjectByUID(UniqueID.createResidentID(Long.parseLong(iconKey)), 2);
	            		
	            		if (imageObject != null) {
	            			BinaryItem imageDataItem = (BinaryItem) imageObject.getImageDataItem();
	            			return imageDataItem;
	            		}
	            		else
	                        return null;
	            		
	            	}
	        	});
		} catch (Throwable e) {
			AssertionUtil.failOrLogError(e);
		}
		
		if (imageBytes != null)
			return imageBytes.getBytes();
		else
            return null;
    	
    }
    
    private void setExpiration(
        HttpServletRequest httpServletRequest,
        HttpServletResponse httpServletResponse) {

        // getDateHeader returns -1 when the header is absent.
        long ifModifiedSince = httpServletRequest.getDateHeader("If-Modified-Since");
        
        // Any positive If-Modified-Since date gives 304 without comparing it to anything, and then
        // no Expires or Last-Modified header is set.
        if (ifModifiedSince > 0) 
            // They have it, so just say "not changed".  
            httpServletResponse.setStatus(HttpServletResponse.SC_NOT_MODIFIED);            
        else {
        
            Calendar nowPlusOneMonth = Calendar.getInstance();
            long current = new Date().getTime();
            
            // Calendar month arithmetic clamps the day, e.g. Jan 31 plus one month gives the last
            // day of February.
            nowPlusOneMonth.add(Calendar.MONTH, 1);
    
            httpServletResponse.setDateHeader("Expires", nowPlusOneMonth.getTime().getTime());
            httpServletResponse.setDateHeader("Last-Modified", current);
        }

    }

}

/*
 * Builds an image path by joining a web context, an images folder and the given path.
 */
package com.ibm.bg.web.popper;

import javax.servlet.http.HttpServletRequest;

/**
 * Utility class to resolve paths of the images of the web application.
 * 
 */
public class WebAppImageUtil {
  
  public static String resolveIconPath(String path, HttpServletRequest request) {
    return request == null ? resolveIconPathBasedUsingContext(path, null) : resolveIconPathBasedUsingContext(path, request.getContextPath());
  }
  
  public static String resolveIconPathBasedUsingContext(String path, String context) {
    if( path == null )
      return null;
    String s = "";
    if( context != null )
      s = context;
    // Example: path "a.gif" with context "/app" gives "/app/images/a.gif"; a null context gives
    // "/images/a.gif".
    if( !path.startsWith("/") )
      path = "/" + path;
    s = s + "/images" + path;
    return s;
  }

  

}

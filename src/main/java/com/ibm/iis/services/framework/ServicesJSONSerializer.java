/*
 * Writes a Message to an HTTP response as gzipped JSON. Content that is already a JSONObject or
 * JSONArray is attached as it is to an otherwise empty serialized message, so it is not converted
 * again as a bean. The message's iframe flag chooses which writer is used.
 */
package com.ibm.iis.services.framework;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class ServicesJSONSerializer
{
  
  public static void serializeMessage(Message message, HttpServletResponse response) throws Exception
  {
    Object content = message.getContent();
    boolean contentIsJSON = (content != null) && (content instanceof JSONObject || content instanceof JSONArray);
    JSONObject jsonResponse = null;
    if (contentIsJSON) 
    {
      // Serialize an empty message and attach the JSON content as is
      Message emptyMessage = new Message(null,null,null);
      jsonResponse = JSONRequestUtil.fromObjectForSerialization(emptyMessage);
      jsonResponse.element("content", content);
    }
    else
    {
      jsonResponse = JSONRequestUtil.fromObjectForSerialization(message);
    }
    if (message.isForIFrame())
    {
      JSONRequestUtil.writeGzippedJSONResponseForIframe(response, jsonResponse);
    }
    else
    {
      JSONRequestUtil.writeGzippedJSONResponse(response, jsonResponse);
    }      
    
  }
 
 
}

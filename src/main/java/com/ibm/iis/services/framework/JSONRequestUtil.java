package com.ibm.iis.services.framework;

import java.io.OutputStream;
import java.io.OutputStreamWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.sf.json.JsonConfig;
import net.sf.json.util.PropertyFilter;

/**
 * Util class for handling posted and response JSON.
 */
public class JSONRequestUtil {

	/**
     * Writes JSON to the response
     */
    public static void writeGzippedJSONResponse(HttpServletResponse responseObject, JSONObject jsonObject) 
    throws Exception {
    	writeGzippedJSONResponseInternal(responseObject, jsonObject, false);
    }

    /**
     * Writes JSON to the response
     */
    public static void writeGzippedJSONResponse(HttpServletResponse responseObject, JSONArray jsonArray) 
    throws Exception {
    	writeGzippedJSONResponseInternal(responseObject, jsonArray, false);
    }
    
    /**
     * Writes JSON to the response wrapped in an HTML document for an IFRAME
     */
    public static void writeGzippedJSONResponseForIframe(HttpServletResponse responseObject, JSONObject jsonObject) 
    throws Exception {
    	writeGzippedJSONResponseInternal(responseObject, jsonObject, true);
    }

    /**
     * Writes JSON to the response wrapped in an HTML document for an IFRAME
     */
    public static void writeGzippedJSONResponseForIframe(HttpServletResponse responseObject, JSONArray jsonArray) 
    throws Exception {
    	writeGzippedJSONResponseInternal(responseObject, jsonArray, true);
    }    
    
    /**
     * Sets the content type and writes JSON to the response
     */
    private static void writeGzippedJSONResponseInternal(HttpServletResponse responseObject, Object obj, boolean asHTMLDocument) 
    throws Exception {
		String contextType = asHTMLDocument ? "text/html" : "text/json";
		responseObject.setContentType(contextType);
        streamContent(responseObject.getOutputStream(), obj, asHTMLDocument);
    }

    /**
     * Writes given JSON object to given stream as UTF-8 JSON text
     * @param out the stream to write JSON to
     */
    private static void streamContent(OutputStream out, Object obj, boolean asHTMLDocument) throws Exception {
    	OutputStreamWriter outputStreamWriter = new OutputStreamWriter(out, "UTF-8");
    	if(asHTMLDocument){
    		outputStreamWriter.write("<html><body><textarea>");
    	}
    	if(obj instanceof JSONObject){
    		((JSONObject)obj).write(outputStreamWriter);
    	}else if(obj instanceof JSONArray){
    		((JSONArray)obj).write(outputStreamWriter);
    	}
    	if(asHTMLDocument){
    		outputStreamWriter .write("</textarea></body></html>");
    	}
    	outputStreamWriter .flush();
    	outputStreamWriter .close();
    }
    
    public static JSONObject getJSONRequestObject(HttpServletRequest request){
		String data = request.getParameter("data");
		return data == null ? null : JSONObject.fromObject(data);
    }
    
    /**
     * For internal framework use only
     */
    public static String createSerializedMessage(Object obj){
    	Message message = new Message(obj, null, null);
    	JSONObject jsonResponse = fromObjectForSerialization(message);
    	return jsonResponse.toString();
    }
    
    public static boolean isNull(JSONObject json, String key){
		return !json.has(key) || json.getString(key).equals("null");
    }
    
    public static JSONObject fromObjectForSerialization(Object obj){
    	
        return JSONObject.fromObject(obj, createStandardSerializationConfig());
    }
    
	public static JsonConfig createStandardSerializationConfig(){
        JsonConfig config = new JsonConfig();
        config.setIgnoreDefaultExcludes(true);
        config.setJsonPropertyFilter(new SkipNullProperyFilter());
        return config;
    }
		
	static class SkipNullProperyFilter implements PropertyFilter {
    	public boolean apply(Object json, String key, Object value){
    		return value == null;
    	}
    }
}

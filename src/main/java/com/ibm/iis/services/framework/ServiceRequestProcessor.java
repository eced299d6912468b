/*
 * Dispatches one HTTP service request. process reads the class name, method name, JSON params and
 * context from request parameters. invoke instantiates the class, finds a matching @Service
 * method, checks roles, runs the interceptors and calls the method by reflection. The return value
 * or a ServicesFault is wrapped in a Message that process serializes, except for successful
 * downloads, which write to the response through the streamer. Context, streamer and, for stateful
 * methods, session state are set on ServicesSession before the call and cleared in the finally
 * block.
 */
package com.ibm.iis.services.framework;

import com.ibm.iis.services.annotations.Service;
import com.ibm.iis.services.exceptions.ServicesException;
import com.ibm.iis.services.security.Authorizer;
import com.ibm.iis.services.security.Role;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.commons.beanutils.MethodUtils;
import org.apache.commons.fileupload.DefaultFileItemFactory;
import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileItemFactory;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.FileUploadException;

/**
 * Main class for invoking service calls and returning a response message object.
 */
public class ServiceRequestProcessor {
	
	private static Logger LOGGER = Logger.getLogger(ServiceRequestProcessor.class.getName());
	private Authorizer authorizer;
	/**
	 * Interceptors run in list order before each call; the servlet fills this list at init through
	 * getServiceFilters.
	 */
	private List<ServicesInterceptor> serviceFilters = new ArrayList<ServicesInterceptor>();

	/**
	 * Process an incoming service request
	 */
	public void process(final HttpServletRequest request, final HttpServletResponse response) throws Exception {
		
		String serviceName = request.getParameter("service");
        String methodName = request.getParameter("method");
		String params =  request.getParameter("params");
		String context =  request.getParameter("context");
		
		Message message = null;
		// A session is created if none exists, though it only reaches ServicesSession for stateful
		// methods.
		SessionState sessionState = new HttpSessionState(request.getSession(true));
    	message = invoke(serviceName, methodName, params, sessionState, request.getUserPrincipal(), createServicesContext(context), createStreamer(request, response));
		if(message!=null){ //-- may be null if input stream was used, result is handled directly
			ServicesJSONSerializer.serializeMessage(message, response);
		}
	}
    
	/**
	 * For internal framework use only
	 */
    public Message invoke(String serviceName, String methodName, String params, SessionState sessionState, final Principal principal, final ServicesContext context, ServicesSession.Streamer streamer) {
    	
    	ServicesSession.setContext(context);
    	ServicesSession.setStreamer(streamer);
    	// Parameter mapping runs before the try block, so its exceptions are not turned into a
    	// fault message and propagate out of invoke.
    	Object[] javaParams = new ServicesJSONMapper(params).mapJSONParams();
    	boolean isFileDownload = false;
    	boolean isFileUpload = false;
    	Message message = null;
    	boolean stateful = false;
    	boolean trackProgress = false;
    	
		try{
    		//-- create new instance of the service object	--//
    		Object service = createServiceObject(serviceName);
    		
    		//-- create parameter types --//
    		Class<?> parameterTypes[] = getParameterTypes(javaParams);
    		
    		//-- getMatchingAccessibleMethod finds public method not declared public in class
    		Method method = MethodUtils.getMatchingAccessibleMethod(service.getClass(), methodName, parameterTypes);
    		// A null method (no public match for the argument types) or one without @Service is
    		// rejected. The thrown RuntimeException has no cause, so the fault's message key
    		// becomes unknown.
    		boolean isCallableServiceMethod = checkServiceMethod(method, principal);
    		if(!isCallableServiceMethod){
    			throw new RuntimeException("Not valid service method call");
    		}
    		stateful = isMethodStateful(method);
    		isFileDownload = isFileDownloadMethod(method);
    		isFileUpload = isFileUploadMethod(method);
            
            if(stateful){
            	ServicesSession.setState(sessionState);
            }
            
            //-- track progress for stateful file upload and download  --//
            trackProgress = stateful && (isFileUpload || isFileDownload);
            
            // Progress starts at 0 under the request's cacheId, so a poll made during the call
            // finds an entry.
            if(trackProgress){
            	streamer.setProgress(new Progress(0));
            }
    		
    		boolean intercepted = false;
    		// The first interceptor returning false stops the loop and the method is not called.
    		// returnValue is then null, giving a Message with no content.
    		for(ServicesInterceptor interceptor : serviceFilters){
    			if(!interceptor.intercept(service, methodName, javaParams)){
    				intercepted = true;
    				break;
    			}
    		}

    		Object returnValue = intercepted ? null : MethodUtils.invokeMethod(service, methodName, javaParams); 
    		// A download writes its body through the streamer, so no Message is built and process
    		// skips serialization.
    		if(!isFileDownload){
    			message = new Message(returnValue, null, null);
            }
    		if(trackProgress){
    			streamer.getProgress().setPercentComplete(100);
    		}
    	}catch(Throwable e){
    		if(!(e instanceof ServicesException)){
    			LOGGER.log(Level.SEVERE, "Error", e);
    		}else{
    			LOGGER.log(Level.FINE, "Error", e);
    		}
			// The fault reads the exception's cause. MethodUtils.invokeMethod wraps anything the
			// service method throws in InvocationTargetException, so a ServicesException thrown by
			// the method is found there.
			ServicesFault fault = new ServicesFault();
			fault.populateFromException(e);
			message = new Message(null, null, fault);
			if(trackProgress){
				// An already failed Progress is kept, so a fault the method recorded through the
				// streamer is not replaced.
				if(streamer.getProgress()==null || !streamer.getProgress().isFailed()){
					streamer.setProgress(new Progress(e));
				}
			}
    	}finally{
            // Runs on success and failure alike; state is only cleared when it was set.
            if(stateful){
            	ServicesSession.clearState();
            }
            ServicesSession.clearContext();
            ServicesSession.clearStreamer();
        }
    	//-- if file upload add HTML decoration to response message for IFRAME  --//
    	if(isFileUpload){
    		message.setForIFrame(true);
    	}
		return message;
    }

	public List<ServicesInterceptor> getServiceFilters(){
		return serviceFilters;
	}

	/**
	 * Builds a per-request Streamer over the servlet request and response. Multipart items are
	 * parsed on first lookup and cached. Progress is kept locally and also pushed into the
	 * session's progress map.
	 */
	private ServicesSession.Streamer createStreamer(final HttpServletRequest request, final HttpServletResponse response){
		return new ServicesSession.Streamer(){
			private List<FileItem> fileItems = null;
			private Progress progress = null;
			public void setFileName(String fileName) {
				String userAgent = request.getHeader("User-Agent");
				boolean isIE = userAgent != null && userAgent.indexOf("MSIE") > -1;
	            if(isIE){
	                // For Internet Explorer, detected by MSIE in the User-Agent, the name is
	                // URL-encoded and + becomes %20 because URLEncoder encodes spaces as +, so my
	                // file.txt becomes my%20file.txt. If encoding fails, the name is left
	                // unchanged. Other browsers get the name in quotes.
	                try{
	                    fileName = URLEncoder.encode(fileName, "UTF-8");
	                }catch(Throwable t){}
	                fileName = fileName.replaceAll("\\+", "\\%20");
	            }else{
	                fileName = "\""+fileName+"\"";
	            }
				response.setHeader("content-disposition", "attachment; filename=" + fileName);
	            response.setHeader("Pragma", ""); 
	            response.setHeader("Cache-Control","private");  
				response.setDateHeader("Expires", new Date().getTime() + 4492800L);
			}
			public void setContentType(String contentType){
				response.setContentType(contentType);
			}
			public OutputStream getOutputStream() {
				try{
					return response.getOutputStream();
				}catch(IOException ioe){
					throw new RuntimeException(ioe);
				}
			}
			public void setProgress(Progress progress){
				this.progress = progress;
				// A new FrameworkResource is enough because the map lives in session state, which
				// it reads through ServicesSession.getState; invoke sets that state only for
				// stateful methods.
				new FrameworkResource().updateProgress(request.getParameter("cacheId"), progress);
			}
			public Progress getProgress(){
				return progress;
			}
			private FileItem findFileItem(String parameterName){
				// The body is parsed once and the list is reused. A FileUploadException becomes a
				// RuntimeException. Field names must match exactly and the first match wins; no
				// match gives null, which the three getters pass on.
				if(fileItems==null){
					try{
						FileItemFactory factory = new DefaultFileItemFactory();
						FileUpload upload = new FileUpload(factory);
						upload.setHeaderEncoding("UTF-8");
						fileItems = upload.parseRequest(request);
					}catch(FileUploadException fue){
						throw new RuntimeException(fue);
					}
				}
				for(FileItem fileItem : fileItems){
					if(fileItem.getFieldName().equals(parameterName)){
						return fileItem;
					}
				}
				return null;
			}
			public boolean isUpload(){
				return FileUpload.isMultipartContent(request);
			}
			public InputStream getUploadInputStream(String parameter) {
				FileItem item = findFileItem(parameter);
				try{
					return item == null ? null : item.getInputStream();
				}catch(IOException ioe){
					throw new RuntimeException(ioe);
				}
			}
			public String getUploadFileName(String parameter) {
				FileItem item = findFileItem(parameter);
				return item == null ? null : item.getName();
			}
			public byte[] getUploadBytes(String parameter){
				FileItem item = findFileItem(parameter);
				return item == null ? null : item.get();
			}
		};
	}
	
	 /**
	  * Any failure while parsing the context JSON or mapping it to the bean is printed and yields
	  * an empty ServicesContext instead of failing the request.
	  */
	 private ServicesContext createServicesContext(String contextStr) {
		 try{
			JSONObject json = JSONObject.fromObject(contextStr);
			return (ServicesContext)JSONObject.toBean(json, ServicesContext.class);
		 }catch(Exception e){
			e.printStackTrace();
			return new ServicesContext();
		 }
	 }

    /**
     * Overloads are chosen by the runtime classes of the mapped values. A null parameter throws
     * NullPointerException here, which invoke turns into a fault.
     */
    private Class<?>[] getParameterTypes(Object[] parameters) {
        Class<?> parameterTypes[] = new Class<?>[parameters.length];
        for(int i=0; i<parameters.length; i++){
            parameterTypes[i] = parameters[i].getClass();
        }
        return parameterTypes;
    }
    
    private Object createServiceObject(String serviceName){
    	try{
	    	Class<?> clazz = Class.forName(serviceName, false, Thread.currentThread().getContextClassLoader());
	    	if(!hasServiceMethod(clazz)){
	    		throw new RuntimeException("Not a valid service: "+serviceName);
	    	}
	    	return clazz.newInstance();
    	}catch(Throwable t){
    		LOGGER.severe("Could not create new object for "+serviceName);
    		t.printStackTrace();
    		throw new RuntimeException("Could not create new object for "+serviceName, t);
    	}
    }

    private boolean hasServiceMethod(Class<?> clazz){
    	for(Method m : clazz.getMethods()){
    		if(m.isAnnotationPresent(Service.class)){
    			return true;
    		}
    	}
    	return false;
    }
    
    /**
     * Methods with an empty roles list are open to every caller. Otherwise access is up to the
     * authorizer, and without one the call is refused.
     */
    private boolean checkServiceMethod(Method method, Principal userPrincipal) {
    	boolean hasAccess = method != null && method.isAnnotationPresent(Service.class);
		if(!hasAccess){
			return false;
		}
		Service serviceAnnotation = method.getAnnotation(Service.class);
		if(serviceAnnotation.roles().length == 0){
			return true;
		}
        return doesPrincipalHaveRole(userPrincipal, serviceAnnotation.roles());
    }
    
    private boolean isFileDownloadMethod(Method method) {
    	Service serviceAnnotation = method.getAnnotation(Service.class);
        return serviceAnnotation!=null && serviceAnnotation.fileDownload();
    }
    
    private boolean isFileUploadMethod(Method method) {
    	Service serviceAnnotation = method.getAnnotation(Service.class);
        return serviceAnnotation!=null && serviceAnnotation.fileUpload();
    }
    
    private boolean doesPrincipalHaveRole(Principal userPrincipal, Role[] roles) {
    	if(authorizer==null){
    		LOGGER.warning("No authorizer has been set - denying role-restricted requests");
    		return false;
    	}
		return authorizer.hasRole(roles, userPrincipal);
	}

	private boolean isMethodStateful(Method method) {
		return (method!=null && method.isAnnotationPresent(Service.class) && method.getAnnotation(Service.class).stateful());
    }

	public Authorizer getAuthorizer() {
		return authorizer;
	}

	public void setAuthorizer(Authorizer authorizer) {
		this.authorizer = authorizer;
	}
}

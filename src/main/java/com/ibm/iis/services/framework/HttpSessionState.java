/*
 * Adapts an HttpSession to SessionState, synchronizing each access on the session object. Values
 * stored as transient are wrapped, so their content is dropped if the container serializes the
 * session. get unwraps them, so after such serialization a transient key reads as null.
 */
package com.ibm.iis.services.framework;

import java.io.Serializable;

import javax.servlet.http.HttpSession;

/**
 * A wrapper class that provides access to an instance of the HTTP session
 */
public class HttpSessionState implements SessionState{
	
	private HttpSession httpSession = null;

	public HttpSessionState(HttpSession httpSession) {
		this.httpSession = httpSession;
	}

	public Object get(String key){
		synchronized(httpSession){
			Object value = httpSession.getAttribute(key);
			if(value instanceof TransientWrapper){
				value = ((TransientWrapper)value).getContent();
			}
			return value;
		}
	}
	public void put(String key, Object value, boolean isTransient){
		synchronized(httpSession){
			value = isTransient ? new TransientWrapper(value) : value;
			httpSession.setAttribute(key, value);
		}
	}
	public Object remove(String key){
		// Returns the unwrapped value read just before removal, or null if the key was absent.
		Object value = get(key);
		synchronized(httpSession){
			httpSession.removeAttribute(key);
		}
		return value;
	}
	
	private String generateCacheId(){
		return System.currentTimeMillis()+"-"+Math.random();
	}
	
	private static class TransientWrapper implements Serializable {
		private transient Object content;
		public TransientWrapper(Object content){
			this.content = content;
		}
		public Object getContent(){
			return content;
		}
	}
}

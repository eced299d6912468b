package com.ibm.is.vr.client.query;

import com.ibm.is.vr.client.impl.VRRuntimeException;

/**
 * 
 * VR has predetermined a maximum number of objects the query is allowed to load
 * into memory (for processing). VR has detected that the
 * current request causes that limit to be exceeded.
 * <p>
 * The caller may inspect this thrown exception with
 * {@link #getObjectsInCurrentReadSession()} and/or
 * {@link #getMaxObjectsInMemory()} to present detailed information.
 */
public class VRReachedInMemoryProcessingLimitException extends VRRuntimeException {
    
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM " + "\u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";
    
	private final int fMaxObjectsInMemory;
	private final int fObjectsInCurrentReadSession;
	
	// the last instance created in the current thread
	private static ThreadLocal fInThreadException = new ThreadLocal();
	
	public VRReachedInMemoryProcessingLimitException(int maxObjectsInMemory, int objectsInCurrentReadSession) {
		super(makeMessage(maxObjectsInMemory, objectsInCurrentReadSession));
		fMaxObjectsInMemory = maxObjectsInMemory;
		fObjectsInCurrentReadSession = objectsInCurrentReadSession;
		// Every new instance replaces this thread's stored one. It stays reachable through
		// getInThreadException, even after being caught or wrapped, until clearInThreadException
		// is called. On pooled threads it therefore outlives the request unless cleared.
		fInThreadException.set(this);
	}
	
	public static VRReachedInMemoryProcessingLimitException getInThreadException(){
		// This returns null if no instance was created on this thread or after a clear. The raw
		// ThreadLocal requires the cast.
		return (VRReachedInMemoryProcessingLimitException) fInThreadException.get();
	}
	public static void clearInThreadException(){
		fInThreadException.set(null);
	}
	
	private static String makeMessage(int maxObjectsInMemory, int objectsInCurrentReadSession) {
		StringBuffer buf = new StringBuffer(200);
		buf.append("Reached limit of processed in-memory objects.");
		buf.append("\nThe current request has caused " + objectsInCurrentReadSession + " objects to be loaded into memory.");
		
		// If this request alone reaches the limit, retrying later cannot help, so option c is left
		// out. For example, with a limit of 1000, a count of 1200 lists options a and b, while a
		// count of 800 lists a, b and c.
		if( objectsInCurrentReadSession >= maxObjectsInMemory){
			buf.append("\nThis means, it cannot complete even when there are no concurrent requests.");
			addOptionsAandB(buf);
		} else {
			addOptionsAandB(buf);
			buf.append("\n\tc. Retry your request at a later point in time, when there are less concurrent requests.");
		}
		
		buf.append("\n\n(This message is for logging/debug purposes only. The UI should compose its own, translatable text.)");
		return buf.toString();
	}
	private static void addOptionsAandB(StringBuffer buf) {
		buf.append("\nYour options:");
		buf.append("\n\ta. Ask your WebSphere/InfoSphere system administrator to raise the JVM heap size and maxObjectsInMemory.");
		buf.append("\n\tb. Run your task using the Command Line Interface (CLI).");
	}

	public int getMaxObjectsInMemory() {
		return fMaxObjectsInMemory;
	}
	
	/**Returns the number of objects loaded into memory by the current request.*/
	public int getObjectsInCurrentReadSession() {
		return fObjectsInCurrentReadSession;
	}
}

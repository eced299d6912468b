/*
 * Builds a one-line text of an object's context path by joining each path element's representation
 * with a separator, " >> " by default. The path is read from its last index down to index 0, so
 * elements appear in reverse index order; a null path yields an empty string.
 */
package com.ibm.is.bg.services.util;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRObjectPath;

import org.eclipse.emf.ecore.EObject;

public class VRToString {
	
	private static final String CONTEXT_SEPERATOR = " >> ";
	
	public static String getFormattedContext(EObject eObj) {
		return getFormattedContext(eObj, CONTEXT_SEPERATOR);
	}
	
	/**
	 * @return formatted context string
	 */
	public static String getFormattedContext(EObject eObj, String separator){
		VRObjectPath contextPath = VRObjects.getContext(eObj);
		
		if (contextPath == null) {
			return "";
		}
		
		int size = contextPath.size();
		// The capacity assumes about 16 characters per element and grows automatically if
		// exceeded.
		StringBuffer buffer = new StringBuffer(size * 16);
		
		for (int i = size - 1; i >= 0; i--) {
			EObject pathObj = (EObject) contextPath.getTarget(i);
			String representation = VRObjects.getRepresentation(pathObj);
			// Append a separator before every object in the path except the first one
			buffer.append(i == size - 1 ? representation : separator + representation);
		}
		
		return buffer.toString();
	}
}

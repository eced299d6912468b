/*
 * Supplies XMQL condition text for a class name and client EClass.
 */
package com.ibm.is.vr.server.query;

import org.eclipse.emf.ecore.EClass;

public interface QueryFilterProvider {
	public String getConditionXMQL(String omClassName, EClass client);
	public boolean isAddCondition(EClass client);
}

/*
 * Static entry points that pass metamodel lookups, object creation, property-path navigation,
 * descriptor access, business-rule checks and query creation either to the task session bound to
 * the calling thread or straight to the objects given. Calls that need the session first run
 * MDRSessionFacade.checkTaskSessionExists, so a missing login session, current project or task
 * session fails with MDRBadApiUsageException before anything is delegated. The calling thread must
 * therefore log in, set a project and begin a task session first. Methods that take an object
 * (retire, navigation, descriptor lists, cross-session handle) call it directly without these
 * checks.
 */
package com.evdalio.mdrepository;

import com.evdalio.mdrepository.m3.MDRMetaClass;
import com.evdalio.mdrepository.m3.MDRMetaProperty;
import com.evdalio.mdrepository.m3.MDRMetaPropertyPath;
import com.evdalio.mdrepository.metamodel.MDRObject;
import com.evdalio.mdrepository.services.MDRInvalidityReport;
import com.evdalio.mdrepository.services.MDRObjectFactory;
import com.evdalio.mdrepository.services.MDRObjectQuery;
import com.evdalio.mdrepository.session.MDRCrossSessionObjectHandle;
import com.evdalio.mdrepository.session.MDRTaskSessionBoundObject;
import com.evdalio.mdrepository.util.MDRBadApiUsageException;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public class MDRActionFacade {
	/**
	 * Query type codes passed to createQuery as queryType; their meaning is decided by the task
	 * session's createObjectQuery.
	 */
	public static final int COUNT_QUERY = 0;
	public static final int OBJECT_QUERY = 1;
	public static final int RID_QUERY = 2;
	
	/**
	 * Private so the class is used only through its static methods.
	 */
	private MDRActionFacade() {}
	public static MDRMetaClass retrieveMetaClass(String metaClassId) {
		return getObjectFactory().retrieveMetaClass(metaClassId);
	}
	public static MDRMetaProperty retrieveMetaProperty(String metaProperytId) {
		return getObjectFactory().retrieveMetaProperty(metaProperytId);
	}
	public static MDRMetaClass retrieveRootXMetaClass() {
		return getObjectFactory().retrieveRootXMetaClass();
	}
	public static MDRMetaPropertyPath retrieveMetaPropertyPath(String id) {
		return getObjectFactory().retrieveMetaPropertyPath(id);
	}
	public static MDRObject createObject(MDRMetaClass metaClass) {
		return getObjectFactory().createObject(metaClass);
	}
	public static void retire(MDRObject mdrObject) {
		mdrObject.retire();
	}
	public static MDRObject retrieveObject(String id) {
		return getObjectFactory().retrieveObject(id);
	}
	public static MDRCrossSessionObjectHandle getCrossSessionObjectHandle(MDRTaskSessionBoundObject sessionBoundObject) {
		return sessionBoundObject.getCrossSessionHandle();
	}
	/**
	 * Every factory-based method here goes through this, so the session checks run before any
	 * factory call.
	 */
	public static MDRObjectFactory getObjectFactory() {
		MDRSessionFacade.checkTaskSessionExists();
		return MDRSessionFacade.getTaskSessionInCurrentThread().getObjectFactory();
	}
	/**
	 * No session check here; the list comes from the source object itself.
	 */
	public static List getDescriptorList(MDRObject sourceObject, MDRMetaProperty descriptorPropertyToGet) {
		return sourceObject.getDescriptorList(descriptorPropertyToGet);
	}
	public static void setDescriptorList(MDRObject target, MDRMetaProperty descriptorPropertyToSet, Collection valueList) {
		target.setDescriptorList(descriptorPropertyToSet, valueList);
	}
	/**
	 * When userDefinedSrcMC is null, the path starts at the first step's source metaclass; for
	 * example steps [p] with a null source becomes p.getSourceMetaClass().getPropertyPath([p]).
	 */
	public static MDRMetaPropertyPath makeMetaPropertyPath(MDRMetaClass userDefinedSrcMC, MDRMetaProperty[] steps) {
		MDRMetaPropertyPath result = null;
		// Null or empty steps are rejected before steps[0] is read.
		if (steps == null || steps.length == 0) {
			throw new MDRBadApiUsageException("At least one meta property path is required as a step.");
		}
		MDRMetaProperty firstProperty = steps[0];
		MDRMetaClass srcMC = userDefinedSrcMC;
		if (userDefinedSrcMC == null) {
			srcMC = firstProperty.getSourceMetaClass();
		}
		result = srcMC.getPropertyPath(steps);
		return result;
	}
	/**
	 * @param mdrPropPath only downward propertypaths are allowed to be navigated down.
	 */
	public static Set navigateDown(MDRObject mdrObj, MDRMetaPropertyPath mdrPropPath) {
		return mdrObj.navigateDown(mdrPropPath);
	}
	/**
	 * useQueryWhenNeeded is forwarded unchanged; whether a query is used is decided by the
	 * object's navigateUp.
	 */
	public static List navigateUp(MDRObject mdrObj, MDRMetaPropertyPath mdrPropPath, boolean useQueryWhenNeeded) {
		return mdrObj.navigateUp(mdrPropPath, useQueryWhenNeeded);
	}
	public static MDRInvalidityReport applyBusinessRules() {
		MDRSessionFacade.checkTaskSessionExists();
		return MDRSessionFacade.getTaskSessionInCurrentThread().applyBusinessRules();
	}
	/**
	 * queryType is expected to be one of COUNT_QUERY, OBJECT_QUERY or RID_QUERY.
	 */
	public static MDRObjectQuery createQuery(MDRMetaClass qryMC, int queryType) {
		MDRSessionFacade.checkTaskSessionExists();
		MDRObjectQuery qry = MDRSessionFacade.getTaskSessionInCurrentThread().createObjectQuery(qryMC, queryType);
		return qry;
	}
}

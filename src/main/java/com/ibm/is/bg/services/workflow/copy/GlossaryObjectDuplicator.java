package com.ibm.is.bg.services.workflow.copy;

import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.bg.services.workflow.copy.feature.FeatureCopyValidationMessages;

import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Interface to be implemented by the object specific duplicators. 
 */
public interface GlossaryObjectDuplicator
{	
	/**
	 * Call order for one duplicator: prepareForCopy if it needs data, then
	 * setDraftPublishMappingOfNewObjects for new objects, then duplicateObject. The factory
	 * returns a new instance on every call, so state set through these methods belongs to that
	 * instance alone.
	 */
	public final static String IBM_COPYRIGHT = 
		"Licensed Materials – Property of IBM " +
		"© Copyright IBM Corp. 2011  All Rights Reserved.";

	/**
	 * If the duplicator needs a specific data for executing the copy, this method must be called before the 
	 * first use of the duplicator.
	 */
	public void prepareForCopy(Collection<EObject> sourceObjects, Collection<EObject> destObjects);
	
	/**
	 * This method must be invoked before using the duplicator for copying data of the new object (not available in the CopyMapping or exist in it and marked as terminated.)
	 * @param publishedDraftMapping map: K - RID of the source object, V - the corresponding related object.
	 */
	public void setDraftPublishMappingOfNewObjects(Map<String, EObject> publishedDraftMapping);
	
	/**
	 * By default the method copies all the features of the glossary object, except the ones that can be copied separately by the caller (e.g. source/target relationships or assigned labels or contacts).
	 * The feature copy mechanism is provided by the WorkflowFeatureCopy objects, which allows overriding the standard implementation for the features for which this is needed, 
	 * otherwise called the DefaultFeatureCopy to do the copy.
	 * <br/>
	 * 
	 * @param sourceObj the source object of the copy
	 * @param destObj the destination object of the copy
	 * @param copyDirection WorkflowMappingDirection in which direction the copy is done (to determine how to choose the related published object)
	 * @param copyValidationMessages provides the validation exceptions to be raised in case a required feature can not be mapped; in case it is null no such validation is done.
	 */
	public void duplicateObject(EObject sourceObj, EObject destObj, WorkflowUtil.WorkflowMappingDirection copyDirection, FeatureCopyValidationMessages copyValidationMessages);

}
